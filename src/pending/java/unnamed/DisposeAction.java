package unnamed;

import android.content.Context;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One disposable type serving many cleanups; kind selects which target/arg pair to undo, and the
 * casts assume the constructor was given the matching types.
 */
public final class DisposeAction implements Disposable {
    public final Object arg;
    public final int kind;
    public final Object target;

    public DisposeAction(Object target, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void dispose() {
        // Kinds 0 through 17 are listed cases; any other value, including a negative one, falls to
        // the insets cleanup in default.
        switch (this.kind) {
            case 0:
                ((Context) this.target).getApplicationContext().unregisterComponentCallbacks((ComponentCallbackListener) this.arg);
                return;
            case 1:
                ((Context) this.target).getApplicationContext().unregisterComponentCallbacks((MemoryTrimCallbacks) this.arg);
                return;
            case 2:
                ((SimpleTask) this.target).removeTask((CancellableTask) this.arg);
                return;
            case 3:
                ((NavEntry) this.target).lifecycleHolder.registry.removeObserver((LifecycleListRegistrar) this.arg);
                return;
            case 4:
                // Files are deleted only when the target flag is false; a true flag leaves every
                // draft file in place.
                if (!((Boolean) ((MutableValueState) this.target).getValue())) {
                    Iterable iterable = (Iterable) ((MutableValueState) this.arg).getValue();
                    // Drafts flagged cleanupOnDiscard are collected first and deleted afterwards;
                    // drafts without the flag keep their source files.
                    ArrayList arrayList = new ArrayList();
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (((AttachmentDraft) next).cleanupOnDiscard) {
                            arrayList.add(next);
                        }
                    }
                    Iterator selectedIterator = arrayList.iterator();
                    while (selectedIterator.hasNext()) {
                        // The result of delete is ignored, so a file that is already missing or
                        // cannot be removed does not stop the loop.
                        new File(((AttachmentDraft) selectedIterator.next()).sourceFilePath).delete();
                    }
                    return;
                }
                return;
            case 5:
                ((EventEmitter) this.target).observers.detach((EmitterObserver) this.arg);
                return;
            case 6:
                ((SubscriptionList) this.target).owners.removeOwner(this.arg);
                return;
            case 7:
                ((ChannelBuffers) this.target).buffer().removeHandler((BufferObserver) this.arg);
                return;
            case 8:
                ((ChannelBuffers) this.target).buffer().removeCallback((BufferCallback) this.arg);
                return;
            case 9:
                // Every entry in the observed list is marked complete with the navigator, in list
                // order.
                for (NavEntry entry : (List<NavEntry>) ((ObservableState) this.target).getValue()) {
                    ((EntryNavigator) this.arg).navigatorState().markComplete(entry);
                }
                return;
            case 10:
                ((SimpleTask) this.target).removeListener((TaskListener) this.arg);
                return;
            // Kinds 8, 11 and 12 run the same callback removal on the buffer.
            case 11:
                ((ChannelBuffers) this.target).buffer().removeCallback((BufferCallback) this.arg);
                return;
            case 12:
                ((ChannelBuffers) this.target).buffer().removeCallback((BufferCallback) this.arg);
                return;
            case 13:
                // The pair is sent to the listener at most once, because the state is set to null
                // after sending and a later dispose sees null and does nothing.
                MutableValueState mutableValueState = (MutableValueState) this.target;
                HandlePair handlePair = (HandlePair) mutableValueState.getValue();
                if (handlePair != null) {
                    Listenable listenable = new Listenable(handlePair);
                    HandleEventListener eventListener = (HandleEventListener) this.arg;
                    // A null listener still clears the state, so the pair is dropped without being
                    // sent.
                    if (eventListener != null) {
                        eventListener.onEvent(listenable);
                    }
                    mutableValueState.setValue(null);
                    return;
                }
                return;
            case 14:
                ((BatchedFlow) this.target).callbacks.remove((FlowCallback) this.arg);
                return;
            case 15:
                ((TemplateRegistry) this.target).children.remove((TemplateRegistry) this.arg);
                return;
            case 16:
                TemplateRegistry templateRegistry = (TemplateRegistry) this.target;
                TemplateHandle templateHandle = (TemplateHandle) this.arg;
                // This removes only the key of the handle's current entry; when there is no
                // current entry, nothing is removed.
                TemplateEntry templateEntry = (TemplateEntry) templateHandle.current.getValue();
                if (templateEntry != null) {
                    TemplateKey templateKey = templateEntry.key;
                    templateRegistry.entries.remove(templateKey);
                }
                return;
            case 17:
                ((TemplateRegistry) this.target).entries.remove((TemplateKey) this.arg);
                return;
            default:
                InsetsAnimationState insetsAnimationState = (InsetsAnimationState) this.target;
                View view = (View) this.arg;
                // Reference count: the listeners are detached only when the last holder disposes,
                // for example when the count goes from 1 to 0.
                int remaining = insetsAnimationState.refCount - 1;
                insetsAnimationState.refCount = remaining;
                if (remaining == 0) {
                    int insetsValue = InsetsSupport.VALUE;
                    WindowInsetsHelper.setInsetsListener(view, null);
                    view.setWindowInsetsAnimationCallback(null);
                    view.removeOnAttachStateChangeListener(insetsAnimationState.attachListener);
                    return;
                }
                return;
        }
    }
}
