/*
 * Shows and edits the member's profile: avatar, nickname, gender, birthday and real-name status.
 * Taps open popups or routed fragments, and each edit is sent through
 * MineViewModel.getupdateMemberInfo as a map with a single key. An update result sets the shared
 * AppViewModel.userinfoChange flag, which makes this fragment fetch member info again. The fetched
 * MemberInfoBean then repaints the views and rewrites the cached nickname and gender in SpUtils.
 * Cached nickname, gender and avatar are painted first, before any fetched data. A picked avatar
 * is cropped, checked for size and uploaded, and the returned value goes through the same update
 * chain.
 */
package com.dalretia.module.mine.fragment.userinfo

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import coil.load
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.imagepicker.WeChatPresenter
import com.dalretia.maas.base.ktx.util.DateExt
import com.dalretia.maas.base.ktx.util.loge
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.entity.MemberInfoBean
import com.dalretia.maas.common.ktx.setOnInvalidDoubleClickListener
import com.dalretia.maas.common.ktx.showToast
import com.dalretia.maas.common.ui.pop.SelectPicPopup
import com.dalretia.maas.common.ui.security.securityCenter.SecurityCenterViewModel
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.maas.common.utils.wechatutils.share.util.BitmapUtil
import com.dalretia.module.mine.R
import com.dalretia.module.mine.databinding.MineFragmentUserInfoBinding
import com.dalretia.module.mine.fragment.minepage.MineViewModel
import com.dalretia.module.mine.popup.SelectSexPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.listener.TimePickerListener
import com.lxj.xpopupext.popup.TimePickerPopup
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.bean.selectconfig.CropConfig
import com.ypx.imagepicker.data.OnImagePickCompleteListener
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.ISupportFragment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Hilt injects this fragment, and ARouter can build it from the path "/mine/UserInfoFragment".
 */
@AndroidEntryPoint
@Route(path = "/mine/UserInfoFragment")
class UserInfoFragment : Hilt_UserInfoFragment<MineFragmentUserInfoBinding, MineViewModel>() {

    private val securityViewModel by lazy {
        ViewModelProvider(this).get(SecurityCenterViewModel::class.java)
    }

    /**
     * Scoped to this fragment, so every use of mViewModel in this class reaches the same
     * MineViewModel instance.
     */
    private val mineViewModel by lazy { ViewModelProvider(this).get(MineViewModel::class.java) }

    /**
     * Set to "2" after a gender pick and to "0" after an image is accepted. Nothing in this class
     * reads it.
     */
    var selectType = ""
    /**
     * Holds the gender label or the uploaded avatar value of the edit in progress. setUserInfo
     * clears it once the update result arrives.
     */
    var selectValue = ""

    var picPopup: SelectPicPopup? = null
    var sexPopup: SelectSexPopup? = null
    var birthdayPopup: TimePickerPopup? = null
    /**
     * Size limit in bytes, 512 * 1000 = 512000. A 600000-byte crop is scaled down before upload,
     * while a 400000-byte crop is uploaded as it is.
     */
    private val maxImageSize: Long = 512 * 1000 // 图片最大限制

