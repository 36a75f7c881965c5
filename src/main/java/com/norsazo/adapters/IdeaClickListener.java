package com.norsazo.adapters;

import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.model.IdeaItem;

import java.util.List;

/**
 * Told what is done on a project card or on an item of a project. The projects list and the
 * project screen each act on their own calls; the others do nothing there.
 */
public interface IdeaClickListener {

    void openColorDetail(String colourUid, String colourFrom);

    /** A project card was tapped (addIcon: the add-project tile). */
    default void onIdeaSelected(IdeaItem idea, boolean addIcon) {
    }

    default void onIdeaSelectedCallback(IdeaItem item) {
    }

    default void onIdeaLongClick(IdeaItem item) {
    }

    default void onIdeaEdit(IdeaItem item) {
    }

    default void onIdeaShare(IdeaItem item) {
    }

    default void onEditIdea(MyIdeaCustomClass idea) {
    }

    default void onDeleteClick(IdeaItem item) {
    }

    default void openImageGallery(List<String> imagePaths) {
    }

    default void onItemTapped(IdeaItem item, boolean longPress) {
    }

    default void saveVisualizationImage(IdeaItem item) {
    }

    default void showDeleteDialog(IdeaItem item) {
    }

    default void onVisualizeClicked(IdeaItem item) {
    }

    default void showItemInfo(IdeaItem item) {
    }

    default void updateNote(IdeaItem item) {
    }

    default void onCustomClassSelected(MyIdeaCustomClass idea) {
    }

    default void onTagsChanged(List<String> tags) {
    }
}
