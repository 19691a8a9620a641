/*
 * Composable content callback that builds the modifier chain for a text field's scrollable content
 * and renders it through MemoryStatusWriter.write. It reads the current scroll offset as a minimum
 * height and remembers a click callback per view state. It picks a fling or snap scroll modifier
 * from the scroll orientation and chains the stored modifiers and an event handler adapter in a
 * fixed order. Each executed call also records the selection in scrollState.lastSelection, so the
 * next call compares against it. The inner content is a composable lambda over a ContentCallback
 * built from the field state and flags.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposableContentLambda implements BinaryOperation {
    public final ViewState viewState;
    public final TextStyle style;
    public final int firstIndex;
    public final int lastIndex;
    public final ScrollAnchorState scrollState;
    public final TextFieldValue value;
    public final ScrollSource scrollSource;
    public final Modifier leadingModifier;
    public final Modifier trailingModifier;
    public final Modifier headerModifier;
    public final Modifier footerModifier;
    public final EventHandlerRegistry registry;
    public final TextFieldState fieldState;
    public final boolean enabled;
    public final boolean readOnly;
    public final ValueTransform onChange;
    public final IndexMapper indexMapper;
    public final Density context;


    public ComposableContentLambda(ViewState viewState, TextStyle style, int firstIndex, int lastIndex, ScrollAnchorState scrollState, TextFieldValue value, ScrollSource scrollSource, Modifier leadingModifier, Modifier trailingModifier, Modifier headerModifier, Modifier footerModifier, EventHandlerRegistry registry, TextFieldState fieldState, boolean enabled, boolean readOnly, ValueTransform onChange, IndexMapper indexMapper, Density context) {
        this.viewState = viewState;
        this.style = style;
        this.firstIndex = firstIndex;
        this.lastIndex = lastIndex;
        this.scrollState = scrollState;
        this.value = value;
        this.scrollSource = scrollSource;
        this.leadingModifier = leadingModifier;
        this.trailingModifier = trailingModifier;
        this.headerModifier = headerModifier;
        this.footerModifier = footerModifier;
        this.registry = registry;
        this.fieldState = fieldState;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onChange = onChange;
        this.indexMapper = indexMapper;
        this.context = context;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        TextFieldValue value = this.value;
        long selection = value.selection;
        Composer composer = (Composer) o;
        int intValue = (Integer) o1;
        // Runs unless the low two flag bits equal 2. For example, 2 may skip, while 0 or 3 always
        // execute.
        if (composer.shouldExecute(((intValue & 3) != 2), intValue & 1)) {
            ViewState viewState = this.viewState;
            // The value held in scrollOffset is passed to SizeModifiers.heightIn as its first
            // size.
            float density = ((DensityHolder) viewState.scrollOffset.getValue()).value;
            Modifier sized = SizeModifiers.heightIn(ModifierCompanion.DEFAULT, density, 0.0F, 2);
            int lastIndex = this.lastIndex;
            TextStyle style = this.style;
            ItemKey itemKey = new ItemKey(firstIndex, lastIndex, style);
            Modifier keyed = sized.then(new ItemModifier(itemKey));

            // The callback is recreated only when viewState changed or nothing is remembered yet,
            // so it stays the same object across recompositions with the same view state.
            boolean changed = composer.changed(viewState);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerHolder.EMPTY) {
                remembered = new ClickLambda(10, viewState);
                composer.updateRememberedValue(remembered);
            }
            ValueSource scrollCallback = (ValueSource) remembered;

            ScrollAnchorState scroll = this.scrollState;
            ScrollOrientation orientation = (ScrollOrientation) scroll.orientation.getValue();
            int origin = OffsetUtils.origin;
            // Picks the selection end that moved. The high 32 bits are checked first; if they are
            // unchanged, the low 32 bits are used; if both match the last selection,
            // OffsetUtils.endOffset decides. For example, last (3,5) and new (3,8) give 8, while
            // new (4,8) gives 4.
            int i = (int) (selection >> 32);
            long anchor = scroll.lastSelection;
            if (i == ((int) (anchor >> 32))) {
                i = (int) (selection & 0xFFFFFFFF);
                if (i == ((int) (anchor & 0xFFFFFFFF))) {
                    i = OffsetUtils.endOffset(selection);
                }
            }
            // Must run after the comparison above; updating it earlier would make both halves
            // always match.
            scroll.lastSelection = selection;
            AnnotatedText text = value.text;
            Binding binding = StateBinding.bind(scrollSource, text);
            // Ordinal 0 chooses FlingAnimator and 1 chooses SnapAnimator; any other orientation
            // calls Assertions.unreachableState and returns null.
            int ordinal = orientation.ordinal();
            Modifier scrollModifier;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Assertions.unreachableState();
                    return null;
                }
                scrollModifier = new SnapAnimator(scroll, i, binding, scrollCallback);
            } else {
                scrollModifier = new FlingAnimator(scroll, i, binding, scrollCallback);
            }
            // Chain order: the size and key modifier first, then the scroll modifier, then the
            // leading and trailing modifiers; the style callback, header, footer and event adapter
            // follow.
            Modifier compose = ContextRunner.prepare(keyed).then(scrollModifier).then(leadingModifier).then(trailingModifier);

            ComposeLambda4 styleLambda = new ComposeLambda4(20, style);
            Modifier mod4 = CoroutineLauncher.withCallback(compose, styleLambda);
            Modifier mod5 = mod4.then(headerModifier).then(footerModifier).then(new EventHandlerAdapter(registry));

            Density context = this.context;
            // lastIndex is passed alongside the field state, flags, value, index mapper and
            // density so the inner content works over the same range as the item key.
            ContentCallback callback = new ContentCallback(this.fieldState, viewState, this.enabled, this.readOnly, this.onChange, value, indexMapper, context, lastIndex);
            MemoryStatusWriter.write(mod5, ComposableLambdas.composableLambda(1412697320, callback, composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
