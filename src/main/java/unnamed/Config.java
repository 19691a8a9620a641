package unnamed;

/**
 * The reasoning (thinking) effort chosen for a model in a room, in the order the effort menu lists
 * it (its labels are picked by ordinal): AUTO leaves the provider's own setting, OFF turns
 * reasoning off, LOW/MEDIUM/HIGH send that effort, MAX the highest effort the provider takes.
 * The send pipeline (openSessionV1..V3, ChatRequestBuilder) receives it as the request settings;
 * ModelDescriptor is the same scale under the room's older name (same ordinals, see {@link #of}).
 */
public enum Config {
    /**
     * The order is part of the contract: the menu picks labels by ordinal and of() maps by
     * ordinal. Reordering or inserting a constant changes both.
     */
    AUTO,
    OFF,
    LOW,
    MEDIUM,
    HIGH,
    MAX;

    /** The effort of the same ordinal as the given thinking level (null: AUTO). */
    public static Config of(ModelDescriptor descriptor) {
        // values()[ordinal] throws ArrayIndexOutOfBoundsException if ModelDescriptor has a
        // constant past the sixth.
        return descriptor == null ? AUTO : values()[descriptor.ordinal()];
    }
}
