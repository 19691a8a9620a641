/*
 * Immutable Parcelable record of a chat room: an int id, a title, a list of enabled platform
 * names, and creation and update times in seconds. The constructor and the static copy helpers
 * that take a mask treat each set bit as a request to use a default or the source's value instead
 * of the passed one. equals, hashCode and toString cover all five fields, and writeToParcel writes
 * them in declaration order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChatRoomV2 implements Parcelable {
   /**
    * Rebuilds rooms from a Parcel; it must read the fields in the same order writeToParcel writes
    * them.
    */
   public static final Parcelable.Creator<ChatRoomV2> CREATOR = new IndexedCreator(2);
   public final int roomId;
   public final String title;
   public final List enabledPlatforms;
   public final long createdAt;
   public final long updatedAt;

   // Timestamps are stored in seconds.
   public ChatRoomV2(int roomId, int mask, String title, List enabledPlatforms) {
      // Bit 1 of mask replaces roomId with 0. The two times come from separate clock reads, so
      // they can differ by one: reads of 1999 ms and 2001 ms give createdAt 1 and updatedAt 2.
      this((mask & 1) != 0 ? 0 : roomId, title, enabledPlatforms, System.currentTimeMillis() / 1000L, System.currentTimeMillis() / 1000L);
   }

   /** copy(...) taking any list of platforms (copied into a new ArrayList). */
   public static ChatRoomV2 copyWith(ChatRoomV2 source, int roomId, String title, List enabledPlatforms, long createdAt, long updatedAt, int mask) {
      // A null list stays null, and copy then rejects it unless mask bit 4 takes the source's
      // list.
      return copy(source, roomId, title, enabledPlatforms == null ? null : new ArrayList(enabledPlatforms), createdAt, updatedAt, mask);
   }

   /**
    * Bits 1, 2, 4, 8 and 16 of mask keep the source's id, title, platforms, createdAt and
    * updatedAt; a clear bit takes the argument. For example mask 27 (1+2+8+16) keeps everything
    * except the platform list.
    */
   public static ChatRoomV2 copy(ChatRoomV2 source, int roomId, String title, ArrayList enabledPlatforms, long createdAt, long updatedAt, int mask) {
      int newRoomId;
      if((mask & 1) != 0) {
         newRoomId = source.roomId;
      } else {
         newRoomId = roomId;
      }

      String newTitle;
      if((mask & 2) != 0) {
         newTitle = source.title;
      } else {
         newTitle = title;
      }

      List newPlatforms;
      if((mask & 4) != 0) {
         newPlatforms = source.enabledPlatforms;
      } else {
         newPlatforms = enabledPlatforms;
      }

      long newCreatedAt;
      if((mask & 8) != 0) {
         newCreatedAt = source.createdAt;
      } else {
         newCreatedAt = createdAt;
      }

      long newUpdatedAt;
      if((mask & 16) != 0) {
         newUpdatedAt = source.updatedAt;
      } else {
         newUpdatedAt = updatedAt;
      }

      Intrinsics.checkNotNullParameter(source, "this");
      // The null checks run after selection, so a null argument is accepted when its bit takes the
      // source value.
      Intrinsics.checkNotNullParameter(newTitle, "title");
      Intrinsics.checkNotNullParameter(newPlatforms, "enabledPlatforms");
      return new ChatRoomV2(newRoomId, newTitle, newPlatforms, newCreatedAt, newUpdatedAt);
   }

   /** The room id; the Kotlin callers read it as id. */
   public final int getId() {
      return this.roomId;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ChatRoomV2)) {
         return false;
      } else {
         ChatRoomV2 that = (ChatRoomV2)other;
         if(this.roomId != that.roomId) {
            return false;
         } else if(!TokenProcessor.equalsNullable(this.title, that.title)) {
            return false;
         } else if(!TokenProcessor.equalsNullable(this.enabledPlatforms, that.enabledPlatforms)) {
            return false;
         } else if(this.createdAt != that.createdAt) {
            return false;
         } else {
            return this.updatedAt == that.updatedAt;
         }
      }
   }

   public int hashCode() {
      // Combines the same five fields that equals compares, each step multiplied by 31, so equal
      // rooms hash equally.
      int hash = ComposeErrors.addObjectHash(ComposeErrors.addStringHash(Integer.hashCode(this.roomId) * 31, 31, this.title), 31, this.enabledPlatforms);
      int withCreatedAt = ComposeErrors.addLongHash(this.createdAt, hash, 31);
      return Long.hashCode(this.updatedAt) + withCreatedAt;
   }

   public String toString() {
      StringBuilder builder = ComposeErrors.startFields(this.roomId, "ChatRoomV2(id=", ", title=", this.title, ", enabledPlatform=");
      builder.append(this.enabledPlatforms);
      builder.append(", createdAt=");
      builder.append(this.createdAt);
      return ComposeErrors.finishFields(this.updatedAt, ", updatedAt=", ")", builder);
   }

   /**
    * Writes int, string, string list, long, long; writeStringList requires the platform list to
    * hold strings.
    */
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeInt(this.roomId);
      out.writeString(this.title);
      out.writeStringList(this.enabledPlatforms);
      out.writeLong(this.createdAt);
      out.writeLong(this.updatedAt);
   }

   /**
    * title and enabledPlatforms must be non-null, and the list is stored by reference.
    */
   public ChatRoomV2(int roomId, String title, List enabledPlatforms, long createdAt, long updatedAt) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(enabledPlatforms, "enabledPlatforms");
      this.roomId = roomId;
      this.title = title;
      this.enabledPlatforms = enabledPlatforms;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
   }
}
