/*
 * Forwards each change event to layoutScope's transform, so layoutScope must be set before the
 * first event.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ContentNode extends ModifierNode implements ChangeListener {
    public ValueTransform layoutScope;

    @Override
    public final void onChange(ChangeEvent event) {
        this.layoutScope.transform(event);
    }
}
