package com.microblink.secured;

public interface Layoutable {

    TextMetrics getMetrics();
}
