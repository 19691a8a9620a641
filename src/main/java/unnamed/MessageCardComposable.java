/*
 * Composable body for a card row, run with a ColumnScope, a Composer and an Integer of changed
 * flags. It emits one row node whose children come in a fixed order. First comes an optional
 * 32-unit box with a 22-unit icon, followed by a 16-unit spacer. Next is a weighted column with
 * the main text and an optional subtext. Last is an optional 8-unit spacer followed by the
 * trailing content. Every node follows the same sequence: start a reusable node, create or reuse
 * it, set its properties, emit its children, then end it. Each start must meet its matching end.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public final class MessageCardComposable implements Function3<Object, Object, Object, Object> {

    public final Modifier modifier;
    public final ImageVector icon;
    public final Function2 trailing;
    public final ThemeColors style;
    public final String text;
    public final String subtext;
    public final int subtextLines;

    public MessageCardComposable(Modifier modifier, ImageVector icon, Function2 trailing, ThemeColors style, String text, String subtext, int subtextLines) {
        this.modifier = modifier;
        this.icon = icon;
        this.trailing = trailing;
        this.style = style;
        this.text = text;
        this.subtext = subtext;
        this.subtextLines = subtextLines;
    }

    @Override
    public final Object invoke(Object contentColumn, Object composer, Object changedBits) {
        ColumnScope scope = (ColumnScope) contentColumn;
        Composer $composer = (Composer) composer;
        int changedBits2 = (Integer) changedBits;

        scope.getClass();

        // With changed equal to 16, (16 & 17) == 16 passes false, so the body runs only if the
        // composer is not skipping. With 17 or 0 the first argument is true and the body runs.
        if ($composer.shouldExecute((changedBits2 & 17) != 16, changedBits2 & 1)) {
            Modifier base = ModifierCompanion.INSTANCE;
            // this.modifier is chained after SizeModifiers.c(base, 1.0f), and the padding comes
            // after the minimum size. Because of that order, the 56-unit minimum height includes
            // the 16 by 12 padding.
            Modifier contentModifier = SizeModifiers.defaultMinSize(SizeModifiers.c(base, 1.0f).then(this.modifier), 0.0f, 56.0f, 1);
            Modifier contentModifier2 = ComposeHelpers.padHorizontalVertical(contentModifier, 16.0f, 12.0f);
            Alignment.Vertical verticalAlignment = Alignments.centerVertically;
            MeasurePolicy rowMeasurePolicy = RowLayouts.rowMeasurePolicy(Arrangements.rowDefault, verticalAlignment, $composer, 48);

            int compositeKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize($composer, contentModifier2);

            Function0 factory = ComposeUiNode.constructor;
            $composer.startReusableNode();
            // getInserting is true the first time this position is composed, so a new node is
            // built from the factory. On later compositions the existing node is reused and only
            // the setters below update it.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            // The same setters and factory are reused below for the icon box and the text column.
            ig setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
            NodeUpdater.set($composer, setMeasurePolicy, rowMeasurePolicy);
            ig setLocals = ComposeUiNode.setResolvedCompositionLocals;
            NodeUpdater.set($composer, setLocals, localMap);
            Integer valueOf = compositeKeyHash;
            ig setKeyHash = ComposeUiNode.setCompositeKeyHash;
            NodeUpdater.setKeyHash($composer, valueOf, setKeyHash);
            ComposeUiNode.Fn applyNode = ComposeUiNode.attachAction;
            NodeUpdater.runBlock($composer, applyNode);
            ig setModifier = ComposeUiNode.setModifier;
            NodeUpdater.set($composer, setModifier, rowModifier);

            ImageVector iconImageVector = this.icon;
            ThemeColors style2 = this.style;
            if (iconImageVector != null) {
                // Each optional part sits in a replace group with its own key, and its else branch
                // opens an empty group under a different key. This way, switching icon, subtext or
                // trailing between null and non-null replaces only that group and does not
                // misalign the groups after it.
                $composer.startReplaceGroup(-954489231);
                // Icon
                Modifier iconModifier = SizeModifiers.size(base, 32.0f);
                MeasurePolicy iconBoxMeasurePolicy = bx.d(Alignments.center, false);

                int iconKeyHash = Long.hashCode($composer.getCompoundKeyHash());
                CompositionLocalMap iconLocalMap = $composer.getCurrentCompositionLocalMap();
                Modifier iconModifier2 = ModifierMaterializer.materialize($composer, iconModifier);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                NodeUpdater.set($composer, setMeasurePolicy, iconBoxMeasurePolicy);
                NodeUpdater.set($composer, setLocals, iconLocalMap);
                ComposeHelpers.updateNode(iconKeyHash, $composer, setKeyHash, $composer, applyNode);
                NodeUpdater.set($composer, setModifier, iconModifier2);
                // The icon has no content description and is tinted with secondaryContentColor.
                // endNode closes the 32-unit box before the 16-unit spacer, so the spacer is a
                // sibling in the row, not a child of the box.
                IconKt.Icon(iconImageVector, null, SizeModifiers.size(base, 22.0f), style2.secondaryContentColor, $composer, 432, 0);
                $composer.endNode();
                UiResources.Spacer($composer, SizeModifiers.size(base, 16.0f));
                $composer.endReplaceGroup();

            } else {
                $composer.startReplaceGroup(-954002004);
                $composer.endReplaceGroup();
            }

            // Text column
            Modifier columnModifier = RowScopeInstance.INSTANCE.weight(base, 1.0f, true);
            MeasurePolicy columnMeasurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.columnDefault, Alignments.start, $composer, 0);
            int compositeKeyHash3 = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier columnModifier2 = ModifierMaterializer.materialize($composer, columnModifier);
            $composer.startReusableNode();

            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, setMeasurePolicy, columnMeasurePolicy);
            NodeUpdater.set($composer, setLocals, localMap2);
            ComposeHelpers.updateNode(compositeKeyHash3, $composer, setKeyHash, $composer, applyNode);
            NodeUpdater.set($composer, setModifier, columnModifier2);

            // The main text uses the theme's bodyLarge style and style.contentColor.
            TextStyle labelLargeStyle = ((Typography) $composer.consume(TypographyLocals.LOCAL)).getBodyLarge();
            long textColor = style2.contentColor;
            TextComposables.text(this.text, null, textColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, labelLargeStyle, $composer, 0, 24960, 110586);

            String subtext2 = this.subtext;
            if (subtext2 != null) {
                $composer.startReplaceGroup(1075263937);
                UiResources.Spacer($composer, SizeModifiers.height(base, 2.0f));
                TextStyle labelSmallStyle = ((Typography) $composer.consume(TypographyLocals.LOCAL)).getBodyMedium();
                // The subtext uses bodyMedium and secondaryContentColor, and this.subtextLines is
                // passed in the position where the main text passes 1.
                TextComposables.text(subtext2, null, style2.secondaryContentColor, 0L, null, null, 0L, null, 0L, 2, false, this.subtextLines, 0, labelSmallStyle, $composer, 0, 384, 110586);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1075664674);
                $composer.endReplaceGroup();
            }

            // End of text column
            $composer.endNode();

            Function2 trailingContent = this.trailing;
            if (trailingContent != null) {
                $composer.startReplaceGroup(-953125820);
                UiResources.Spacer($composer, SizeModifiers.size(base, 8.0f));
                // Trailing content is called with changed flags of 0, so whatever it emits lands
                // inside the row after the 8-unit spacer.
                trailingContent.invoke($composer, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-953025876);
                $composer.endReplaceGroup();
            }

            // Closes the row node opened before the icon group.
            $composer.endNode();

        } else {
            // When skipped, the whole group stays as it was last composed.
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
