/*
 * Runs ZXing Reed-Solomon error correction over a slice of MaxiCode codewords in GF(64),
 * optionally on only the even or odd half, and writes the corrected data codewords back in place.
 */
package barcode.decode;

import com.google.zxing.ChecksumException;

import com.google.zxing.common.reedsolomon.GenericGF;

import com.google.zxing.common.reedsolomon.ReedSolomonException;

public final class ReedSolomonDecoder {
  public final com.google.zxing.common.reedsolomon.ReedSolomonDecoder decoder;

  public ReedSolomonDecoder() {
    this.decoder = new com.google.zxing.common.reedsolomon.ReedSolomonDecoder(GenericGF.MAXICODE_FIELD_64);
  }


  public final int decode(byte[] codewords, int offset, int dataCount, int ecCount, int interleave) throws ChecksumException {
      // interleave 0 takes every codeword, 1 the even and 2 the odd positions
      int total = dataCount + ecCount;
      byte step;
      int size;
      if (interleave == 0) {
         size = total;
         step = 1;
      } else {
         // Example: dataCount 20 and ecCount 10 give total 30, so 15 values are decoded with 5
         // error-correction codewords, and position i lands at index i / 2.
         size = total / 2;
         step = 2;
      }

      int[] values = new int[size];

      int result;
      for(int i = 0; i < total; ++i) {
         if (interleave == 0 || i % 2 == interleave - 1) {
            values[i / step] = codewords[offset + i] & 255;
         }
      }

      try {
         // Returns the number of errors corrected; a decoding failure is rethrown as a
         // ChecksumException.
         result = this.decoder.decodeWithECCount(values, ecCount / step);
      } catch (ReedSolomonException e) {
         throw ChecksumException.getChecksumInstance();
      }

      for(int i = 0; i < dataCount; ++i) {
         if (interleave == 0 || i % 2 == interleave - 1) {
            codewords[i + offset] = (byte)values[i / step];
         }
      }

      return result;
    }
}
