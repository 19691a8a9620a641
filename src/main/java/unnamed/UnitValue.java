package unnamed;

import kotlin.Unit;

/**
 * The Kotlin Unit value under the names the Java files use; every field is the real
 * {@code kotlin.Unit.INSTANCE}.
 */
public final class UnitValue {
    public static final Unit instance = Unit.INSTANCE;
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit a = Unit.INSTANCE;

    private UnitValue() {
    }
}
