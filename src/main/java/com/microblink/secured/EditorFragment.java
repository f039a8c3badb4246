/*
 * Builds the equation editor screen: a pager of editor pages above a custom keyboard whose key
 * presses go to the current page. The keyboard starts flagged visible, is hidden without animation
 * once its first layout pass has run, and is then shown with an animation 300 ms after the view is
 * created. The keyboardVisible flag makes hideKeyboard and showKeyboard do nothing when already in
 * the requested state. When editor tooltips are enabled, a tooltip tour anchored on keyboard keys
 * runs when the show animation ends, and onPause drops any pending show or tooltip task.
 */
package com.microblink.secured;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.facebook.ads.R;
import com.oxenplay.mathcamera.PhotoMath;
import com.oxenplay.mathcamera.common.view.tooltip.Tooltip;
import com.oxenplay.mathcamera.main.common.view.SlidingTabLayout;
import com.oxenplay.mathcamera.main.editor.input.keyboard.view.KeyboardView;
import com.oxenplay.mathcamera.main.editor.output.preview.view.EditorContainerViewPager;

public class EditorFragment extends BaseFragment implements ToolbarHost.ToolbarListener, EditorContainerViewPager.Observer {

    private KeyboardView keyboardView;
    private EditorContainerViewPager editorPager;
    /**
     * Flag read and written by hideKeyboard and showKeyboard; it flips as soon as an animation
     * starts, not when it ends.
     */
    private boolean keyboardVisible;
    private Runnable showKeyboardTask;
    /**
     * Set only when editor tooltips are enabled and null otherwise; it becomes the end action of
     * the show animation and clears itself after one run, so later shows don't repeat the tour.
     */
    private Runnable tooltipTask;

