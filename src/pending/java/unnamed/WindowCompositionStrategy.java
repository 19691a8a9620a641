/*
 * Hands out WindowState objects and releases them, guarding both under one lock, while keeping a
 * configuration listener registered with the application context.
 */
package unnamed;

import android.content.Context;

public final class WindowCompositionStrategy implements StateHolder2 {
    public final Object lock = new Object();
    public final InputSessionApi view;
    public final ConfigurationListener configuration;
    public boolean attached;

    public WindowCompositionStrategy(InputSessionApi abstractComposeView) {
        this.view = abstractComposeView;
        this.configuration = new ConfigurationListener();
        if (abstractComposeView.isAttachedToWindow()) {
            Context context = abstractComposeView.getContext();
            // The attached flag stops a second registration; if the view is not attached yet, only
            // the attach listener added below is installed.
            if (!this.attached) {
                context.getApplicationContext().registerComponentCallbacks(this.configuration);
                this.attached = true;
            }
        }
        abstractComposeView.addOnAttachStateChangeListener(new AttachStateListener(0, this));
    }

    @Override
    public final void setState(WindowState windowState) {
        synchronized (this.lock) {
            // The released flag makes release run at most once per state, even when setState is
            // called repeatedly.
            if (!windowState.released) {
                windowState.released = true;
                windowState.release();
            }
        }
    }

    @Override
    public final WindowState getState() {
        WindowState recomposeScope;
        synchronized (this.lock) {
            this.view.getUniqueDrawingId();
            // Each call builds a new state with its own GraphicsLayer; nothing is cached.
            recomposeScope = new WindowState(new GraphicsLayer());
        }
        return recomposeScope;
    }
}
