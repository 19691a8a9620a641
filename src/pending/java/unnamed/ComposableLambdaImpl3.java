/*
 * A two-argument function object whose behaviour is chosen by the stored kind, with owner and
 * content cast to a different pair of types in each case. Kind 0 passes the composer, owner and
 * content to ComposeRunner.run. Kind 1 hands an index and element to a holder unless the element's
 * key is filtered out. Kind 2 composes dialog content only while a toolbar entry's active state is
 * true, otherwise deactivating or skipping the group. Any other kind records a canvas and position
 * on a coordinator and observes reads while it is attached. Every case returns UnitValue.instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposableLambdaImpl3 extends IntValueBase implements BinaryOperation {
    /**
     * Kind selects the behaviour; the shorter constructor always uses kind 0.
     */
    public final int kind;
    public final java.lang.Object owner;
    public final java.lang.Object content;

    /**
     * This constructor fixes kind at 0 and ignores its int argument, so it can only build the
     * ComposeRunner case.
     */
    public ComposableLambdaImpl3(InputSessionApi view, BinaryOperation content, int unused) {
        super(2);
        kind = 0;
        this.owner = view;
        this.content = content;
    }

    @Override
    public final java.lang.Object apply(java.lang.Object receiver, java.lang.Object p1) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) receiver;
                ((java.lang.Number) p1).intValue();
                ComposeRunner.run((InputSessionApi) owner, (BinaryOperation) content, composer, ChangedFlags.update(1));
                return UnitValue.instance;
            case 1:
                // Items whose key is in the filtered set are neither handled nor announced.
                int index = ((java.lang.Number) receiver).intValue();
                ElementScope details = (ElementScope) p1;
                ResumeHolder holder = (ResumeHolder) content;
                if (!((FilteredChildren) owner).filtered.contains(details.key)) {
                    holder.handle(index, details);
                    holder.changes.emit(UnitValue.instance);
                }
                return UnitValue.instance;
            case 2:
                Composer composer1 = (Composer) receiver;
                int changed = ((java.lang.Number) p1).intValue();
                // The low two bits decide the first argument. For example, changed 2 gives false
                // and 0, and changed 3 gives true and 1; when shouldExecute returns false the
                // whole group is skipped.
                if (composer1.shouldExecute((changed & 0x3) != 2, changed & 1)) {
                    // The active state is used as the movable group key and as the show condition.
                    Boolean showDialogState = (Boolean) ((ToolbarEntry) owner).activeState.getValue();
                    boolean target = showDialogState;
                    BinaryOperation dialogContent = (BinaryOperation) content;

                    composer1.a0(showDialogState);
                    boolean boolKey = composer1.g(target);
                    if (target) {
                        dialogContent.apply(composer1, 0);
                    } else {
                        // Deactivating requires that no nodes are emitted yet in this group.
                        if (composer1.l != 0) {
                            Checks2.fail("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        if (!composer1.getInserting()) {
                            // Whether the group is skipped cheaply with R() or deactivated depends
                            // on what g(target) returned for the inactive key.
                            if (!boolKey) {
                                composer1.R();
                            } else {
                                // Deactivates the rest of the current group
                                ComposeGroup group = composer1.G;
                                int slot = group.currentGroup;
                                int payloadIndex = group.currentEnd;
                                Inserter anchorManager = composer1.M;
                                // getClass() throws NullPointerException here if the composer has
                                // no inserter.
                                anchorManager.getClass();

                                // The preamble is pushed before DEACTIVATE so that both are on the
                                // change list before the slot range is removed.
                                anchorManager.pushPreamble(false);
                                anchorManager.changeList.operations.push(NodeOperation.DEACTIVATE);

                                // The slot range of the skipped group is removed before skipping
                                // to its end.
                                ValueHelper.removeRange(slot, payloadIndex, composer1.s);

                                composer1.G.skipToGroupEnd();
                            }
                        }
                    }
                    // Resets the pending reuse marker once the composer is back at the marked
                    // parent.
                    if (composer1.y && composer1.G.parent == composer1.z) {
                        composer1.z = -1;
                        composer1.y = false;
                    }
                    // This runs on both the active and inactive paths, after the reuse marker is
                    // checked.
                    composer1.endReplaceGroup();
                } else {
                    composer1.skipToGroupEnd();
                }
                return UnitValue.instance;
            // All kinds other than 0, 1 and 2 reach this case, because the general constructor
            // does not check its range.
            default:
                DrawCanvas drawCanvas = (DrawCanvas) receiver;
                PositionProvider positionProvider = (PositionProvider) p1;
                ActiveJob coordinator = (ActiveJob) owner;
                CacheKey2 coordinatorNode = coordinator.node;

                // A detached node only records that drawing was skipped; reads are observed only
                // while attached.
                if (coordinatorNode.isAttached()) {
                    coordinator.drawCanvas = drawCanvas;
                    coordinator.positionProvider = positionProvider;

                    SnapshotObserver snapshotObserver = ((InputSessionApi) SnapshotLookup.requireOwner(coordinatorNode)).getSnapshotObserver();
                    LayerProperties layerProps = ActiveJob.SHARED_LAYER_PROPERTIES;

                    SwitchDispatcher caseValue = SwitchDispatcher.Case0;
                    FragmentCallbackAction action = (FragmentCallbackAction) content;
                    // The owner's snapshot observer records reads made by the action, with the
                    // coordinator as scope and Case0 as the dispatcher.
                    snapshotObserver.observer.observeReads(coordinator, caseValue, action);

                    // The flag is cleared only after observeReads returns, so an exception leaves
                    // its previous value in place.
                    coordinator.drawSkipped = false;
                } else {
                    coordinator.drawSkipped = true;
                }
                return UnitValue.instance;
        }
    }

    /**
     * The stored kind is taken directly from source; for example, source 3 selects the drawing
     * case.
     */
    public ComposableLambdaImpl3(java.lang.Object owner, java.lang.Object content, int source) {
        super(2);
        kind = source;
        this.owner = owner;
        this.content = content;
    }
}
