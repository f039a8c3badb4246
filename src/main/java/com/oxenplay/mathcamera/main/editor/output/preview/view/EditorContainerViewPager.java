package com.oxenplay.mathcamera.main.editor.output.preview.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.microblink.secured.EditorPagerAdapter;
import com.microblink.secured.KeyCode;
import com.microblink.secured.KeyboardMode;
import com.oxenplay.mathcamera.R;

public class EditorContainerViewPager extends ViewPager implements View.OnClickListener {

    public interface Observer {
        void setKeyboardMode(KeyboardMode keyboardMode);

        void setKeyboardVisible(boolean visible);

        void showHint(boolean refreshPages, int hintText);

        void resetEditorPages(View v);
    }

    private Observer observer;

    public EditorContainerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (isAttachedToWindow()) {
                    observer.setKeyboardVisible(true);
                }
            }
        });
    }

    public void setObserver(Observer observer) {
        this.observer = observer;
    }

    public int getBlankOneIndex() {
        return getAdapter().getCount() - 1;
    }

    @Override
    public void onClick(View page) {
        observer.setKeyboardVisible(false);
    }

    public void processKey(KeyCode keyCode) {
        EditorPagerAdapter.PageView page = findViewWithTag(getCurrentItem());
        if (keyCode.name().startsWith("MODE_")) {
            observer.setKeyboardMode(KeyboardMode.valueOf(keyCode.name().substring("MODE_".length())));
        } else if (keyCode == KeyCode.CONTROL_RESET) {
            observer.resetEditorPages(page);
        } else if (!page.processKey(keyCode)) {
            observer.showHint(false, R.string.hint_nothing_changed);
        } else if (getCurrentItem() == getBlankOneIndex()) {
            ((EditorPagerAdapter) getAdapter()).addBlankPage();
        }
    }

    public void resetPages() {
        EditorPagerAdapter.reset();
        observer.showHint(true, R.string.hint_equations_cleared);
    }

    public void onKeyboardHidden(int keyboardHeight, boolean animate, long duration, long delay) {
        onKeyboardShown(-keyboardHeight, animate, duration, delay);
    }

    /** The pager starts where the page's centre was and slides back. */
    public void onKeyboardShown(int keyboardHeight, boolean animate, long duration, long delay) {
        if (animate) {
            setTranslationY(keyboardHeight / 2f);
            animate().translationY(0).setDuration(duration).setStartDelay(delay).start();
        }
    }
}
