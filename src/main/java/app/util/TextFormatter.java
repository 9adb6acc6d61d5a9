package app.util;

import ads.unity.vaefr.WalletModel;

import android.app.Activity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.AdManager;
import app.ads.AdManager2;

/**
 * Small text and layout helpers that the screens share.
 */
public class TextFormatter {

    /**
     * This is plain concatenation, for example format("Coins: ", 5) gives "Coins: 5". A null value
     * adds the text "null".
     */
    public static String format(String message, Object value) {
        return message + value;
    }

    // The field's text without leading and trailing spaces
    public static String getText(EditText editText) {
        // An entry of only spaces gives an empty string, so getLength returns 0 for it.
        return editText.getText().toString().trim();
    }

    public static int getLength(EditText editText) {
        return getText(editText).length();
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /**
     * Gives the view the params and returns new params of the given size for the next view.
     */
    public static LinearLayout.LayoutParams applyLayoutParams(TextView view, LinearLayout.LayoutParams params, int width, int height) {
        // The params passed in go to this view. The returned params are new, so the caller must
        // keep the return value to use on the next view.
        view.setLayoutParams(params);
        return new LinearLayout.LayoutParams(width, height);
    }

    // Leaving a screen may show an interstitial
    public static void showBackAd(AdManager2 manager, Activity activity, boolean isDialog) {
        AdManager.getInstance().showInterstitial(activity, isDialog);
    }

    public static void setPrice(WalletModel wallet, StringBuilder builder, TextView view) {
        // This appends to the builder it is given, so reusing one builder carries the earlier text
        // into the next call.
        view.setText(builder.append(wallet.getPaytm()).toString());
    }

    public static void setDollar(WalletModel wallet, StringBuilder builder, TextView view) {
        view.setText(builder.append(wallet.getPaypal()).toString());
    }
}
