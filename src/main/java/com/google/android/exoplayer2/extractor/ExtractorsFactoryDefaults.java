package com.google.android.exoplayer2.extractor;

import android.net.Uri;

import java.util.Map;

final public class ExtractorsFactoryDefaults {

  public static Extractor[] createExtractors(ExtractorsFactory factory, Uri uri, Map responseHeaders) {
    // Uri and headers are unused; only the factory decides the result.
    return  factory.createExtractors();
  }
  /** Returns an empty array of {@link Extractor Extractors}. */
  public static Extractor[] emptyExtractors() {
    return new Extractor[0];
  }

}
