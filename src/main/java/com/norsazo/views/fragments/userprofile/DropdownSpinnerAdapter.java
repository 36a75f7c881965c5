/*
 * Shows a list of strings in a spinner but hides the last string from the dropdown by reporting
 * one item fewer. Text color follows the owning fragment's isEditing flag. The closed spinner uses
 * the regular font only when the selected position is that hidden last entry.
 */
package com.norsazo.views.fragments.userprofile;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.norsazo.es.procolor.R;

import java.util.ArrayList;

public final class DropdownSpinnerAdapter extends ArrayAdapter<String> {

    public final UserProfileFragment fragment;
    public DropdownSpinnerAdapter(UserProfileFragment fragment, Context context, ArrayList<String> strings) {
        super(context, android.R.layout.simple_spinner_dropdown_item, strings);
        this.fragment = fragment;
    }
    @Override
    public int getCount() {
        // For example, five strings give a count of four, so only the first four appear in the
        // dropdown.
        return super.getCount() - 1;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Dropdown rows are built by the base getView from the simple_spinner_dropdown_item layout
        // and are always drawn in black.
        TextView textView = (TextView) super.getView(position, convertView, parent);
        textView.setTextColor(this.fragment.getResources().getColor(R.color.akzo_black, null));
        return textView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        TextView textView = (TextView) super.getView(position, convertView, parent);
        if (this.fragment.isEditing) {
            textView.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.menu_item));
        } else {
            textView.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.akzo_black));
        }
        // Positions run from 0 to getCount() - 1 in the dropdown, so this matches only the hidden
        // last string when it is the selection.
        if (position == getCount()) {
            textView.setTypeface(ResourcesCompat.getFont(this.fragment.requireContext(), R.font.opensansregular));
        }
        // The size is given in scaled pixels, the TextView default unit.
        textView.setTextSize(14);
        return textView;
    }
}
