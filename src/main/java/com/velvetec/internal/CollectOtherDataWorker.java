/*
 * Decrypts a stream of 16-byte cipher blocks on the fly. Each block is read from the wrapped
 * stream, run through decryptBlock using round keys expanded from the key bytes in the
 * constructor, and served byte by byte from plain until position reaches limit. refill reads one
 * byte ahead so it knows when the current block is the last one, and then trims that block by the
 * padding count held in its final byte. The scratch arrays and counters are shared across calls
 * without locking.
 */
package com.velvetec.internal;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CollectOtherDataWorker extends FilterInputStream {
   private final int rounds;
   private final int[] roundKeys;
   /**
    * Inverted copies of the caller's tables; entry [k][c] picks which state word supplies byte k
    * of output word c.
    */
   private final byte[][] shiftTables;
   /**
    * Scratch words reused by every decryptBlock call.
    */
   private final int[] state = new int[4];
   private final byte[] block = new byte[16];
   private final byte[] plain = new byte[16];
   private static final byte[] finalSBox = CollectNetStatsWorker.values;
   private static final int[] table0 = CollectNetStatsWorker.valueOf;
   private static final int[] table1 = CollectNetStatsWorker.CancelReason;
   private static final int[] table2 = CollectNetStatsWorker.getCode;
   private static final int[] table3 = CollectNetStatsWorker.BuildConfig;
   /**
    * One-byte lookahead; Integer.MAX_VALUE means nothing has been read yet, -1 means the wrapped
    * stream has ended.
    */
   private int nextByte = Integer.MAX_VALUE;
   /**
    * Starting both at 16 makes the first read see an empty buffer and call refill.
    */
   private int position = 16;
   private int limit = 16;

   @Override
   public final int read() throws IOException {
      this.refill();
      if (this.position >= this.limit) {
         return -1;
      } else {
         return this.plain[this.position++] & 255;
      }
   }

   @Override
   public final int read(byte[] buf) throws IOException {
      return this.read(buf, 0, buf.length);
   }

   @Override
   public final int read(byte[] buf, int off, int len) throws IOException {
      int bufEnd = off + len;

      for(int i = off; i < bufEnd; ++i) {
         this.refill();
         if (this.position >= this.limit) {
            if (i == off) {
               return -1;
            }

            // Returns how many bytes were copied: with off 0 and len 10, ending after 4 bytes
            // gives 10 - (10 - 4) = 4.
            return len - (bufEnd - i);
         }

         buf[i] = this.plain[this.position++];
      }

      return len;
   }

   public CollectOtherDataWorker(InputStream in, int rounds, byte[] keyData, byte[][] shiftTables) {
      super(in);
      this.rounds = rounds;
      // decryptBlock consumes 4 * (rounds + 1) key words: four before the loop, four per middle
      // round and four at the end.
      this.roundKeys = CollectNetStatsWorker.CancelReason(keyData, rounds);
      this.shiftTables = invertTables(shiftTables);
   }

   // Decrypts one 16-byte block with the table-driven round function.
   private void decryptBlock(byte[] in, byte[] out) {
      // Each group of four input bytes becomes one big-endian word; the & 255 masks keep sign
      // extension out of the lower bytes.
      this.state[0] = in[0] << 24 | (in[1] & 255) << 16 | (in[2] & 255) << 8 | in[3] & 255;
      this.state[0] ^= this.roundKeys[0];
      this.state[1] = in[4] << 24 | (in[5] & 255) << 16 | (in[6] & 255) << 8 | in[7] & 255;
      this.state[1] ^= this.roundKeys[1];
      this.state[2] = in[8] << 24 | (in[9] & 255) << 16 | (in[10] & 255) << 8 | in[11] & 255;
      this.state[2] ^= this.roundKeys[2];
      this.state[3] = in[12] << 24 | (in[13] & 255) << 16 | (in[14] & 255) << 8 | in[15] & 255;
      this.state[3] ^= this.roundKeys[3];
      int rndIdx = 4;

      // Each pass builds all four new words from the old state before overwriting it, because each
      // new word reads several old words.
      for(int round = 1; round < this.rounds; ++round) {
         int value = table0[this.state[this.shiftTables[0][0]] >>> 24] ^ table1[this.state[this.shiftTables[1][0]] >>> 16 & 255] ^ table2[this.state[this.shiftTables[2][0]] >>> 8 & 255] ^ table3[this.state[this.shiftTables[3][0]] & 255];
         value ^= this.roundKeys[rndIdx++];
         int word1 = table0[this.state[this.shiftTables[0][1]] >>> 24] ^ table1[this.state[this.shiftTables[1][1]] >>> 16 & 255] ^ table2[this.state[this.shiftTables[2][1]] >>> 8 & 255] ^ table3[this.state[this.shiftTables[3][1]] & 255];
         word1 ^= this.roundKeys[rndIdx++];
         int word2 = table0[this.state[this.shiftTables[0][2]] >>> 24] ^ table1[this.state[this.shiftTables[1][2]] >>> 16 & 255] ^ table2[this.state[this.shiftTables[2][2]] >>> 8 & 255] ^ table3[this.state[this.shiftTables[3][2]] & 255];
         word2 ^= this.roundKeys[rndIdx++];
         int word3 = table0[this.state[this.shiftTables[0][3]] >>> 24] ^ table1[this.state[this.shiftTables[1][3]] >>> 16 & 255] ^ table2[this.state[this.shiftTables[2][3]] >>> 8 & 255] ^ table3[this.state[this.shiftTables[3][3]] & 255];
         word3 ^= this.roundKeys[rndIdx++];
         this.state[0] = value;
         this.state[1] = word1;
         this.state[2] = word2;
         this.state[3] = word3;
      }

      // The last round looks up finalSBox byte by byte instead of the word tables and XORs in the
      // last four key words.
      int value = this.roundKeys[rndIdx++];
      out[0] = (byte)(value >>> 24 ^ finalSBox[this.state[this.shiftTables[0][0]] >>> 24]);
      out[1] = (byte)(value >>> 16 ^ finalSBox[this.state[this.shiftTables[1][0]] >>> 16 & 255]);
      out[2] = (byte)(value >>> 8 ^ finalSBox[this.state[this.shiftTables[2][0]] >>> 8 & 255]);
      out[3] = (byte)(value ^ finalSBox[this.state[this.shiftTables[3][0]] & 255]);
      value = this.roundKeys[rndIdx++];
      out[4] = (byte)(value >>> 24 ^ finalSBox[this.state[this.shiftTables[0][1]] >>> 24]);
      out[5] = (byte)(value >>> 16 ^ finalSBox[this.state[this.shiftTables[1][1]] >>> 16 & 255]);
      out[6] = (byte)(value >>> 8 ^ finalSBox[this.state[this.shiftTables[2][1]] >>> 8 & 255]);
      out[7] = (byte)(value ^ finalSBox[this.state[this.shiftTables[3][1]] & 255]);
      value = this.roundKeys[rndIdx++];
      out[8] = (byte)(value >>> 24 ^ finalSBox[this.state[this.shiftTables[0][2]] >>> 24]);
      out[9] = (byte)(value >>> 16 ^ finalSBox[this.state[this.shiftTables[1][2]] >>> 16 & 255]);
      out[10] = (byte)(value >>> 8 ^ finalSBox[this.state[this.shiftTables[2][2]] >>> 8 & 255]);
      out[11] = (byte)(value ^ finalSBox[this.state[this.shiftTables[3][2]] & 255]);
      value = this.roundKeys[rndIdx++];
      out[12] = (byte)(value >>> 24 ^ finalSBox[this.state[this.shiftTables[0][3]] >>> 24]);
      out[13] = (byte)(value >>> 16 ^ finalSBox[this.state[this.shiftTables[1][3]] >>> 16 & 255]);
      out[14] = (byte)(value >>> 8 ^ finalSBox[this.state[this.shiftTables[2][3]] >>> 8 & 255]);
      out[15] = (byte)(value ^ finalSBox[this.state[this.shiftTables[3][3]] & 255]);
   }

   // Builds the inverse permutation of each table.
   private static byte[][] invertTables(byte[][] tables) {
      byte[][] invertedTables = new byte[tables.length][];

      for(int i = 0; i < tables.length; ++i) {
         invertedTables[i] = new byte[tables[i].length];

         for(int j = 0; j < tables[i].length; ++j) {
            // Each table must hold every index from 0 to its length minus 1 exactly once; for
            // example {1,2,3,0} becomes {3,0,1,2}.
            invertedTables[i][tables[i][j]] = (byte)j;
         }
      }

      return invertedTables;
   }

   // Reads and decrypts the next block once the current one is used up; the last block
   // carries its padding length in its final byte.
   private int refill() throws IOException {
      // Only the first call reads here; later lookahead bytes are read right after each block is
      // decrypted.
      if (this.nextByte == Integer.MAX_VALUE) {
         this.nextByte = this.in.read();
      }

      // A new block is fetched only after all 16 slots are used. A trimmed last block stops
      // earlier, so from then on this returns its limit and readers get -1.
      if (this.position == 16) {
         this.block[0] = (byte)this.nextByte;
         if (this.nextByte >= 0) {
            int total;
            int len;
            // The first byte comes from the lookahead, so the loop fills slots 1 to 15 and retries
            // short reads.
            for(total = 1; total < 16; total += len) {
               len = this.in.read(this.block, total, 16 - total);
               if (len <= 0) {
                  break;
               }
            }

            if (total < 16) {
               throw new IllegalStateException("unexpected block size");
            } else {
               this.decryptBlock(this.block, this.plain);
               this.nextByte = this.in.read();
               this.position = 0;
               // When the lookahead shows end of input, this is the last block. A final byte of 5
               // gives limit 11, so 11 bytes are served.
               this.limit = this.nextByte < 0 ? 16 - (this.plain[15] & 255) : 16;
               return this.limit;
            }
         } else {
            // This is reached when a block is needed but input has ended, which includes an empty
            // wrapped stream.
            throw new IllegalStateException("unexpected block size");
         }
      } else {
         return this.limit;
      }
   }

   @Override
   public final int available() throws IOException {
      // This may block and decrypt a new block. The count covers only the bytes left in the
      // current block.
      this.refill();
      return this.limit - this.position;
   }

   @Override
   public final void close() throws IOException {
      super.close();
   }

   @Override
   public final synchronized void mark(int readlimit) {
   }

   @Override
   public final boolean markSupported() {
      return false;
   }

   @Override
   public final synchronized void reset() {
   }

   @Override
   public final long skip(long numBytes) throws IOException {
      long pos = 0L;

      // This skips by reading one byte at a time, so skipped blocks are still decrypted. It
      // returns fewer than numBytes if the data ends first.
      while(pos < numBytes && this.read() != -1) {
         ++pos;
      }

      return pos;
   }
}
