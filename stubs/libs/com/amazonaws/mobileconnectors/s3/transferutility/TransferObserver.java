// Stand-in for the AWS S3 SDK: follows one transfer; a listener set late is first told the state reached so far
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.os.Handler;
import android.os.Looper;

public class TransferObserver {
  private final Handler main = new Handler(Looper.getMainLooper());
  private final int id;
  private final long bytesTotal;
  private TransferListener listener;
  private TransferState state = TransferState.WAITING;
  private Exception error;

  TransferObserver(int id, long bytesTotal) {
    this.id = id;
    this.bytesTotal = bytesTotal;
  }

  public void setTransferListener(TransferListener transferListener) {
    main.post(() -> {
      listener = transferListener;
      if (state != TransferState.WAITING) {
        tell(state, error);
      }
    });
  }

  void progress(long bytesCurrent) {
    main.post(() -> {
      if (listener != null) {
        listener.onProgressChanged(id, bytesCurrent, bytesTotal);
      }
    });
  }

  void state(TransferState newState, Exception e) {
    main.post(() -> {
      state = newState;
      error = e;
      if (listener != null) {
        tell(newState, e);
      }
    });
  }

  private void tell(TransferState newState, Exception e) {
    if (e != null) {
      listener.onError(id, e);
    }
    listener.onStateChanged(id, newState);
  }
}
