/*
 * Shows a form on screen. On creation it sets keyboard handling on the host window and stores its
 * form model in LorroviaInternal as the current model. Its view is a FormView wired to
 * formViewDelegate, with the model and form id restored from saved state. It clears the shared
 * model when destroyed, and its presenter is built from the model's pages and a PassiveForm.
 */
package com.lorrovia.sdk.ubform.sdk.form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.lorrovia.sdk.ubform.LorroviaInternal
import com.lorrovia.sdk.ubform.di.DependencyProvider
import com.lorrovia.sdk.ubform.sdk.form.model.FormModel
import com.lorrovia.sdk.ubform.sdk.form.presenter.DefaultFormPresenter
import com.lorrovia.sdk.ubform.sdk.form.presenter.FormPresenter
import com.lorrovia.sdk.ubform.sdk.form.view.FormView
import com.lorrovia.sdk.ubform.sdk.passiveForm.PassiveForm

/**
 * Fragment to load a form
 */
class FormFragment : BaseForm() {

    companion object {
        const val INITIAL_STATE: Int = 0
    }

    /**
     * Looked up from LorroviaInternal's dependencies on first access, not when the fragment is
     * constructed.
     */
    private val passiveForm by lazy { DependencyProvider.get(LorroviaInternal.instance.dependencies, PassiveForm::class.java) }
    private val fragment = this

    override fun onFormHidden() {
    }

    override fun getFragment(): Fragment? {
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is the activity's window, so resizing for the keyboard and keeping it hidden at
        // start apply to the whole host activity, not only this fragment.
        requireActivity().window.apply {
            setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
            )
        }

        // Set only when empty, so a model already held by LorroviaInternal is not overwritten.
        if (LorroviaInternal.instance.currentModel == null) {
            LorroviaInternal.instance.currentModel = this.getFormModel()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (savedInstanceState != null && savedInstanceState.containsKey("savedModel")) {
            savedModel = savedInstanceState.getParcelable<FormModel>("savedModel")!!
        }

        // A form id that is already set wins; the saved id fills it only when it is missing.
        if (savedInstanceState != null && formId == null) {
            formId = savedInstanceState.getString("savedFormId")
        }

        return FormView(requireContext(), formViewDelegate)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clearing the model here lets the next FormFragment's onCreate store its own model,
        // because that step skips any non-null value.
        if (LorroviaInternal.instance.currentModel != null) {
            LorroviaInternal.instance.currentModel = null
        }
    }

    override fun createPresenter(): FormPresenter =
        DefaultFormPresenter(getFormModel().pages, passiveForm)
}
