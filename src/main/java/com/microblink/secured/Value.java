package com.microblink.secured;

public abstract class Value {

    abstract Boolean getBooleanValue();

    public abstract boolean booleanValue();

    public abstract Number getNumber();

    public abstract String getString();

    public abstract double doubleValue();

    public abstract long longValue();

    public abstract int intValue();
}
