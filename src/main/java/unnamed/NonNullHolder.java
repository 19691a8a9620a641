/*
 * Wraps one StateAccessor, and requireNonNull refuses null at construction, so the field is always
 * set.
 */
package unnamed;

import java.util.Objects;

public final class NonNullHolder {
    public NonNullHolder(StateAccessor accessor) {
        Objects.requireNonNull(accessor);
        this.accessor = accessor;
    }

    public final StateAccessor accessor;
}
