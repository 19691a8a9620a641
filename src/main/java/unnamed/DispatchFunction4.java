/*
 * Applies one of two actions to its input, chosen by the caseId fixed at construction. Kind 0
 * configures a SemanticsPropertyReceiver through RequestBuilderProperties, and kind 12 unboxes a
 * Float and ignores the value. Both kinds return UnitValue.instance.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLayoutResult;

import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

public final class DispatchFunction4 implements ValueTransform {
    public final int caseId;

    public DispatchFunction4(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object transform(Object input) {
        switch (this.caseId) {
            case 0: {
                SemanticsPropertyReceiver requestBuilder = (SemanticsPropertyReceiver) input;
                // The getClass call makes a null input throw NullPointerException before configure
                // is reached.
                requestBuilder.getClass();
                RequestBuilderProperties.configure(requestBuilder);
                return UnitValue.instance;
            }
            case 12: {
                ((Float) input).floatValue();
                return UnitValue.instance;
            }
            default: {
                // An unsupported caseId is only detected here, when transform is called, not when
                // the object is constructed.
                throw new IllegalStateException("DispatchFunction4 has no kind " + this.caseId + " here (the kinds nothing creates are in DispatchFunction4UncreatedKinds)");
            }
        }
    }
}
