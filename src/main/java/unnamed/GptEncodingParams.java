package unnamed;

import java.util.Map;
import java.util.regex.Pattern;

/**
 * What a byte-pair encoding is made of: its name, the regex that splits text into pieces (null
 * lets the encoding choose its own), the mergeable ranks (token bytes to rank) and the special
 * tokens (text to rank).
 */
public final class GptEncodingParams {
    public final String name;
    public final Pattern pattern;
    /**
     * Raw maps: entry types are not checked here. The constructor keeps the maps it is given,
     * without copying them.
     */
    public final Map ranks;
    public final Map specialTokens;

    public GptEncodingParams(String name, Pattern pattern, Map ranks, Map specialTokens) {
        this.name = name;
        this.pattern = pattern;
        this.ranks = ranks;
        this.specialTokens = specialTokens;
    }
}
