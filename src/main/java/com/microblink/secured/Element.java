package com.microblink.secured;

public interface Element {

    Element copy();
}
