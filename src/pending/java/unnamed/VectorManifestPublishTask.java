/*
 * Publishes a new vector snapshot into ObjectBox storage as a Callable, after checking it against
 * the manifest already stored. call() reads the current manifest and returns SUPERSEDED if the
 * stored generation is newer. It returns ALREADY_READY if an identical READY manifest exists.
 * Otherwise it clears both the manifest and chunk boxes, writes the new chunks, invalidates the
 * manager's index cache and then stores the new manifest.
 */
package unnamed;

import cn.bellaza.chatwithchat.data.memory.vector.MemoryVectorManifestEntity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class VectorManifestPublishTask implements Callable {
    public final VectorManifestManager $outer;
    public final EntityBox $manifestBox;
    public final BoxStore $boxStore;
    public final MemoryVectorSnapshot $next;
    public final EntityBox $chunkBox;
    public final ArrayList $chunks;
    public final MemoryVectorManifestEntity $manifest;

    public VectorManifestPublishTask(VectorManifestManager $outer, EntityBox $manifestBox, BoxStore $boxStore, MemoryVectorSnapshot $next, EntityBox $chunkBox, ArrayList $chunks, MemoryVectorManifestEntity $manifest) {
        this.$outer = $outer;
        this.$manifestBox = $manifestBox;
        this.$boxStore = $boxStore;
        this.$next = $next;
        this.$chunkBox = $chunkBox;
        this.$chunks = $chunks;
        this.$manifest = $manifest;
    }

    @Override
    public final Object call() {
        PublishResult result = null;
        MemoryVectorManifestEntity $manifest = this.$manifest;
        VectorManifestManager manager = this.$outer;
        EntityBox $manifestBox = this.$manifestBox;

        VectorManifestState current = null;
        MemoryVectorManifestEntity stored = VectorManifestManager.findManifestEntity($manifestBox);
        if (stored != null) {
            current = VectorManifestManager.toManifestState(stored);
        }

        VectorManifestState nextState = this.$next.manifest;
        // Publishing goes ahead only when nothing is stored or the stored generation is not newer;
        // for example, a stored generation of 5 against a next generation of 4 takes the else
        // branch and yields SUPERSEDED.
        if (current == null || current.identity.corpusGeneration <= nextState.identity.corpusGeneration) {
            // At equal generations the identities must match, and a READY manifest must also have
            // the same chunk count; a matching READY manifest is released and nothing is
            // rewritten.
            if (current != null && current.identity.corpusGeneration == nextState.identity.corpusGeneration) {
                if (!current.identity.equals(nextState.identity)) {
                    throw new VectorManifestException("Vector manifests have the same generation but different identities");
                }
                if (current.status == ManifestStatus.READY) {
                    if (current.chunkCount != nextState.chunkCount) {
                        throw new VectorManifestException("Vector manifests have the same identity but different chunk counts");
                    }
                    VectorManifestManager.release(this.$boxStore, current, null);
                    result = PublishResult.ALREADY_READY;
                }
            }
        } else {
            result = PublishResult.SUPERSEDED;
        }

        // A non-null result means no write happens, while an equal-generation manifest that is not
        // READY falls through and is published again.
        if (result != null) {
            return result;
        }

        // Replace the stored manifest and all chunks with the new snapshot
        Cursor cursor = $manifestBox.openCursor();
        try {
            cursor.deleteAll();
            $manifestBox.commit(cursor);
        } finally {
            $manifestBox.closeCursor(cursor);
        }

        EntityBox entityBox = this.$chunkBox;
        cursor = entityBox.openCursor();
        try {
            cursor.deleteAll();
            entityBox.commit(cursor);
        } finally {
            entityBox.closeCursor(cursor);
        }

        ArrayList list = this.$chunks;
        // An empty chunk list skips opening a cursor and leaves the chunk box empty after the
        // delete above.
        if (!list.isEmpty()) {
            cursor = entityBox.openCursor();
            try {
                for (Object obj : (Iterable) list) {
                    cursor.put(obj);
                }
                entityBox.commit(cursor);
            } finally {
                entityBox.closeCursor(cursor);
            }
        }

        manager.indexCache.invalidate();

        // The manifest is written last, so within this method a stored manifest appears only after
        // its chunks are committed.
        cursor = $manifestBox.openCursor();
        try {
            cursor.put($manifest);
            $manifestBox.commit(cursor);
        } finally {
            $manifestBox.closeCursor(cursor);
        }

        return PublishResult.PUBLISHED;
    }
}
