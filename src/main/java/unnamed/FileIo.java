/*
 * Reads a whole file into memory with Files.readAllBytes and rethrows any IOException as an
 * UncheckedIOException, so callers need no throws clause; readBytes returns the same result.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

/**
 * Whole-file reads.
 */
public final class FileIo {
   private FileIo() {
   }

   /** The whole content of the file. */
   public static byte[] read(File file) {
      try {
         return Files.readAllBytes(file.toPath());
      } catch (IOException e) {
         throw new UncheckedIOException(e);
      }
   }

   public static byte[] readBytes(File file) {
      return read(file);
   }
}
