package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A byte-pair encoding (tiktoken style): text is split into pieces by the pattern, each piece's
 * UTF-8 bytes are merged pair by pair, lowest rank first, until no adjacent pair has a rank; the
 * parts left are the piece's tokens. Special tokens count as ordinary text.
 */
public class Encoding {
    /** Rank for "no rank". */
    private static final int NONE = Integer.MAX_VALUE;

    public final String name;
    public final Pattern pattern;
    /** Token bytes (as ISO-8859-1 text, one char a byte) to rank. */
    private final HashMap<String, Integer> ranks;
    public final Map specialTokens;

    public Encoding(GptEncodingParams params) {
        this(params, params.pattern);
    }

    protected Encoding(GptEncodingParams params, Pattern pattern) {
        this.name = params.name;
        this.pattern = pattern;
        this.specialTokens = params.specialTokens;
        // Twice the entry count keeps the table under the default 0.75 load factor, so filling it
        // never rehashes.
        this.ranks = new HashMap<>(params.ranks.size() * 2);
        Iterator it = params.ranks.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // ISO-8859-1 maps each byte to one char and back, so equal byte sequences give equal
            // String keys; byte[] keys compare by identity.
            this.ranks.put(new String((byte[]) entry.getKey(), StandardCharsets.ISO_8859_1), (Integer) entry.getValue());
        }
    }

    public String getName() {
        return this.name;
    }

    /** Number of tokens the text encodes to. */
    public int countTokens(String text) {
        if (text == null || text.isEmpty()) {
            return 0;
        }
        int count = 0;
        Matcher matcher = this.pattern.matcher(text);
        while (matcher.find()) {
            count += countPiece(matcher.group().getBytes(StandardCharsets.UTF_8));
        }
        return count;
    }

    private int rank(String bytes, int start, int end) {
        Integer rank = this.ranks.get(bytes.substring(start, end));
        return rank != null ? rank : NONE;
    }

    private int countPiece(byte[] piece) {
        String bytes = new String(piece, StandardCharsets.ISO_8859_1);
        // A piece that is itself a token needs no merging.
        if (this.ranks.containsKey(bytes)) {
            return 1;
        }
        // starts[0..parts] are the part boundaries; pairRank[i] ranks parts i and i + 1 merged.
        int parts = bytes.length();
        int[] starts = new int[parts + 1];
        for (int i = 0; i <= parts; i++) {
            starts[i] = i;
        }
        // An empty match gives parts 0; max keeps the length at 0 instead of -1.
        int[] pairRank = new int[Math.max(parts - 1, 0)];
        for (int i = 0; i < parts - 1; i++) {
            pairRank[i] = rank(bytes, starts[i], starts[i + 2]);
        }
        while (parts > 1) {
            int best = -1;
            int bestRank = NONE;
            for (int i = 0; i < parts - 1; i++) {
                // Strict < keeps the leftmost pair among equal ranks.
                if (pairRank[i] < bestRank) {
                    bestRank = pairRank[i];
                    best = i;
                }
            }
            // No pair has a rank, so the current parts are final.
            if (best < 0) {
                break;
            }
            // Merge parts best and best + 1: drop boundary best + 1.
            System.arraycopy(starts, best + 2, starts, best + 1, parts - best - 1);
            System.arraycopy(pairRank, best + 1, pairRank, best, parts - best - 2);
            parts--;
            // Re-rank the merged part with its right neighbour, then with its left, where they
            // exist.
            if (best < parts - 1) {
                pairRank[best] = rank(bytes, starts[best], starts[best + 2]);
            }
            if (best > 0) {
                pairRank[best - 1] = rank(bytes, starts[best - 1], starts[best + 1]);
            }
        }
        return parts;
    }
}
