/*
 * Lets the user type a licence plate on a custom KingKeyboard tied to a masked edit field, and
 * copies each typed character into one of eight separate boxes. initView builds the keyboard and
 * the boxes. A TextWatcher then handles every edit: it switches the keyboard layout, sets the
 * submit state and redraws the boxes. Submitting sends the full text to mViewModel.addVehicle, and
 * initObserve reacts to addCarLiveData. kingKeyboard is lateinit and is assigned only in
 * setupKeyboard, so showKingKeyboard, onResume and onDestroy rely on that having run first.
 */
package com.dalretia.maas.common.ui.licenseplate.add

import android.annotation.SuppressLint
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.R
import com.dalretia.maas.common.databinding.AddLicensePlateFragmentBinding
import com.dalretia.maas.common.ktx.setOnInvalidDoubleClickListener
import com.dalretia.maas.common.ui.licenseplate.list.LicensePlateViewModel
import com.dalretia.maas.common.utils.KingKeyboard
import com.dalretia.maas.common.utils.hideSystemInputMethod
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/common/AddLicensePlateFragment")
class AddLicensePlateFragment :
    Hilt_AddLicensePlateFragment<AddLicensePlateFragmentBinding, LicensePlateViewModel>() {

    /**
     * Created lazily on first access and scoped to this fragment through ViewModelProvider(this).
     */
    override val mViewModel: LicensePlateViewModel by lazy {
        ViewModelProvider(this).get(LicensePlateViewModel::class.java)
    }
    lateinit var kingKeyboard: KingKeyboard
    /**
     * Length before the current edit, saved in beforeTextChanged. onTextChanged uses it to tell a
     * first character (0 to 1) apart from deleting back down to one character.
     */
    var previousLength: Int = 0
    /**
     * Last length seen by onTextChanged; showKingKeyboard uses it to pick which layout to open.
     */
    var textLength = 0
    /**
     * Set to true only when the text reaches 7 or more characters; the submit click checks it.
     */
    var canSubmit = false
    /**
     * The eight display boxes, kept in order so that index i shows character i of the text. They
     * are filled in setupKeyboard.
     */
    var carNumberViews: MutableList<TextView> = ArrayList()

    /**
     * Creates the keyboard inside keyboardContainer and registers the edit field starting on the
     * province layout. It also masks the field and collects the boxes. Each call appends eight
     * more boxes, so initView calls it once.
     */
    @RequiresApi(Build.VERSION_CODES.S)
    fun setupKeyboard() {
        kingKeyboard = KingKeyboard(
            requireActivity(), mBinding.keyboardContainer
        )
        kingKeyboard.register(
            mBinding.editLicensePlate,
            KingKeyboard.KEYBOARD_PROVINCE
        )
        mBinding.editLicensePlate.setTransformationMethod(
            PasswordTransformationMethod.getInstance()
        )
        carNumberViews.add(mBinding.tvCarNumber1)
        carNumberViews.add(mBinding.tvCarNumber2)
        carNumberViews.add(mBinding.tvCarNumber3)
        carNumberViews.add(mBinding.tvCarNumber4)
        carNumberViews.add(mBinding.tvCarNumber5)
        carNumberViews.add(mBinding.tvCarNumber6)
        carNumberViews.add(mBinding.tvCarNumber7)
        carNumberViews.add(mBinding.tvCarNumber8)
    }

    /**
     * Stops the system input method for this field so that only KingKeyboard appears. It then sets
     * the layout from textLength before switching and showing the keyboard.
     */
    fun showKingKeyboard() {
        hideSystemInputMethod(mBinding.editLicensePlate)
        kingKeyboard.disableShowSoftInput(mBinding.editLicensePlate)
        kingKeyboard.setCurrentEditText(mBinding.editLicensePlate)
        // From the first character on the keyboard uses KEYBOARD_LETTER_NUMBER, so "A" (length 1)
        // opens it and "" opens KEYBOARD_PROVINCE, the type registered in setupKeyboard.
        if (textLength > 0) {
            kingKeyboard.setKeyBoradType(KingKeyboard.KEYBOARD_LETTER_NUMBER)
        } else {
            kingKeyboard.setKeyBoradType(KingKeyboard.KEYBOARD_PROVINCE)
        }
        kingKeyboard.switchKeyboard()
        kingKeyboard.show()
    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.title?.text = "添加车辆"
        toolbar?.back?.setOnClickListener {
            pop()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the keyboard along with the fragment.
        kingKeyboard.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        kingKeyboard.onResume()
    }

    /**
     * Resets all eight boxes to the grey background and then highlights only the given box.
     */
    fun select(textView: TextView) {
        mBinding.tvCarNumber1.setBackgroundResource(R.drawable.shape_btn_909090_4_oval_bg)
        mBinding.tvCarNumber2.setBackgroundResource(R.drawable.shape_btn_909090_4_oval_bg)
        mBinding.tvCarNumber3.setBackgroundResource(R.drawable.shape_btn_909090_4_oval_bg)
        mBinding.tvCarNumber4.setBackgroundResource(R.drawable.shape_btn_909090_4_oval_bg)
        mBinding.tvCarNumber5.setBackgroundResource(R.drawable.shape_btn_909090_4_oval_bg)
        mBinding.tvCarNumber6.setBackgroundResource(R.drawable.shape_btn_909090_4_oval_bg)
        mBinding.tvCarNumber7.setBackgroundResource(R.drawable.shape_btn_909090_4_oval_bg)
        mBinding.tvCarNumber8.setBackgroundResource(R.drawable.shape_btn_909090_4_oval_bg)
        textView.setBackgroundResource(R.drawable.shape_btn_327325_4_oval_bg)
    }

    @RequiresApi(Build.VERSION_CODES.S)
    @SuppressLint("ClickableViewAccessibility")
    override fun AddLicensePlateFragmentBinding.initView() {
        setupKeyboard()
        select(mBinding.tvCarNumber1)
        mBinding.editLicensePlate.setTransformationMethod(
            PasswordTransformationMethod.getInstance()
        )
        // Returns false so the field still handles the touch itself; the keyboard opens when the
        // finger lifts.
        mBinding.editLicensePlate.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                showKingKeyboard()
            }
            false
        };

        // submit button stays dimmed until at least 7 characters are entered
        mBinding.tvSubmit.background.setAlpha(77);
        mBinding.editLicensePlate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                previousLength = s?.length ?: 0
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                when (s?.length) {
                    // first character entered: leave the initial keyboard
                    1 -> {
                        if (previousLength == 0) {
                            // The mode change is sent only while the province layout is showing,
                            // so a layout that has already switched is not switched again.
                            if (kingKeyboard.keyboardType == KingKeyboard.KEYBOARD_PROVINCE) {
                                kingKeyboard.sendKey(KingKeyboard.KEYCODE_MODE_CHANGE)
                            }
                        }

                    }

                    // text cleared: return to the initial keyboard
                    0 -> {
                        if (kingKeyboard.keyboardType != KingKeyboard.KEYBOARD_PROVINCE) {
                            kingKeyboard.sendKey(KingKeyboard.KEYCODE_PROVINCE)
                        }
                    }
                }

                // Example: 6 characters keep alpha at 77 and canSubmit false; typing the 7th
                // raises alpha to 255 and sets canSubmit to true.
                if (s!!.length >= 7) {
                    mBinding.tvSubmit.background.setAlpha(255);
                    canSubmit = true
                } else {
                    mBinding.tvSubmit.background.setAlpha(77);
                    canSubmit = false
                }
                s?.let {
                    // Every box is cleared first so that deleted characters disappear. Example:
                    // "ABC12" fills boxes 1–5 and leaves boxes 6–8 empty.
                    carNumberViews.forEach {
                        it.text = ""
                    }
                    for (i in 0.until(s.length)) {
                        val chars = s.toList()
                        // tvCarNumber9 is hidden only when the loop reaches index 7, the eighth
                        // character; with fewer characters it is shown. Empty text skips the loop,
                        // so its visibility stays as it was.
                        if (i == carNumberViews.size - 1) {
                            mBinding.tvCarNumber9.visibility = View.GONE
                        } else {
                            mBinding.tvCarNumber9.visibility = View.VISIBLE
                        }
                        carNumberViews.get(i).text = chars.get(i).toString()
                    }
                }
                s?.let {
                    // Saved after the boxes are redrawn, so the next showKingKeyboard reopens the
                    // matching layout.
                    textLength = s.length
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Sends the real text; the password transformation only changes how the field displays it.
        // Taps are ignored until canSubmit is true.
        tvSubmit.setOnInvalidDoubleClickListener {
            if (canSubmit) {
                mViewModel.addVehicle(mBinding.editLicensePlate.text.toString())
            }
        }
        // Opens the keyboard as soon as the view is built; textLength is still 0, so the province
        // layout appears.
        showKingKeyboard()
    }

    override fun initRequestData() {

    }

    override fun enableToolbar(): Boolean = true

    override fun isInterruptOnTouch(): Boolean = false

    override fun initObserve() {
        mViewModel.apply {
            addCarLiveData.observe(this@AddLicensePlateFragment, Observer {
                // "0" counts as success, which shows a toast and pops this fragment. Any other
                // value shows the failure toast and keeps the screen open for another try.
                if (it == "0") {
                    toast("绑定成功")
                    pop()
                } else {
                    toast("绑定失败")
                }
            })
        }
    }
}
