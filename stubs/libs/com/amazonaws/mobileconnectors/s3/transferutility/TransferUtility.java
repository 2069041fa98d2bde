// Stand-in for the AWS S3 SDK: uploads a file on a background thread as PUT http://<gallarex.host>:<gallarex.port>/s3/<bucket>/<key>
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;
import android.net.Uri;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

public class TransferUtility {
  private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

  public TransferUtility(Context context) {
  }

  /**
   * Unlike the SDK, which sends to Amazon S3, this sends the whole file in one HTTP PUT to the
   * host and port in the gallarex.host and gallarex.port system properties, by default local port
   * 8580, and the context passed in is ignored.
   */
  public TransferObserver upload(String bucket, String key, File file, CannedAccessControlList cannedAcl) {
    TransferObserver observer = new TransferObserver(NEXT_ID.getAndIncrement(), file.length());
    new Thread(() -> {
      try {
        observer.state(TransferState.IN_PROGRESS, null);
        URL url = new URL("http://" + System.getProperty("gallarex.host", "127.0.0.1") + ":"
            + Integer.getInteger("gallarex.port", 8580) + "/s3/" + Uri.encode(bucket + "/" + key, "/"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("PUT");
        connection.setDoOutput(true);
        connection.setFixedLengthStreamingMode(file.length());
        connection.setRequestProperty("Content-Type", "application/octet-stream");
        connection.setRequestProperty("x-amz-acl", cannedAcl.toString());
        long sent = 0;
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
          for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
            sent += n;
            observer.progress(sent);
          }
        }
        int code = connection.getResponseCode();
        connection.disconnect();
        if (code / 100 != 2) {
          throw new IOException("Upload of " + key + " answered HTTP " + code);
        }
        observer.state(TransferState.COMPLETED, null);
      } catch (Exception e) {
        observer.state(TransferState.FAILED, e);
      }
    }, "TransferUtility-upload").start();
    return observer;
  }
}
