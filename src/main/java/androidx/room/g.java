package androidx.room;

import com.facebook.appevents.internal.FileDownloadTask;

import java.io.File;

/**
 * A merged callback class; the kind picks the callback: 4, an on-device model task's rule file is there, so the task
 * takes its model and that file, then runs what follows it.
 */
public final class g implements FileDownloadTask.Callback {

    public final int a;
    public final Object b;
    public final Object c;

    public g(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public void onComplete(File file) {
        if (a != 4) throw new IllegalArgumentException("No callback of kind " + a);
        com.facebook.appevents.ml.c_2.b_2 task = (com.facebook.appevents.ml.c_2.b_2) b;
        task.model = (com.facebook.appevents.ml.b_2) c;
        task.ruleFile = file;
        if (task.onPostExecute != null) task.onPostExecute.run();
    }
}
