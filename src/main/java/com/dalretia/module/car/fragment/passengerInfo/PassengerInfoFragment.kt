/*
 * Lets the user enter a passenger's name and phone number, or pick them from contacts, and mark
 * the person as passenger or caller, then returns the entry to the fragment that opened this
 * screen. A PassengerInfo passed in through the route prefills the fields and the tab choice, and
 * relationType keeps the current choice in step with the two tabs. Tapping the address-book row
 * asks for contacts permission and starts the picker with request code 2002. onActivityResult then
 * reads the chosen row's name and number into the fields. Confirm checks that phone and name are
 * present, sends a new PassengerInfo under "passenger_result" with RESULT_OK, and pops this
 * fragment.
 */
package com.dalretia.module.car.fragment.passengerInfo

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.PassengerInfo
import com.dalretia.maas.common.ktx.showToast
import com.dalretia.maas.common.permission.requestAppPermissionsWithTips
import com.dalretia.module.car.R
import com.dalretia.module.car.databinding.CarPassengerInfoFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/netCar/PassengerInfoFragment")
class PassengerInfoFragment :
    Hilt_PassengerInfoFragment<CarPassengerInfoFragmentBinding, PassengerInfoViewModel>() {

    @Autowired(name = "key_passenger_info")
    @JvmField
    var mPassengerInfo: PassengerInfo? = null

    /**
     * Defaults to Passenger. The earlier passenger's type and the two tab clicks change it, and
     * it becomes the type in the returned result.
     */
    private var relationType: Int = TypeConstants.RelationType.Passenger.type

    override fun enableToolbar(): Boolean = true

    override fun isInterruptOnTouch(): Boolean = false

    /**
     * The lazy delegate creates the ViewModel on first access, scoped to this fragment.
     */
    override val mViewModel: PassengerInfoViewModel by lazy {
        ViewModelProvider(this).get(PassengerInfoViewModel::class.java)
    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.setContent(getString(R.string.car_passenger_info))
    }

    override fun CarPassengerInfoFragmentBinding.initView() {
        // With nothing to prefill, only the Passenger tab is marked, which matches relationType's
        // default.
        if (mPassengerInfo == null) {
            tvPassenger.isSelected = true
        } else {
            mPassengerInfo?.run {
                etName.setText(name)
                etPhoneNumber.setText(phoneNumber)
                // A type that matches neither constant still fills name and phone, but it leaves
                // relationType at Passenger and neither tab selected.
                when (type) {
                    TypeConstants.RelationType.Passenger.type -> {
                        relationType = type
                        tvPassenger.isSelected = true
                        tvCaller.isSelected = false
                    }
                    TypeConstants.RelationType.Caller.type -> {
                        relationType = type
                        tvPassenger.isSelected = false
                        tvCaller.isSelected = true
                    }
                }
            }
        }

        llAddressBook.setOnClickListener {
            pickContact()
        }

        // Each tab listener sets relationType and flips both selections together, so exactly one
        // tab stays highlighted after any click.
        tvPassenger.setOnClickListener {
            relationType = TypeConstants.RelationType.Passenger.type
            tvPassenger.isSelected = true
            tvCaller.isSelected = false
        }

        tvCaller.setOnClickListener {
            relationType = TypeConstants.RelationType.Caller.type
            tvPassenger.isSelected = false
            tvCaller.isSelected = true
        }

        tvEnsure.setOnClickListener {
            // Trimming happens before the emptiness checks, so input made only of whitespace
            // counts as empty.
            val name = etName.text.trim().toString()
            val phone = etPhoneNumber.text.trim().toString()

            // Phone is checked first, so when both fields are empty only the phone prompt is
            // shown.
            if (phone.isEmpty()) {
                showToast("请输入手机号")
                return@setOnClickListener
            }

            if (name.isEmpty()) {
                showToast("请输入乘车人姓名")
                return@setOnClickListener
            }

            // A fresh PassengerInfo is built instead of editing mPassengerInfo, so the caller gets
            // the trimmed text and the current relationType.
            val resultBundle = Bundle()
            resultBundle.putParcelable(
                "passenger_result",
                PassengerInfo(
                    name = name,
                    phoneNumber = phone,
                    type = relationType
                )
            )
            // The result is set before pop() so that it is already in place when this fragment is
            // removed.
            setFragmentResult(Activity.RESULT_OK, resultBundle)
            pop()
        }
    }

    override fun initObserve() {
    }

    override fun initRequestData() {
    }

    /**
     * Returning true consumes the back press, and leaving this way sets no result.
     */
    override fun onBackPressedSupport(): Boolean {
        pop()
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 2002 is the request code used when opening the contact picker
        if (requestCode == 2002 && resultCode == Activity.RESULT_OK) {
            // A missing intent or data URI is ignored, and the fields keep whatever text they had.
            if (data == null) {
                return
            }
            val contactUri = data.data
            if (contactUri != null) {
                readContactFromUri(contactUri)
            }
        }
    }

    private fun pickContact() {
        // The lambda that opens the picker runs only once the permission request lets it through.
        requestAppPermissionsWithTips(
            "即将申请的通讯录权限是为了让您方便快速填写乘车人信息，进而更好的为您提供乘车服务",
            arrayListOf(android.Manifest.permission.READ_CONTACTS),
            false
        ) {
            val intent = Intent(Intent.ACTION_PICK)
            // With the phone CONTENT_TYPE, the picker returns a phone-data row URI, so
            // readContactFromUri can query DISPLAY_NAME and NUMBER on it directly.
            intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
            startActivityForResult(intent, 2002)
        }
    }
    
    private fun readContactFromUri(uri: Uri) {
        val columns = arrayOf(
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER
        )
        val cursor = requireContext().contentResolver
            .query(uri, columns, null, null, null)

        try {
            // Only the first row is read; a null cursor or an empty result leaves both fields
            // unchanged.
            if (cursor != null && cursor.moveToFirst()) {
                val nameIndex =
                    cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                val name = cursor.getString(nameIndex).trim().replace(" ", "")
                mBinding.etName.setText(name)

                val numberIndex =
                    cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                // Every space is removed, not just the outer ones, so "555 123 4567" becomes
                // "5551234567"; the name above is handled the same way.
                val phoneNumber = cursor.getString(numberIndex).trim().replace(" ", "")
                mBinding.etPhoneNumber.setText(phoneNumber)
            }
        } finally {
            // The finally block closes the cursor even when reading a column throws.
            cursor?.close()
        }
    }

}
