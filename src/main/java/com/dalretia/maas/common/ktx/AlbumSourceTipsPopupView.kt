/*
 * This is the bottom sheet shown by the tips overload of goAlbumNotCrop, and it behaves like
 * AlbumSourcePopupView. Camera shots are merged into selectedList by onTakePhotoResult. A gallery
 * choice is routed through pickAlbumNotCrop on the fragment. The sheet is dismissed before either
 * source starts, and onPicked always gets the resulting list.
 */
package com.dalretia.maas.common.ktx

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.dalretia.maas.common.R
import com.lxj.xpopup.core.BottomPopupView
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem

@SuppressLint("ViewConstructor")
class AlbumSourceTipsPopupView(
    context: Context,
    private val selectedList: ArrayList<ImageItem>?,
    private val onPicked: (list: ArrayList<ImageItem>) -> Unit,
    private val fragment: Fragment,
    private val maxCount: Int
) :
    BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.common_popup_select_pic
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<View>(R.id.tvCamera)!!.setOnClickListener {
            dismiss()
            onCameraClick(selectedList, onPicked, it)
        }

        findViewById<View>(R.id.tvGallery)!!.setOnClickListener {
            dismiss()
            onGalleryClick(fragment, maxCount, selectedList, onPicked, it)
        }

        findViewById<View>(R.id.tvCancel)!!.setOnClickListener {
            dismiss()
        }
    }

    // 已有选择结果时，把拍照结果追加进去后一起返回
    private fun onTakePhotoResult(
        list: java.util.ArrayList<ImageItem>?,
        onPicked: (list: ArrayList<ImageItem>) -> Unit,
        it: java.util.ArrayList<ImageItem>
    ) {
        // With no earlier selection the photo list is returned as is. Otherwise it is appended to
        // the caller's list, which is mutated and returned: 1 chosen item plus 2 photos gives that
        // list with 3 items.
        if (null == list || list.size == 0) {
            onPicked(it)
        } else {
            list.addAll(it)
            onPicked(list)
        }
    }

    private fun onCameraClick(
        list: ArrayList<ImageItem>?,
        onPicked: (list: ArrayList<ImageItem>) -> Unit,
        it: View?
    ) {
        ImagePicker.takePhoto(
            activity, "", false
        ) {
            onTakePhotoResult(list, onPicked, it)
        }
    }

    private fun onGalleryClick(
        fragment: Fragment,
        maxCount: Int,
        list: ArrayList<ImageItem>?,
        onPicked: (list: ArrayList<ImageItem>) -> Unit,
        it: View?
    ) {
        // No merge happens on this path; pickAlbumNotCrop gives the earlier list to the picker and
        // passes the picker's list to onPicked unchanged.
        fragment.pickAlbumNotCrop(maxCount, list, onPicked)
    }
}
