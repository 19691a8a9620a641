package unnamed;

import java.util.Arrays;

import kotlin.comparisons.ComparisonsKt;

/**
 * compareValues of kotlin.comparisons, and the null-safe array copy and hash helpers of the crypto
 * and ASN.1 classes.
 */
public final class ComparatorUtils {
    private ComparatorUtils() {
    }

    /** Null-safe compare: null sorts first. */
    public static int compareValues(Comparable first, Comparable second) {
        // Both null compares as 0; a single null is less than any value.
        return ComparisonsKt.compareValues(first, second);
    }

    /**
     * Same as compareValues under a short name.
     */
    public static int H(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    // --- null-safe copies
    public static byte[] copy(byte[] data) {
        // A null array stays null; any other array gets a new copy.
        return data == null ? null : data.clone();
    }

    public static byte[] copyOf(byte[] data) {
        return data == null ? null : data.clone();
    }

    public static byte[] copyBytes(byte[] data) {
        return data == null ? null : data.clone();
    }

    public static byte[] E(byte[] data) {
        return data == null ? null : data.clone();
    }

    /**
     * Not null-safe. When to is past the end the copy is padded with zeros; from > to throws
     * IllegalArgumentException.
     */
    public static byte[] copyRange(byte[] data, int from, int to) {
        return Arrays.copyOfRange(data, from, to);
    }

    // --- array hashes: length + 1, then for each element from the last: hc * 257 ^ element
    public static int hashBytes(byte[] data) {
        if (data == null) {
            return 0;
        }
        // Null hashes to 0 and an empty array to 1. Example: {1, 2} gives 3, then 3*257 ^ 2 = 769,
        // then 769*257 ^ 1 = 197632. Overflow wraps.
        int i = data.length;
        int hc = i + 1;
        while (--i >= 0) {
            hc *= 257;
            // The byte is sign-extended, so 0xFF XORs in as -1 and flips every bit.
            hc ^= data[i];
        }
        return hc;
    }

    public static int hashArray(byte[] data) {
        return hashBytes(data);
    }

    public static int arrayHash(byte[] data) {
        return hashBytes(data);
    }

    public static int arrayHashCode(byte[] data) {
        return hashBytes(data);
    }

    public static int Z(byte[] data) {
        return hashBytes(data);
    }

    public static int hashArray(int[] data) {
        if (data == null) {
            return 0;
        }
        // Same fold as hashBytes, with each full int XORed in.
        int i = data.length;
        int hc = i + 1;
        while (--i >= 0) {
            hc *= 257;
            hc ^= data[i];
        }
        return hc;
    }

    public static int arrayHash(int[] data) {
        return hashArray(data);
    }

    public static int hashArray(short[] data) {
        if (data == null) {
            return 0;
        }
        int i = data.length;
        int hc = i + 1;
        while (--i >= 0) {
            hc *= 257;
            // Only the low 8 bits of each short are XORed in, so shorts that differ only above
            // that hash alike.
            hc ^= (data[i] & 0xff);
        }
        return hc;
    }

    /** The coroutine scope of the composition (what rememberCoroutineScope() remembers), on the composer's context. */
    public static kotlinx.coroutines.CoroutineScope rememberScope(androidx.compose.runtime.Composer composer) {
        // Built with EmptyCoroutineContext, so the composer's own effect context decides the
        // dispatcher and job parent.
        return androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
    }

    /** DisposableEffect keyed on key (hands to Effects). */
    public static void disposableEffect(Object key, kotlin.jvm.functions.Function1 effect, androidx.compose.runtime.Composer composer) {
        Effects.disposableEffect(key, effect, composer);
    }

    /** LaunchedEffect keyed on key (hands to Effects). */
    public static void launchedEffect(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 block, Object key) {
        Effects.launchedEffect(composer, block, key);
    }
}
