package com.dalretia.maas.common.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dalretia.maas.common.constant.StateConstants
import com.dalretia.maas.common.databinding.ItemLicensePlateLayoutBinding
import com.dalretia.maas.common.entity.CarDetailEntity

/**
 * One bound plate: its number, whether it is verified, and the unbind button, which reports the
 * plate's id through OnClickListener.
 */
class LicensePlateView(private val data: CarDetailEntity, context: Context) : FrameLayout(context) {

    private var clickListener: OnClickListener? = null

    private val binding = ItemLicensePlateLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    interface OnClickListener {
        fun onItemClick(plateId: String)
    }

    init {
        binding.tvLicensePlateNum.text = data.plateNumber.ifEmpty { data.carNum }
        val verified = data.verifyStatus == StateConstants.LicenseCertificationState.SUCCESS.state
        binding.tvLicensePlateAuthed.visibility = if (verified) View.VISIBLE else View.GONE
        binding.tvLicensePlateUnauth.visibility = if (verified) View.GONE else View.VISIBLE
        binding.tvLicensePlateRelieve.setOnClickListener { clickListener?.onItemClick(data.id) }
    }

    /** Replaces any earlier listener; null turns click reporting off. */
    fun addClickListener(listener: OnClickListener?) {
        clickListener = listener
    }
}
