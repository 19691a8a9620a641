/*
 * Composable content for one input row, run through apply with a Composer and an integer flag
 * word. It lays out a horizontal row whose leading part appears only in compact mode: a coloured
 * box, a control built by CoroutineLauncher.d and, while visibleState is true, a SwitchRow with
 * the settings content. After that come a middle area holding an empty-input hint and the caller's
 * placeholder content, then an action box wired to onDismiss. All colours come from theme, and the
 * shared toggles live in the MutableState fields passed to the remembered callbacks.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import android.content.Context;

import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

public final class SettingsScreenContent implements BinaryOperation {
    public final Context context;
    public final boolean isCompact;
    public final w27 viewModel;
    public final boolean isLoading;
    public final boolean isReadOnly;
    public final ThemeColors theme;
    public final MutableState titleState;
    public final ValueSource onDismiss;
    public final ValueHolder avatarState;
    public final MutableState dialogState;
    public final MutableState expandedState;
    public final boolean isSelected;
    public final MutableState visibleState;
    public final MutableState selectedState;
    public final df3 headerContent;
    public final df3 footerContent;
    public final df3 bodyContent;
    public final ComposableLambda5 placeholder;

    /**
     * Several parameters are stored under other names: framedInputState becomes expandedState,
     * positionState becomes dialogState, styleState becomes titleState, and outlineState becomes
     * selectedState.
     */
    public SettingsScreenContent(boolean isCompact, boolean isLoading, boolean isReadOnly, ThemeColors themeColors, ValueHolder valueHolder, MutableState framedInputState, MutableState visibleState, MutableState positionState, df3 headerContent, df3 bodyContent, Context context, MutableState styleState, df3 footerContent, MutableState outlineState, w27 viewModel, ComposableLambda5 placeholder, boolean isSelected, ValueSource onDismiss) {
        this.isCompact = isCompact;
        this.isLoading = isLoading;
        this.isReadOnly = isReadOnly;
        this.theme = themeColors;
        this.avatarState = valueHolder;
        this.expandedState = framedInputState;
        this.visibleState = visibleState;
        this.dialogState = positionState;
        this.headerContent = headerContent;
        this.bodyContent = bodyContent;
        this.context = context;
        this.titleState = styleState;
        this.footerContent = footerContent;
        this.selectedState = outlineState;
        this.viewModel = viewModel;
        this.placeholder = placeholder;
        this.isSelected = isSelected;
        this.onDismiss = onDismiss;
    }

    @Override // unnamed.BinaryOperation
    public final Object apply(Object obj, Object obj2) {
        ThemeColors theme = this.theme;
        long accentColor = theme.e;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        vu boxAlignment = ny5.p;
        // Content is emitted only when composer.P accepts the low flag bits; otherwise the single
        // composer.S() call in the else branch is all that runs.
        if (composer.P(intValue & 1, (intValue & 3) != 2)) {
            ModifierCompanion baseModifier = ModifierCompanion.b;
            Modifier rowModifier = ze6.f(ze6.c(baseModifier, 1.0f), 48.0f, 0.0f, 2);
            boolean z = this.isCompact;
            // The first edge padding is 2 in compact mode and 14 otherwise.
            Modifier paddedRowModifier = ComposeHelpers.padEdgesDefaults(rowModifier, z ? 2.0f : 14.0f, 0.0f, 2.0f, 0.0f, 10);
            uu verticalAlignment = ny5.v;
            mt5 rowPolicy = lt5.a(SpacingLayouts.layoutThree, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            Modifier materialized = CoroutineLauncher.E(composer, paddedRowModifier);
            Defaults.DEFAULT_SPEC.getClass();
            PlatformOptions nodeFactory = ComposeUiNode.constructor;
            // Each layout node in apply repeats one sequence: read a key hash and locals,
            // materialize the modifier, call composer.b0, then call composer.k with nodeFactory or
            // composer.l0 depending on composer.S, and push measure policy, locals, key hash and
            // modifier through the ComposeUiNode setters. Each such node is paired with a later
            // composer.p(true) in reverse order, and a new node must follow the same sequence.
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            ig policySetter = ComposeUiNode.setMeasurePolicy;
            NodeUpdater.set(composer, policySetter, rowPolicy);
            ig localMapSetter = ComposeUiNode.setResolvedCompositionLocals;
            NodeUpdater.set(composer, localMapSetter, localMap);
            Integer boxedKeyHash = keyHash;
            ig keyHashSetter = ComposeUiNode.setCompositeKeyHash;
            NodeUpdater.setKeyHash(composer, boxedKeyHash, keyHashSetter);
            ba keyHashApplier = ComposeUiNode.attachAction;
            NodeUpdater.runBlock(composer, keyHashApplier);
            ig modifierSetter = ComposeUiNode.setModifier;
            NodeUpdater.set(composer, modifierSetter, materialized);
            boolean z2 = this.isLoading;
            if (z) {
                // Every if branch in apply, even an empty one, calls composer.Y with its own
                // constant and then composer.p(false); keep that pairing when editing a branch.
                composer.Y(1486957470);
                mm3 a2 = bx.d(boxAlignment, false);
                int keyHash2 = Long.hashCode(composer.T);
                CompositionLocalMap localMap2 = composer.l();
                Modifier d3 = CoroutineLauncher.E(composer, baseModifier);
                composer.b0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.l0();
                }
                NodeUpdater.set(composer, policySetter, a2);
                NodeUpdater.set(composer, localMapSetter, localMap2);
                HashRotate.v(keyHash2, composer, keyHashSetter, composer, keyHashApplier);
                NodeUpdater.set(composer, modifierSetter, d3);
                Modifier avatarModifier = ze6.k(baseModifier, 30.0f);
                Map attachmentMap = AttachmentUtils.a;
                bx.a(ComposeHelpers.withBackground(avatarModifier, ((ColorUtils2) this.avatarState.getValue()).a, et5.a), composer, 0);
                // z3 is true only while isLoading is set and isReadOnly is not, and it goes to
                // CoroutineLauncher.d in the slot where the action control later receives
                // isSelected.
                boolean z3 = z2 && !this.isReadOnly;
                boolean booleanValue = ((Boolean) this.expandedState.getValue()).booleanValue();
                // The control's colour argument is accentColor while expandedState is true and
                // theme.f otherwise.
                ql2 colors = SharedUtils.defaultColor(0L, booleanValue ? accentColor : theme.f, theme.g, composer, 5);
                // The callback object is built only when composer.M() returns the ComposerHolder.a
                // marker, and is then passed to composer.i0; otherwise the object M returned is
                // used as is.
                Object remembered = composer.M();
                PlatformAdapter empty = ComposerHolder.a;
                if (remembered == empty) {
                    remembered = new pa0(this.visibleState, this.expandedState, 1);
                    composer.i0(remembered);
                }
                CoroutineLauncher.d((ValueSource) remembered, null, z3, colors, null, CoroutineLauncher.a, composer, 1572870, 50);
                // The SwitchRow appears only while visibleState is true. It receives the current
                // expandedState value, the dialogState rectangle, one remembered callback over
                // expandedState and one over visibleState, plus SettingsContentLambda built from
                // the header, body, footer, title and selected states.
                if (((Boolean) this.visibleState.getValue()).booleanValue()) {
                    composer.Y(733493568);
                    boolean booleanValue2 = ((Boolean) this.expandedState.getValue()).booleanValue();
                    Rect2 dialogValue = (Rect2) this.dialogState.getValue();
                    Object remembered2 = composer.M();
                    if (remembered2 == empty) {
                        remembered2 = new w5(this.expandedState, 8);
                        composer.i0(remembered2);
                    }
                    ValueSource collapseCallback = (ValueSource) remembered2;
                    Object remembered3 = composer.M();
                    if (remembered3 == empty) {
                        remembered3 = new w5(this.visibleState, 9);
                        composer.i0(remembered3);
                    }
                    AttachmentUtils.SwitchRow(booleanValue2, dialogValue, collapseCallback, (ValueSource) remembered3, FileUtils.C(849667081, new SettingsContentLambda(this.headerContent, this.bodyContent, this.context, this.titleState, this.footerContent, this.expandedState, theme, this.selectedState), composer), composer, 28032);
                    composer.p(false);
                } else {
                    composer.Y(739807338);
                    composer.p(false);
                }
                composer.p(true);
                composer.p(false);
            } else {
                composer.Y(1494811723);
                composer.p(false);
            }
            // The middle area starts after the compact-only block closes, so it is laid out in
            // both modes.
            Modifier d4 = ComposeHelpers.padDefaults(new l23(1.0f, true), 6.0f, 0.0f, 2);
            vu startAlignment = ny5.l;
            mm3 a3 = bx.d(startAlignment, false);
            int keyHash3 = Long.hashCode(composer.T);
            CompositionLocalMap localMap3 = composer.l();
            Modifier d5 = CoroutineLauncher.E(composer, d4);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            NodeUpdater.set(composer, policySetter, a3);
            NodeUpdater.set(composer, localMapSetter, localMap3);
            HashRotate.v(keyHash3, composer, keyHashSetter, composer, keyHashApplier);
            NodeUpdater.set(composer, modifierSetter, d5);
            // Hint text is shown only while the input is empty
            if (this.viewModel.c().l.length() == 0) {
                composer.Y(814646980);
                Modifier hintModifier = lc1.b(baseModifier, 0.7f);
                int groupKey;
                int hintResId;
                // The hint text resource depends on isLoading, with a matching group key for each
                // choice, and HashRotate.l reads it through the composer.
                if (z2) {
                    groupKey = -805001116;
                    hintResId = 2131558433;
                } else {
                    groupKey = -804999667;
                    hintResId = 2131559132;
                }
                String l = HashRotate.l(composer, groupKey, hintResId, composer, false);
                n57 textStyle = ((AppTheme) composer.j(al7.a)).j;
                // The hint is drawn in theme.f with the text style taken from the current
                // AppTheme.
                ShapeProvider.b(l, hintModifier, theme.f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
                composer.p(false);
            } else {
                composer.Y(815077477);
                composer.p(false);
            }
            Modifier d6 = ze6.c(baseModifier, 1.0f);
            mm3 a4 = bx.d(startAlignment, false);
            int keyHash4 = Long.hashCode(composer.T);
            CompositionLocalMap localMap4 = composer.l();
            Modifier d7 = CoroutineLauncher.E(composer, d6);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            NodeUpdater.set(composer, policySetter, a4);
            NodeUpdater.set(composer, localMapSetter, localMap4);
            HashRotate.v(keyHash4, composer, keyHashSetter, composer, keyHashApplier);
            NodeUpdater.set(composer, modifierSetter, d7);
            Integer zero = 0;
            // The caller's placeholder content goes in its own box and is invoked with 0 as its
            // flag argument.
            this.placeholder.m(composer, zero);
            composer.p(true);
            composer.p(true);
            mm3 a5 = bx.d(boxAlignment, false);
            int keyHash5 = Long.hashCode(composer.T);
            CompositionLocalMap localMap5 = composer.l();
            Modifier d8 = CoroutineLauncher.E(composer, baseModifier);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            NodeUpdater.set(composer, policySetter, a5);
            NodeUpdater.set(composer, localMapSetter, localMap5);
            HashRotate.v(keyHash5, composer, keyHashSetter, composer, keyHashApplier);
            NodeUpdater.set(composer, modifierSetter, d8);
            Modifier actionModifier = ze6.k(baseModifier, 36.0f);
            boolean selected = this.isSelected;
            // The trailing action box sits in its own node after the middle area is closed, and
            // its background is accentColor when isSelected is true and theme.j otherwise.
            bx.a(ComposeHelpers.withBackground(actionModifier, selected ? accentColor : theme.j, et5.a), composer, 0);
            ql2 actionColors = SharedUtils.defaultColor(0L, theme.a, theme.g, composer, 5);
            ComposableLambda5 actionContent = CoroutineLauncher.f;
            // onDismiss is the callback for this action, which gets colours built from theme.a and
            // theme.g and isSelected in the slot where the compact control gets z3.
            CoroutineLauncher.d(this.onDismiss, null, selected, actionColors, null, actionContent, composer, 1572864, 50);
            composer.p(true);
            composer.p(true);
        } else {
            composer.S();
        }
        return UnitValue.instance;
    }
}
