package com.microblink.secured;

import android.content.res.Resources;

public final class DimenUtil {

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
