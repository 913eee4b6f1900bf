/*
 * Shows and edits the user's saved home and company addresses. initView asks the view model for
 * both, and the observer in initObserve stores the result in homeAndCompanyBean and fills the two
 * labels. Tapping a row sets ynHome, which the popup, the result handler and the delete dialog all
 * read to pick home or company. If that address is missing, a search opens with request 2000;
 * otherwise a popup offers update, which searches with 1000, or delete behind a confirm dialog.
 * onFragmentResult shows the picked name, then updates for 1000 and saves for anything else.
 */
package com.dalretia.module.mine.fragment.collection

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.entity.Address
import com.dalretia.maas.common.model.UsualAddressModel
import com.dalretia.maas.common.ui.view.CommonConfirmDialog
import com.dalretia.module.mine.databinding.MineFragmentCollectionBinding
import com.dalretia.module.mine.popup.SelectCollectionPopup
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.ISupportFragment

@Route(path = "/mine/CollectionFragment")
@AndroidEntryPoint
class CollectionFragment :
    Hilt_CollectionFragment<MineFragmentCollectionBinding, CollectionViewModel>() {

    /**
     * Created on first use and scoped to this fragment, so mViewModel always returns this one
     * instance.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(CollectionViewModel::class.java) }

    override val mViewModel: CollectionViewModel
        get() = viewModel

    /**
     * Assigned at the start of initView, before the row click listeners that show it are
     * registered.
     */
    lateinit var selectCollectionPopup: SelectCollectionPopup

    /**
     * True targets the home address, false the company one. It keeps the value from the last
     * tapped row, so later results and deletes act on that row.
     */
    var ynHome = true

    override fun initRequestData() {

    }

    /**
     * Null until the view model first emits. While it is null, a row tap shows the popup, and
     * delete reports that there is no address.
     */
    var homeAndCompanyBean: UsualAddressModel? = null

    override fun MineFragmentCollectionBinding.initView() {
        selectCollectionPopup = XPopup.Builder(context)
            .asCustom(context?.let { SelectCollectionPopup(it) }) as SelectCollectionPopup
        selectCollectionPopup.setOnClickCallback(object :
            SelectCollectionPopup.OnSelectTypeClickCallback {
            override fun onClick(type: Int) {
                // 0: pick a new address to update, 1: delete the current one
                when (type) {
                    0 -> {
                        (ARouter.getInstance()
                            .build("/common/SimpleSearchFragment")
                            .navigation() as ISupportFragment).let { startForResult(it, 1000) }
                    }
                    1 -> {
                        // The dialog opens only when the chosen kind has a non-empty addressId.
                        // The confirm step asserts that id is non-null.
                        if (ynHome && homeAndCompanyBean != null) {
                            if (homeAndCompanyBean?.home?.addressId.isNullOrEmpty()) {
                                toast("暂无地址删除")
                            } else {
                                goDeleteDialog()
                            }
                        } else if (ynHome == false && homeAndCompanyBean != null) {
                            if (homeAndCompanyBean?.company?.addressId.isNullOrEmpty()) {
                                toast("暂无地址删除")
                            } else {
                                goDeleteDialog()
                            }
                        } else {
                            toast("暂无地址删除")
                        }
                    }
                }
            }
        })
        mBinding.clHome.setOnClickListener {
            ynHome = true
            // The search opens only once data has loaded and has no home entry. Before loading,
            // the popup is shown instead.
            if (homeAndCompanyBean != null && homeAndCompanyBean?.home == null) {
                (ARouter.getInstance()
                    .build("/common/SimpleSearchFragment")
                    .navigation() as ISupportFragment).let { startForResult(it, 2000) }
            } else {
                selectCollectionPopup.show()
            }

        }
        mBinding.clCompany.setOnClickListener {
            ynHome = false
            if (homeAndCompanyBean != null && homeAndCompanyBean?.company == null) {
                (ARouter.getInstance()
                    .build("/common/SimpleSearchFragment")
                    .navigation() as ISupportFragment).let { startForResult(it, 2000) }
            } else {
                selectCollectionPopup.show()
            }
        }

        // Results arrive later through the observer set up in initObserve, not as a return value.
        mViewModel.posthomeAndCompany()
    }

    override fun enableToolbar() = true

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.title?.setText("常用地址")
        toolbar?.back?.setOnClickListener {
            pop()
        }
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val result = data!!.getParcelable<Address.SearchResult>("result")
            // The label changes right away, before the view model call, using the ynHome from the
            // tap that opened the search.
            if (ynHome) {
                mBinding.tvHomeContent.setText(result!!.name)
            } else {
                mBinding.tvCompanyContent.setText(result!!.name)
            }

            // 1000 replaces an existing address, anything else saves a new one
            if (requestCode == 1000) {
                mViewModel.update(result, ynHome)
            } else {
                mViewModel.postSave(result, ynHome)
            }

        }
    }

    fun goDeleteDialog() {
        context?.let {
            // Of the two callbacks, the first does nothing and the second deletes the address of
            // the kind ynHome selects.
            CommonConfirmDialog(it, "确认要删除地址吗", "取消", "确认", false, {

            }, {
                if (ynHome && homeAndCompanyBean != null) {
                    mViewModel.postDelete(homeAndCompanyBean?.home?.addressId!!)
                } else if (ynHome == false && homeAndCompanyBean != null) {
                    mViewModel.postDelete(homeAndCompanyBean?.company?.addressId!!)
                } else {
                    toast("暂无地址删除")
                }
            }).show()
        }
    }

    override fun initObserve() {
        mViewModel.homeAndCompanyBean.observe(this) {
            homeAndCompanyBean = it
            // Placeholders are set first for missing entries. The apply blocks below then
            // overwrite the labels for entries that exist, so each label ends with either the
            // placeholder or the saved name.
            if (homeAndCompanyBean?.home == null) {
                mBinding.tvHomeContent.setText("设置家地址")
            }
            if (homeAndCompanyBean?.company == null) {
                mBinding.tvCompanyContent.setText("设置公司地址")
            }

            homeAndCompanyBean?.home?.apply {
                mBinding.tvHomeContent.setText(this.addressName)
            }

            homeAndCompanyBean?.company?.apply {
                mBinding.tvCompanyContent.setText(this.addressName)
            }
        }
    }

}
