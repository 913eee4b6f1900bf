package com.google.android.exoplayer2.extractor;

import android.net.Uri;

import java.util.Map;

final public class d_2 {

  public static Extractor[] a(ExtractorsFactory factory, Uri path, Map responseHeaders) {
    // Uri and headers are unused; only the factory decides the result.
    return  factory.createExtractors();
  }
  /** Returns an empty array of {@link Extractor Extractors}. */
  public static Extractor[] b() {
    return new Extractor[0];
  }

}
