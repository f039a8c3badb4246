package com.microblink.secured;

import org.junit.Test;

import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.PriorityBlockingQueue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class PriorityFutureTaskTest {

    static class UrgentTask extends NullTask implements Callable<String> {
        @Override
        public Priority getPriority() {
            return Priority.HIGH;
        }

        @Override
        public String call() {
            return "urgent";
        }
    }

    @Test
    public void runsAndDelegatesToANullTaskOrToTheCallable() throws Exception {
        PriorityFutureTask<String> plain = new PriorityFutureTask<String>(new Thread(), "done");
        plain.run();
        assertEquals("done", plain.get());
        plain.add(new NullTask());
        assertTrue(plain.hasDependencies());
        UrgentTask callable = new UrgentTask();
        PriorityFutureTask<String> urgent = new PriorityFutureTask<String>(callable);
        urgent.setFinished(true);
        assertTrue(callable.isFinished());
        assertSame(urgent, new PriorityBlockingQueue<Runnable>(Arrays.asList(plain, urgent)).poll());
    }

    @Test(expected = ClassCastException.class)
    public void aDependencyThatIsNoTaskIsRefused() {
        new PriorityFutureTask<String>(new UrgentTask()).add("no task");
    }
}
