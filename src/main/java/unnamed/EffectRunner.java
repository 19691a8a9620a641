package unnamed;

/**
 * Null-tolerant array copies and content hashes (as Bouncy Castle's Arrays helpers): a null array
 * copies to null and hashes to 0.
 */
public final class EffectRunner {
    /** The activities that can process selected text (ACTION_PROCESS_TEXT on plain text), for a context. */
    public static final kotlin.jvm.functions.Function1<android.content.Context, java.util.List<android.content.pm.ResolveInfo>> activityQuery =
            context -> context.getPackageManager().queryIntentActivities(
                    new android.content.Intent(android.content.Intent.ACTION_PROCESS_TEXT).setType("text/plain"), 0);

    /**
     * Static helpers only; never instantiated.
     */
    private EffectRunner() {
    }

    public static byte[] copy(byte[] data) {
        return data == null ? null : data.clone();
    }

    /**
     * Same as copy: null stays null, otherwise a new array.
     */
    public static byte[] copyBytes(byte[] data) {
        return copy(data);
    }

    public static byte[] cloneBytes(byte[] data) {
        return copy(data);
    }

    public static short[] cloneShorts(short[] data) {
        return data == null ? null : data.clone();
    }

    /** The bytes [from, to) as a new array; bytes past the end of data read as 0. */
    public static byte[] copyRange(byte[] data, int from, int to) {
        // from must not lie past data's end: a negative count makes arraycopy throw. Bytes past
        // the end stay 0, e.g. 4 bytes, from 2, to 6 gives the last two bytes then two zeros.
        int length = to - from;
        if (length < 0) {
            throw new IllegalArgumentException(from + " > " + to);
        }
        byte[] copy = new byte[length];
        System.arraycopy(data, from, copy, 0, Math.min(data.length - from, length));
        return copy;
    }

    /** Content hash of the bytes, mixing from the last byte to the first. */
    public static int hashBytes(byte[] data) {
        if (data == null) {
            return 0;
        }
        int i = data.length;
        // Seeding with length + 1 makes an empty array hash to 1, apart from null's 0.
        int hash = i + 1;
        while (--i >= 0) {
            // Multiply, then mix in the byte. Example: {2} gives 2 * 257 = 514, then 514 ^ 2 =
            // 512.
            hash *= 257;
            hash ^= data[i];
        }
        return hash;
    }

    /** Content hash of the shorts, mixing from the last one to the first. */
    public static int arrayHashCode(short[] data) {
        if (data == null) {
            return 0;
        }
        int i = data.length;
        int hash = i + 1;
        while (--i >= 0) {
            hash *= 257;
            hash ^= data[i] & 0xff;
        }
        return hash;
    }

    /** Content hash of a short matrix, row by row. */
    public static int matrixHashCode(short[][] data) {
        int hash = 0;
        // A null row contributes 0; the matrix itself must not be null.
        for (int i = 0; i != data.length; i++) {
            hash = hash * 257 + arrayHashCode(data[i]);
        }
        return hash;
    }

    /** The composition's coroutine scope (rememberCoroutineScope's body): cancelled when it leaves the composition. */
    public static kotlinx.coroutines.CoroutineScope createCompositionScope(androidx.compose.runtime.Composer composer) {
        // No extra context is added to the scope.
        return androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
    }

    /** LaunchedEffect(key) { block }: Effects.launchedEffect. */
    public static void launchedEffect(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 block, Object key) {
        Effects.launchedEffect(composer, block, key);
    }

    /** The room content's scroll-to-bottom button (ChatMessageContent, while the list is away from its end). */
    public static void runEffect(ClickHandler onClick, androidx.compose.runtime.Composer composer, int changed) {
        ChatRoomScreen.ScrollToBottomButton(onClick, composer, changed);
    }

    /** The room content's notices above the input (ChatMessageContent, when it has any). */
    public static void renderList(java.util.List items, kotlin.jvm.functions.Function2 onItemClick, Callback onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        ChatRoomScreen.NoticeList(items, onItemClick, onDismiss, composer, changed);
    }
}
