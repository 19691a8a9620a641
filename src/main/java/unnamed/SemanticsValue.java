package unnamed;

import androidx.navigation.NavType;

/** A typed value: its type, the value and whether the value was given explicitly. */
public final class SemanticsValue {
    public final NavType type;
    public final Object value;
    /**
     * Kept apart from value so that an explicit null can be told from no value.
     */
    public final boolean isDefaultValuePresent;

    public SemanticsValue(NavType type, Object value, boolean isDefaultValuePresent) {
        this.type = type;
        this.value = value;
        this.isDefaultValuePresent = isDefaultValuePresent;
    }
}
