/*
 * Rewrites the title, alt text, tags JSON and update time of one sticker row on a given SQLite
 * connection and reports how many rows changed. The values are captured at construction and bound
 * when transform runs.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class StickerUpdateCallback implements Callback {
    public final String title;
    public final String altText;
    public final String tagsJson;
    public final long updatedAt;
    public final String stickerId;

    public StickerUpdateCallback(String title, String altText, String tagsJson, long updatedAt, String stickerId) {
        this.title = title;
        this.altText = altText;
        this.tagsJson = tagsJson;
        this.updatedAt = updatedAt;
        this.stickerId = stickerId;
    }

    @Override
    public Object transform(Object p0) {
        SQLiteConnection _connection=(SQLiteConnection) p0;
        // Fails with NullPointerException when no connection is passed.
        _connection.getClass();
        // The is_builtin = 0 condition limits the update to non-builtin stickers, so a builtin
        // sticker id matches nothing.
        final String _sql="\n"
                + "        UPDATE sticker_items\n"
                + "        SET title = ?, alt_text = ?, tags_json = ?, updated_at = ?\n"
                + "        WHERE sticker_id = ? AND is_builtin = 0\n"
                + "        ";
        final SQLiteStatement _stmt=_connection.prepare(_sql);
        try {
            // Indexes start at 1 and follow the order of the placeholders: title, alt_text,
            // tags_json, updated_at, then sticker_id in the WHERE clause.
            int _argIndex = 1;
            _stmt.bindText(_argIndex, this.title);
            _argIndex = 2;
            _stmt.bindText(_argIndex, this.altText);
            _argIndex = 3;
            _stmt.bindText(_argIndex, this.tagsJson);
            _argIndex = 4;
            _stmt.bindLong(_argIndex, this.updatedAt);
            _argIndex = 5;
            _stmt.bindText(_argIndex, this.stickerId);
            _stmt.step();
            // Gives 0 when no row matched the id or the row is builtin.
            return DatabaseUtil.changedRowCount(_connection);
        } finally {
            // The statement is closed whether step succeeds or throws.
            _stmt.close();
        }
    }
}
