package unnamed;

import java.util.Objects;

/** A memory import that was applied, with the importer's result; sent through EditorViewModel.events. */
public final class ImportSuccess implements FeedbackType {
    public final Object result;

    public ImportSuccess(Object result) {
        // Null check: a null result throws NullPointerException.
        result.getClass();
        this.result = result;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof ImportSuccess && Objects.equals(result, ((ImportSuccess) o).result));
    }

    @Override
    public int hashCode() {
        // Needs a non-null result, which the constructor requires.
        return result.hashCode();
    }

    @Override
    public String toString() {
        return "ImportSuccess(result=" + result + ")";
    }
}
