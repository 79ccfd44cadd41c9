/*
 * Replaces AssetManager's native list call wherever this shadow is registered. It calls
 * Robolectric's own nativeList and keeps each entry's first path segment, dropping repeats in
 * first-seen order.
 */
package com.calvator.android.learndownloadandroidsourcecode.learnandroid;

import android.content.res.AssetManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;

import java.io.IOException;
import java.util.Arrays;

/**
 * Host fix for the Robolectric runs: Robolectric's AssetManager.list() names every file below a
 * folder ("button/text/0.html"), where Android names only the folder's own entries ("button").
 * This shadow gives Android's answer, so that the examples list reads its folders as on a device.
 */
@Implements(AssetManager.class)
public class ShadowAssetDirectories extends ShadowArscAssetManager14 {

    @Implementation
    protected static String[] nativeList(long ptr, String path) throws IOException {
        String[] entries = ShadowArscAssetManager14.nativeList(ptr, path);
        if (entries == null) {
            return null;
        }
        // "button/text/0.html", "button/text/1.html" and "toast.html" become "button" and
        // "toast.html". An entry with no slash is kept whole, and a null listing is returned as
        // null above.
        return Arrays.stream(entries).map(entry -> entry.split("/")[0]).distinct().toArray(String[]::new);
    }
}
