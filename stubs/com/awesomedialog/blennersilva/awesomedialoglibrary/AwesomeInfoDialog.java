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
    private boolean cancelable = true;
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
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable);
        if (titleRes != 0) {
            builder.setTitle(titleRes);
        }
        Drawable icon = icon();
        if (icon != null) {
            builder.setIcon(icon);
        }
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, (d, which) -> {
                if (positiveClick != null) {
                    positiveClick.exec();
                }
            });
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, (d, which) -> {
                if (negativeClick != null) {
                    negativeClick.exec();
                }
            });
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        colourButton(dialog, AlertDialog.BUTTON_POSITIVE, positiveBackgroundRes, positiveTextColorRes);
        colourButton(dialog, AlertDialog.BUTTON_NEGATIVE, negativeBackgroundRes, negativeTextColorRes);
    }

    private Drawable icon() {
        if (iconRes == 0) {
            return null;
        }
        Resources res = context.getResources();
        Drawable glyph = res.getDrawable(iconRes).mutate();
        if (iconColorRes != 0) {
            glyph.setColorFilter(res.getColor(iconColorRes), PorterDuff.Mode.SRC_IN);
        }
        if (circleColorRes == 0) {
            return glyph;
        }
        ShapeDrawable circle = new ShapeDrawable(new OvalShape());
        circle.getPaint().setColor(res.getColor(circleColorRes));
        int size = Math.max(glyph.getIntrinsicWidth(), glyph.getIntrinsicHeight());
        if (size <= 0) {
            size = (int) (48 * res.getDisplayMetrics().density);
        }
        circle.setIntrinsicWidth(size);
        circle.setIntrinsicHeight(size);
        LayerDrawable layers = new LayerDrawable(new Drawable[] {circle, glyph});
        int inset = size / 5;
        layers.setLayerInset(1, inset, inset, inset, inset);
        return layers;
    }

    private void colourButton(AlertDialog dialog, int which, int backgroundRes, int textColorRes) {
        Button button = dialog.getButton(which);
        if (button == null) {
            return;
        }
        Resources res = context.getResources();
        if (backgroundRes != 0) {
            button.setBackgroundColor(res.getColor(backgroundRes));
        }
        if (textColorRes != 0) {
            button.setTextColor(res.getColor(textColorRes));
        }
    }
}
