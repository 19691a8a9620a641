package unnamed;

import kotlin.Unit;

/**
 * Holder of the Unit value as the decompiled code names it (`UnitResult.INSTANCE`): it IS the real
 * kotlin.Unit.INSTANCE, as UnitValue's fields are.
 */
public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}
