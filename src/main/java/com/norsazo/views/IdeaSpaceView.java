package com.norsazo.views;

import com.norsazo.utils.SpaceManager;

/**
 * The project screens' view of a project's remote space.
 */
public final class IdeaSpaceView {

    /** Told the answer of a change to a project's space: the new space or the error. */
    public interface SpaceListener extends SpaceManager.SpaceUpdateCallback {
    }

    private IdeaSpaceView() {
    }
}
