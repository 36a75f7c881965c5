/*
 * Shows the form for naming a new project and routes the resulting idea. The view model is
 * obtained in onActivityCreated and the binding in onCreateView, so both must exist before clicks
 * arrive. Taps on the done or add buttons ask the view model whether the name already exists and
 * hand the answer to a consumer. showIdeaExistsError displays a name clash, and onIdeaSelected
 * routes an idea once one is chosen or created. Pending checks share one CompositeDisposable that
 * is cleared in onStop.
 */
package com.norsazo.views.fragments.myideas;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.a0;

import com.norsazo.analytics.AnalyticsTracker2;
import com.norsazo.ar.views.fragments.IdeaSaveConsumer;
import com.norsazo.ar.views.fragments.NewIdeaBottomSheetClickListners;
import com.norsazo.databinding.EditTextFormBinding2;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.ArticleItemListener;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.stores.utils.StoreEventHub;
import com.google.android.gms.internal.measurement.z0;

import io.reactivex.Observable;

import java.text.MessageFormat;

public class NewProjectFragment extends BaseFragment implements View.OnClickListener, ArticleItemListener, View.OnTouchListener {

    public static final int SPACE_INDEX = 0;
    public MyIdeasViewModel viewModel;
    public SimpleEditText nameEditText;
    public SimpleTextView errorText;
    public AlertDialog dialog;
    public EditTextFormBinding2 binding;
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    public AlertDialog.Builder dialogBuilder;

    /**
     * Stays null when the no-argument constructor is used. Closing and onIdeaSelected then take
     * the target-fragment and back-stack paths instead of the listener.
     */
    public NewIdeaBottomSheetClickListners listener;

    public NewProjectFragment(NewIdeaBottomSheetClickListners listener) {
        this.listener = listener;
    }

