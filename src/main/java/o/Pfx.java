/*
 * Decrypts the wrapped stream in 8-byte blocks with a Feistel-style cipher whose key comes from
 * two ints and a variant, and whose round count is kept between 5 and 16. Mode 3 chains the
 * blocks: each decrypted block is XORed with the previous ciphertext block, starting from the
 * supplied IV. `fillBuffer` reads one byte ahead (`peekByte`) so it knows when the current block
 * is the last one. The last block's final byte then gives the number of padding bytes to hide. The
 * input length must be a whole number of blocks, or reading fails with IllegalStateException.
 */
package o;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Pfx extends FilterInputStream {
   private static final short DELTA;
   private int key1;
   private int key2;
   private int key3;
   private int key0;
   /**
    * `Integer.MAX_VALUE` means the look-ahead byte has not been read yet. It can't be mistaken for
    * a real `read()` result, which is always -1 to 255.
    */
   private int peekByte;
   private byte[] buffer;
   private byte[] iv;
   /**
    * Holds the current ciphertext block so that, once this block is decrypted, it can become the
    * chaining value for the next block.
    */
   private byte[] nextIv;
   private int bufferPos;
   private int bufferLimit;
   private int rounds;
   private int mode;

   public Pfx(InputStream stream, int[] key, int keyVariant, byte[] iv, int rounds, int mode) {
      super(stream);
      this.peekByte = Integer.MAX_VALUE;
      this.buffer = new byte[8];
      this.iv = new byte[8];
      this.nextIv = new byte[8];
      // Starting both at 8 marks the buffer as used up, so the first read triggers a block fill.
      this.bufferPos = 8;
      this.bufferLimit = 8;
      // Clamps the round count: a request of 3 runs 5 rounds, a request of 20 runs 16.
      this.rounds = Math.min(Math.max(rounds, 5), 16);
      this.mode = mode;
      if (mode == 3) {
         System.arraycopy(iv, 0, this.iv, 0, 8);
      }

      // Packs `key[0]` into the high 32 bits and `key[1]` into the low 32 bits. The masks stop
      // sign extension of negative ints.
      this.setKey(((long)key[0] & 4294967295L) << 32 | (long)key[1] & 4294967295L, keyVariant);
   }

   @Override
   public int read() throws IOException {
      this.fillBuffer();
      return this.bufferPos < this.bufferLimit ? this.buffer[this.bufferPos++] & 255 : -1;
   }

   @Override
   public int read(byte[] target, int offset, int length) throws IOException {
      int end = offset + length;

      for(int pos = offset; pos < end; ++pos) {
         this.fillBuffer();
         if (this.bufferPos >= this.bufferLimit) {
            if (pos == offset) {
               return -1;
            }

            return length - (end - pos);
         }

         target[pos] = this.buffer[this.bufferPos++];
      }

      return length;
   }

   @Override
   public long skip(long count) throws IOException {
      long skipped;
      for(skipped = 0L; skipped < count; ++skipped) {
         if (this.read() == -1) {
            break;
         }
      }

      return skipped;
   }

   @Override
   public int available() throws IOException {
      // This may read and decrypt a block, so the call can block or throw, and it reports only the
      // bytes left in the current block.
      this.fillBuffer();
      return this.bufferLimit - this.bufferPos;
   }

   @Override
   public boolean markSupported() {
      return false;
   }

   private void setKey(long key, int variant) {
      // Variant 0 derives all four round keys from the 64-bit key through `initKeyState`. Any
      // other variant mixes it into the low word by multiplying and XORing.
      if (variant == 0) {
         this.initKeyState(key);
      } else {
         this.key0 = (int)key;
         this.key2 = this.key0 * variant;
         this.key1 = this.key0 ^ variant;
         this.key3 = (int)(key >> 32);
      }

   }

   private void initKeyState(long key) {
      this.key0 = (int)key;
      // The derived keys come from the key shifted right by 3 and the constant DELTA. `key2` keeps
      // the high 32 bits of their product.
      long shifted = key >> 3;
      this.key2 = (int)((long)DELTA * shifted >> 32);
      this.key1 = (int)(key >> 32);
      this.key3 = (int)(shifted + (long)DELTA);
   }

   private void decryptBlock() {
      if (this.mode == 3) {
         // The ciphertext has to be copied before decryption overwrites `buffer` in place.
         System.arraycopy(this.buffer, 0, this.nextIv, 0, this.buffer.length);
      }

      // Reads the block as two big-endian 32-bit halves. The masks remove the sign extension of
      // each byte.
      int left = (this.buffer[0] << 24 & -16777216) + (this.buffer[1] << 16 & 16711680) + (this.buffer[2] << 8 & '\uff00') + (this.buffer[3] & 255);
      int right = (this.buffer[4] << 24 & -16777216) + (this.buffer[5] << 16 & 16711680) + (this.buffer[6] << 8 & '\uff00') + (this.buffer[7] & 255);

      // Each round multiplies DELTA by `rounds - round`, so the multiplier counts down from
      // `rounds` to 1, taking the round steps back in reverse order.
      for(int round = 0; round < this.rounds; ++round) {
         right -= (this.rounds - round) * DELTA + left ^ (left << 4) + this.key1 ^ (left >>> 5) + this.key3;
         left -= (right << 4) + this.key0 ^ DELTA * (this.rounds - round) + right ^ (right >>> 5) + this.key2;
      }

      this.buffer[0] = (byte)(left >> 24);
      this.buffer[1] = (byte)(left >> 16);
      this.buffer[2] = (byte)(left >> 8);
      this.buffer[3] = (byte)left;
      this.buffer[4] = (byte)(right >> 24);
      this.buffer[5] = (byte)(right >> 16);
      this.buffer[6] = (byte)(right >> 8);
      this.buffer[7] = (byte)right;
      if (this.mode == 3) {
         this.xorWithIv();
         // The saved ciphertext becomes the IV for the next block, as chained decryption requires.
         System.arraycopy(this.nextIv, 0, this.iv, 0, this.nextIv.length);
      }

   }

   private void xorWithIv() {
      for(int i = 0; i < 8; ++i) {
         this.buffer[i] ^= this.iv[i];
      }

   }

   private int fillBuffer() throws IOException {
      if (this.peekByte == Integer.MAX_VALUE) {
         this.peekByte = this.in.read();
      }

      if (this.bufferPos == 8) {
         this.buffer[0] = (byte)this.peekByte;
         // An empty stream, or a fill attempted after end of input, fails here because no block
         // can begin.
         if (this.peekByte < 0) {
            throw new IllegalStateException("unexpected block size");
         }

         int filled = 1;

         do {
            // Loops because `read` may return fewer bytes than asked for. A short or negative
            // count before 8 bytes means the input was cut off in the middle of a block.
            int count = this.in.read(this.buffer, filled, 8 - filled);
            if (count <= 0) {
               break;
            }

            filled += count;
         } while(filled < 8);

         if (filled < 8) {
            throw new IllegalStateException("unexpected block size");
         }

         this.decryptBlock();
         filled = this.in.read();
         this.peekByte = filled;
         this.bufferPos = 0;
         // In the last block, the final byte gives the padding length.
         this.bufferLimit = filled < 0 ? 8 - (this.buffer[7] & 255) : 8;
      }

      return this.bufferLimit;
   }

   static {
      // The expression is evaluated as a double, truncated to an int, and then cut down to 16 bits
      // by the cast to short.
      DELTA = (short)((int)((Math.sqrt(5.0D) - 1.0D) * Math.pow(2.0D, 15.0D)));
   }
}
