package com.norsazo.views.fragments.login;

import app.ui.clicks.ClickDispatcher2;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.norsazo.databinding.BaseImageTextBinding;
import com.norsazo.es.procolor.R;
import com.google.android.gms.internal.measurement.z0;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet shown after sign-in, showing the email passed under "email_id" in its arguments.
 */
public class LoginSuccessfulFragment extends BottomSheetDialogFragment {

    public static final int DEFAULT_INT = 0;

    /*Method onCreateView - Called to have the fragment instantiate its user interface view.
     Parameters : 1. inflater -used to inflate any views in the fragment
     2. container - if non-null,this is the parent view that the fragment's UI should be attached to
     3. savedInstanceState - if non-null, the fragment is being re-constructed from a previous saved state
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The binding is local, so all views are filled here; nothing else can reach them later.
        BaseImageTextBinding binding = (BaseImageTextBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_login_successful, container, false);
        // Without arguments footerText keeps its layout text. A missing "email_id" entry sets
        // null, which a TextView shows as empty.
        Bundle bundle = getArguments();
        if (bundle != null) {
            binding.footerText.setText(bundle.getString("email_id"));
        }
        binding.subtitleText.setText(z0.c(getActivity(), "login_register_siginin_success"));
        binding.titleText.setText(z0.c(getActivity(), "login_upload_profile_pic"));
        binding.iconImage.setImageResource(R.drawable.ic_new_add_profile_pic);
        binding.shapeImage.setOnClickListener(new ClickDispatcher2(this, 17));
        return binding.getRoot();
    }

    /*Method onViewCreated is called immediately after onCreateView()
      Parameters- 1. view - The View returned by onCreateView()
                  2. savedInstanceState-this Bundle is passed to onCreate().
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The parent is the bottom sheet container around this layout. Tint mode, tint list and
        // color are all cleared so none of them paints behind the layout's own shape.
        View parent = (View) view.getParent();
        //change the border color to Transparent
        parent.setBackgroundTintMode(PorterDuff.Mode.CLEAR);
        parent.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
        parent.setBackgroundColor(Color.TRANSPARENT);
    }
}
