/*
 * Binds each SecretFreeBean to a Switch row. The switch is labelled by the item's business type,
 * and its checked state comes from enableFlag.
 */
package com.dalretia.module.mine.adapter

import android.widget.Switch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.SecretFreeBean
import com.dalretia.module.mine.R

class SecretFreeAdapter :
    BaseQuickAdapter<SecretFreeBean, BaseViewHolder>(R.layout.mine_secret_free_item) {

    override fun convert(
        holder: BaseViewHolder,
        item: SecretFreeBean
    ) {
        val switchButton = holder.getView<Switch>(R.id.switchWalletMGDC)
        val bt = item.businessType
        // Only the four business types compared here set a label. Any other type leaves the switch
        // text as it was.
        if (bt == TypeConstants.BusinessType.POWER_BIKE.type) {
            switchButton.text = "蘑菇电单车"
        } else if (bt == TypeConstants.BusinessType.ONLINE_CAR.type) {
            switchButton.text = "蘑菇网约车"
        } else if (bt == TypeConstants.BusinessType.E_PARK.type) {
            switchButton.text = "e停车"
        } else if (bt == TypeConstants.BusinessType.LITE_BIKE.type) {
            switchButton.text = "蘑菇小单车"
        }

        item.let {
            // The flag is inverted relative to the checked state: "0" checks the switch and "1"
            // clears it. Any other value leaves the checked state untouched.
            when (item.enableFlag) {
                "0" -> switchButton.isChecked = true
                "1" -> switchButton.isChecked = false
            }
        }
    }

}
