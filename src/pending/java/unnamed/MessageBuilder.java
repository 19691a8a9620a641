/*
 * Builder that edits a mutable message created from an immutable default instance and freezes it
 * when built. After buildPartial or clone the held instance is immutable, so copyOnWrite must run
 * before the next change to it.
 */
package unnamed;

public abstract class MessageBuilder implements Cloneable {
    public final ProtoMessage defaultInstance;
    public ProtoMessage instance;

    public MessageBuilder(ProtoMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        // A mutable default instance is rejected.
        if (defaultInstance.isMutable()) {
            PdfErrorHelper.throwIllegalArgumentMessage("Default instance must be immutable.");
            throw null;
        }
        this.instance = defaultInstance.newMutableInstance();
    }

    public final ProtoMessage build() {
        ProtoMessage message = buildPartial();
        // Adds ProtoMessage.isInitialized to buildPartial and throws UninitializedMessageException
        // when that check fails.
        if (ProtoMessage.isInitialized(message, true)) {
            return message;
        }
        throw new UninitializedMessageException();
    }

    public final ProtoMessage buildPartial() {
        if (!this.instance.isMutable()) {
            return this.instance;
        }
        ProtoMessage message = this.instance;
        message.getClass();
        SchemaRegistry registry = SchemaRegistry.INSTANCE;
        registry.getClass();
        // The schema for the message's class freezes its contents before the message itself is
        // marked immutable; a second call finds it immutable and returns it unchanged.
        registry.schemaFor(message.getClass()).makeImmutable(message);
        message.markImmutable();
        return this.instance;
    }

    @Override
    public final Object clone() {
        MessageBuilder messageBuilder = (MessageBuilder) this.defaultInstance.dynamicMethod(5);
        // The clone takes this builder's frozen instance, so both builders share one immutable
        // message until one of them calls copyOnWrite.
        messageBuilder.instance = buildPartial();
        return messageBuilder;
    }

    public final void copyOnWrite() {
        if (this.instance.isMutable()) {
            return;
        }
        ProtoMessage fresh = this.defaultInstance.newMutableInstance();
        ProtoMessage previous = this.instance;
        SchemaRegistry registry = SchemaRegistry.INSTANCE;
        registry.getClass();
        // The schema merges the frozen message into a fresh mutable one, which then replaces it as
        // the builder's instance.
        registry.schemaFor(fresh.getClass()).mergeFrom(fresh, previous);
        this.instance = fresh;
    }
}
