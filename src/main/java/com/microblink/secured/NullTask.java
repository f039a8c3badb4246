package com.microblink.secured;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NullTask implements DependencySet<Task>, Prioritized, Task {

    private final List<Task> dependencies = new CopyOnWriteArrayList<Task>();
    private volatile boolean finished;
    private Throwable error;

    public static boolean isTask(Object object) {
        return object instanceof DependencySet && object instanceof Prioritized && object instanceof Task;
    }

    @Override
    public void add(Task dependency) {
        dependencies.add(dependency);
    }

    @Override
    public Collection<Task> getDependencies() {
        return dependencies;
    }

    @Override
    public boolean hasDependencies() {
        return !dependencies.isEmpty();
    }

    @Override
    public Priority getPriority() {
        return Priority.NORMAL;
    }

    @Override
    public int compareTo(Object other) {
        return ((Prioritized) other).getPriority().compareTo(getPriority());
    }

    @Override
    public boolean isFinished() {
        return finished;
    }

    @Override
    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    @Override
    public void setError(Throwable error) {
        this.error = error;
    }
}
