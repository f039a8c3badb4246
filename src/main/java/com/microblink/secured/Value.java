package com.microblink.secured;

public abstract class Value {

    abstract Boolean getBooleanValue();

    public abstract boolean booleanValue2();

    public abstract Number getNumber();

    public abstract String getString();

    public abstract double doubleValue2();

    public abstract long longValue2();

    public abstract int intValue2();
}
