/*
 * Bottom sheet form that collects a name, a phone number and a message for an advertisement
 * inquiry. Tapping the submit view runs submitForm, which checks the fields in order and stops at
 * the first failure with a toast. When every check passes, it posts an event bus event that
 * AdvertiseDetailsFragment handles, then closes the sheet.
 */
package com.dalretia.module.home.fragment.advertise

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dalretia.maas.base.event.BaseEvent
import com.dalretia.maas.base.ktx.util.isIncludeEmoji
import com.dalretia.maas.base.ktx.util.isIncludeSpecialWord
import com.dalretia.maas.base.ktx.util.isPhone
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.utils.EventBusUtils
import com.dalretia.maas.common.constant.EventCode
import com.dalretia.module.home.R
import com.dalretia.module.home.bean.AdvertiseDetailsPostBean
import com.lxj.xpopup.core.BottomPopupView

class AdvertiseDetailsPopup(context: Context):BottomPopupView(context) {
    override fun getImplLayoutId() = R.layout.home_advertise_details_popup


    override fun onCreate() {
        super.onCreate()
        val etName = findViewById<EditText>(R.id.etName)
        val etPhone = findViewById<EditText>(R.id.etPhone)
        val etContent = findViewById<EditText>(R.id.etContent)

        findViewById<TextView>(R.id.rtPhone).setOnClickListener {
            submitForm(etName,etPhone,etContent,this,it)
        }
    }

    companion object {
        /**
         * Only the name is trimmed; the phone and the content are read as typed. The checks run in
         * this order: special characters, emoji, empty name, empty phone, then phone format.
         */
        private fun submitForm(etName:EditText,etPhone:EditText,etContent:EditText,popup:AdvertiseDetailsPopup,v:View) {
            val name = etName.text.toString().trim()
            val phone = etPhone.text.toString()


            // An empty name passes the character checks and is caught by the empty check below.
            if (name.isIncludeSpecialWord()) {
                "请不要输入特殊字符".toast()
                return
            }

            if (name.isIncludeEmoji()) {
                "请不要输入表情字符".toast()
                return
            }
            /**验证姓名是否为空**/
            if (name.isEmpty()) {
                "姓名不能为空".toast()
                return
            }
            /**验证联系电话是否为空**/
            if (phone.isEmpty()) {
                "联系电话不能为空".toast()
                return
            }
            /**验证电话号码格式**/
            if (!phone.isPhone()) {
                "请输入正确的电话号码".toast()
                return

            }
            // The content is sent without any check, so it may be empty.
            EventBusUtils.postEvent(
                BaseEvent(
                    EventCode.Home.HOME_ADVERTISE_SERVICE,
                    AdvertiseDetailsPostBean(name, phone,etContent.text.toString())
                )
            )
            // Dismissed only after a successful post, so a failed check leaves the form open with
            // its input kept.
            popup.dismiss()
        }

    }
}
