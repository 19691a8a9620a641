/*
 * Finds skill directories by walking a folder tree. A directory counts as a skill when it directly
 * holds a SKILL.md file, and the walk does not descend below such a directory. The default
 * constructor sets sources to a one-element list holding a DefaultSkillSource.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SkillDirectoryScanner {
   public final List sources;

   public SkillDirectoryScanner() {
      List list = ListHelpers.listOf(new DefaultSkillSource());
      sources = list;
   }

   // Adds the directory when it holds a SKILL.md file, otherwise descends into its subdirectories.
   public static void collectSkillFiles(File root, File directory, ArrayList found) {
      // listFiles returns null when the path is not a directory or an I/O error occurs. That case
      // is treated as an empty listing, so nothing is added.
      Object[] children = directory.listFiles();
      Object skillEntry = null;
      Iterable entries;
      if (children != null) {
         SortComparator comparator = new SortComparator(5);
         if (children.length != 0) {
            // Sorting a copy with SortComparator fixes the visit order. That order decides which
            // matching entry is taken first and the order in which results land in found.
            children = Arrays.copyOf(children, children.length);
            if (children.length > 1) {
               Arrays.sort(children, comparator);
            }
         }
         entries = Arrays.asList(children);
      } else {
         entries = null;
      }

      if (entries == null) {
         entries = EmptyItems.INSTANCE;
      }

      for (Object entry : entries) {
         File it = (File) entry;
         if (it.isFile() && StringChecks.matches(it.getName(), "SKILL.md", true)) {
            skillEntry = entry;
            break;
         }
      }

      File skillFile = (File) skillEntry;
      if (skillFile != null) {
         // The relative path is taken against root, which every recursive call passes along
         // unchanged.
         found.add(new DiscoveredSkillDirectory(directory, FileHelpers.relativePath(root, directory), skillFile));
         return;
      }

      ArrayList subdirectories = new ArrayList<>();
      for (Object entry : entries) {
         if (((File) entry).isDirectory()) {
            subdirectories.add(entry);
         }
      }

      int size = subdirectories.size();
      int i = 0;
      // Recurses depth first in sorted order, with every level appending to the same found list.
      while (i < size) {
         Object entry = subdirectories.get(i);
         i++;
         File child = (File) entry;
         collectSkillFiles(root, child, found);
      }
   }

   public SkillDirectoryScanner(List sources) {
      this.sources = sources;
   }
}
