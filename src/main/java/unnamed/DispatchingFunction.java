/*
 * Implements a Callback whose transform method dispatches on a case id fixed at construction and
 * casts the stored receiver to the type that case needs. Case 2 passes a String to
 * MainActivity.hasPermission and returns its result. Case 12 finds the navigation controller for a
 * Context and restores it from a saved Bundle. It fills the controller's shared navState
 * (navigator state, back stack, id map and saved back-stack states) and its deep-link flag, then
 * calls restoreState. Case 16 formats one element of a kotlinx SerialDescriptor. Any other id
 * fails only when transform is called, not at construction.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import androidx.compose.runtime.MutableState;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DispatchingFunction implements Callback {
    /**
     * Chooses the branch of transform; 2, 12 and 16 are handled, and any other value is accepted
     * here but throws once transform runs.
     */
    public final int caseId;
    /**
     * Cast by the chosen branch: a MainActivity for case 2, a Context for case 12, a
     * SerialDescriptor for case 16; any other type raises ClassCastException in transform.
     */
    public final Object receiver;

    public DispatchingFunction(int caseId, Object receiver) {
        this.caseId = caseId;
        this.receiver = receiver;
    }

    @Override
    public final Object transform(Object obj) {
        float consumed = 0.0f;
        int offset = 0;
        boolean defaultInclude = true;
        Object result = null;
        switch (this.caseId) {
            case 2: {
                MainActivity mainActivity = (MainActivity) this.receiver;
                String str = (String) obj;
                int defaultValue = MainActivity.defaultValue;
                // Dereferences str, so a null argument fails here with NullPointerException before
                // hasPermission is reached.
                str.getClass();
                return mainActivity.hasPermission(str);
            }
            case 12: {
                Context context = (Context) this.receiver;
                Bundle bundle = (Bundle) obj;
                // All later steps work on the controller found for this context, and that same
                // instance is returned at the end.
                NavigationController navController = Lazies.findNavController(context);
                if (bundle != null) {
                    // The class loader is set before any read so that parcelables of the app's own
                    // classes can be unmarshalled from the Bundle.
                    bundle.setClassLoader(navController.context.getClassLoader());
                }
                NavControllerState navControllerState = navController.navState;
                LinkedHashMap stateMap = navControllerState.stateMap;
                if (bundle != null) {
                    Bundle navigatorState;
                    if (bundle.containsKey("android-support-nav:controller:navigatorState")) {
                        navigatorState = bundle.getBundle("android-support-nav:controller:navigatorState");
                        // A key that exists but holds null counts as broken state: the helper is
                        // called, and throw null ends the path even if the helper returns.
                        if (navigatorState == null) {
                            ContextRepository.throwMissingSavedState("android-support-nav:controller:navigatorState");
                            throw null;
                        }
                    } else {
                        navigatorState = null;
                    }
                    navControllerState.navigatorState = navigatorState;
                    // Both fields are overwritten on every non-null restore, so a Bundle without
                    // these keys leaves them null instead of keeping older values.
                    navControllerState.backStack = bundle.containsKey("android-support-nav:controller:backStack")
                            ? (Bundle[]) ContextRepository.getParcelableList("android-support-nav:controller:backStack", bundle)
                            .toArray(new Bundle[0]) : null;
                    // stateMap is emptied before the saved back-stack states are read, so
                    // afterwards it holds only entries from this Bundle.
                    stateMap.clear();
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds")
                            && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                        int[] intArray = bundle.getIntArray("android-support-nav:controller:backStackDestIds");
                        if (intArray == null) {
                            ContextRepository.throwMissingSavedState("android-support-nav:controller:backStackDestIds");
                            throw null;
                        }
                        List stringArrayList = bundle.getStringArrayList("android-support-nav:controller:backStackIds");
                        if (stringArrayList == null) {
                            ContextRepository.throwMissingSavedState("android-support-nav:controller:backStackIds");
                            throw null;
                        }
                        int idIndex = 0;
                        // Pairs the i-th destination id with the i-th string: ids [5, 7] with
                        // strings ["a", "b"] map 5 to a and 7 to b. A repeated id keeps the later
                        // string, and a shorter string list throws IndexOutOfBoundsException.
                        for (int destId : intArray) {
                            int nextIdIndex = idIndex + 1;
                            Integer destKey = destId;
                            // An empty id is stored as null
                            navControllerState.backStackIdMap.put(destKey,
                                    !ObjectChecks.equal(stringArrayList.get(idIndex), "") ? (String) stringArrayList.get(idIndex) : null);
                            idIndex = nextIdIndex;
                        }
                    }
                    if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                        ArrayList<String> stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates");
                        if (stateIds == null) {
                            ContextRepository.throwMissingSavedState("android-support-nav:controller:backStackStates");
                            throw null;
                        }
                        int stateCount = stateIds.size();
                        int stateIndex = 0;
                        while (stateIndex < stateCount) {
                            Object stateItem = stateIds.get(stateIndex);
                            stateIndex++;
                            String stateId = (String) stateItem;
                            // A listed id without a key of its own is skipped and gets no stateMap
                            // entry. For id x with two Bundles under the key ending in :x,
                            // stateMap maps x to a deque of two BackStackEntryState objects in
                            // saved order.
                            if (bundle.containsKey("android-support-nav:controller:backStackStates:" + stateId)) {
                                ArrayList parcelableList = ContextRepository.getParcelableList("android-support-nav:controller:backStackStates:" + stateId,
                                        bundle);
                                int capacity = parcelableList.size();
                                EntryDeque entryDeque = new EntryDeque(capacity);
                                int entryCount = parcelableList.size();
                                int entryIndex = 0;
                                while (entryIndex < entryCount) {
                                    Object entryItem = parcelableList.get(entryIndex);
                                    entryIndex++;
                                    Bundle entryBundle = (Bundle) entryItem;
                                    entryDeque.addLast(new BackStackEntryState(entryBundle));
                                }
                                stateMap.put(stateId, entryDeque);
                            }
                        }
                    }
                }
                if (bundle != null) {
                    boolean deepLinkHandled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                    Boolean storedDeepLinkHandled;
                    // Both defaults differ only when the key is absent
                    if (!deepLinkHandled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                        storedDeepLinkHandled = null;
                    } else {
                        storedDeepLinkHandled = deepLinkHandled;
                    }
                    // The net result is the stored flag when the key is present and false
                    // otherwise: an absent key reads false, then true, so the null branch is
                    // taken.
                    navController.deepLinkHandled = storedDeepLinkHandled != null ? storedDeepLinkHandled.booleanValue() : false;
                }
                // The real controller restores itself from the same Bundle (the lines above are the
                // inlined copy of its restoreState; navState keeps what they read).
                navController.restoreState(bundle);
                return navController;
            }
            case 16: {
                SerialDescriptor typeDescriptor = (SerialDescriptor) this.receiver;
                int elementIndex = (Integer) obj;
                // Joins the element name and its descriptor's serial name: index 0 named start
                // with a kotlin.Int descriptor yields "start: kotlin.Int".
                return typeDescriptor.getElementName(elementIndex) + ": " + typeDescriptor.getElementDescriptor(elementIndex).getSerialName();
            }
            default:
                // Kinds 2, 12 (MainActivityContent's navigation-controller restore) and 16 only.
                throw new IllegalArgumentException("DispatchingFunction kind " + this.caseId);
        }
    }

    /**
     * Sets the same two fields as the other constructor, with caseId passed last.
     */
    public DispatchingFunction(Object receiver, Object extra, int caseId) {
        this.caseId = caseId;
        this.receiver = receiver;
    }
}
