package com.oxenplay.mathcamera.common.view.tooltip;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class Tooltip {

    public interface OnDismissListener {
        void onDismiss();
    }

    private final List<Object[]> steps = new ArrayList<Object[]>();
    private OnDismissListener onDismissListener;
    private PopupWindow bubble;

    public static Tooltip with(Fragment fragment) {
        return new Tooltip();
    }

    public Tooltip addStep(View anchor, String text, Drawable icon, int gravity) {
        steps.add(new Object[]{anchor, text, gravity});
        return this;
    }

    public Tooltip setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    public void show() {
        Object[] step = steps.remove(0);
        View anchor = (View) step[0];
        TextView text = new TextView(anchor.getContext());
        text.setText((String) step[1]);
        text.setBackgroundColor(0xff263238);
        text.setTextColor(Color.WHITE);
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (!steps.isEmpty()) {
                    show();
                }
            }
        });
        text.measure(0, 0);
        bubble = new PopupWindow(text, text.getMeasuredWidth(), text.getMeasuredHeight());
        boolean right = (Integer) step[2] == Gravity.RIGHT;
        bubble.showAsDropDown(anchor, right ? anchor.getWidth() : 0, -anchor.getHeight() - (right ? 0 : text.getMeasuredHeight()));
    }

    public void dismiss() {
        if (bubble != null) {
            bubble.dismiss();
            bubble = null;
            if (steps.isEmpty()) {
                onDismissListener.onDismiss();
            }
        }
    }
}
