/*
 * Modifier element that carries one callback. createHolder wraps the callback in a new
 * BindingHolder. bindTo swaps it into an existing holder and pushes it to the holder's active job
 * when the host is attached. Equality is by callback identity.
 */
package unnamed;

final class BindingAdapter extends ModifierNodeElement {
	public final Callback source;

	@Override
	public final ModifierNode createHolder() {
		return new BindingHolder(this.source);
	}

	@Override
	public final void bindTo(ModifierNode adapter) {
		BindingHolder target = (BindingHolder) adapter;
		target.callback = this.source;
		// The job is only looked up while the host is attached, and a null job skips the update.
		if (target.host.attached) {
			ActiveJob actor = CoroutineLauncher.requireNode(target, 2).job;
			if (actor != null) {
				actor.update(target.callback, true);
			}
		}
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof BindingAdapter)) {
			return false;
		} else {
			BindingAdapter that = (BindingAdapter) other;
			// Reference comparison, which stays consistent with hashCode because equal elements
			// share the same callback object.
			if (this.source != that.source) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public int hashCode() {
		return this.source.hashCode();
	}

	public BindingAdapter(Callback source) {
		super();
		this.source = source;
	}
}
