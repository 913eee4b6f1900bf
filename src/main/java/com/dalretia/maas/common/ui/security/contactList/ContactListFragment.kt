/*
 * Shows the member's emergency contacts in a vertical list with dividers, deletes one after a
 * confirmation dialog, and opens the add-contact screen. Data flows from ContactListViewModel's
 * LiveData into ContactAdapter, which is wired up in initView and fed by the observers in
 * initObserve. The list is fetched again each time the page becomes visible, so coming back from
 * the add screen reloads it. A delete result also triggers a reload.
 */
package com.dalretia.maas.common.ui.security.contactList

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.ktx.dp2px
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.R
import com.dalretia.maas.common.databinding.ContactListFragmentBinding
import com.dalretia.maas.common.entity.MemberContactEntity
import com.dalretia.maas.common.ui.view.CommonConfirmDialog
import com.google.android.material.divider.MaterialDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.ISupportFragment

/**
 * 紧急联系人页面
 */
@Route(path = "/common/ContactListFragment")
@AndroidEntryPoint
class ContactListFragment :
    Hilt_ContactListFragment<ContactListFragmentBinding, ContactListViewModel>() {

    /**
     * Scoped to this fragment, so the list and delete state live and die with it.
     */
    override val mViewModel: ContactListViewModel by lazy { ViewModelProvider(this).get(ContactListViewModel::class.java) }
    override fun isInterruptOnTouch(): Boolean = false

    override fun enableToolbar(): Boolean = true

    /**
     * Created with the fragment rather than its view; the list observer replaces its data
     * wholesale.
     */
    private var contactAdapter: ContactAdapter = ContactAdapter()

    /**
     * 初始化联系人列表
     */
    private fun setupContactList() {
        // Without an attached context all setup is skipped, leaving the list with no layout
        // manager, adapter or delete handling.
        context?.let {
            mBinding.rcvContact.layoutManager = LinearLayoutManager(it)
            mBinding.rcvContact.addItemDecoration(
                MaterialDividerItemDecoration(it, MaterialDividerItemDecoration.VERTICAL).apply {
                    // Divider is 0.5dp in the common line color and omitted below the final row.
                    isLastItemDecorated = false
                    dividerColor = ContextCompat.getColor(it, R.color.common_line_color);
                    dividerThickness = this@ContactListFragment.dp2px(0.5f)
                }
            )
            mBinding.rcvContact.adapter = contactAdapter
            // Child clicks are delivered only for ids registered here, so tvDel must be listed for
            // the handler below to fire.
            contactAdapter.addChildClickViewIds(R.id.tvDel)
            contactAdapter.setOnItemChildClickListener { adapter, view, position ->

                val item = adapter.data[position] as MemberContactEntity
                when (view.id) {
                    // The actual delete runs only from the dialog's confirm button. The ViewModel
                    // then reports back through delMemberContact.
                    R.id.tvDel -> {
                        //弹出确认弹窗
                        CommonConfirmDialog(
                            it,
                            "提示",
                            """
                            确定删除紧急联系人"${item.name}"吗？
                        """.trimIndent(),
                            "取消",
                            "确定删除",
                            false,
                            null
                        ) { _ ->
                            //删除
                            mViewModel.deleteMemberContact(item.id)
                        }.setRightTextColor(R.color.common_ff4551).show()
                    }
                }
            }
        }

    }

    override fun ContactListFragmentBinding.initView() {
        setupContactList()
        // The routed object must implement ISupportFragment or the cast throws. Pushing it with
        // start means returning fires onSupportVisible and reloads the list.
        tvAdd.setOnClickListener {
            //跳转添加页面
            start(ARouter.getInstance().build("/common/AddContactFragment").navigation() as ISupportFragment)
        }
    }


    /**
     * Nothing is requested here; the list is loaded in onSupportVisible.
     */
    override fun initRequestData() {

    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.setContent(getString(R.string.common_emergency_contact))
    }

    override fun initObserve() {
        // Each emission replaces the whole adapter data, so an empty list clears every row.
        mViewModel.memberContactList.observe(this) {
            contactAdapter.setNewInstance(it)
        }
        // Any emitted value triggers a refetch; the Boolean itself is not checked.
        mViewModel.delMemberContact.observe(this) {
            //删除成功  重新请求
            mViewModel.getMemberContact()
        }
    }

    /**
     * Runs on first show and whenever this page comes back to the top of the stack, so the list is
     * refetched each time.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()

        //请求数据
        mViewModel.getMemberContact()

    }
}
