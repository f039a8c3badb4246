package com.microblink.secured;

public enum SheetType {
    CONTROL_SHEET, PRIMARY_SHEET
}
