/*
 * Account deletion warning screen. It reads the target user id from the arguments, falling back to
 * shared preferences, and the session id from encrypted preferences. It shows the consequences as
 * bulleted paragraphs and acts on ConfirmationBottomSheet callbacks. Confirming sends
 * deleteAccountApiCall through DeleteAccountViewModel's repository, with DeleteAccountObserver
 * handling the response. Cancelling or dismissing goes back.
 */
package com.norsazo.views.fragments.login;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.ui.clicks.ClickDispatcher2;
import app.ui.clicks.ViewClickListener;

import com.norsazo.databinding.BaseProgressButtonBinding;
import com.norsazo.datamigrators.DeleteAccountErrorHandler;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.persistance.EncryptedSharedPreferencesManager;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.analytics.AnalyticsTracker2;
import com.norsazo.utils.DialogUtils;
import com.norsazo.utils.StringUtils;
import com.norsazo.views.ConfirmationBottomSheet;
import com.norsazo.viewmodels.fragmentviewmodel.DeleteAccountViewModel;
import com.google.android.gms.internal.measurement.z0;

import io.reactivex.Single;

public class DeleteAccountFragment extends BaseFragment implements ConfirmationBottomSheet.PositiveClickListener, ConfirmationBottomSheet.NegativeClickListener, ConfirmationBottomSheet.DismissListener {


    public BaseProgressButtonBinding binding;
    public SharedPreferenceManager preferences;
    /**
     * Sent with the delete call; DeleteAccountObserver also uses it to name the local photo file
     * it removes.
     */
    public String userId;
    public String sessionId;
    public EncryptedSharedPreferencesManager encryptedPreferences;
    public DeleteAccountViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the private-mode norsazo_preferences file. It must exist before onCreateView reads
        // the fallback user_id.
        preferences = new SharedPreferenceManager(requireContext(), "norsazo_preferences", Context.MODE_PRIVATE);
        encryptedPreferences = EncryptedSharedPreferencesManager.getInstance(getContext());

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delete_account_warning, container, false);
        // Non-empty arguments win. A bundle without a userId key leaves userId null, while the
        // preferences fallback passes an empty string as its default.
        if (getArguments() != null && !getArguments().isEmpty()) {
            userId = getArguments().getString("userId");
        } else {
            userId = preferences.getString("user_id", "");
        }
        sessionId = encryptedPreferences.getString("session-id", null);
        // It is built directly rather than through ViewModelProvider, so each onCreateView makes a
        // new instance that is not kept across configuration changes.
        viewModel = new DeleteAccountViewModel(this.getActivity().getApplication());
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showToolbar(binding.toolbarBinding.getRoot(), getLocalizedString("account_deleteaccounttitle"));
        binding.primaryButton.setText(getLocalizedString("mediapainter_maskingtape_cancelbutton"));
        binding.secondaryButton.setText(getLocalizedString("account_deleteaccounttitle"));
        String[] array = {
                getLocalizedString("delete_account_consequence_text"),
                getLocalizedString("delete_account_remove_msg"),
                getLocalizedString("delete_account_logout_everywhere")};
        // Each non-empty text becomes one bullet followed by a blank line, so three texts give
        // three bullets and the result ends in two newlines.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("");
        for (int i = 0; i < array.length; i++) {
            String text = array[i];
            if (!StringUtils.isEmpty(text)) {
                SpannableString spanString = null;
                spanString = new SpannableString(text);
                Context context = requireContext();
                int color = ContextCompat.getColor(context, R.color.menu_item);
                // The span covers the whole string: a 20 px gap between bullet and text and a 5 px
                // bullet radius, in the menu_item color.
                spanString.setSpan(new BulletSpan(20, color, 5), 0, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append(spanString).append("\n\n");
            }
        }
        binding.messageText.setText(spannableStringBuilder);
        binding.secondaryButton.setOnClickListener(new ViewClickListener(this, 17));
        binding.primaryButton.setOnClickListener(new ClickDispatcher2(this, 16));
    }


    @Override
    public final void onDismissed() {
        // Going back only while attached keeps requireActivity() from throwing after the fragment
        // is detached.
        if (checkIfFragmentAttached(getContext())) {
            requireActivity().onBackPressed();
        }
    }

    @Override
    public final void onPositiveClick() {
        // The event is tracked before the connectivity check, so it is recorded even when offline.
        AnalyticsTracker2.getInstance().trackEvent(null, "delete_account_confirmed");
        if (DialogUtils.isNetworkAvailable(requireContext())) {
            // The session id goes first, then the user id.
            Single deleteAccountSingle = this.viewModel.repository.deleteAccountApiCall(this.sessionId, this.userId);
            androidx.core.app.b_2 consumer = new androidx.core.app.b_2(this, 11);
            // doOnSubscribe runs the consumer as the subscription starts. doFinally runs
            // DeleteAccountErrorHandler once, after success, error or disposal.
            io.reactivex.Single mapped = deleteAccountSingle.doOnSubscribe(consumer);
            DeleteAccountErrorHandler errorHandler = new DeleteAccountErrorHandler(this, 3);
            mapped.doFinally(errorHandler).subscribe(new DeleteAccountObserver(this));
        } else {
            // When offline, no request is made and only an info dialog appears.
            DialogUtils.showInfoDialog(requireContext(), getLocalizedString("login_error_go_online_reset"), null);
        }
    }

    @Override
    public final void onNegativeClick() {
        if (checkIfFragmentAttached(getContext())) {
            requireActivity().onBackPressed();
        }
    }

    public final String getLocalizedString(String key) {
        // Also used by DeleteAccountObserver for its error dialog text.
        return z0.c(getActivity(), key);
    }

}
