/*
 * Bottom sheet that lists one category of questions, lets the user tick answers and sends them
 * through GoldenQuestionsViewModel. The caller sets questions and multiSelect before the view is
 * created, and onViewCreated builds the adapter from them. Send runs submit, which shows the
 * container and passes the answers to the view model with a GoldenQuestionsObserver wrapping a
 * GoldenQuestionsCallback. The callback hides the container again and then either dismisses the
 * sheet or shows an error in primaryLabel. Skip only dismisses.
 */
package com.norsazo.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.adapters.GoldenQuestionsAdapter;
import com.norsazo.databinding.GoldenQuestionsBinding;
import com.norsazo.es.procolor.R;
import com.norsazo.model.GoldenQuestionsCategoryItemData;
import com.norsazo.model.GoldenQuestionsData;
import com.norsazo.viewmodels.fragmentviewmodel.GoldenQuestionsObserver;
import com.norsazo.viewmodels.fragmentviewmodel.GoldenQuestionsViewModel;
import com.google.android.gms.internal.measurement.z0;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

/**
 * The golden questions sheet (the professional's questionnaire): one category of questions set in
 * questions, answered with boxes (several answers) or radio buttons (one). Sending hands the
 * answers to the backend (the sheet closes once they are saved); skipping closes it.
 */
public class GoldenQuestionsFragment extends BottomSheetDialogFragment {

    /** Told whether the questionnaire was sent (GoldenQuestionsObserver): sent closes, failed says so. */
    public static final class GoldenQuestionsCallback implements GoldenQuestionsViewModel.GoldenQuestionsListener {
        public final GoldenQuestionsFragment fragment;

        public GoldenQuestionsCallback(GoldenQuestionsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSuccess() {
            fragment.binding.container.setVisibility(View.GONE);
            fragment.dismiss();
        }

        @Override
        public void onFailure() {
            fragment.binding.container.setVisibility(View.GONE);
            // The failure text uses the same key as the unanswered case in submit, so both errors
            // appear in primaryLabel.
            fragment.binding.primaryLabel.setText(z0.c(fragment.requireContext(), "golden_questionnaire_error_msg2"));
        }
    }

    public GoldenQuestionsBinding binding;
    /**
     * Set by the caller before the view is created. If it is null, the category name stays empty
     * and the adapter gets an empty list.
     */
    public GoldenQuestionsData questions;
    public boolean multiSelect;
    public GoldenQuestionsAdapter adapter;
    public GoldenQuestionsViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_golden_questions, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the same view model instance survives a configuration change
        // of the sheet.
        viewModel = new ViewModelProvider(this).get(GoldenQuestionsViewModel.class);
        binding.container.setVisibility(View.GONE);
        binding.secondaryLabel.setText(questions == null ? null : questions.getCategoryName());
        binding.secondaryButton.setText(z0.c(requireContext(), "login_send_text"));
        binding.primaryButton.setText(z0.c(requireContext(), "onboarding_skip"));
        adapter = new GoldenQuestionsAdapter(questions == null || questions.getItems() == null
                ? new ArrayList<>() : questions.getItems(), multiSelect);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.primaryButton.setOnClickListener(v -> dismiss());
        binding.secondaryButton.setOnClickListener(v -> submit());
    }

    /** Sends the answers; without an answer it asks for one. */
    public void submit() {
        boolean answered = false;
        // ORs the flags of every item. For three items that are unticked, ticked and unticked, the
        // result is true. An empty list gives false, which shows the error text.
        for (GoldenQuestionsCategoryItemData item : adapter.items) {
            answered |= item.isChecked;
        }
        if (!answered) {
            binding.primaryLabel.setText(z0.c(requireContext(), "golden_questionnaire_error_msg2"));
            return;
        }
        binding.container.setVisibility(View.VISIBLE);
        viewModel.sendAnswers(questions, new GoldenQuestionsObserver(new GoldenQuestionsCallback(this)));
    }
}
