package unnamed;

/**
 * Encoder that builds a JSON tree; accept receives each finished element.
 */
public interface ResultSink extends Encoder, CompositeEncoder {
    JsonFormat result();

    void accept(JsonItem element);
}
