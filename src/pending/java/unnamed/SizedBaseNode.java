package unnamed;

/**
 * Disposable that reports a fixed size given at construction.
 */
public abstract class SizedBaseNode extends AbstractDisposable implements Sized {
	public final int sizeValue;

	public SizedBaseNode(int value, Continuation continuation) {
		super(continuation);
		this.sizeValue = value;
	}

	@Override
	public final int size2() {
		return this.sizeValue;
	}

	@Override
	public final String toString() {
		// Without a delegate the type renderer output is used instead of the inherited text.
		if (this.delegate == null) {
			return TypeRenderer.render(this);
		} else {
			return super.toString();
		}
	}

}
