/*
 * Runs one of two behaviors on a shared BooleanFlag, chosen by mode. Mode 0 is a predicate over
 * node entries that latches the flag once a flagged entry is seen and returns its negation; any
 * other mode clears the flag when the layout's source text is non-empty.
 */
package unnamed;

public final class FilterPredicate implements ValueTransform {
    public final int mode;
    public final BooleanFlag flag;

    public FilterPredicate(BooleanFlag flag, int i) {
        this.mode = i;
        this.flag = flag;
    }

    @Override
    public final Object transform(Object o) {
        int i = this.mode;
        boolean result = false;
        BooleanFlag flag = this.flag;
        switch (i) {
            case 0:
                NodeEntry entry = (NodeEntry) o;
                if (!flag.value) {
                    entry.getClass();
                    if (((FlaggedNode) entry).flagged) {
                        result = true;
                    }
                } else {
                    result = true;
                }
                // e.g. entries unflagged, flagged, unflagged give true, false, false: after the
                // first flagged entry every later one returns false.
                flag.value = result;
                return !result;
            default:
                if (((TextLayoutState) o).layoutInput.source.text.chars.length() > 0) {
                    flag.value = false;
                }
                return UnitValue.instance;
        }
    }
}
