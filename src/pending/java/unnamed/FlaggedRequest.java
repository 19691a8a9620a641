/*
 * A BaseRequest subclass whose applyFlag writes its public enabled field into the request builder
 * through DatabaseOps.writeFlag.
 */
package unnamed;

public final class FlaggedRequest extends BaseRequest {

    public boolean enabled;

    @Override
    public final void applyFlag(RequestBuilder builder) {
        DatabaseOps.writeFlag(builder, enabled);
    }

    /**
     * All arguments go unchanged to BaseRequest; enabled keeps its default false until set.
     */
    public FlaggedRequest(EventBus eventBus, ValueFactory valueFactory, boolean primaryFlag, boolean secondaryFlag, String label, RequestConfig config, ValueSource valueSource) {
        super(eventBus, valueFactory, primaryFlag, secondaryFlag, label, config, valueSource);
    }
}
