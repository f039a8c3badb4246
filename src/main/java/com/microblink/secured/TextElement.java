/*
 * Leaf layout node that measures and draws one string, then draws its decorator just past the
 * text's right edge. measure stores the text width and metrics that onDraw relies on, so it has to
 * run before drawing.
 */
package com.microblink.secured;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;

public final class TextElement
        extends Node
        implements Layoutable {

    private final String text;
    private final Decorator decorator;

    private float textWidth;

    public TextElement(String text) {
        this.text = text;
        // copy builds a new element from the text alone, so the copy gets its own fresh decorator.
        this.decorator = new Decorator(this);
    }

    public Decorator getDecorator() {
        return decorator;
    }

    @Override
    public boolean isTextNode() {
        return true;
    }

    @Override
    public Element copy() {
        return new TextElement(text);
    }

    @Override
    protected String getText() {
        return text;
    }

    @Override
    public String toString() {
        return text + "(";
    }

    @Override
    protected void measure() {
        // ascent() is negative, so this is half the full line height: an ascent of -30 and a
        // descent of 10 give 20 above and below.
        float ascent = (-getPaint().ascent() + getPaint().descent()) / 2;

        Rect bounds = new Rect();

        getPaint().getTextBounds(text, 0, text.length(), bounds);
        // bounds.left is added so the width reaches from the drawing origin to the right edge of
        // the ink.
        textWidth = bounds.width() + bounds.left;

        metrics = new TextMetrics(textWidth, ascent, ascent);
        // The decorator's root may change the metrics, for example to make room for its own
        // drawing.
        metrics = decorator.getRoot().decorate(metrics);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        Paint paint = getPaint();
        int baselineOffset = getMetrics().getBaselineOffset();

        canvas.save();
        // Moving down by the baseline offset plus the descent puts the text baseline at the y of 0
        // used below.
        canvas.translate(0, baselineOffset + paint.descent());
        canvas.drawText(text, 0, 0, paint);
        canvas.restore();
        canvas.save();
        canvas.translate(textWidth, 0);
        decorator.draw(canvas, this.paint);
        canvas.restore();
    }

    @Override
    public boolean isContainer() {
        return false;
    }

    @Override
    public boolean isLeaf() {
        return true;
    }

}