    @Override
    public void tintNavigationIcon(@NonNull Toolbar toolbar) {
        Drawable navIcon = toolbar.getNavigationIcon();
        if (navIcon != null) {
            navIcon.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(getActivity(), R.id.search_voice_btn), PorterDuff.Mode.MULTIPLY));
        }
    }

    @Override
    public void styleTabs(@NonNull SlidingTabLayout slidingTabLayout) {
        slidingTabLayout.setTabTextColors(getResources().getColor(R.id.search_voice_btn), getResources().getColor(R.id.search_go_btn));
        slidingTabLayout.setTabTextShadow(false);
        slidingTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.id.search_go_btn));
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.oxenplay.mathcamera.R.layout.editor_fragment, container, false);

        editorPager = view.findViewById(com.oxenplay.mathcamera.R.id.editors_view);
        editorPager.setAdapter(new EditorPagerAdapter());
        editorPager.setObserver(this);
        int currentItem = editorPager.getBlankOneIndex();

        // With shouldShowLastEq the pager opens one page before the blank one, clamped at 0, so a
        // blank index of 3 opens page 2 and a blank index of 0 stays at 0.
        if (getArguments() != null && getArguments().getBoolean("shouldShowLastEq")) {
            currentItem--;
            currentItem = Math.max(currentItem, 0);
        }

        editorPager.setCurrentItem(currentItem);

        keyboardView = view.findViewById(com.oxenplay.mathcamera.R.id.custom_keyboard);
        // The keyboard-down key hides the keyboard with animation; every other key is handed to
        // the pager.
        keyboardView.setOnKeyClickListener(new KeyClickListener() {
            @Override
            public void onKeyClick(KeyCode keyCode) {
                if (keyCode == KeyCode.CONTROL_KEYBOARD_DOWN) {
                    hideKeyboard(true);
                } else {
                    editorPager.processKey(keyCode);
                }
            }
        });
        // Must be true before the layout listener fires, or hideKeyboard(false) would return early
        // and the keyboard would stay on screen.
        keyboardVisible = true;
        // Hiding waits for the first layout pass because hideKeyboard needs the keyboard's
        // measured height for its negative margin; the listener removes itself so this runs once.
        keyboardView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                keyboardView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                hideKeyboard(false);
            }
        });

        showKeyboardTask = new Runnable() {
            @Override
            public void run() {
                showKeyboard(true);
            }
        };
        // Slides the keyboard in after the initial hide; tooltipTask is assigned below, before
        // this post can run, so showKeyboard can attach it as the animation's end action.
        keyboardView.postDelayed(showKeyboardTask, 300);
        if (PhotoMath.shouldShowTooltips(PhotoMath.TooltipScreen.EDITOR)) {
            final Tooltip tooltip = Tooltip.with(this);
            setTooltip(tooltip);
            tooltipTask = new Runnable() {
                @Override
                public void run() {
                    // The animation can end after the fragment is detached, when getString and the
                    // tour can't be used.
                    if (!isAdded()) {
                        return;
                    }
                    // Anchors are looked up by sheet, row and column in the keyboard, so they
                    // depend on the current key layout.
                    View anchorNavigate = keyboardView.findKeyView(CellLocator.create(RowIndex.FOURTH, ColumnIndex.FIRST, SheetType.CONTROL_SHEET));
                    View anchorFunc = keyboardView.findKeyView(CellLocator.create(RowIndex.SECOND, ColumnIndex.THIRD, SheetType.PRIMARY_SHEET));
                    View anchorMore = keyboardView.findKeyView(CellLocator.create(RowIndex.FIRST, ColumnIndex.FOURTH, SheetType.PRIMARY_SHEET));
                    tooltip.addStep(anchorNavigate, getString(com.oxenplay.mathcamera.R.string.tooltip_editor_navigate), null, Gravity.TOP)
                            .addStep(anchorFunc, getString(com.oxenplay.mathcamera.R.string.tooltip_editor_functions), null, Gravity.TOP)
                            .addStep(anchorMore, getString(com.oxenplay.mathcamera.R.string.tooltip_editor_more), null, Gravity.RIGHT)
                            .setOnDismissListener(new Tooltip.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    setTooltip(null);
                                }
                            })
                            .show();
                    tooltipTask = null;
                }
            };
        }
        return view;
    }

    /**
     * Returns false when already hidden. Otherwise it disables the keyboard, pulls it below the
     * bottom edge, fades it out, and tells the pager the height it got back and the animation
     * timing.
     */
    public boolean hideKeyboard(boolean animate) {
        if (!keyboardVisible) {
            return false;
        }
        keyboardView.setEnabled(false);
        keyboardView.setClickable(false);
        keyboardView.setFocusable(false);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) keyboardView.getLayoutParams();
        // A bottom margin equal to minus the measured height moves the keyboard fully below its
        // parent's bottom, so the pager can take that space.
        lp.bottomMargin = -keyboardView.getMeasuredHeight();
        keyboardView.setLayoutParams(lp);
        if (animate) {
            keyboardView.setTranslationY(0);
            keyboardView.animate().alpha(0).translationY(DimenUtil.dpToPx(20)).setDuration(200).setStartDelay(0).start();
        } else {
            keyboardView.setAlpha(0);
        }
        keyboardVisible = false;
        // Passes the 200 ms duration of the keyboard animation and a 100 value that matches the
        // start delay showKeyboard uses.
        editorPager.onKeyboardHidden(keyboardView.getMeasuredHeight(), animate, 200, 100);
        return true;
    }

    /**
     * Mirror of hideKeyboard: returns false when already visible, else re-enables the keyboard,
     * restores the margin and fades it in from 20 dp lower.
     */
    private boolean showKeyboard(boolean animate) {
        if (keyboardVisible) {
            return false;
        }
        keyboardView.setEnabled(true);
        keyboardView.setClickable(true);
        keyboardView.setFocusable(true);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) keyboardView.getLayoutParams();
        lp.bottomMargin = 0;
        keyboardView.setLayoutParams(lp);
        if (animate) {
            keyboardView.setTranslationY(DimenUtil.dpToPx(20));
            // Starts after a 100 ms delay; the pager gets a 0 value for the same slot, so it moves
            // first.
            keyboardView.animate().alpha(1).translationY(0).setDuration(200).setStartDelay(100).withEndAction(tooltipTask).start();
        } else {
            keyboardView.setAlpha(1);

        }
        keyboardVisible = true;
        editorPager.onKeyboardShown(keyboardView.getMeasuredHeight(), animate, 200, 0);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        // Stops a show or tooltip that is still queued on the keyboard view from running while the
        // fragment is paused.
        keyboardView.removeCallbacks(showKeyboardTask);
        keyboardView.removeCallbacks(tooltipTask);
        super.onPause();
    }

    @Override
    public void setKeyboardMode(KeyboardMode keyboardMode) {
        keyboardView.setMode(keyboardMode);
    }

    @Override
    public void setKeyboardVisible(boolean visible) {
        if (visible) {
            showKeyboard(true);
        } else {
            if (keyboardVisible) {
                hideKeyboard(true);
            } else {
                showKeyboard(true);
            }
        }
    }

    @Override
    public void showHint(boolean refreshPages, int hintText) {
        if (refreshPages) {
            // With refreshPages the pager pages are rebuilt before the hint appears.
            editorPager.getAdapter().notifyDataSetChanged();
        }
        ViewGroup rootView = (ViewGroup) editorPager.getParent();
        final String hintSentence = getResources().getString(hintText);
        int top = editorPager.getTop();
        int bottom = editorPager.getBottom();
        float part = 0.65F;
        // The point 65% of the way from the pager's top to its bottom: with top 100 and bottom
        // 1100, y = 35 + 715 = 750.
        int y = (int) (top * (1 - part) + bottom * part);
        SnackbarHelper.show(rootView, hintSentence, false, 3000, y, R.id.action_mode_close_button);
    }

    @Override
    public void resetEditorPages(View v) {
        editorPager.resetPages();
    }
}
