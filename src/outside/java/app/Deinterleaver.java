/*
 * Decodes a bit grid: it reads the symbol version and the raw codewords, then splits the codewords
 * into blocks. Each block is error-corrected in place. The corrected data bytes from all blocks
 * are then merged back into one buffer and passed to CodewordParser. A failed correction ends the
 * decode with ChecksumMismatchException.
 */
package app;

public final class Deinterleaver {
    private final BlockCorrector decoder;

    public Deinterleaver() {
        this.decoder = new BlockCorrector(GaloisField.DEFAULT_FIELD);
    }

    public DecodedResult process(final BitGrid dataGroup) throws InvalidFormatException, ChecksumMismatchException {
        final MatrixParser bitStream = new MatrixParser(dataGroup);
        final SymbolVersion dgLDSConstant = bitStream.readVersion();
        final CodewordBlock[] blocks = CodewordBlock.split(bitStream.readCodewords(), dgLDSConstant);
        // This first pass adds up every block's data count so the output buffer can be sized
        // exactly.
        int totalLength = 0;
        final CodewordBlock[] array;
        for (int length = (array = blocks).length, i = 0; i < length; ++i) {
            final CodewordBlock block = array[i];
            totalLength += block.dataCount();
        }
        final byte[] decodedBytes = new byte[totalLength];
        for (int blockCount = blocks.length, blockIndex = 0; blockIndex < blockCount; ++blockIndex) {
            final CodewordBlock block2 = blocks[blockIndex];
            final byte[] asInterleavedByteSegments = block2.codewords();
            final int dataLength = block2.dataCount();
            // Must run before the copy below, because it replaces the block's data bytes in place
            // with their corrected values.
            this.decodeBlock(asInterleavedByteSegments, dataLength);
            // Data codewords are interleaved across all blocks.
            for (int dataIndex = 0; dataIndex < dataLength; ++dataIndex) {
                // Byte dataIndex of block blockIndex goes to dataIndex * blockCount + blockIndex.
                // For example, with 3 blocks, byte 2 of block 1 lands at index 7.
                decodedBytes[dataIndex * blockCount + blockIndex] = asInterleavedByteSegments[dataIndex];
            }
        }
        return CodewordParser.parse(decodedBytes);
    }

    // Corrects the block in place; the bytes after the data part are error-correction codewords.
    private void decodeBlock(final byte[] blockBytes, final int dataLength) throws ChecksumMismatchException {
        final int blockLength = blockBytes.length;
        final int[] block = new int[blockLength];
        for (int i = 0; i < blockLength; ++i) {
            // Masking gives unsigned values from 0 to 255, so the byte -1 becomes 255 before it
            // reaches the decoder.
            block[i] = (blockBytes[i] & 0xFF);
        }
        try {
            // The second argument is the number of error-correction codewords. For example, a
            // 26-byte block holding 19 data bytes passes 7.
            this.decoder.decode(block, blockBytes.length - dataLength);
        }
        catch (CorrectionException e) {
            // Any correction failure is reported to callers as a ChecksumMismatchException.
            throw ChecksumMismatchException.create();
        }
        for (int i = 0; i < dataLength; ++i) {
            // Only the data part is written back, and the error-correction bytes keep the values
            // that were read.
            blockBytes[i] = (byte)block[i];
        }
    }
}
