package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.channels.ReceiveChannel;

/** Composition and channel helpers the Kotlin files call as CoreKt.x. */
public final class CoreKt {
    private CoreKt() {
    }

    /** CompositionLocalProvider(value) { content }. */
    public static void provideLocal(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** Cancels a channel whose consumer failed, with the failure as the cause. */
    public static void cancelConsumed(ReceiveChannel channel, Throwable cause) {
        CancellationException exception = null;
        if (cause != null) {
            // A CancellationException cause is used as is; any other cause is wrapped so the
            // channel keeps it as the cause. A null cause cancels with no exception.
            exception = cause instanceof CancellationException ? (CancellationException) cause : ExceptionsKt.CancellationException("Channel was consumed, consumer had failed", cause);
        }
        channel.cancel(exception);
    }

    /** Bytes left to read in a packet. */
    public static long remainingSize(kotlinx.io.Source packet) {
        // Counts only the bytes not yet read, not the packet's full size.
        return io.ktor.utils.io.core.ByteReadPacketKt.getRemaining(packet);
    }
}
