/*
 * Runs a code-scanning screen that gets code text from the live camera, from an album image, or,
 * outside the COMMON and WELFARE types, from a typed vehicle code, and routes it by mScanType. The
 * route goes from onResume to startScan, which starts the camera. Decoded frames reach
 * onScanResultCallback, which stops the camera. WELFARE text is posted to AppViewModel and the
 * screen pops; all other text goes to handleScanContent, which lets mViewModel.parseQrCode
 * classify it into five handler lambdas. Results reach callers only through shared AppViewModel
 * values or started pages, and paths that stay on this screen restart the camera through
 * startScan.
 */
package com.dalretia.maas.common.ui.scan

import android.Manifest
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.ktx.util.loge
import com.dalretia.maas.base.ktx.util.toColorSpan
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.R
import com.dalretia.maas.common.constant.StateConstants
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.databinding.ScanFragmentBinding
import com.dalretia.maas.common.ktx.pickAlbumNotCrop
import com.dalretia.maas.common.ktx.showToast
import com.dalretia.maas.common.permission.requestAppPermissionsWithTips
import com.dalretia.maas.common.ui.BaseFragment
import com.dalretia.maas.common.ui.view.CommonConfirmDialog
import com.dalretia.maas.common.utils.AppViewModel
import com.google.android.material.button.MaterialButton
import com.google.zxing.Result
import com.king.zxing.CameraScan
import com.king.zxing.DefaultCameraScan
import com.king.zxing.util.CodeUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.KeyboardUtils
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/common/scan/main")
@AndroidEntryPoint
class ScanFragment : Hilt_ScanFragment<ScanFragmentBinding, ScanViewModel>(),
    CameraScan.OnScanResultCallback {
    /**
     * Created on first access from a ViewModelProvider scoped to this fragment, then reused for
     * the fragment's lifetime.
     */
    override val mViewModel: ScanViewModel by lazy {
        ViewModelProvider(this).get(ScanViewModel::class.java)
    }

    /**
     * 0（默认）普通扫码
     * 1 扫码开锁
     * 2 福利扫码
     */
    @JvmField
    @Autowired(name = "type")
    var mScanType: Int = TypeConstants.ScanCodeType.COMMON.type

    /**
     * Assigned in initView; toggleTorch, onResume, onPause and onDestroyView all use it, so they
     * depend on initView having run first or the lateinit access throws.
     */
    lateinit var cameraScan: CameraScan

    override fun isTopToolbar(): Boolean = false
    override fun enableToolbar(): Boolean = true

    /**
     * A null toolbar is skipped. The back listener pops this fragment.
     */
    override fun initToolbar(toolbar: CustomToolbar?) {
        toolbar?.apply {
            back.setImageResource(R.drawable.common_ic_back_white)
            title.text = "扫一扫"
            title.setTextColor(Color.WHITE)
            setBackgroundResource(android.R.color.transparent)
            backListener {
                onBackClick(it)
            }
        }
    }

    private fun onBackClick(it: View) {
        pop()
    }

    override fun ScanFragmentBinding.initView() {
        // Registering this fragment as the callback makes every decoded camera frame arrive in
        // onScanResultCallback.
        cameraScan = DefaultCameraScan(this@ScanFragment, previewView)
        cameraScan.setOnScanResultCallback(this@ScanFragment)
        // The label chosen here must match the branch in onGalleryClick: COMMON and WELFARE show
        // an album picker, any other type, such as UNLOCK, shows manual code entry.
        if (mScanType == TypeConstants.ScanCodeType.COMMON.type|| mScanType == TypeConstants.ScanCodeType.WELFARE.type) {
            btnGalleyCode.setImageResource(R.drawable.scan_ic_gallery)
            tvGalleyCode.text = "上传图片"
        }else {
            btnGalleyCode.setImageResource(R.drawable.scan_ic_code)
            tvGalleyCode.text = "输入车辆编码"
        }
        btnGalleyCode.setOnClickListener {
            onGalleryClick(it)
        }
        btnTorch.setOnClickListener {
            onTorchClick(it)
        }
    }

    override fun initRequestData() {
    }

    override fun initObserve() {

    }

    private fun onGalleryClick(it: View) {
        // COMMON and WELFARE pick an image from the album; every other type opens the manual
        // vehicle-code dialog.
        if (mScanType == TypeConstants.ScanCodeType.COMMON.type || mScanType == TypeConstants.ScanCodeType.WELFARE.type) {
            // Picks one image without cropping; an empty list does nothing.
            pickAlbumNotCrop(1, null, unit = { list ->
                if (list.isNotEmpty()) {
                    if (list[0].isUriPath) {
                        // The use block closes the input stream once the bitmap is decoded.
                        val bitmap = requireActivity()
                            .contentResolver
                            .openInputStream(list[0].uri)
                            .use { stream -> BitmapFactory.decodeStream(stream) }
                        val qrCode = CodeUtils.parseQRCode(bitmap)
                        // This branch does not go through onScanResultCallback, so the WELFARE
                        // check is repeated here.
                        if (mScanType == TypeConstants.ScanCodeType.WELFARE.type) {
                            AppViewModel.welfareScanResult.value = qrCode
                            pop()
                        } else {
                            handleScanContent(qrCode)
                        }
                    } else {
                        // Path-based images are parsed from the file path and sent through
                        // onScanResultCallback, which stops the camera and makes its own WELFARE
                        // check, the same as a live scan.
                        val result = CodeUtils.parseQRCodeResult(list[0].path)
                        onScanResultCallback(result)
                    }
                }
            })
        } else {
            // The dialog holds this fragment so its confirm button can call handleBicycleCode.
            XPopup.Builder(requireContext())
                .isDestroyOnDismiss(true)
                .isRequestFocus(true)
                .isTouchThrough(true)
                .isCenterHorizontal(true)
                .asCustom(
                    InputCodeDialog(
                        this, requireContext()
                    )
                )
                .show()
        }
    }

    private fun onTorchClick(it: View) {
        toggleTorch()
    }

    /**
     * 实名认证弹窗 取消按钮，重新扫码
     */
    private fun onRescanClick(it: View) {
        // The camera was stopped when the code was read, so cancelling the certification dialog
        // restarts it for another scan.
        startScan()
    }

    /**
     * 实名认证弹窗 去实名认证按钮
     */
    private fun onCertificateClick(it: View) {
        // 实名
        startSupportActivity("/common/CertificationDetailFragment")
    }

    /**
     * 检查是否实名认证
     */
    fun checkCertified(): Boolean {
        // Any certification state other than NO counts as certified; a non-null, non-empty
        // bikeError then still blocks riding with a toast.
        if (AppViewModel.isCertification.value != TypeConstants.BicycleCertificationType.NO.type) {
            // 校验是否可以骑车出行
            if (AppViewModel.bikeError.value != null && AppViewModel.bikeError.value != "") {
                // 弹出错误提示
                toast(AppViewModel.bikeError.value)
                return false
            }
            return true
        } else {
            // 未实名，前往实名认证
            val dialog = context?.let {
                CommonConfirmDialog(
                    it, "提示",
                    "为保障您的出行安全，请先进行实名认证。",
                    "取消", "去实名认证", false, ::onRescanClick, ::onCertificateClick
                )
            }
            // If the fragment is detached, context is null and no dialog appears, but false is
            // still returned.
            dialog?.show()
            return false
        }
    }

    /**
     * 处理共享单车的扫码结果
     * @param code String
     */
    fun handleBicycleCode(code: String) {
        // Stored before the type check, so the id is set even when certification fails.
        AppViewModel.bicycleCarId.value = code
        // Only COMMON opens the bicycle page in the CONFIRM_UNLOCK state; other types set both
        // success flags for whatever observes them.
        if (mScanType == TypeConstants.ScanCodeType.COMMON.type) {
            if (checkCertified()) {
                // 跳转骑行详情，弹窗确认开锁
                val bundle = Bundle()
                bundle.putInt(
                    "bicycle_going",
                    StateConstants.BicycleGoingState.CONFIRM_UNLOCK.state
                )
                bundle.putBoolean("yn_bicycle", false)
                startSupportActivity("/bicycle/BicycleFragment", bundle)
            }
        } else {
            // 直接通知共享单车
            AppViewModel.bicycleSysYnSuccess.value = true
            AppViewModel.bicycleStopSysYnSuccess.value = true
        }
        // Runs in every branch, including after checkCertified returned false and showed a dialog,
        // whereas handleScanContent stays on this screen in that case.
        pop()
    }

    /**
     * 根据扫码结果处理业务
     * @param content String?
     */
    fun handleScanContent(content: String?) {
        loge("扫到的结果：$content")
        loge("0通用，1开锁，2福利。扫码类型：$mScanType")
        // The five lambdas handle, in order, a bicycle car id, a designated-driver id with its
        // creation time, an order number, an order-payment code and an error message.
        mViewModel.parseQrCode(content,
            { carId ->
                // 共享单车
                AppViewModel.bicycleCarId.value = carId
                if (mScanType == TypeConstants.ScanCodeType.COMMON.type) {
                    // When certification fails there is no pop, so the user stays here and the
                    // certification dialog decides whether scanning restarts.
                    if (checkCertified()) {
                        // 跳转骑行详情，弹窗确认开锁
                        val bundle = Bundle()
                        bundle.putInt(
                            "bicycle_going",
                            StateConstants.BicycleGoingState.CONFIRM_UNLOCK.state
                        )
                        bundle.putBoolean("yn_bicycle", false)
                        startSupportActivity("/bicycle/BicycleFragment", bundle)
                        pop()
                    }
                } else {
                    // 直接通知共享单车
                    AppViewModel.bicycleSysYnSuccess.value = true
                    AppViewModel.bicycleStopSysYnSuccess.value = true
                    pop()
                }
            },
            { driverId, createTime ->
                // 代驾
                if (mScanType == TypeConstants.ScanCodeType.UNLOCK.type) {
                    toast("不支持该二维码")
                    startScan()
                    return@parseQrCode
                }

                // Both driver values are published through AppViewModel before popping back to the
                // caller.
                AppViewModel.designatedDriverId.value = driverId
                AppViewModel.designatedCreateTime.value = createTime
                pop()
            },
            { orderNo ->
                // 跳转订单详情
                val bundle = Bundle()
                bundle.putString("orderNo", orderNo)
                startSupportActivity("/mine/OrderDetailNetCarFragment", bundle)
                pop()
            },
            {
                // 订单支付
                XPopup.Builder(requireContext())
                    .isDestroyOnDismiss(true)
                    .isTouchThrough(true)
                    .asConfirm(
                        "提示", "暂不支持此二维码",
                        "取消支付", "重新扫描", {
                            startScan()
                        }, null, true, R.layout.common_xpopup_custom_confirm
                    )
                    .show()
            },
            {
                // A null message shows nothing; the camera is restarted to scan again.
                if (it != null) {
                    showToast(it)
                }
                startScan()
            }
        )
    }

    override fun onScanResultCallback(result: Result?): Boolean {
        // Stopping first keeps further frames from delivering results while this one is handled.
        cameraScan.stopCamera()
        if (mScanType == TypeConstants.ScanCodeType.WELFARE.type) {
            // 福利扫码
            AppViewModel.welfareScanResult.value = result?.text
            pop()
        } else {
            handleScanContent(result?.text)
        }
        return true
    }

    override fun onScanResultFailure() {
        super.onScanResultFailure()
    }

    fun startScan() {
        // With the camera permission already granted, the camera starts at once; otherwise
        // requestAppPermissionsWithTips shows the rationale text, and its lambda starts the
        // camera.
        if (hasCameraPermission()) {
            cameraScan.startCamera()
        } else {
            requestAppPermissionsWithTips(
                "即将申请的相机权限是为了您能正常扫描卡片，进而获取活动权益。",
                listOf(Manifest.permission.CAMERA)
            ) {
                cameraScan.startCamera()
            }
        }
    }

    fun hasCameraPermission(): Boolean {
        return PermissionX.isGranted(requireContext(), Manifest.permission.CAMERA)
    }

    fun toggleTorch() {
        // Sets the opposite of the current torch state, so each tap flips it.
        val isTorchEnabled = cameraScan.isTorchEnabled
        cameraScan.enableTorch(!isTorchEnabled)
    }

    override fun onResume() {
        super.onResume()
        // Scanning restarts on every resume, for example after returning from the certification
        // page; this pairs with stopCamera in onPause.
        startScan()
    }

    override fun onPause() {
        super.onPause()
        cameraScan.stopCamera()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Frees the camera scanner when the view goes away; it is only recreated when initView
        // runs again.
        cameraScan.release()
    }

    /**
     * 手动输入车辆编码
     */
    class InputCodeDialog(private val fragment: ScanFragment, context: Context) :
        CenterPopupView(context) {
        override fun getImplLayoutId(): Int {
            return R.layout.scan_dialog_input_code
        }

        /**
         * The dialog asks for input focus, so the soft keyboard is hidden after dismissal.
         */
        override fun dismiss() {
            super.dismiss()
            KeyboardUtils.hideSoftInput(this)
        }

        override fun onCreate() {
            val tvTitle = findViewById<TextView>(R.id.tv_title)
            tvTitle.text = "*请输入车辆编码骑车".toColorSpan(0, 1, Color.parseColor("#F35B18"))
            val btnConfirm = findViewById<MaterialButton>(R.id.btn_confirm)
            val editInput = findViewById<EditText>(R.id.edit_input)
            // The confirm button is enabled at full opacity only while the input has text; when
            // the input is empty it is disabled at 0.3 alpha.
            editInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (s == null || s.isEmpty()) {
                        btnConfirm.isEnabled = false
                        btnConfirm.alpha = 0.3f
                    } else {
                        btnConfirm.isEnabled = true
                        btnConfirm.alpha = 1f
                    }
                }
            })
            btnConfirm.setOnClickListener { //输入车辆编码骑车
                // The raw, untrimmed text goes to handleBicycleCode, which pops the fragment
                // before the dialog itself is closed.
                fragment.handleBicycleCode(editInput.text.toString())
                dismissOrHideSoftInput()
            }
        }
    }
}
