/*
 * Three styles mapped to a nullable Boolean; AUTO holds null and so prints as 'null'.
 */
package unnamed;

public enum FlowStyle {
    FLOW(Boolean.TRUE),
    BLOCK(Boolean.FALSE),
    AUTO(null);

    public final Boolean value;

    FlowStyle(Boolean value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return "Flow style: '" + this.value + "'";
    }
}
