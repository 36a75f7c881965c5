package androidx.profileinstaller;

import androidx.fragment.app.Fragment;

import app.ui.clicks.NameListOkListener;

/** The intro's last page has been shown again: the intro moves on to the welcome screen. */
public final class f_2 implements Runnable {
    public final Fragment intro;
    public final int kind;

    public f_2(Fragment intro, int kind) {
        this.intro = intro;
        this.kind = kind;
    }

    @Override
    public void run() {
        NameListOkListener.leaveIntro(intro);
    }
}
