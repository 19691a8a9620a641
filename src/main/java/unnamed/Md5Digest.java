/*
 * Computes MD5 digests on top of a BlockDigest base. processWord stores 32-bit little-endian words
 * into a 16-word block and runs processBlock each time the block fills, which mixes it into four
 * 32-bit chaining values. At the end, processLength puts the message bit length in words 14 and
 * 15. doFinal then calls finish, writes the chaining values as the 16-byte digest and resets,
 * ready for a new message. processBlock and reset both zero the block, so unfilled words are zero
 * whenever a block starts filling.
 */
package unnamed;

public final class Md5Digest extends BlockDigest {
    /**
     * The four chaining values. They persist across blocks and together form the digest after the
     * last block.
     */
    public int stateA;
    public int stateB;
    public int stateC;
    public int stateD;
    /**
     * Message words of the block being filled, indexed 0 to 15; words past bufferPos are zero.
     */
    public int[] block;


    /**
     * Count of words already stored in block. processWord runs processBlock when it reaches 16,
     * and processBlock sets it back to 0.
     */
    public int bufferPos;

    public Md5Digest() {
        // Allocated before reset runs, because reset clears every element of block and would throw
        // on a null array.
        this.block = new int[16];
        reset();
    }

    /**
     * MD5's first-round function: takes y's bit where x is 1 and z's bit where x is 0. For x=1100,
     * y=1010, z=0110: x&y=1000, ~x&z=0010, giving 1010.
     */
    public static int md5F(int x, int y, int z) {
        return (~x) & z | (x & y);
    }

    /**
     * Second-round function: the same bit selector as md5F but with z as the chooser, taking x's
     * bit where z is 1 and y's bit where z is 0.
     */
    public static int md5G(int x, int y, int z) {
        return (z & x) | (y & (~z));
    }

    @Override
    public final String getAlgorithmName() {
        return "MD5";
    }

    @Override
    public final int getDigestLength() {
        // Digest size in bytes: four 32-bit chaining values.
        return 16;
    }

    @Override
    public final int doFinal(int offset, byte[] out) {
        finish();
        // out must have 16 bytes free from offset. The values go in the order A, B, C, D, each
        // little-endian, and the returned 16 is the number of bytes written.
        Lazies.writeIntLE(out, this.stateA, offset);
        Lazies.writeIntLE(out, this.stateB, offset + 4);
        Lazies.writeIntLE(out, this.stateC, offset + 8);
        Lazies.writeIntLE(out, this.stateD, offset + 12);
        // Reset leaves the object ready for a new message; the digest just written cannot be read
        // from it again.
        reset();
        return 16;
    }

