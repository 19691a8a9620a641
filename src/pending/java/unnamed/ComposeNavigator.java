/*
 * A navigator registered under the name "composable" that keeps its back stack and its set of
 * in-transition entries inside the shared NavState, plus a pendingPop flag. popEntries pushes each
 * given entry onto the state after marking both it and the current top of the back stack as
 * transitioning, and finally clears pendingPop. pushEntry asks the state to pop an entry with a
 * transition and sets pendingPop. resumeEntry marks one entry as transitioning and caps its
 * lifecycle at STARTED when it is still in the back queue.
 */
package unnamed;

import androidx.navigation.NavBackStackEntry;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

@NavigatorName("composable")
public final class ComposeNavigator extends Navigator {
    /**
     * Set to TRUE by pushEntry and back to FALSE at the end of popEntries.
     */
    public final SnapshotState pendingPop = MutableStateKt.mutableStateOf(Boolean.FALSE);

    @Override
    public final NavDestination createController() {
        return new DelegatingHolder(
                this,
                DefaultDestinationContent.INSTANCE
        );
    }

    @Override
    public final void popEntries(List entries, PopCallback pk) {
        outer:
        for (NavBackStackEntry entryToPop : (List<NavBackStackEntry>) entries) {
            NavState navEntry = this.getState();
            FlowHolder backStackHolder = navEntry.backStack;
            MutableStateFlow transitionsState = navEntry.transitionsInProgress;
            Iterable inTransition = (Iterable) transitionsState.getValue();
            // Entries already in transition and already on the back stack are skipped
            check:
            {
                // An empty transition collection skips the whole check. Otherwise an entry is
                // skipped only if it is found by identity both in the transitions and on the
                // current back stack; the loop then moves on without touching state.
                if (!(inTransition instanceof Collection) || !((Collection) inTransition).isEmpty()) {
                    Iterator iterator = inTransition.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break check;
                        }
                    } while ((NavBackStackEntry) iterator.next() != entryToPop);
                    Iterable currentBackStack = (Iterable) backStackHolder.flow.getValue();
                    if (!(currentBackStack instanceof Collection) || !((Collection) currentBackStack).isEmpty()) {
                        for (NavBackStackEntry entry : (Iterable<NavBackStackEntry>) currentBackStack) {
                            if (entry == entryToPop) {
                                continue outer;
                            }
                        }
                    }
                }
            }
            // The entry on top of the stack before the push also joins the transitions, so both
            // the outgoing and the incoming entry are marked. On an empty stack only the pushed
            // entry is added.
            NavBackStackEntry previousEntry = (NavBackStackEntry) CollectionUtils.lastOrNull((List) backStackHolder.flow.getValue());
            if (previousEntry != null) {
                // Each update reads the set fresh and stores a new set built with plus, so the
                // second addition below sees the first.
                transitionsState.updateState(null, MutableStateKt.plus((Set) transitionsState.getValue(), previousEntry));
            }
            transitionsState.updateState(null, MutableStateKt.plus((Set) transitionsState.getValue(), entryToPop));
            navEntry.push(entryToPop);
        }
        // Runs after the loop, even when entries is empty.
        pendingPop.setValue(Boolean.FALSE);
    }

    @Override
    public final void pushEntry(final NavBackStackEntry entry, final boolean savedState) {
        this.getState().popWithTransition(entry, savedState);
        this.pendingPop.setValue(Boolean.TRUE);
    }

    /**
     * The entry is added to the transitions before the back-queue check, so it stays marked even
     * when Logger2.fail is reached.
     */
    public final void resumeEntry(final NavBackStackEntry navBackStackEntry) {
        final NavState state = this.getState();
        final MutableStateFlow transitionsState = state.transitionsInProgress;
        transitionsState.updateState(null, MutableStateKt.plus((Set) transitionsState.getValue(), navBackStackEntry));
        final BackStack backStack = state.navController.impl;
        // Only an entry still present in the controller's back queue gets its maximum lifecycle
        // set to STARTED.
        if (backStack.backQueue.contains(navBackStackEntry)) {
            navBackStackEntry.setMaxLifecycle(LifecycleState2.STARTED);
            return;
        }
        Logger2.fail("Cannot transition entry that is not in the back stack");
    }
}
