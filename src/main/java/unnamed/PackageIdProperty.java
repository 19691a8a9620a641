/*
 * Exposes a reflective, zero-argument property reference to the packageId of an
 * InstalledSkillPackage.
 */
package unnamed;

public final class PackageIdProperty extends ReflectiveProperty {
   public static final PackageIdProperty PACKAGE_ID = new PackageIdProperty(0, InstalledSkillPackage.class, "packageId", "getPackageId()Ljava/lang/String;");

   public PackageIdProperty(int arity, Class owner, String name, String signature) {
      super(arity, owner, name, signature);
   }

   public Object get(Object receiver) {
      // Reads the field directly; a receiver of any other type fails the cast with
      // ClassCastException.
      return ((InstalledSkillPackage)receiver).packageId;
   }
}
