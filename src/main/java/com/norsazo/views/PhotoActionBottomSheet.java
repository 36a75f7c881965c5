/*
 * An action sheet for one photo or visualization item that also serves as the confirmation sheet's
 * listener. Four of its rows forward clicks to dispatchers that carry this sheet and a code. A
 * positive confirmation starts a background task chosen by the item's paths: DeleteIdeaPhotoTask
 * keyed by myPhotoId, or VisualizationSource. Results are observed on the main thread, the
 * subscription is kept in disposables, and every confirmation outcome then dismisses the sheet.
 * Each dismissal emits true on dismissSubject. shareBitmap saves a bitmap to the media store and
 * opens a share chooser for it.
 */
package com.norsazo.views;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.ui.clicks.ClickDispatcher5;
import app.ui.clicks.ClickDispatcher6;
import app.ui.clicks.ClickDispatcher7;
import app.ui.clicks.NameListOkListener;

import com.norsazo.ar.views.fragments.ViewUpdateConsumer;
import com.norsazo.databinding.PriceSummaryBinding;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.es.procolor.R;
import com.norsazo.model.MyPhotosListIdeaDetailItemModel;
import com.norsazo.viewmodels.fragmentviewmodel.DeleteIdeaPhotoTask;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.VisualizationSource;
import com.google.android.gms.internal.measurement.z0;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class PhotoActionBottomSheet extends BottomSheetDialogFragment implements ConfirmationBottomSheet.PositiveClickListener, ConfirmationBottomSheet.NegativeClickListener, ConfirmationBottomSheet.DismissListener {

    public static final int DEFAULT_VALUE = 0;
    public MyPhotosListIdeaDetailItemModel item;
    /**
     * Both flags are read from the arguments in onCreate and stay false when there are no
     * arguments; with both false, a positive click only dismisses.
     */
    public boolean isFromPhotosList;
    public boolean isFromViewPage;

    public final io.reactivex.subjects.PublishSubject<Boolean> dismissSubject = io.reactivex.subjects.PublishSubject.create();
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    public PriceSummaryBinding binding;

    public MyIdeasViewModel viewModel;

    /**
     * The item may be null; onPositiveClick then only dismisses.
     */
    public PhotoActionBottomSheet(MyPhotosListIdeaDetailItemModel item) {
        this.item = item;
    }

    /**
     * Prefers the photo path and falls back to the image path only when the photo path is null, so
     * an empty photo path is still returned.
     */
    public static String resolvePhotoPath(MyPhotosListIdeaDetailItemModel item) {
        return item.getPhotoPath() != null ? item.getPhotoPath() : item.getImagePath();
    }

    @Override
    public final void onDismissed() {
        dismiss();
    }

    @Override
    public final void onPositiveClick() {
        if (item != null) {
            // Both sources follow the same rule: a non-empty photo path wins; otherwise a
            // non-empty image path starts the visualization share; with neither, nothing starts.
            // The dismiss below runs right after the task is started, not after it finishes.
            if (isFromPhotosList) {
                if (item.getPhotoPath() != null && !item.getPhotoPath().isEmpty()) {
                    loadPhotoAndShare();
                } else {
                    if (item.getImagePath() != null && !item.getImagePath().isEmpty()) {
                        shareVisualization();
                    }
                }
            } else if (isFromViewPage) {
                if (item.getPhotoPath() != null && !item.getPhotoPath().isEmpty()) {
                    loadPhotoAndShare();
                } else {
                    if (item.getImagePath() != null && !item.getImagePath().isEmpty()) {
                        shareVisualization();
                    }
                }

            }
        }

        dismiss();
    }

    @Override
    public final void onNegativeClick() {
        dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isFromPhotosList = getArguments().getBoolean("isFromPhotosList");
            isFromViewPage = getArguments().getBoolean("isFromViewPage");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.layout_ideas_my_photos_action_bottomsheet, container, false));
        // Scoped to this sheet, so each sheet instance gets its own MyIdeasViewModel instead of
        // sharing the host's.
        viewModel = (new ViewModelProvider(this)).get(MyIdeasViewModel.class);
        // Row texts are localized strings looked up by key, and the binding names do not match
        // what they show; for example, priceValue carries the delete label.
        binding.priceLabel.setText(z0.c(requireContext(), "homepage_action_text"));
        binding.totalValue.setText(z0.c(requireContext(), "homepage_visualize_now_text"));
        binding.taxValue.setText(z0.c(requireContext(), "productdetails_Share"));
        binding.priceValue.setText(z0.c(requireContext(), "workspace_projects_project_actionsheet_delete"));
        binding.discountValue.setText(z0.c(requireContext(), "homepage_download_text"));

        // Click codes per row: footer 7, discount 5, tax 4, total 7, each with this sheet as the
        // target.
        binding.footerLayout.setOnClickListener(new ClickDispatcher5(this, 7));
        binding.discountLayout.setOnClickListener(new ClickDispatcher6(this, 5));
        binding.taxLayout.setOnClickListener(new NameListOkListener(this, 4));
        binding.totalLayout.setOnClickListener(new ClickDispatcher7(this, 7));


        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        dismissSubject.onNext(true);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public final void loadPhotoAndShare() {
        MyIdeasViewModel viewModel = this.viewModel;
        int myPhotoId = this.item.getMyPhotoId();
        DeleteIdeaPhotoTask task = new DeleteIdeaPhotoTask(viewModel, myPhotoId);
        // fromCallable runs the task once on the io scheduler and delivers its result on the main
        // thread to the a0 consumer built with code 1. The subscription is added to disposables.
        io.reactivex.Observable observable = io.reactivex.Observable.fromCallable(task)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        androidx.room.a0 consumer = new androidx.room.a0(this, 1);
        io.reactivex.disposables.Disposable disposable = observable.doOnNext(consumer).subscribe();
        disposables.add(disposable);
    }

    public final void shareVisualization() {
        MyIdeasViewModel viewModel = this.viewModel;
        MyIdeaVisualizationDetails visualizationDetails = this.item.getMyIdeaVisualizationDetails();
        VisualizationSource source = new VisualizationSource(1, viewModel, visualizationDetails);
        io.reactivex.Observable observable = io.reactivex.Observable.fromCallable(source)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Same pattern for the visualization: VisualizationSource is built with mode 1, and its
        // result goes to ViewUpdateConsumer with code 3 on the main thread.
        ViewUpdateConsumer consumer = new ViewUpdateConsumer(this, 3);
        io.reactivex.disposables.Disposable disposable = observable.doOnNext(consumer).subscribe();
        disposables.add(disposable);
    }

    public final void shareBitmap(Bitmap bitmap) {
        Intent intent = new Intent(Intent.ACTION_SEND);

        // insertImage stores the bitmap with the title Image and no description, and returns the
        // new content URI as a string, or null on failure; with null or empty, no chooser opens.
        String bitmapPath = MediaStore.Images.Media.insertImage(getContext().getContentResolver(), bitmap, "Image", null);

        if (bitmapPath != null && !bitmapPath.isEmpty()) {
            Uri bitmapUri = Uri.parse(bitmapPath);
            intent.putExtra(Intent.EXTRA_STREAM, bitmapUri);
            intent.setType("image/*");
            // Grants the receiving app read access to the shared image URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, "Select the app"));
        }
    }

    @Override
    public final int getTheme() {
        return R.style.NewProjectBottomSheetDialogTheme;
    }
}
