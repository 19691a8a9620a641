package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Entries of a text selection menu: ResolveMenuItem entries and dividers between groups. */
public final class ResolveMenu {
    /** The divider entry. */
    public static final Object DIVIDER = new Object();

    /**
     * Entries are told apart by identity, so only the DIVIDER instance counts as a divider.
     */
    public final List<Object> items = new ArrayList<>();

    public final void addDivider() {
        items.add(DIVIDER);
    }
}
