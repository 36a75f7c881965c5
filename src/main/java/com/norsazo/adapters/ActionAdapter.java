package com.norsazo.adapters;

/**
 * The colour tools of the home screen, the tiles of HomeAdapter's find-your-colour row: each tile's
 * listener (OpenPositionListener and its namesakes) opens its tool through the screen kept in
 * listener, which HomeAdapter sets to its host when the home list is built.
 */
public final class ActionAdapter {

    /** The home screen whose tools the tiles open; an ActionFragment. */
    public static Object listener;

    /** Marks the app's dispatchers that take the tools' callbacks. */
    public interface Callback {
    }

    private ActionAdapter() {
    }
}
