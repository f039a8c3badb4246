package com.microblink.secured;

public final class TextMetrics {

    public final float width;
    public final float ascent;
    public final float descent;

    public TextMetrics(float width, float ascent, float descent) {
        this.width = width;
        this.ascent = ascent;
        this.descent = descent;
    }

    public int getBaselineOffset() {
        return (int) ascent;
    }
}
