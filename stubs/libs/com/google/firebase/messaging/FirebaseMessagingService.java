// Stand-in for Firebase Cloud Messaging: the service that push messages are delivered to through onMessageReceived
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  /**
   * Nothing in this stub ever delivers a message here, whereas Firebase calls it for each push
   * received.
   */
  public void onMessageReceived(RemoteMessage remoteMessage) {
  }
}
