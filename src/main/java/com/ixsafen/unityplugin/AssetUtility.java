/*
 * Checks whether packaged assets exist and reads them whole into byte arrays, using the asset
 * manager of Unity's current activity. Both public methods first call init, which fetches that
 * manager once, and both record each path's outcome in one shared map. Only exists reads the map
 * back, so after a path has been probed or loaded, exists answers from the map without reopening
 * the asset.
 */
package com.ixsafen.unityplugin;

import android.content.res.AssetManager;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

public class AssetUtility {
  private static final String TAG = "Blaze/AssetUtility";
  private static boolean mIsInitialized;
  /**
   * Maps an asset path to whether the last open of it succeeded. It is a Hashtable, so each put
   * and get is synchronized.
   */
  private static Hashtable<String, Boolean> mCachedStates = new Hashtable<String, Boolean>();
  private static AssetManager sAssetManager;

  public static boolean exists(String path) throws IOException {
    init();

    // A cached false is returned as well, so a path that failed once is not opened again here.
    if (mCachedStates.containsKey(path)) {
      return mCachedStates.get(path);
    }

    InputStream stream = null;

    try {
      stream = sAssetManager.open(path);
      stream.close();
      mCachedStates.put(path, true);
      return true;
    }
    catch (Exception e) {
      mCachedStates.put(path, false);
      return false;
    }
    finally {
      if (stream != null) {
        stream.close();
      }
    }
  }

  private static void init() {
    if (!mIsInitialized) {
      // Runs only once. If the manager is null, the flag is still set, so each later open throws
      // and is reported as false or null by the catch blocks.
      sAssetManager = UnityPlayer.currentActivity.getAssets();

      if (sAssetManager == null) {
        Log.e(TAG, "AssetManager not found");
      }

      mIsInitialized = true;
    }
  }

  public static byte[] load(String path) throws IOException {
    init();

    InputStream stream = null;

    try {
      stream = sAssetManager.open(path);
      byte[] buffer = new byte[stream.available()];

      // A single read may return fewer bytes than available() reported.
      for (int offset = 0, count; offset < buffer.length; offset += count) {
        count = stream.read(buffer, offset, buffer.length - offset);
        // The stream ended before the buffer was full, so the load is treated as failed.
        if (count < 0) {
          mCachedStates.put(path, false);
          return null;
        }
      }

      mCachedStates.put(path, true);
      return buffer;
    }
    catch (Exception e) {
      mCachedStates.put(path, false);
      return null;
    }
    finally {
      if (stream != null) {
        stream.close();
      }
    }
  }
}
