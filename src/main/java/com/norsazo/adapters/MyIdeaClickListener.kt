/*
 * Handles clicks for several idea-screen lists with one listener class, choosing the action by
 * kind and casting owner and item to the types that kind expects. Where item is a list, position
 * picks the clicked element. Kind 0 reloads an idea's added colours and hands the first result to
 * a ColorListResultConsumer, 1 reports a colour to the grid listener, 2 opens a note sheet, 3
 * opens a more-options sheet, and other kinds mark an image view selected and pass the position to
 * a colour picker.
 */
package com.norsazo.adapters

import android.view.View
import android.widget.ImageView
import com.norsazo.entity.colors.Color
import com.norsazo.entity.myidea.MyIdeaColourDetails
import com.norsazo.entity.myidea.MyIdeaNote
import com.norsazo.views.AddNoteBottomSheet
import com.norsazo.views.MoreOptionsBottomSheet
import com.norsazo.views.fragments.myideas.AddedColorsFragment
import com.norsazo.views.fragments.myideas.ColorListResultConsumer
import com.norsazo.views.fragments.myideas.IdeaDetailsFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyIdeaClickListener(val owner: Any, val position: Int, val kind: Int, val item: Any) :
	View.OnClickListener {

	override fun onClick(view: View) {
		when (kind) {
			0 -> {
				val holder = owner as ColourGridAdapter.ColourViewHolder
				val colours = item as List<*>
				val colourListener = (holder.bindingAdapter as ColourGridAdapter).listener
				val details = colours[position] as MyIdeaColourDetails
				val fragment = colourListener as IdeaDetailsFragment
				// No reload is scheduled while the fragment is detached.
				if (fragment.checkIfFragmentAttached(fragment.context)) {
					// Reload the colours added to this idea
					val viewModel = fragment.viewModel
					val ideaId = fragment.ideaId
					val source = viewModel.repository.getAddedColorsForIdea(ideaId)
						.firstElement().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
					val consumer = ColorListResultConsumer(fragment, position)
					val disposable = source.doOnSuccess(consumer).subscribe()
					// Stored in the fragment's disposables so the subscription can be released
					// with the fragment.
					fragment.disposables.add(disposable)
				}
			}
			1 -> {
				val holder = owner as ColorGridAdapter.ColorViewHolder
				val colors = item as List<*>
				holder.adapter.listener?.onColorClicked(colors[position] as Color)
			}
			2 -> {
				val holder = owner as MyIdeaNoteAdapter.NoteViewHolder
				val notes = item as List<*>
				val noteHost = (holder.bindingAdapter as MyIdeaNoteAdapter).listener
				val note = notes[position] as MyIdeaNote
				val fragment = noteHost as IdeaDetailsFragment
				// fragmentManager must be non-null, otherwise the !! throws.
				AddNoteBottomSheet(true, fragment.ideaId, note)
					.show(fragment.fragmentManager!!, "AddNotesProjectBottomSheet")
			}
			3 -> {
				val holder = owner as AddedColorsAdapter.IdeaColourViewHolder
				val colours = item as List<*>
				val colourListener = holder.adapter.listener
				val details = colours[position] as MyIdeaColourDetails
				val fragment = colourListener as AddedColorsFragment
				// arguments must be set or the !! throws; a missing idea_id_key reads as 0.
				fragment.ideaName.setIdeaId(fragment.arguments!!.getInt("idea_id_key"))
				fragment.ideaName.setIdeaName(fragment.arguments!!.getString("idea_name_key"))
				// Shown through the parent fragment's manager, so the fragment must be nested in
				// another.
				MoreOptionsBottomSheet(fragment.items as ArrayList<com.norsazo.model.ViewMoreListItem>, details, fragment.ideaName,
					fragment.arguments!!.getInt("idea_id_key"), fragment.viewModel)
					.show(fragment.parentFragment!!.fragmentManager!!, "ViewMoreBottomSheet")
			}
			else -> {
				val imageView = owner as ImageView
				val colorView = item as com.lorrovia.sdk.ubform.screenshot.annotation.view.ColorPickerView
				// Marks the tapped swatch selected before the picker's callback receives the
				// index.
				imageView.isSelected = true
				com.google.firebase.b_2.h(colorView, imageView)
				colorView.onPositionSelected.invoke(position)
			}
		}
	}
}
