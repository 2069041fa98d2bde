// Stand-in for Pix: media helpers (video check by MIME type, bitmap saved as a JPEG file)
package com.fxn.utility;

import android.graphics.Bitmap;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLConnection;

public class Utils {
  public static boolean isVideoFile(String path) {
    String mimeType = URLConnection.guessContentTypeFromName(path);
    return mimeType != null && mimeType.startsWith("video");
  }

  public static File saveImage(Bitmap finalBitmap) {
    try {
      File file = File.createTempFile("IMG_", ".jpg");
      try (OutputStream out = new FileOutputStream(file)) {
        finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
      }
      return file;
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }
}
