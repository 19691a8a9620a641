/*
 * Binds composable content into an Android container and returns the state object kept for the
 * hosting view. The caller that first flips FeatureFlags.initialized also starts a coroutine
 * reading from a new channel, and registers a notifier for that channel with ComposeRegistry.
 * Every call then reuses or creates the hosting view, reuses or creates its state through a view
 * tag, and refreshes the content, coroutine context and frame scheduler.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.Channel;

public abstract class ComposeViewBinder {
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the added view wraps its content in both
     * directions.
     */
    public static final ViewGroup.LayoutParams LAYOUT_PARAMS = new ViewGroup.LayoutParams(-2, -2);

    public static final ComposeViewState bindComposeView(ComposeContainer container, ComposeHost host, ComposableLambda5 content) {
        // compareAndSet lets only the caller that changes the flag from false to true run the
        // one-time setup below, even when calls race.
        boolean firstBinding = FeatureFlags.initialized.compareAndSet(false, true);
        ComposeViewState state = null;
        if (firstBinding) {
            Channel channel = Objects2.newChannel(1, 6, null);
            CoroutineLauncher.launch(Objects2.scopeOf((CoroutineContext) ChoreographerDispatcher.DISPATCHER_FACTORY.getValue()), null, null,
                    new ObserveStateBlock(channel, null, 27), 3);
            ChannelNotifier notifier = new ChannelNotifier(13, channel);
            // The listener list is read and reassigned under ComposeRegistry.LOCK, so concurrent
            // registrations cannot overwrite each other.
            synchronized (ComposeRegistry.LOCK) {
                ComposeRegistry.listeners = CollectionOps.plusElement(ComposeRegistry.listeners, notifier);
            }
            ComposeRegistry.advanceGlobalState();
        }
        InputSessionApi binding;
        if (container.getChildCount() > 0) {
            // Only the first child is checked. If it is some other type, binding stays null and a
            // new view is appended after the existing children.
            View view = container.getChildAt(0);
            if (view instanceof InputSessionApi) {
                binding = (InputSessionApi) view;
            } else {
                binding = null;
            }
        } else {
            container.removeAllViews();
            binding = null;
        }
        if (binding == null) {
            binding = new InputSessionApi(container.getContext(), host.getEffectCoroutineContext());
            container.addView(binding.getView(), LAYOUT_PARAMS);
        }
        // The state lives on the view under a fixed tag key, so a later call on the same container
        // finds it and keeps the same state.
        Object tag = binding.getView().getTag(2131230846);
        if (tag instanceof ComposeViewState) {
            state = (ComposeViewState) tag;
        }
        if (state == null) {
            LayoutRoot root = binding.getRoot();
            RootWrapper wrapper = new RootWrapper(root);
            HostBinding bridge = new HostBinding(host, wrapper);
            state = new ComposeViewState(binding, bridge);
            binding.getView().setTag(2131230846, state);
        }
        state.setContent(content);
        // The context is set only when it differs from the host's effect context.
        if (!Objects2.equal(binding.getCoroutineContext(), host.getEffectCoroutineContext())) {
            binding.setCoroutineContext(host.getEffectCoroutineContext());
        }
        binding.setFrameEndScheduler$ui(new FrameScheduler(host));
        return state;
    }
}
