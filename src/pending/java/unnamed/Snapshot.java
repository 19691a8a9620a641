/*
 * Base class for snapshots that each carry an id, a set of invalid ids and an index in a shared
 * pinning allocator. A non-zero id pins the lowest invalid id at construction, and close then adds
 * the snapshot's id to the global invalid set and frees the pin under the shared lock. makeCurrent
 * pushes the snapshot onto a shared slot and returns the previous top.
 */
package unnamed;

public abstract class Snapshot {
   public SnapshotIdSet invalid;
   public boolean dirty;
   public long id;
   public int index;

   /**
    * Id 0 pins nothing and leaves index at -1. With an empty invalid set the snapshot's own id is
    * pinned. Example: lowerBound 128 with lowerSet binary 1000 pins 131; with lowerSet 0 and
    * upperSet binary 10 it pins 128 + 64 + 1 = 193.
    */
   public Snapshot(long id, SnapshotIdSet invalid) {
      this.invalid = invalid;
      this.id = id;
      DispatchFunction4 defaultHook = SnapshotKernel.DEFAULT;
      int pinningIndex;
      if(id != 0L) {
         // Pin the lowest id contained in the invalid set.
         SnapshotIdSet invalidSet = this.getInvalid();
         long lowerBound = invalidSet.lowerBound;
         long[] belowBound = invalidSet.belowBound;
         if(belowBound != null) {
            id = belowBound[0];
         } else {
            long lowerSet = invalidSet.lowerSet;
            int trailingZeros;
            if(lowerSet != 0L) {
               trailingZeros = Long.numberOfTrailingZeros(lowerSet);
               id = trailingZeros + lowerBound;
            } else {
               long upperSet = invalidSet.upperSet;
               if(upperSet != 0L) {
                  lowerBound += 64L;
                  trailingZeros = Long.numberOfTrailingZeros(upperSet);
                  id = trailingZeros + lowerBound;
               }
            }
         }

         // The allocator is shared, so the add runs under LOCK; the returned index is what
         // releaseIndex later frees.
         synchronized(SnapshotKernel.LOCK) {
            pinningIndex = SnapshotKernel.indexAllocator.add(id);
         }
      } else {
         pinningIndex = -1;
      }

      this.index = pinningIndex;
   }

   public static void unpinSnapshot(Snapshot snapshot) {
      // Pushes onto the same shared pool slot that makeCurrent uses.
      SnapshotKernel.pool.push(snapshot);
   }

   public void addToInvalid() {
      SnapshotKernel.current = SnapshotKernel.current.add(this.getId());
   }

   public abstract void dispose();

   public abstract void apply();

   public final void close() {
      // Both steps run under LOCK, so other holders of the lock never see the id invalidated while
      // its pin is still held.
      synchronized(SnapshotKernel.LOCK) {
         this.addToInvalid();
         this.releaseResources();
      }

      return;
   }

   public final void releaseIndex() {
      // Resetting index to -1 makes a second call do nothing.
      if(this.index >= 0) {
         SnapshotKernel.release(this.index);
         this.index = -1;
      }

   }

   public void releaseResources() {
      this.releaseIndex();
   }

   public abstract Callback getRoot();

   public abstract boolean isReadOnly();

   public abstract Callback getReadObserver();

   public abstract void notifyChanges();

   public abstract void notifyObjectsInitialized();

   public abstract Snapshot takeNestedSnapshot(Callback readObserver);

   public abstract void setWriteObserver(TreeNode state);

   public final Snapshot makeCurrent() {
      SnapshotSlot pool = SnapshotKernel.pool;
      Snapshot previous = (Snapshot)pool.peek();
      pool.push(this);
      return previous;
   }

   public int getWriteCount() {
      return 0;
   }

   public void setWriteCount(int writeCount) {
      // Only subclasses that override this can track writes; the base class always reports a count
      // of 0.
      throw new IllegalStateException("Updating write count is not supported for this snapshot");
   }

   public SnapshotIdSet getInvalid() {
      return this.invalid;
   }

   public void setInvalid(SnapshotIdSet invalid) {
      this.invalid = invalid;
   }

   public long getId() {
      return this.id;
   }

   public void setId(long id) {
      this.id = id;
   }
}
