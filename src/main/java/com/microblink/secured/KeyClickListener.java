package com.microblink.secured;

public interface KeyClickListener {

    void onKeyClick(KeyCode keyCode);
}
