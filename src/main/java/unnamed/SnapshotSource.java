/*
 * Holds the current provisioning state in an AtomicReference. It starts as a NOT_PROVISIONED
 * snapshot and is replaced whole, either by a ModelContext when provisioning starts or by a
 * ProvisionedSnapshot when a state is set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SnapshotSource {
  public final AtomicReference stateRef;

  public SnapshotSource() {
    ProvisionedSnapshot initial =
        new ProvisionedSnapshot(new StateData(ProvisionState.NOT_PROVISIONED, null));
    stateRef = new AtomicReference<ModelConfig>(initial);
  }

  /**
   * Returns the current snapshot state. Never null.
   */
  public final ModelConfig currentState() {
    Object result = stateRef.get();
    result.getClass();
    return (ModelConfig) result;
  }

  public final ModelContext startProvisioning(Closeable2 closeable2, IndexSpec indexSpec) {
    closeable2.getClass();
    indexSpec.getClass();
    ModelContext context = new ModelContext(closeable2, indexSpec);
    // This is a plain set, not compare-and-set, so with concurrent callers the last write wins.
    // Readers see either the whole old object or the whole new one.
    stateRef.set(context);
    return context;
  }

  public final ProvisionedSnapshot setState(StateData snapshotState) {
    ProvisionedSnapshot snapshot = new ProvisionedSnapshot(snapshotState);
    stateRef.set(snapshot);
    return snapshot;
  }
}
