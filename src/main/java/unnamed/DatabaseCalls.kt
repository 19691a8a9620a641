package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Runs a block on one of the database's connections, read-only or writing, inside a transaction or
 * not, through Room's own performSuspending. The block gets the connection wrapped (SqlConnections.wrap), so
 * that it is every one of the app's connection types as well as the real SQLiteConnection. The second form is for state machines that pass their
 * continuation themselves; it returns COROUTINE_SUSPENDED while the block waits for a connection.
 */
object DatabaseCalls {
    /**
     * Room picks the connection and the transaction. The block's result is returned as is.
     */
    @JvmStatic
    suspend fun perform(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> Any?): Any? =
        performSuspending(db, isReadOnly, inTransaction) { connection -> block(SqlConnections.wrap(connection)) }

    @JvmStatic
    fun perform(continuation: Continuation<Any?>, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> Any?): Any? {
        // Wrapped in a suspend lambda so it can start on the caller's own continuation.
        val call: suspend () -> Any? = { performSuspending(db, isReadOnly, inTransaction) { connection -> block(SqlConnections.wrap(connection)) } }
        // On COROUTINE_SUSPENDED the result is later delivered to continuation instead of being
        // returned. The start runs on the current thread without dispatch.
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** The DAOs' form of [DatabaseCalls.perform], typed by the block's result. */
suspend fun <R> runInDatabase(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
    performSuspending(db, isReadOnly, inTransaction) { connection -> block(SqlConnections.wrap(connection)) }

/** Same as [runInDatabase]; the projection DAO calls it by this name. */
suspend fun <R> performOnDatabase(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
    performSuspending(db, isReadOnly, inTransaction) { connection -> block(SqlConnections.wrap(connection)) }

/** The block's result, read again each time one of the tables changes (Room's createFlow). */
fun <R> observeInDatabase(db: RoomDatabase, inTransaction: Boolean, tables: Array<String>, block: (SQLiteConnection) -> R): kotlinx.coroutines.flow.Flow<R> =
    androidx.room.coroutines.createFlow(db, inTransaction, tables) { connection -> block(SqlConnections.wrap(connection)) }

/**
 * The repositories' form of [runInDatabase] on the database itself: [readOnly] picks a reader
 * connection, [includeExceptionHandler] runs the block inside a transaction, [context] is the block
 * (a query block of the merged lambda classes); the result is typed by the caller.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> RoomDatabase.runContext(readOnly: Boolean, includeExceptionHandler: Boolean, context: (SQLiteConnection) -> Any?): T =
    performSuspending(this, readOnly, includeExceptionHandler) { connection -> context(SqlConnections.wrap(connection)) } as T
