package unnamed

import java.io.File

/**
 * Where the memory vector index lives: [baseDir] (the no-backup directory, so the index is rebuilt
 * on a new device rather than restored) and [indexDir] under it (memory_vector_index/v1-d512).
 */
class VectorIndexPaths(
    @JvmField val baseDir: File,
    @JvmField val indexDir: File,
)
