/*
 * Builds byte-pair encodings from rank files on the class path. fromResource compiles the shared
 * piece pattern, reads the ranks through loadRanks and hands both, with a special-token map, to
 * Encoding. The static maps are built once by specials and are shared read-only.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Loads the tiktoken rank files (one "base64-token rank" a line) from the class path and holds the
 * special-token sets of the encodings.
 */
public final class EncodingLoader {
    /** Piece pattern of the r50k/p50k encodings. */
    public static final String X50K_PATTERN =
            "'(?:[sdmt]|ll|ve|re)| ?\\p{L}+| ?\\p{N}+| ?[^\\s\\p{L}\\p{N}]+|\\s+(?!\\S)|\\s+";

    public static final Map x50kSpecialTokens = specials("<|endoftext|>", 50256);
    public static final Map p50kEditSpecialTokens = specials("<|endoftext|>", 50256, "<|fim_prefix|>", 50281,
            "<|fim_middle|>", 50282, "<|fim_suffix|>", 50283);
    public static final Map cl100kSpecialTokens = specials("<|endoftext|>", 100257, "<|fim_prefix|>", 100258,
            "<|fim_middle|>", 100259, "<|fim_suffix|>", 100260, "<|endofprompt|>", 100276);
    public static final Map o200kSpecialTokens = specials("<|endoftext|>", 199999, "<|endofprompt|>", 200018);

    private EncodingLoader() {
    }

    /**
     * Arguments alternate name and id; an odd count fails on the last name with
     * ArrayIndexOutOfBoundsException.
     */
    private static Map specials(Object... pairs) {
        LinkedHashMap<String, Integer> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], (Integer) pairs[i + 1]);
        }
        // LinkedHashMap keeps argument order, and the read-only wrapper stops callers changing the
        // shared static maps.
        return Collections.unmodifiableMap(map);
    }

    /** An r50k/p50k-style encoding read from the rank file at path. */
    public static Encoding fromResource(String name, String path, Map specialTokens) {
        Pattern pattern;
        try {
            // Without this flag \s and \S are ASCII-only, so the fallback splits other whitespace
            // differently.
            pattern = Pattern.compile(X50K_PATTERN, Pattern.UNICODE_CHARACTER_CLASS);
        } catch (IllegalArgumentException e) {
            pattern = Pattern.compile(X50K_PATTERN);
        }
        return new Encoding(new GptEncodingParams(name, pattern, loadRanks(path), specialTokens));
    }

    /** Token bytes (byte[]) to rank, in file order. */
    public static LinkedHashMap loadRanks(String path) {
        InputStream in = EncodingLoader.class.getResourceAsStream(path);
        // A missing resource fails here, before any map is built.
        if (in == null) {
            throw new IllegalStateException("Resource " + path + " not found.");
        }
        LinkedHashMap<byte[], Integer> ranks = new LinkedHashMap<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            Base64.Decoder decoder = Base64.getDecoder();
            String line;
            while ((line = reader.readLine()) != null) {
                int space = line.indexOf(' ');
                // This skips blank lines, lines with no space and lines starting with a space; for
                // "QQ== 7", space is 4, the key is the bytes of "QQ==" and the rank is 7.
                if (space <= 0) {
                    continue;
                }
                // byte[] keys compare by identity, so a repeated token adds a second entry, and
                // Encoding's string map then keeps the later rank; a bad rank throws
                // NumberFormatException.
                ranks.put(decoder.decode(line.substring(0, space)), Integer.parseInt(line.substring(space + 1).trim()));
            }
        } catch (IOException e) {
            // try-with-resources has already closed the reader and the stream.
            throw new UncheckedIOException(e);
        }
        return ranks;
    }
}
