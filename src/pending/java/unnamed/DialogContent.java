/*
 * Holds the data for one dialog, including its texts, theme, callback and shared state objects,
 * and renders it through RenderDialog as a restartable composable. RenderDialog works out which
 * inputs changed and fills in defaults for the content alignment and frame state. It registers a
 * dismiss callback while visible and drives a BooleanHolder toward the visible value, so content
 * stays composed until both the holder's current and target values are false. The window itself
 * comes from ComposeHostUtils.renderChatSession with a DialogBody, and the restart scope re-calls
 * RenderDialog with the resolved defaults.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.MutableIntState;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.WeakHashMap;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class DialogContent {
    public final DialogController controller;
    public final boolean dismissible;
    public final MutableState flagState;
    public final String title;
    public final String message;
    public final String actionLabel;
    public final DialogTheme theme;
    public final MutableState dialogState;
    public final Callback callback;
    public final MutableIntState primaryIndex;
    public final MutableIntState secondaryIndex;

    public DialogContent(DialogController controller, boolean dismissible, MutableState flagState, String title, String message, String actionLabel, DialogTheme theme, MutableState dialogState, Callback callback, MutableIntState primaryIndex, MutableIntState secondaryIndex) {
        this.controller = controller;
        this.dismissible = dismissible;
        this.flagState = flagState;
        this.title = title;
        this.message = message;
        this.actionLabel = actionLabel;
        this.theme = theme;
        this.dialogState = dialogState;
        this.callback = callback;
        this.primaryIndex = primaryIndex;
        this.secondaryIndex = secondaryIndex;
    }

    /**
     * changed and changed1 carry the caller's change bits. The method adds its own per-parameter
     * results to them before deciding whether to run or skip.
     */
    public final void RenderDialog(boolean visible, ClickHandler onClick, ContentAlignment contentAlignment, FrameStateHolder frameState, boolean enabled, Alignment alignment, long color, float elevation, BorderStroke border, Modifier modifier, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(-126848451);
        boolean visibleChanged = composer.changed(visible);
        // Each compared parameter contributes its higher bit when changed and its lower bit when
        // not: visible gives 4 or 2, alignment 0x20000 or 0x10000, color 0x100000 or 0x80000, and
        // border 0x20000000 or 0x10000000. The constant 0x6580 is always ORed in.
        int dirty = changed | (visibleChanged ? 4 : 2) | 0x6580 | (composer.changed(alignment) ? 131072 : 65536)
                | (composer.changed(color) ? 1048576 : 524288) | (composer.changed(border) ? 536870912 : 268435456);
        int dirty1;
        // modifier is compared here only when the caller left the low two bits of changed1 clear;
        // otherwise the caller's bits are kept. The same rule applies to this object under bits
        // 0x30.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(modifier) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int dirty2 = (changed1 & 0x30) == 0 ? dirty1 | (composer.changed(this) ? 32 : 16) : dirty1;
        ContentAlignment alignmentResult;
        FrameStateHolder frameStateResult;
        // The body is skipped only when dirty masked by 0x12492493 equals exactly 0x12492492 and
        // dirty2 masked by 0x13 equals 18. Trace: with visible, alignment, color and border
        // unchanged, the method supplies 0x2, 0x10000, 0x80000 and 0x10000000, and the constant
        // adds 0x2000, 0x400 and 0x80. changed must then supply 0x2000000, 0x400000 and 0x10 with
        // bit 0 clear, and dirty2 needs 2 from modifier plus 16 from this object.
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty2 & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            // When the caller's bit 0 is set and defaults are still valid, the passed values are
            // kept as they are. Otherwise a null frame state gets a remembered default and a null
            // alignment gets AlignmentConstants.DEFAULT.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                alignmentResult = contentAlignment;
                frameStateResult = frameState;
            } else {
                FrameStateHolder defaultFrameState = FrameStateDefaults.remember(composer);
                frameStateResult = frameState != null ? frameState : defaultFrameState;
                alignmentResult = contentAlignment != null ? contentAlignment : AlignmentConstants.DEFAULT;
            }
            composer.endDefaults();
            // A state holding Unit is created once and then reused; it is shared with the dismiss
            // callback and with DialogOptions below.
            Object start = composer.rememberedValue();
            Object empty = FlowHolderHelper.emptyMarker;
            if (start == empty) {
                SnapshotState state = new SnapshotState(Unit.INSTANCE, DefaultValue.INSTANCE);
                composer.updateRememberedValue(state);
                start = state;
            }
            MutableState mutableState = (MutableState) start;
            Density density = (Density) composer.consume(CompositionLocals.LOCAL_DENSITY);
            WeakHashMap viewMap = InsetsRegistry.viewMap;
            int top = InsetsLookup.current(composer).insets.current().top;
            // The dismiss callback is registered only while visible; the other branch opens and
            // closes an empty group under its own key.
            if (visible) {
                composer.startReplaceGroup(629991660);
                Object dismissCallback = composer.rememberedValue();
                if (dismissCallback == empty) {
                    dismissCallback = new DismissCallback(mutableState, 18);
                    composer.updateRememberedValue(dismissCallback);
                }
                CursorUtil.register((ClickHandler) dismissCallback, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(630077189);
                composer.endReplaceGroup();
            }
            Object holder = composer.rememberedValue();
            if (holder == empty) {
                holder = new BooleanHolder(Boolean.FALSE);
                composer.updateRememberedValue(holder);
            }
            BooleanHolder booleanHolder = (BooleanHolder) holder;
            // The holder's target is set to visible on every composition that runs this body.
            booleanHolder.setTarget(visible);
            // Nothing is shown while the dialog is neither visible nor animating towards visible
            if (!(Boolean) booleanHolder.current.getValue() && !(Boolean) booleanHolder.target.getValue()) {
                composer.startReplaceGroup(631807237);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(630396489);
                Object offsetState = composer.rememberedValue();
                if (offsetState == empty) {
                    long initial = ColorValue.DEFAULT;
                    offsetState = MutableStateKt.mutableStateOf(new ColorValue(initial));
                    composer.updateRememberedValue(offsetState);
                }
                MutableState mutableState2 = (MutableState) offsetState;
                // DialogOptions is rebuilt when density or the top inset changes, or when nothing
                // is remembered yet; otherwise the remembered instance is reused.
                boolean changed4 = composer.changed(density) | composer.changed(top);
                Object rememberedValue = composer.rememberedValue();
                if (changed4 || rememberedValue == empty) {
                    rememberedValue = new DialogOptions(density, top, mutableState, new ComposeLambda10(mutableState2, 4));
                    composer.updateRememberedValue(rememberedValue);
                }
                DialogOptions options = (DialogOptions) rememberedValue;
                // Both values are discarded, but reading the states during composition makes a
                // change to either one recompose this group.
                this.dialogState.getValue();
                this.flagState.getValue();
                // The two values differ only in bit 0x20: 393248 includes it when the remembered
                // state reads false, and 393216 does not.
                int flags = !((Boolean) SizeKt.rememberState(0, 7, composer).getValue()).booleanValue() ? 393248 : 393216;
                SecureWindowFlags windowFlags = new SecureWindowFlags(flags, true);
                DialogBody body = new DialogBody(this, alignmentResult, enabled, booleanHolder, mutableState2, frameStateResult, alignment, color,
                        elevation, border, modifier);
                ComposeHostUtils.renderChatSession(options, onClick, windowFlags, ComposableLambdas.rememberLambda(2063119149, body, composer), composer, 3120, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            alignmentResult = contentAlignment;
            frameStateResult = frameState;
        }
        // When a restart scope is returned, its update re-invokes RenderDialog with the resolved
        // alignment and frame state rather than the original nullable arguments.
        ScopeUpdateScope scopeUpdateRecord = composer.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.update = new ScopeRecomposer(this, visible, onClick, alignmentResult, frameStateResult, enabled, alignment,
                    color, elevation, border, modifier, changed, changed1);
        }
    }
}
