/*
 * Run casts owner and view by kind, so each must match it: for kind 1 a ColourHomeFragment and a
 * ViewPager, and for any other kind a NewsLetterBottomSheet and a view whose context reaches the
 * keyboard service.
 */
package androidx.fragment.app.strictmode;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norsazo.views.fragments.colours.ColourHomeFragment;
import com.norsazo.views.fragments.newsLetter.NewsLetterBottomSheet;

/**
 * Steps run once a view is laid out. 1: the colour home opens on the page whose title is its
 * launch_page argument. 2: the newsletter sheet shows the keyboard for its e-mail field.
 */
public final class b_2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final View view;

    public b_2(int kind, Object owner, View view) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ColourHomeFragment fragment = (ColourHomeFragment) owner;
            ViewPager pager = (ViewPager) view;
            PagerAdapter adapter = pager.getAdapter();
            String launchPage = fragment.getArguments() == null ? null : fragment.getArguments().getString("launch_page");
            // A missing adapter, or a null or empty launch_page, leaves the pager on its current
            // page.
            if (adapter == null || launchPage == null || launchPage.isEmpty()) {
                return;
            }
            for (int i = 0; i < adapter.getCount(); i++) {
                CharSequence title = adapter.getPageTitle(i);
                // The first title equal to launch_page ignoring case wins: "paints" against the
                // titles "Ideas" and "Paints" selects page 1, and no match leaves the page
                // unchanged.
                if (title != null && launchPage.equalsIgnoreCase(title.toString())) {
                    pager.setCurrentItem(i);
                    return;
                }
            }
        } else {
            NewsLetterBottomSheet sheet = (NewsLetterBottomSheet) owner;
            InputMethodManager keyboard = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (keyboard != null) {
                // SHOW_IMPLICIT requests the keyboard without forcing it, and a null manager skips
                // the request.
                keyboard.showSoftInput(sheet.binding.inputField, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }
}
