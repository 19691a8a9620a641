/*
 * Builds the model selector menu. ModelSelectorMenu draws an anchor row with the current model
 * name and, while its popupVisible state is set, composes ModelMenuPanel. ModelMenuPanel drives a
 * transition state and shows a popup whose content receives the option list and callbacks.
 * ModelSelectionColumn lists ModelOptionRow entries and a ReasoningSection header. EffortSection
 * draws one effort choice, and getEffortLabel maps a Config ordinal to its string.
 * buildMenuEntries turns available models into the ModelSelectionOption list these functions use.
 * Each composable builds a dirty mask from its changed flags, skips its body when nothing relevant
 * changed, keeps lambdas and state in remembered slots, and registers a restart lambda.
 */
package unnamed;

import androidx.compose.ui.platform.UriHandler;

import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocal;

import androidx.compose.material3.Typography;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;
import androidx.compose.runtime.MutableState;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.runtime.State;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import static unnamed.ComposeUiUtils.*;

/**
 * The model selector menu: the popup panel, the model column and rows, the reasoning-effort sections and the menu entries.
 * Moved here verbatim from ComposeUiUtils.java (decision D-MIXED), so that the helper bag compiles apart from them.
 * Callers: ParameterizedComposable (ModelMenuPanel; nothing creates it, and its line still names ComposeUiUtils:
 * point it here) and the restart lambdas; ModelSelectorMenu itself has no first-commit caller.
 */
public final class ModelSelectorMenus {

