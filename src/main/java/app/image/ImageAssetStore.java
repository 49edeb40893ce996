/*
 * Keeps the folder, context and bitmap map that a drawable uses for image assets. The folder is
 * made to end in '/'. A callback that is not a View gets a warning, an empty map and a null
 * context instead of the given map.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import logging.Logger;

import java.util.HashMap;
import java.util.Map;

public final class ImageAssetStore {
  public final Map imageAssets;

  public static final Object LOCK = new Object();
  public final String imageAssetsFolder;
  public final Context context;

  public ImageAssetStore(
      Drawable.Callback callback, String imageAssetsFolder, Map bitmapMap) {
    // For example "img" is stored as "img/"; a null, empty or already slash-ended folder is kept
    // as given.
    if (!TextUtils.isEmpty(imageAssetsFolder)
        && imageAssetsFolder.charAt(imageAssetsFolder.length() - 1) != '/') {
      this.imageAssetsFolder = imageAssetsFolder + '/';
    } else {
      this.imageAssetsFolder = imageAssetsFolder;
    }

    if (!(callback instanceof View)) {
      Logger.warning("LottieDrawable must be inside of a view for images to work.");
      imageAssets = new HashMap();
      context = null;
      return;
    }

    context = ((View) callback).getContext();
    imageAssets = bitmapMap;
  }

}
