// Stand-in for Android-Image-Cropper: starts CropImageActivity on an image URI and reads the cropped image URI from its result
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class CropImage {
  static final String CROP_IMAGE_EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
  static final String CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";

  public static ActivityBuilder activity(Uri uri) {
    return new ActivityBuilder(uri);
  }

  public static ActivityResult getActivityResult(Intent data) {
    return data != null ? new ActivityResult((Uri) data.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT)) : null;
  }

  public static final class ActivityBuilder {
    private final Uri source;

    ActivityBuilder(Uri source) {
      this.source = source;
    }

    public Intent getIntent(Context context) {
      return new Intent(context, CropImageActivity.class).putExtra(CROP_IMAGE_EXTRA_SOURCE, source);
    }
  }

  public static final class ActivityResult {
    private final Uri uri;

    ActivityResult(Uri uri) {
      this.uri = uri;
    }

    /**
     * This gives back the uncropped source image's URI, as CropImageActivity returns it, while the
     * library gives the URI of a saved cropped image.
     */
    public Uri getUri() {
      return uri;
    }
  }
}
