/*
 * Lifecycle listener that, only on ON_CREATE, fetches the owner's back-invoked dispatcher and
 * hands it to the registrar; every other event is ignored.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackDispatcherRegistrar implements StateChangeListener {
	public final BackRegistrar registrar;
	public final BackOwner owner;

	public BackDispatcherRegistrar(BackRegistrar registrar, BackOwner owner) {
		this.registrar = registrar;

		this.owner = owner;
	}

	@Override
	public final void onStateChanged(HasSource source, LifecycleEvent event) {
		if (event == LifecycleEvent.ON_CREATE) {
			OnBackInvokedDispatcher dispatcher = this.owner.getOnBackInvokedDispatcher();
			this.registrar.register(dispatcher);
		}
	}
}
