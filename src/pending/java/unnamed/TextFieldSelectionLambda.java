/*
 * Lambda with two behaviours chosen by its constructor. One writes a boolean into a state holder
 * when neither stored flag is set; the other records selection-handle details in a request
 * builder. direction holds the MutableState in the first case and the Versioned source in the
 * second.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class TextFieldSelectionLambda implements ValueTransform {
    public final int classId;
    public final Object direction;
    public final boolean magnifierVisibility;
    public final boolean side;

    /**
     * Sets classId 1, the request-builder branch.
     */
    public TextFieldSelectionLambda(Versioned versioned, boolean side, boolean magnifierVisibility) {
        this.classId = 1;
        this.direction = versioned;
        this.side = side;
        this.magnifierVisibility = magnifierVisibility;
    }

    @Override
    public final Object transform(Object value) {
        int classId = this.classId;
        Unit unitValue = UnitValue.instance;
        boolean magnifierVisibility = this.magnifierVisibility;
        boolean side = this.side;
        Object direction = this.direction;
        switch (classId) {
            case 0:
                // The incoming value is written only while side and magnifierVisibility are both
                // false; otherwise the call changes nothing.
                MutableState mutableBooleanState = (MutableState) direction;
                Boolean flag = (Boolean) value;
                flag.booleanValue();
                if (!side && !magnifierVisibility) {
                    mutableBooleanState.setValue(flag);
                }
                return unitValue;
            default:
                Versioned versioned = (Versioned) direction;
                RequestBuilder requestBuilder = (RequestBuilder) value;
                // side picks SelectionStart over SelectionEnd and magnifierVisibility picks Left
                // over Right; the mask clears bit 31 and bit 63 of the position before the
                // comparison.
                long position = versioned.position();
                // the last flag tells whether the packed position is a specified one
                requestBuilder.set(SelectionHandleKeys.handleInfo, new SelectionHandleInfo(side ? SelectionPoint.SelectionStart : SelectionPoint.SelectionEnd, position, magnifierVisibility ? MouseButton.Left : MouseButton.Right, (position & 0x7fffffff7fffffffL) != 9205357640488583168L));
                return unitValue;
        }
    }

    /**
     * Sets classId 0, the state-writing branch.
     */
    public TextFieldSelectionLambda(boolean side, boolean magnifierVisibility, MutableState mutableBooleanState) {
        this.classId = 0;
        this.side = side;
        this.magnifierVisibility = magnifierVisibility;
        this.direction = mutableBooleanState;
    }
}
