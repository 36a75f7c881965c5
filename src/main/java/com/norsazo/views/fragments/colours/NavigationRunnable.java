/*
 * Action whose kind chooses the target: kind 0 uses a ColourDetailFragment with an AssetCallback,
 * and every other kind uses a ColourFragment with a NewProjectAssetCallback. Both branches set the
 * target's spaceId from uid, then call createColorAsset with the activity, collectionId, label,
 * uid and the callback, which handles the response later.
 */
package com.norsazo.views.fragments.colours;

import androidx.fragment.app.Fragment;

import io.reactivex.functions.Action;

/**
 * Stores the space id on the target fragment and requests the colour asset for it.
 */
public final class NavigationRunnable implements Action {
	public final Fragment target;
	public final int position;
	public final String uid;
	public final String collectionId;
	public final String spaceId;
	public final String label;

	/** Discriminator. */
	public final int kind;

	public NavigationRunnable(final Fragment frag, final int pos, final String uid,
			final String collectionId, final String spaceId, final String label, final int kind) {
		this.kind = kind;
		this.target = frag;
		this.position = pos;
		this.uid = uid;
		this.collectionId = collectionId;
		this.spaceId = spaceId;
		this.label = label;
	}

	@Override
	public void run() {
		switch (kind) {
			case 0:
				final ColourDetailFragment t0 = (ColourDetailFragment) target;
				final int pos0 = position;
				final String uid0 = uid;
				final String id0 = collectionId;
				final String space0 = spaceId;
				final String label0 = label;

				// uid is written to the fragment's spaceId. uid, label and position then fill the
				// callback's spaceId, collectionId and ideaId.
				t0.spaceId = uid0;
				// requireActivity throws if the fragment is no longer attached when the action
				// runs.
				t0.colorViewModel.createColorAsset(t0.requireActivity(), id0, label0, uid0,
						new AssetCallback(t0, uid0, label0, pos0));
				break;

			default:
				final ColourFragment t1 = (ColourFragment) target;
				final int pos1 = position;
				final String uid1 = uid;
				final String id1 = collectionId;
				final String space1 = spaceId;
				final String label1 = label;

				t1.spaceId = uid1;
				t1.colorViewModel.createColorAsset(t1.requireActivity(), id1, label1, uid1,
						new NewProjectAssetCallback(t1, uid1, label1, pos1, id1));
				break;
		}
	}
}
