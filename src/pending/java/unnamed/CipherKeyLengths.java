/*
 * Passes both sequences and the holder straight to EncryptedStreamReader. Its static block fills
 * local maps from each CipherAlgorithms constant to a block size and a key size.
 */
package unnamed;

import java.util.HashMap;

public final class CipherKeyLengths extends EncryptedStreamReader {
   // Size tables are built here but never kept.
   static {
      HashMap blockSizes = new HashMap();
      HashMap keySizes = new HashMap();
      // Triple DES gets block 8 and key 192; each AES entry has block 16 and a key size that
      // matches its name.
      blockSizes.put(CipherAlgorithms.TRIPLE_DES, 8);
      keySizes.put(CipherAlgorithms.TRIPLE_DES, 192);
      blockSizes.put(CipherAlgorithms.AES_128, 16);
      keySizes.put(CipherAlgorithms.AES_128, 128);
      blockSizes.put(CipherAlgorithms.AES_192, 16);
      keySizes.put(CipherAlgorithms.AES_192, 192);
      blockSizes.put(CipherAlgorithms.AES_256, 16);
      keySizes.put(CipherAlgorithms.AES_256, 256);
   }

   public CipherKeyLengths(PairSequence first, PairSequence second, ObjectHolder holder) {
      super(first, second, holder);
   }

   @Override
   public final DelegatingAdapter createAdapter(Input input) {
      throw new ClassCastException();
   }
}
