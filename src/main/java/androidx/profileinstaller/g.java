package androidx.profileinstaller;

import com.norsazo.views.fragments.newsLetter.NewsLetterBottomSheet;

/** The expanded consent text is measured again so all its lines show. */
public final class g implements Runnable {
    public final NewsLetterBottomSheet sheet;
    public final int kind;

    public g(NewsLetterBottomSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void run() {
        sheet.binding.labelOne.requestLayout();
    }
}
