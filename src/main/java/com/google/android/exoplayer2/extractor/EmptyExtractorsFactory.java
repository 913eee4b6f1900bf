/*
 * Both overloads end in the shared defaults helper, which returns a new zero-length array on each
 * call.
 */
package com.google.android.exoplayer2.extractor;

import android.net.Uri;

import java.util.Map;

/** An {@link ExtractorsFactory} that creates no extractors. */
public final class EmptyExtractorsFactory implements ExtractorsFactory {

  

  @Override
  public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
    // The uri and headers are dropped, because the helper just calls the no-argument overload
    // back.
    return ExtractorsFactoryDefaults.createExtractors(this, uri, responseHeaders);
  }

  @Override
  public final Extractor[] createExtractors() {
    return ExtractorsFactoryDefaults.emptyExtractors();
  }
}
