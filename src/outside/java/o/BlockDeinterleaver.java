/*
 * Splits one interleaved codeword array into per-block arrays. deinterleave makes one instance per
 * block in the version's block set, each sized for its data codewords plus the shared
 * error-correction count. It then deals raw codewords round-robin across blocks: the common data
 * positions first, then the last data position, then the error-correction positions.
 */
package o;

final class BlockDeinterleaver {
    private final int dataCount;
    private final byte[] bytes;

    private BlockDeinterleaver(int dataCount, byte[] bytes) {
        this.dataCount = dataCount;
        this.bytes = bytes;
    }

    static BlockDeinterleaver[] deinterleave(byte[] rawCodewords, SymbolVersion version) {
        SymbolVersion.BlockSet ecBlocks = version.write();
        SymbolVersion.Block[] ecBlockArray = ecBlocks.getBlocks();
        int totalBlocks = 0;
        for (SymbolVersion.Block ecBlock : ecBlockArray) {
            totalBlocks += ecBlock.write();
        }
        BlockDeinterleaver[] result = new BlockDeinterleaver[totalBlocks];
        int resultIndex = 0;
        for (SymbolVersion.Block ecBlock : ecBlockArray) {
            for (int i = 0; i < ecBlock.write(); i++) {
                int dataCount = ecBlock.read();
                int ecCount = ecBlocks.getEcCount();
                int blockSize = dataCount + ecCount;
                result[resultIndex++] = new BlockDeinterleaver(dataCount, new byte[blockSize]);
            }
        }
        // The first block's length minus the EC count gives the longest data count. For example,
        // with two blocks of 5 data and 7 EC bytes, the length is 12, longDataCount is 5 and
        // shortDataCount is 4; 8 codewords go out in the first loop, 2 at index 4 and 14 in the EC
        // loop, 24 in all.
        int longDataCount = result[0].bytes.length - ecBlocks.getEcCount();
        int shortDataCount = longDataCount - 1;
        int rawCodewordsOffset = 0;
        for (int i = 0; i < shortDataCount; i++) {
            for (int j = 0; j < resultIndex; j++) {
                result[j].bytes[i] = rawCodewords[(rawCodewordsOffset++)];
            }
        }
        // Version 24 fills the last data position of only 8 blocks and shifts the block order by 8
        boolean specialVersion = version.getNumber() == 24;
        int numLongerBlocks = specialVersion ? 8 : resultIndex;
        for (int j = 0; j < numLongerBlocks; j++) {
            result[j].bytes[shortDataCount] = rawCodewords[(rawCodewordsOffset++)];
        }
        int max = result[0].bytes.length;
        for (int i = longDataCount; i < max; i++) {
            for (int j = 0; j < resultIndex; j++) {
                int jOffset = specialVersion ? (j + 8) % resultIndex : j;
                // Blocks at index 8 and up got no byte at shortDataCount, so their EC run starts
                // one index lower.
                int iOffset = specialVersion && jOffset > 7 ? i - 1 : i;
                result[jOffset].bytes[iOffset] = rawCodewords[(rawCodewordsOffset++)];
            }
        }
        // Input with codewords left over after every block is filled is rejected here.
        if (rawCodewordsOffset != rawCodewords.length) {
            throw new IllegalArgumentException();
        }
        return result;
    }

    int getDataCount() {
        return this.dataCount;
    }

    /**
     * The internal array itself is returned: data bytes first, then EC bytes.
     */
    byte[] getBytes() {
        return this.bytes;
    }
}
