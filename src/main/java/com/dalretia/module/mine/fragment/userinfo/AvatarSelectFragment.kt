/*
 * Lets the user pick an avatar from two horizontal lists split by sex, previews the
 * high-resolution image of the pick, and sends its thumbnail link as "avatar" when the set button
 * is tapped. currentThumbnailLink is shared state: it starts as the saved "user_avatar" value, is
 * replaced by each tap, and is written back to SpUtils once mChangeResultInfo emits. Selection
 * lives in each AvatarBean's isSelect flag, and clearSelection resets both lists before a tap
 * marks one item. The mAvatarBeans observer rebuilds both lists and marks the saved avatar, or the
 * first girl when nothing is saved.
 */
package com.dalretia.module.mine.fragment.userinfo

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.utils.BarUtils
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.module.mine.R
import com.dalretia.module.mine.adapter.SelectAvatarAdapter
import com.dalretia.module.mine.bean.AvatarBean
import com.dalretia.module.mine.databinding.MineFragmentAvatarSelectBinding
import com.dalretia.module.mine.fragment.minepage.MineViewModel
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/mine/AvatarSelectFragment")
@AndroidEntryPoint
class AvatarSelectFragment :
    Hilt_AvatarSelectFragment<MineFragmentAvatarSelectBinding, MineViewModel>() {
    override val mViewModel: MineViewModel by lazy {
        ViewModelProvider(this)[MineViewModel::class.java]
    }
    val girlsAdapter = SelectAvatarAdapter()
    val boysAdapter = SelectAvatarAdapter()

    /**
     * Read by the mAvatarBeans observer, so it must be assigned here first, or Kotlin throws on
     * access to the uninitialized lateinit property.
     */
    lateinit var currentThumbnailLink: String
    override fun MineFragmentAvatarSelectBinding.initView() {
        mBinding.ivBack.setOnClickListener {
            pop()
        }
        // With nothing saved this is the empty default, which the observer later treats as having
        // no current avatar.
        currentThumbnailLink = SpUtils.getString("user_avatar", "").toString()
        mBinding.ivSelectIcon.load(currentThumbnailLink) {
            error(R.mipmap.avatar_default)
            placeholder(R.mipmap.avatar_default)
        }
        mBinding.rtvSetAvatar.setOnClickListener {
            // Only the thumbnail link is sent, while the preview shows hdLink.
            mViewModel.getupdateMemberInfo(mapOf("avatar" to currentThumbnailLink))

        }

        //setting layout
        mBinding.rcvGirlsIcon.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = girlsAdapter
        }
        mBinding.rcvBoysIcon.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = boysAdapter
        }
        // Updates the link, preview and selection flags together, so that only the tapped item
        // stays selected after the tap.
        girlsAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            currentThumbnailLink = girlsAdapter.getItem(position).thumbnailLink
            mBinding.ivSelectIcon.load(girlsAdapter.getItem(position).hdLink) {
                error(R.mipmap.avatar_default)
                placeholder(R.mipmap.avatar_default)
            }
            clearSelection()
            girlsAdapter.getItem(position).isSelect = true
            // Both adapters are refreshed because clearSelection may have cleared a flag in the
            // boys list.
            girlsAdapter.notifyDataSetChanged()
            boysAdapter.notifyDataSetChanged()
        }
        boysAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            currentThumbnailLink = boysAdapter.getItem(position).thumbnailLink
            mBinding.ivSelectIcon.load(boysAdapter.getItem(position).hdLink) {
                error(R.mipmap.avatar_default)
                placeholder(R.mipmap.avatar_default)
            }
            clearSelection()
            boysAdapter.getItem(position).isSelect = true
            boysAdapter.notifyDataSetChanged()
            girlsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Only resets the flags. Callers must notify the adapters so that the cleared items are
     * redrawn.
     */
    fun clearSelection() {
        for (i in 0 until girlsAdapter.data.size) {
            if (girlsAdapter.getItem(i).isSelect) {
                girlsAdapter.getItem(i).isSelect = false
            }
        }
        for (i in 0 until boysAdapter.data.size) {
            if (boysAdapter.getItem(i).isSelect) {
                boysAdapter.getItem(i).isSelect = false
            }
        }
    }

    override fun initRequestData() {
        mViewModel.queryAll()
    }

    override fun enableToolbar(): Boolean {
        return false
    }

    override fun setStatusBar() {
        activity?.let {
            BarUtils.transparentStatusBar(it.window)
            BarUtils.setStatusBarLightMode(it.window, false)
        }

    }

    override fun initObserve() {
        mViewModel.mAvatarBeans.observe(this) { list ->
            //拿到列表数据，设置adapter
            val girls = mutableListOf<AvatarBean>()
            val boys = mutableListOf<AvatarBean>()
            // Used as an ordered walk over the beans, and its return value is discarded. Order
            // matters because the first girl encountered can be auto-selected.
            list.filter { avatarBean ->


                avatarBean.run {
                    var hasSelected = false//是否是被选中的

                    // This runs before the first-girl check. If a link gets assigned there, later
                    // beans with the same thumbnail will match here and also be marked.
                    if (TextUtils.equals(
                            currentThumbnailLink, thumbnailLink
                        )
                    ) {
                        mBinding.ivSelectIcon.load(hdLink) {
                            error(R.mipmap.avatar_default)
                            placeholder(R.mipmap.avatar_default)
                        }
                        hasSelected = true
                    }

                    // Any sex value other than GIRL goes to the boys list.
                    if (sex == TypeConstants.AvatarType.GIRL.type) {
                        // With no saved avatar, only the first girl is marked, and she becomes the
                        // current pick shown in the preview.
                        val markFirst = TextUtils.isEmpty(currentThumbnailLink) && girls.size == 0
                        if (markFirst) {
                            currentThumbnailLink = thumbnailLink
                            mBinding.ivSelectIcon.load(hdLink) {
                                error(R.mipmap.avatar_default)
                                placeholder(R.mipmap.avatar_default)
                            }
                        }
                        // Fresh beans are built with the computed flag instead of reusing the
                        // incoming ones. For example, with no saved avatar and girls G1 and G2, G1
                        // is marked and previewed and G2 is not.
                        girls.add(
                            AvatarBean(
                                id,
                                sex,
                                hdLink,
                                thumbnailLink,
                                createTime,
                                enableFlag,
                                if (markFirst) true else hasSelected
                            )
                        )
                    } else {
                        boys.add(
                            AvatarBean(
                                id,
                                sex,
                                hdLink,
                                thumbnailLink,
                                createTime,
                                enableFlag,
                                hasSelected
                            )
                        )
                    }
                }
            }
            girlsAdapter.setList(girls)
            boysAdapter.setList(boys)
        }
        mViewModel.mChangeResultInfo.observe(this) {//选择头像成功后
            val bundle = Bundle()
            SpUtils.putString("user_avatar", currentThumbnailLink)
            // The result carries an empty bundle, so the caller gets only the code 1000 and must
            // read the new avatar from "user_avatar".
            setFragmentResult(1000, bundle)
            toast("设置头像成功")
            pop()
        }

    }
}
