package app.tasks;

import com.google.android.gms.tasks.Task;

/**
 * What the dispatchers implement: one call with each finished task (play-services-tasks keeps its
 * own such interface package-private).
 */
interface TaskListener {
    void onResult(Task task);
}
