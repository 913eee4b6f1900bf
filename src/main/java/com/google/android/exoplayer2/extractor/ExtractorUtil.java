package com.google.android.exoplayer2.extractor;

import java.io.IOException;

/** Extractor utilities. */
public final class ExtractorUtil {

  /** Peeks up to {@code length} bytes, stopping early at end of input; returns the count peeked. */
  public static int peekToLength(ExtractorInput input, byte[] target, int offset, int length)
      throws IOException {
    int totalRead = 0;
    while (totalRead < length) {
      // peek may return fewer bytes than asked, so keep looping until length is reached.
      int bytesRead = input.peek(target, offset + totalRead, length - totalRead);
      // At end of input, stop and return a short count, e.g. 3 when 10 were requested.
      if (bytesRead == -1) {
        break;
      }
      totalRead += bytesRead;
    }
    return totalRead;
  }
}
