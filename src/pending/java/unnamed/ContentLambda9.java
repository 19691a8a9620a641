/*
 * Composable body, invoked with a ConstraintsScope, that lays out a list of ItemSource entries
 * inside one layout node. It converts the incoming maximum width to dp and compares it with size
 * to choose either a fixed-height scrolling modifier or a weight of 1. It then emits each entry
 * through headerContent, fallbackContent or a divider, according to the entry's source. Replace
 * groups bracket every branch, so switching branches between recompositions replaces only that
 * branch's slots.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.Density;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

import java.util.List;

public final class ContentLambda9 implements TriFunction {

    public final float size;

    public final ItemSource data;

    public final ItemContentSlot headerContent;

    public final String label;

    public final TextStyle scope;

    public final ItemContentSlot fallbackContent;

    public ContentLambda9(float size, ItemSource data, ItemContentSlot headerContent, String label, TextStyle scope, ItemContentSlot fallbackContent) {
        this.size = size;
        this.data = data;
        this.headerContent = headerContent;
        this.label = label;
        this.scope = scope;
        this.fallbackContent = fallbackContent;
    }

    @Override
    public final Object apply(Object object, Object object1, Object object2) {
        ConstraintsScope constraintsScope = (ConstraintsScope) object;
        Composer composer = (Composer) object1;
        int changed = ((Number) object2).intValue();
        Integer zero = 0;
        // When the caller has not said whether the scope changed, the composer is asked and its
        // answer is recorded as bit 4 (changed) or bit 2 (unchanged).
        if ((changed & 6) == 0) {
            changed |= composer.changed(constraintsScope) ? 4 : 2;
        }
        // When the composer reports nothing to redo, the else branch skips the whole group and
        // keeps the previous output.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            Density density = constraintsScope.density;
            long constraints = constraintsScope.constraints;
            // Pixels divided by density give dp; for example, 800 px at density 2 is 400 dp. An
            // unbounded width becomes positive infinity, so the weight branch is taken for any
            // finite size.
            float maxWidth = ConstraintsHelperKt.hasBoundedMaxWidth(constraints) ? ConstraintsHelperKt.getMaxWidth(constraints) / density.getDensity() : Float.POSITIVE_INFINITY;
            float size = this.size;
            int comparison = Dp.compare(maxWidth, size);
            Modifier modifierCompanion = ModifierCompanion.instance;
            Modifier modifier;
            // At or below size, for example 300 dp against a size of 320, the content gets height
            // size and scrolls vertically. With 400 dp against 320 it takes weight 1 in its parent
            // instead.
            if (comparison <= 0) {
                composer.startReplaceGroup(1329022680);
                modifier = DpKt.height(TokenCounterFactory.verticalScroll(modifierCompanion, TokenCounterFactory.rememberScrollState(composer), false), size);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1342597842);
                // The empty group still marks this branch, so its slots stay apart from the
                // scrolling branch's.
                composer.endReplaceGroup();
                modifier = DpKt.weight(modifierCompanion, 1.0F);
            }
            MeasurePolicy columnMeasurePolicy = MeasurePolicies.rowColumn(SpacingLayouts.layoutDefault, Alignments.x, composer, 0);
            int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CoroutineLauncher.materialize(composer, modifier);
            PlatformOptions constructor = ComposeUiNode.constructor;
            composer.startNode();
            // A node is created only on first insertion. On recomposition the existing node is
            // reused, and the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater2.set(composer, ComposeUiNode.setMeasurePolicy, columnMeasurePolicy);
            Updater2.set(composer, ComposeUiNode.setResolvedCompositionLocals, localMap);
            Updater2.setKeyHash(composer, compoundKeyHash, ComposeUiNode.setCompositeKeyHash);
            Updater2.update(composer, ComposeUiNode.updateNode);
            Updater2.set(composer, ComposeUiNode.setModifier, materialized);
            composer.startReplaceGroup(-1525570245);
            // The list is re-read from data on each composition. Entries whose source matches none
            // of the three kinds emit nothing but an empty group.
            for (ItemSource item : (List<ItemSource>) this.data.materialize()) {
                SourceKind source = item.source;
                boolean isHeader = Objects2.equal(source, ComparatorUtils.HEADER);
                String label = this.label;
                TextStyle style = this.scope;
                if (isHeader) {
                    composer.startReplaceGroup(-395680056);
                    Dp width = new Dp(size);
                    // Header and fallback slots both receive the label, the entry, size wrapped as
                    // Dp, and the text style.
                    this.headerContent.invoke(label, item, width, style, composer, zero);
                    composer.endReplaceGroup();
                } else if (Objects2.equal(source, ComparatorUtils.FALLBACK)) {
                    composer.startReplaceGroup(-395677787);
                    Dp width = new Dp(size);
                    this.fallbackContent.invoke(label, item, width, style, composer, zero);
                    composer.endReplaceGroup();
                } else if (Objects2.equal(source, SeparatorTypes.SEPARATOR)) {
                    composer.startReplaceGroup(-395675250);
                    DividerKt.divider(0.0F, 0, 7, 0L, composer, null);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(619003333);
                    composer.endReplaceGroup();
                }
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
