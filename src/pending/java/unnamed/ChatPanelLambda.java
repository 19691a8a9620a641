/*
 * Implements a three-argument function that Compose invokes with a composer and a changed-flags
 * integer; the first argument is never read. The constructor fixes kind and payload, and invoke
 * casts payload to match. Kind 0 passes the state's value and enabled to StatusSection.render. Any
 * other kind builds a row node containing an icon, a spacer, a weighted column with title and
 * subtitle texts, a second spacer and a switch. Both branches call skipToGroupEnd instead when the
 * composer reports nothing to redo.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * One lambda class for two composable bodies, chosen by kind: 0 renders a status section from a
 * ChatState, 1 renders a clickable row with a switch.
 */
public final class ChatPanelLambda implements Lambda3 {

    /**
     * Only the two constructors set this, to 0 or 1; invoke treats 0 as the status branch and
     * every other value as the row branch.
     */
    public final int kind;

    /**
     * In kind 0 this is handed to StatusSection; in kind 1 it is the checked value for both the
     * row's toggle modifier and the switch, so the two always agree.
     */
    public final boolean enabled;

    /**
     * Holds a ChatState for kind 0 and a Lambda1 for kind 1; invoke casts it by kind, so pairing a
     * kind with the other payload type would throw ClassCastException.
     */
    public final Object payload;

