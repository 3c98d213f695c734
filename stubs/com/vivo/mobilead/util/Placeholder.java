/*
 * Stand-in for the ad SDK, which no registry serves: not part of its interface, the placeholders that the
 * stand-in ads show in place of real ads, each a solid shape with the word AD.
 */
package com.vivo.mobilead.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Placeholder {

    /**
     * Shows a full-screen ad over the activity: onShow runs once it shows, a click on it is onClick,
     * and the user dismissing it (back) is onClose.
     */
    public static Dialog showDialog(Activity activity, Runnable onShow, Runnable onClick, Runnable onClose) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(label(activity, "AD", Color.rgb(0x1E, 0x3A, 0x8A), onClick));
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
        onShow.run();
        return dialog;
    }

    /** A small ad view: the word AD, a click on it is onClick, and a close mark that runs onClose. */
    public static View smallView(Context context, Runnable onClick, Runnable onClose) {
        LinearLayout view = new LinearLayout(context);
        view.addView(label(context, "AD", Color.rgb(0xE6, 0x7E, 0x22), onClick));
        view.addView(label(context, "\u00D7", Color.DKGRAY, onClose));
        return view;
    }

    /** Takes a placeholder view away from wherever it was put; null or unplaced is fine. */
    public static void remove(View view) {
        if (view != null && view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
    }

    private static TextView label(Context context, String text, int color, Runnable onClick) {
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextColor(Color.WHITE);
        label.setBackgroundColor(color);
        label.setGravity(Gravity.CENTER);
        label.setPadding(24, 12, 24, 12);
        label.setOnClickListener(v -> onClick.run());
        return label;
    }
}
