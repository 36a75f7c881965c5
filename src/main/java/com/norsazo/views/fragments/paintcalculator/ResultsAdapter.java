/*
 * Supplies a fixed two-page adapter whose view type equals the position. Page 0 inflates
 * layout_total_area with a ResultViewHolder, and page 1 inflates layout_height_width with a
 * DimensionViewHolder. Each holder subscribes to eventSubject in its constructor and pushes
 * results to inputSubject, so binding has nothing to do. In DimensionViewHolder, keypad events for
 * the Height & Width tab edit whichever text view current points at. calculate multiplies the two
 * fields when both are above zero, emits the product through v0.U and v0.u, and clears both
 * fields.
 */
package com.norsazo.views.fragments.paintcalculator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.clicks.ClickDispatcher2;

import com.norsazo.databinding.InfoPanelBinding;
import com.norsazo.es.procolor.R;
import com.norsazo.views.SuggestionBottomSheet2;
import com.google.android.gms.internal.measurement.v0;
import com.google.android.gms.internal.measurement.z0;

import io.reactivex.subjects.PublishSubject;

/**
 * The two pages of the paint calculator: the total area typed in (position 0) and the area from a
 * height and a width (position 1). Both follow the keypad's events and hand a valid area to
 * inputSubject.
 */
public final class ResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final String productName;
    public final PublishSubject eventSubject;
    public final PublishSubject inputSubject;
    public final FragmentActivity activity;

    public ResultsAdapter(String productName, PublishSubject eventSubject, PublishSubject inputSubject, FragmentActivity activity) {
        this.productName = productName;
        this.eventSubject = eventSubject;
        this.inputSubject = inputSubject;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // There are always exactly two pages; getItemViewType returns the position, so both must
        // change together.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.layout_total_area, parent, false);
            // Both pages fill the parent, so each one takes a whole page.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new ResultViewHolder(view, eventSubject, inputSubject, activity);
        }
        View view = inflater.inflate(R.layout.layout_height_width, parent, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new DimensionViewHolder(view);
    }

    /**
     * Left empty because each holder wires its views and its subscription once, in its
     * constructor.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    /**
     * Height and width: keys go to the field chosen (height first); "calculate" with both filled
     * hands their product on, with only the height it moves on to the width.
     */
    public final class DimensionViewHolder extends RecyclerView.ViewHolder {

        public final InfoPanelBinding binding;
        /**
         * The field that keypad keys and the delete icon edit; it starts at the height field,
         * labelText.
         */
        public TextView current;

        public DimensionViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            String unit = z0.c(view.getContext(), "paintcalculator_result_paint_unit");
            binding.titleText.setText(z0.c(view.getContext(), "paintcalculator_height_width_title"));
            binding.valueText.setText(unit);
            binding.detailNote.setText(unit);
            current = binding.labelText;
            // Taps on the root or on labelText choose height, and taps on detailsContainer or
            // detailValue choose width; the name is stored before the dispatcher runs.
            binding.rootLayout.setOnClickListener(v -> onFieldTapped("height", v));
            binding.labelText.setOnClickListener(v -> onFieldTapped("height", v));
            binding.detailsContainer.setOnClickListener(v -> onFieldTapped("width", v));
            binding.detailValue.setOnClickListener(v -> onFieldTapped("width", v));
            // Removes the last character of the trimmed text; an empty field stays empty.
            binding.iconImage.setOnClickListener(v -> {
                String text = current.getText().toString().trim();
                current.setText(text.isEmpty() ? text : text.substring(0, text.length() - 1));
            });
            // Each holder subscribes once when it is built; onError and onComplete do nothing.
            eventSubject.subscribe(new io.reactivex.observers.DisposableObserver<Object>() {
                @Override
                public void onNext(Object obj) {
                    onKey((InputEvent) obj);
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            });
        }

        /** The field the keys go to: "height" or "width". */
        public String fieldName = "height";

        /**
         * Stores the chosen field name, then hands the tap to ClickDispatcher2 along with this
         * holder.
         */
        public void onFieldTapped(String name, View view) {
            fieldName = name;
            new ClickDispatcher2(this, 19).onClick(view);
        }

        public void focusInput(TextView input) {
            current = input;
        }

        public void onKey(InputEvent event) {
            // Events from the other tab are ignored; the tab name is compared without regard to
            // case.
            if (!"Height & Width".equalsIgnoreCase(event.tabName)) {
                return;
            }
            if ("calculate".equalsIgnoreCase(event.value)) {
                double height = v0.F(activity, binding.labelText.getText().toString());
                double width = v0.F(activity, binding.detailValue.getText().toString());
                // For example, height 2.5 and width 4 emit the result for 10.0, empty both fields
                // and make height current again.
                if (height > 0.0 && width > 0.0) {
                    inputSubject.onNext(v0.u(activity, v0.U(height * width)));
                    binding.labelText.setText("");
                    binding.detailValue.setText("");
                    current = binding.labelText;
                } else if (height > 0.0 && current == binding.labelText) {
                    current = binding.detailValue;
                } else {
                    SuggestionBottomSheet2.newInstance(z0.c(activity, "paintcalculator_tooltip_areadescription"))
                            .show(activity.getSupportFragmentManager(), null);
                }
                return;
            }
            String text = current.getText().toString().trim();
            String separator = z0.c(activity, "paintcalculator_measurementseparator");
            // A separator is added only when the field has none yet; on an empty field the text
            // becomes "0" followed by the separator.
            if (event.value.equals(separator)) {
                if (!text.contains(separator)) {
                    current.setText(text.isEmpty() ? "0" + separator : text + separator);
                }
            } else if (text.isEmpty() || text.equals("0")) {
                current.setText(event.value);
            } else if (text.length() < 5) {
                current.setText(text + event.value);
            }
        }
    }
}
