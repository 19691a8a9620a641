/*
 * Coroutine context element that records which updater is active and links to an outer element of
 * the same kind. updateData walks up that chain and throws as soon as the given updater is the
 * active one at any level, so a nested update with the same updater fails immediately. Key lookup,
 * key removal and context combination are delegated to shared helpers, and the element's key is
 * ResponseRecord.KEY.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DataStoreContextElement implements CoroutineContext.Element {
    /**
     * A null parent ends the chain that updateData walks.
     */
    public final DataStoreContextElement parent;
    public final DataUpdater activeUpdate;

    public DataStoreContextElement(DataStoreContextElement parent, DataUpdater activeUpdate) {
        this.parent = parent;
        this.activeUpdate = activeUpdate;
    }

    @Override
    public final CoroutineContext.Element get(CoroutineKey coroutineKey) {
        return SharedHelpers.getElement(this, coroutineKey);
    }

    @Override
    public final Object fold(BinaryOperation operation, Object initial) {
        // Folding a single element applies the operation once, to the initial value and this
        // element.
        return operation.apply(initial, this);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineKey coroutineKey) {
        return SharedHelpers.minusElement(this, coroutineKey);
    }

    public final void updateData(DataUpdater dataUpdater) {
        // A mismatch defers to the parent. Reaching the end of the chain without a match returns
        // normally and allows the update.
        if (this.activeUpdate != dataUpdater) {
            DataStoreContextElement parent = this.parent;
            if (parent != null) {
                parent.updateData(dataUpdater);
                return;
            }
            return;
        }
        PdfErrorHelper.throwIllegalState("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
    }

    @Override
    public final CoroutineKey getKey() {
        return ResponseRecord.KEY;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return SharedHelpers.plusContext(this, context);
    }
}
