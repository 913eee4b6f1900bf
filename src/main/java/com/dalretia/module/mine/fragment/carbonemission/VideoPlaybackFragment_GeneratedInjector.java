/*
 * Entry point installed in the fragment component, with a single method that field-injects a
 * VideoPlaybackFragment. Hilt_VideoPlaybackFragment casts its component to this type to call it.
 */
package com.dalretia.module.mine.fragment.carbonemission;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = VideoPlaybackFragment.class)
@GeneratedEntryPoint
public interface VideoPlaybackFragment_GeneratedInjector {
    void injectVideoPlaybackFragment(VideoPlaybackFragment videoPlaybackFragment);
}
