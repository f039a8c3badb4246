package com.microblink.secured;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class Node implements Element {

    protected Paint paint;
    protected TextMetrics metrics;

    public Paint getPaint() {
        return paint;
    }

    public TextMetrics getMetrics() {
        return metrics;
    }

    public abstract boolean isTextNode();

    public abstract boolean isContainer();

    public abstract boolean isLeaf();

    protected abstract String getText();

    protected abstract void measure();

    protected abstract void onDraw(Canvas canvas);

    public TextMetrics layout(Paint paint) {
        this.paint = paint;
        measure();
        return metrics;
    }

    public void draw(Canvas canvas) {
        onDraw(canvas);
    }
}
