package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

/**
 * Database block of the sticker import transaction: Stores a sticker image row (replaced when present); kind is kept for the
 * callers' form and does not change the operation.
 */
public final class PanelDispatch implements Function1<SQLiteConnection, Object> {
    public final StickerRemoteConfig source;
    public final StickerFile file;
    public final int kind;

    public PanelDispatch(StickerRemoteConfig source, StickerFile file, int kind) {
        this.source = source;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        // Neither kind nor source is read. Every instance sends an InsertFile of file, so
        // instances holding the same file do the same work.
        return StickerDispatch.runStickerRequest(connection, new StickerRemoteRequest.InsertFile(file));
    }
}
