/*
 * Supplies a constant per index. Index 0 gives a fixed packed color and 1 gives the default color,
 * both boxed. Index 2 gives null, and every other index gives the Unit value.
 */
package unnamed;

import kotlin.Unit;

public final class ValueFactory2 implements ValueSource {
    /**
     * Shared instances, one per index. THREE and FOUR both produce Unit.
     */
    public static final ValueFactory2 ZERO = new ValueFactory2(0);
    public static final ValueFactory2 ONE = new ValueFactory2(1);
    public static final ValueFactory2 TWO = new ValueFactory2(2);
    public static final ValueFactory2 THREE = new ValueFactory2(3);
    public static final ValueFactory2 FOUR = new ValueFactory2(4);
    public final int index;

    public ValueFactory2(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Unit unitValue = UnitValue.instance;
        if (i != 0) {
            if (i == 1) {
                long j = Color2.DEFAULT;
                return Color2.box(j);
            }
            if (i == 2) {
                return null;
            }
            return unitValue;
        }
        // The packed long color is boxed so that it can be returned as an Object.
        long color = CacheTrimmerKt.colorOf(1308617531);
        return Color2.box(color);
    }
}
