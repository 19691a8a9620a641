package unnamed

/*
 * The history retriever's view of the projection rows and the index state.
 */

/** The projection's search terms as tokens separated by single spaces. */
val ChatHistoryProjection2.searchTokens: String get() = searchTerms

/** The key the projection is found by (its turn key; vector hits carry the same key). */
val ChatHistoryProjection2.projectionKey: String get() = turnKey

val ChatHistoryProjection2.chatTitle: String get() = title

val ChatHistoryProjection2.userText: String get() = userContent

val ChatHistoryProjection2.assistantText: String get() = assistantContent

/** The projection revision the index state describes. */
val ChatHistoryIndexState.totalCount: Long get() = revision

/**
 * The state's updatedAt, unchanged.
 */
val ChatHistoryIndexState.lastUpdatedAt: Long get() = updatedAt

/** The published snapshot as the retrieval report shows it: generation and vector count. */
val ChatHistoryVectorSnapshotEntity.state: String get() = "generation=$generation, vectors=$expectedCount"

/** Runs a projection read with its values bound (text, whole numbers, reals, blobs, NULL). */
suspend fun ProjectionDao.executeStatement(query: HistorySearchQuery): List<ChatHistoryProjection2> =
    runInDatabase(database, true, false) { connection ->
        connection.prepare(query.sql).use { statement ->
            query.args.forEachIndexed { i, value ->
                val index = i + 1
                // Indices are 1-based, as SQLite requires. Int and Boolean bind as Long (true is
                // 1, false is 0), Float binds as Double, and any other type binds as its toString
                // text.
                when (value) {
                    // A bound NULL never satisfies "= ?", so a null argument in a comparison
                    // matches no row.
                    null -> statement.bindNull(index)
                    is String -> statement.bindText(index, value)
                    is Int -> statement.bindLong(index, value.toLong())
                    is Long -> statement.bindLong(index, value)
                    is Boolean -> statement.bindLong(index, if (value) 1L else 0L)
                    is Float -> statement.bindDouble(index, value.toDouble())
                    is Double -> statement.bindDouble(index, value)
                    is ByteArray -> statement.bindBlob(index, value)
                    else -> statement.bindText(index, value.toString())
                }
            }
            // Rows come in the order the statement returns them. A query with no matches gives an
            // empty list.
            val rows = ArrayList<ChatHistoryProjection2>()
            while (statement.step()) rows.add(ProjectionDao.readProjection(statement))
            rows
        }
    }
