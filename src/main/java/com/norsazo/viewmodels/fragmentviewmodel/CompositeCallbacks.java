/*
 * Gathers unrelated handlers behind one class. apply is an RxJava Function that either merges
 * product-to-colour-family lists into one list of distinct colours or turns the list into an
 * Observable of its families. The other handlers serve library callback interfaces, including a
 * JSON reader that builds a file record from a filename and Base64 contents, and they ignore mode.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.util.Base64;
import android.util.JsonReader;

import com.norsazo.entity.productstocolor.ProductsToColorFamily;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Shared implementation of several callback interfaces; mode selects the behaviour of apply.
 */
public final class CompositeCallbacks implements
        io.reactivex.functions.Function,
        com.facebook.internal.FeatureManager.Callback,
        com.google.firebase.inject.Deferred.DeferredHandler,
        com.google.firebase.crashlytics.internal.model.serialization.a_2.a_3,
		com.google.android.gms.tasks.Continuation {

	/**
	 * 0 selects the merging branch of apply; every other value selects the Observable branch.
	 */
	public final int mode;

        public CompositeCallbacks(int mode) {
		this.mode = mode;

	}

	@Override
	public Object apply(Object input) {
                switch (mode) {
			case 0: {
				List<ProductsToColorFamily> productsToColorFamilies = (List<ProductsToColorFamily>) input;
				// A HashSet drops colours that families share but loses order: families [A, B] and
				// [B, C] give three colours in no fixed order. Deduplication relies on the colour
				// type's equals and hashCode.
				Set colors = new HashSet<>();
				// A null list, or a family whose getColours returns null, throws
				// NullPointerException here.
				for (ProductsToColorFamily productsToColorFamily : productsToColorFamilies) {
					colors.addAll(productsToColorFamily.getColours());
				}
				ArrayList productsToColorList = new ArrayList<>(colors);
				input = productsToColorList;
				break;
			}

			default: {
				List<ProductsToColorFamily> productsToColorFamilies= (List<ProductsToColorFamily>) input;
				if(productsToColorFamilies != null) {
						// Each family becomes one emission, in list order.
						return io.reactivex.Observable.fromIterable(productsToColorFamilies);
				}else{
					// A null list fails at once instead of yielding an empty Observable.
					throw new NullPointerException("source is null");
				}
			}
		}
		// Only the merging branch reaches here, and it returns the new ArrayList in place of the
		// input.
		return input;
	}

	@Override
	public void onCompleted(boolean enabled) {
		// Nothing happens when disabled. When enabled, the crash shield is checked first, and any
		// throwable from the calls goes to CrashShieldHandler rather than to the caller.
		if (enabled) {
			if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(com.facebook.appevents.iap.j.class)) {
				try {
					com.facebook.appevents.iap.j.b.set(true);
					com.facebook.appevents.iap.j.a();
				} catch (Throwable throwable) {
					com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(throwable, com.facebook.appevents.iap.j.class);
				}
			}
		}
	}

	@Override
	public Object then(com.google.android.gms.tasks.Task task) {
		// Returns the boxed Integer -1 whatever the task's outcome, without reading its result.
		return -1;

	}

	@Override
	public void handle(com.google.firebase.inject.Provider event) {
	}

	@Override
	public Object c(JsonReader reader)
			throws IOException {
		final com.google.firebase.encoders.DataEncoder
				defaultValue =
				com.google.firebase.crashlytics.internal.model.serialization.a_2.a_5;
		// Keys may arrive in any order; unknown keys are skipped, and a repeated key keeps its
		// last value.
		reader.beginObject();
		String filename = null;
		byte[] contents = null;
		while (reader.hasNext()) {
			String next = reader.nextName();
			switch (next) {
				case "filename":
					filename = reader.nextString();
					if (filename == null) {
						throw new NullPointerException("Null filename");
					}
					break;
				case "contents":
					// Decoding uses NO_WRAP; text that isn't valid Base64 makes Base64.decode
					// throw IllegalArgumentException.
					contents = Base64.decode(reader.nextString(), Base64.NO_WRAP);
					if (contents == null) {
						throw new NullPointerException("Null contents");
					}
					break;
				default:
					reader.skipValue();
					break;
			}
		}
		reader.endObject();
		// Collects every missing property so that one exception reports them all: an object with
		// only a filename fails with "Missing required properties: contents".
		String missing = "";
		if (filename == null) {
			missing += " filename";
		}
		if (contents == null) {
			missing += " contents";
		}
		if (!missing.isEmpty()) {
			throw new IllegalStateException("Missing required properties:" + missing);
		}
		return new com.google.firebase.crashlytics.internal.model.g(filename, contents);
	}
}
