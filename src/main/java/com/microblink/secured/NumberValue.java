/*
 * Holds one boolean, number or string and converts between them, storing a Character as a
 * one-character string. A stored string is returned from getNumber wrapped in LazyNumber, and the
 * numeric getters parse it. Equality and hashing compare integral numbers by their long value and
 * other numbers by their double value, so Integer 5 and Long 5 are equal and both hash to 5.
 */
package com.microblink.secured;

import java.math.BigInteger;

public final class NumberValue extends Value {

    /**
     * isPrimitiveOrString accepts an object when one of these classes is assignable from the
     * object's class.
     */
    private static final Class<?>[] PRIMITIVE_TYPES = {
            int.class,
            long.class,
            short.class,
            float.class,
            double.class,
            byte.class,
            boolean.class,
            char.class,
            Integer.class,
            Long.class,
            Short.class,
            Float.class,
            Double.class,
            Byte.class,
            Boolean.class,
            Character.class
    };

    private Object value;

    public NumberValue(Boolean bool) {
        setValue(bool);
    }

    public NumberValue(Number number) {
        setValue(number);
    }

    public NumberValue(String string) {
        setValue(string);
    }

    /**
     * Rejects, through Preconditions.checkArgument, any value that is neither a Number, a String
     * nor an instance of a listed type.
     */
    void setValue(Object object) {
        if (object instanceof Character) {
            this.value = String.valueOf(((Character) object).charValue());
        } else {
            Preconditions.checkArgument(object instanceof Number || isPrimitiveOrString(object));
            this.value = object;
        }
    }

    public boolean isBoolean() {
        return value instanceof Boolean;
    }

    @Override
    Boolean getBooleanValue() {
        return (Boolean) value;
    }

    @Override
    public boolean booleanValue() {
        // A string or number goes through Boolean.parseBoolean, so only "true" in any letter case
        // gives true, and the number 1 gives false.
        return isBoolean() ? getBooleanValue().booleanValue() : Boolean.parseBoolean(getString());
    }

    public boolean isNumber() {
        return value instanceof Number;
    }

    @Override
    public Number getNumber() {
        return value instanceof String ? new LazyNumber((String) value) : (Number) value;
    }

    public boolean isString() {
        return value instanceof String;
    }

    @Override
    public String getString() {
        return isNumber() ? getNumber().toString() : isBoolean() ? getBooleanValue().toString() : (String) value;
    }

    @Override
    public double doubleValue() {
        // For a boolean or non-numeric string the parse throws NumberFormatException; the same
        // holds for longValue and intValue.
        return isNumber() ? getNumber().doubleValue() : Double.parseDouble(getString());
    }

    @Override
    public long longValue() {
        return isNumber() ? getNumber().longValue() : Long.parseLong(getString());
    }

    @Override
    public int intValue() {
        return isNumber() ? getNumber().intValue() : Integer.parseInt(getString());
    }

    private static boolean isPrimitiveOrString(Object object) {
        if (object instanceof String) {
            return true;
        }
        Class<?> klass = object.getClass();
        for (Class<?> type : PRIMITIVE_TYPES) {
            if (type.isAssignableFrom(klass)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (value == null)
            return 31;

        if (isIntegralNumber(this)) {
            long value = getNumber().longValue();
            // Folds the high half into the low half: 5 gives 5, and -1 gives 0xFFFFFFFF00000000,
            // which casts to 0.
            return (int) (value ^ (value >>> 32));
        }
        if (value instanceof Number) {
            long value = Double.doubleToLongBits(getNumber().doubleValue());
            return (int) (value ^ (value >>> 32));
        }
        return value.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NumberValue other = (NumberValue) object;
        if (value == null) {
            return (other.value == null);
        }
        if (isIntegralNumber(this) && isIntegralNumber(other)) {
            return getNumber().longValue() == other.getNumber().longValue();
        }
        if ((value instanceof Number) && (other.value instanceof Number)) {
            double x = getNumber().doubleValue();
            double y = other.getNumber().doubleValue();
            // NaN is treated as equal to NaN here, unlike ==.
            return (x == y) || (Double.isNaN(x) && Double.isNaN(y));
        }
        return value.equals(other.value);
    }

    private static boolean isIntegralNumber(NumberValue value) {
        if (value.value instanceof Number) {
            Number number = (Number) value.value;
            return (number instanceof BigInteger) || (number instanceof Long) ||
                    (number instanceof Integer) || (number instanceof Short) ||
                    (number instanceof Byte);
        }
        return false;
    }
}
