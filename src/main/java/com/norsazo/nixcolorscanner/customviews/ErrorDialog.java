package com.norsazo.nixcolorscanner.customviews;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.clicks.ClickDispatcher2;
import app.ui.clicks.ViewClickListener;

/**
 * The colour sensor's error message: an icon, a title, a description and one action button. It
 * shows once its content is set; the icon and the button go to the listener.
 */
public final class ErrorDialog {

    /** Receives the taps on the dialog's icon and on its button. */
    public interface ErrorDialogListener {
        void onIconClick(ImageView view);

        void onClick(android.view.View view);
    }

    public final Context context;
    public final Dialog dialog;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView messageText;
    public final Button actionButton;
    public ErrorDialogListener listener;
    /** The dialog's width in pixels; 0 leaves it to the window. */
    public int dialogWidth;

    public ErrorDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        iconView = new ImageView(context);
        titleText = new TextView(context);
        messageText = new TextView(context);
        actionButton = new Button(context);
        content.addView(iconView);
        content.addView(titleText);
        content.addView(messageText);
        content.addView(actionButton);
        dialog.setContentView(content);
        iconView.setOnClickListener(new ClickDispatcher2(this, 9));
        actionButton.setOnClickListener(new ViewClickListener(this, 13));
    }

    /** Sets the icon, title and description, and shows the dialog. */
    public void setContent(int iconResource, String title, String message) {
        iconView.setImageResource(iconResource);
        titleText.setText(title);
        messageText.setText(message);
        dialog.show();
        if (dialogWidth > 0 && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** The icon was tapped. */
    public void close() {
        if (listener != null) {
            listener.onIconClick(iconView);
        } else {
            dismiss();
        }
    }

    /** The button was tapped. */
    public void onButtonClick() {
        if (listener != null) {
            listener.onClick(actionButton);
        } else {
            dismiss();
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
