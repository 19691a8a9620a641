/*
 * A second dispose switch on kind that undoes registrations. Depending on kind, it removes tasks,
 * listeners, callbacks, owners and template entries from their holders, marks navigation entries
 * complete, or releases a window insets animation state by reference count. target and arg are
 * cast per kind, so each instance must hold the types its kind expects.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Out of the build: DisposeAction's kinds 2, 5-17 and its default, moved here verbatim so that DisposeAction (kinds 0, 1, 3
 * and 4) compiles. They undo library registrations whose classes no file holds (see SECOND-COPIES.md).
 */
final class DisposeActionUncreatedKinds {
  static final class DisposeAction {
    public Object arg;
    public int kind;
    public Object target;

    public final void dispose() {
        switch (this.kind) {
            // Kinds 2 and 10 detach from a SimpleTask: kind 2 removes a task and kind 10 removes a
            // listener.
            case 2:
                ((SimpleTask) this.target).removeTask((CancellableTask) this.arg);
                return;
            case 5:
                ((EventEmitter) this.target).observers.detach((EmitterObserver) this.arg);
                return;
            case 6:
                ((SubscriptionList) this.target).owners.removeOwner(this.arg);
                return;
            // Kinds 7, 8, 11 and 12 go through ChannelBuffers.buffer(); kind 7 removes a handler
            // and the others remove a callback.
            case 7:
                ((ChannelBuffers) this.target).buffer().removeHandler((BufferObserver) this.arg);
                return;
            case 8:
                ((ChannelBuffers) this.target).buffer().removeCallback((BufferCallback) this.arg);
                return;
            case 9:
                // Every NavEntry in the target state's current list is marked complete on the
                // navigator state of the EntryNavigator in arg.
                for (NavEntry entry : (List<NavEntry>) ((ObservableState) this.target).getValue()) {
                    ((EntryNavigator) this.arg).navigatorState().markComplete(entry);
                }
                return;
            case 10:
                ((SimpleTask) this.target).removeListener((TaskListener) this.arg);
                return;
            case 11:
                ((ChannelBuffers) this.target).buffer().removeCallback((BufferCallback) this.arg);
                return;
            case 12:
                ((ChannelBuffers) this.target).buffer().removeCallback((BufferCallback) this.arg);
                return;
            case 13:
                MutableValueState mutableValueState = (MutableValueState) this.target;
                HandlePair handlePair = (HandlePair) mutableValueState.getValue();
                // When a HandlePair is held, it is wrapped in a Listenable and handed to the
                // listener in arg, if there is one. The state is then set to null, so a repeated
                // dispose finds nothing and does nothing.
                if (handlePair != null) {
                    Listenable listenable = new Listenable(handlePair);
                    HandleEventListener eventListener = (HandleEventListener) this.arg;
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
                // Removes the registry entry keyed by the handle's current TemplateEntry; with no
                // current entry nothing changes.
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
                // Reference-counted release: the insets listener, animation callback and attach
                // listener are cleared only when the count reaches zero. A count of 2 drops to 1
                // and nothing is removed; the next dispose takes it from 1 to 0 and removes them.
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
}
