/*
 * Holds a ColourFragment with an idea, name and space, and when run as an RxJava Action calls
 * saveMyIdea with them and null as the fourth argument; all four fields are final and fixed by the
 * constructor.
 */
package com.norsazo.views.fragments.colours;

import com.norsazo.entity.myidea.MyIdeaName;

public final class MyIdeaTask implements io.reactivex.functions.Action {

    public final ColourFragment   target;
    public final MyIdeaName       myIdea;
    public final String           name;
    public final String           space;

    @Override
    public final void run() {
        target.saveMyIdea(myIdea, name, space, null);
    }

    public MyIdeaTask(ColourFragment target,
               MyIdeaName myIdea,
               String name,
               String space) {
        this.target = target;
        this.myIdea = myIdea;
        this.name = name;
        this.space = space;
    }
}