    @RequiresApi(24)
    override fun MineFragmentUserInfoBinding.initView() {

        mBinding.llAvatar.setOnClickListener {
            // Started for a result with request code 1000, which onFragmentResult matches to
            // refresh member info.
            val fragment = ARouter.getInstance().build("/mine/AvatarSelectFragment").navigation() as ISupportFragment
            startForResult(fragment, 1000)
        }
        mBinding.llSex.setOnClickListener {
            sexPopup?.show()
        }
        // The popup is read when the tap happens, not here, so its later assignment in this method
        // is already in place by then.
        mBinding.birthday.setOnInvalidDoubleClickListener {
            XPopup.Builder(activity)
                .asCustom(birthdayPopup)
                .show()
        }

        mBinding.llNickName.setOnClickListener {
            start(UpdateNameFragment())
        }

        mBinding.llSMRZ.setOnClickListener {
            val value =   AppViewModel.isCertification.value
            if (value == null ||  value != 1) {

                val fragment = ARouter.getInstance().build("/common/CertificationDetailFragment").navigation() as ISupportFragment
                start(fragment)
            } else {

                val fragment = ARouter.getInstance().build("/common/CertificationDetailFragment").navigation() as ISupportFragment
                start(fragment)
            }
        }

        // Popup index 0 sends gender code "1" and index 1 sends "2". setMoreData and
        // initBindingView map the same codes back to labels.
        sexPopup = XPopup.Builder(context).asCustom(context?.let {
            SelectSexPopup(it).apply {
                setOnClickCallback(object : SelectSexPopup.OnSelectTypeClickCallback {
                    override fun onClick(type: Int) {
                        when (type) {
                            0 -> {
                                selectValue = "男"
                                selectType = "2"
                                mViewModel.getupdateMemberInfo(mapOf(Pair("gender", "1")))
                            }

                            1 -> {
                                selectValue = "女"
                                selectType = "2"
                                mViewModel.getupdateMemberInfo(mapOf(Pair("gender", "2")))
                            }
                        }
                    }
                })
            }
        }) as SelectSexPopup

        picPopup = XPopup.Builder(context).asCustom(context?.let {
            SelectPicPopup(
                it
            )
        }) as SelectPicPopup
        // Both branches produce a single square (1:1) crop with a 100 margin and a transparent
        // gap, and hand it to imagePickListener. Index 0 takes a photo with the camera. Index 1
        // picks one non-GIF image from the gallery.
        picPopup!!.setOnClickCallback(object : SelectPicPopup.OnSelectTypeClickCallback {
            override fun onClick(index: Int) {
                when (index) {
                    0 -> {
                        // 实例化裁剪配置
                        val cropConfig = CropConfig()
                        cropConfig.setCropRatio(1, 1)
                        cropConfig.setCropRectMargin(100) //裁剪框与左右边距插值
                        cropConfig.saveInDCIM(false) //图片不同步保存到DCIM目录
                        // 自定义裁剪框的样式
                        cropConfig.setCropStyle(1)
                        cropConfig.setCropGapBackgroundColor(Color.TRANSPARENT) // 透明放行缝隙
                        ImagePicker.takePhotoAndCrop(activity, WeChatPresenter(), cropConfig, imagePickListener)

                    }

                    1 -> {

                        ImagePicker.withMulti(
                            WeChatPresenter()
                        )
                            .setMaxCount(1)
                            .setColumnCount(4)
                            .mimeTypes(MimeType.ofImage())
                            .filterMimeTypes(MimeType.GIF)
                            .showCamera(false)
                            .setPreview(true) //开启预览
                            .setPreviewVideo(true) //启用视频预览播放
                            .setVideoSinglePick(true) // 视频选择时，单选视频

                            .setSinglePickImageOrVideoType(true) // true 视频或图片选择时的事件互斥
                            .setSinglePickWithAutoComplete(false) //单选图片或者视频是否自动在选中后结束选择

                            .setOriginal(false) //显示原图
                            .setDefaultOriginal(false) //默认原图
                            .setSelectMode(0)
                            .cropSaveInDCIM(false)
                            .cropRectMinMargin(100)
                            .setCropRatio(1, 1)
                            .cropStyle(1)
                            .cropGapBackgroundColor(Color.TRANSPARENT)
                            .crop(activity, imagePickListener)
                    }
                }
            }

        })

        // Paints the cached profile values before any member info has been fetched.
        initBindingView()


        birthdayPopup= activity?.let { TimePickerPopup(it) }
        val startCalendar = Calendar.getInstance()
        // Calendar months count from zero, so this sets the earliest date to 1 February 1923. The
        // latest date allowed is today.
        startCalendar[1923, 1] = 1
        birthdayPopup?.setDateRange(startCalendar, Calendar.getInstance())
        birthdayPopup?.setTimePickerListener(object : TimePickerListener {
            override fun onCancel() {
                loge("onCancel--------")
            }

            // The confirmed date is shown at once and sent as the "birthday" value, in the string
            // form DateExt.toDateString produces.
            override fun onTimeConfirm(date: Date?, v: View?) {
                date?.let {
                    loge("onTimeConfirm--------" + DateExt.toDateString(it))
                    mBinding.tvBirthday.text = DateExt.toDateString(it)

                    mViewModel.getupdateMemberInfo(mapOf(Pair("birthday", DateExt.toDateString(it))))
                }
            }

            override fun onTimeChanged(date: Date?) {
                loge("onTimeChanged--------$date")
            }
        })

    }

