/*
 * Hosts a stack of child BaseFragments in one container view and passes activity results, resume
 * and back presses to them. onCreateView binds fragment_parent, and every method that reads
 * binding.container needs that to have happened first. On a resume with an empty container it
 * shows defaultFragment, which subclasses must set, and once consent is recorded it either sends
 * the deep link message or posts message 1 to the activity handler. showFragment replaces the
 * container's content and pushes a back-stack entry, which onBackPressed and popToRoot later
 * unwind. Whenever those branches run, the host activity must be a MainActivity that also
 * implements OnNavigateListener.
 */
package com.norsazo.framework.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norsazo.databinding.FrameBindingBase;
import com.norsazo.es.procolor.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.ConnectivityChecker;
import com.norsazo.utils.LoginHelper;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.shoppingcart.AddressFragment;

import java.util.ArrayList;

/**
 * This {@link Fragment} hosts stacked child fragments
 */
public abstract class BaseParentFragment extends Fragment {

  public BaseFragment defaultFragment;
  public FrameBindingBase binding;
  public final static int INITIAL_STATE = 0;
  public LoginHelper helper;

  /**
   * Every result is handed on to the child currently in the container; with an empty container it
   * stops at the super call.
   */
  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    Fragment fragment = getChildFragmentManager().findFragmentById(binding.container.getId());
    if (fragment != null) {
      fragment.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    helper = LoginHelper.getInstance(getContext());
    FragmentManager childFragmentManager = getChildFragmentManager();
    FragmentBackStackListener backStackListener = new FragmentBackStackListener(this);
    childFragmentManager.addOnBackStackChangedListener(backStackListener);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The view is inflated without attaching, because the Fragment framework attaches the returned
    // root itself.
    binding = (FrameBindingBase) androidx.databinding.DataBindingUtil.bind(inflater.inflate(R.layout.fragment_parent, container, false));
    return binding.getRoot();
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Only an empty container runs this setup, so later resumes with a child present leave the
    // stack alone.
    if (getChildFragmentManager().findFragmentById(binding.container.getId()) == null) {
      // A null tag gives the root entry no name, so it can never match the
      // WITHOUT_NEW_IDEA_CREATION check.
      showFragment(defaultFragment, null);
      boolean isConsentProvided = new SharedPreferenceManager(getContext(), "norsazo_preferences", Context.MODE_PRIVATE)
          .getBoolean("user_consent_provided", false);
      // Without the user_consent_provided flag, nothing is sent beyond showing the default
      // fragment.
      if (isConsentProvided) {
        // A deep-link launch takes priority over the handler path, and its message is sent only
        // when the deepLinkEnabled configuration flag is true.
        if (MainActivity.isLaunchedFromDeepLink) {
          if (new SharedPreferenceManager(getContext(), "norsazo_configurations", Context.MODE_PRIVATE)
              .getBoolean("deepLinkEnabled", false))
            ((MainActivity) getActivity()).sendDeepLinkMessage();
        } else if (new ConnectivityChecker(getContext()).c()) {
          MainActivity activity = (MainActivity) getActivity();
          Handler handler = activity.handler;
          // The message goes out only when the activity has a handler and it is not paused.
          if (handler != null && !activity.isHandlerPaused) {
            handler.sendEmptyMessage(1);
          }
        }
      }
    }
  }

  public boolean onBackPressed() {
    // When the back stack holds at most one entry, back switches to navigation item 0 and state 1
    // rather than being handled inside this parent.
    if (getChildFragmentManager() == null || getChildFragmentManager().getBackStackEntryCount() <= 1) {
      ((MainActivity) getActivity()).selectNavigationItem(0);
      ((OnNavigateListener) getActivity()).onNavigate(1, null);
    } else {
      // The top entry is the last index; for example, with 3 entries lastIndex is 2.
      int lastIndex = getChildFragmentManager().getBackStackEntryCount() - 1;
      FragmentManager childFragment = getChildFragmentManager();
      String tagName = childFragment.getBackStackEntryAt(lastIndex).getName();
      // A top entry named WITHOUT_NEW_IDEA_CREATION is popped by that name and bypasses the
      // child's own back handling.
      if (tagName != null && tagName.equals("WITHOUT_NEW_IDEA_CREATION")) {
        getChildFragmentManager().popBackStack("WITHOUT_NEW_IDEA_CREATION", FragmentManager.POP_BACK_STACK_INCLUSIVE);
      } else {
        Fragment fragment = getChildFragmentManager().findFragmentById(binding.container.getId());
        // A BaseFragment decides its own back behaviour; any other child is popped at once.
        if (fragment instanceof BaseFragment) {
          BaseFragment frFragment = (BaseFragment) fragment;
          frFragment.onBackPressed();
        } else {
          getChildFragmentManager().popBackStackImmediate();
        }
      }
    }
    // Back is consumed in every branch, so callers never fall through to default handling.
    return true;
  }

  public abstract int getTitleResId();

  public abstract int getLayoutResId();

  public abstract String getTitle(MainActivity activity);

  /**
   * An AddressFragment on top gets a discard prompt instead of being popped. Otherwise entries are
   * popped until only the first pushed one remains; for example, 4 entries take three pops.
   */
  public final void popToRoot() {
    Fragment frFragment = getChildFragmentManager().findFragmentById(binding.container.getId());
    if (frFragment instanceof AddressFragment) {
      AddressFragment addressFragment = (AddressFragment) frFragment;
      addressFragment.showDiscardDialog(true);
    } else {
      while (getChildFragmentManager().getBackStackEntryCount() > 1) {
        getChildFragmentManager().popBackStackImmediate();
      }
    }
  }

  public final Fragment getCurrentFragment() {
    // Returns null before attachment rather than reading the child manager of a detached fragment.
    if (!isAdded()) {
      return null;
    }
    return getChildFragmentManager().findFragmentById(binding.container.getId());
  }

  public final void showFragment(BaseFragment fragment, String tag) {
    // Nothing happens while the fragment is not added.
    if (!isAdded()) {
      return;
    }
    FragmentManager childManager = getChildFragmentManager();
    FragmentTransaction transaction = childManager.beginTransaction();
    // The slide-up enter animation plays only when moving from a non-full-screen child to a
    // FullScreenFragment, and the slide-down plays when that entry is popped.
    if (fragment instanceof FullScreenFragment && !(getChildFragmentManager().findFragmentById(binding.container.getId()) instanceof FullScreenFragment)) {
      transaction.setCustomAnimations(R.anim.slide_in_up, 0, 0, R.anim.slide_in_down);
    }
    // The tag is the class name, so two instances of one class share a tag.
    transaction.replace(binding.container.getId(), fragment, fragment.getClass().getName());
    transaction.addToBackStack(tag);
    // Allowing state loss lets this commit after state is saved, at the risk of the change being
    // lost on restore.
    transaction.commitAllowingStateLoss();
    // Runs the replace now, so getCurrentFragment returns the new child immediately after this
    // call.
    getChildFragmentManager().executePendingTransactions();

  }

  /**
   * Implemented by the host activity to switch to another navigation state.
   */
  public interface OnNavigateListener {
    void onNavigate(int state, Bundle bundle);
  }
}
