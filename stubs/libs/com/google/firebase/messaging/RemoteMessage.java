// Stand-in for Firebase Cloud Messaging: a delivered push message (sender and data payload, no notification part)
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
  private final String from;
  private final Map<String, String> data;

  public RemoteMessage(String from, Map<String, String> data) {
    this.from = from;
    this.data = Collections.unmodifiableMap(new HashMap<>(data));
  }

  public String getFrom() {
    return from;
  }

  public Map<String, String> getData() {
    return data;
  }

  public Notification getNotification() {
    // Always null here, whereas Firebase returns the notification part when the message carries
    // one.
    return null;
  }

  public static class Notification {
  }
}
