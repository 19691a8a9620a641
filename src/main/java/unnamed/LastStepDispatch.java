package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

/**
 * Database block of the sticker import transaction: Stores a sticker row; kind is kept for the
 * callers' form and does not change the operation.
 */
public final class LastStepDispatch implements Function1<SQLiteConnection, Object> {
    public final StickerRemoteConfig source;
    public final StickerRecord record;
    public final int kind;

    public LastStepDispatch(StickerRemoteConfig source, StickerRecord record, int kind) {
        this.source = source;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        // Only record reaches the insert, which runs on the connection the enclosing transaction
        // passes in.
        return StickerDispatch.runStickerRequest(connection, new StickerRemoteRequest.InsertRecord(record));
    }
}
