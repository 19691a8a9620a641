/*
 * Describes the permissions a tool needs, with a label, a denial message and a mode that decides
 * whether all or any of them must be granted. The permission strings are trimmed and blank entries
 * dropped before use. isAllowed asks the caller's callback about each remaining permission and
 * stops at the first answer that settles the result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ToolPermissionRequirement {
   /**
    * Raw strings as supplied; equality, hashing and toString use this list before trimming.
    */
   public final List permissions;
   public final String label;
   public final String deniedMessage;
   public final GrantMode grantMode;

   public ToolPermissionRequirement(List permissions, String label, String deniedMessage, GrantMode grantMode) {
      this.permissions = permissions;
      this.label = label;
      this.deniedMessage = deniedMessage;
      this.grantMode = grantMode;
   }

   /** The permissions MainActivity's tool permission request asks for: trimmed and non-blank, as isAllowed checks them. */
   public final List permissions() {
      return this.normalizedPermissions();
   }

   /**
    * check is called with one permission string and must return a Boolean.
    */
   public final boolean isAllowed(Callback check) {
      List normalized = this.normalizedPermissions();
      // A requirement whose permissions are all blank or absent is always allowed, whatever the
      // grant mode.
      if (normalized.isEmpty()) {
         return true;
      } else {
         switch(this.grantMode.ordinal()) {
         // Ordinal 1 needs every permission: the loop returns false at the first one the callback
         // refuses, for example ["a","b"] with only "a" granted.
         case 1:
            Iterator allIterator = normalized.iterator();

            do {
               if (!allIterator.hasNext()) {
                  return true;
               }
            } while((Boolean)check.transform(allIterator.next()));

            return false;
         // Ordinal 0 needs any permission: it returns true at the first granted one and false
         // after all are refused.
         case 0:
            if (normalized.isEmpty()) {
               return false;
            } else {
               Iterator anyIterator = normalized.iterator();

               boolean granted;
               do {
                  if (!anyIterator.hasNext()) {
                     return false;
                  }

                  boolean current = (Boolean)check.transform(anyIterator.next());
                  granted = current;
               } while(!granted);

               return granted;
            }
         default:
            ComposeFallback.throwUnreachable();
            return false;
         }
      }
   }

   /**
    * Builds a fresh list on each call, so changes to the result never reach the stored
    * permissions.
    */
   public final List normalizedPermissions() {
      Iterable source = (Iterable)this.permissions;
      Collection collected = (Collection)(new ArrayList(CollectionUtils2.collectionSizeHint(source, 10)));
      Iterator sourceIterator = source.iterator();

      while(sourceIterator.hasNext()) {
         // For example, [" CAMERA ", "  ", ""] becomes ["CAMERA", "", ""] here, and the blank
         // filter below leaves ["CAMERA"].
         collected.add(StringUtils.trim((String)sourceIterator.next()).toString());
      }

      Iterable trimmed = (Iterable)((List)collected);
      collected = (Collection)(new ArrayList());
      Iterator trimmedIterator = trimmed.iterator();

      Object candidate;
      while(trimmedIterator.hasNext()) {
         candidate = trimmedIterator.next();
         if (StringUtils.isBlank((CharSequence)candidate) ^ true) {
            collected.add(candidate);
         }
      }

      // Duplicates are kept; a permission listed twice is checked twice.
      return CollectionUtils.toList(CollectionUtils.copyOf((List)collected));
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ToolPermissionRequirement)) {
            return false;
         }

         ToolPermissionRequirement requirement = (ToolPermissionRequirement)other;
         if (!this.permissions.equals(requirement.permissions) || !this.label.equals(requirement.label) || !this.deniedMessage.equals(requirement.deniedMessage) || this.grantMode != requirement.grantMode) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // Combines permissions, label and deniedMessage with a factor of 31 and then adds the grant
      // mode's hash, matching the four fields compared in equals.
      return ComposeErrors.combineHash(ComposeErrors.combineHash(this.permissions.hashCode() * 31, 31, this.label), 31, this.deniedMessage) + this.grantMode.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ToolPermissionRequirement(permissions=");
      builder.append(this.permissions);
      builder.append(", label=");
      builder.append(this.label);
      builder.append(", deniedMessage=");
      builder.append(this.deniedMessage);
      builder.append(", grantMode=");
      builder.append(this.grantMode);
      builder.append(')');
      return builder.toString();
   }
}
