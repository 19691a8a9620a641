/*
 * Runs one batch write of messages on the SQLite connection it is invoked with and returns Unit.
 * Kind 0 goes to hub.scope.insert, and every other kind, not only 1, goes to
 * hub.flowCollector.handleMultiple.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

/**
 * Writes messages on a connection: kind 0 inserts them (each new message gets an id), kind 1
 * updates the stored messages with the same ids.
 */
public final class SendAction implements Function1 {
    public final ChannelHub hub;
    public final MessageV2[] messages;
    public final int kind;

    public SendAction(ChannelHub hub, MessageV2[] messages, int kind) {
        this.hub = hub;
        this.messages = messages;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        // Any input other than an SQLiteConnection fails this cast.
        SQLiteConnection connection = (SQLiteConnection) input;
        if (this.kind == 0) {
            this.hub.scope.insert(connection, (Object[]) this.messages);
        } else {
            this.hub.flowCollector.handleMultiple(connection, (Object[]) this.messages);
        }
        return kotlin.Unit.INSTANCE;
    }
}
