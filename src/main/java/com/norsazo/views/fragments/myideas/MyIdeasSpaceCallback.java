package com.norsazo.views.fragments.myideas;

import com.norsazo.utils.SpaceManager;

/**
 * Told the answer of a space request made for the projects screen.
 */
public interface MyIdeasSpaceCallback extends SpaceManager.SpaceCallback {
}
