/*
 * kind picks one of four handlers, and each casts target, payload and the emitted value to the
 * types that handler expects, so all three must be built to match the kind. Kind 0 dismisses the
 * idea sheet, logs saved_color and saves the colour as a favourite. Kind 1 stores the signed-in
 * user, first removing the entry at index 2 in one case. Kind 2 logs one add_to_cart event per
 * quantity entry, and every other kind shows the collection selection sheet for a product.
 */
package com.norsazo.views.fragments.colours;

import app.tasks.ActionRunnable;
import app.ui.data.actions.ViewModelTask;
import app.ui.listeners.BundleUtils;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.norsazo.analytics.AnalyticsTracker2;
import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.User;
import com.norsazo.entity.sku.Article;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.utils.CollectionHelper;
import com.norsazo.utils.TimeUtils;
import com.norsazo.views.CollectionSelectionBottomSheet;
import com.norsazo.views.fragments.login.SignUpResultCallback;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment2;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.google.android.gms.internal.measurement.z0;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Consumer shared by several screens; {@link #kind} selects which result it handles.
 */
public final class ColorEventConsumer implements Consumer {
	/**
	 * Any kind other than 0, 1 or 2 falls through to the default product collection branch.
	 */
	private static final int SAVE_COLOR = 0;
	private static final int FETCH_COUNT = 1;
	private static final int PAINT_CALC = 2;
	public final Object target;
	public final Object payload;

	/** Discriminator. */
	public final int kind;

	/**
	 * The constructor's model argument becomes payload; the value handed to accept is a separate
	 * object.
	 */
	public ColorEventConsumer(final int discriminator, final Object listener, final Object model) {
		super();
		kind = discriminator;
		target = listener;
		payload = model;
	}

	@Override
	public void accept(final Object model) {
		switch (this.kind) {
			default:
				// Default branch: target is a ProductDetailsFragment, payload a
				// CollectionSelectionBottomSheet, and the emitted value a list of collections.
				final ProductDetailsFragment f3 = (ProductDetailsFragment) target;
				final CollectionSelectionBottomSheet sheet = (CollectionSelectionBottomSheet) payload;
				final List<Collection> lst = (List<Collection>) model;

				// A null or empty list shows no sheet at all.
				if (lst != null && lst.size() > 0) {
					final List<Collection> collectionList = CollectionHelper.getCollectionList(f3.getContext(), lst);
					final FragmentManager fragmentManager = f3.getChildFragmentManager();
					final String t3 = f3.collectionId;

					// The sheet's collections, listener and current collection type are all set
					// before show is called.
					sheet.collections = collectionList;
					sheet.listener = f3;
					sheet.collectionType = t3;
					sheet.show(fragmentManager, "BottomSheet");
				}

				break;

			case PAINT_CALC:
				final PaintCalculatorFragment2 p2 = (PaintCalculatorFragment2) target;
				final HashMap<String, Pair<String, Integer>> hashmap =
						(HashMap<String, Pair<String, Integer>>) payload;
				final ShoppingCart shoppingCart = (ShoppingCart) model;

				// One event is logged per map entry, and only the Integer in each entry's pair is
				// read. For example, two entries with quantities 2 and 5 log two events that share
				// item_id and value but carry quantity "2" and "5".
				for (final Map.Entry<String, Pair<String, Integer>> entry : hashmap.entrySet()) {
					final int integer0 = entry.getValue().second;

					final String product = p2.product.getProductId();
					final String name = p2.product.getName();
					final String category = p2.product.getCategoryName();
					// The variant joins id and name with a bar, so id "123" and name "White" give
					// "123|White".
					final String shade = p2.selectedColorId + "|" + p2.selectedColorName;
					final String quantity = Integer.toString(integer0);
					// value is the friendly price of the cheapest parsable article, or null when
					// no article price parses.
					final String orderTotal = fromFriendlyPrice(p2.productArticles);
					final String currency = z0.c(p2.getContext(),"firebase_currency_text");

					String colorType = "";

					// color_type prefers selectedColorName, falls back to the selected colour's
					// primary label, and stays empty when both are missing.
					if ((p2.selectedColorName != null) && !p2.selectedColorName.isEmpty()) {
						colorType = p2.selectedColorName;
					} else {
						if (p2.selectedColor != null) {
							colorType = p2.selectedColor.getPrimaryLabel();
						}
					}

					final Bundle bundle = BundleUtils.create("item_id", product, "item_name", name);
					bundle.putString("item_category", category);
					bundle.putString("item_variant", shade);
					bundle.putString("quantity", quantity);
					bundle.putString("value", orderTotal);
					bundle.putString("currency", currency);
					bundle.putString("color_type", colorType);

					AnalyticsTracker2.getInstance().logEvent(bundle, "add_to_cart");

				}

				break;

			case FETCH_COUNT:
				// FETCH_COUNT branch: target is a SignUpResultCallback, payload the registration
				// data, and the emitted value the stored user list.
				final SignUpResultCallback f1 = (SignUpResultCallback) target;
				final ProfileRegistrationData prd = (ProfileRegistrationData) payload;
				final List<User> userList = (List<User>) model;

				final User user = new User();

				user.setUserId(prd.userId);
				user.setTimeStamp(TimeUtils.getTimeStamp());

				// With exactly three users and the new id not among them, the user at index 2 is
				// passed to an ActionRunnable before the new user goes to a ViewModelTask.
				// Otherwise only the task is created.
				if ((userList.size() != 3) || (CollectionHelper.containsUser(user.getUserId(), userList))) {
					Completable.fromRunnable(new ViewModelTask(1, f1.fragment.viewModel, user))
							.subscribeOn(Schedulers.io()).subscribe();
				} else {
					final User deleteTarget = userList.get(2);

					deleteTarget.getUserId();
					final Completable deletion = Completable.fromRunnable(
							new ActionRunnable(1, f1.fragment.viewModel, deleteTarget));
					final Scheduler scheduler = Schedulers.io();
					// The removal and the insertion are subscribed separately on the io scheduler,
					// so neither is guaranteed to finish before the other.
					deletion.subscribeOn(scheduler).subscribe();
					Completable.fromRunnable(new ViewModelTask(1, f1.fragment.viewModel, user))
							.subscribeOn(scheduler).subscribe();
				}

				// frameLayout is hidden as soon as the tasks are subscribed, not when they finish.
				f1.fragment.binding.frameLayout.setVisibility(View.GONE);

				break;

			case SAVE_COLOR:

				// SAVE_COLOR branch: target is the detail fragment and payload the chosen idea.
				// The emitted Boolean is cast but not read.
				final ColourDetailFragment f0 = (ColourDetailFragment) target;
				final MyIdeaName idea = (MyIdeaName) payload;
				final Boolean result = (Boolean) model;

				// bottomSheet is null when no sheet was shown, so it is checked before dismiss.
				if (f0.bottomSheet != null) {
					f0.bottomSheet.dismiss();
				}

				final Bundle bundle = new Bundle();

				bundle.putString("item_id", f0.colorUid);
				bundle.putString("content_type", "colour_save");
				AnalyticsTracker2.getInstance().logEvent(bundle, "saved_color");

				// The save uses the colour object's uid and collection id, while the analytics
				// event above uses the fragment's colorUid.
				final Completable completable = f0.colorViewModel.saveFavouriteColor(f0.color.getUid(), f0.color.getCollectionId());
				final Action runnable = new ColourTaskRunnable(0, f0, idea);

				// ColourTaskRunnable kind 0 shows the confirmation only after the save completes.
				// onErrorComplete turns a failure into quiet completion with no confirmation, and
				// the disposable joins the fragment's others so the fragment can clear it.
				f0.disposables.add(completable.doOnComplete(runnable).onErrorComplete().subscribe());

				break;
		}
	}

	/**
	 * The friendly price of the product's cheapest article: the price the product is offered
	 * from. Articles whose price is not a number are passed over; null when none is left.
	 */
	static String fromFriendlyPrice(final List<? extends Article> articles) {
		Article cheapest = null;
		// Starting at Double.MAX_VALUE means any parsable price is lower. The strict comparison
		// keeps the first of equal prices, so for "12.5", "abc", "9.99", "9.99" the first 9.99
		// article is returned.
		double lowest = Double.MAX_VALUE;
		if (articles != null) {
			for (final Article article : articles) {
				try {
					// A null price makes parseDouble throw NullPointerException, and the catch
					// below treats that like a non-numeric price.
					final double price = Double.parseDouble(article.price);
					if (price < lowest) {
						lowest = price;
						cheapest = article;
					}
				} catch (NumberFormatException | NullPointerException notANumber) {
					// no price to compare
				}
			}
		}
		return cheapest == null ? null : cheapest.friendlyPrice;
	}
}
