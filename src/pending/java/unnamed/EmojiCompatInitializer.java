/*
 * Starts the EmojiCompatHolder instance only when isReady is true, inside a trace section that the
 * finally block closes even if start throws.
 */
package unnamed;

import android.os.Trace;

public final class EmojiCompatInitializer implements Runnable {
    @Override
    public final void run() {
        try {
            Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
            if (EmojiCompatHolder.isReady()) {
                EmojiCompatHolder.instance().start();
            }
        } finally {
            Trace.endSection();
        }
    }
}
