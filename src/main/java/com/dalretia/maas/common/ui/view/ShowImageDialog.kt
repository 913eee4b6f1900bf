package com.dalretia.maas.common.ui.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.ImageView
import coil.load

/**
 * Full-screen preview of a page's image. With the page's image list, a tap shows the next image
 * of the list and the last one closes the preview; without it, a tap closes it.
 */
class ShowImageDialog(
    context: Context,
    title: String?,
    private val url: String,
    private val urlArr: List<Any>? = null,
    private var index: Int = 0
) : Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

    private val imageView = ImageView(context)

    init {
        title?.let { setTitle(it) }
        window?.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        setContentView(
            imageView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        imageView.load(url)
        imageView.setOnClickListener {
            val list = urlArr
            if (list != null && index + 1 < list.size) {
                index++
                imageView.load(list[index].toString())
            } else {
                dismiss()
            }
        }
    }
}