    @Override
    public final void processBlock() {
        int a = this.stateA;
        int b = this.stateB;
        int c = this.stateC;
        int d = this.stateD;
        // Round 1: sixteen md5F steps over words 0 to 15 in order, with rotations cycling 7, 12,
        // 17, 22. Each result becomes the new b, and the value from four steps back drops out,
        // which is why every call receives the newest result as its last argument.
        int md5F = md5F(b, c, d) + a;
        int[] words = this.block;
        int rotateSum = GeneralUtil.rotateSum(md5F, words[0], -680876936, 7, b);
        int rotateSum2 = GeneralUtil.rotateSum(md5F(rotateSum, b, c) + d, words[1], -389564586, 12, rotateSum);
        int rotateSum3 = GeneralUtil.rotateSum(md5F(rotateSum2, rotateSum, b) + c, words[2], 606105819, 17, rotateSum2);
        int rotateSum4 = GeneralUtil.rotateSum(md5F(rotateSum3, rotateSum2, rotateSum) + b, words[3], -1044525330, 22, rotateSum3);
        int rotateSum5 = GeneralUtil.rotateSum(md5F(rotateSum4, rotateSum3, rotateSum2) + rotateSum, words[4], -176418897, 7, rotateSum4);
        int rotateSum6 = GeneralUtil.rotateSum(md5F(rotateSum5, rotateSum4, rotateSum3) + rotateSum2, words[5], 1200080426, 12, rotateSum5);
        int rotateSum7 = GeneralUtil.rotateSum(md5F(rotateSum6, rotateSum5, rotateSum4) + rotateSum3, words[6], -1473231341, 17, rotateSum6);
        int rotateSum8 = GeneralUtil.rotateSum(md5F(rotateSum7, rotateSum6, rotateSum5) + rotateSum4, words[7], -45705983, 22, rotateSum7);
        int rotateSum9 = GeneralUtil.rotateSum(md5F(rotateSum8, rotateSum7, rotateSum6) + rotateSum5, words[8], 1770035416, 7, rotateSum8);
        int rotateSum10 = GeneralUtil.rotateSum(md5F(rotateSum9, rotateSum8, rotateSum7) + rotateSum6, words[9], -1958414417, 12, rotateSum9);
        int rotateSum11 = GeneralUtil.rotateSum(md5F(rotateSum10, rotateSum9, rotateSum8) + rotateSum7, words[10], -42063, 17, rotateSum10);
        int rotateSum12 = GeneralUtil.rotateSum(md5F(rotateSum11, rotateSum10, rotateSum9) + rotateSum8, words[11], -1990404162, 22, rotateSum11);
        int rotateSum13 = GeneralUtil.rotateSum(md5F(rotateSum12, rotateSum11, rotateSum10) + rotateSum9, words[12], 1804603682, 7, rotateSum12);
        int rotateSum14 = GeneralUtil.rotateSum(md5F(rotateSum13, rotateSum12, rotateSum11) + rotateSum10, words[13], -40341101, 12, rotateSum13);
        int rotateSum15 = GeneralUtil.rotateSum(md5F(rotateSum14, rotateSum13, rotateSum12) + rotateSum11, words[14], -1502002290, 17, rotateSum14);
        int rotateSum16 = GeneralUtil.rotateSum(md5F(rotateSum15, rotateSum14, rotateSum13) + rotateSum12, words[15], 1236535329, 22, rotateSum15);
        // Round 2 uses md5G. Words start at 1 and advance by 5 mod 16 (1, 6, 11, 0, 5, ...), and
        // rotations cycle 5, 9, 14, 20.
        int rotateSum17 = GeneralUtil.rotateSum(md5G(rotateSum16, rotateSum15, rotateSum14) + rotateSum13, words[1], -165796510, 5, rotateSum16);
        int rotateSum18 = GeneralUtil.rotateSum(md5G(rotateSum17, rotateSum16, rotateSum15) + rotateSum14, words[6], -1069501632, 9, rotateSum17);
        int rotateSum19 = GeneralUtil.rotateSum(md5G(rotateSum18, rotateSum17, rotateSum16) + rotateSum15, words[11], 643717713, 14, rotateSum18);
        int rotateSum20 = GeneralUtil.rotateSum(md5G(rotateSum19, rotateSum18, rotateSum17) + rotateSum16, words[0], -373897302, 20, rotateSum19);
        int rotateSum21 = GeneralUtil.rotateSum(md5G(rotateSum20, rotateSum19, rotateSum18) + rotateSum17, words[5], -701558691, 5, rotateSum20);
        int rotateSum22 = GeneralUtil.rotateSum(md5G(rotateSum21, rotateSum20, rotateSum19) + rotateSum18, words[10], 38016083, 9, rotateSum21);
        int rotateSum23 = GeneralUtil.rotateSum(md5G(rotateSum22, rotateSum21, rotateSum20) + rotateSum19, words[15], -660478335, 14, rotateSum22);
        int rotateSum24 = GeneralUtil.rotateSum(md5G(rotateSum23, rotateSum22, rotateSum21) + rotateSum20, words[4], -405537848, 20, rotateSum23);
        int rotateSum25 = GeneralUtil.rotateSum(md5G(rotateSum24, rotateSum23, rotateSum22) + rotateSum21, words[9], 568446438, 5, rotateSum24);
        int rotateSum26 = GeneralUtil.rotateSum(md5G(rotateSum25, rotateSum24, rotateSum23) + rotateSum22, words[14], -1019803690, 9, rotateSum25);
        int rotateSum27 = GeneralUtil.rotateSum(md5G(rotateSum26, rotateSum25, rotateSum24) + rotateSum23, words[3], -187363961, 14, rotateSum26);
        int rotateSum28 = GeneralUtil.rotateSum(md5G(rotateSum27, rotateSum26, rotateSum25) + rotateSum24, words[8], 1163531501, 20, rotateSum27);
        int rotateSum29 = GeneralUtil.rotateSum(md5G(rotateSum28, rotateSum27, rotateSum26) + rotateSum25, words[13], -1444681467, 5, rotateSum28);
        int rotateSum30 = GeneralUtil.rotateSum(md5G(rotateSum29, rotateSum28, rotateSum27) + rotateSum26, words[2], -51403784, 9, rotateSum29);
        int rotateSum31 = GeneralUtil.rotateSum(md5G(rotateSum30, rotateSum29, rotateSum28) + rotateSum27, words[7], 1735328473, 14, rotateSum30);
        int rotateSum32 = GeneralUtil.rotateSum(md5G(rotateSum31, rotateSum30, rotateSum29) + rotateSum28, words[12], -1926607734, 20, rotateSum31);
        // Round 3 uses the XOR of the last three results. Words start at 5 and advance by 3 mod 16
        // (5, 8, 11, 14, 1, ...), and rotations cycle 4, 11, 16, 23.
        int rotateSum33 = GeneralUtil.rotateSum(rotateSum29 + ((rotateSum32 ^ rotateSum31) ^ rotateSum30), words[5], -378558, 4, rotateSum32);
        int rotateSum34 = GeneralUtil.rotateSum(rotateSum30 + ((rotateSum33 ^ rotateSum32) ^ rotateSum31), words[8], -2022574463, 11, rotateSum33);
        int rotateSum35 = GeneralUtil.rotateSum(rotateSum31 + ((rotateSum34 ^ rotateSum33) ^ rotateSum32), words[11], 1839030562, 16, rotateSum34);
        int rotateSum36 = GeneralUtil.rotateSum(rotateSum32 + ((rotateSum35 ^ rotateSum34) ^ rotateSum33), words[14], -35309556, 23, rotateSum35);
        int rotateSum37 = GeneralUtil.rotateSum(rotateSum33 + ((rotateSum36 ^ rotateSum35) ^ rotateSum34), words[1], -1530992060, 4, rotateSum36);
        int rotateSum38 = GeneralUtil.rotateSum(rotateSum34 + ((rotateSum37 ^ rotateSum36) ^ rotateSum35), words[4], 1272893353, 11, rotateSum37);
        int rotateSum39 = GeneralUtil.rotateSum(rotateSum35 + ((rotateSum38 ^ rotateSum37) ^ rotateSum36), words[7], -155497632, 16, rotateSum38);
        int rotateSum40 = GeneralUtil.rotateSum(rotateSum36 + ((rotateSum39 ^ rotateSum38) ^ rotateSum37), words[10], -1094730640, 23, rotateSum39);
        int rotateSum41 = GeneralUtil.rotateSum(rotateSum37 + ((rotateSum40 ^ rotateSum39) ^ rotateSum38), words[13], 681279174, 4, rotateSum40);
        int rotateSum42 = GeneralUtil.rotateSum(rotateSum38 + ((rotateSum41 ^ rotateSum40) ^ rotateSum39), words[0], -358537222, 11, rotateSum41);
        int rotateSum43 = GeneralUtil.rotateSum(rotateSum39 + ((rotateSum42 ^ rotateSum41) ^ rotateSum40), words[3], -722521979, 16, rotateSum42);
        int rotateSum44 = GeneralUtil.rotateSum(rotateSum40 + ((rotateSum43 ^ rotateSum42) ^ rotateSum41), words[6], 76029189, 23, rotateSum43);
        int rotateSum45 = GeneralUtil.rotateSum(rotateSum41 + ((rotateSum44 ^ rotateSum43) ^ rotateSum42), words[9], -640364487, 4, rotateSum44);
        int rotateSum46 = GeneralUtil.rotateSum(rotateSum42 + ((rotateSum45 ^ rotateSum44) ^ rotateSum43), words[12], -421815835, 11, rotateSum45);
        int rotateSum47 = GeneralUtil.rotateSum(rotateSum43 + ((rotateSum46 ^ rotateSum45) ^ rotateSum44), words[15], 530742520, 16, rotateSum46);
        int rotateSum48 = GeneralUtil.rotateSum(rotateSum44 + ((rotateSum47 ^ rotateSum46) ^ rotateSum45), words[2], -995338651, 23, rotateSum47);
        // Round 4 computes c ^ (b | ~d), with b the newest result, c the one before it and d the
        // one before that. Words start at 0 and advance by 7 mod 16 (0, 7, 14, 5, ...), and
        // rotations cycle 6, 10, 15, 21.
        int rotateSum49 = GeneralUtil.rotateSum(rotateSum45 + (((~rotateSum46) | rotateSum48) ^ rotateSum47), words[0], -198630844, 6, rotateSum48);
        int rotateSum50 = GeneralUtil.rotateSum(rotateSum46 + (((~rotateSum47) | rotateSum49) ^ rotateSum48), words[7], 1126891415, 10, rotateSum49);
        int rotateSum51 = GeneralUtil.rotateSum(rotateSum47 + (((~rotateSum48) | rotateSum50) ^ rotateSum49), words[14], -1416354905, 15, rotateSum50);
        int rotateSum52 = GeneralUtil.rotateSum(rotateSum48 + (((~rotateSum49) | rotateSum51) ^ rotateSum50), words[5], -57434055, 21, rotateSum51);
        int rotateSum53 = GeneralUtil.rotateSum(rotateSum49 + (((~rotateSum50) | rotateSum52) ^ rotateSum51), words[12], 1700485571, 6, rotateSum52);
        int rotateSum54 = GeneralUtil.rotateSum(rotateSum50 + (((~rotateSum51) | rotateSum53) ^ rotateSum52), words[3], -1894986606, 10, rotateSum53);
        int rotateSum55 = GeneralUtil.rotateSum(rotateSum51 + (((~rotateSum52) | rotateSum54) ^ rotateSum53), words[10], -1051523, 15, rotateSum54);
        int rotateSum56 = GeneralUtil.rotateSum(rotateSum52 + (((~rotateSum53) | rotateSum55) ^ rotateSum54), words[1], -2054922799, 21, rotateSum55);
        int rotateSum57 = GeneralUtil.rotateSum(rotateSum53 + (((~rotateSum54) | rotateSum56) ^ rotateSum55), words[8], 1873313359, 6, rotateSum56);
        int rotateSum58 = GeneralUtil.rotateSum(rotateSum54 + (((~rotateSum55) | rotateSum57) ^ rotateSum56), words[15], -30611744, 10, rotateSum57);
        int rotateSum59 = GeneralUtil.rotateSum(rotateSum55 + (((~rotateSum56) | rotateSum58) ^ rotateSum57), words[6], -1560198380, 15, rotateSum58);
        int rotateSum60 = GeneralUtil.rotateSum(rotateSum56 + (((~rotateSum57) | rotateSum59) ^ rotateSum58), words[13], 1309151649, 21, rotateSum59);
        int rotateSum61 = GeneralUtil.rotateSum(rotateSum57 + (((~rotateSum58) | rotateSum60) ^ rotateSum59), words[4], -145523070, 6, rotateSum60);
        int rotateSum62 = GeneralUtil.rotateSum(rotateSum58 + (((~rotateSum59) | rotateSum61) ^ rotateSum60), words[11], -1120210379, 10, rotateSum61);
        int rotateSum63 = GeneralUtil.rotateSum(rotateSum59 + (((~rotateSum60) | rotateSum62) ^ rotateSum61), words[2], 718787259, 15, rotateSum62);
        int rotateSum64 = GeneralUtil.rotateSum(rotateSum60 + (((~rotateSum61) | rotateSum63) ^ rotateSum62), words[9], -343485551, 21, rotateSum63);
        // Register slots rotate a, d, c, b every four steps, so step 61 ends in a's slot, 62 in
        // d's, 63 in c's and 64 in b's. That is why A adds 61, not 64. The int additions wrap
        // modulo 2^32.
        this.stateA += rotateSum61;
        this.stateB += rotateSum64;
        this.stateC += rotateSum63;
        this.stateD += rotateSum62;
        this.bufferPos = 0;
        for (int k = 0; k != words.length; k++) {
            words[k] = 0;
        }
    }

