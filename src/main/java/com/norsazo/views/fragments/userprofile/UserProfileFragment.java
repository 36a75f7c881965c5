/*
 * Shows the signed-in user's profile and lets them edit it. onCreateView inflates the data-bound
 * layout and makes personalBinding and companyBinding aliases of its header and form sections.
 * onViewCreated then localizes labels, attaches watchers and click listeners, loads the stored
 * photo and starts in read-only mode. When a network is available, it also fetches the profile
 * through the view model's LoginHelper. A successful load binds the profile and fills the
 * spinners, brands and mobile field. isEditing is shared state: applyEditMode, bindMobileNumber,
 * onBackPressed and NameTextWatcher read it to choose between read-only and editable styling.
 */
package com.norsazo.views.fragments.userprofile;

import app.ui.clicks.ClickDispatcher;
import app.ui.clicks.ClickDispatcher5;
import app.ui.clicks.ClickDispatcher6;
import app.ui.clicks.ClickRouter;
import app.ui.clicks.ViewClickListener;
import app.ui.listeners.PhotoOptionClickListener;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norsazo.adapters.AkzoBrandAdapter;
import com.norsazo.databinding.ExpertPersonalDetailsBinding;
import com.norsazo.databinding.PhotoPickerBaseBinding;
import com.norsazo.databinding.PersonalDetailsBinding;
import com.norsazo.databinding.ProfileHeaderBinding;
import com.norsazo.databinding.ProfileRegistrationFormBinding;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.AlertDialogHelper;
import com.norsazo.framework.base.ArticleItemListener;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.model.profile.ProfileRegistrationAkzoBrand;
import com.norsazo.model.profile.ProfileRegistrationCompanyData;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.utils.AppSession;
import com.norsazo.utils.ActionClickListener;
import com.norsazo.utils.DialogUtils;
import com.norsazo.utils.LoginHelper;
import com.norsazo.utils.PhotoPickerHelper;
import com.norsazo.utils.ProfileImageStore;
import com.norsazo.utils.StringUtils;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.myorders.OrdersListFragment;
import com.norsazo.viewmodels.ProfileObserver;
import com.norsazo.viewmodels.ProfileViewModel;
import com.google.android.gms.internal.measurement.z0;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Every view access goes through binding, so methods that touch views are only usable after
 * onCreateView has run.
 */
public class UserProfileFragment extends BaseFragment implements ArticleItemListener {

    /**
     * Used as a background resource id; setBackgroundResource(0) removes a view's background.
     */
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    public LoginHelper service;
    public ProfileClickListener logoutListener;
    public ProfileNavClickListener backListener;
    public PhotoPickerHelper photoPicker;
    /**
     * Read by onBackPressed, bindMobileNumber and the name watcher; onViewCreated sets it to false
     * before the first load.
     */
    public boolean isEditing;
    public BottomSheetDialog photoDialog;
    public ProfileViewModel viewModel;
    public ProfileHeaderBinding binding;
    public ExpertPersonalDetailsBinding personalBinding;
    public ProfileRegistrationFormBinding companyBinding;
    /**
     * Filled once on the first spinner setup and reused on later loads; the last entry "-" is a
     * placeholder the selection listener never writes back.
     */
    public final ArrayList<String> customerTypes = new ArrayList<>();
    public final ArrayList<String> employeeRanges = new ArrayList<>();
    public String discardMessage, errorMessage;
    public List<String> brands;

    // Performs the default back navigation, bypassing the unsaved-changes check.
    public static void goBack(UserProfileFragment fragment) {
        // A static method cannot call super directly, so it goes through the private
        // callSuperOnBackPressed, which skips the isEditing check in onBackPressed.
        fragment.callSuperOnBackPressed();
    }

