package unnamed;

import androidx.emoji2.text.EmojiCompat;

/**
 * Access to the process-wide EmojiCompat: ready once it has been configured, and started by
 * loading its font.
 */
public final class EmojiCompatHolder {
    private EmojiCompatHolder() {
    }

    public static boolean isReady() {
        return EmojiCompat.isConfigured();
    }

    public static EmojiCompatHolder instance() {
        // Holds no state; every call returns a new holder.
        return new EmojiCompatHolder();
    }

    public void start() {
        // EmojiCompat.get throws IllegalStateException unless EmojiCompat was configured first.
        EmojiCompat.get().load();
    }
}