    /**
     * Builds the row variant; the callback becomes the payload and receives toggles from both the
     * row click and the switch.
     */
    public ChatPanelLambda(final Lambda1 callback, final boolean enabled) {
        this.kind = 1;
        this.enabled = enabled;
        this.payload = callback;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        // Both branches return this same value, whether they render or skip.
        Unit unit = UnitValue.instance;
        switch (kind) {
            case 0: {
                ChatState s = (ChatState) payload;
                Composer composer = (Composer) b;
                int changed = (Integer) c;

                // Bit 0 of the flags is passed to shouldExecute together with the skip test below.
                int i = changed & 1;
                // 0x11 mask: 16 means the lambda's argument was reported unchanged, allowing skip
                // when bit 1 is also clear.
                boolean bl = (changed & 0x11) != 16;
                // When this is false, skipToGroupEnd keeps the previously emitted output in place.
                if (composer.shouldExecute(bl, i)) {

                    StatusSection.render(s.value, this.enabled, composer, 0);

                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            default: {
                Lambda1 callback = (Lambda1) payload;
                Composer composer2 = (Composer) b;
                int changed2 = (Integer) c;

                int i = changed2 & 1;
                // Same skip test as the kind 0 branch.
                boolean bl = (changed2 & 0x11) != 16;
                if (composer2.shouldExecute(bl, i)) {

                    final ModifierCompanion root = ModifierCompanion.INSTANCE;
                    // Full width is applied first, so the toggle and padding modifiers chained
                    // next act on a row spanning the parent.
                    final Modifier rowModifier = SizeModifiers.fillWidth(root, 1.0f);
                    ClickAction cA = new ClickAction(2);
                    // The whole row toggles the setting, so clicks and the switch share one
                    // callback and one enabled value.
                    Modifier clickableModifier = ModifierUtils.toggle(rowModifier, this.enabled, cA, callback);
                    clickableModifier = ComposeHelpers.padding(clickableModifier, 16.0f, 12.0f);

                    final VerticalAlignment rowAlignment = Alignments.ROW_ALIGNMENT;

                    // Remembered row measure policy; it is written into the row node as
                    // SET_MEASURE_POLICY once the node exists.
                    RowPolicy policy = RowLayouts.rememberRowPolicy(SpacingLayouts.ROW_SPACING, rowAlignment, composer2, 48);
                    // Key hash and composition locals are read before the node opens and then
                    // stored on it, in the same order the column repeats later.
                    int hash = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap nodeNo = composer2.getCurrentCompositionLocalMap();

                    // The composed modifier is resolved here and becomes the last value written to
                    // the row node.
                    Modifier effectiveModifier = CoroutineLauncher.composed(composer2, clickableModifier);

                    Defaults.DEFAULT_SPEC.getClass();
                    PlatformOptions ctr = NodeOps.CONSTRUCTOR;
                    // Opens the row node; everything emitted until the final endNode becomes its
                    // children.
                    composer2.startReusableNode();

                    // Inserting means this slot is composed for the first time, so a fresh node is
                    // built; otherwise the existing node is reused and only its values are
                    // updated.
                    if (composer2.getInserting()) {
                        // Outer row node; the matching end(true) is after the switch, and the
                        // inner column is closed first.
                        composer2.createNode(ctr);
                    } else {
                        composer2.useNode();
                    }

                    ComposeKey setPolicy = NodeOps.SET_MEASURE_POLICY;
                    // Node values follow a fixed order: measure policy, composition locals,
                    // compound key, init listener, modifier.
                    TextUtilsKt.setValue(composer2, setPolicy, policy);

                    ComposeKey setNodeState = NodeOps.SET_NODE_STATE;
                    TextUtilsKt.setValue(composer2, setNodeState, nodeNo);

                    Integer hashValue = hash;
                    ComposeKey setCompositeKey = NodeOps.SET_COMPOSITE_KEY;
                    TextUtilsKt.setProperty(composer2, hashValue, setCompositeKey);

                    NodeInitializer nodeInitBlock = NodeOps.SET_INIT;
                    TextUtilsKt.setListener(composer2, nodeInitBlock);

                    ComposeKey setModifier = NodeOps.setModifier;
                    TextUtilsKt.setValue(composer2, setModifier, effectiveModifier);

                    // First child of the row: a 22-unit icon tinted with the theme's primary
                    // color.
                    IconRenderer.draw(IconSet.defaultIcon(),
                            null,
                            SizeModifiers.size(root, 22.0f),
                            AppThemeDefaults.colors(composer2).primaryColor,
                            composer2,
                            432,
                            0);

                    // 12-unit gap between the icon and the text column.
                    StringResources.spacer(composer2, SizeModifiers.width(root, 12f));

                    // Used as the column's modifier below, so the column gets the row's leftover
                    // width.
                    WeightSpec weightSpec = new WeightSpec(1.0f, true);

                    ColumnPolicy columnPolicy = ColumnLayouts.rememberColumnPolicy(SpacingLayouts.COLUMN_SPACING, Alignments.COLUMN_ALIGNMENT, composer2, 0);
                    int columnHash = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap columnNodeState = composer2.getCurrentCompositionLocalMap();
                    Modifier columnModifier = CoroutineLauncher.composed(composer2, weightSpec);

                    // Inner column takes the remaining width via the weight, sitting between the
                    // icon and the switch.
                    composer2.startReusableNode();

                    if (composer2.getInserting()) {
                        composer2.createNode(ctr);
                    } else {
                        composer2.useNode();
                    }

                    TextUtilsKt.setValue(composer2, setPolicy, columnPolicy);
                    TextUtilsKt.setValue(composer2, setNodeState, columnNodeState);
                    // One helper performs the key and init steps that the row node did in two
                    // separate calls.
                    Helpers.applyKeyAndInit(columnHash, composer2, setCompositeKey, composer2, nodeInitBlock);
                    TextUtilsKt.setValue(composer2, setModifier, columnModifier);

                    // Title text is resolved from a string resource through the composer.
                    String stringResource = StringResources.string(2131559150, composer2);
                    PlatformFilter localsKtValue = TypographyLocals.LOCAL_TYPOGRAPHY;
                    // Title and subtitle both read the same typography local, taking titleStyle
                    // here and bodyStyle for the subtitle.
                    TypeStyle titleStyle = ((LocalStyle) composer2.consume(localsKtValue)).titleStyle;

                    ShapeProvider.text(
                            stringResource,
                            null,
                            0L,
                            0L,
                            FontWeights.HEADING,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            titleStyle,
                            composer2, 1572864,
                            0,
                            131006
                    );

                    // Padding in which only the second value, 2.0, is nonzero, applied to the
                    // subtitle.
                    Modifier modifierPadding = ComposeHelpers.paddingWithDefaults(root, 0.0f, 2.0f, 0.0f, 0.0f, 13);

                    String subtitle = StringResources.string(2131559151, composer2);
                    TypeStyle bodyStyle = ((LocalStyle) composer2.consume(localsKtValue)).bodyStyle;

                    // Subtitle is drawn in the theme's secondary color, below the title inside the
                    // same column.
                    ShapeProvider.text(
                            subtitle,
                            modifierPadding,
                            AppThemeDefaults.colors(composer2).secondaryColor,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            bodyStyle,
                            composer2, 48,
                            0,
                            131064
                    );

                    // Closes the column node before the trailing spacer and switch are added to
                    // the row.
                    composer2.endNode();
                    // 12-unit gap matching the one after the icon, placing the switch at the row's
                    // end.
                    StringResources.spacer(composer2, SizeModifiers.width(root, 12f));

                    // The switch reads enabled and reports changes to the same callback as the
                    // row's toggle.
                    ToggleSwitch.render(
                            this.enabled,
                            callback,
                            null,
                            false,
                            AppThemeDefaults.switchColors(composer2),
                            null,
                            composer2, 0,
                            92);

                    // Closes the row node opened above.
                    composer2.endNode();

                } else {
                    // Skip path: the row and its children are kept unchanged from the last
                    // composition.
                    composer2.skipToGroupEnd();
                }

                return unit;
            }
        }
    }

    /**
     * kind 0 constructor; payload is a ChatState here, a Lambda1 callback otherwise.
     */
    public ChatPanelLambda(final ChatState s, final boolean enabled) {
        // Status variant; invoke later casts payload back to ChatState.
        this.kind = 0;
        this.payload = s;
        this.enabled = enabled;
    }
}
