/*
 * Builds the sign-up consent screen: it inflates the layout with data binding, copies the name,
 * email and password from the fragment arguments into a LoginViewModel2, and composes one consent
 * line whose terms and privacy parts are clickable spans. The primary button starts disabled
 * through updateSignUpButton. The listeners attached at the end of onViewCreated are each handed
 * this fragment. If there are no arguments, the hosting activity is finished instead of showing
 * the screen. onDestroy clears this fragment's subscriptions and disposes the view model's own
 * container.
 */
package com.norsazo.views.fragments.login;

import android.os.Bundle;
import app.ui.clicks.ClickDispatcher;
import app.ui.clicks.ClickDispatcher3;
import app.ui.clicks.ClickDispatcher4;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.databinding.DialogActionsBinding;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.utils.ConnectivityChecker;
import com.norsazo.viewmodels.fragmentviewmodel.LoginViewModel2;
import com.google.android.gms.internal.measurement.z0;

import io.reactivex.disposables.CompositeDisposable;

public class SignUpTermsConsentFragment extends BaseFragment {
    public static final int DEFAULT_ZERO = 0;
    /**
     * Labels for textTwo, filled in onViewCreated; textTwo starts in its show-more state, with
     * showMoreText as both its text and its tag.
     */
    public String showMoreText;
    public String showLessText;
    public String errorMessage;
    public com.norsazo.utils.AppConfig analytics;
    public LoginViewModel2 viewModel;
    /**
     * Subscriptions owned by this fragment; onDestroy clears them, which disposes the current ones
     * but keeps the container usable.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set in onCreateView, so every method that touches views here must run after onCreateView.
     */
    public DialogActionsBinding binding;