    @Override
    public final boolean onBackPressed() {
        // While editing, the base back handling is not called; a confirmation dialog with
        // discardMessage is shown instead.
        if (isEditing) {
            Context context = requireContext();
            String string = discardMessage;
            androidx.room.a0 discardAction = new androidx.room.a0(this, 8);
            // The helper is kept in the static DialogUtils.loginDialog, replacing any earlier one.
            // Its buttons are configured only after showAlert has been called.
            DialogUtils.loginDialog = new AlertDialogHelper();
            DialogUtils.loginDialog.showAlert(context, string);
            DialogUtils.loginDialog.noButton.setText(z0.c(context, "web_canceleditcancelbutton"));
            DialogUtils.loginDialog.yesButton.setText(z0.c(context, "login_save_yes_text"));
            DialogUtils.loginDialog.yesButton.setBackgroundTintList(context.getResources().getColorStateList(R.color.colorAccent, null));
            DialogUtils.loginDialog.yesButton.setTextColor(context.getColor(R.color.colorAccent));
            DialogUtils.loginDialog.yesButton.setOnClickListener(new ViewClickListener(discardAction, 14));
            DialogUtils.loginDialog.noButton.setOnClickListener(new ActionClickListener());
            // Returning false here leaves the navigation decision to the dialog buttons.
            return false;
        } else {
            return super.onBackPressed();
        }
    }

