/*
 * Composable body with three variants over one value holder, chosen by variant and run by the
 * composer with the usual receiver, composer and change-flag arguments. Variant 1 emits a padded
 * column layout node by hand and places a themed variant-0 instance inside it; variant 0 runs the
 * holder's content at full size; any other variant shows a scrollable surface whose content is
 * another lambda over the same holder. Every branch checks the change flags first and skips its
 * group when nothing needs to run.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

public final class ComposableLambda2 implements TriFunction {

    /**
     * 0 and 1 select their own bodies; any other value gets the surface body.
     */
    public final int variant;

    public final ValueHolder holder;

    public ComposableLambda2(ValueHolder holder, int variant) {
        this.variant = variant;
        this.holder = holder;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                {
                    BoxScope boxScope = (BoxScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    boxScope.getClass();
                    // Runs the body when the flags may report a change, with bit 0 forcing it;
                    // otherwise the group is skipped so earlier output stays in place.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The holder's value must be a ContentState; it is drawn filling the
                        // available size with every optional argument left null.
                        BaseAction.run((ContentState) this.holder.getValue(), SizeModifiers.fillMaxSize, null, null, null, false, false, false, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.instance;
                }
            case 1:
                {
                    TextStyle padding = (TextStyle) obj;
                    Composer composer2 = (Composer) obj2;
                    int changed2 = (Integer) obj3;
                    padding.getClass();
                    // When the caller left the padding's change bits unset, the composer compares
                    // against the remembered value: 4 marks it different, 2 marks it the same.
                    if ((changed2 & 6) == 0) {
                        changed2 |= composer2.changed(padding) ? 4 : 2;
                    }
                    // Passes false only when the bits are exactly 18 once masked with 0x13, i.e.
                    // padding reported the same, bit 16 set and bit 0 clear; the composer may then
                    // skip.
                    if (composer2.shouldExecute((changed2 & 0x13) != 18, changed2 & 1)) {
                        FillModifier fill = SizeModifiers.fillMaxSize;
                        // Fills the parent, applies the given padding, then adds 16 more on every
                        // side.
                        Modifier modifier = PaddingModifiers.paddingAll(PaddingModifiers.padding(fill, padding), 16.0F);
                        LayoutPolicy policy = ColumnLayouts.columnPolicy(Layouts.layoutDefault, ColorScheme.defaultAlignment, composer2, 0);
                        int compositeHash = Long.hashCode(composer2.compositionId);
                        CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                        Modifier materialized = CoroutineLauncher.materializeModifier(composer2, modifier);
                        NodeFactory factory = ComposeUi.nodeFactory;
                        // A new node is created only while the composer is inserting, otherwise
                        // the existing one is reused; the setters below must run between startNode
                        // and endNode so they reach that node.
                        composer2.startNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(factory);
                        } else {
                            composer2.useNode();
                        }
                        // Pushes the column policy, composition locals, composite hash and
                        // materialized modifier into the node.
                        TextRange.set(composer2, ComposeUi.setPolicy, policy);
                        TextRange.set(composer2, ComposeUi.setLocals, locals);
                        TextRange.setInt(composer2, compositeHash, ComposeUi.setCompositeHash);
                        TextRange.setUnit(composer2, ComposeUi.applyNode);
                        TextRange.set(composer2, ComposeUi.setModifier, materialized);
                        // Nests a variant-0 instance over the same holder as the themed content,
                        // so the column ends up showing the holder's content.
                        AppThemeDefaults.themed(fill, null, ComposableLambdas.composableLambda(1208502778, new ComposableLambda2(this.holder, 0), composer2), composer2, 3078, 6);
                        composer2.endNode();
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return UnitValue.instance;
                }
            default:
                {
                    BoxScope boxScope2 = (BoxScope) obj;
                    Composer composer3 = (Composer) obj2;
                    int changed3 = (Integer) obj3;
                    boxScope2.getClass();
                    if (composer3.shouldExecute((changed3 & 0x11) != 16, changed3 & 1)) {
                        // A surface over a box padded by 24, width-limited from 200 and made
                        // scrollable with a remembered scroll state; its content is a
                        // HolderContentLambda with code 5 over the same holder.
                        Surface.surface(TokenCounterFactory.scrollable(SizeModifiers.widthIn(PaddingModifiers.paddingAll(FileUtils.EMPTY, 24.0F), 200.0F, 0.0F, 2), TokenCounterFactory.rememberScroll(composer3), true),
                                ComposableLambdas.composableLambda(-170833577, new HolderContentLambda(5, this.holder), composer3), composer3, 48, 0);
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return UnitValue.instance;
                }
        }
    }
}
