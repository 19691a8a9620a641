/*
 * Captures every argument of one AttachmentUtils.AttachmentBar call and replays that call when
 * applied with a composer, then returns the unit value. The second argument of apply is ignored.
 * Only the flag words are adjusted before each replay, so every replay passes the same state,
 * items, slots and shape.
 */
package unnamed;

import java.util.List;

public final class ParamsLambda implements BinaryOperation {
    public final AttachmentState state;
    public final boolean enabled;
    public final boolean checked;
    public final boolean focused;
    public final boolean pressed;
    public final List leadingItems;
    public final List trailingItems;
    public final List tags;
    public final BinaryOperation icon;
    public final ValueTransform iconTint;
    public final BinaryOperation labelText;
    public final ValueTransform labelColor;
    public final ValueSource shape;
    /**
     * Change and default flag words captured from the original call. Before each replay the two
     * change words go through ComposeUiUtils.spreadBitPairs, while defaultFlags is passed
     * unchanged.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public ParamsLambda(AttachmentState state, boolean enabled, boolean checked, boolean focused, boolean pressed, List leadingItems, List trailingItems, List tags, BinaryOperation icon, ValueTransform iconTint, BinaryOperation labelText, ValueTransform labelColor, ValueSource shape, int changedFlags, int changedFlags2, int defaultFlags) {
        this.state = state;
        this.enabled = enabled;
        this.checked = checked;
        this.focused = focused;
        this.pressed = pressed;
        this.leadingItems = leadingItems;
        this.trailingItems = trailingItems;
        this.tags = tags;
        this.icon = icon;
        this.iconTint = iconTint;
        this.labelText = labelText;
        this.labelColor = labelColor;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low bit is set on the first word before it is spread; the second word is spread as
        // stored.
        int spreadBitPairs = ComposeUiUtils.spreadBitPairs(this.changedFlags | 1);
        int spreadBitPairs2 = ComposeUiUtils.spreadBitPairs(this.changedFlags2);
        AttachmentUtils.AttachmentBar(this.state, this.enabled, this.checked, this.focused, this.pressed, this.leadingItems, this.trailingItems, this.tags, this.icon, this.iconTint, this.labelText, this.labelColor, this.shape, composer, spreadBitPairs, spreadBitPairs2, this.defaultFlags);
        return UnitValue.instance;
    }
}
