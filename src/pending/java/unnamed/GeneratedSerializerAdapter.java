/*
 * A MessageBuilder subclass that adds nothing; it passes its owner straight to the superclass
 * constructor.
 */
package unnamed;

public final class GeneratedSerializerAdapter extends MessageBuilder {
    public GeneratedSerializerAdapter(MessageBuilderOwner messageBuilderOwner) {
        super(messageBuilderOwner);
    }
}
