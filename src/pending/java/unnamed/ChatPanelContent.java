/*
 * Composes the chat panel as one full-size, clip-to-bounds box layout node with a remembered
 * pointer-input callback, and puts a header and a body inside it. The header gets the session id,
 * the style, whether the sheet is anywhere but Hidden, and the layout's httpOnly flag. The body
 * gets the scroll state, actions, dismiss callback, modifier, elevation, enabled flag, shape,
 * colours and the header, footer and overlay slots. Every input is a final field, so changing one
 * needs a new instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatPanelContent implements Function2 {
    public final long sessionId;
    public final ChatStyle style;
    public final ScaleHolder sheetState;
    public final CachePolicy layout;
    public final PanelScrollState scrollState;
    public final PanelActions actions;
    public final Callback onDismiss;
    public final ContentAlignment contentModifier;
    public final float elevation;
    public final boolean enabled;
    public final PanelShape shape;
    public final long backgroundColor;
    public final long borderColor;
    public final Function2 header;
    public final Function2 footer;
    public final PanelOverlay overlay;

    public ChatPanelContent(long sessionId, ChatStyle style, ScaleHolder sheetState, CachePolicy layout, PanelScrollState scrollState, PanelActions actions, Callback onDismiss, ContentAlignment contentModifier, float elevation, boolean enabled, PanelShape shape, long backgroundColor, long borderColor, Function2 header, Function2 footer, PanelOverlay overlay) {
        this.sessionId = sessionId;
        this.style = style;
        this.sheetState = sheetState;
        this.layout = layout;
        this.scrollState = scrollState;
        this.actions = actions;
        this.onDismiss = onDismiss;
        this.contentModifier = contentModifier;
        this.elevation = elevation;
        this.enabled = enabled;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.header = header;
        this.footer = footer;
        this.overlay = overlay;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The changed bits decide whether this call must run. When shouldExecute is false, the
        // earlier content is kept through skipToGroupEnd.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ContentAlignment clipped = ComposeHelpers.clipToBounds(SizeModifiers.fillMaxSize);
            // The pointer-input callback is created only on the first composition, while the slot
            // still holds ComposerConstants.EMPTY, and the stored one is reused after that.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerConstants.EMPTY) {
                remembered = new DispatchFunction2(11);
                composer.updateRememberedValue(remembered);
            }
            ContentAlignment withPointerInput = ModifierMerge.withPointerInput(clipped, false, (Callback) remembered);
            MeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(Alignments.topStart, false);
            int keyHash = Hashing.currentCompositeKeyHash(composer);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ContentAlignment materialized = Coroutines.materialize(composer, withPointerInput);
            ComposeUiNode.Companion.getClass();
            NodeFactory factory = ComposeNodes.constructor;
            // A new layout node is created only while inserting. On recomposition the existing
            // node is reused and the setters below update it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            TextUtilsKt.set(composer, ComposeNodes.setMeasurePolicy, measurePolicy);
            TextUtilsKt.set(composer, ComposeNodes.setDensity, localMap);
            Setter setter = ComposeNodes.setCompositeKeyHash;
            // The composite key hash is written on insert, or when it differs from the stored
            // value.
            if (composer.getInserting() || !FlowUtils.equal(composer.rememberedValue(), keyHash)) {
                ComposeSupport.updateCompositeKeyHash(keyHash, composer, keyHash, setter);
            }
            TextUtilsKt.set(composer, ComposeNodes.setModifier, materialized);
            ScaleHolder sheetState = this.sheetState;
            // The panel counts as visible for any current anchor value other than Hidden.
            boolean visible = (SheetVisibility) sheetState.anchorState.currentValue.getValue() != SheetVisibility.Hidden;
            boolean httpOnly = this.layout.httpOnly;
            long sessionId = this.sessionId;
            ChatStyle style = this.style;
            ChatPanelParts.header(sessionId, style, visible, httpOnly, composer, 0);
            ChatPanelParts.body(this.scrollState, this.actions, style, this.onDismiss, this.contentModifier, sheetState, this.elevation, this.enabled, this.shape, this.backgroundColor, this.borderColor, 0.0f, this.header, this.footer, this.overlay, composer, 70);
            // endNode closes the node opened by startReusableNode, so the header and body emitted
            // above become its children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
