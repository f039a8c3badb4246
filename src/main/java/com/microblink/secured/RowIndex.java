package com.microblink.secured;

public enum RowIndex {
    FIRST, SECOND, THIRD, FOURTH
}
