/*
 * An immutable hash map backed by a MapTrieNode trie, with entryCount cached so count needs no
 * traversal. Every lookup hashes the key, using 0 for null, and starts at depth 0. putValue
 * returns a new map around the updated root, or this same map when the trie reports no change.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public class PersistentMap2 extends ImmutableMapBase {
   public static final PersistentMap2 EMPTY = new PersistentMap2(MapTrieNode.EMPTY, 0);
   public final MapTrieNode root;
   public final int entryCount;

   public PersistentMap2(MapTrieNode root, int entryCount) {
      this.root = root;
      this.entryCount = entryCount;
   }

   /**
    * The views are told apart by a mode: 0 for entries and 1 for keys, with values given 2 on
    * MapCollectionView.
    */
   @Override
   public final Set entrySetView() {
      return new MapSetView(this, 0);
   }

   @Override
   public final Set keySetView() {
      return new MapSetView(this, 1);
   }

   @Override
   public final int count() {
      return this.entryCount;
   }

   @Override
   public boolean containsKey(Object key) {
      int hash;
      if (key != null) {
         hash = key.hashCode();
      } else {
         hash = 0;
      }

      return this.root.containsKey(hash, 0, key);
   }

   @Override
   public final Collection valuesView() {
      return new MapCollectionView(2, this);
   }

   public final PersistentMap2 putValue(Object key, PairValue value) {
      int hash;
      if (key != null) {
         hash = key.hashCode();
      } else {
         hash = 0;
      }

      MapTrieNode root = this.root;
      DataCursor cursor = root.put(hash, key, value, 0);
      // A null cursor means the trie is unchanged, so the same instance is returned.
      if (cursor == null) {
         return this;
      } else {
         MapTrieNode updated = (MapTrieNode)cursor.data;
         // cursor.position is added to the count, so a map of 5 entries with position 1 becomes a
         // map of 6.
         return new PersistentMap2(updated, this.entryCount + cursor.position);
      }
   }

   @Override
   public Object get(Object key) {
      int hash;
      if (key != null) {
         hash = key.hashCode();
      } else {
         hash = 0;
      }

      return this.root.get(hash, 0, key);
   }
}
