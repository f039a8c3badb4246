package com.microblink.secured;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class Decorator {

    private final Node node;
    private String marks = "";

    public Decorator(Node node) {
        this.node = node;
    }

    public Decorator getRoot() {
        return this;
    }

    public void addMark(String mark) {
        marks += mark;
    }

    public TextMetrics decorate(TextMetrics metrics) {
        return new TextMetrics(metrics.width + node.getPaint().measureText(marks), metrics.ascent, metrics.descent);
    }

    public void draw(Canvas canvas, Paint paint) {
        canvas.drawText(marks, 0, node.getMetrics().getBaselineOffset() + paint.descent(), paint);
    }
}
