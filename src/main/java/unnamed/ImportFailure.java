package unnamed;

/** A memory import that failed, with the reason the screen shows; sent through EditorViewModel.events. */
public final class ImportFailure implements FeedbackType {
    public final ImportError error;

    public ImportFailure(ImportError error) {
        // Null check: a null error throws NullPointerException.
        error.getClass();
        this.error = error;
    }

    @Override
    public boolean equals(Object o) {
        // Enum values compare by identity.
        return this == o || (o instanceof ImportFailure && error == ((ImportFailure) o).error);
    }

    @Override
    public int hashCode() {
        return error.hashCode();
    }

    @Override
    public String toString() {
        return "ImportFailure(error=" + error + ")";
    }
}
