/*
 * Jetpack Compose pieces for a chat screen's context-info bottom sheet, its labelled text blocks
 * and its skill-variant rows, plus two helpers that inspect reply text. Every composable follows
 * one restartable pattern: it opens a restart group, folds a changed-or-same flag for each
 * argument into the incoming mask, and skips its body when every argument is unchanged. On exit it
 * hands the runtime an object that reruns the function with the same arguments. Bodies that lay
 * out children create or reuse a column or row node, set its measure policy, locals, key hash and
 * modifier, then emit text, spacers and icons before closing the node. The string helpers match an
 * error prefix and strip a trailing stop marker, each in a Chinese and an English form.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.InfoKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Abstract holder for static functions only, so it has no instances.
 */
public abstract class ResultContract {

    /**
     * Hosts the context-info content in a modal bottom sheet dismissed through clickHandler, using
     * the theme's surface colours and a scrim of onSurface at 32% alpha.
     */
    public static final void contextInfoSheet(ContextRangeSheetState syntaxBlock, Callback callback, ClickHandler clickHandler, Composer composer, int i) {
        // These getClass calls throw NullPointerException for a null callback or handler before
        // any composition work starts.
        callback.getClass();
        clickHandler.getClass();
        composer.startRestartGroup(2087586037);
        // Each argument takes two bits per slot: 4, 32 or 256 means changed and 2, 16 or 128 means
        // same, so 146 means all three are unchanged.
        int i2 = i | (composer.changedInstance(syntaxBlock) ? 4 : 2) | (composer.changedInstance(callback) ? 32 : 16) | (composer.changedInstance(clickHandler) ? 256 : 128);
        // The mask 147 keeps the three "same" bits plus bit 0, and the body is skipped only when
        // all three arguments report unchanged.
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            ThemeColors colors = AppThemeDefaults.colors(composer);
            // The shift by 6 and mask 14 move clickHandler's bits from the third slot into the
            // first slot, which is where modalSheet takes the handler. The sheet body is a
            // remembered lambda keyed by a fixed number, so it keeps the same instance across
            // recompositions.
            BottomSheets.modalSheet(clickHandler, null, null, 0.0f, false, null, colors.surface, colors.onSurface, ColorUtils2.withAlpha(0.32f, colors.onSurface), null, null, null,
                    ComposableLambdas.remember(-732344237, new SheetContent(syntaxBlock, callback, 0), composer), composer, (i2 >> 6) & 14, 7486);
        } else {
            // Skipping still has to close the group so the slot table stays balanced.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The runtime calls this object to recompose only this function, passing back the
            // original three arguments and mask.
            updateScope.updateScope(new ArgsLambda(syntaxBlock, callback, clickHandler, i, 6));
        }
    }

    /**
     * Builds the sheet's column: title, platform line, strategy name and description, an optional
     * turn-range line, an optional folded-turns notice, an optional correction status, then a
     * divider.
     */
    public static final void contextInfoContent(ContextRangeSheetState syntaxBlock, Composer composer, int i) {
        composer.startRestartGroup(1308774043);
        int i2 = i | (composer.changedInstance(syntaxBlock) ? 4 : 2);
        // With one argument, mask 3 against 2 means the body is skipped only when syntaxBlock
        // reports unchanged.
        if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            ThemeColors colors = AppThemeDefaults.colors(composer);
            Modifier empty = AlignmentConstants.INSTANCE;
            // Padding is 24 on the start and end, 8 on top and 16 below, applied to the column
            // itself.
            Modifier padded = ModifierExtensions.padding(empty, 24.0f, 8.0f, 24.0f, 16.0f);
            MeasurePolicy policy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            PlatformOptions platformOptions = NodeSetters.FACTORY;
            // On first composition a new layout node is inserted; on later passes the existing
            // node is reused. The setters below must follow either call because they write to that
            // current node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(platformOptions);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
            NodeUpdater.setKeyHash(composer, hashCode, NodeSetters.SET_KEY_HASH);
            NodeUpdater.init(composer, NodeSetters.INIT);
            NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            String title = StringResources.string(2131558497, composer);
            ProvidableCompositionLocal typography = TypographyLocals.TYPOGRAPHY;
            TextStyle titleStyle = ((Typography) composer.consume(typography)).getTitleLarge();
            ShapeProvider.text(title, null, colors.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            StringResources.spacer(composer, SizeModifiers.height(empty, 8.0f));
            Object[] titleArgs = {syntaxBlock.platformName};
            List turns = syntaxBlock.turns;
            CompactionMode strategy = syntaxBlock.strategy;
            // The platform name is passed as the only format argument for the first body line.
            String titleLine = StringResources.format(2131558507, titleArgs, composer);
            TextStyle bodyStyle = ((Typography) composer.consume(typography)).getBodyMedium();
            ShapeProvider.text(titleLine, null, colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
            // The strategy's title resource is resolved first, and its string becomes the format
            // argument for the strategy line.
            String strategyLine = StringResources.format(2131558508, new Object[]{StringResources.string(ListUtils.titleRes(strategy), composer)}, composer);
            TextStyle bodyStyle2 = ((Typography) composer.consume(typography)).getBodyMedium();
            ShapeProvider.text(strategyLine, null, colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle2, composer, 0, 0, 131066);
            String description = StringResources.string(ListUtils.descriptionRes(strategy), composer);
            TextStyle smallStyle = ((Typography) composer.consume(typography)).getBodySmall();
            ShapeProvider.text(description, null, colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 0, 0, 131066);
            // The range line appears only when the strategy is enabled, loading has finished and
            // there is at least one turn.
            if (strategy.enabled && (!syntaxBlock.isLoading && !turns.isEmpty())) {
                // Each branch opens a replace group with its own key, even when empty, so
                // switching branches swaps a whole group instead of misaligning later slots.
                composer.startReplaceGroup(944783040);
                StringResources.spacer(composer, SizeModifiers.height(empty, 8.0f));
                Integer startTurnId = syntaxBlock.selectedStartUserMessageId;
                int size;
                // The count is the number of turns from the selected start turn to the end. For
                // ids 10, 11, 12 and 13 with 12 selected, index is 2 and size is 4 - 2 = 2.
                if (startTurnId != null) {
                    int intValue = startTurnId;
                    Iterator it = turns.iterator();
                    int index = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            // An id not found in the list gives -1, and the count then falls back
                            // to all turns.
                            index = -1;
                            break;
                        }
                        if (((ContextRangeTurn) it.next()).userMessageId == intValue) {
                            break;
                        }
                        index++;
                    }
                    size = turns.size();
                    if (index >= 0) {
                        size -= index;
                    }
                } else {
                    // With no selected start, every turn is counted.
                    size = turns.size();
                }
                // The line is formatted with the counted turns and the total, as in 2 and 4 for
                // the example above.
                String rangeLine = StringResources.format(2131558509, new Object[]{size, turns.size()}, composer);
                TextStyle rangeStyle = ((Typography) composer.consume(TypographyLocals.TYPOGRAPHY)).getBodyMedium();
                ShapeProvider.text(rangeLine, null, colors.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, rangeStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(945168401);
                composer.endReplaceGroup();
            }
            // The notice only states that earlier turns were folded; the count itself is not
            // shown.
            if (syntaxBlock.foldedTurnCount > 0) {
                composer.startReplaceGroup(945209135);
                StringResources.spacer(composer, SizeModifiers.height(empty, 8.0f));
                String droppedLine = StringResources.string(2131558499, composer);
                TextStyle droppedStyle = ((Typography) composer.consume(TypographyLocals.TYPOGRAPHY)).getBodySmall();
                ShapeProvider.text(droppedLine, null, colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, droppedStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(945487825);
                composer.endReplaceGroup();
            }
            Integer valueOf = null;
            // Ordinal 0 leaves valueOf null, so no status line is shown; ordinals 1 and 2 each
            // pick their own status string.
            int ordinal = syntaxBlock.correction.ordinal();
            if (ordinal == 1) {
                valueOf = 2131558500;
            } else if (ordinal == 2) {
                valueOf = 2131558501;
            } else if (ordinal != 0) {
                ComposeFallback.noWhenBranch();
                return;
            }
            if (valueOf == null) {
                composer.startReplaceGroup(945550289);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(945550290);
                int intValue2 = valueOf.intValue();
                StringResources.spacer(composer, SizeModifiers.height(empty, 8.0f));
                String statusLine = StringResources.string(intValue2, composer);
                TextStyle statusStyle = ((Typography) composer.consume(TypographyLocals.TYPOGRAPHY)).getBodySmall();
                // The status text uses the error colour from the ColorTokens composition local,
                // not from the theme colours used elsewhere.
                ShapeProvider.text(statusLine, null, ((ColorTokens) composer.consume(ColorTokens.LOCAL)).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            }
            StringResources.spacer(composer, SizeModifiers.height(empty, 16.0f));
            // The divider closes the content with the theme outline colour after a 16-unit gap.
            Dividers.horizontal(0.5f, 48, 1, colors.outline, composer, null);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new BlockRestarter(i, 7, syntaxBlock));
        }
    }

    /**
     * Draws one full-width line of secondary-colour text with 24 horizontal and 12 vertical
     * padding, as a heading for a group of items.
     */
    public static final void sectionLabel(String str, Composer composer, int i) {
        composer.startRestartGroup(-989961809);
        int i2 = i | (composer.changed(str) ? 4 : 2);
        if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            // The mask i2 & 14 forwards str's change bits to the text call, and 48 marks the
            // modifier as static.
            ShapeProvider.text(str, LayoutModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(AlignmentConstants.INSTANCE, 1.0f), 24.0f, 12.0f), AppThemeDefaults.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.TYPOGRAPHY)).getBodyMedium(), composer, (i2 & 14) | 48, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new TextRestarter(str, i, 6));
        }
    }


    /**
     * Shows a label in the primary colour at medium weight, and below it the value text inside a
     * rounded box with a thin outline.
     */
    public static final void labeledBlock(String str, String str2, Composer composer, int i) {
        composer.startRestartGroup(-28767857);
        int i2 = i | (composer.changed(str) ? 4 : 2) | (composer.changed(str2) ? 32 : 16);
        // 19 keeps bit 0 and both arguments' "same" bits, so the body runs when either string
        // changed.
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            ThemeColors colors = AppThemeDefaults.colors(composer);
            // The same 10-unit shape is used for both the background and the border, so their
            // corners line up.
            RoundedCornerShape shape = Shapes.rounded(10.0f);
            Modifier alignmentConstants = AlignmentConstants.INSTANCE;
            Modifier padded = LayoutModifiers.paddingMasked(SizeModifiers.fillMaxWidth(alignmentConstants, 1.0f), 0.0f, 12.0f, 0.0f, 0.0f, 13);
            MeasurePolicy policy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            PlatformOptions platformOptions = NodeSetters.FACTORY;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(platformOptions);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
            NodeUpdater.setKeyHash(composer, hashCode, NodeSetters.SET_KEY_HASH);
            NodeUpdater.init(composer, NodeSetters.INIT);
            NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            ProvidableCompositionLocal typography = TypographyLocals.TYPOGRAPHY;
            TextStyle labelStyle = ((Typography) composer.consume(typography)).getLabelMedium();
            long primary = colors.primary;
            FontWeight weight = FontWeight.Companion.getMedium();
            // i2 & 14 passes str's change bits through as the first parameter's bits of the text
            // call.
            ShapeProvider.text(str, null, primary, 0L, null, weight, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, i2 & 14, 0, 130938);
            // The value box is spaced 6 below the label, filled with surfaceVariant, outlined at
            // 0.5 width, and padded 12 inside the border.
            Modifier boxed = ModifierExtensions.background(LayoutModifiers.paddingMasked(SizeModifiers.fillMaxWidth(alignmentConstants, 1.0f), 0.0f, 6.0f, 0.0f, 0.0f, 13), colors.surfaceVariant, shape);
            long outline = colors.outline;
            Modifier bordered = LayoutModifiers.paddingAll(LayoutModifiers.border(boxed, 0.5f, outline, shape), 12.0f);
            TextStyle bodyStyle = ((Typography) composer.consume(typography)).getBodySmall();
            // Shifting right by 3 moves str2's bits from the second slot into the first slot,
            // which the text call reads for its text parameter.
            ShapeProvider.text(str2, bordered, colors.onSurface, 0L, null, weight, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, (i2 >> 3) & 14, 0, 130936);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new PairRestarter(str, str2, i, 22));
        }
    }





    /**
     * Shows a small primary-colour info icon followed by a hint string, in a row centred
     * vertically. It takes only the change mask, so i alone decides skipping.
     */
    public static final void infoHint(int i, Composer composer) {
        composer.startRestartGroup(-1308119690);
        // With no arguments, the body runs whenever the mask is non-zero and is skipped only for
        // 0.
        if (composer.shouldExecute(i != 0, i & 1)) {
            ThemeColors colors = AppThemeDefaults.colors(composer);
            Modifier alignmentConstants = AlignmentConstants.INSTANCE;
            Modifier padded = LayoutModifiers.paddingMasked(SizeModifiers.fillMaxWidth(alignmentConstants, 1.0f), 16.0f, 0.0f, 16.0f, 12.0f, 2);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy policy = RowLayout.measurePolicy(Arrangements.rowDefault, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            PlatformOptions platformOptions = NodeSetters.FACTORY;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(platformOptions);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
            NodeUpdater.setKeyHash(composer, hashCode, NodeSetters.SET_KEY_HASH);
            NodeUpdater.init(composer, NodeSetters.INIT);
            NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            // A 6-unit spacer separates the 16-unit icon from the hint text.
            ComposeUiUtils.icon(InfoKt.getInfo(Icons.Outlined.INSTANCE), null, SizeModifiers.size(alignmentConstants, 16.0f), colors.primary, composer, 432, 0);
            StringResources.spacer(composer, SizeModifiers.size(alignmentConstants, 6.0f));
            ShapeProvider.text(StringResources.string(2131559123, composer), null, colors.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.TYPOGRAPHY)).getBodySmall(), composer, 0, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The restarter keeps only the mask, since there are no other arguments.
            updateScope.updateScope(new IntRestarter(i, 1));
        }
    }

    /**
     * Draws a clickable, full-width row at least 48 tall, indented 64 at the start. It shows the
     * variant name and, when present, its description, and calls clickHandler on tap.
     */
    public static final void variantRow(RegisteredTextSkillVariant registeredTextSkillVariant, ClickHandler clickHandler, Composer composer, int i) {
        composer.startRestartGroup(1468311467);
        int i2 = i | (composer.changedInstance(registeredTextSkillVariant) ? 4 : 2) | (composer.changedInstance(clickHandler) ? 32 : 16);
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            ThemeColors colors = AppThemeDefaults.colors(composer);
            Modifier alignmentConstants = AlignmentConstants.INSTANCE;
            // clickable is applied before the padding, so the whole padded area responds to taps.
            Modifier padded = ModifierExtensions.padding(SizeModifiers.heightIn(UiTokens.clickable(SizeModifiers.fillMaxWidth(alignmentConstants, 1.0f), false, null, null, clickHandler, 15), 0.0f, 48.0f, 1), 64.0f, 10.0f, 16.0f, 10.0f);
            MeasurePolicy policy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            PlatformOptions platformOptions = NodeSetters.FACTORY;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(platformOptions);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
            NodeUpdater.setKeyHash(composer, hashCode, NodeSetters.SET_KEY_HASH);
            NodeUpdater.init(composer, NodeSetters.INIT);
            NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            ProvidableCompositionLocal typography = TypographyLocals.TYPOGRAPHY;
            // Name and description use the same limit and overflow arguments, so both stay to one
            // line each.
            ShapeProvider.text(registeredTextSkillVariant.name, null, colors.onSurface, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((Typography) composer.consume(typography)).getBodyMedium(), composer, 0, 24960, 110586);
            // A blank description emits only an empty replace group, with no spacer, so the name
            // sits alone.
            if (!StringUtils.isBlank(registeredTextSkillVariant.description)) {
                composer.startReplaceGroup(-1538221293);
                StringResources.spacer(composer, SizeModifiers.height(alignmentConstants, 2.0f));
                ShapeProvider.text(registeredTextSkillVariant.description, null, colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((Typography) composer.consume(typography)).getBodySmall(), composer, 0, 24960, 110586);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1537900319);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new PairRestarter(registeredTextSkillVariant, clickHandler, i, 19));
        }
    }


    /**
     * Returns true when the text, after trimming leading whitespace only, starts with the Chinese
     * or the English error prefix. The match is case-sensitive, so "  Error: timeout" matches but
     * "error: timeout" does not.
     */
    public static final boolean isErrorMessage(String str) {
        // A null argument throws NullPointerException here.
        str.getClass();
        String string = StringUtils.trimStart(str).toString();

        return kotlin.text.StringsKt.startsWith(string, "错误：", false) || kotlin.text.StringsKt.startsWith(string, "Error: ", false);
    }
    /**
     * Removes a trailing stop marker that starts after a blank line and ends with "]". The Chinese
     * marker is tried first, then the English one. For "Hi\n\n[Response stopped: user]" the
     * English marker is found at index 2, so the result is "Hi".
     */
    public static final String stripStoppedSuffix(String str) {
        String substring;
        String substring2;
        str.getClass();
        // The search uses the marker's last occurrence, so earlier copies inside the reply are
        // kept.
        int index = StringUtils.lastIndexOf(str, 6, "\n\n[响应已停止：");
        // A marker without a closing "]" at the very end counts as no match, and the English form
        // is tried next.
        if (index < 0 || !kotlin.text.StringsKt.endsWith(str, "]", false)) {
            substring = null;
        } else {
            substring = str.substring(0, index);
        }
        if (substring != null) {
            return substring;
        }
        int index2 = StringUtils.lastIndexOf(str, 6, "\n\n[Response stopped: ");
        if (index2 < 0 || !kotlin.text.StringsKt.endsWith(str, "]", false)) {
            substring2 = null;
        } else {
            substring2 = str.substring(0, index2);
        }
        // If neither marker matches, the original string is returned unchanged.
        return substring2 == null ? str : substring2;
    }
}
