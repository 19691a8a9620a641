/*
 * Coroutine body that prunes navigation state once its guard holds. The guard requires scope's
 * source current value to equal scope's stateFlag value, and either the controller's stack peek to
 * be null or the flag to equal key. When it holds, the body removes each back-stack entry listed
 * by itemsFlow from the navigator's store. It then deletes from the slots table every entry whose
 * key differs from the routeId of the entry held in stateFlag. invoke builds a fresh copy bound to
 * the given continuation and runs it to completion at once.
 */
package unnamed;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import kotlin.coroutines.Continuation;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class CleanupSuspendLambda extends SizedBaseNode implements BinaryOperation {
    public final NavController state;
    public final Anchor scope;
    public final NavBackStackEntry key;
    public final ComposeNavigator navigator;
    public final SlotMap slots;
    public final ValueHolder itemsFlow;

    public CleanupSuspendLambda(Anchor scope, NavController state, NavBackStackEntry key, SlotMap slots, ValueHolder itemsFlow, ComposeNavigator navigator, Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
        this.state = state;
        this.key = key;
        this.slots = slots;
        this.itemsFlow = itemsFlow;
        this.navigator = navigator;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new CleanupSuspendLambda(this.scope, this.state, this.key, this.slots, this.itemsFlow, this.navigator, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed resume result is rethrown before any state is touched.
        ResultUtils.throwOnFailure($result);
        if (Objects2.equal(this.scope.source.current(), this.scope.stateFlag.getValue()) && (this.state.store.stack.peek() == null || Objects2.equal(this.scope.stateFlag.getValue(), this.key))) {
            Iterator it = ((List) this.itemsFlow.getValue()).iterator();
            while (it.hasNext()) {
                this.navigator.getStore().remove((NavBackStackEntry) it.next());
            }
            // Remove every slot whose key is not the current route.
            SlotMap slotMap = this.slots;
            long[] control = slotMap.control;
            // control packs eight one-byte markers into each long; the scan covers words 0 to
            // length - 2, so an array shorter than two words is not scanned at all.
            int lastGroup = control.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = control[group];
                    if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                        // A group has eight slots except the last, which has seven: when group ==
                        // lastGroup, ~0 >>> 31 is 1. E.g. with control length 3, group 0 scans 8
                        // slots and group 1 scans 7.
                        int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // A marker byte below 128 marks an occupied slot. word is a local
                            // copy, so markers rewritten during removal do not change the rest of
                            // this group's scan.
                            if ((255 & word) < 128) {
                                int index = (group << 3) + slot;
                                Object slotKey = slotMap.keys[index];
                                float slotValue = slotMap.values[index];
                                // stateFlag's value is cast to NavBackStackEntry on every
                                // comparison, so it must hold one.
                                if (!Objects2.equal((String) slotKey, ((NavBackStackEntry) this.scope.stateFlag.getValue()).routeId)) {
                                    slotMap.size--;
                                    long[] metadata = slotMap.control;
                                    int mask = slotMap.mask;
                                    int wordIndex = index >> 3;
                                    int shift = (index & 7) << 3;
                                    // The slot's byte is replaced by 254, and the same word is
                                    // also stored at a second index computed from mask. E.g. with
                                    // mask 15, index 3 writes words 0 and 2, while index 10 writes
                                    // word 1 twice.
                                    metadata[(((index - 7) & mask) + (mask & 7)) >> 3] = metadata[wordIndex] = (metadata[wordIndex] & (~(255L << shift))) | (254L << shift);
                                    // The key reference is cleared; values is a float array and is
                                    // left unchanged.
                                    slotMap.keys[index] = null;
                                }
                            }
                            word >>= 8;
                        }
                        // Only the last group is short, so this ends the scan after that group.
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        return UnitValue.instance;
    }

    /**
     * The return value of invokeSuspend is discarded, and invoke returns Unit whenever it returns
     * normally.
     */
    @Override
    public final Object invoke(Object scope, Object obj) {
        CleanupSuspendLambda lambda = (CleanupSuspendLambda) create((Continuation) obj, (CoroutineScope) scope);
        Unit unit = UnitValue.instance;
        lambda.invokeSuspend(unit);
        return unit;
    }
}
