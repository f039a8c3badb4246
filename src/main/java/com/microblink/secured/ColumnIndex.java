package com.microblink.secured;

public enum ColumnIndex {
    FIRST, SECOND, THIRD, FOURTH
}