    /**
     * Builds a required-field label: the text in akzo_black followed by a red " *". For "Email",
     * the span 0..5 is black and the next two characters are red.
     */
    public final SpannableStringBuilder buildLabel(String label) {
        SpannableStringBuilder builder = new SpannableStringBuilder();


        // Without a context no colour can be resolved, so an empty builder is returned and the
        // label shows nothing.
        if (getContext() != null) {
            SpannableString blackSpannable = new SpannableString(label);
            blackSpannable.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.akzo_black)), 0, blackSpannable.length(), 0);
            builder.append(blackSpannable);

            SpannableString redSpannable = new SpannableString(" *");
            redSpannable.setSpan(new ForegroundColorSpan(Color.RED), 0, redSpannable.length(), 0);
            builder.append(redSpannable);
        }
        return builder;
    }

    /**
     * Switches every profile field between editable and read-only styling and enables or disables
     * inputs, buttons and spinners together. isNotFirstTime guards styling of the spinner item
     * views, which only exist once a spinner has an adapter and has laid out.
     */
    public final void applyEditMode(boolean isEditMode, boolean isNotFirstTime) {
        if (isEditMode) {
            // In edit mode the save button gets the accent tint and the containers get framed
            // backgrounds; the text colours turn menu_item.
            binding.saveButton.setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), R.color.colorAccent));
            binding.headerSection.spinnerContainer.setBackgroundResource(R.drawable.custom_spinner_new);
            binding.headerSection.formLayout.setBackgroundResource(R.drawable.edit_text_background);
            binding.formSection.inputContainer.setBackgroundResource(R.drawable.custom_spinner_new);
            binding.headerSection.subtitleLabel.setVisibility(View.VISIBLE);
            binding.headerSection.editFieldFour.setTextColor(ContextCompat.getColor(requireContext(), R.color.menu_item));
            binding.headerSection.editFieldOne.setTextColor(ContextCompat.getColor(requireContext(), R.color.menu_item));
            binding.headerSection.editFieldTwo.setTextColor(ContextCompat.getColor(requireContext(), R.color.menu_item));
            binding.headerSection.editFieldThree.setTextColor(ContextCompat.getColor(requireContext(), R.color.menu_item));
            binding.formSection.secondInput.setTextColor(ContextCompat.getColor(requireContext(), R.color.menu_item));
            binding.formSection.firstInput.setTextColor(ContextCompat.getColor(requireContext(), R.color.menu_item));
            binding.formSection.fifthInput.setTextColor(ContextCompat.getColor(requireContext(), R.color.menu_item));
            binding.formSection.fourthInput.setTextColor(ContextCompat.getColor(requireContext(), R.color.menu_item));
            binding.headerSection.editFieldFive.setTextColor(ContextCompat.getColor(requireContext(), R.color.menu_item));
            binding.headerSection.subtitleLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.akzo_black));
            binding.headerSection.subtitleLabel.setGravity(Gravity.CENTER);
            binding.headerSection.headerView.setVisibility(View.VISIBLE);
            binding.headerSection.editFieldOne.setTextColor(ContextCompat.getColor(requireContext(), R.color.menu_item));
            binding.headerSection.subtitleLabel.setPadding(0, 0, 0, 0);
        } else {
            // In read-only mode the frames are removed and the save button takes the disabled
            // tint.
            binding.headerSection.spinnerContainer.setBackgroundResource(DEFAULT_FLAG);
            binding.formSection.inputContainer.setBackgroundResource(DEFAULT_FLAG);
            binding.headerSection.formLayout.setBackgroundResource(DEFAULT_FLAG);
            binding.saveButton.setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), R.color.color_login_disabled));
            binding.headerSection.subtitleLabel.setVisibility(View.VISIBLE);
            // On the first call from onViewCreated the spinners have no adapter yet, so
            // getChildAt(0) would be null and the cast would fail.
            if (isNotFirstTime) {
                ((TextView) binding.headerSection.countrySpinner.getChildAt(0)).setTextColor(ContextCompat.getColor(requireContext(), R.color.akzo_black));
                ((TextView) binding.formSection.countrySpinner.getChildAt(0)).setTextColor(ContextCompat.getColor(requireContext(), R.color.akzo_black));
            }

            binding.headerSection.editFieldFour.setTextColor(ContextCompat.getColor(requireContext(), R.color.akzo_dark_blue));
            binding.headerSection.subtitleLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.akzo_dark_blue));
            binding.headerSection.subtitleLabel.setGravity(Gravity.CENTER_VERTICAL);
            binding.headerSection.subtitleLabel.setPadding(25, 0, 0, 0);
            binding.headerSection.editFieldOne.setTextColor(ContextCompat.getColor(requireContext(), R.color.akzo_dark_blue));
            binding.headerSection.headerView.setVisibility(View.GONE);
            binding.headerSection.editFieldTwo.setTextColor(ContextCompat.getColor(requireContext(), R.color.akzo_black));
            binding.headerSection.editFieldThree.setTextColor(ContextCompat.getColor(requireContext(), R.color.akzo_black));
            binding.formSection.secondInput.setTextColor(ContextCompat.getColor(requireContext(), R.color.akzo_black));
            binding.formSection.firstInput.setTextColor(ContextCompat.getColor(requireContext(), R.color.akzo_black));
            binding.formSection.fifthInput.setTextColor(ContextCompat.getColor(requireContext(), R.color.akzo_black));
            binding.formSection.fourthInput.setTextColor(ContextCompat.getColor(requireContext(), R.color.akzo_black));
            binding.headerSection.editFieldFive.setTextColor(ContextCompat.getColor(requireContext(), R.color.akzo_black));
        }
        // The save and edit buttons, both spinners and every styled field share the same enabled
        // state, so the whole form changes mode at once.
        binding.saveButton.setEnabled(isEditMode);
        binding.saveButton.setClickable(isEditMode);
        binding.editButton.setEnabled(isEditMode);
        binding.editButton.setClickable(isEditMode);
        binding.headerSection.countrySpinner.setEnabled(isEditMode);
        binding.formSection.countrySpinner.setEnabled(isEditMode);
        // Rebuilds the brand grid so the adapter knows whether selections may change.
        setupBrandsList(isEditMode);
        // Each field gets its localized hint when editable, or "-" when read-only and empty (see
        // styleEditText).
        styleEditText(binding.formSection.firstInput, isEditMode, localize("login_enter_company_city"));
        styleEditText(binding.headerSection.editFieldFive, isEditMode, localize("login_enter_title_text"));
        styleEditText(binding.formSection.fourthInput, isEditMode, localize("login_enter_postal_code"));
        styleEditText(binding.formSection.fifthInput, isEditMode, localize("login_enter_company_street"));
        styleEditText(binding.headerSection.editFieldThree, isEditMode, localize("login_enter_last_name"));
        styleEditText(binding.formSection.secondInput, isEditMode, localize("login_enter_company_name"));
        styleEditText(binding.headerSection.editFieldFour, isEditMode, localize("login_enter_mobile_number"));
    }

    /**
     * Builds a new bottom sheet on each call and stores it in photoDialog; it is not shown here.
     * The view-photo row appears only when an image is passed, and that same image goes to its
     * click listener.
     */
    public final void showPhotoOptions(Bitmap image) {
        photoDialog = new BottomSheetDialog(requireContext());
        PhotoPickerBaseBinding baseBinding =
                DataBindingUtil.inflate(getLayoutInflater(),
                        R.layout.custom_list_dialog_layout, null, false);
        photoDialog.setContentView(baseBinding.getRoot());
        // With no image, secondView, userViewImage and userViewPhotoText keep their layout
        // visibility, so only the take-photo and choose-photo rows are offered.
        if (image != null) {
            baseBinding.secondView.setVisibility(View.VISIBLE);
            baseBinding.userViewImage.setVisibility(View.VISIBLE);
            baseBinding.userViewPhotoText.setVisibility(View.VISIBLE);
        }
        baseBinding.takePhotoText.setText(localize("login_take_photo_text"));
        baseBinding.userViewPhotoText.setText(localize("login_view_photo_text"));
        baseBinding.existingPhotoText.setText(localize("login_choose_existing_photo"));
        baseBinding.takePhotoText.setOnClickListener(new ProfilePermissionClickListener(this, 0));
        baseBinding.existingPhotoText.setOnClickListener(new ProfileDialogClickListener(this, 0));
        baseBinding.userViewPhotoText.setOnClickListener(new PhotoOptionClickListener(7, this, image));
    }

    /**
     * Fills the number-of-employees spinner (companyBinding.countrySpinner) and selects the stored
     * value. Choices are written back into the bound profile's company details.
     */
    public final void setupEmployeeSpinner(ProfileRegistrationData userProfile) {
        // The size check stops repeated loads from appending the ranges again.
        if (employeeRanges.size() == 0) {
            employeeRanges.add(localize("login_employee_range1"));
            employeeRanges.add(localize("login_employee_range2"));
            employeeRanges.add(localize("login_employee_range3"));
            employeeRanges.add(localize("login_employee_range4"));
            employeeRanges.add("-");
        }

        AppCompatSpinner spinner = companyBinding.countrySpinner;
        // Starts disabled; applyEditMode enables it when editing begins.
        spinner.setEnabled(false);
        DropdownSpinnerAdapter dropdownSpinnerAdapter = new DropdownSpinnerAdapter(this, requireContext(), employeeRanges);
        spinner.setAdapter(dropdownSpinnerAdapter);
        int n = dropdownSpinnerAdapter.getCount();

        // A missing profile, details or company detail leaves the spinner at its default
        // selection.
        if (userProfile != null && userProfile.details != null) {
            ProfileRegistrationCompanyData companyDetail =
                    userProfile.details.companyDetail;
            if (companyDetail != null) {
                String status = companyDetail.numberOfEmployees;
                // If the stored value matches the second range, index 1 is selected. An unknown or
                // null value selects position getCount() of the adapter instead.
                spinner.setSelection(employeeRanges.contains(status) ? employeeRanges.indexOf(status) : n);
            }
        }

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public final void onItemSelected(AdapterView adapterView, View view, int pos, long id) {
                // The last position is the "-" placeholder and is never written to the model. Any
                // other choice replaces numberOfEmployees on the profile that companyBinding
                // holds, if its details exist.
                if (pos != employeeRanges.size() - 1
                        && companyBinding.profile.details != null
                        && companyBinding.profile.details.companyDetail != null) {
                    companyBinding.profile.details.companyDetail
                            .numberOfEmployees = adapterView.getItemAtPosition(pos)
                            .toString();
                }
            }

            public final void onNothingSelected(AdapterView adapterView) {
            }
        });
    }

    /**
     * Fills the customer-type spinner (binding.headerSection.countrySpinner) and selects
     * userProfile.customerType. userProfile must be non-null, because its field is read without a
     * check.
     */
    public final void setupCustomerTypeSpinner(ProfileRegistrationData userProfile) {
        if (customerTypes.size() == 0) {
            customerTypes.add(localize("login_specifier_text"));
            customerTypes.add(localize("login_decorator_text"));
            customerTypes.add(localize("login_contractor_text"));
            customerTypes.add(localize("login_interior_designer_text"));
            customerTypes.add("-");
        }

        AppCompatSpinner spinner = binding.headerSection.countrySpinner;
        spinner.setEnabled(false);
        DropdownSpinnerAdapter dropdownSpinnerAdapter = new DropdownSpinnerAdapter(this, requireContext(), customerTypes);
        spinner.setAdapter(dropdownSpinnerAdapter);
        int n = dropdownSpinnerAdapter.getCount();
        // Same selection rule as the employee spinner: a matching index, otherwise the adapter's
        // count.
        String customerType = userProfile.customerType;
        spinner.setSelection(customerTypes.contains(customerType) ?
                customerTypes.indexOf(customerType) : n);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public final void onItemSelected(AdapterView adapterView, View view, int pos, long id) {
                // Skips the trailing "-" entry; other choices become binding.profile.customerType.
                if (pos != customerTypes.size() - 1) {
                    binding.profile.customerType = adapterView.getItemAtPosition(pos)
                            .toString();
                }

            }

            public final void onNothingSelected(AdapterView adapterView) {
            }
        });
    }

    /**
     * Shows the brand list as a two-column grid, using the profile's brandUsed list as the
     * selected set. Nothing happens while brands is null.
     */
    public final void setupBrandsList(boolean isEdit) {
        try {
            if (brands != null) {
                ProfileRegistrationCompanyData companyDetail =
                        binding.profile.details.companyDetail;
                // A missing brandUsed list is replaced with an empty one stored on the profile.
                // The adapter then receives the same list object the profile holds.
                if (companyDetail.brandUsed == null) {
                    companyDetail.brandUsed = new ArrayList<>();
                }
                List<String> selectedBrands =
                        binding.profile.details.companyDetail.brandUsed;
                AkzoBrandAdapter adapter = new AkzoBrandAdapter(isEdit, brands, selectedBrands);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), 2);
                binding.formSection.formSection.recyclerView.setLayoutManager(gridLayoutManager);
                binding.formSection.formSection.recyclerView.setAdapter(adapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the mobile number under a fixed "+34" prefix label. How much of the stored number
     * appears depends on isEditing.
     */
    public final void bindMobileNumber(ProfileRegistrationData userProfile) {
        String countryCode = "+34";
        binding.headerSection.subtitleLabel.setText(countryCode);
        if (userProfile != null && userProfile.details != null
                && userProfile.details.address != null
                && userProfile.details.address.mobile != null
                && !userProfile.details.address.mobile.trim().isEmpty()) {
            String numberPart = userProfile.details.address.mobile;
            // The stored number has the form "<country code>-<number>".
            String[] split = numberPart.split("-");
            // For "+34-600111222" the split gives two parts, and the field shows "600111222". With
            // no dash there is one part, and the field is left untouched. For "+34-600-111" only
            // "600" is shown.
            if (split.length > 1) {
                binding.headerSection.editFieldFour.setText(split[1]);
                // In edit mode the prefix header shows centred, beside the number part.
                if (isEditing) {
                    binding.headerSection.formLayout.setBackgroundResource(R.drawable.edit_text_background);
                    binding.headerSection.headerView.setVisibility(View.VISIBLE);
                    binding.headerSection.subtitleLabel.setGravity(Gravity.CENTER);
                    binding.headerSection.subtitleLabel.setPadding(0, 0, 0, 0);
                } else {
                    binding.headerSection.formLayout.setBackgroundResource(DEFAULT_FLAG);
                    binding.headerSection.headerView.setVisibility(View.GONE);
                    // In read-only mode the whole stored string, prefix included, replaces the
                    // number part, so the separate prefix label is hidden.
                    binding.headerSection.editFieldFour.setText(userProfile.details.address.mobile);
                    binding.headerSection.subtitleLabel.setVisibility(View.GONE);
                    binding.headerSection.subtitleLabel.setBackgroundResource(DEFAULT_FLAG);
                    binding.headerSection.subtitleLabel.setGravity(Gravity.CENTER_VERTICAL);
                    binding.headerSection.subtitleLabel.setPadding(25, 0, 0, 0);
                }
            }
        } else {
            // No stored number: edit mode only restyles, while read-only mode also clears the
            // field.
            if (isEditing) {
                binding.headerSection.formLayout.setBackgroundResource(R.drawable.edit_text_background);
                binding.headerSection.headerView.setVisibility(View.VISIBLE);
                binding.headerSection.subtitleLabel.setGravity(Gravity.CENTER);
                binding.headerSection.subtitleLabel.setPadding(0, 0, 0, 0);
            } else {
                binding.headerSection.formLayout.setBackgroundResource(DEFAULT_FLAG);
                binding.headerSection.headerView.setVisibility(View.GONE);
                binding.headerSection.editFieldFour.setText("");
                binding.headerSection.subtitleLabel.setBackgroundResource(DEFAULT_FLAG);
                binding.headerSection.subtitleLabel.setGravity(Gravity.CENTER_VERTICAL);
                binding.headerSection.subtitleLabel.setPadding(25, 0, 0, 0);
            }
        }
    }

    /**
     * Applies one edit state to a field's input flags, hint, font and background. An empty field
     * shows hint "-" when read-only, or the given hint when editable.
     */
    public final void styleEditText(SimpleEditText simpleEditText, boolean isEnabled, String hint) {
        simpleEditText.setEnabled(isEnabled);
        simpleEditText.setClickable(isEnabled);
        simpleEditText.setFocusable(isEnabled);
        simpleEditText.setFocusableInTouchMode(isEnabled);
        // Checks use trimmed text, so "   " counts as empty; in edit mode it is cleared so the
        // hint can show.
        if (simpleEditText.getText().toString().trim().isEmpty() && !isEnabled) {
            simpleEditText.setHint("-");
        } else if (simpleEditText.getText().toString().trim().isEmpty() && isEnabled) {
            simpleEditText.getText().clear();
            simpleEditText.setHint(hint);
            simpleEditText.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.opensansregular));
        }
        // The mobile field never gets its own frame; its border comes from formLayout, which
        // applyEditMode and bindMobileNumber style.
        if (isEnabled && simpleEditText != binding.headerSection.editFieldFour) {
            simpleEditText.setBackgroundResource(R.drawable.edit_text_background);
        } else {
            simpleEditText.setBackgroundResource(DEFAULT_FLAG);
        }
    }

    /**
     * Adds a FieldTextWatcher tied to this fragment and the field. Fields that also get a name
     * watcher in onViewCreated end up with two listeners.
     */
    public final void watchTextChanges(SimpleEditText simpleEditText) {
        simpleEditText.addTextChangedListener(new FieldTextWatcher(this, simpleEditText));
    }

    /**
     * Null or blank input does nothing, leaving the details section as it was.
     */
    public final void updateProgress(String progress) {
        if (progress != null && !StringUtils.isEmpty(progress.trim())) {
            String msgFormat = "%s %s %s";
            String progressFormat = "%";
            String localized = localize("login_profile_done");
            // For "80" this yields "80 % " followed by the localized done text.
            String text = String.format(msgFormat, progress, progressFormat, localized);
            binding.detailsSection.getRoot().setVisibility(View.VISIBLE);
            binding.detailsSection.titleView.setText(text);

            // Text that is not an integer still appears in the title, but the bar gets 0.
            int progressInt = 0;
            try {
                progressInt = Integer.parseInt(progress);
            } catch (NumberFormatException numberFormatException) {
            }
            binding.detailsSection.progressBar.setProgress(progressInt);
            // Only exactly 100 hides the close button and shows the completion message; any other
            // value shows the fill-form prompt.
            if (progressInt == 100) {
                binding.detailsSection.closeButton.setVisibility(View.GONE);
                binding.detailsSection.messageView.setText(localize("login_profile_complete_msg "));
            } else {
                binding.detailsSection.closeButton.setVisibility(View.VISIBLE);
                binding.detailsSection.messageView.setVisibility(View.VISIBLE);
                binding.detailsSection.messageView.setText(localize("login_fill_form_msg"));
            }
        }
    }

    /**
     * Returns z0.c for the current activity and key; every localized string on the screen goes
     * through here.
     */
    public final String localize(String key) {
        return z0.c(getActivity(), key);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater layoutInflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding =
                DataBindingUtil.inflate(layoutInflater, R.layout.fragment_user_profile,
                        container, false);
        // These aliases point at the same child bindings, so personalBinding.x and
        // binding.headerSection.x are one view.
        personalBinding = binding.headerSection;
        companyBinding = binding.formSection;
        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        // Disposes the pending profile fetch added in onViewCreated, so its callbacks do not run
        // after the fragment is destroyed.
        viewModel.disposables.clear();
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // 101 is the request code this method handles; other codes are ignored.
        if (requestCode == 101) {
            // Reads the current camera permission state rather than grantResults. A grant rebuilds
            // the photo options with no image, so the view-photo row stays hidden.
            boolean cameraGranted =
                    ContextCompat.checkSelfPermission(requireContext(),
                            Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
            if (!cameraGranted) {
                Toast.makeText(requireContext(), "Requires Access to Camera", Toast.LENGTH_SHORT).show();
            } else {
                showPhotoOptions(null);
            }
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Labels are set before data arrives; buildLabel marks email, title, first name and last
        // name as required with a red star.
        binding.saveButton.setText(localize("login_save_changes"));
        binding.nameText.setText(localize("login_my_workspace_text"));
        TextView orders = view.findViewById(R.id.tv_my_orders);
        orders.setText(localize("login_my_orders_text"));
        orders.setOnClickListener(v -> ((MainActivity) requireActivity()).openFragment(new OrdersListFragment()));
        binding.editButton.setText(localize("mediapainter_maskingtape_cancelbutton"));

        companyBinding.sixthLabel.setText(localize("login_street_text"));
        personalBinding.labelSix.setText(localize("login_role_text"));
        personalBinding.labelOne.setText(buildLabel(localize("login_email_text")), TextView.BufferType.SPANNABLE);
        personalBinding.labelSeven.setText(buildLabel(localize("login_title_text")), TextView.BufferType.SPANNABLE);

        companyBinding.firstLabel.setText(localize("login_akzo_brands_used"));
        companyBinding.secondLabel.setText(localize("login_company_city_text"));
        companyBinding.titleLabel.setText(localize("login_company_info_text"));
        companyBinding.fifthLabel.setText(localize("login_postal_code_text"));
        companyBinding.fourthLabel.setText(localize("login_number_of_employees"));
        companyBinding.thirdLabel.setText(localize("login_company_name_text"));

        personalBinding.labelFive.setText(localize("login_mobile number_text"));
        personalBinding.labelThree.setText(localize("login_personal_details_text"));
        personalBinding.labelFour.setText(buildLabel(localize("account_enterlastnamehint")), TextView.BufferType.SPANNABLE);
        personalBinding.errorText.setText(localize("login_forgotpassword_text"));
        personalBinding.labelTwo.setText(buildLabel(localize("account_enterfirstnamehint")), TextView.BufferType.SPANNABLE);

        // Both messages are cached for later: errorMessage for load failures and discardMessage
        // for the back-press dialog.
        errorMessage = localize("golden_questionnaire_error_msg2");
        discardMessage = localize("login_continue_without_save");

        // Seven fields get a FieldTextWatcher; editFieldFive and editFieldThree also get a name
        // and last-name watcher below.
        watchTextChanges(companyBinding.firstInput);
        watchTextChanges(personalBinding.editFieldFive);
        watchTextChanges(companyBinding.fourthInput);
        watchTextChanges(companyBinding.fifthInput);
        watchTextChanges(personalBinding.editFieldThree);
        watchTextChanges(companyBinding.secondInput);
        watchTextChanges(personalBinding.editFieldFour);

        binding.avatarImage.setOnClickListener(new ClickRouter(this, 24));
        binding.nameText.setOnClickListener(new ClickDispatcher5(this, 20));
        binding.iconImage.setOnClickListener(new ClickDispatcher6(this, 16));
        binding.detailsSection.closeButton.setOnClickListener(new ProfileClickListener(this, 1));
        personalBinding.errorText.setOnClickListener(new ProfileNavClickListener(this, 1));
        binding.saveButton.setOnClickListener(new ClickDispatcher(this, 20));
        binding.headerSection.editFieldFive.addTextChangedListener(new NameTextWatcher(this));
        binding.headerSection.editFieldThree.addTextChangedListener(new LastNameTextWatcher(this));
        binding.editButton.setOnClickListener(new ProfilePermissionClickListener(this, 1));
        photoPicker = new PhotoPickerHelper(requireActivity(), this,
                new com.adyen.checkout.bacs.h_2(this, 11),
                new androidx.room.e(3));
        // The user's kept photo shows; the avatar and the "+" icon open the photo options.
        Bitmap photo = ProfileImageStore.loadImage(requireContext(), AppSession.getInstance(requireContext()).getCurrentUser());
        // With no stored photo, the avatar keeps its layout image and the options are built
        // without the view-photo row.
        if (photo != null) binding.avatarImage.setImageBitmap(photo);
        showPhotoOptions(photo);
        binding.getRoot().findViewById(R.id.user_icon_add).setOnClickListener(new ClickRouter(this, 24));

        binding.statusText.setOnClickListener(new ProfileDialogClickListener(this, 1));
        // service and viewModel must exist before the fetch below, and viewModel before onDestroy
        // clears its disposables.
        service = LoginHelper.getInstance(getContext());
        viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        // Starts read-only, with isNotFirstTime false because the spinners have no adapters yet.
        applyEditMode(false, false);
        isEditing = false;
        logoutListener = new ProfileClickListener(this, 0);
        backListener = new ProfileNavClickListener(this, 0);
        // Without a network no fetch starts, the fields stay unbound, and errorMessage is not
        // shown.
        if (DialogUtils.isNetworkAvailable(requireContext())) {
            binding.divider.setVisibility(View.VISIBLE);
            ProfileViewModel model = viewModel;
            // The divider is visible while the fetch runs and hidden again on either success or
            // error.
            ProfileViewModel.ProfileLoadCallback loadCallback = new ProfileViewModel.ProfileLoadCallback() {
                @Override
                public void onSuccess(final ProfileRegistrationData userProfile) {
                    binding.divider.setVisibility(View.GONE);
                    // The profile is set on all three bindings before the spinners are filled,
                    // because their listeners write into binding.profile and
                    // companyBinding.profile.
                    binding.setProfile(userProfile);
                    ((PersonalDetailsBinding) binding.headerSection).setProfileData(userProfile);
                    binding.formSection.setProfile(userProfile);
                    updateProgress(userProfile.progressBarPercent);
                    setupCustomerTypeSpinner(userProfile);
                    setupEmployeeSpinner(userProfile);
                    bindMobileNumber(userProfile);
                }

                @Override
                public void onError(final int errorCode) {
                    binding.divider.setVisibility(View.GONE);
                    // A 404 clears the login session and the recently-viewed preferences, then
                    // refreshes the account icon. Every error, 404 included, then shows
                    // errorMessage.
                    if (errorCode == 404) {
                        viewModel.loginHelper.clearSession();
                        Context context = requireContext();
                        SharedPreferences.Editor editor = context.getSharedPreferences("recently_viewed_item_pref", Context.MODE_PRIVATE)
                                .edit();
                        editor.clear();
                        editor.apply();
                        ((MainActivity) getActivity()).updateAccountIcon();
                    }
                    DialogUtils.showErrorDialog(requireContext(), errorMessage, true);
                }
            };
            // The save and update callbacks add nothing here; only loadCallback reacts to this
            // fetch.
            ProfileViewModel.ProfileSaveCallback saveCallback = new ProfileViewModel.ProfileSaveCallback() {
            };
            ProfileViewModel.ProfileUpdateCallback updateCallback = new ProfileViewModel.ProfileUpdateCallback() {
            };
            CompositeDisposable disposables = model.disposables;
            LoginHelper loginHelper = model.loginHelper;
            // The fetch uses the stored user token. Its disposable joins the view model's
            // composite so onDestroy can dispose it.
            disposables.add(loginHelper.fetchProfile(loginHelper.getUserToken(),
                    new ProfileObserver(model, loadCallback, saveCallback, updateCallback)));
        }

        // The toolbar reuses the logout and back listeners created above.
        showToolbarWithLogoutButton(binding.footerSection.getRoot(), z0.c(requireContext(),
                "login_my_account_text"), logoutListener, backListener);
        binding.footerSection.subtitleText.setVisibility(View.VISIBLE);
    }

    /**
     * Calls the base back handling directly, used by goBack to leave without the unsaved-changes
     * dialog.
     */
    private boolean callSuperOnBackPressed() {
        return super.onBackPressed();
    }

    /**
     * Moves focus to the given field and opens the keyboard on it.
     */
    public final void focusField(View field) {
        // The field must hold focus first, since the keyboard is requested for the focused view.
        field.requestFocus();
        ((android.view.inputmethod.InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(field, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);
    }
}
