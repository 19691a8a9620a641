package unnamed;

import kotlin.jvm.functions.Function0;

/** A selection menu entry: its key, label, icon resource (0 = none) and the action it runs. */
public final class ResolveMenuItem {
    public final Object key;
    public final String label;
    public final int iconRes;
    public final Function0 onClick;

    /**
     * Nothing is checked here: key, label and onClick are stored as given, null included.
     */
    public ResolveMenuItem(Object key, String label, int iconRes, Function0 onClick) {
        this.key = key;
        this.label = label;
        this.iconRes = iconRes;
        this.onClick = onClick;
    }
}
