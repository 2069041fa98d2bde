// Stand-in for Play services tasks: makes finished Tasks
package com.google.android.gms.tasks;

public final class Tasks {
  public static <TResult> Task<TResult> forResult(TResult result) {
    return new Task<>(result, null);
  }

  public static <TResult> Task<TResult> forException(Exception e) {
    return new Task<>(null, e);
  }

  /**
   * The timeout and unit are ignored because every stub Task is already finished, so this never
   * waits or times out as Play services can.
   */
  public static <TResult> TResult await(Task<TResult> task, long timeout, java.util.concurrent.TimeUnit unit) throws java.util.concurrent.ExecutionException {
    if (!task.isSuccessful()) {
      throw new java.util.concurrent.ExecutionException(task.getException());
    }
    return task.getResult();
  }
}
