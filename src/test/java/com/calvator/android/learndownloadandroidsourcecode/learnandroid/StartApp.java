/*
 * Starts the app's launcher activity with AsyncTasks.launch, which drains its AsyncTasks. It then
 * draws the window's decor view into a bitmap and writes it to target/screen.png as a PNG,
 * printing the absolute path.
 */
package com.calvator.android.learndownloadandroidsourcecode.learnandroid;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command, not part of the test run: opens the app's launcher activity as a
 * launcher would and saves a screenshot of its screen under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * NATIVE graphics mode makes Canvas draw real pixels into the Bitmap; without it the saved
     * image holds no drawing.
     */
    @Test
    public void start() throws Exception {
        Activity launcher = new AsyncTasks().launch();
        View screen = launcher.getWindow().getDecorView();

        // createBitmap throws on a zero width or height, so the decor view must already be laid
        // out, which launch() does by making the activity visible.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // The relative path resolves against the working directory, and FileOutputStream throws if
        // target/ does not exist.
        File file = new File("target/screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot of " + launcher.getClass().getSimpleName() + ": " + file);
    }
}