    public int minLength = 2;
    public int maxLength = 100;

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_terms_consent, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        if (disposables != null) {
            disposables.clear();
        }
        // The view model is only created when arguments were present, so it can still be null
        // here; its container is disposed, not cleared, so anything added to it afterwards is
        // disposed at once.
        if (viewModel != null) {
            viewModel.disposables.dispose();
        }
        super.onDestroy();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        analytics = new com.norsazo.utils.AppConfig(requireContext());
        Bundle arguments = getArguments();
        // The screen needs the sign-up data from the arguments; without them nothing is bound and
        // the activity is finished in the else branch.
        if (arguments != null) {
            // Scoped to this fragment, so the same view model is returned after a configuration
            // change and its fields are overwritten from the arguments each time the view is
            // created.
            viewModel = new ViewModelProvider(this).get(LoginViewModel2.class);

            String name = arguments.getString("Name");
            String email = arguments.getString("Email");
            String password = arguments.getString("Password");

            viewModel.name = name;
            viewModel.email = email;
            viewModel.password = password;

            showLessText = String.format(getLocalizedString("akzo_products_productdetails_showlessbutton"));
            showMoreText = String.format(getLocalizedString("akzo_products_productdetails_showmorebutton"));
            errorMessage = getLocalizedString("golden_questionnaire_error_msg2");
            // Builds "<privacy text> <terms> <and> <privacy>." with single spaces between parts;
            // the plain parts get the detail colour over their whole length, the two link parts
            // get clickable spans.
            SpannableStringBuilder makeLinks = new SpannableStringBuilder();
            SpannableString spannableString = new SpannableString(getLocalizedString("newsletter_privacy_policy"));
            spannableString.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.color_detail_combination_text_color)), 0, spannableString.length(), 0);
            makeLinks.append(spannableString);
            makeLinks.append(" ");
            SpannableString clickableTerms = new SpannableString(getLocalizedString("account_register_acceptterms_terms"));
            // The span receives this fragment; its clicks only reach it because of the
            // LinkMovementMethod set below.
            clickableTerms.setSpan(new TermsClickableSpan(this), 0, clickableTerms.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            makeLinks.append(clickableTerms);
            makeLinks.append(" ");
            // The connector word goes to z0.c with getContext() directly, not through
            // getLocalizedString, which passes the activity.
            SpannableString spannableString1 = new SpannableString(z0.c(getContext(), "account_register_acceptterms_and"));
            spannableString1.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.color_detail_combination_text_color)), 0, spannableString1.length(), 0);
            makeLinks.append(spannableString1);
            makeLinks.append(" ");
            SpannableString clickablePrivacy = new SpannableString(getLocalizedString("account_register_acceptterms_privacy"));
            clickablePrivacy.setSpan(new LinkClickableSpan(this), 0, clickablePrivacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            makeLinks.append(clickablePrivacy);
            makeLinks.append(".");
            // Without LinkMovementMethod the TextView does not forward touches to ClickableSpans,
            // so neither link would react.
            binding.textTitle.setMovementMethod(LinkMovementMethod.getInstance());
            // SPANNABLE keeps the colour and click spans on the stored text.
            binding.textTitle.setText(makeLinks, TextView.BufferType.SPANNABLE);
            binding.textTwo.setTag(showMoreText);
            binding.textTwo.setText(showMoreText);
            showToolbar(binding.includedToolbar.getRoot(), getLocalizedString("login_signup_text"));
            binding.secondaryButton.setText(getLocalizedString("login_already_account"));
            binding.primaryButton.setText(getLocalizedString("login_create_account_text"));
            binding.textOne.setText(getLocalizedString("newsletter_subscribe_consent"));
            // Nothing later in this method enables the button again.
            updateSignUpButton(false);

            // When offline, the newsletter consent row (text, checkbox, toggle) is hidden with
            // INVISIBLE, which keeps its space so the rest of the layout does not move.
            ConnectivityChecker connectivityChecker = new ConnectivityChecker(getContext());
            if (!connectivityChecker.isConnected()) {
                binding.textOne.setVisibility(View.INVISIBLE);
                binding.checkBoxTwo.setVisibility(View.INVISIBLE);
                binding.textTwo.setVisibility(View.INVISIBLE);
            }

            // Listeners are attached whether or not the row above was hidden; each receives this
            // fragment and a number.
            binding.secondaryButton.setOnClickListener(new ClickDispatcher(this, 13));
            binding.textTwo.setTextColor(getResources().getColor(R.color.darkblue));
            binding.checkBoxOne.setOnCheckedChangeListener(new a.a.a.a.b.d.c.b_2(this, 2));
            binding.checkBoxTwo.setOnCheckedChangeListener(new a.a.a.a.b.d.c.d_2(this, 3));
            binding.textTwo.setOnClickListener(new ClickDispatcher3(this, 18));
            binding.primaryButton.setOnClickListener(new ClickDispatcher4(this, 10));
        } else {
            getActivity().finish();
        }
    }

    /**
     * Passes the key and the hosting activity to z0.c and returns its result; every label set in
     * onViewCreated except the connector word comes through here.
     */
    public final String getLocalizedString(String key) {
        return z0.c(getActivity(), key);
    }

    /**
     * Enabled state, clickability and background always change together, so the button's look
     * matches whether it accepts taps.
     */
    public final void updateSignUpButton(boolean isEnabled) {
        if (isEnabled) {
            binding.primaryButton.setEnabled(true);
            binding.primaryButton.setClickable(true);
            binding.primaryButton.setBackgroundResource(R.drawable.bg_sign_in_enable);
        } else {
            binding.primaryButton.setEnabled(false);
            binding.primaryButton.setClickable(false);
            binding.primaryButton.setBackgroundResource(R.drawable.bg_sign_in_disable);
        }
    }

    /**
     * Marks the terms box (checkBoxOne) while the terms are not accepted: the box and the terms
     * text turn red; cleared, they return to their normal colours.
     */
    public final void showTermsError(boolean show) {
        // setTextColor only sets the base colour of textTitle; parts carrying their own
        // ForegroundColorSpan from onViewCreated keep the span colour.
        int colour = show ? getResources().getColor(R.color.order_history_cancelled, null)
                : getResources().getColor(R.color.akzo_black, null);
        binding.checkBoxOne.setButtonTintList(android.content.res.ColorStateList.valueOf(colour));
        binding.textTitle.setTextColor(colour);
    }
}
