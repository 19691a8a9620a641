/*
 * A parameterless value source that runs one action on an untyped target, chosen by caseId. Each
 * case casts target to the type it expects, so a target of the wrong type fails with
 * ClassCastException. Side-effect cases return UnitValue.instance. Query cases return a Boolean, a
 * service, a scope or an input connection.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

import android.os.Trace;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import java.util.Iterator;

public final class ActionDispatcher2 extends IntValueBase implements ValueSource {
    public final int caseId;
    public final Object target;

    public ActionDispatcher2(int i, Object obj) {
        super(0);
        this.caseId = i;
        this.target = obj;
    }

    @Override // unnamed.ValueSource
    public final Object getValue2() {
        switch (this.caseId) {
            case 0:
                Objects2.cancel(((ViewCollector) this.target).upstream, null);
                return UnitValue.instance;
            case 1:
                return UnitValue.instance;
            case 2:
                Anchor anchor = (Anchor) this.target;
                // True only when both the source's current state and the phase value are PostExit.
                return Boolean.valueOf(anchor.source.current() == ExitState.PostExit && anchor.phase.getValue() == ExitState.PostExit);
            case 3:
                ((FocusTargetState) this.target).refresh();
                return UnitValue.instance;
            case 4:
                Object systemService = ((View) ((ImeHelper) this.target).view).getContext().getSystemService("input_method");
                // getClass throws NullPointerException if the service lookup returned null, before
                // the cast.
                systemService.getClass();
                return (InputMethodManager) systemService;
            case 5:
                ConfigSource configSource = (ConfigSource) this.target;
                // The root is always flagged for layout; the pending child is flagged only when
                // one exists.
                configSource.layoutState.rootNode.needsLayout = true;
                LayoutChild layoutChild = configSource.layoutState.pendingChild;
                if (layoutChild != null) {
                    layoutChild.needsUpdate = true;
                }
                return UnitValue.instance;
            case 6:
                ToolbarEntry toolbarEntry = (ToolbarEntry) this.target;
                // The job is cancelled only while the state flow holds false; a null job is
                // skipped.
                if (!(Boolean) toolbarEntry.stateFlow.getValue()) {
                    CancelableJob job = toolbarEntry.job;
                    if (job != null) {
                        job.cancel();
                    }
                }
                return UnitValue.instance;
            case 7:
                ReleasableSet releasableSet = (ReleasableSet) ((BufferState) this.target).buffer.value;
                // A released store is left untouched. Entering twice only reports an error, so
                // install still runs and entered stays true.
                if (!releasableSet.released) {
                    if (releasableSet.entered) {
                        RuntimeErrors.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    releasableSet.install();
                    releasableSet.entered = true;
                }
                return UnitValue.instance;
            case 8:
                ItemCollection collection = (ItemList) this.target;
                // True if the collection itself has uneven breaks, or if any item whose source
                // equals PRIMARY_SOURCE does. An empty item list with no collection-level breaks
                // gives false.
                if (TextEditorHelper.hasUnevenBreaks(collection)) {
                    return true;
                }
                Iterator iterator = collection.items.iterator();
                while (iterator.hasNext()) {
                    ItemSource itemSource = (ItemSource) iterator.next();
                    if (Objects2.equal(itemSource.source, ComposeHelpers.PRIMARY_SOURCE) && TextEditorHelper.hasUnevenBreaks(itemSource)) {
                        return true;
                    }
                }
                return false;
            case 9:
                return (ScopeHandle) ((Input) this.target).scope;
            case 10:
                return ((TaskHost) this.target).resolve();
            case 11:
                WindowAttachment dynamicPopupHelper = (WindowAttachment) this.target;
                LayoutCoordinates nodeCoordinator = WindowAttachment.parentCoordinates(dynamicPopupHelper);
                // True only when the parent coordinates exist and are attached and a popup content
                // size is known.
                return Boolean.valueOf((nodeCoordinator != null && nodeCoordinator.isAttached() ? nodeCoordinator : null) != null && dynamicPopupHelper.getPopupContentSize_bOM6tXw() != null);
            case 12:
                PositionedDispatcher onPositionedDispatcher = (PositionedDispatcher) this.target;
                // pending is cleared before dispatch. The finally block closes the trace section
                // even if dispatch throws, keeping begin and end paired.
                onPositionedDispatcher.pending = null;
                Trace.beginSection("OnPositionedDispatch");
                try {
                    onPositionedDispatcher.dispatch();
                    return UnitValue.instance;
                } finally {
                    Trace.endSection();
                }
            case 13:
                ExceptionSource exceptionSource = ((SubcomposeSlotsHolder) this.target).requireAttachedState();
                ConfigSource rootSource = exceptionSource.node;
                int size = ((CommandQueue) ((WrappedList) rootSource.getRoot()).delegate).count;
                // Disposal and rescheduling run only when the stored generation differs from the
                // root's current command count.
                if (exceptionSource.generation != size) {
                    HashMap2 mutableScatterMap = exceptionSource.map;
                    Object[] objArr = mutableScatterMap.values;
                    long[] jArr = mutableScatterMap.control;
                    // Control words hold eight slot bytes each. A slot byte below 128 marks a slot
                    // with a value, and that value is flagged disposed.
                    int length = jArr.length - 2;
                    if (length >= 0) {
                        int i2 = 0;
                        while (true) {
                            long j = jArr[i2];
                            if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                                // i3 is 8 for every word before the last. When i2 equals length,
                                // ~(0) >>> 31 is 1, giving 7 slots, and the break below ends the
                                // scan.
                                int i3 = 8 - ((~(i2 - length)) >>> 31);
                                for (int i4 = 0; i4 < i3; i4++) {
                                    if ((255 & j) < 128) {
                                        ((ToolbarEntry) objArr[(i2 << 3) + i4]).disposed = true;
                                    }
                                    // Shifts the next slot's byte into the low eight bits.
                                    j >>= 8;
                                }
                                if (i3 != 8) {
                                    break;
                                }
                            }
                            if (i2 == length) {
                                break;
                            }
                            i2++;
                        }
                    }
                    // If a pending node exists, the root is scheduled only while layout is not
                    // enabled; otherwise it is cancelled only if it is not ready.
                    if (rootSource.pendingNode != null) {
                        if (!rootSource.layoutState.enabled) {
                            ConfigSource.schedule(rootSource, false, 7);
                        }
                    } else if (!rootSource.isReady()) {
                        ConfigSource.cancel(rootSource, false, 7);
                    }
                }
                return UnitValue.instance;
            case 14:
                // Each call creates a new connection on the view, with fullEditor false.
                return new BaseInputConnection(((AndroidTextInput) this.target).view, false);
            default:
                ((MutableHolder) this.target).state.setValue(UnitValue.instance);
                return UnitValue.instance;
        }
    }
}
