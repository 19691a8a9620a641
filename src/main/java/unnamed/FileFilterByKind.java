/*
 * A file filter picked by an int kind. Kind 0 accepts regular files whose names start with
 * "camera_pending_" (case-sensitive); any other kind accepts regular files with an "md" extension
 * in any case. Directories are never accepted.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;
import kotlin.text.StringsKt;

public final class FileFilterByKind implements FileFilter {
   public final int kind;
   
   public FileFilterByKind(int i) {
      this.kind = i;
   }
   
   @Override
   public final boolean accept(File file) {
      int i = this.kind;
      boolean z = false;
      if (i == 0) {
         if (file.isFile()) {
            String name = file.getName();
            name.getClass();
            if (StringsKt.startsWith(name, "camera_pending_", false)) {
               z = true;
            }
         }
      } else if (file.isFile() && FileExtensions.getExtension(file).equalsIgnoreCase("md")) {
         z = true;
      }
      return z;
   }
}
