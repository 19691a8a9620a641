/*
 * Immutable set of five packed long colors for a context menu: background, text and icon, plus
 * disabled text and disabled icon. equals compares every field with Color2.sameColor. hashCode and
 * toString walk the fields in declaration order.
 */
package unnamed;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors self = this;
        ContextMenuColors other = (ContextMenuColors) obj;
        // Equal only when all five colors match in pairs under Color2.sameColor.
        return Color2.sameColor(self.backgroundColor, other.backgroundColor) && Color2.sameColor(self.textColor, other.textColor) && Color2.sameColor(self.iconColor, other.iconColor) && Color2.sameColor(self.disabledTextColor, other.disabledTextColor) && Color2.sameColor(self.disabledIconColor, other.disabledIconColor);
    }

    @Override
    public final int hashCode() {
        int result = Color2.HASH;
        // Starts from the background hash times 31, then folds in text, icon and disabled text
        // with hashStep, and adds the disabled-icon hash last. Reordering these steps changes
        // every hash.
        return Long.hashCode(this.disabledIconColor) + ComposeErrors.hashStep(this.disabledTextColor, ComposeErrors.hashStep(this.iconColor, ComposeErrors.hashStep(this.textColor, Long.hashCode(this.backgroundColor) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContextMenuColors(backgroundColor=");
        // Each call gets one color and the label of the field that follows it. The last color has
        // no label after it, so it is appended through Color2.describe.
        StringFormatter.appendFormattedLong(this.backgroundColor, ", textColor=", sb);
        StringFormatter.appendFormattedLong(this.textColor, ", iconColor=", sb);
        StringFormatter.appendFormattedLong(this.iconColor, ", disabledTextColor=", sb);
        StringFormatter.appendFormattedLong(this.disabledTextColor, ", disabledIconColor=", sb);
        sb.append(Color2.describe(this.disabledIconColor));
        sb.append(')');
        return sb.toString();
    }
}
