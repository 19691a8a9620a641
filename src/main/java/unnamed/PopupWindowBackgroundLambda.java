/*
 * Applies a popup dialog's look to its window when the effect starts and returns a disposer that
 * puts the saved values back. transform reads the decor view's background and elevation and the
 * layout gravity and y before changing anything, so the disposer restores exactly those four
 * values on the same window and decor view it changed.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import androidx.compose.runtime.DisposableEffectResult;

/**
 * The DisposableEffect body of ComposeUiUtils.PopupWindowBackground: gives the dialog window the
 * rounded background (inset by the margin and padding), the shadow elevation, the gravity and the
 * vertical offset; disposing restores the window's earlier background, elevation, gravity and offset.
 */
public final class PopupWindowBackgroundLambda implements ValueTransform {
    public final Window window;
    public final GradientDrawable drawable;
    public final int offsetPx;
    public final float shadowPx;
    public final int marginPx;
    public final int gravity;
    public final int paddingPx;

    public PopupWindowBackgroundLambda(Window window, GradientDrawable drawable, int offsetPx, float shadowPx, int marginPx, int gravity, int paddingPx) {
        this.window = window;
        this.drawable = drawable;
        this.offsetPx = offsetPx;
        this.shadowPx = shadowPx;
        this.marginPx = marginPx;
        this.gravity = gravity;
        this.paddingPx = paddingPx;
    }

    @Override
    public Object transform(Object scope) {
        Window window = this.window;
        View decorView = window.getDecorView();
        // The earlier values must be read before the setters below run; reading them afterwards
        // would save the new values and make disposal restore nothing.
        Drawable oldBackground = decorView.getBackground();
        float oldElevation = decorView.getElevation();
        WindowManager.LayoutParams attributes = window.getAttributes();
        int oldGravity = attributes.gravity;
        int oldY = attributes.y;
        // InsetDrawable takes left, top, right, bottom insets: the margin goes left and right, the
        // padding top and bottom, so margin 16 and padding 8 leave the rounded shape 16 px in from
        // each side and 8 px from top and bottom.
        window.setBackgroundDrawable(new InsetDrawable(this.drawable, this.marginPx, this.paddingPx, this.marginPx, this.paddingPx));
        decorView.setElevation(this.shadowPx);
        attributes.gravity = this.gravity;
        attributes.y = this.offsetPx;
        // Edits to the attributes object only reach the window once handed back through
        // setAttributes.
        window.setAttributes(attributes);
        return (DisposableEffectResult) () -> {
            window.setBackgroundDrawable(oldBackground);
            decorView.setElevation(oldElevation);
            // The attributes are fetched fresh at dispose time, and only gravity and y are written
            // back.
            WindowManager.LayoutParams restored = window.getAttributes();
            restored.gravity = oldGravity;
            restored.y = oldY;
            window.setAttributes(restored);
        };
    }
}
