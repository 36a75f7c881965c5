/*
 * Abstract data-binding base for a product card that holds fourteen view references, including a
 * nested BaseToolbarBinding for an included toolbar. A subclass supplies every view, and the
 * constructor assigns each one to a public final field. The constructor's parameter order differs
 * from the order of the field declarations, so a subclass must match its arguments to the
 * parameter list rather than the field list.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ProductCardBinding extends ViewDataBinding {

	public final MaterialCardView cardView;
	public final LinearLayout container;
	public final RelativeLayout contentLayout;
	public final AppCompatTextView labelText;
	public final AppCompatTextView priceText;
	public final ProgressBar progressBar;
	public final TextView titleText;
	public final TextView subtitleText;
	public final TextView statusText;
	public final LinearLayout infoLayout;
	public final ImageView imageView;
	public final ImageView iconView;
	public final ImageView badgeView;
	public final BaseToolbarBinding toolbar;

	public ProductCardBinding(Object bindingComponent, android.view.View root_, LinearLayout container, TextView titleText, ImageView imageView,
			BaseToolbarBinding toolbar, TextView subtitleText, AppCompatTextView priceText, LinearLayout infoLayout, RelativeLayout contentLayout,
			TextView statusText, AppCompatTextView labelText, MaterialCardView cardView, ImageView iconView, ImageView badgeView,
			ProgressBar progressBar) {
		// Passes 1 as the local field count, so ViewDataBinding reserves one slot for an observed
		// object, unlike the sibling bases that pass 0.
		super(bindingComponent, root_, 1);
		this.container = container;
		this.titleText = titleText;
		this.imageView = imageView;
		this.toolbar = toolbar;
		this.subtitleText = subtitleText;
		this.priceText = priceText;
		this.infoLayout = infoLayout;
		this.contentLayout = contentLayout;
		this.statusText = statusText;
		this.labelText = labelText;
		this.cardView = cardView;
		this.iconView = iconView;
		this.badgeView = badgeView;
		this.progressBar = progressBar;
	}

}
