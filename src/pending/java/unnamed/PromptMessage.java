/*
 * Serializable pair of a PromptRole and a PromptContent with value equality. The static
 * childSerializers array holds a lazily created serializer for role at index 0 and null for
 * content. The constructor takes a bitmask of the fields that were present and rejects input
 * missing either field.
 */
package unnamed;

@ClassReference
public final class PromptMessage
{
   public static final SerializerCompanion2 Companion =
         new SerializerCompanion2();
   public static final LazyValue[] childSerializers;
   public final PromptRole role;
   public final PromptContent content;

   static
   {
      SerializerProvider8 provider = new SerializerProvider8(22);
      // PUBLICATION mode lets the role serializer be created on first use without locking, with
      // one result kept for all later calls.
      childSerializers = new LazyValue[]{Lazies.lazy(LazyMode.PUBLICATION, provider), null};
   }

   public PromptMessage(int seenFields, PromptRole role, PromptContent content)
   {
      // both fields are required
      if(3 != (seenFields & 3))
      {
         SerializationErrors.throwMissingFields(seenFields, 3, RecordSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.role = role;
      this.content = content;
   }

   public final boolean equals(Object o)
   {
      if(this == o)
      {
         return true;
      }
      else if(!(o instanceof PromptMessage))
      {
         return false;
      }
      else
      {
         PromptMessage other = (PromptMessage)o;
         // role is compared by identity and content with Objects2.areEqual.
         if(this.role != other.role)
         {
            return false;
         }
         else if(!Objects2.areEqual(this.content, other.content))
         {
            return false;
         }
         return true;
      }
   }

   public final int hashCode()
   {
      // Calls methods on both fields, so hashing needs both role and content to be non-null.
      return this.content.hashCode() + this.role.hashCode() * 31;
   }

   public final String toString()
   {
      return "PromptMessage(role=" + this.role + ", content=" + this.content + ")";
   }
}
