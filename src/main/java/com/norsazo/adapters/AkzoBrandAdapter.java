/*
 * Binds one check box for each entry of brands, ticked when selectedBrands holds the same name,
 * ignoring case. Ticking and unticking write straight into selectedBrands. That list is shared by
 * reference with whoever passed it in, so the caller reads the edited selection from it. Boxes are
 * disabled unless isEdit is true.
 */
package com.norsazo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.es.procolor.R;
import java.util.List;

/**
 * The paint brands a professional can say they use, one box each. The boxes show the profile's
 * brands; in edit mode ticking adds the brand to that same list and unticking removes it.
 */
public final class AkzoBrandAdapter extends RecyclerView.Adapter<AkzoBrandAdapter.BrandViewHolder> {

    public final boolean isEdit;
    public final List<String> brands;
    /**
     * Changed in place by the check listeners, so it must be mutable when isEdit is true. It must
     * never be null, because every bind calls indexOf, which reads its size.
     */
    public final List<String> selectedBrands;

    public AkzoBrandAdapter(boolean isEdit, List<String> brands, List<String> selectedBrands) {
        this.isEdit = isEdit;
        this.brands = brands;
        this.selectedBrands = selectedBrands;
    }

    @NonNull
    @Override
    public BrandViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.expert_brand_item, parent, false);
        return new BrandViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BrandViewHolder holder, int position) {
        String brand = brands.get(position);
        // The old listener is cleared before setChecked so that restoring a recycled row's state
        // does not fire the previous brand's listener and wrongly add or remove that brand.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setText(brand);
        holder.checkBox.setChecked(indexOf(brand) >= 0);
        holder.checkBox.setEnabled(isEdit);
        holder.checkBox.setOnCheckedChangeListener((button, checked) -> {
            // The index is looked up again at tap time because earlier ticks may have shifted the
            // list. A brand already present in any case is not added twice. Unticking removes only
            // the first match: with ["Dulux", "dulux"], index 0 goes.
            int index = indexOf(brand);
            if (checked && index < 0) {
                selectedBrands.add(brand);
            } else if (!checked && index >= 0) {
                selectedBrands.remove(index);
            }
        });
    }

    /** Where the brand stands in the profile's brands, by name (ignoring case), or -1. */
    private int indexOf(String brand) {
        for (int i = 0; i < selectedBrands.size(); i++) {
            if (brand.equalsIgnoreCase(selectedBrands.get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        // A null brands list gives no rows instead of a crash.
        return brands == null ? 0 : brands.size();
    }

    public static final class BrandViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatCheckBox checkBox;

        public BrandViewHolder(View itemView) {
            super(itemView);
            // The inflated item view must be a LinearLayout. The box is created in code and added
            // to it, so each holder holds exactly one box.
            checkBox = new AppCompatCheckBox(itemView.getContext());
            ((LinearLayout) itemView).addView(checkBox);
        }
    }
}
