package com.dalretia.maas.common.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.common.constant.StateConstants
import com.dalretia.maas.common.databinding.ItemLicensePlateLayoutBinding
import com.dalretia.maas.common.entity.CarDetailEntity
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportFragment

/**
 * One bound plate: its number, whether it is verified, the verify label, which opens the
 * verification screen for the plate's state over the page that holds this row, and the unbind
 * button, which reports the plate's id through OnClickListener.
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
        binding.tvLicensePlateAuth.setOnClickListener { openVerification() }
    }

    /** Under review and passed plates show their state; a refused plate (its reason, 重新认证) and a new one open the form. */
    private fun openVerification() {
        val path = when (data.verifyStatus) {
            StateConstants.LicenseCertificationState.CERTIFICATION.state -> "/common/AuthingFragment"
            StateConstants.LicenseCertificationState.SUCCESS.state -> "/common/AuthSuccessFragment"
            else -> "/common/ApplyAuthFragment"
        }
        val fragment = ARouter.getInstance().build(path)
            .withParcelable("key_car_license_entity", data)
            .navigation() as ISupportFragment
        FragmentManager.findFragment<SupportFragment>(this).start(fragment)
    }

    /** Replaces any earlier listener; null turns click reporting off. */
    fun addClickListener(listener: OnClickListener?) {
        clickListener = listener
    }
}
