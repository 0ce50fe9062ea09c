// Stand-in for AwesomeDialog's AwesomeInfoDialog: a framework AlertDialog with a tinted icon on a coloured circle.
package com.awesomedialog.blennersilva.awesomedialoglibrary;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.widget.Button;

import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;

// Deprecated one-argument getColor/getDrawable are used because minSdk is 19.
@SuppressWarnings("deprecation")
public class AwesomeInfoDialog {
    private final Context context;
    private int titleRes;
    private String message;
    private int circleColorRes;
    private int iconRes;
    private int iconColorRes;
    private boolean cancelable;
    private String positiveText;
    private int positiveBackgroundRes;
    private int positiveTextColorRes;
    private String negativeText;
    private int negativeBackgroundRes;
    private int negativeTextColorRes;
    private Closure positiveClick;
    private Closure negativeClick;

    public AwesomeInfoDialog(Context context) {
        this.context = context;
    }

    /**
     * Setters here return nothing, so they cannot be chained as with the library's
     * AwesomeInfoDialog, whose setters return the dialog.
     */
    public void setTitle(int stringRes) {
        titleRes = stringRes;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setColoredCircle(int colorRes) {
        circleColorRes = colorRes;
    }

    public void setDialogIconAndColor(int drawableRes, int colorRes) {
        iconRes = drawableRes;
        iconColorRes = colorRes;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setPositiveButtonText(String text) {
        positiveText = text;
    }

    public void setPositiveButtonbackgroundColor(int colorRes) {
        positiveBackgroundRes = colorRes;
    }

    public void setPositiveButtonTextColor(int colorRes) {
        positiveTextColorRes = colorRes;
    }

    public void setNegativeButtonText(String text) {
        negativeText = text;
    }

    public void setNegativeButtonbackgroundColor(int colorRes) {
        negativeBackgroundRes = colorRes;
    }

    public void setNegativeButtonTextColor(int colorRes) {
        negativeTextColorRes = colorRes;
    }

    public void setPositiveButtonClick(Closure closure) {
        positiveClick = closure;
    }

    public void setNegativeButtonClick(Closure closure) {
        negativeClick = closure;
    }

    public void show() {
        Resources res = context.getResources();
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(titleRes)
                .setMessage(message)
                .setIcon(icon(res))
                .setCancelable(cancelable)
                .setPositiveButton(positiveText, (d, which) -> positiveClick.exec())
                .setNegativeButton(negativeText, (d, which) -> negativeClick.exec())
                .create();
        dialog.show();
        colourButton(res, dialog.getButton(AlertDialog.BUTTON_POSITIVE), positiveBackgroundRes, positiveTextColorRes);
        colourButton(res, dialog.getButton(AlertDialog.BUTTON_NEGATIVE), negativeBackgroundRes, negativeTextColorRes);
    }

    /**
     * The icon in its colour over a filled circle, so a white icon shows on a white dialog.
     */
    private Drawable icon(Resources res) {
        Drawable glyph = res.getDrawable(iconRes).mutate();
        glyph.setColorFilter(res.getColor(iconColorRes), PorterDuff.Mode.SRC_IN);
        ShapeDrawable circle = new ShapeDrawable(new OvalShape());
        circle.getPaint().setColor(res.getColor(circleColorRes));
        int size = glyph.getIntrinsicWidth();
        circle.setIntrinsicWidth(size);
        circle.setIntrinsicHeight(size);
        LayerDrawable layers = new LayerDrawable(new Drawable[] {circle, glyph});
        layers.setLayerInset(1, size / 5, size / 5, size / 5, size / 5);
        return layers;
    }

    private void colourButton(Resources res, Button button, int backgroundRes, int textColorRes) {
        button.setBackgroundColor(res.getColor(backgroundRes));
        button.setTextColor(res.getColor(textColorRes));
    }
}
