package unnamed;

// Builds a Disposer for the owner; caseId selects its mode.
public final class SwitchingFunction implements ValueTransform {
    public final int caseId;
    public final DisposableTarget factory;

    public SwitchingFunction(final DisposableTarget factory, final int caseId) {
        this.caseId = caseId;
        this.factory = factory;
    }

    @Override
    public final Object transform(Object value) {
        int action = this.caseId;
        DisposableTarget ref = this.factory;
        // The cast makes any value that is not an ActionEvent throw ClassCastException, even
        // though the event is never used.
        ActionEvent event = (ActionEvent) value;

        // caseId 0 builds Disposer(target, 1); any other caseId builds Disposer(target, 0).
        switch (action) {
	  case 0: {
		return new Disposer(ref, 1);
	    }

	    default: return new Disposer(ref, 0);
	}
    }
}
