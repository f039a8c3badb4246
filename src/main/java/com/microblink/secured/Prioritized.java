package com.microblink.secured;

@SuppressWarnings("rawtypes")
public interface Prioritized extends Comparable {

    Priority getPriority();
}
