/*
 * Runs a callable or runnable as a FutureTask while forwarding its dependencies, priority,
 * ordering, error and finished state to a delegate. The delegate is the wrapped callable or
 * runnable itself when NullTask.isTask accepts it, otherwise a fresh NullTask, so a plain task
 * still answers these calls.
 */
package com.microblink.secured;

import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class PriorityFutureTask<V>
        extends FutureTask<V>
        implements Task, DependencySet, Prioritized {

    final Object delegate;

    public PriorityFutureTask(Callable<V> callable) {
        super(callable);
        delegate = wrapDelegate(callable);
    }

    public PriorityFutureTask(Runnable runnable, V result) {
        super(runnable, result);
        delegate = wrapDelegate(runnable);
    }

    @Override
    public void add(Object object) {
        // A non-Task argument fails the cast with ClassCastException.
        addDependency((Task) object);
    }

    public void addDependency(Task task) {
        getDelegate().add(task);
    }

    @Override
    public Collection<Task> getDependencies() {
        return getDelegate().getDependencies();
    }

    @Override
    public Priority getPriority() {
        return getDelegate().getPriority();
    }

    @Override
    public boolean hasDependencies() {
        return getDelegate().hasDependencies();
    }

    @Override
    public boolean isFinished() {
        return getDelegate().isFinished();
    }

    @SuppressWarnings("unchecked")
    public <T extends DependencySet<Task> & Prioritized & Task> T getDelegate() {
        return (T) delegate;
    }

    @Override
    public int compareTo(Object o) {
        return getDelegate().compareTo(o);
    }

    @Override
    public void setError(Throwable error) {
        getDelegate().setError(error);
    }

    @Override
    public void setFinished(boolean finished) {
        getDelegate().setFinished(finished);
    }

    @SuppressWarnings("unchecked")
    protected <T extends DependencySet<Task> & Prioritized & Task> T wrapDelegate(Object task) {
        return (T) (NullTask.isTask(task) ? task : new NullTask());
    }
}
