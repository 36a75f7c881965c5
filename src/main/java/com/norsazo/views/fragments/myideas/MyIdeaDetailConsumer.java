/*
 * Turns the data loaded for one idea into the fragment's horizontal "my photos" strip. In branch
 * 0, each photo and each visualization of the MyIdeaCustomClass is flattened into a
 * MyPhotosListIdeaDetailItemModel. The combined list is sorted with TimeStampDescendingComparator
 * and either bound to a new MyIdeaDetailAdapter or replaced by the empty-state views. Every other
 * branch reloads the idea and shows a ToastDialog.
 */
package com.norsazo.views.fragments.myideas;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.adapters.MyIdeaDetailAdapter;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.framework.base.ToastDialog;
import com.norsazo.model.MyIdeaDetailListItem;
import com.norsazo.model.MyPhotosListIdeaDetailItemModel;
import com.google.android.gms.internal.measurement.z0;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class MyIdeaDetailConsumer implements Consumer {
    public final int branch;
    public final IdeaDetailsFragment fragment;

    public MyIdeaDetailConsumer(IdeaDetailsFragment fragment, int branch) {
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        IdeaDetailsFragment currentFragment;

        switch (this.branch) {
            case 0:
                currentFragment = this.fragment;
                MyIdeaCustomClass ideaData = (MyIdeaCustomClass) value;
                // A fresh list and detail item are made on each emission, so results from an
                // earlier load are never mixed in.
                currentFragment.items = new ArrayList();
                int viewTypeId = MyIdeaDetailListItem.ViewType.MY_PHOTOS.getViewTypeId();
                currentFragment.detailListItem = new MyIdeaDetailListItem(viewTypeId);
                ArrayList items = currentFragment.items;
                MyPhotosListIdeaDetailItemModel model;
                // A null or empty photo list is skipped. Photo entries take the idea id, user id,
                // type and name from the idea's own MyIdeaName, and their ids and path from each
                // photo.
                if (ideaData.getMyIdeaPhotosList() != null && ideaData.getMyIdeaPhotosList().size() > 0) {
                    for (int i = 0; i < ideaData.getMyIdeaPhotosList().size(); ++i) {
                        model = new MyPhotosListIdeaDetailItemModel();
                        model.setIdeaId(ideaData.getMyIdeaName().getIdeaId());
                        model.setMyPhotoId(ideaData.getMyIdeaPhotosList().get(i).getMyPhotoId());
                        model.setMyIdeaNameId(ideaData.getMyIdeaPhotosList().get(i).getMyIdeaNameId());
                        model.setPhotoPath(ideaData.getMyIdeaPhotosList().get(i).getPhotoPath());
                        model.setUserId(ideaData.getMyIdeaName().getUserId());
                        model.setTimeStamp(ideaData.getMyIdeaPhotosList().get(i).getTimeStamp());
                        model.setType(ideaData.getMyIdeaName().getType());
                        model.setIdeaName(ideaData.getMyIdeaName().getIdeaName());
                        items.add(model);
                    }
                }

                // Visualization entries use the visualization data id as ideaId and their image
                // details for path, time and photo id. They take the user id and name from each
                // visualization's own MyIdeaName but the type from the parent idea. They also keep
                // the whole details object, while photoPath and myIdeaNameId stay unset.
                if (ideaData.getMyIdeaVisualizationDetailsList() != null && ideaData.getMyIdeaVisualizationDetailsList().size() > 0) {
                    for (int i = 0; i < ideaData.getMyIdeaVisualizationDetailsList().size(); ++i) {
                        model = new MyPhotosListIdeaDetailItemModel();
                        model.setIdeaId(ideaData.getMyIdeaVisualizationDetailsList().get(i).getMyIdeaVisualizationData().getId());
                        model.setImagePath(ideaData.getMyIdeaVisualizationDetailsList().get(i).getMyIdeaVisualizationImageDetails().getImagePath());
                        model.setUserId(ideaData.getMyIdeaVisualizationDetailsList().get(i).getMyIdeaName().getUserId());
                        model.setTimeStamp(ideaData.getMyIdeaVisualizationDetailsList().get(i).getMyIdeaVisualizationImageDetails().getTimeStamp());
                        model.setIdeaName(ideaData.getMyIdeaVisualizationDetailsList().get(i).getMyIdeaName().getIdeaName());
                        model.setType(ideaData.getMyIdeaName().getType());
                        model.setMyPhotoId(ideaData.getMyIdeaVisualizationDetailsList().get(i).getMyIdeaVisualizationImageDetails().getId());
                        model.setMyIdeaVisualizationDetails(ideaData.getMyIdeaVisualizationDetailsList().get(i));
                        items.add(model);
                    }
                }

                if (currentFragment.items.size() > 0) {
                    currentFragment.binding.itemsList.setVisibility(View.VISIBLE);
                    // Sorting happens after both loops, so photos and visualizations are ordered
                    // together rather than in two separate blocks.
                    currentFragment.items.sort(new TimeStampDescendingComparator());

                    ArrayList<Object> newList = currentFragment.items;
                    String count = z0.c(currentFragment.getActivity(), "homepage_my_photos");
                    // The title appends the total count; for example, two photos and one
                    // visualization give "<label> (3)".
                    currentFragment.binding.footerTitle.setText(count + " (" + String.valueOf(newList.size()) + ")");
                    currentFragment.binding.secondaryText.setVisibility(View.GONE);
                    currentFragment.binding.closeIcon.setVisibility(View.GONE);
                    currentFragment.binding.detailsLayout.setVisibility(View.GONE);

                    // The data is set on the detail item before it is handed to the new adapter.
                    currentFragment.detailListItem.setData(newList);

                    currentFragment.adapter = new MyIdeaDetailAdapter(currentFragment.detailListItem, currentFragment);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(currentFragment.requireContext());
                    // Orientation 0 is LinearLayoutManager.HORIZONTAL, which makes the strip
                    // scroll sideways.
                    layoutManager.setOrientation(0);
                    currentFragment.binding.itemsList.setLayoutManager(layoutManager);
                    currentFragment.binding.itemsList.setAdapter(currentFragment.adapter);
                } else {
                    // The empty-state views are shown and the recycler is hidden; myPhotosLayout is
                    // left as it was.
                    currentFragment.binding.itemsList.setVisibility(View.GONE);
                    // The empty state's title has no count suffix.
                    currentFragment.binding.footerTitle.setText(z0.c(currentFragment.getActivity(), "homepage_my_photos"));
                    currentFragment.binding.secondaryText.setVisibility(View.VISIBLE);
                    currentFragment.binding.closeIcon.setVisibility(View.VISIBLE);
                    currentFragment.binding.detailsLayout.setVisibility(View.VISIBLE);
                }

                break;
            default:
                currentFragment = this.fragment;
                // The reload is started before the dialog is shown with the
                // "workspace_note_duplicate_msg" text.
                currentFragment.loadIdeaData();

                FragmentActivity activity = currentFragment.getActivity();
                String message = z0.c(currentFragment.getActivity(), "workspace_note_duplicate_msg");
                new ToastDialog(activity, message).show();
        }
    }
}
