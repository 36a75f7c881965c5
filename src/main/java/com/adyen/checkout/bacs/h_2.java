package com.adyen.checkout.bacs;

import android.content.IntentSender;
import android.graphics.Bitmap;
import android.net.Uri;

import com.norsazo.utils.AppSession;
import com.norsazo.utils.PhotoPickerHelper;
import com.norsazo.utils.ProfileImageStore;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colourscannerplus.ColourScannerChooseImageFragment;
import com.norsazo.views.fragments.myideas.FragmentEventConsumer;
import com.norsazo.views.fragments.myideas.IdeaDetailsFragment;
import com.norsazo.views.fragments.stores.StoreFinderFragment;
import com.norsazo.views.fragments.userprofile.UserProfileFragment;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Shared callback of the photo pickers and the store finder's location-settings check; kind picks
 * the screen (target).
 */
public final class h_2 implements PhotoPickerHelper.Listener, PhotoPickerHelper.Callback, OnFailureListener {

    public final Object target;
    public final int kind;

    public h_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** A photo for a project (kind 5), the colour scanner (kind 6) or the profile picture (kind 11). */
    @Override
    public void onPhotoReady(Uri uri, Bitmap bitmap) {
        if (kind == 5) {
            // Kept for the screen and its path saved to the project (FragmentEventConsumer branch 1).
            IdeaDetailsFragment fragment = (IdeaDetailsFragment) target;
            fragment.photoBitmap = bitmap;
            new FragmentEventConsumer(fragment, 1).accept(uri.toString());
        } else if (kind == 6) {
            ColourScannerChooseImageFragment fragment = (ColourScannerChooseImageFragment) target;
            fragment.sourceBitmap = bitmap;
            fragment.getExifData(uri, bitmap);
            if (fragment.sourceBitmap != null) {
                fragment.editableBitmap = null;
                fragment.colours.clear();
                MainActivity.ShowColorListFlag = false;
                fragment.seedPositionCache.clear();
                fragment.showImagePreview();
            }
        } else {
            // Kept as the user's photo: the avatar, the photo options and the account icon show it.
            UserProfileFragment fragment = (UserProfileFragment) target;
            fragment.binding.avatarImage.setImageBitmap(bitmap);
            ProfileImageStore.saveImage(fragment.requireContext(), AppSession.getInstance(fragment.requireContext()).getCurrentUser(), bitmap);
            fragment.showPhotoOptions(bitmap);
            ((MainActivity) fragment.requireActivity()).updateAccountIcon();
        }
    }

    /** The colour scanner's pick is over (kind 7); onPhotoReady has shown any photo already. */
    @Override
    public void onComplete() {
    }

    /**
     * The location settings check failed (kind 10, store finder): where the user can switch the
     * location on, the system asks (result code 999); otherwise the stores show without it.
     */
    @Override
    public void onFailure(Exception e) {
        StoreFinderFragment fragment = (StoreFinderFragment) target;
        if (e instanceof ResolvableApiException) {
            try {
                fragment.startIntentSenderForResult(((ResolvableApiException) e).getResolution().getIntentSender(),
                        999, null, 0, 0, 0, null);
                return;
            } catch (IntentSender.SendIntentException sendException) {
                // The settings screen can't be shown: go on without the location.
            }
        }
        fragment.checkNetworkAndLoad(false);
    }
}
