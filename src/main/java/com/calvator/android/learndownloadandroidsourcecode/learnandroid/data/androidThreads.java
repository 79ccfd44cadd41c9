/*
 * Lists nine process and threading topics as three static arrays aligned by index; id_ runs from 0
 * to 8, so adding a topic means appending to all three arrays together.
 */
package com.calvator.android.learndownloadandroidsourcecode.learnandroid.data;

import com.calvator.android.learndownloadandroidsourcecode.R;

public class androidThreads {
    public static String[] nameArray = {"Android Process", "Android InterProcess Communication","ANR","Async Task",
            "Threads","Handler,Threads and Looper","Alarm Manager","Job Scheduler","Intent Service"};

    public static Integer[] drawableArray = {R.drawable.android_process, R.drawable.inter_process,R.drawable.anr,
            R.drawable.async_task, R.drawable.android_threads,R.drawable.handler,R.drawable.alarm_manager,
            R.drawable.job_scheduler,R.drawable.intent_service};
    public static Integer[] id_ = {0,1,2,3,4,5,6,7,8};
}
