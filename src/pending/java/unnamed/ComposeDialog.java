/*
 * Full-screen, transparent, untitled Android dialog that hosts a DialogLayout. It copies the host
 * view's lifecycle, view-model and saved-state owners onto that layout as tags, and picks status
 * and navigation bar appearance from the container color. updateParameters applies the secure
 * flag, layout direction, full-screen size and soft-input mode. The constructor calls it once, and
 * it can be called again with new values. cancel does nothing, so a touch the base dialog handles
 * is turned into a call on onDismissRequest.
 */
package unnamed;

import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.UUID;
import androidx.compose.ui.unit.LayoutDirection;
import kotlinx.coroutines.CoroutineScope;

public final class ComposeDialog extends BaseDialog {
    public long containerColor;
    public final View hostView;
    public ValueSource onDismissRequest;
    public CachePolicy properties;
    public final DialogLayout dialogLayout;

    public ComposeDialog(ValueSource onDismissRequest, CachePolicy properties, long containerColor, View hostView, LayoutDirection layoutDirection, Context2 density, UUID dialogId, ViewOwner viewOwner, CoroutineScope coroutineScope) {
        // Wraps the host view's context in the theme given by the resource id.
        super(new ContextThemeWrapper(hostView.getContext(), 2131623945));
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.containerColor = containerColor;
        this.hostView = hostView;
        Window window = getWindow();
        // Without a window the constructor stops with the "Dialog has no window" error.
        if (window == null) {
            PdfErrorHelper.throwIllegalState("Dialog has no window");
            throw null;
        }
        // Feature 1 is Window.FEATURE_NO_TITLE. Android requires features to be requested before
        // setContentView, which comes later.
        window.requestFeature(1);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowCompat.setDecorFitsSystemWindows(window, false);
        DialogLayout dialogLayout = new DialogLayout(getContext(), window);
        dialogLayout.setTag(2131230770, "Dialog:" + dialogId);
        dialogLayout.setClipChildren(false);
        // The elevation is 8 converted to pixels through density. The outline provider supplies
        // the shape used for its shadow.
        dialogLayout.setElevation(density.toPx(8.0f));
        dialogLayout.setOutlineProvider(new DialogOutlineProvider(1));
        this.dialogLayout = dialogLayout;
        setContentView(dialogLayout);
        // The owners found from hostView are stored as tags on the dialog layout, which sits in
        // the dialog's own window rather than under the host view.
        dialogLayout.setTag(2131230840, LifecycleOwnerTree.find(hostView));
        dialogLayout.setTag(2131230844, ViewModelOwnerTree.find(hostView));
        dialogLayout.setTag(2131230843, SavedStateOwnerTree.find(hostView));
        // Runs after setContentView, so the window and dialogLayout it adjusts already exist.
        updateParameters(this.onDismissRequest, this.properties, this.containerColor, layoutDirection);
        window.getDecorView();
        SystemBarsController systemBarsController = Build.VERSION.SDK_INT >= 35 ? new ModernSystemBarsController(window) : new SystemBarsController(window);
        long color = this.containerColor;
        long unspecified = ColorUtils2.UNSPECIFIED;
        // True only when a color is specified and its luminance is at most 0.5. For example,
        // luminance 0.2 gives true, while 0.8 or an unspecified color gives false.
        systemBarsController.setLightStatusBars(!ColorUtils2.colorEquals(color, unspecified) && ColorUtils.luminance(this.containerColor) <= 0.5d);
        // Same rule as the status bar, applied to the navigation bars.
        systemBarsController.setLightNavigationBars((ColorUtils2.colorEquals(this.containerColor, unspecified) || !(ColorUtils.luminance(this.containerColor) <= 0.5d)) ? false : true);
        // The callback is tied to this dialog as lifecycle owner, so it is active only while the
        // dialog's lifecycle allows.
        getBackPressedDispatcher().addCallback(this, new DialogBinding(this.properties.secure, coroutineScope, viewOwner, new ComposeCallback(25, this)));
    }

    @Override // android.app.Dialog
    public final void cancel() {
    }

    public final void updateParameters(ValueSource onDismissRequest, CachePolicy properties, long containerColor, LayoutDirection layoutDirection) {
        int direction;
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.containerColor = containerColor;
        CachePolicyMode cachePolicyMode = properties.policy;
        ViewGroup.LayoutParams layoutParams = this.hostView.getRootView().getLayoutParams();
        WindowManager.LayoutParams windowParams = layoutParams instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) layoutParams : null;
        // 8192 is WindowManager.LayoutParams.FLAG_SECURE. The starting value copies the host
        // window's flag, or false when the root view has no window params.
        boolean secure = windowParams != null && (windowParams.flags & 8192) != 0;
        // 0 keeps the host window's secure flag, 1 forces it on, 2 forces it off
        int policyOrdinal = cachePolicyMode.ordinal();
        if (policyOrdinal != 0) {
            if (policyOrdinal != 1) {
                if (policyOrdinal != 2) {
                    Assertions.unreachable();
                    return;
                }
                secure = false;
            } else {
                secure = true;
            }
        }
        Window window = getWindow();
        window.getClass();
        // The mask 8192 limits the change to FLAG_SECURE. -8193 is ~8192, whose masked bit is 0,
        // so it clears the flag.
        window.setFlags(secure ? 8192 : -8193, 8192);
        // Ordinal 0 maps to view direction 0 (left-to-right) and 1 maps to 1 (right-to-left).
        int directionOrdinal = layoutDirection.ordinal();
        if (directionOrdinal != 0) {
            if (directionOrdinal != 1) {
                Assertions.unreachable();
                return;
            } else {
                direction = 1;
            }
        } else {
            direction = 0;
        }
        this.dialogLayout.setLayoutDirection(direction);
        Window layoutWindow = getWindow();
        if (layoutWindow != null) {
            // -1 is MATCH_PARENT, so the window fills the screen in both dimensions.
            layoutWindow.setLayout(-1, -1);
        }
        Window inputWindow = getWindow();
        if (inputWindow != null) {
            // 48 is SOFT_INPUT_ADJUST_NOTHING, so the window is not resized or panned for the
            // keyboard.
            inputWindow.setSoftInputMode(48);
        }
    }

    @Override // android.app.Dialog
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // The dismiss request fires only when the base dialog reports the touch as handled, such
        // as a cancelling outside touch, since cancel itself does nothing here.
        boolean handled = super.onTouchEvent(motionEvent);
        if (handled) {
            this.onDismissRequest.getValue2();
        }
        return handled;
    }
}
