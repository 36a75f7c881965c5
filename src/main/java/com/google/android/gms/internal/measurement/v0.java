package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

/** The app's number, price, share and log helpers. */
public final class v0 {

    private static final String[] SHARE_KINDS = {"colour", "product", "visualization"};

    private v0() {
    }

    /** A number with two decimals and "." as the decimal point: 8 gives "8.00". */
    public static String U(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    /** A number from U() as shown in the calculator, with its measurement separator. */
    public static String u(Context context, String number) {
        String separator = z0.c(context, "paintcalculator_measurementseparator");
        return separator.isEmpty() ? number : number.replace(".", separator);
    }

    /** The number typed with the calculator's separator; text that is no number gives 0. */
    public static double F(Context context, String text) {
        String separator = z0.c(context, "paintcalculator_measurementseparator");
        String normalized = separator.isEmpty() ? text.trim() : text.trim().replace(separator, ".");
        try {
            return Double.parseDouble(normalized);
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    /** A price as text that Double.parseDouble reads: "€ 12,50" with separator "," gives "12.50". */
    public static String r(Context context, String price) {
        String text = price.replace(z0.c(context, "ecommerce_currencysymbol"), "").trim();
        String separator = z0.c(context, "ecommerce_currencyseparator");
        if (!separator.isEmpty() && !".".equals(separator)) {
            text = text.replace(".", "").replace(separator, ".");
        }
        StringBuilder digits = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (Character.isDigit(c) || c == '.' || (c == '-' && digits.length() == 0)) {
                digits.append(c);
            }
        }
        return digits.length() == 0 ? "0" : digits.toString();
    }

    /** Whether an item of this kind (0 colour, 1 product, 2 visualization) can be shared. */
    public static boolean i(Context context, int kind) {
        return kind >= 0 && kind < SHARE_KINDS.length && context != null
                && context.getSharedPreferences("norsazo_configurations", Context.MODE_PRIVATE)
                .getBoolean("deepLinkShareEnabled", false);
    }

    /** Opens the share sheet for a colour (0), product (1) or visualization (2). */
    public static void B(Activity activity, String id, String label, int kind) {
        if (activity == null || kind < 0 || kind >= SHARE_KINDS.length) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, label);
        intent.putExtra(Intent.EXTRA_TEXT, label + "\n" + SHARE_KINDS[kind] + ":" + id);
        activity.startActivity(Intent.createChooser(intent, z0.c(activity, "productdetails_Share")));
    }

    /** Writes the bitmap to the file as a JPEG. */
    public static void T(Bitmap bitmap, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Log.e("v0", "Could not write " + file, e);
        }
    }

    public static void Y(String tag, String message) {
        Log.d(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }
}
