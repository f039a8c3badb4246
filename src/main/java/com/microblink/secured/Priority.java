package com.microblink.secured;

public enum Priority {
    LOW, NORMAL, HIGH, IMMEDIATE
}
