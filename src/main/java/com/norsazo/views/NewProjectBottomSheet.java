/*
 * Bottom sheet that collects a project name and an optional description, either to create a
 * project or, when built with an existing MyIdeaName, to update one. The name field controls the
 * submit button: empty text disables and dims it, and any text enables it. Clicks on submit are
 * handed to ClickDispatcher4. renameProject and updateProjectName save through MyIdeasViewModel on
 * an io thread and pass the Boolean result to SwitchConsumer action 0 on the main thread, which
 * refreshes the field, notifies the listener on success and dismisses the sheet. All Rx work is
 * held in disposables, which onStop clears, and every dismissal emits true on dismissSignal.
 */
package com.norsazo.views;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.ui.clicks.ClickDispatcher4;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.databinding.EditTextFormBinding;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.es.procolor.R;
import com.norsazo.model.ProjectItem;
import com.norsazo.model.spacemodel.CreateSpaceModel;
import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.model.spacemodel.Spaces;
import com.norsazo.utils.ApiHelper;
import com.norsazo.utils.ConnectivityChecker;
import com.norsazo.utils.DialogUtils;
import com.norsazo.utils.LoginHelper;
import com.norsazo.utils.SpaceService;
import com.norsazo.utils.SpaceSingleObserver;
import com.norsazo.utils.StringUtils;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.SaveProjectCallable;
import com.norsazo.viewmodels.fragmentviewmodel.SpaceListenerAdapter;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.myideas.IdeaDetailsFragment;
import com.google.android.gms.internal.measurement.z0;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class NewProjectBottomSheet extends BottomSheetDialogFragment {
    public static final int INITIAL_FLAG = 0;
    /**
     * When set, its trimmed value replaces the name field on every onResume.
     */
    public String ideaName;
    /**
     * True only through the MyIdeaName constructor; it switches the labels and the prefill in
     * onViewCreated, which then needs ideaToUpdate to be non-null.
     */
    public boolean isUpdate;
    public MyIdeaName ideaToUpdate;
    public ApiHelper spaceRepository;
    /**
     * Receives onItemSave after a successful save, and on every dismissal of a create-mode sheet
     * whose type id is positive.
     */
    public ItemSaveListener listener;
    public MyIdeasViewModel viewModel;
    /**
     * Holds every subscription started here and in NewProjectNameCallback; clear() in onStop
     * disposes them but leaves the container usable, so work added after a later resume is still
     * tracked.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public String errorMessage;
    public LoginHelper sharedPrefs;
    /**
     * Drawable alpha runs from 0 to 255, so 80 leaves the disabled button about 31% opaque.
     */
    public int disabledAlpha = 80;
    public EditTextFormBinding binding;
    public boolean fromHomePage;
    /**
     * Set only by the create constructor; its type id decides whether onDismiss calls
     * listener.onItemSave.
     */
    public ProjectItem.Type itemType;

    /**
     * A PublishSubject delivers only to observers already subscribed, so a caller must subscribe
     * before the sheet is dismissed to receive the true value.
     */
    public final io.reactivex.subjects.PublishSubject<Boolean> dismissSignal = io.reactivex.subjects.PublishSubject.create();

    public interface ItemSaveListener {
        void onItemSaveReturn(MyIdeaName myIdeaName);

        /**
         * The empty default means implementers need not override this method.
         */
        default void onItemSave() {
        }
    }

    /**
     * Used when the framework recreates the fragment; it sets none of itemType, ideaToUpdate or
     * listener.
     */
    public NewProjectBottomSheet() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            // Read once here; openProject uses it to choose between a child and a top-level
            // fragment and passes the same flag on to IdeaDetailsFragment.
            this.fromHomePage = getArguments().getBoolean("isFromHomePage");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated unattached and then bound, so binding is set before onViewCreated
        // and every later view access depends on it.
        binding = (EditTextFormBinding) DataBindingUtil.bind(inflater.inflate(R.layout.layout_new_project_bottom_sheet, container, false));
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Only create-mode sheets with a positive type id notify on dismiss; update-mode sheets
        // leave itemType null and skip this.
        if (itemType != null && itemType.getTypeId() > 0) {
            listener.onItemSave();
        }

        // Emitted after the listener call on every dismissal, whatever the mode or the outcome of
        // a save.
        dismissSignal.onNext(true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so text typed before a pause is overwritten; for example, an
        // ideaName of '  Hall ' is written as 'Hall'.
        if (ideaName != null)
            binding.secondInput.setText(ideaName.trim());
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Cancels pending saves and API calls when the sheet stops, so their consumers do not run
        // after that point.
        if (disposables != null)
            disposables.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fetched once here; the error handler in updateProjectName shows it in the error dialog.
        errorMessage = z0.c(requireContext(), "golden_questionnaire_error_msg2");
        sharedPrefs = LoginHelper.getInstance(getContext());
        spaceRepository = ApiHelper.create(requireContext());
        final ViewModelProvider fragmentViewModel = new ViewModelProvider(this);
        // The provider is scoped to this sheet, so the view model lives and is cleared with the
        // sheet rather than with the host.
        viewModel = fragmentViewModel.get(MyIdeasViewModel.class);
        ConnectivityChecker connectivityChecker = new ConnectivityChecker(getContext());
        binding.firstLabel.setText(z0.c(NewProjectBottomSheet.this.requireContext(), "homepage_create_project"));
        binding.submitButton.setText(z0.c(NewProjectBottomSheet.this.requireContext(), "homepage_create_text"));
        // Starts disabled and dimmed because the name field is empty in create mode; update mode
        // re-enables it just below because the name is prefilled.
        binding.submitButton.setEnabled(false);
        binding.submitButton.getBackground().setAlpha(disabledAlpha);
        if (isUpdate) {
            binding.firstLabel.setText(z0.c(NewProjectBottomSheet.this.requireContext(), "homepage_update_details"));
            binding.submitButton.setText(z0.c(NewProjectBottomSheet.this.requireContext(), "homepage_update_text"));
            binding.secondInput.setText(ideaToUpdate.getIdeaName());
            binding.firstInput.setText(ideaToUpdate.getIdeaDesc());
            binding.submitButton.setEnabled(true);
            // The enabled look is restored by setting the enabled drawable, not by resetting the
            // alpha of the old background.
            binding.submitButton.setBackground(getResources().getDrawable(R.drawable.bg_sign_in_enable));
        }
        // The appended asterisk marks the name as the required field; the description input gets
        // no hint here.
        binding.secondInput.setHint(z0.c(NewProjectBottomSheet.this.requireContext(), "homepage_paint_job_name") + "*");
        binding.secondInput.requestFocus();
        binding.secondInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Length is checked before any trim, so a name made only of spaces counts as non-empty
            // here.
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.length() > 0) {
                    binding.submitButton.setEnabled(true);
                    binding.submitButton.setBackground(getResources().getDrawable(R.drawable.bg_sign_in_enable));
                } else {
                    binding.submitButton.setEnabled(false);
                    binding.submitButton.getBackground().setAlpha(disabledAlpha);
                }

            }
        });
        Editable localeType = binding.secondInput.getText();
        Objects.requireNonNull(localeType);
        localeType.toString();
        // Submit clicks go to ClickDispatcher4 with this sheet and code 6.
        binding.submitButton.setOnClickListener(new ClickDispatcher4(NewProjectBottomSheet.this, 6));
    }

    /**
     * Does nothing for null. Otherwise it logs a select_content event, opens IdeaDetailsFragment
     * with the idea's id, name, description, space id and timestamp, and then dismisses the sheet.
     */
    public final void openProject(MyIdeaName myIdeaName) {
        if (myIdeaName != null) {
            Bundle b1 = new Bundle();
            b1.putString("item_id", String.valueOf(myIdeaName.getIdeaId()));
            b1.putString("content_type", "project_create");
            AnalyticsTracker.getInstance().logEvent(b1, "select_content");

            Bundle bundle = new Bundle();
            bundle.putInt("idea_key", myIdeaName.getIdeaId());
            bundle.putString("idea_name_key", myIdeaName.getIdeaName());
            bundle.putString("idea_desc_key", myIdeaName.getIdeaDesc());
            bundle.putString("idea_space_key", myIdeaName.getSpaceId());
            bundle.putLong("idea_date_key", myIdeaName.getTimeStamp());
            bundle.putBoolean("isFromHomePage", this.fromHomePage);
            // Returning here leaves the sheet open, unlike the path that reaches dismiss().
            if (getActivity() == null) return;
            // The host must be a MainActivity; any other activity type fails this cast with
            // ClassCastException.
            MainActivity activity = (MainActivity) getActivity();
            if (activity != null) {
                IdeaDetailsFragment fragment = new IdeaDetailsFragment();
                fragment.setArguments(bundle);
                // Home-page sheets open the details as a child fragment and all others as a
                // top-level one, both tagged with this sheet's name.
                if (this.fromHomePage) {
                    activity.openChildFragmentWithTag(fragment, "NewProjectBottomSheet");
                } else {
                    activity.openFragmentWithTag(fragment, "NewProjectBottomSheet");
                }
            }
            dismiss();
        }
    }

    public final void showSheet(FragmentManager fragmentManager) {
        // The sheet is shown under the tag 'NewProjectBottomSheet', so a caller can find it again
        // by that tag.
        show(fragmentManager, "NewProjectBottomSheet");
    }

    /**
     * Create mode: isUpdate stays false, and the type's id later decides whether a dismissal
     * notifies the listener.
     */
    public NewProjectBottomSheet(ProjectItem.Type projectItem, ItemSaveListener itemSaveListener) {
        itemType = projectItem;
        listener = itemSaveListener;
    }

    /**
     * Update mode: onViewCreated prefills both fields from myIdeaName, which must not be null.
     */
    public NewProjectBottomSheet(MyIdeaName myIdeaName, ItemSaveListener itemSaveListener) {
        isUpdate = true;
        ideaToUpdate = myIdeaName;
        listener = itemSaveListener;
    }

    @Override
    public final int getTheme() {
        return R.style.NewProjectBottomSheetDialogTheme;
    }

    /**
     * Saves the edited name and description without going through updateSpace. The id and
     * timestamp come from ideaToUpdate and the text fields are trimmed, so ' Hall ' is stored as
     * 'Hall'.
     */
    public final void renameProject() {
        MyIdeaName savedIdea = new MyIdeaName();
        savedIdea.setIdeaId(ideaToUpdate.getIdeaId());
        savedIdea.setIdeaName(binding.secondInput.getEditableText().toString().trim());
        savedIdea.setIdeaDesc(binding.firstInput.getEditableText().toString().trim());
        savedIdea.setTimeStamp(ideaToUpdate.getTimeStamp());
        Bundle b1 = new Bundle();
        b1.putString("item_id", String.valueOf(savedIdea.getIdeaId()));
        b1.putString("content_type", "project_rename");
        AnalyticsTracker.getInstance().logEvent(b1, "project_rename_event");
        // The save runs on an io thread and its result reaches SwitchConsumer action 0 on the main
        // thread; adding it to disposables lets onStop cancel it.
        disposables.add(io.reactivex.Observable.fromCallable(new SaveProjectCallable(viewModel, savedIdea, 1)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(new SwitchConsumer(0, this, savedIdea)).subscribe());
    }

    /**
     * Sends the name and description to updateSpace for spaceID. On success it saves the server's
     * copy of the first returned space under the local id and timestamp of ideaToUpdate.
     */
    public final void updateProjectName(String spaceID, MyIdeaName projectName) {
        com.facebook.internal.security.b_2.c0("update_project_name_triggered_from", "idea_detail");
        FragmentActivity activity = requireActivity();
        IdeaSpaceView.SpaceListener responseListener = new IdeaSpaceView.SpaceListener() {
            @Override
            public void onSuccess(SpaceResponse spaceResponse) {
                // A null response does nothing, and the sheet stays open.
                if (spaceResponse != null) {
                    MyIdeaName myIdeaName = new MyIdeaName();
                    List<Spaces> spacesList = spaceResponse.getSpacesList();
                    if (!spacesList.isEmpty()) {
                        com.facebook.internal.security.b_2.N("update_project_name_space_api", spacesList.get(0).getSpace_id(), spacesList.get(0).getName());
                        // The id and timestamp come from ideaToUpdate; every other field comes
                        // from the server's first space.
                        myIdeaName.setIdeaId(ideaToUpdate.getIdeaId());
                        myIdeaName.setIdeaName(spacesList.get(0).getName());
                        myIdeaName.setIdeaDesc(spacesList.get(0).getDescription());
                        myIdeaName.setCreatedSpaceDate(spacesList.get(0).getCreatedSpaceDate());
                        myIdeaName.setModifiedSpaceDate(spacesList.get(0).getModifiedSpaceDate());
                        myIdeaName.setSpaceId(spacesList.get(0).getSpace_id());
                        myIdeaName.setType(spacesList.get(0).getType());
                        myIdeaName.setTimeStamp(ideaToUpdate.getTimeStamp());
                        Bundle b1 = new Bundle();
                        b1.putString("item_id", String.valueOf(myIdeaName.getIdeaId()));
                        b1.putString("content_type", "project_rename");
                        AnalyticsTracker.getInstance().logEvent(b1, "project_rename_event");
                    }

                    disposables.add(io.reactivex.Observable.fromCallable(new SaveProjectCallable(viewModel, myIdeaName, 1)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(new SwitchConsumer(0, NewProjectBottomSheet.this, myIdeaName)).subscribe());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Any API failure only shows errorMessage; nothing is saved and the sheet is not
                // dismissed.
                DialogUtils.showErrorDialog(requireContext(), errorMessage, false);
            }
        };
        // The request uses the view model's ApiHelper, not spaceRepository.
        ApiHelper apiHelper = viewModel.apiHelper;
        String name = projectName.getIdeaName();
        String description = projectName.getIdeaDesc();
        SpaceListenerAdapter listenerAdapter = new SpaceListenerAdapter(responseListener);
        SpaceSingleObserver observer;
        // When offline, no request is made and observer stays null, so nothing is added to
        // disposables and no error is shown.
        if (apiHelper.isNetworkAvailable(activity, false)) {
            SpaceService spaceService = apiHelper.spaceService;
            CreateSpaceModel model = new CreateSpaceModel();
            Spaces spaces = new Spaces();
            // Values that StringUtils.isEmpty rejects are left unset in the payload instead of
            // being sent.
            if (!StringUtils.isEmpty(name)) {
                spaces.setName(name);
            }
            if (!StringUtils.isEmpty(description)) {
                spaces.setDescription(description);
            }
            ArrayList<Spaces> spacesList = new ArrayList<>();
            spacesList.add(spaces);
            model.setSpaces(spacesList);
            // The Single is subscribed on an io thread and observed on the main thread, so the
            // observer's callbacks run on the main thread.
            io.reactivex.Single single = spaceService.api.updateSpace(spaceService.getAccessToken(), spaceService.getCountryCode(), "eesexp", StringUtils.getLanguageCode(), spaceID, true, model).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            observer = new SpaceSingleObserver(listenerAdapter);
            single.subscribe(observer);
        } else {
            observer = null;
        }
        if (observer != null) {
            // Tracked so that onStop can dispose of the request before it answers.
            disposables.add(observer);
        }
    }
}
