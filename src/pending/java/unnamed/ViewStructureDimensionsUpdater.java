/*
 * Four-argument function that takes left, top, right and bottom as Numbers, sets them as the
 * ViewStructure's dimensions, and returns Unit.
 */
package unnamed;

import android.view.ViewStructure;

public final class ViewStructureDimensionsUpdater extends IntValueBase implements ComposableFunction4 {
    public final ViewStructure structure;

    public ViewStructureDimensionsUpdater(ViewStructure viewStructure) {
        super(4);
        this.structure = viewStructure;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        int intValue3 = ((Number) obj3).intValue();
        int intValue4 = ((Number) obj4).intValue();
        // setDimens takes left, top, scroll x and y (both 0 here), width and height. For example,
        // inputs (10, 20, 110, 70) give width 100 and height 50.
        this.structure.setDimens(intValue, intValue2, 0, 0, intValue3 - intValue, intValue4 - intValue2);
        return UnitValue.INSTANCE;
    }
}
