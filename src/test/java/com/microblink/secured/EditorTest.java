package com.microblink.secured;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.oxenplay.mathcamera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {

    private ToolbarHost host;
    private ViewPager pager;

    private void open(boolean showLastEquation, long millis) {
        host = Robolectric.buildActivity(ToolbarHost.class, new Intent().putExtra("shouldShowLastEq", showLastEquation)).setup().get();
        pager = host.findViewById(R.id.editors_view);
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    private ArrayList<View> find(String text, boolean onKeyboard) {
        ArrayList<View> found = new ArrayList<View>();
        (onKeyboard ? host.findViewById(R.id.custom_keyboard) : host.getWindow().getDecorView()).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    private void press(String... labels) {
        for (String label : labels) {
            find(label, true).get(0).performClick();
        }
    }

    private int shown(int text) {
        return find(host.getString(text), false).size();
    }

    private View page() {
        return pager.findViewWithTag(pager.getCurrentItem());
    }

    private static PopupWindow tooltip() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The README's start command. */
    @Test
    public void launch() throws Exception {
        open(false, 1000);
        FileOutputStream out = new FileOutputStream("target/screen.png");
        draw(host.getWindow().getDecorView()).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        assertEquals(new PorterDuffColorFilter(host.getResources().getColor(com.facebook.ads.R.id.search_voice_btn), PorterDuff.Mode.MULTIPLY),
                ((Toolbar) host.findViewById(R.id.toolbar)).getNavigationIcon().getColorFilter());
        TextView tab = (TextView) find("Editor", false).get(0);
        assertEquals(host.getResources().getColor(com.facebook.ads.R.id.search_go_btn), tab.getCurrentTextColor());
        for (int text : new int[]{R.string.tooltip_editor_navigate, R.string.tooltip_editor_functions, R.string.tooltip_editor_more}) {
            TextView bubble = (TextView) tooltip().getContentView();
            assertEquals(host.getString(text), bubble.getText());
            bubble.performClick();
        }
        assertFalse(tooltip().isShowing());
        open(false, 1000);
        assertFalse(tooltip().isShowing());
    }

    @Test
    public void keysEditThePagesAndHideTheKeyboard() {
        EditorPagerAdapter.reset();
        open(false, 0);
        View keyboard = host.findViewById(R.id.custom_keyboard);
        assertFalse(keyboard.isEnabled());
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertTrue(keyboard.isEnabled());
        press("\u25bc");
        assertEquals(-keyboard.getMeasuredHeight(), ((ViewGroup.MarginLayoutParams) keyboard.getLayoutParams()).bottomMargin);
        page().performClick();
        assertTrue(keyboard.isEnabled());
        Bitmap blank = draw(page());
        press("7", "\u2026", "\u00b2", "123", "f(x)", "sin", "123");
        open(true, 1000);
        press("\u25c0", "\u25c0");
        assertFalse(draw(page()).sameAs(blank));
        press("\u232b");
        assertEquals(1, shown(R.string.hint_nothing_changed));
        press("\u25b6", "\u232b", "\u232b");
        assertEquals(2, shown(R.string.hint_nothing_changed));
        pager.setCurrentItem(1);
        press("8");
        open(true, 1000);
        assertEquals(1, pager.getCurrentItem());
        press("C");
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(1, shown(R.string.hint_equations_cleared));
    }

    @Test
    public void tooltipSkipsARemovedEditor() {
        open(false, 0);
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        host.getSupportFragmentManager().beginTransaction().remove(host.getSupportFragmentManager().getFragments().get(0)).commitNow();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
