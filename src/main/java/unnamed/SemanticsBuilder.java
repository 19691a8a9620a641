package unnamed;

/**
 * Receiver of a named-value configure lambda: setType / setDefaultValue write the builder state
 * that StringResources.createNamedSemanticsValue turns into a typed value.
 */
public final class SemanticsBuilder {
    public final SemanticsBuilderState builder = new SemanticsBuilderState();

    public final void setType(Object type) {
        builder.selection = type;
    }

    public final void setDefaultValue(Object value) {
        // Setting a default, even null, marks the value as present through dirty. setType alone
        // does not.
        builder.editor = value;
        builder.dirty = true;
    }
}
