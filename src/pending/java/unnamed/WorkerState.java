/*
 * Five named worker states, from CPU_ACQUIRED to TERMINATED; their ordinals follow this
 * declaration order.
 */
package unnamed;

public enum WorkerState {

    CPU_ACQUIRED,
    BLOCKING,
    PARKING,
    DORMANT,
    TERMINATED
}
