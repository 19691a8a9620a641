package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

/**
 * Database block of the sticker import transaction: Stores the user sticker pack row (kept when present); kind is kept for the
 * callers' form and does not change the operation.
 */
public final class EnvelopeDispatch implements Function1<SQLiteConnection, Object> {
    public final StickerRemoteConfig source;
    public final StickerPacks pack;
    public final int kind;

    public EnvelopeDispatch(StickerRemoteConfig source, StickerPacks pack, int kind) {
        this.source = source;
        this.pack = pack;
        this.kind = kind;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        // Returns whatever the sticker request runner returns for the insert on this connection.
        return StickerDispatch.runStickerRequest(connection, new StickerRemoteRequest.InsertPack(pack));
    }
}
