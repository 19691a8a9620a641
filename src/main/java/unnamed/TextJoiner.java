/*
 * Produces a value on demand, chosen by mode. Mode 0 reads the value of the first part as a
 * ValueHolder. Any other mode returns the parts list with an empty first string and an empty last
 * string trimmed off. join concatenates its arguments with StringBuilder.append.
 */
package unnamed;

import java.util.ArrayList;

public final class TextJoiner implements ValueSource {
    public final int mode;
    public final ArrayList parts;

    @Override
    public final Object getValue2() {
        switch (mode) {
            case 0:
                return ((ValueHolder) this.parts.get(0)).getValue();
            default: {
                // An empty list gives the shared empty list value.
                if (parts.isEmpty()) {
                    return EmptyListValue.INSTANCE;
                }
                // Drop an empty leading and trailing part
                int start = 0;
                // The leading part is dropped only when another part follows. So [""] gives start
                // 0 and end 0, an empty view, while ["", "a", ""] gives start 1 and end 2, the
                // view ["a"].
                if (((CharSequence) ListUtils.first(parts)).length() == 0 && parts.size() > 1) {
                    start++;
                }
                int end = parts.size();
                if (((CharSequence) ListUtils.last(parts)).length() == 0) {
                    end--;
                }
                // subList is a view backed by parts, so later changes to parts show through it.
                return parts.subList(start, end);
            }
        }
    }

    public TextJoiner(int mode, ArrayList parts) {
        this.mode = mode;
        this.parts = parts;
    }

    /** The parts one after another, as a string template joins them. */
    public static String join(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            // A null part is appended as the text "null".
            builder.append(part);
        }
        return builder.toString();
    }
}
