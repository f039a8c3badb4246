package com.microblink.secured;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class NumberValueTest {

    @Test
    public void equalityAndConversionFollowTheKindOfValue() {
        assertEquals(new NumberValue(5), new NumberValue(5L));
        assertEquals(new NumberValue(5).hashCode(), new NumberValue(5L).hashCode());
        assertEquals(new NumberValue(Double.NaN), new NumberValue(Float.NaN));
        assertNotEquals(new NumberValue("5"), new NumberValue(5));
        NumberValue character = new NumberValue("");
        character.setValue('x');
        assertEquals(new NumberValue("x"), character);
        assertTrue(new NumberValue("TRUE").booleanValue());
        assertEquals(1, new NumberValue("1.9").getNumber().intValue());
    }
}
