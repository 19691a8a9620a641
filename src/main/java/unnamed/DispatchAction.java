/*
 * Deferred call that passes a message to a transform when its value is requested, with switchId
 * choosing whether the whole message or just its content is passed; it always returns the Unit
 * value.
 */
package unnamed;

public final class DispatchAction implements ValueSource {
    public final int switchId;
    public final ValueTransform owner;
    public final MessageV2 data;

    public DispatchAction(ValueTransform consumer, MessageV2 record, int switchId) {
        this.switchId = switchId;
        this.owner = consumer;
        this.data = record;
    }

    @Override
    public Object getValue2() {
        int switchId = this.switchId;
        kotlin.Unit value = UnitValue.instance;
        MessageV2 data = this.data;
        ValueTransform owner = this.owner;

        // switchId 0 passes the message itself; any other value, for example 1 or 7, passes
        // data.content instead.
        switch (switchId) {
            case 0: {
                owner.transform(data);
                break;
            }
            default: {
                owner.transform(data.content);
                break;
            }
        }

        return value;
    }
}
