package com.microblink.secured;

import java.util.Collection;

public interface DependencySet<T> {

    void add(T dependency);

    Collection<T> getDependencies();

    boolean hasDependencies();
}
