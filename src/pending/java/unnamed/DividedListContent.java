/*
 * Composable body that emits one layout node and renders grouped markdown content inside it. The
 * first group is rendered with the primary colour and a true flag. Each further group uses the
 * secondary colour and false. A tertiary divider follows the first group only when further groups
 * exist, and quaternary dividers separate consecutive further groups but never follow the last
 * one. All constructor values are only read, never changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.CompositionLocalMap;

public final class DividedListContent implements BinaryOperation {
    public final DividedLayoutInfo layoutInfo;
    public final List items;
    public final TextStyle textStyle;
    public final Map inlineContent;
    public final Map extraContent;
    public final ThemeColors colors;
    public final long textUnit;

    public DividedListContent(
            DividedLayoutInfo dividedLayoutInfo,
            List list,
            TextStyle textStyle,
            Map map,
            Map map2,
            ThemeColors colorTheme,
            long j2) {
        this.layoutInfo = dividedLayoutInfo;
        this.items = list;
        this.textStyle = textStyle;
        this.inlineContent = map;
        this.extraContent = map2;
        this.colors = colorTheme;
        this.textUnit = j2;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = (Integer) obj2;
        // When shouldExecute returns false, skipCurrentGroup keeps the previously emitted output
        // and nothing below runs.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            ProvidedValues composerCompositionScope = CompositionLocals.provideScope(SpacingLayouts.layoutDefault, Providers.defaultAlignment, composer, 0);
            int i2 = Long.hashCode(composer.compositionKey);
            CompositionLocalMap nodeState = composer.currentState();
            Modifier modifier = CoroutineLauncher.materialize(composer, ModifierCompanion.empty);
            Defaults.DEFAULT_SPEC.getClass();
            PlatformOptions factory = LayoutDefaults.nodeFactory;
            // A new node is created from the factory only while inserting; otherwise the existing
            // node is reused. endNode below must pair with this call.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Applies measure policy, composition locals, key hash, update action and modifier to
            // the node, in that order.
            TextRange.set(composer, LayoutDefaults.measurePolicySetter, composerCompositionScope);
            TextRange.set(composer, LayoutDefaults.localsSetter, nodeState);
            TextRange.setInt(composer, i2, LayoutDefaults.keyHashSetter);
            TextRange.setAction(composer, LayoutDefaults.updateAction);
            TextRange.set(composer, LayoutDefaults.modifierSetter, modifier);

            DividedLayoutInfo info = this.layoutInfo;
            List list = info.firstGroup;
            List list2 = info.otherGroups;
            ThemeColors colorTheme = this.colors;
            ChatMarkdownKt.render(list, this.items, this.textStyle, this.inlineContent, this.extraContent, colorTheme.primary, this.textUnit, true, composer, 12582912);
            // Both branches open a group with its own key, so toggling between having and lacking
            // further groups keeps the slot structure consistent.
            if (!list2.isEmpty()) {
                composer.startReplaceGroup(-1762915810);

                TokenCounterFactory.divider(0.5f, 48, 1, colorTheme.tertiary, composer, null);

                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1762736103);
                composer.endReplaceGroup();
            }
            // This group wraps the whole loop, so changes in the number of further groups stay
            // contained inside it.
            composer.startReplaceGroup(-56860774);
            Iterator iterator = list2.iterator();
            int i3 = 0;
            while (iterator.hasNext()) {
                List list3 = (List) iterator.next();
                int i4 = i3 + 1;
                // i3 can only be negative after integer overflow of the counter; that is reported
                // as an index overflow.
                if (i3 < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                ChatMarkdownKt.render(list3, this.items, this.textStyle, this.inlineContent, this.extraContent, colorTheme.secondary, this.textUnit, false, composer, 12582912);
                // Dividers go only between groups. With three further groups, dividers follow
                // indices 0 and 1 but not 2.
                if (i3 < list2.size() - 1) {
                    composer.startReplaceGroup(-1101967657);

                    TokenCounterFactory.divider(0.5f, 48, 1, colorTheme.quaternary, composer, null);

                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1101774496);
                    composer.endReplaceGroup();
                }
                i3 = i4;
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipCurrentGroup();
        }
        return UnitValue.instance;
    }
}