    @Override
    public final void processLength(long bitLength) {
        // Words 14 and 15 must be free for the length. At bufferPos 15, word 14 is taken, so the
        // current block is processed first and the length goes into a freshly zeroed block; at 14
        // or below it fits in the current block.
        if (this.bufferPos > 14) {
            processBlock();
        }
        int[] words = this.block;
        // The low 32 bits go in word 14 and the high 32 bits in word 15. For example, a 3-byte
        // message sets word 14 to 24 and word 15 to 0.
        words[14] = (int) bitLength;
        words[15] = (int) (bitLength >>> 32);
    }

    @Override
    public final void processWord(int offset, byte[] input) {
        int[] words = this.block;
        // Stores at the current position and advances it. The block is processed as soon as the
        // sixteenth word (64 bytes) arrives, so bufferPos is never left at 16.
        int pos = this.bufferPos;
        this.bufferPos = pos + 1;
        words[pos] = Lazies.readIntLE(offset, input);
        if (this.bufferPos == 16) {
            processBlock();
        }
    }

    @Override
    public final void reset() {
        super.reset();
        // The four initial chaining values MD5 defines; every new message starts from them.
        this.stateA = 1732584193;
        this.stateB = -271733879;
        this.stateC = -1732584194;
        this.stateD = 271733878;
        this.bufferPos = 0;
        // Zeroes every block word, so a fresh message inherits nothing from an abandoned one.
        int i = 0;
        while (true) {
            int[] words = this.block;
            if (i == words.length) {
                return;
            }
            words[i] = 0;
            i++;
        }
    }
}
