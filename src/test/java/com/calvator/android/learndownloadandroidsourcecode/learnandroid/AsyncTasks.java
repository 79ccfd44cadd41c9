/*
 * Makes AsyncTasks in Robolectric's paused-looper mode run only when a test asks. The constructor
 * sends every AsyncTask to a PausedExecutorService, so background work waits in a queue. finish()
 * drains that queue between two idles of the main looper. start() and launch() drive an activity
 * through its lifecycle with that draining done in between. Each test class builds one instance as
 * a field, so the override is in place before its test method starts any activity.
 */
package com.calvator.android.learndownloadandroidsourcecode.learnandroid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Runs the app's AsyncTasks when asked: the main looper hands them out, their background work
 * runs, then the main looper takes their results.
 */
final class AsyncTasks {

    private final PausedExecutorService background = new PausedExecutorService();

    AsyncTasks() {
        // The override is static: every AsyncTask executed from here on, by any activity, queues
        // on background instead of running.
        ShadowPausedAsyncTask.overrideExecutor(background);
    }

    void finish() {
        // The first idle runs work posted to the main thread, which may execute more tasks. runAll
        // then does their background part, and the second idle delivers the results that AsyncTask
        // posts back to the main looper. A task started from onPostExecute only queues, and waits
        // for the next finish().
        shadowOf(Looper.getMainLooper()).idle();
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts an activity as the system does; work that onCreate hands to the background finishes
     * before the window is shown, as it does on a device.
     */
    <T extends Activity> T start(Class<T> type, Intent intent) {
        // create() alone runs onCreate, so the runAll below does the background part of tasks
        // started there before start, resume and visible run.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).create();
        background.runAll();
        controller.start().postCreate(null).resume().visible();
        // Catches tasks started in onStart or onResume and delivers any results still waiting on
        // the main looper.
        finish();
        return controller.get();
    }

    /** Starts the activity that the manifest names as the app's launcher, as a launcher does. */
    Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null when the manifest has no launcher activity, and the
        // next line then fails with a NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Class.forName throws if the named class is not on the classpath, and asSubclass throws
        // ClassCastException if it is not an Activity.
        return start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
    }
}
