/*
 * Static pass-throughs to Android platform calls: one clears a notification builder's short
 * critical text, and the others read an accessibility node's supplemental description, required
 * flag, expanded state and checked state.
 */
package unnamed;

import android.app.Notification;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class NodeInfoAccess {
    public static void clearShortCriticalText(Notification.Builder builder) {
        // Passing null clears any short critical text set earlier on this builder.
        builder.setShortCriticalText(null);
    }

    public static CharSequence getSupplementalDescription(AccessibilityNodeInfo info) {
        return info.getSupplementalDescription();
    }

    public static boolean isFieldRequired(AccessibilityNodeInfo info) {
        return info.isFieldRequired();
    }

    public static int getExpandedState(AccessibilityNodeInfo info) {
        return info.getExpandedState();
    }

    public static int getCheckedState(AccessibilityNodeInfo info) {
        // Returns the int checked state from getChecked, not a boolean.
        return info.getChecked();
    }
}
