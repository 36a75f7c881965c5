/*
 * Comparator holding two unrelated orderings chosen by sortKind. Kind 0 sorts IdeaItems newest
 * first by idea date. Any other kind places entries whose D() is true before those where it is
 * false, then orders ties by ascending F().B().
 */
package com.norsazo.views.fragments.myideas;

import com.norsazo.model.IdeaItem;

import java.util.Comparator;

public final class MyIdeasSortComparator implements Comparator {
    /**
     * 0 selects the idea date ordering; every other value selects the D() then F().B() ordering.
     */
    public final int sortKind;

    public MyIdeasSortComparator(int sortKind) {
        this.sortKind = sortKind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (sortKind) {
            case 0: {
                IdeaItem previousObject = (IdeaItem) obj;
                IdeaItem searchObject = (IdeaItem) obj2;
                // Example: dates 200 and 100 return -1, so the 200 item sorts first. Equal dates
                // return 0 and keep their order under a stable sort.
                if (previousObject.getIdeaDate() == searchObject.getIdeaDate()) {
                    return 0;
                }
                if (previousObject.getIdeaDate() >= searchObject.getIdeaDate()) {
                    return -1;
                }
                return 1;
            }
            default: {
                com.google.internal.firebase.inappmessaging.v1.b_2 m1 = (com.google.internal.firebase.inappmessaging.v1.b_2) obj;
                com.google.internal.firebase.inappmessaging.v1.b_2 m2 = (com.google.internal.firebase.inappmessaging.v1.b_2) obj2;
                // Only a mixed pair is decided by D(). When both or neither return true, the
                // integer comparison below decides.
                if (m1.D() && !m2.D()) return -1;
                else if (m2.D() && !m1.D()) return 1;
                return Integer.compare(m1.F().B(), m2.F().B());
            }
        }
    }
}
