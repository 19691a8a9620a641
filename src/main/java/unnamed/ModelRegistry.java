/*
 * Keeps one encoding per encoding label and maps token models and model names to those encodings.
 * findModel first tries an exact lookup in TokenModel.BY_NAME and then falls back to prefix
 * matching against a fixed list of models. Both paths go through resolveModel, which registers the
 * model's encoding before reading it back, so no lookup depends on an earlier registration call.
 */
package unnamed;

import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

public final class ModelRegistry {
    /**
     * Keyed by encoding label; on a ConcurrentHashMap, computeIfAbsent creates each label's entry
     * at most once, even when threads register at the same moment.
     */
    public final ConcurrentHashMap providers = new ConcurrentHashMap();

    public void registerEncoding(EncodingName encodingName) {

        // Ordinals 0 through 4 each get a factory of the matching kind; any other ordinal is only
        // reported, and no entry is stored for its label.
        switch (encodingName.ordinal()) {
            case 0 -> providers.computeIfAbsent(encodingName.label, new EncodingFactory(0));
            case 1 -> providers.computeIfAbsent(encodingName.label, new EncodingFactory(1));
            case 2 -> providers.computeIfAbsent(encodingName.label, new EncodingFactory(2));
            case 3 -> providers.computeIfAbsent(encodingName.label, new EncodingFactory(3));
            case 4 -> providers.computeIfAbsent(encodingName.label, new EncodingFactory(4));
            default -> Logger2.report("Unknown encoding type ".concat(encodingName.label));
        }

    }

    public Encoding resolveModel(TokenModel model) {

        registerEncoding(model.encodingType);

        // If registration left no entry for the label, requireNonNull throws with a message built
        // from the model.
        return (Encoding) Objects.requireNonNull(this.providers.get(model.encodingType.label), new NullMessage(0, model));
    }

    public Optional findModel(String modelName) {

        Optional model = Optional.ofNullable(TokenModel.BY_NAME.get(modelName));

        if (model.isPresent()) {
            return Optional.of(resolveModel((TokenModel) model.get()));
        }

        // The first prefix that matches, in this order, wins, so a name starting with more than
        // one of these model names resolves to the earliest one checked.
        if (modelName.startsWith(TokenModel.GPT_4O.modelName)) {
            return Optional.of(resolveModel(TokenModel.GPT_4O));
        } else if (modelName.startsWith(TokenModel.GPT_4_32K.modelName)) {
            return Optional.of(resolveModel(TokenModel.GPT_4_32K));
        } else if (modelName.startsWith(TokenModel.GPT_4.modelName)) {
            return Optional.of(resolveModel(TokenModel.GPT_4));
        } else if (modelName.startsWith(TokenModel.GPT_3_5_TURBO_16K.modelName)) {
            return Optional.of(resolveModel(TokenModel.GPT_3_5_TURBO_16K));
        } else if (modelName.startsWith(TokenModel.GPT_3_5_TURBO.modelName)) {
            return Optional.of(resolveModel(TokenModel.GPT_3_5_TURBO));
        }

        // A name with no exact or prefix match gives an empty Optional rather than an exception.
        return Optional.empty();
    }

}
