// Stand-in for Play services tasks: a finished result or failure, passed to listeners on the main thread
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task<TResult> {
  private final TResult result;
  private final Exception exception;

  Task(TResult result, Exception exception) {
    this.result = result;
    this.exception = exception;
  }

  public boolean isSuccessful() {
    return exception == null;
  }

  public TResult getResult() {
    if (exception != null) {
      // A failed Task throws IllegalStateException here, whereas Play services throws
      // RuntimeExecutionException.
      throw new IllegalStateException(exception);
    }
    return result;
  }

  public Exception getException() {
    return exception;
  }

  public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
    if (exception == null) {
      new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
    }
    return this;
  }
}
