/*
 * Checks AssetUtility against the APK's assets under Robolectric: a present asset exists and loads
 * byte for byte, while a missing one reports false and loads as null rather than throwing.
 */
package com.ixsafen.unityplugin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cynovex.hall.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class AssetUtilityTest {
    @Test
    public void assetsOfTheApkAreFoundAndRead() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();

        assertTrue(AssetUtility.exists("version.txt"));
        // version.txt is expected to hold exactly "version=1\n" in UTF-8.
        assertArrayEquals("version=1\n".getBytes(StandardCharsets.UTF_8), AssetUtility.load("version.txt"));
        assertFalse(AssetUtility.exists("missing.bundle"));
        assertNull(AssetUtility.load("missing.bundle"));
    }
}
