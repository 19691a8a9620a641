/*
 * Abstract base type whose serialization is handled by SerializedBaseSerializer.
 */
package unnamed;

@ClassReference(with = SerializedBaseSerializer.class)
public abstract class SerializedBase
{
   public static final SerializedBaseCompanion Companion =
         new SerializedBaseCompanion();
}
