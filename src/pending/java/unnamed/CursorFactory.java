/*
 * Creates an ObjectBox Cursor for a transaction, native handle and store.
 */
package unnamed;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public interface CursorFactory {
   Cursor createCursor(Transaction transaction, long handle, BoxStore boxStore);
}
