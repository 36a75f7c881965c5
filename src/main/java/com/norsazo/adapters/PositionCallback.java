/*
 * Single-method callback that reports a selected list position to its implementer.
 */
package com.norsazo.adapters;

public interface PositionCallback {
    void onPositionSelected(final int position);
}
