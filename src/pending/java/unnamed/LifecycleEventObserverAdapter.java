/*
 * Acts as a lifecycle observer with four behaviours; each constructor fixes the variant. Variant 0
 * forwards events to LifecycleCallbacks and then to an optional second listener. Variant 1 waits
 * for the first ON_START, removes itself and calls registerRecreatable. Variant 2 turns a
 * VisibilityController on and off with start and stop, then disposes it and unregisters on
 * destroy. Variant 3 dispatches to handler lists kept in a CallbackInfo for the observed object's
 * class.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class LifecycleEventObserverAdapter implements LifecycleEventListener {
    public final Object target;
    public final Object helper;
    public final int variant;

    /**
     * The second listener may be null. It is checked before forwarding.
     */
    public LifecycleEventObserverAdapter(LifecycleCallbacks lifecycleCallbacks, LifecycleEventListener lifecycleEventListener) {
        this.variant = 0;
        this.target = lifecycleCallbacks;
        this.helper = lifecycleEventListener;
    }

    @Override
    public final void onStateChanged(HasSource hasSource, LifecycleEvent event) {
        switch (this.variant) {
            case 0: {
                LifecycleCallbacks lifecycleCallbacks = (LifecycleCallbacks) this.target;
                switch (event) {
                    case ON_CREATE:
                        // ON_CREATE, ON_PAUSE and ON_DESTROY have no matching callback. These
                        // branches only touch the target and then go on to the forwarding step.
                        lifecycleCallbacks.getClass();
                        break;
                    case ON_START:
                        lifecycleCallbacks.onStart(hasSource);
                        break;
                    case ON_RESUME:
                        lifecycleCallbacks.onResume(hasSource);
                        break;
                    case ON_PAUSE:
                        lifecycleCallbacks.getClass();
                        break;
                    case ON_STOP:
                        lifecycleCallbacks.onStop(hasSource);
                        break;
                    case ON_DESTROY:
                        lifecycleCallbacks.getClass();
                        break;
                    case ON_ANY:
                        // ON_ANY is only a wildcard for registration and is never a real event.
                        // The branch returns without forwarding.
                        Checks.illegalArgument("ON_ANY must not been send by anybody");
                        return;
                    default:
                        Unreachable.fail();
                        return;
                }
                // Forwarding comes after the callback, so the second listener always sees the
                // event after the target has handled it.
                LifecycleEventListener lifecycleEventListener = (LifecycleEventListener) this.helper;
                if (lifecycleEventListener != null) {
                    lifecycleEventListener.onStateChanged(hasSource, event);
                }
                return;
            }
            case 1:
                // Removing the observer on the first ON_START makes registerRecreatable run once
                // per registration, however often the lifecycle restarts later.
                if (event == LifecycleEvent.ON_START) {
                    ((LifecycleHolder) this.target).removeObserver(this);
                    ((MultiHolder) this.helper).registerRecreatable();
                }
                return;
            case 2: {
                VisibilityController visibilityController = (VisibilityController) this.target;
                switch (event) {
                    case ON_START:
                        visibilityController.setActive(true);
                        break;
                    case ON_STOP:
                        visibilityController.setActive(false);
                        break;
                    // The controller is disposed before the observer detaches, so no later event
                    // can reach a disposed controller.
                    case ON_DESTROY:
                        visibilityController.dispose();
                        ((LifecycleHolder) this.helper).removeObserver(this);
                        break;
                    default:
                        break;
                }
                return;
            }
            default: {
                // Handlers registered for the exact event run first, then those registered for
                // ON_ANY. Each receives the observed target.
                HashMap map = ((CallbackInfo) this.helper).handlersByEvent;
                CallbackInfo.invokeCallbacks((List) map.get(event), hasSource, event, this.target);
                CallbackInfo.invokeCallbacks((List) map.get(LifecycleEvent.ON_ANY), hasSource, event, this.target);
                return;
            }
        }
    }

    public LifecycleEventObserverAdapter(MultiHolder multiHolder, LifecycleHolder lifecycleHolder) {
        this.variant = 1;
        this.target = lifecycleHolder;
        this.helper = multiHolder;
    }

    public LifecycleEventObserverAdapter(VisibilityController visibilityController, SavedOwner savedOwner, LifecycleHolder lifecycleHolder) {
        this.variant = 2;
        this.target = visibilityController;
        this.helper = lifecycleHolder;
    }

    public LifecycleEventObserverAdapter(ObserverSource observerSource) {
        this.variant = 3;
        this.target = observerSource;
        CallbackRegistry callbackRegistry = CallbackRegistry.INSTANCE;
        Class cls = observerSource.getClass();
        // The CallbackInfo is looked up by the observed object's concrete class. On a miss it
        // falls back to createInfo.
        CallbackInfo callbackInfo = (CallbackInfo) callbackRegistry.infoByClass.get(cls);
        this.helper = callbackInfo == null ? callbackRegistry.createInfo(cls, null) : callbackInfo;
    }
}
