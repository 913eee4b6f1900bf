/*
 * Bottom sheet for picking one FreeCardTypeEntity from the wvType wheel, filled with typeList when
 * the sheet is created. Confirm sends the item the wheel shows at that moment to the registered
 * OnConfirmClickListener, then dismisses; close only dismisses.
 */
package com.dalretia.module.home.fragment.travelCard.freeCard

import android.content.Context
import android.os.Bundle
import android.view.View
import com.dalretia.maas.common.entity.FreeCardTypeEntity
import com.dalretia.module.home.databinding.HomeChooseFreeCardTypeDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class ChooseFreeCardTypeDialog(context: Context, val typeList:List<FreeCardTypeEntity>) : BottomSheetDialog(context) {

    /**
     * Stays uninitialized if no listener is set; the isInitialized check in onConfirmClick keeps
     * that from throwing.
     */
    private lateinit var mOnConfirmClickListener: OnConfirmClickListener


    interface OnConfirmClickListener {
        fun onConfirm(data: FreeCardTypeEntity)
    }

    fun setOnConfirmClickListener(listener: OnConfirmClickListener) {
        mOnConfirmClickListener = listener
    }

    private fun onCloseClick(view: View) {
            dismiss()
    }

    private fun onConfirmClick(binding: HomeChooseFreeCardTypeDialogBinding, view: View) {
        if (::mOnConfirmClickListener.isInitialized) {
            // Whatever item the wheel shows when confirm is tapped.
            val data = binding.wvType.getCurrentItem<FreeCardTypeEntity>()
            mOnConfirmClickListener.onConfirm(data)
        }
        // Dismisses even without a listener.
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shares this layout binding with ChooseFreeCardAreaDialog.
        val binding = HomeChooseFreeCardTypeDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnClose.setOnClickListener(this::onCloseClick)
        binding.btnConfirm.setOnClickListener { view ->
            onConfirmClick(binding, view)
        }
        binding.wvType.setData(typeList)
    }

}
