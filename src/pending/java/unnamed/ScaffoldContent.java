/*
 * Wraps a content lambda and, unless the composer skips the group, runs it inside a layout chosen
 * by caseIndex. Cases 0 to 6 each build a modifier, open a box node with the same measure policy,
 * write the policy, the local map, the key hash and the wrapped modifier into it, call the content
 * between startNode and endNode, and then close the node. The default case emits no node and
 * instead provides a text style around the content. Each branch decodes the change bits from the
 * second argument in the same way, and each branch returns Unit on both the skip path and the run
 * path.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Composable wrapper that places content in a layout node according to caseIndex. Cases 0 and 1
 * use an inset-padded box, cases 2 and 3 use a minimum-width box, cases 4 to 6 use a plain box,
 * and any other index applies body text style instead.
 */
public final class ScaffoldContent implements BinaryOperation {

    /**
     * Fixed at construction, so one instance always takes the same branch. Negative values and
     * values above 6 fall to the default case.
     */
    public final int caseIndex;
    /**
     * Receives the same composer this class is using. In cases 0 to 6 anything it emits becomes a
     * child of the box node opened around it.
     */
    public final BinaryOperation content;

    /**
     * caseIndex selects the layout. content is invoked inside that layout with a change mask of 0.
     */
    public ScaffoldContent(int i, BinaryOperation binaryOperation) {
        this.caseIndex = i;
        this.content = binaryOperation;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Each branch repeats the change-bit check and the skip call on its own. A new case has to
        // copy that check, and it has to return Unit on both paths like the others.
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                // obj2 carries the change bits. Bit 0 forces composition, and a value of 2 in the
                // low two bits means nothing changed, which allows skipping.
                int intValue = ((Number) obj2).intValue();
                boolean shouldRecompose = false;
                int returnObject;
                // Only bit 0 is kept here. It is passed to shouldExecute as a separate second
                // argument, apart from the combined decision in shouldRecompose.
                returnObject = intValue & 1;
                // For example, 2 gives no forced recomposition and lets the composer skip, while 3
                // or 0 forces the body to run.
                if (returnObject != 0 || (intValue & 3) != 2) {
                    shouldRecompose = true;
                }

                // When shouldExecute returns false, skipToGroupEnd leaves the group as it was. No
                // node is started and the content is not called, so the startNode and endNode pair
                // is entered only in the other branch.
                if (!composer.shouldExecute(shouldRecompose, returnObject)) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 0 applies window insets with the default inset values, then adds
                    // vertical alignment.
                    Modifier padded = ComposeHelpers.padWithInsets(ModifierCompanion.DEFAULT, InsetValues.DEFAULT);
                    // The alignment element is chained after the inset padding, so in the modifier
                    // chain it sits inside the padded modifier. Cases 0 and 1 share the same
                    // alignment value.
                    ContentHolder alignment = Palette.verticalAlign;
                    Modifier aligned = padded.then(new ElementWrapper2(alignment));
                    // The box aligns its children with boxAlign. false means the minimum
                    // constraints are not propagated to the children.
                    MeasurePolicy measurePolicy = BoxCompat.measurePolicy(Palette.boxAlign, false);
                    // The compound key hash and the local map are read before the node starts, so
                    // the node records the scope it was created in.
                    int keyHash = CompositionKeys.currentHash(composer);
                    CompositionLocalMap localMap = composer.getCurrentState();
                    // The node is given this wrapped modifier, not aligned itself. Because the
                    // wrap takes the composer, it is rebuilt on every executed pass of this
                    // branch.
                    Modifier another = CoroutineLauncher.wrapModifier(composer, aligned);

                    Constants.nodeCompanion.getClass();
                    // The applier is the factory that createNode needs. It is used only on the
                    // inserting path.
                    PlatformOptions applier = NodeSetters.nodeFactory;
                    // startNode must be matched by endNode below. The node is created on first
                    // composition and reused afterwards.
                    composer.startNode();
                    // Exactly one of createNode or useNode follows startNode on each path, so the
                    // setters below always have a current node to write into.
                    boolean isInserting = composer.getInserting();
                    if (isInserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, the local map, the key hash and the modifier are all
                    // written before the content is called, so the node is fully set up before any
                    // child is added to it.
                    NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy);
                    NodeUpdater.set(composer, NodeSetters.setLocalMap, localMap);
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    // Read again rather than reusing the earlier value. This second read feeds
                    // only the key hash check below.
                    isInserting = composer.getInserting();
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, to avoid a redundant node update.
                    if (isInserting || !Objects2.equal(composer.rememberedValue(), keyHash)) {
                        HashRotate.updateIfChanged(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, NodeSetters.setModifier, another);

                    // Content runs inside the node so that its children attach to this box.
                    this.content.apply(composer, 0);

                    // Closes the node opened at startNode only after the content returns, so the
                    // content's children are complete before the box is closed.
                    composer.endNode();
                }

                return UnitValue.instance;
            }
            case 1: {
                Composer composer = (Composer) obj;
                // Decoded the same way as in case 0. For 5, bit 0 is set, so shouldRecompose is
                // true even though the low two bits are 1 and not 2.
                int intValue = ((Number) obj2).intValue();
                boolean shouldRecompose = false;
                int returnObject;
                returnObject = intValue & 1;
                if (returnObject != 0 || (intValue & 3) != 2) {
                    shouldRecompose = true;
                }

                if (!composer.shouldExecute(shouldRecompose, returnObject)) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 1 works like case 0 but starts from a PaddingValue(1.0F, false) base
                    // and uses the ALTERNATE inset values.
                    Modifier padded = ComposeHelpers.padWithInsets(new PaddingValue(1.0F, false), InsetValues.ALTERNATE);
                    ContentHolder alignment = Palette.verticalAlign;
                    // The alignment is again chained after the padding, so the padding base and
                    // the inset values are the only differences from case 0.
                    Modifier aligned = padded.then(new ElementWrapper2(alignment));
                    MeasurePolicy measurePolicy = BoxCompat.measurePolicy(Palette.boxAlign, false);
                    int keyHash = CompositionKeys.currentHash(composer);
                    CompositionLocalMap localMap = composer.getCurrentState();
                    Modifier another = CoroutineLauncher.wrapModifier(composer, aligned);

                    Constants.nodeCompanion.getClass();
                    PlatformOptions applier = NodeSetters.nodeFactory;
                    // As in case 0, this startNode is balanced by the endNode at the end of the
                    // branch, with the content called between them.
                    composer.startNode();
                    boolean isInserting = composer.getInserting();
                    if (isInserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy);
                    NodeUpdater.set(composer, NodeSetters.setLocalMap, localMap);
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    isInserting = composer.getInserting();
                    // On a later pass that is not inserting and whose remembered value equals
                    // keyHash, the write is skipped. If keyHash differs, it is written again.
                    if (isInserting || !Objects2.equal(composer.rememberedValue(), keyHash)) {
                        HashRotate.updateIfChanged(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, NodeSetters.setModifier, another);

                    this.content.apply(composer, 0);

                    composer.endNode();
                }

                return UnitValue.instance;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                boolean shouldRecompose = false;
                int returnObject;
                // For 6, bit 0 is clear and the low two bits are 2, so shouldRecompose stays false
                // and shouldExecute may skip the group.
                returnObject = intValue & 1;
                if (returnObject != 0 || (intValue & 3) != 2) {
                    shouldRecompose = true;
                }

                if (!composer.shouldExecute(shouldRecompose, returnObject)) {
                    composer.skipToGroupEnd();
                } else {
                    float width = ComposableLambdas.narrowWidth;
                    // Case 2 sets a minimum width of narrowWidth. The trailing 2 leaves the
                    // maximum unbounded.
                    Modifier sized = SizeModifiers.widthIn(ModifierCompanion.DEFAULT, width, 0.0F, 2);

                    // Cases 2 and 3 add no alignment element, so the box measure policy is the
                    // only source of alignment for their content.
                    MeasurePolicy measurePolicy = BoxCompat.measurePolicy(Palette.boxAlign, false);
                    int keyHash = CompositionKeys.currentHash(composer);
                    CompositionLocalMap localMap = composer.getCurrentState();
                    // The width-limited modifier is wrapped directly, with nothing chained after
                    // it, unlike cases 0 and 1.
                    Modifier another = CoroutineLauncher.wrapModifier(composer, sized);

                    Constants.nodeCompanion.getClass();
                    PlatformOptions applier = NodeSetters.nodeFactory;
                    composer.startNode();
                    boolean isInserting = composer.getInserting();
                    if (isInserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy);
                    NodeUpdater.set(composer, NodeSetters.setLocalMap, localMap);
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    isInserting = composer.getInserting();
                    if (isInserting || !Objects2.equal(composer.rememberedValue(), keyHash)) {
                        HashRotate.updateIfChanged(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, NodeSetters.setModifier, another);

                    this.content.apply(composer, 0);

                    // The node closes after the content, in the same place as in every other
                    // node-emitting case.
                    composer.endNode();
                }

                return UnitValue.instance;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                boolean shouldRecompose = false;
                int returnObject;
                returnObject = intValue & 1;
                // For 7, bit 0 is set, so shouldRecompose is true whatever the low two bits are.
                if (returnObject != 0 || (intValue & 3) != 2) {
                    shouldRecompose = true;
                }

                if (!composer.shouldExecute(shouldRecompose, returnObject)) {
                    composer.skipToGroupEnd();
                } else {
                    float width = ComposableLambdas.wideWidth;
                    // Case 3 is case 2 with wideWidth as the minimum width.
                    Modifier sized = SizeModifiers.widthIn(ModifierCompanion.DEFAULT, width, 0.0F, 2);

                    MeasurePolicy measurePolicy = BoxCompat.measurePolicy(Palette.boxAlign, false);
                    int keyHash = CompositionKeys.currentHash(composer);
                    CompositionLocalMap localMap = composer.getCurrentState();
                    Modifier another = CoroutineLauncher.wrapModifier(composer, sized);

                    Constants.nodeCompanion.getClass();
                    PlatformOptions applier = NodeSetters.nodeFactory;
                    // The node steps from here to endNode are the same in all seven node-emitting
                    // cases. A change to one of them has to be made in each case to keep them
                    // alike.
                    composer.startNode();
                    boolean isInserting = composer.getInserting();
                    if (isInserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy);
                    NodeUpdater.set(composer, NodeSetters.setLocalMap, localMap);
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    isInserting = composer.getInserting();
                    if (isInserting || !Objects2.equal(composer.rememberedValue(), keyHash)) {
                        HashRotate.updateIfChanged(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, NodeSetters.setModifier, another);

                    this.content.apply(composer, 0);

                    // The narrow and wide boxes close in the same way, so only the width read at
                    // the top separates case 3 from case 2.
                    composer.endNode();
                }

                return UnitValue.instance;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                boolean shouldRecompose = false;
                int returnObject;
                returnObject = intValue & 1;
                if (returnObject != 0 || (intValue & 3) != 2) {
                    shouldRecompose = true;
                }

                if (!composer.shouldExecute(shouldRecompose, returnObject)) {
                    composer.skipToGroupEnd();
                } else {
                    // Cases 4, 5 and 6 emit an identical unmodified box.
                    MeasurePolicy measurePolicy = BoxCompat.measurePolicy(Palette.boxAlign, false);
                    int keyHash = CompositionKeys.currentHash(composer);
                    CompositionLocalMap localMap = composer.getCurrentState();
                    // The base modifier is wrapped with no size, padding or alignment added, so
                    // the node gets only what the wrap itself adds.
                    Modifier another = CoroutineLauncher.wrapModifier(composer, ModifierCompanion.DEFAULT);

                    Constants.nodeCompanion.getClass();
                    PlatformOptions applier = NodeSetters.nodeFactory;
                    composer.startNode();
                    boolean isInserting = composer.getInserting();
                    if (isInserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy);
                    NodeUpdater.set(composer, NodeSetters.setLocalMap, localMap);
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    isInserting = composer.getInserting();
                    if (isInserting || !Objects2.equal(composer.rememberedValue(), keyHash)) {
                        HashRotate.updateIfChanged(keyHash, composer, keyHash, setKeyHash);
                    }
                    // The modifier is written last here, as in the other cases, after the key hash
                    // check.
                    NodeUpdater.set(composer, NodeSetters.setModifier, another);

                    this.content.apply(composer, 0);

                    composer.endNode();
                }

                return UnitValue.instance;
            }
            // Same body as case 4, step for step. Indexes 4 and 5 produce the same plain box.
            case 5: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                boolean shouldRecompose = false;
                int returnObject;
                returnObject = intValue & 1;
                if (returnObject != 0 || (intValue & 3) != 2) {
                    shouldRecompose = true;
                }

                if (!composer.shouldExecute(shouldRecompose, returnObject)) {
                    composer.skipToGroupEnd();
                } else {
                    MeasurePolicy measurePolicy = BoxCompat.measurePolicy(Palette.boxAlign, false);
                    int keyHash = CompositionKeys.currentHash(composer);
                    CompositionLocalMap localMap = composer.getCurrentState();
                    // Wraps the same bare base modifier as cases 4 and 6.
                    Modifier another = CoroutineLauncher.wrapModifier(composer, ModifierCompanion.DEFAULT);

                    Constants.nodeCompanion.getClass();
                    PlatformOptions applier = NodeSetters.nodeFactory;
                    composer.startNode();
                    boolean isInserting = composer.getInserting();
                    if (isInserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy);
                    NodeUpdater.set(composer, NodeSetters.setLocalMap, localMap);
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    isInserting = composer.getInserting();
                    if (isInserting || !Objects2.equal(composer.rememberedValue(), keyHash)) {
                        HashRotate.updateIfChanged(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, NodeSetters.setModifier, another);

                    this.content.apply(composer, 0);

                    composer.endNode();
                }

                return UnitValue.instance;
            }
            // Matches cases 4 and 5 exactly. Any of the three indexes gives the same box around
            // the content.
            case 6: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                boolean shouldRecompose = false;
                int returnObject;
                returnObject = intValue & 1;
                if (returnObject != 0 || (intValue & 3) != 2) {
                    shouldRecompose = true;
                }

                if (!composer.shouldExecute(shouldRecompose, returnObject)) {
                    composer.skipToGroupEnd();
                } else {
                    MeasurePolicy measurePolicy = BoxCompat.measurePolicy(Palette.boxAlign, false);
                    int keyHash = CompositionKeys.currentHash(composer);
                    CompositionLocalMap localMap = composer.getCurrentState();
                    Modifier another = CoroutineLauncher.wrapModifier(composer, ModifierCompanion.DEFAULT);

                    Constants.nodeCompanion.getClass();
                    PlatformOptions applier = NodeSetters.nodeFactory;
                    composer.startNode();
                    boolean isInserting = composer.getInserting();
                    if (isInserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy);
                    NodeUpdater.set(composer, NodeSetters.setLocalMap, localMap);
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    isInserting = composer.getInserting();
                    if (isInserting || !Objects2.equal(composer.rememberedValue(), keyHash)) {
                        HashRotate.updateIfChanged(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, NodeSetters.setModifier, another);

                    // The content is again called with a change mask of 0. Its low two bits are 0,
                    // not 2, so a content that decodes its bits the way this class does cannot
                    // skip on that value.
                    this.content.apply(composer, 0);

                    composer.endNode();
                }

                return UnitValue.instance;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                boolean shouldRecompose = false;
                int returnObject;
                returnObject = intValue & 1;
                if (returnObject != 0 || (intValue & 3) != 2) {
                    shouldRecompose = true;
                }

                // The default case uses the same skip test as the box cases. With no node to
                // balance, a skipped pass only calls skipToGroupEnd.
                if (!composer.shouldExecute(shouldRecompose, returnObject)) {
                    composer.skipToGroupEnd();
                } else {
                    // The default case emits no node. It copies the body typography with a mask
                    // that keeps most fields and provides that style to the content.
                    TextStyleProvider.provide(
                            TextStyle.copy(ThemeTypography.current(TypographyTokens.body, composer), 0L, 0L, null, null, 0L, 0L, 0L, null, 16744447),
                            this.content, composer, 0);
                }

                // Unit is returned whether the style was provided or the group was skipped, the
                // same as in every other branch.
                return UnitValue.instance;
            }
        }
    }
}
