package com.oxenplay.mathcamera;

import android.app.Application;
import android.content.SharedPreferences;

public class PhotoMath extends Application {

    public enum TooltipScreen { EDITOR }

    private static PhotoMath instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static boolean shouldShowTooltips(TooltipScreen screen) {
        SharedPreferences preferences = instance.getSharedPreferences("tooltips", MODE_PRIVATE);
        if (preferences.getBoolean(screen.name(), false)) {
            return false;
        }
        preferences.edit().putBoolean(screen.name(), true).apply();
        return true;
    }
}
