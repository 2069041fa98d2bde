// Stand-in for Firebase Instance ID: the service told through onTokenRefresh when the push token changes
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  /**
   * Nothing in this stub ever calls onTokenRefresh, whereas Firebase calls it when the token
   * changes.
   */
  public void onTokenRefresh() {
  }
}
