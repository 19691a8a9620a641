/*
 * Shows text input as a row of bullets, one per UTF-16 char of the input, with no styling. The
 * masked string keeps the input's length, so the identity offset mapping stays correct for the
 * cursor and selection.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import java.util.Collections;

public final class BulletMaskTransformer implements VisualTransformation {
    @Override
    public final TransformedText filter(AnnotatedString text) {
        String masked = StringHelpers.repeat(text.getText().length(), String.valueOf('\u2022'));
        return new TransformedText(new AnnotatedString(masked, Collections.emptyList()), MappingDefaults.IDENTITY);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Any two instances are equal and share one hash, so swapping in a new instance changes
        // nothing.
        if (!(obj instanceof BulletMaskTransformer)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Character.hashCode('\u2022');
    }
}
