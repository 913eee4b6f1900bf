/*
 * Binds each attachment row: it picks an icon from the file name's type and shows the name as the
 * title. BaseQuickAdapter calls convert once for each NoticeNewFile in its data list.
 */
package com.dalretia.maas.common.ui.webview.richView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.common.R
import com.dalretia.maas.common.entity.NoticeNewFile
import com.dalretia.maas.common.utils.FileUtil

class AffixAdapter(layoutResId: Int) :
    BaseQuickAdapter<NoticeNewFile, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: NoticeNewFile) {
        val fileName = item.fileName
        // Checks run in the order Word, Excel, PDF, image, so the first match wins.
        if (FileUtil.isWordFile(fileName)) {
            holder.setImageResource(R.id.ivIcon, R.mipmap.common_icon_doc)
        } else if (FileUtil.isExcelFile(fileName)) {
            holder.setImageResource(R.id.ivIcon, R.mipmap.common_icon_excel)
        } else if (FileUtil.isPdfFile(fileName)) {
            holder.setImageResource(R.id.ivIcon, R.mipmap.common_icon_pdf)
        } else if (FileUtil.isImageFile(fileName)) {
            holder.setImageResource(R.id.ivIcon, R.mipmap.common_icon_jpg)
        } else {
            // Any other type clears the icon, so a recycled row does not keep the previous file's
            // icon.
            holder.setImageDrawable(R.id.ivIcon, null)
        }
        holder.setText(R.id.tvTitle, fileName)
    }
}
