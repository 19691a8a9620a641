/*
 * Serializable value that holds one optional requirement level for task support. Equality compares
 * that level by reference, and hashing gives 0 when it is null.
 */
package unnamed;

@ClassReference
public final class ToolExecution {
    public static final ToolExecutionCompanion Companion = new ToolExecutionCompanion();
    /**
     * One lazily created serializer for the single property.
     */
    public static final LazyValue[] childSerializers = {
            Lazies.lazyOf(LazyMode.PUBLICATION, new SerializerLambda(19))
    };
    public final RequirementLevel taskSupport;

    public ToolExecution(int i, RequirementLevel taskSupport) {
        // Bit 0 of the presence mask stands for taskSupport. For example, mask 0 gives
        // ToolExecution(taskSupport=null).
        if ((i & 0x1) == 0) {
            this.taskSupport = null;
        } else {
            this.taskSupport = taskSupport;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ToolExecution)) return false;
        ToolExecution other = (ToolExecution) o;
        return this.taskSupport == other.taskSupport;
    }

    @Override
    public final int hashCode() {
        RequirementLevel taskSupport = this.taskSupport;
        return taskSupport == null ? 0 : taskSupport.hashCode();
    }

    @Override
    public final String toString() {
        return "ToolExecution(taskSupport=" + this.taskSupport + ")";
    }
}
