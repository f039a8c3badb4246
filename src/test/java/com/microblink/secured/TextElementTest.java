/*
 * Checks, with Robolectric's native graphics so Paint gives real font metrics, that TextElement
 * layout centres text vertically, widens by each decorator mark and survives copying.
 */
package com.microblink.secured;

import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextElementTest {

    @Test
    public void measuresCentredTextWidenedByItsMarks() {
        Paint paint = new Paint();
        TextElement element = new TextElement("x");
        TextMetrics plain = element.layout(paint);
        // The font's full height is split evenly, so descent and the stored ascent both equal half
        // of it.
        assertEquals((paint.descent() - paint.ascent()) / 2, plain.descent, 0);
        assertEquals(plain.ascent, plain.descent, 0);
        element.getDecorator().addMark("!");
        // The 0.01 tolerance absorbs float rounding in the summed widths.
        assertEquals(plain.width + paint.measureText("!"), element.layout(paint).width, 0.01);
        assertEquals("x", ((TextElement) element.copy()).getText());
    }
}