    public NewProjectFragment() {
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Scoped to this fragment, so it is a separate instance from the MyIdeasViewModel of any
        // other screen.
        viewModel = new ViewModelProvider(this).get(MyIdeasViewModel.class);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add_this_idea: {
                // Whitespace-only names are skipped, but the untrimmed text is what gets checked,
                // so a name typed as Den with surrounding spaces is looked up with those spaces.
                if (nameEditText != null && nameEditText.getText().toString().trim().length() > 0) {
                    Observable existsObservable = viewModel.isIdeaExists(nameEditText.getText().toString());
                    a0 consumer = new a0(this, 6);
                    // subscribe with the consumer and the default error and completion handlers
                    io.reactivex.disposables.Disposable disposable = existsObservable.doOnNext(consumer).subscribe();
                    // Stored so that onStop can drop a check whose answer has not come back yet.
                    disposables.add(disposable);
                }
                break;
            }
            case R.id.closeButton_dialog: {
                dialog.dismiss();
                retrofit2.adapter.rxjava2.d_2.e().g(dialog);
                break;
            }

            case R.id.btn_new_project_done: {
                String ideaName = binding.secondInput.getText().toString();
                // This call runs before the blank-name test, so it runs on every tap, even when
                // the name is empty.
                com.google.android.play.core.appupdate.d_2.K("Project Created", "Click", ideaName);
                if (ideaName.trim().length() > 0) {
                    Observable existsObservable = viewModel.isIdeaExists(ideaName);
                    IdeaSaveConsumer consumer = new IdeaSaveConsumer(this, ideaName, 3);
                    io.reactivex.disposables.Disposable disposable = existsObservable.doOnNext(consumer).subscribe();
                    disposables.add(disposable);
                }
                break;
            }
            // With a listener, the owner closes the dialog. Otherwise a cancelled result goes to
            // the target only when both parent and target exist, and the parent's child back stack
            // is popped either way.
            case R.id.close_icon_new_project:
                if(listener!=null)
                    listener.onCloseDialog();
                else {
                    if (getParentFragment() != null && getTargetFragment() != null) {
                        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_CANCELED, new Intent());
                    }
                    getParentFragment().getChildFragmentManager().popBackStack();
                }
             break;
            default:
            break;
        }
    }

    /**
     * Routes a chosen or created idea. With request code 101 it goes back to the target fragment.
     * With a listener it is published on StoreEventHub. Otherwise the idea details screen
     * opens.
     */
    public static void onIdeaSelected(NewProjectFragment fragment, MyIdeaName idea) {
        if (fragment.getTargetRequestCode() == 101) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("idea_key", idea);
            Intent intent = new Intent().putExtras(bundle);
            fragment.getTargetFragment()
                    .onActivityResult(fragment.getTargetRequestCode(), Activity.RESULT_OK, intent);
            // Popping after the result is delivered lets the target receive the idea before this
            // fragment leaves the back stack.
            if (fragment.getFragmentManager() != null)
                fragment.getFragmentManager().popBackStack();
        } else {
            if(fragment.listener!=null) {
                // Emitting before onSubmitButtonClicked means subscribers of ideaSubject already
                // have the idea when the listener reacts.
                StoreEventHub.getInstance().ideaSubject.onNext(idea);
                fragment.listener.onSubmitButtonClicked();
            }else{
                // In this last path a null idea does nothing: there is no analytics event and no
                // navigation.
                if (idea != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("item_id", String.valueOf(idea.getIdeaId()));
                    bundle.putString("content_type", "project_create");
                    AnalyticsTracker2.getInstance().logEvent(bundle, "select_content");
                    // These keys become the arguments IdeaDetailsFragment receives; the id is an
                    // int here, while the analytics item_id above is its text form.
                    Bundle bundleArg = new Bundle();
                    bundleArg.putInt("idea_key", idea.getIdeaId());
                    bundleArg.putString("idea_name_key", idea.getIdeaName());
                    bundleArg.putString("idea_desc_key", idea.getIdeaDesc());
                    bundleArg.putString("idea_space_key", idea.getSpaceId());
                    bundleArg.putLong("idea_date_key", idea.getTimeStamp());
                    if (fragment.getActivity() != null) {
                        // The cast requires the host activity to be a MainActivity; when no
                        // activity is attached, navigation is skipped.
                        MainActivity activity = (MainActivity) fragment.getActivity();
                        Fragment detailsFragment = new IdeaDetailsFragment();
                        detailsFragment.setArguments(bundleArg);
                        activity.replaceChildFragmentSlide(detailsFragment);
                    }
                }
            }
        }
    }


    public final void showIdeaExistsError(String name) {
        errorText.setVisibility(View.VISIBLE);
        // In MessageFormat two single quotes give one literal quote. A name Den therefore appears
        // as 'Den' followed by a full stop, placed between the results of the two z0.c calls.
        String errorMessage = MessageFormat.format("{0} ''{1}''. {2}",
                z0.c(getActivity(), "workspace_idea_exists"),
                name,
                z0.c(getActivity(), "workspace_idea_editName"));
        errorText.setText(errorMessage);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_project, container, false);
        binding = (EditTextFormBinding2) androidx.databinding.DataBindingUtil.bind(view);
        AnalyticsTracker2.getInstance().trackScreen(NewProjectFragment.class, "new_project");
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideKeyboard();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing disposes pending existence checks, so their answers are not delivered after the
        // fragment stops; the composite stays usable for later taps.
        if (disposables != null)
            disposables.clear();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        hideKeyboard();
        // Returning true consumes the touch on the container, so its only effect is hiding the
        // keyboard.
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.actionButton.setOnClickListener(this);
        binding.containerLayout.setOnTouchListener(this);

        binding.secondInput.setHint(z0.c(getActivity(),
                "workspace_projects_projectName"));
        binding.firstInput.setHint(z0.c(getActivity(),
                "workspace_projects_projectDescription"));
        binding.logoImage.setOnClickListener(this);
        // The watcher swaps the action button's background as the project name becomes empty or
        // non-empty.
        binding.secondInput.addTextChangedListener(new ProjectNameTextWatcher(this));
    }

    public final void hideKeyboard() {
        if (getActivity() != null) {
            // Only a focused view supplies the window token; with nothing focused, the method does
            // nothing.
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
