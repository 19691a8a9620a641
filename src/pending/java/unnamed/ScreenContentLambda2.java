/*
 * Composable lambda that stores seventeen values and, when the composer runs it, passes them on to
 * ComparatorUtils.render. Two are converted on the way: tags becomes its size, and visible becomes
 * its current Boolean. A ValueLambda over the visible state is remembered in the composer's slot
 * and reused across recompositions, so render receives the same callback instance each time.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ScreenContentLambda2
        implements BinaryOperation {

    public final String title;

    public final String subtitle;

    public final List items;

    public final ModelDescriptor style;

    public final List tags;

    public final boolean enabled;

    public final boolean selected;

    public final ValueSource onClick;

    public final Store shape;

    public final String label;

    public final ChannelHolder modifier;

    public final ValueSource onLongClick;

    public final ValueSource onDismiss;

    public final ValueTransform onConfirm;

    public final ValueTransform onCancel;

    public final ValueSource onEvent;

    public final MutableState visible;

    
    public ScreenContentLambda2(String title, String subtitle, List items, ModelDescriptor style, List tags, boolean enabled, boolean selected, ValueSource onClick, Store shape, String label, ChannelHolder modifier, ValueSource onLongClick, ValueSource onDismiss, ValueTransform onConfirm, ValueTransform onCancel, ValueSource onEvent, MutableState visible) {
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.style = style;
        this.tags = tags;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.shape = shape;
        this.label = label;
        this.modifier = modifier;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onEvent = onEvent;
        this.visible = visible;
    }

    @Override
    public final Object apply(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;

        int changed = ((Integer) changedObject);

        // The first argument is false only when the low two bits of changed equal exactly 2. In
        // that case the composer may skip the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Render receives only the number of tags, not the list itself.
            int tagCount = this.tags.size();
            MutableState visibleState = this.visible;
            // Reading the state during composition ties this body to it, so changing visible
            // triggers recomposition. The cast requires the state to hold a non-null Boolean.
            boolean booleanValue = ((Boolean) visibleState.getValue());

            Object remembered = composer.rememberedValue();

            // The EMPTY marker appears only on the first composition at this slot. The lambda is
            // created and stored then, and later passes reuse it.
            if (remembered == SlotMarkers.EMPTY) {
                remembered = new ValueLambda(visibleState, 10);

                composer.updateRememberedValue(remembered);
            }

            ValueSource valueSource = (ValueSource) remembered;

            // The argument order must match render's parameters exactly, and the final 0 is the
            // changed flags value.
            ComparatorUtils.render

            (

                    this.title, this.subtitle,

                    this.items, this.style,

                    tagCount,

                    booleanValue,

                    this.enabled, this.selected,        this.onClick, this.shape,

                    this.label,

                    this.modifier,         valueSource,         this.onLongClick,

                    this.onDismiss,         this.onConfirm,         this.onCancel,

                    this.onEvent,

                    composer, 0

            )

            ;
        }


        else {
            // When the body is skipped, the content emitted by the previous composition is kept.
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
