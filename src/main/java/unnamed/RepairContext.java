package unnamed;

/**
 * The context a worker's block runs with (ChatUtilsKt.executeWorkerResult casts the provider's value to it).
 */
public interface RepairContext {
}
