/*
 * A plain view holder that only wraps the inflated banner page view.
 */
package com.dalretia.module.online.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BannerDiscoverHeaderHolder(view: View) : RecyclerView.ViewHolder(view)
