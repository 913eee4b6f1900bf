/*
 * Registers HomeStyleClickHandler as the createResult callback on a floating-window callback
 * builder.
 */
package com.dalretia.module.home.fragment.homepage

import com.lzf.easyfloat.interfaces.FloatCallbacks

internal object FloatCallbackRegistrar : Function1<FloatCallbacks.Builder, Unit> {
    override fun invoke(builder: FloatCallbacks.Builder) {
        builder.createResult(HomeStyleClickHandler)
    }
}
