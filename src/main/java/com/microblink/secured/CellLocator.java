package com.microblink.secured;

public final class CellLocator {

    public final RowIndex row;
    public final ColumnIndex column;
    public final SheetType sheet;

    private CellLocator(RowIndex row, ColumnIndex column, SheetType sheet) {
        this.row = row;
        this.column = column;
        this.sheet = sheet;
    }

    public static CellLocator create(RowIndex row, ColumnIndex column, SheetType sheet) {
        return new CellLocator(row, column, sheet);
    }
}
