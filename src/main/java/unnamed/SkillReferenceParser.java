/*
 * Gathers candidate paths from markdown links and from code spans that hold a slash or backslash,
 * then trims, sanitizes and dedupes them and enforces the limit of 12. Each candidate is then
 * resolved against file and read. Only readable UTF-8 files that pass the extension and size
 * checks are returned, as TextSkillReference values.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import kotlin.Result.Failure;
import kotlin.collections.SetsKt;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/**
 * Collects local text files referenced from Skill markdown, either as `](path)` links or as code
 * spans containing a path separator. Script and binary extensions and files over 128 KiB are
 * skipped; at most 12 references are allowed.
 */
public final class SkillReferenceParser {
   /**
    * Group 1 is everything after "](" up to the first ")", so a path containing ")" is cut at that
    * point.
    */
   public static final Regex MARKDOWN_LINK_PATTERN = new Regex("\\]\\(([^)]+)\\)");
   public static final Regex CODE_PATH_PATTERN = new Regex("`([^`\\n]+(?:/|\\\\)[^`\\n]+)`");

   public static ArrayList findReferencedFiles(File file, String text) {
      BuiltList references = ListBuilders.newBuilder();
      Sequence markdownLinks = MARKDOWN_LINK_PATTERN.findAll(text, 0);
      SequenceIterator linkIterator = new SequenceIterator(markdownLinks, (byte) 0);

      while (linkIterator.hasNext()) {
         MatchResult link = (MatchResult) linkIterator.next();
         // Drops any fragment: "docs/a.md#setup" becomes "docs/a.md".
         references.add(StringHelpers.trim(StringHelpers.substringBefore(link.getGroupValues().get(1), '#')).toString());
      }

      Sequence codePaths = CODE_PATH_PATTERN.findAll(text, 0);
      SequenceIterator codeIterator = new SequenceIterator(codePaths, (byte) 0);

      while (codeIterator.hasNext()) {
         MatchResult code = (MatchResult) codeIterator.next();
         references.add(StringHelpers.trim(code.getGroupValues().get(1)).toString());
      }

      BuiltList builtReferences = ListBuilders.build(references);
      ArrayList sanitized = new ArrayList<>();
      ListIterator iterator = builtReferences.listIterator(0);

      while (iterator.hasNext()) {
         // Paths that sanitizePath turns into null are dropped here.
         String path = Utils.sanitizePath((String) iterator.next());
         if (path != null) {
            sanitized.add(path);
         }
      }

      List candidates = ListOps.toList(ListOps.distinct(ListOps.asReversed(sanitized)));
      // The limit is checked before the extension, size and read checks below, so references that
      // those checks later discard still count toward the 12.
      if (candidates.size() > 12) {
         Failures.illegalArgument("A Skill may directly reference at most 12 text files.");
         return null;
      } else {
         ArrayList result = new ArrayList<>();

         for (String candidate : (List<String>) candidates) {
            // Takes the text after the last dot and lower-cases it, so "run.SH" yields "sh" and
            // that file is skipped.
            String extension = StringHelpers.substringAfterLast('.', candidate, "").toLowerCase(Locale.ROOT);
            TextSkillReference reference;
            if (!SetsKt.setOf(new String[]{
               "sh", "bash", "zsh", "bat", "cmd", "ps1", "py", "js", "ts", "exe", "dll", "so", "dylib", "jar", "apk"
            }).contains(extension)) {
               File resourceFile = Utils.resolveFile(file, candidate);
               // 131072 bytes is 128 KiB. Paths that don't resolve and entries that aren't regular
               // files are dropped the same way.
               if (resourceFile != null && resourceFile.isFile() && resourceFile.length() <= 131072L) {
                  Object readResult;
                  try {
                     // Any read error is wrapped as a Failure and turned into null below, so an
                     // unreadable file is skipped instead of aborting the whole scan.
                     readResult = FileReading.readAllBytes(resourceFile);
                  } catch (Throwable failure) {
                     readResult = new Failure(failure);
                  }

                  if (readResult instanceof Failure) {
                     readResult = null;
                  }

                  byte[] bytes = (byte[]) readResult;
                  if (bytes != null) {
                     // A null result from decodeUtf8 drops the file. The hash is computed on the
                     // raw bytes.
                     String content = Utf8Decoder.decodeUtf8(bytes);
                     if (content != null) {
                        reference = new TextSkillReference(candidate, content, Digests.contentHash(bytes));
                     } else {
                        reference = null;
                     }
                  } else {
                     reference = null;
                  }
               } else {
                  reference = null;
               }
            } else {
               reference = null;
            }

            if (reference != null) {
               result.add(reference);
            }
         }

         return result;
      }
   }
}
