/*
 * Defines sixteen fixed models, each with its name, encoding and context length, and builds a
 * read-only map from exact name to entry once the constants exist.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Models whose encoding is known by name, with their context window. BY_NAME maps the exact model
 * name to its entry; ModelRegistry.findModel also matches the names as prefixes.
 */
public enum TokenModel {
    /**
     * Each longer name sits before the shorter name it starts with, e.g. gpt-4o-mini before gpt-4o
     * and gpt-4-32k before gpt-4.
     */
    GPT_4O_MINI("gpt-4o-mini", EncodingName.O200K_BASE, 128000),
    GPT_4O("gpt-4o", EncodingName.O200K_BASE, 128000),
    GPT_4_TURBO("gpt-4-turbo", EncodingName.CL100K_BASE, 128000),
    GPT_4_32K("gpt-4-32k", EncodingName.CL100K_BASE, 32768),
    GPT_4("gpt-4", EncodingName.CL100K_BASE, 8192),
    GPT_3_5_TURBO_16K("gpt-3.5-turbo-16k", EncodingName.CL100K_BASE, 16385),
    GPT_3_5_TURBO("gpt-3.5-turbo", EncodingName.CL100K_BASE, 16385),
    TEXT_EMBEDDING_ADA_002("text-embedding-ada-002", EncodingName.CL100K_BASE, 8191),
    TEXT_EMBEDDING_3_SMALL("text-embedding-3-small", EncodingName.CL100K_BASE, 8191),
    TEXT_EMBEDDING_3_LARGE("text-embedding-3-large", EncodingName.CL100K_BASE, 8191),
    TEXT_DAVINCI_003("text-davinci-003", EncodingName.P50K_BASE, 4097),
    TEXT_DAVINCI_002("text-davinci-002", EncodingName.P50K_BASE, 4097),
    TEXT_DAVINCI_001("text-davinci-001", EncodingName.R50K_BASE, 2049),
    CODE_DAVINCI_002("code-davinci-002", EncodingName.P50K_BASE, 8001),
    TEXT_DAVINCI_EDIT_001("text-davinci-edit-001", EncodingName.P50K_EDIT, 3000),
    DAVINCI("davinci", EncodingName.R50K_BASE, 2049);

    public static final Map<String, TokenModel> BY_NAME;

    static {
        // Enum constants are created before this static block runs, so values() is complete here;
        // a duplicate name would leave only the later entry, since put overwrites.
        HashMap<String, TokenModel> byName = new HashMap<>();
        for (TokenModel model : values()) {
            byName.put(model.modelName, model);
        }
        // Callers cannot change the map: put or remove on it throws UnsupportedOperationException.
        BY_NAME = Collections.unmodifiableMap(byName);
    }

    public final String modelName;
    public final EncodingName encodingType;
    public final int maxContextLength;

    TokenModel(String modelName, EncodingName encodingType, int maxContextLength) {
        this.modelName = modelName;
        this.encodingType = encodingType;
        this.maxContextLength = maxContextLength;
    }
}
