/*
 * Emits a card's content as a scrollable, full-size column node built by hand. The padded and
 * scrolled modifier, a top/start column measure policy, the composition locals and the key hash
 * are set on a node that is created on first composition and reused afterwards. Inside the node
 * come a title, a divider sized from elevation, a weighted spacer that pushes the last child to
 * the bottom, and an action button whose callback wraps onClick.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class CardContentLambda implements TriFunction {
    public final Modifier modifier;
    public final float elevation;
    public final ValueTransform onClick;

    public CardContentLambda(Modifier modifier, float f, ValueTransform valueTransform) {
        this.modifier = modifier;
        this.elevation = f;
        this.onClick = valueTransform;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        ClickAction actionOnClick = (ClickAction) obj;
        PlatformAdapter composer = (PlatformAdapter) obj2;
        int intValue2 = (Integer) obj3;
        actionOnClick.getClass();
        // When the flags for the ClickAction argument are uncertain, the composer is asked
        // directly: it sets 4 if the value changed and 2 if it is the same.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(actionOnClick) ? 4 : 2;
        }
        if (composer.shouldRun(intValue2 & 1, (intValue2 & 19) != 18)) {
            Modifier scrolled = ScrollModifiers.scroll(
                    ComposeHelpers.padding(this.modifier, actionOnClick).then(SizeModifiers.fullSize),
                    ScrollModifiers.rememberScrollPosition(composer), true);
            LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, scrolled);
            NodeFactory factory = UiNodeOps.factory;
            composer.startNode();
            // During insertion a new node comes from the factory. On recomposition the existing
            // node is reused, and only the setters below push new values into it.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNodeOps.setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, UiNodeOps.setLocals, locals);
            NodeUpdater.setKeyHash(composer, keyHash, UiNodeOps.setKeyHash);
            NodeUpdater.update(composer, UiNodeOps.onUpdate);
            NodeUpdater.set(composer, UiNodeOps.setModifier, materialized);
            CardSections.title(null, composer, 0);
            Modifier emptyModifier = Modifier.Companion;
            float f = this.elevation;
            // Passes elevation to both the minWidth and minHeight helpers and a tenth of it to
            // paddingAll. For 40f that gives 40, 40 and 4.
            CardSections.divider(ComposeHelpers.paddingAll(
                    SizeModifiers.minHeight(SizeModifiers.minWidth(emptyModifier, f, 0.0f, 2), f, 0.0f, 2), f * 0.1f),
                    composer, 0);
            // The weighted spacer takes the free vertical space, which places the action button at
            // the bottom of the column.
            StringResources.spacer(composer, new WeightModifier(1.0f, true));
            ValueTransform valueTransform = this.onClick;
            boolean changed = composer.changed(valueTransform);
            Object callback = composer.rememberedValue();
            // The button callback is recreated only when onClick changes, so recompositions pass
            // the same BoundCallback.
            if (changed || callback == ComposerSlots.EMPTY) {
                callback = new BoundCallback(5, valueTransform);
                composer.updateRememberedValue(callback);
            }
            CoroutineUtils.actionButton(null, false, (ValueSource) callback,
                    StringResources.getString(2131558547, composer), composer, 0, 3);
            // Closes the node opened by startNode. The two calls must stay paired on this path.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
