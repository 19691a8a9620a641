/*
 * Value record describing how one tool appears in settings: visibility, category, whether it
 * starts enabled, whether it is sensitive, optional presentation and icon keys, and an enablement
 * group. Two convenience constructors fill defaults through a bit mask and delegate to the full
 * constructor, always passing EnablementGroup.General. equals, hashCode and toString cover all
 * seven fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ToolSettingsMetadata {
   public final boolean userVisible;
   public final ToolCategory category;
   public final boolean defaultEnabled;
   public final boolean sensitive;
   public final String presentationKey;
   public final String iconKey;
   public final EnablementGroup enablementGroup;

   /** The defaults for a tool missing from the catalog: hidden, category Other unless given, not enabled by default, sensitive. */
   public ToolSettingsMetadata(ToolCategory category) {
      // Mask 62, used when category is null, sets bits 2, 4, 8, 16 and 32, so the category becomes
      // Other. Mask 60 leaves bit 2 clear and keeps the given category. Bit 1 is clear in both.
      this(category, false, false, null, null, category == null ? 62 : 60);
   }

   // Each set bit in mask replaces the matching argument with its default value.
   public ToolSettingsMetadata(ToolCategory category, boolean defaultEnabled, boolean sensitive, String presentationKey, String iconKey, int mask) {
      // Bit 1 does not pick a default: it is passed directly as userVisible, so a set bit 1 gives
      // a visible tool. The enablement group is fixed to General on this path.
      this((mask & 1) != 0, (mask & 2) != 0 ? ToolCategory.Other : category, (mask & 4) != 0 ? false : defaultEnabled, (mask & 8) != 0 ? true : sensitive, (mask & 16) != 0 ? null : presentationKey, (mask & 32) != 0 ? null : iconKey, EnablementGroup.General);
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ToolSettingsMetadata)) {
         return false;
      } else {
         ToolSettingsMetadata that = (ToolSettingsMetadata)other;
         if(this.userVisible != that.userVisible) {
            return false;
         } else if(this.category != that.category) {
            return false;
         } else if(this.defaultEnabled != that.defaultEnabled) {
            return false;
         } else if(this.sensitive != that.sensitive) {
            return false;
         } else if(!TokenProcessor.equalsNullable(this.presentationKey, that.presentationKey)) {
            return false;
         } else if(!TokenProcessor.equalsNullable(this.iconKey, that.iconKey)) {
            return false;
         } else {
            return this.enablementGroup == that.enablementGroup;
         }
      }
   }

   /**
    * Mixes the fields in equals order with multiplier 31; a null key adds 0 before the next
    * multiply.
    */
   public int hashCode() {
      int hash = Boolean.hashCode(this.userVisible) * 31;
      int mixed = ComposeErrors.addBooleanHash(ComposeErrors.addBooleanHash((this.category.hashCode() + hash) * 31, 31, this.defaultEnabled), 31, this.sensitive);
      String presentationKey = this.presentationKey;
      int withPresentationKey = (mixed + (presentationKey == null ? 0 : presentationKey.hashCode())) * 31;
      String iconKey = this.iconKey;
      int withIconKey = (withPresentationKey + (iconKey != null ? iconKey.hashCode() : 0)) * 31;
      return this.enablementGroup.hashCode() + withIconKey;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("ToolSettingsMetadata(userVisible=");
      builder.append(this.userVisible);
      builder.append(", category=");
      builder.append(this.category);
      builder.append(", defaultEnabled=");
      builder.append(this.defaultEnabled);
      builder.append(", isSensitive=");
      builder.append(this.sensitive);
      builder.append(", presentationKey=");
      ComposeErrors.appendStrings(builder, this.presentationKey, ", iconKey=", this.iconKey, ", enablementGroup=");
      builder.append(this.enablementGroup);
      builder.append(")");
      return builder.toString();
   }

   /**
    * Only category is null-checked; presentationKey and iconKey may be null.
    */
   public ToolSettingsMetadata(boolean userVisible, ToolCategory category, boolean defaultEnabled, boolean sensitive, String presentationKey, String iconKey, EnablementGroup enablementGroup) {
      Intrinsics.checkNotNullParameter(category, "category");
      this.userVisible = userVisible;
      this.category = category;
      this.defaultEnabled = defaultEnabled;
      this.sensitive = sensitive;
      this.presentationKey = presentationKey;
      this.iconKey = iconKey;
      this.enablementGroup = enablementGroup;
   }
}