    /**
     * A popup model menu. Here z is the requested expanded state, f the width, f2 the height
     * limit, i the anchor height, and j and j2 the background and border colors.
     */
    public static final void ModelMenuPanel(boolean z, float f, float f2, int i, long j, long j2, List<ModelSelectionOption> list, ModelSelectionOption selectedOption, Config effort, ClickAction onDismissRequest, ClickAction onHidden, ValueTransform onSelect, ValueTransform onEffortSelect, Composer composer, int changed, int changed1) {
        // The dirty mask gives each parameter a three-bit slot in call order. Where the caller
        // left a slot at 0, the composer check adds a "changed" code (4, 32, 256 and so on) or an
        // "unchanged" code (2, 16, 128 and so on). A slot the caller already filled is kept as
        // given and not compared again.
        composer.startRestartGroup(1573748691);
        int i3 = 2;
        int i4;
        if ((changed & 6) == 0) {
            i4 = (composer.changed(z) ? 4 : 2) | changed;
        } else {
            i4 = changed;
        }
        if ((changed & 0x30) == 0) {
            i4 |= composer.changed(f) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            i4 |= composer.changed(f2) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            i4 |= composer.changed(i) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            i4 |= composer.changed(j) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            i4 |= composer.changed(j2) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            i4 |= composer.changedInstance(list) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            i4 |= composer.changedInstance(selectedOption) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            // effort is compared by ordinal, so only a change to a different enum constant marks
            // it changed.
            i4 |= composer.changed(effort.ordinal()) ? 67108864 : 33554432;
        }
        // onDismissRequest's slot sits at bits 28 to 30, the last that fits in changed; the
        // remaining three parameters continue in dirty1 from bit 1.
        int dirty = (0x30000000 & changed) == 0 ? i4 | (composer.changedInstance(onDismissRequest) ? 536870912 : 268435456) : i4;
        int dirty1;
        if ((changed1 & 6) == 0) {
            // i3 holds 2, the "unchanged" code written into onHidden's slot.
            dirty1 = (composer.changedInstance(onHidden) ? 4 : i3) | changed1;
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onSelect) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(onEffortSelect) ? 256 : 128;
        }
        boolean z1 = false;
        // The body runs unless every masked slot shows the pattern produced by unchanged
        // parameters and bit 0 is clear; any changed parameter or a forced recomposition runs it.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146, dirty & 1)) {
            RoundedShape shape = ShapeFactory.roundedCorner(16.0f);
            Object value = composer.rememberedValue();
            Object empty = ComposerHolder.EMPTY;
            if (value == empty) {
                // The transition state starts at false, then targets z, so the first showing
                // animates in.
                MutableTransitionState state = new MutableTransitionState(Boolean.FALSE);
                value = state;
                state.setTargetState(z);
                composer.updateRememberedValue(value);
            }
            MutableTransitionState transitionState = (MutableTransitionState) value;
            // The target follows z on every composition, without replacing the remembered state.
            if (((Boolean) transitionState.getTargetState()).booleanValue() != z) {
                transitionState.setTargetState(z);
            }
            Boolean expandedKey = z;
            Boolean idle = transitionState.isIdle();
            Object currentValue = transitionState.getCurrentState();
            // The effect is rebuilt when z, the state object, or onHidden changes.
            boolean invalid = (dirty & 0xe) == 4 | composer.changedInstance(transitionState) | ((dirty1 & 0xe) == 4 ? true : z1);
            Object value2 = composer.rememberedValue();
            if (invalid || value2 == empty) {
                // The effect block is given z, the transition state and onHidden. Rebuilding it
                // whenever one of them changes keeps the remembered block from holding an old
                // callback or state.
                ContextRunnerLambda effect = new ContextRunnerLambda(z, transitionState, onHidden, null, 1);
                composer.updateRememberedValue(effect);
                value2 = effect;
            }
            // The effect is keyed on the target, the idle flag and the current value, so it reruns
            // when the animation settles. It can then call onHidden.
            Effects.launchedEffect(expandedKey, idle, currentValue, (SuspendBlock) value2, composer);
            // The popup content comes from a composable lambda with a fixed key. The last argument
            // shifts onDismissRequest's slot from bits 28 to 30 down to bits 1 to 3 and adds the
            // constant 0x1b0.
            PopupComposables.popup(onDismissRequest, new EdgeInsets(true, true, false, false, 36),
                    ComposableLambdas.composableLambda(-702830756, new ModelMenuContent(i, f, transitionState, f2, shape, j, j2, list, selectedOption, effort, onSelect, onEffortSelect), composer), composer,
                    dirty >> 27 & 0xe | 0x1b0);
        } else {
            composer.skipToGroupEnd();
        }
        // A later restart calls ModelMenuPanel again through the registered lambda, with the
        // original changed values rather than the computed dirty masks.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModelMenuPanelLambda(z, f, f2, i, j, j2, list, selectedOption, effort, onDismissRequest, onHidden, onSelect, onEffortSelect, changed, changed1));
        }
    }

    /**
     * Lists the model options with a check on the current one, followed by the reasoning row and
     * its options. Selection is tracked by key, so it survives when the option instances are
     * replaced.
     */
    public static final void ModelSelectionColumn(List list, ModelSelectionOption selectedOption, Config effort, ValueTransform onSelect, ValueTransform onEffortSelect, Composer composer, int changed) {
        // Holds the caller's option for use when the remembered key no longer matches any entry in
        // the list.
        ModelSelectionOption fallback = selectedOption;
        composer.startRestartGroup(-1517194304);
        // Unlike ModelMenuPanel, every parameter is compared here whatever the caller passed, and
        // the results are ORed over changed.
        int dirty = changed | (composer.changedInstance(list) ? 32 : 16) | (composer.changedInstance(selectedOption) ? 256 : 128) | (composer.changed(effort.ordinal()) ? 2048 : 1024)
                | (composer.changedInstance(onSelect) ? 16384 : 8192) | (composer.changedInstance(onEffortSelect) ? 131072 : 65536);
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            ThemeColors colors = AppThemeDefaults.colors(composer);
            boolean invalid = composer.changed(list) | composer.changed(selectedOption);
            Object value = composer.rememberedValue();
            Object empty = ComposerHolder.EMPTY;
            if (invalid || value == empty) {
                // The key state is reset when the list or selectedOption changes. A null option
                // gives a null key.
                value = MutableStateKt.mutableStateOf(selectedOption != null ? formatKeyValue(selectedOption) : null);
                composer.updateRememberedValue(value);
            }
            MutableState selectedKey = (MutableState) value;
            // The reasoning panel collapses whenever the selected key changes.
            boolean keyChanged = composer.changed((String) selectedKey.getValue());
            Object value2 = composer.rememberedValue();
            if (keyChanged || value2 == empty) {
                value2 = MutableStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(value2);
            }
            MutableState reasoningExpanded = (MutableState) value2;
            Iterator iterator = list.iterator();
            Object found;
            // A linear search for the first option whose key equals the remembered key. found
            // stays null when the list is exhausted, including when it is empty.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!formatKeyValue((ModelSelectionOption) found).equals((String) selectedKey.getValue()));
            ModelSelectionOption current = (ModelSelectionOption) found;
            // If no option matches the key, the fallback is selectedOption. When that is null as
            // well, the first list item is used, and an empty list makes this throw.
            if (current == null) {
                if (selectedOption == null) {
                    current = (ModelSelectionOption) CollectionsKt.first(list);
                } else {
                    current = fallback;
                }
            }
            Modifier companion = ModifierCompanion.INSTANCE;
            StringResources.spacer(composer, SizeModifiers.heightIn(companion, 4.0f, 0.0f, 2));
            composer.startReplaceGroup(-2029787799);
            // Each row's check is decided by key equality with current, so two options with equal
            // keys would both show as selected.
            for (ModelSelectionOption option : (List<ModelSelectionOption>) list) {
                boolean equals = formatKeyValue(option).equals(current != null ? formatKeyValue(current) : null);
                // The click lambda is rebuilt when onSelect's slot (bits 13 to 15) reads changed,
                // 16384, when the key state object changes, or when this option instance changes.
                boolean rowInvalid = (dirty & 0xe000) == 16384 | (composer.changed(selectedKey) | composer.changedInstance(option));
                Object value3 = composer.rememberedValue();
                if (rowInvalid || value3 == empty) {
                    // The lambda is given the key state as well as onSelect and the option.
                    value3 = new OptionClickLambda(option, onSelect, selectedKey, 20);
                    composer.updateRememberedValue(value3);
                }
                ModelOptionRow(option, equals, (ClickAction) value3, composer, 0);
            }
            composer.endReplaceGroup();
            Modifier dividerModifier = ComposeHelpers.padding(companion, 16.0f, 4.0f);
            UiElements.divider(0.0f, 6, 2, colors.outlineVariant, composer, dividerModifier);
            ReasoningCapabilityProfile reasoning;
            if (current != null) {
                reasoning = current.reasoningCapability;
            } else {
                // With no current option, a non-adjustable UNKNOWN reasoning with no levels is
                // shown.
                reasoning = new ReasoningCapabilityProfile(ReasoningCapability.UNKNOWN, EmptyListValue.INSTANCE);
            }
            boolean reasoningOpen = (Boolean) reasoningExpanded.getValue();
            boolean stateChanged = composer.changed(reasoningExpanded);
            Object value4 = composer.rememberedValue();
            if (stateChanged || value4 == empty) {
                // Rebuilt only when the expanded state object is replaced, which happens when the
                // selected key changes and a new state is remembered above.
                value4 = new StateToggleLambda(reasoningExpanded, 2);
                composer.updateRememberedValue(value4);
            }
            // dirty >> 6 & 0x70 moves effort's slot from bits 10 to 12 into bits 4 to 6, the slot
            // ReasoningSection uses for its second parameter, effort.
            ReasoningSection(reasoning, effort, reasoningOpen, (ClickAction) value4, composer, dirty >> 6 & 0x70);
            // The options expand only when reasoning is adjustable and the section is open.
            UiElements.animatedVisibility(reasoning.hasModes && (Boolean) reasoningExpanded.getValue(), null,
                    Transitions.expandIn(AnimationSpecs.tween(160, 0, Easings.DECELERATE, 2), 8).plus(Transitions.scaleIn(0.72F, AnimationSpecs.tween(100, 0, null, 6))),
                    Transitions.shrinkOut(AnimationSpecs.tween(120, 0, Easings.ACCELERATE, 2), 8).plus(Transitions.fadeOut(AnimationSpecs.tween(80, 0, null, 6), 2)), null,
                    ComposableLambdas.composableLambda(2106373272, new ReasoningOptionsContent(reasoning, effort, onEffortSelect, 13), composer), composer, 1572870);
            StringResources.spacer(composer, SizeModifiers.heightIn(companion, 4.0f, 0.0f, 2));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModelSelectionColumnLambda(list, selectedOption, effort, onSelect, onEffortSelect, changed));
        }
    }

    /**
     * One selectable model row: a check icon slot, the display name, and an optional subtitle
     * capped at 96dp.
     */
    public static final void ModelOptionRow(ModelSelectionOption option, boolean z, ClickAction onClick, Composer composer, int changed) {
        composer.startRestartGroup(236017478);
        // Slots: option at bits 1 to 3, z at 4 to 6, onClick at 7 to 9. The body is skipped only
        // when all three read unchanged and bit 0 is clear.
        int dirty = changed | (composer.changedInstance(option) ? 4 : 2) | (composer.changed(z) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ThemeColors colors = AppThemeDefaults.colors(composer);
            Modifier companion = ModifierCompanion.INSTANCE;
            // The row is full width and at least 44dp tall. It is clipped to an 8dp rounded corner
            // before the click modifier is added, so the click indication stays inside the rounded
            // shape.
            Modifier clickableRow = ModifierExtensions.clickable(ModifierExtensions.clip(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(ComposeHelpers.paddingSymmetric(companion, 8.0f, 0.0f, 2), 1.0f), 44.0f, 0.0f, 2), ShapeFactory.roundedCorner(8.0f)), false, null,
                    new ClickRole(3), onClick, 11);
            // The selected semantics are rebuilt only when z's slot reads "changed" (32).
            int selectedChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object value = composer.rememberedValue();
            if (selectedChanged != 0 || value == ComposerHolder.EMPTY) {
                value = new SelectedSemantics(z, 1);
                composer.updateRememberedValue(value);
            }
            Modifier rowModifier = ComposeHelpers.padding(SemanticsModifiers.semantics(clickableRow, false, (ValueTransform) value), 8.0f, 4.0f);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(SpacingLayouts.HORIZONTAL_START, centerVertically, composer, 48);
            // The layout node is emitted by hand: a new node is created while inserting, otherwise
            // the existing one is reused, and then its measure policy, locals, key hash and
            // modifier are set. Each startReusableNode must be closed by an endNode further down,
            // in nesting order.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CoroutineLauncher.materialize(composer, rowModifier);
            ComposeNodeHolder.companion.getClass();
            NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = NodeFactories.SET_MEASURE_POLICY;
            TextRange.set(composer, setMeasurePolicy, rowPolicy);
            NodeUpdater setLocalMap = NodeFactories.SET_LOCAL_MAP;
            TextRange.set(composer, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater setKeyHash = NodeFactories.SET_KEY_HASH;
            TextRange.setKeyHash(composer, keyHashValue, setKeyHash);
            ComposeUiNode.Fn nodeCheck = NodeFactories.NODE_CHECK;
            TextRange.runCheck(composer, nodeCheck);
            NodeUpdater setModifier = NodeFactories.SET_MODIFIER;
            TextRange.set(composer, setModifier, materialized);
            Modifier iconBox = SizeModifiers.size(companion, 20.0f);
            MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.CENTER, false);
            int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = CoroutineLauncher.materialize(composer, iconBox);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            TextRange.set(composer, setMeasurePolicy, boxPolicy);
            TextRange.set(composer, setLocalMap, localMap2);
            ComposeSupport.applyKeyHash(keyHash2, composer, setKeyHash, composer, nodeCheck);
            TextRange.set(composer, setModifier, materialized2);
            // Both branches open a replace group, even the empty one, so the slot table has a
            // matching group whichever way z goes.
            if (z) {
                composer.startReplaceGroup(-2099486529);
                ImageVector checkIcon = CoroutineLauncher.checkIcon();
                long tint = AppThemeDefaults.colors(composer).textPrimary;
                Icons.icon(checkIcon, null, SizeModifiers.size(companion, 18.0f), tint, composer, 432, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2099239118);
                composer.endReplaceGroup();
            }
            composer.endNode();
            StringResources.spacer(composer, SizeModifiers.width(companion, 12.0f));
            String displayName = option.label;
            // The weight with fill set lets the name take all remaining width, leaving the
            // subtitle its own measured width of at most 96dp.
            LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
            CompositionLocal typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).getTitleMedium();
            TextComposables.text(displayName, weight, colors.textPrimary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110584);
            String subtitle = option.subtitle;
            if (subtitle == null) {
                composer.startReplaceGroup(-1889333015);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1889333014);
                StringResources.spacer(composer, SizeModifiers.width(companion, 8.0f));
                Modifier limitedWidth = SizeModifiers.widthIn(companion, 0.0f, 96.0f, 1);
                TextStyle captionStyle = ((Typography) composer.consume(typographyKey)).getLabelSmall();
                TextComposables.text(subtitle, limitedWidth, colors.textSecondary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, captionStyle, composer, 48, 24960, 110584);
                composer.endReplaceGroup();
            }
            // Closes the row node; the inner box node was closed right after the check icon.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModelOptionRowLambda(option, z, onClick, changed, 3));
        }
    }

    /**
     * The anchor shows the current model name and an arrow that rotates while the menu is open.
     * The popup stays composed after collapse until its exit transition ends.
     */
    public static final void ModelSelectorMenu(String str, List list, Config effort, boolean z, ValueTransform onSelect, ValueTransform onEffortSelect, Modifier modifier, Composer composer, int changed) {
        // These calls throw NullPointerException on a null argument before any composer group is
        // opened.
        str.getClass();
        list.getClass();
        effort.getClass();
        onSelect.getClass();
        onEffortSelect.getClass();
        composer.startRestartGroup(163967839);
        int i1 = (composer.changed(str) ? 4 : 2) | changed | (composer.changedInstance(list) ? 32 : 16) | (composer.changed(effort.ordinal()) ? 256 : 128);
        // z's slot is compared only when the caller left it at 0. The constant 0x180000 fills the
        // modifier slot, so modifier is never compared.
        int dirty = ((changed & 0xc00) == 0 ? i1 | (composer.changed(z) ? 2048 : 1024) : i1) | (composer.changedInstance(onSelect) ? 16384 : 8192)
                | (composer.changedInstance(onEffortSelect) ? 131072 : 65536) | 0x180000;
        Modifier resultModifier;
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // expanded, popupVisible and anchorHeight are remembered without keys, so they keep
            // their values across changes to every parameter for the life of this call site.
            Object value = composer.rememberedValue();
            Object empty = ComposerHolder.EMPTY;
            if (value == empty) {
                value = MutableStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(value);
            }
            MutableState expanded = (MutableState) value;
            Object value2 = composer.rememberedValue();
            if (value2 == empty) {
                value2 = MutableStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(value2);
            }
            MutableState popupVisible = (MutableState) value2;
            Object value3 = composer.rememberedValue();
            if (value3 == empty) {
                value3 = new MutableIntHolder(0);
                composer.updateRememberedValue(value3);
            }
            MutableIntHolder anchorHeight = (MutableIntHolder) value3;
            boolean clickable;
            // The anchor is clickable only when enabled and there are options to choose.
            if (z && !list.isEmpty()) {
                clickable = true;
            } else {
                clickable = false;
            }
            Iterator iterator = list.iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!((ModelSelectionOption) found).selected);
            ModelSelectionOption selectedOption = (ModelSelectionOption) found;
            // An empty list with no selected option leaves initialOption null.
            ModelSelectionOption initialOption = selectedOption == null && !list.isEmpty() ? (ModelSelectionOption) CollectionsKt.first(list) : selectedOption;
            long textColor;
            if (clickable) {
                composer.startReplaceGroup(1388716528);
                textColor = ((AppColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).onSurface;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1388773289);
                textColor = ((AppColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).disabledContent;
                composer.endReplaceGroup();
            }
            float rotationTarget = ((Boolean) expanded.getValue()).booleanValue() ? 180.0F : 0.0F;
            // The arrow turns to 180 degrees over 180 ms while expanded and back to 0 when
            // collapsed.
            State rotation = Animations.animateFloat(rotationTarget, AnimationSpecs.tween(180, 0, null, 6), "modelMenuArrowRotation", composer, 3120, 20);
            Configuration configuration = (Configuration) composer.consume(AndroidLocals.LOCAL_CONFIGURATION);
            int screenWidthDp = configuration.screenWidthDp;
            // Menu width: screen width minus 96dp, kept within 208..264dp and never wider than the screen.
            int menuWidth = screenWidthDp - 96;
            // Example: a 360dp screen gives 264dp, and a 280dp screen gives 184, raised to 208. A
            // 150dp screen also gets 208 here, and the check against the screen width below lowers
            // it to 150.
            if (menuWidth < 208) {
                menuWidth = 208;
            }
            if (menuWidth > 264) {
                menuWidth = 264;
            }
            // A screen width below 1 is raised to 1 so the width stays positive.
            if (screenWidthDp < 1) {
                screenWidthDp = 1;
            }
            float width = menuWidth > screenWidthDp ? screenWidthDp : menuWidth;
            // The height is 66% of screen height, capped at 460dp. For example, 600dp gives 396dp.
            float screenHeightLimit = configuration.screenHeightDp * 0.66F;
            // The smaller of the two heights is kept; for example, an 800dp screen gives 528dp,
            // which is capped at 460dp.
            DpValue heightLimit = new DpValue(screenHeightLimit);
            DpValue maxHeight = new DpValue(460.0F);
            DpValue menuHeight = heightLimit.compareTo(maxHeight) > 0 ? maxHeight : heightLimit;
            // A background with luminance 0.5 or more counts as light and gets a slightly more
            // opaque surface.
            int lightBackground = ColorUtils.luminance(((AppColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).background) >= 0.5F ? 1 : 0;
            ThemeColors colors = AppThemeDefaults.colors(composer);
            // The theme surface colour gets alpha 0.96 on a light background and 0.94 otherwise.
            long menuBackground = ColorValues.withAlpha(lightBackground != 0 ? 0.96F : 0.94F, colors.surface);
            long menuBorder = colors.outline;
            String stateDescription = StringResources.stringResource(((Boolean) expanded.getValue()).booleanValue() ? 2131558494 : 2131558568, composer);
            MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier materialized = CoroutineLauncher.materialize(composer, companion);
            ComposeNodeHolder.companion.getClass();
            NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = NodeFactories.SET_MEASURE_POLICY;
            TextRange.set(composer, setMeasurePolicy, boxPolicy);
            NodeUpdater setLocalMap = NodeFactories.SET_LOCAL_MAP;
            TextRange.set(composer, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater setKeyHash = NodeFactories.SET_KEY_HASH;
            TextRange.setKeyHash(composer, keyHashValue, setKeyHash);
            ComposeUiNode.Fn nodeCheck = NodeFactories.NODE_CHECK;
            TextRange.runCheck(composer, nodeCheck);
            NodeUpdater setModifier = NodeFactories.SET_MODIFIER;
            TextRange.set(composer, setModifier, materialized);
            Modifier anchor = ModifierExtensions.clip(SizeModifiers.heightIn(SizeModifiers.widthIn(companion, 0.0F, 230.0F, 1), 48.0F, 0.0F, 2), ShapeFactory.roundedCorner(12.0F));
            // The semantics lambda is keyed on the description string, so it is rebuilt whenever
            // expanded flips and the description text changes with it.
            boolean descriptionChanged = composer.changed(stateDescription);
            Object value4 = composer.rememberedValue();
            if (descriptionChanged || value4 == empty) {
                value4 = new ContentDescriptionLambda(stateDescription, 5);
                composer.updateRememberedValue(value4);
            }
            Modifier describedAnchor = SemanticsModifiers.semantics(anchor, false, (ValueTransform) value4);
            ClickRole role = new ClickRole(0);
            Object value5 = composer.rememberedValue();
            // Remembered without keys because the two states it is given keep their identity for
            // the life of this call site.
            if (value5 == empty) {
                // A click sets both flags: the popup must be composed for the expand animation to
                // run.
                value5 = new ToggleMenuLambda(popupVisible, expanded, 2);
                composer.updateRememberedValue(value5);
            }
            // When clickable is false, the anchor ignores clicks but is still drawn, described and
            // measured.
            Modifier clickableAnchor = ModifierExtensions.clickable(describedAnchor, clickable, null, role, (ClickAction) value5, 10);
            Object value6 = composer.rememberedValue();
            if (value6 == empty) {
                // The lambda is given anchorHeight. The value read from that holder further down
                // is what ModelMenuPanel receives as its anchor height.
                value6 = new SizeChangedLambda(10, anchorHeight);
                composer.updateRememberedValue(value6);
            }
            Modifier rowModifier = ComposeHelpers.paddingSymmetric(ModifierExtensions.onSizeChanged(clickableAnchor, (kotlin.jvm.functions.Function1) value6), 4.0F, 0.0F, 2);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(SpacingLayouts.HORIZONTAL_START, centerVertically, composer, 48);
            int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = CoroutineLauncher.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            TextRange.set(composer, setMeasurePolicy, rowPolicy);
            TextRange.set(composer, setLocalMap, localMap2);
            ComposeSupport.applyKeyHash(keyHash2, composer, setKeyHash, composer, nodeCheck);
            TextRange.set(composer, setModifier, materialized2);
            // dirty & 0xe passes str's slot unchanged to text, where the string is also the first
            // parameter.
            TextComposables.text(str, new LayoutWeightElement(1.0F, false), textColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).getTitleMedium(), composer,
                    dirty & 0xe, 24960, 110584);
            StringResources.spacer(composer, SizeModifiers.width(companion, 4.0F));
            ImageVector arrowIcon = BaseAction.expandIcon();
            String arrowDescription = StringResources.stringResource(2131558460, composer);
            Modifier arrowSize = SizeModifiers.size(companion, 18.0F);
            boolean rotationChanged = composer.changed(rotation);
            Object value7 = composer.rememberedValue();
            if (rotationChanged || value7 == empty) {
                value7 = new RotationLambda(rotation, 2);
                composer.updateRememberedValue(value7);
            }
            Icons.icon(arrowIcon, arrowDescription, GraphicsModifiers.graphicsLayer(arrowSize, (ValueTransform) value7), textColor, composer, 0, 0);
            composer.endNode();
            // The popup is composed while popupVisible is set. Collapse clears only expanded, and
            // the hidden callback clears popupVisible after the exit.
            if ((Boolean) popupVisible.getValue()) {
                composer.startReplaceGroup(-199822719);
                boolean isExpanded = (Boolean) expanded.getValue();
                int height = anchorHeight.getIntValue();
                Object value8 = composer.rememberedValue();
                if (value8 == empty) {
                    value8 = new StateToggleLambda(expanded, 3);
                    composer.updateRememberedValue(value8);
                }
                ClickAction dismissRequest = (ClickAction) value8;
                Object value9 = composer.rememberedValue();
                if (value9 == empty) {
                    value9 = new StateToggleLambda(popupVisible, 4);
                    composer.updateRememberedValue(value9);
                }
                ClickAction hidden = (ClickAction) value9;
                // Tests onEffortSelect's slot (bits 16 to 18) for changed, 131072, so the wrapper
                // is rebuilt only for a new callback.
                int effortChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
                Object value10 = composer.rememberedValue();
                if (effortChanged != 0 || value10 == empty) {
                    // Choosing an effort level also collapses the menu through the expanded state.
                    value10 = new SelectionCallback(onEffortSelect, expanded, 6);
                    composer.updateRememberedValue(value10);
                }
                ValueTransform effortCallback = (ValueTransform) value10;
                // dirty << 15 & 0x380000 moves list's slot from bits 4 to 6 to bits 19 to 21, and
                // dirty << 18 & 0xe000000 moves effort from bits 7 to 9 to bits 25 to 27. dirty >>
                // 9 & 0x70 moves onSelect from bits 13 to 15 to bits 4 to 6 of changed1. The OR-ed
                // constants fill the slots of onDismissRequest and onHidden, so ModelMenuPanel
                // does not compare those.
                ModelMenuPanel(isExpanded, width, menuHeight.value, height, menuBackground, menuBorder, list, initialOption, effort, dismissRequest, hidden, onSelect, effortCallback, composer,
                        dirty << 15 & 0x380000 | 0x30000000 | dirty << 18 & 0xe000000, dirty >> 9 & 0x70 | 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-199027011);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // After the body runs, the restart lambda receives the companion modifier; when the
            // body is skipped, it receives the caller's modifier.
            resultModifier = companion;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModelSelectorMenuLambda(str, list, effort, z, onSelect, onEffortSelect, resultModifier, changed));
        }
    }

    /**
     * One effort choice row, with a check when z is set, a label, and a two-line description.
     */
    public static final void EffortSection(Config effort, ReasoningCapability level, boolean z, ClickAction onClick, Composer composer, int changed) {
        composer.startRestartGroup(-565880710);
        // Slots: effort at bits 1 to 3, level at 4 to 6, z at 7 to 9, onClick at 10 to 12.
        int dirty = changed | (composer.changed(effort.ordinal()) ? 4 : 2) | (composer.changed(level.ordinal()) ? 32 : 16) | (composer.changed(z) ? 256 : 128)
                | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ThemeColors colors = AppThemeDefaults.colors(composer);
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier clickableRow = ModifierExtensions.clickable(ModifierExtensions.clip(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(ComposeHelpers.paddingSymmetric(companion, 8.0f, 0.0f, 2), 1.0f), 56.0f, 0.0f, 2), ShapeFactory.roundedCorner(8.0f)), false, null,
                    new ClickRole(3), onClick, 11);
            // (dirty & 0x380) == 256 tests z's slot for changed, so the selected semantics follow
            // z.
            int selectedChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object value = composer.rememberedValue();
            if (selectedChanged != 0 || value == ComposerHolder.EMPTY) {
                value = new SelectedSemantics(z, 2);
                composer.updateRememberedValue(value);
            }
            Modifier rowModifier = ComposeHelpers.padding(SemanticsModifiers.semantics(clickableRow, false, (ValueTransform) value), 16.0f, 8.0f);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(SpacingLayouts.HORIZONTAL_START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CoroutineLauncher.materialize(composer, rowModifier);
            ComposeNodeHolder.companion.getClass();
            NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = NodeFactories.SET_MEASURE_POLICY;
            TextRange.set(composer, setMeasurePolicy, rowPolicy);
            NodeUpdater setLocalMap = NodeFactories.SET_LOCAL_MAP;
            TextRange.set(composer, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater setKeyHash = NodeFactories.SET_KEY_HASH;
            TextRange.setKeyHash(composer, keyHashValue, setKeyHash);
            ComposeUiNode.Fn nodeCheck = NodeFactories.NODE_CHECK;
            TextRange.runCheck(composer, nodeCheck);
            NodeUpdater setModifier = NodeFactories.SET_MODIFIER;
            TextRange.set(composer, setModifier, materialized);
            Modifier iconBox = SizeModifiers.size(companion, 24.0f);
            MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.CENTER, false);
            int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = CoroutineLauncher.materialize(composer, iconBox);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            TextRange.set(composer, setMeasurePolicy, boxPolicy);
            TextRange.set(composer, setLocalMap, localMap2);
            ComposeSupport.applyKeyHash(keyHash2, composer, setKeyHash, composer, nodeCheck);
            TextRange.set(composer, setModifier, materialized2);
            if (z) {
                composer.startReplaceGroup(1363824543);
                ImageVector checkIcon = CoroutineLauncher.checkIcon();
                long tint = AppThemeDefaults.colors(composer).textPrimary;
                Icons.icon(checkIcon, null, SizeModifiers.size(companion, 20.0f), tint, composer, 432, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1364071954);
                composer.endReplaceGroup();
            }
            composer.endNode();
            StringResources.spacer(composer, SizeModifiers.width(companion, 12.0f));
            LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
            // The column fills the width left after the 24dp icon box and the spacer, stacking the
            // label over the description.
            MeasurePolicy columnPolicy = Layouts.columnMeasurePolicy(SpacingLayouts.VERTICAL_TOP, Alignments.START, composer, 0);
            int keyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = CoroutineLauncher.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            TextRange.set(composer, setMeasurePolicy, columnPolicy);
            TextRange.set(composer, setLocalMap, localMap3);
            ComposeSupport.applyKeyHash(keyHash3, composer, setKeyHash, composer, nodeCheck);
            TextRange.set(composer, setModifier, materialized3);
            String label = getEffortLabel(effort, level, composer);
            CompositionLocal typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyle labelStyle = ((Typography) composer.consume(typographyKey)).getLabelLarge();
            TextComposables.text(label, null, colors.textPrimary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, labelStyle, composer, 0, 24960, 110586);
            composer.startReplaceGroup(-495600281);
            String description;
            // TOGGLE with MEDIUM has its own description, so it is checked before the ordinal
            // switch.
            if (level == ReasoningCapability.TOGGLE && effort == Config.MEDIUM) {
                description = ComposeSupport.stringResourceInGroup(composer, 1669796142, 2131559037, composer, false);
            } else {
                // An empty replace group marks the ordinal path in the slot table before the
                // per-ordinal lookup.
                composer.startReplaceGroup(1669870139);
                composer.endReplaceGroup();
                int ordinal = effort.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    if (ordinal != 5) {
                                        // Only ordinals 0 to 5 are handled; any other value
                                        // throws.
                                        throw ComposeErrors.unexpectedOrdinal(469509739, composer, false);
                                    }
                                    description = ComposeSupport.stringResourceInGroup(composer, 469524830, 2131559029, composer, false);
                                } else {
                                    description = ComposeSupport.stringResourceInGroup(composer, 469522079, 2131559025, composer, false);
                                }
                            } else {
                                description = ComposeSupport.stringResourceInGroup(composer, 469519233, 2131559031, composer, false);
                            }
                        } else {
                            description = ComposeSupport.stringResourceInGroup(composer, 469516414, 2131559027, composer, false);
                        }
                    } else {
                        description = ComposeSupport.stringResourceInGroup(composer, 469513694, 2131559035, composer, false);
                    }
                } else {
                    description = ComposeSupport.stringResourceInGroup(composer, 469510943, 2131559021, composer, false);
                }
            }
            composer.endReplaceGroup();
            TextStyle smallStyle = ((Typography) composer.consume(typographyKey)).getBodySmall();
            TextComposables.text(description, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, smallStyle, composer, 0, 24960, 110586);
            // The first endNode closes the text column and the second closes the row; the icon box
            // was closed earlier.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EffortSectionLambda(effort, level, z, onClick, changed, 2));
        }
    }

    /**
     * The reasoning header row. It is clickable with an arrow only when the reasoning is
     * adjustable; otherwise it shows a fixed label for the mode.
     */
    public static final void ReasoningSection(ReasoningCapabilityProfile reasoning, Config effort, boolean z, ClickAction onClick, Composer composer, int changed) {
        // Read before the restart group opens; it decides the label path, whether the row is
        // clickable, and whether the arrow is shown.
        boolean adjustable = reasoning.hasModes;
        composer.startRestartGroup(315934035);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(reasoning) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(effort.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(z) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ThemeColors colors = AppThemeDefaults.colors(composer);
            // Created on every pass, whether or not the arrow is shown, so its remembered
            // animation state persists even while the arrow is hidden.
            State rotation = Animations.animateFloat(z ? 180.0f : 0.0f, AnimationSpecs.tween(180, 0, null, 6), "reasoningMenuArrowRotation", composer, 3120, 20);
            ReasoningCapability mode = reasoning.capability;
            String label;
            if (adjustable) {
                composer.startReplaceGroup(1717950943);
                label = getEffortLabel(effort, mode, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1718035790);
                // Mode ordinals 0, 1 and 4 each have their own label; any ordinal above 4 throws
                // through unexpectedOrdinal.
                int ordinal = mode.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // Modes 2 and 3 share one label.
                        if (ordinal != 2 && ordinal != 3) {
                            if (ordinal != 4) {
                                throw ComposeErrors.unexpectedOrdinal(498152921, composer, false);
                            }
                            label = ComposeSupport.stringResourceInGroup(composer, 498160444, 2131559033, composer, false);
                        } else {
                            label = ComposeSupport.stringResourceInGroup(composer, 498164540, 2131559032, composer, false);
                        }
                    } else {
                        label = ComposeSupport.stringResourceInGroup(composer, 498157371, 2131559023, composer, false);
                    }
                } else {
                    label = ComposeSupport.stringResourceInGroup(composer, 498154422, 2131559038, composer, false);
                }
                composer.endReplaceGroup();
            }
            Modifier companion = ModifierCompanion.INSTANCE;
            // The click is enabled only when hasModes is true, matching whether the arrow appears
            // below.
            Modifier rowModifier = ComposeHelpers.padding(ModifierExtensions.clickable(ModifierExtensions.clip(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(ComposeHelpers.paddingSymmetric(companion, 8.0f, 0.0f, 2), 1.0f), 48.0f, 0.0f, 2), ShapeFactory.roundedCorner(8.0f)), reasoning.hasModes,
                    null, new ClickRole(0), onClick, 10), 8.0f, 8.0f);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(SpacingLayouts.HORIZONTAL_START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CoroutineLauncher.materialize(composer, rowModifier);
            ComposeNodeHolder.companion.getClass();
            NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            TextRange.set(composer, NodeFactories.SET_MEASURE_POLICY, rowPolicy);
            TextRange.set(composer, NodeFactories.SET_LOCAL_MAP, localMap);
            TextRange.setKeyHash(composer, keyHash, NodeFactories.SET_KEY_HASH);
            TextRange.runCheck(composer, NodeFactories.NODE_CHECK);
            TextRange.set(composer, NodeFactories.SET_MODIFIER, materialized);
            String title = StringResources.stringResource(2131559019, composer);
            CompositionLocal typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).getTitleMedium();
            TextComposables.text(title, null, colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            StringResources.spacer(composer, SizeModifiers.width(companion, 12.0f));
            LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
            TextStyle bodyStyle = ((Typography) composer.consume(typographyKey)).getBodyMedium();
            // The label is weighted to fill the space between the title and the arrow.
            TextComposables.text(label, weight, colors.textSecondary, 0L, null, null, 0L, new TextAlignment(6), 0L, 2, false, 1, 0, bodyStyle, composer, 0, 24960, 109560);
            if (adjustable) {
                composer.startReplaceGroup(-828324402);
                StringResources.spacer(composer, SizeModifiers.width(companion, 6.0f));
                ImageVector arrowIcon = BaseAction.expandIcon();
                // Uses the same two strings as the anchor in ModelSelectorMenu, chosen here by z
                // instead of expanded.
                String arrowDescription = StringResources.stringResource(z ? 2131558494 : 2131558568, composer);
                long tint = colors.textSecondary;
                Modifier iconSize = SizeModifiers.size(companion, 20.0f);
                boolean rotationChanged = composer.changed(rotation);
                Object value = composer.rememberedValue();
                if (rotationChanged || value == ComposerHolder.EMPTY) {
                    value = new RotationLambda(rotation, 1);
                    composer.updateRememberedValue(value);
                }
                Icons.icon(arrowIcon, arrowDescription, GraphicsModifiers.graphicsLayer(iconSize, (ValueTransform) value), tint, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-827889069);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ReasoningSectionLambda(reasoning, effort, z, onClick, changed));
        }
    }

    /**
     * Returns the label for effort. TOGGLE with MEDIUM uses a separate string. The replace groups
     * keep each branch in its own slot.
     */
    public static final String getEffortLabel(Config effort, ReasoningCapability level, Composer composer) {
        composer.startReplaceGroup(699011103);
        if (level == ReasoningCapability.TOGGLE && effort == Config.MEDIUM) {
            String label = ComposeSupport.stringResourceInGroup(composer, -2056451390, 2131559036, composer, false);
            composer.endReplaceGroup();
            return label;
        }
        composer.startReplaceGroup(-2056388925);
        composer.endReplaceGroup();
        // Ordinals 0 to 5 each choose a group key and a resource id together, so the string is
        // always read inside a group keyed to its ordinal.
        int ordinal = effort.ordinal();
        int groupKey;
        int resId;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                // Ordinal 6 or higher throws, with the outer replace group still
                                // open.
                                throw ComposeErrors.unexpectedOrdinal(1734781083, composer, false);
                            }
                            groupKey = 1734794314;
                            resId = 2131559028;
                        } else {
                            groupKey = 1734791947;
                            resId = 2131559024;
                        }
                    } else {
                        groupKey = 1734789485;
                        resId = 2131559030;
                    }
                } else {
                    groupKey = 1734787050;
                    resId = 2131559026;
                }
            } else {
                groupKey = 1734784714;
                resId = 2131559034;
            }
        } else {
            groupKey = 1734782347;
            resId = 2131559020;
        }
        String label = ComposeSupport.stringResourceInGroup(composer, groupKey, resId, composer, false);
        composer.endReplaceGroup();
        return label;
    }

    /**
     * Builds menu options from the available models. str and str2 are the selected provider and
     * model id; an option is marked selected only when both match.
     */
    public static final ArrayList buildMenuEntries(String str, String str2, List<AvailableChatModel> list) {
        list.getClass();
        // Counts the models per grouping key; if list holds provider A with model x, provider B
        // with model x, and A with model y, the counts are x=2 and y=1.
        Map counts = FormatterHelper.eachCount(new ModelIdGrouping(list, 2));
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = counts.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Only model ids that occur more than once are kept.
            if (((Number) entry.getValue()).intValue() > 1) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        // Model ids offered by more than one provider get the provider name as a subtitle.
        Set<String> keySet = linkedHashMap.keySet();
        // One option per input model, in input order; the size hint only presizes the list.
        ArrayList arrayList = new ArrayList(IterableUtils.collectionSizeOrDefault(list, 10));
        for (AvailableChatModel availableChatModel : list) {
            String modelId = availableChatModel.modelId;
            // Continuing the example, both x options get their provider name as subtitle and y
            // gets null. If the list repeats a matching provider and model pair, each copy is
            // marked selected, and ModelSelectorMenu uses the first.
            arrayList.add(new ModelSelectionOption(availableChatModel.providerId, availableChatModel.displayName, modelId, keySet.contains(modelId) ? availableChatModel.providerName : null, KotlinHelpers.areEqual(availableChatModel.providerId, str) && KotlinHelpers.areEqual(availableChatModel.modelId, str2), ReasoningProfiles.forModel(availableChatModel.providerType, availableChatModel.modelId)));
        }
        return arrayList;
    }
}
