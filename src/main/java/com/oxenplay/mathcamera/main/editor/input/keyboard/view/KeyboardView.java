package com.oxenplay.mathcamera.main.editor.input.keyboard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.microblink.secured.CellLocator;
import com.microblink.secured.DimenUtil;
import com.microblink.secured.KeyClickListener;
import com.microblink.secured.KeyCode;
import com.microblink.secured.KeyboardMode;
import com.microblink.secured.SheetType;

public class KeyboardView extends LinearLayout {

    private static final KeyCode[][] CONTROL_SHEET = {{KeyCode.CONTROL_KEYBOARD_DOWN}, {KeyCode.CONTROL_DELETE},
            {KeyCode.CONTROL_RESET}, {KeyCode.CONTROL_LEFT, KeyCode.CONTROL_RIGHT}};

    private final LinearLayout controlSheet = addSheet(1);
    private final LinearLayout primarySheet = addSheet(3);
    private KeyClickListener onKeyClickListener;

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillSheet(controlSheet, CONTROL_SHEET);
        setMode(KeyboardMode.BASIC);
    }

    public void setOnKeyClickListener(KeyClickListener onKeyClickListener) {
        this.onKeyClickListener = onKeyClickListener;
    }

    public void setMode(KeyboardMode mode) {
        fillSheet(primarySheet, mode.getPrimarySheet());
    }

    public View findKeyView(CellLocator cell) {
        LinearLayout sheet = cell.sheet == SheetType.CONTROL_SHEET ? controlSheet : primarySheet;
        return ((ViewGroup) sheet.getChildAt(cell.row.ordinal())).getChildAt(cell.column.ordinal());
    }

    private LinearLayout addSheet(float weight) {
        LinearLayout sheet = new LinearLayout(getContext());
        sheet.setOrientation(VERTICAL);
        addView(sheet, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return sheet;
    }

    private void fillSheet(LinearLayout sheet, KeyCode[][] rows) {
        sheet.removeAllViews();
        for (KeyCode[] keys : rows) {
            LinearLayout row = new LinearLayout(getContext());
            sheet.addView(row);
            for (final KeyCode key : keys) {
                Button button = new Button(getContext());
                button.setText(key.label);
                button.setAllCaps(false);
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isEnabled()) {
                            onKeyClickListener.onKeyClick(key);
                        }
                    }
                });
                row.addView(button, new LayoutParams(0, (int) DimenUtil.dpToPx(44), 1));
            }
        }
    }
}
