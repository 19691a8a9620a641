/*
 * Three lifecycle states, Uninitialized, Detached and Attached, declared in that order.
 */
package unnamed;

public enum LifecycleState {
   Uninitialized,
   Detached,
   Attached;
}
