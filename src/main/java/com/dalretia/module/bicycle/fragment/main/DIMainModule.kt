/*
 * Hilt module installed in the fragment component; it declares no bindings.
 */
package com.dalretia.module.bicycle.fragment.main

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
class DIMainModule {
}
