/*
 * Hosts one form in a fragment: the model comes from the fragment's arguments, and the subclass
 * makes the presenter on first use. The form view reaches the presenter, the theme, closing and
 * screen capture through formViewDelegate. A capture draws the app's window into a cache file,
 * remembers which field asked for it and opens the annotation screen. The result writes the
 * returned path into that field and redraws the view.
 */
package com.lorrovia.sdk.ubform.sdk.form

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import com.lorrovia.sdk.ubform.Logger
import com.lorrovia.sdk.ubform.LorroviaInternal
import com.lorrovia.sdk.ubform.screenshot.UbScreenshotActivity
import com.lorrovia.sdk.ubform.sdk.ThemeCallback
import com.lorrovia.sdk.ubform.sdk.field.model.FieldModel
import com.lorrovia.sdk.ubform.sdk.form.model.FormModel
import com.lorrovia.sdk.ubform.sdk.form.model.UbInternalTheme
import com.lorrovia.sdk.ubform.sdk.form.presenter.FormPresenter
import com.lorrovia.sdk.ubform.sdk.form.view.FormView
import java.io.File

/**
 * A fragment showing one form, given as the argument ARG_FORM_MODEL. Subclasses make the
 * presenter; the form view reads it, the theme and the screenshot step through formViewDelegate.
 */
abstract class BaseForm : Fragment(), ThemeableForm, FragmentHost {

    var formId: String? = null
    lateinit var savedModel: FormModel

    private var theme: UbInternalTheme = LorroviaInternal.instance.theme
    /**
     * Lazy, so createPresenter runs only when the delegate first hands the presenter out, not when
     * the fragment is built.
     */
    private val presenter: FormPresenter by lazy { createPresenter() }
    private var screenshotField: FieldModel? = null

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment is created.
     */
    private val screenshotLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val path = result.data?.data?.path
        val field = screenshotField
        if (result.resultCode == Activity.RESULT_OK && path != null && field != null) {
            field.value = path
            (view as? FormView)?.refresh()
        }
        // Cleared after every result, cancelled ones included, so a later result never lands in an
        // earlier field.
        screenshotField = null
    }

    val formViewDelegate: FormView.Delegate = object : FormView.Delegate {
        override val presenter: FormPresenter
            get() = this@BaseForm.presenter
        override val theme: UbInternalTheme
            get() = this@BaseForm.theme

        override fun onClose() = close()

        override fun takeScreenshot(field: FieldModel) = captureScreen(field)
    }

    abstract fun createPresenter(): FormPresenter

    /**
     * The form shown: the one saved with the fragment's state, else the argument.
     */
    fun getFormModel(): FormModel {
        if (!::savedModel.isInitialized) {
            // Throws when the arguments carry no form model under ARG_FORM_MODEL.
            savedModel = BundleCompat.getParcelable(requireArguments(), ARG_FORM_MODEL, FormModel::class.java)!!
        }
        // A formId set before the first call is kept; only a null one is filled from the model.
        if (formId == null) {
            formId = savedModel.formId
        }
        return savedModel
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("savedModel", getFormModel())
        outState.putString("savedFormId", formId)
    }

    override fun applyTheme(theme: UbInternalTheme, callback: ThemeCallback) {
        this.theme = theme
        (view as? FormView)?.refresh()
        callback.onThemeApplied(theme)
    }

    /**
     * Takes the form off the screen.
     */
    fun close() {
        if (isAdded) {
            // isAdded guards parentFragmentManager, which throws on a fragment with no manager;
            // commitAllowingStateLoss lets the form close after onSaveInstanceState, where commit
            // would throw.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
        onFormHidden()
    }

    /**
     * Draws the app's window without the form into a file and opens it for annotation; the
     * annotated image becomes the field's answer.
     */
    private fun captureScreen(field: FieldModel) {
        val activity = requireActivity()
        val root = activity.window.decorView.rootView
        // createBitmap throws on a zero width or height, which a window that has not been laid out
        // yet still has.
        if (root.width == 0 || root.height == 0) {
            Logger.logError("Nothing on screen to capture yet.")
            return
        }
        val formView = view
        // The form is hidden only for the single draw call, so the capture shows the app without
        // the form.
        formView?.visibility = View.INVISIBLE
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        formView?.visibility = View.VISIBLE
        // Fixed name in the cache directory, so each capture overwrites the last one.
        val file = File(activity.cacheDir, "lorrovia_capture.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Set before launching, so the result callback knows which field to fill.
        screenshotField = field
        screenshotLauncher.launch(Intent(activity, UbScreenshotActivity::class.java).setData(Uri.fromFile(file)))
    }

    companion object {
        const val ARG_FORM_MODEL = "formModel"
        const val TAG = "LorroviaForm"
    }
}