    /**
     * Routes the base class's view model to the lazily built mineViewModel.
     */
    override val mViewModel: MineViewModel
        get() = mineViewModel

    override fun enableToolbar(): Boolean = true

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.back?.setOnClickListener { pop() }
        toolbar?.title?.text = "个人信息"
    }


    override fun initRequestData() {

    }


    /**
     * The refresh runs only when both the request code and the result code are 1000. A cancelled
     * or different result leaves the screen unchanged.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        //头像选择页回传成功后重新获取用户信息
        when (requestCode) {
            1000 -> {
                when (resultCode) {
                    1000 -> {
                        mViewModel.getMemberInfo()
                    }
                }
            }
        }
    }


    /**
     * 监听数据
     */
    override fun initObserve() {
        // The fragment is the lifecycle owner for all five observers. Two of them watch
        // AppViewModel, which other screens can also change.
        mViewModel.apply {
            mChangeResultInfo.observe(this@UserInfoFragment, {
                setUserInfo(it)
            })
            mMemberInfo.observe(this@UserInfoFragment, {
                setMoreData(it)
            })
            // Upload result → avatar update → mChangeResultInfo → setUserInfo → userinfoChange →
            // getMemberInfo → setMoreData.
            mUpLoadResult.observe(this@UserInfoFragment, AvatarUploadObserver())
            AppViewModel.userinfoChange.observe(this@UserInfoFragment, UserInfoChangeObserver())
            AppViewModel.isCertification.observe(this@UserInfoFragment, CertificationObserver())
        }

    }

    /**
     * Applies each field only when it is non-null, so a missing field leaves the current view
     * untouched.
     */
    fun setMoreData(mData: MemberInfoBean) {
        mData.avatar?.let {
            mBinding.ivAvatar.load(it) {
                placeholder(R.mipmap.mine_icon_avatar_normal)
                error(R.mipmap.mine_icon_avatar_normal)
            }
        }
        mData.nickname?.let {
            mBinding.tvNickName.text = it
            // Writes the fetched values back to the same keys initBindingView reads, so the next
            // launch starts from them.
            SpUtils.putString("user_nickname", it)
        }
        mData.gender?.let {
            // A gender code other than "1" or "2" leaves the label as it was, but the code is
            // still cached.
            when (it) {
                "1" -> {
                    mBinding.tvSex.text = "男"
                }

                "2" -> {
                    mBinding.tvSex.text = "女"
                }
            }
            SpUtils.putString("user_gender", it)
        }
        mData.birthday?.let {
            if (it.isNotEmpty()) {
                mBinding.tvBirthday.text = it

                // The birthday must be in yyyy-MM-dd form. For example, "1990-05-17" becomes the
                // picker's default date, so the picker opens on the stored birthday.
                val formatter = SimpleDateFormat("yyyy-MM-dd")
                val strtodate = formatter.parse(it)

                val calendar=  Calendar.getInstance()
                calendar.time = strtodate

                birthdayPopup?.setDefaultDate(calendar)
            }
        }
        mData.realNameVerifyFlag?.let {
            val realNameVerifyFlag= it.toInt()
            // Publishing through LiveData lets CertificationObserver update the label, instead of
            // it being set here.
            AppViewModel.isCertification.value = realNameVerifyFlag
        }

    }

    /**
     * Receives the uploaded image's string from mUpLoadResult and submits it as the "avatar"
     * field.
     */
    private inner class AvatarUploadObserver : Observer<String> {
        override fun onChanged(t: String) {
            selectValue = t
            mViewModel.getupdateMemberInfo(mapOf(Pair("avatar", t)))
        }
    }

    private inner class UserInfoChangeObserver : Observer<Boolean> {
        /**
         * Only true triggers a refetch. A false value does nothing.
         */
        override fun onChanged(t: Boolean) {
            if (t){
                mViewModel.getMemberInfo()
            }
        }
    }


    private inner class  CertificationObserver : Observer<Int> {
        override fun onChanged(t: Int) {
            // Only 0 counts as not certified. Any other value shows the certified label in its
            // selected state.
            if (t==0){
                mBinding.tvCertificationStatus.isSelected = false
                mBinding.tvCertificationStatus.text = "未认证"
            }else{
                mBinding.tvCertificationStatus.isSelected = true
                mBinding.tvCertificationStatus.text = "已认证"
            }
        }
    }

    /**
     * 提交修改后执行
     */
    fun setUserInfo(isUpData: Boolean) {
        // 更新数据
        if (isUpData) {
            // Setting the shared flag triggers UserInfoChangeObserver, which refetches member
            // info. Other observers of the flag are notified too.
            AppViewModel.userinfoChange.value = true


        } else if (!isUpData) {
            toast("更新失败")
        }
        // Runs after both success and failure.
        selectValue = ""
    }

    /**
     * 选择或拍摄并裁剪后的图片
     */
    private val imagePickListener = object : OnImagePickCompleteListener {
        // The picker calls this after the crop is finished, with the chosen items.
        override fun onImagePickComplete(items: ArrayList<ImageItem>) {
            handleCroppedImage(items)
        }
    }
    private fun  handleCroppedImage(items: ArrayList<ImageItem>){
        if (items.isNotEmpty()) {
            // Only the first item is used, because both pick paths allow one image.
            val imageItem = items[0]
            var filePath = imageItem.cropUrl //裁剪过后的图片路径
            // Without a cropped path there is nothing to upload, so the user is asked to try
            // again.
            if (filePath.isNullOrEmpty()){
                showToast("获取图片失败，请重试")
                return
            }

            val imageFile= File(filePath)
            val imageLength = imageFile.length()
            if (imageLength > maxImageSize){
                val bitmapUtil= BitmapUtil
                // Scales the image toward maxImageSize and saves it under the original file name.
                // The path of the saved copy then replaces filePath.
                val bitmap = bitmapUtil.scaleDown(imageFile.toURI(),maxImageSize.toFloat(),false)
                filePath = bitmapUtil.saveBitmap(imageFile.name, bitmap!!)
            }

            selectType = "0"

            // The upload result comes back through mUpLoadResult to AvatarUploadObserver.
            mViewModel.postUploadPic(filePath)
        } else {
            showToast("获取图片失败，请重试")
        }
    }


    fun initBindingView() {

        // An empty cached value falls back to the default avatar drawable through the error
        // setting.
        mBinding.ivAvatar.load(SpUtils.getString("user_avatar","")) {
            placeholder(R.mipmap.mine_icon_avatar_normal)
            error(R.mipmap.mine_icon_avatar_normal)
        }

        mBinding.tvNickName.text = SpUtils.getString("user_nickname","")


        // An empty or unknown cached gender leaves the layout's own text in place.
        when (SpUtils.getString("user_gender","")) {
            "1" -> {
                mBinding.tvSex.text = "男"
            }

            "2" -> {
                mBinding.tvSex.text = "女"
            }
        }
    }

}
