package com.microblink.secured;

public interface Task {

    boolean isFinished();

    void setFinished(boolean finished);

    void setError(Throwable error);
}
