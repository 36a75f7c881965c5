// Stand-in for the base sheet of Adyen drop-in (its DropInBottomSheetDialogFragment keeps the sheet's
// initial state private): a bottom-sheet fragment with the state BottomSheetShowListener applies on show.
package com.adyen.checkout.dropin.ui.base;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BottomSheetBase extends BottomSheetDialogFragment {
    public int state = BottomSheetBehavior.STATE_COLLAPSED;
}
