/*
 * Shows every available service in five sections: saved favourites, recently used, and three
 * groups built from the server's classify values. The view model's list arrives in initObserve and
 * is kept in all. updateBean then refills the shared child lists, prunes the stored favourites and
 * recents against that list, and recreates the adapter. The toolbar button toggles edit mode and
 * saves the favourites when editing ends. An event with code 1004 records the tapped entry as
 * recent, rebuilds the groups from all, and then opens the entry's link.
 */
package com.dalretia.module.home.fragment.serviceMenu

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.event.BaseEvent
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.utils.EventBusRegister
import com.dalretia.maas.base.utils.EventBusUtils
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.constant.EventCode
import com.dalretia.maas.common.constant.SchemaUrl
import com.dalretia.maas.common.entity.ServiceMenuBean
import com.dalretia.maas.common.entity.ServiceMenuChildBean
import com.dalretia.maas.common.ktx.bindLoginLifecycle
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.maas.common.utils.login
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.module.home.adapter.ServiceMuneAdapter
import com.dalretia.module.home.bean.ListUseAppBean
import com.dalretia.module.home.databinding.HomeServiceMuneFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@EventBusRegister
@AndroidEntryPoint
@Route(path = "/home/ServiceMenuFragment")
class ServiceMenuFragment : Hilt_ServiceMenuFragment<HomeServiceMuneFragmentBinding, ServiceMenuViewModel>() {
    /**
     * Holds the latest server list so the event handler can rebuild the groups without a new
     * request; it is assigned only in initObserve.
     */
    lateinit var all: List<ListUseAppBean>

    private var serviceMenuAdapter: ServiceMuneAdapter? = null

    /**
     * Toggled by the toolbar button and passed to the adapter on every toggle.
     */
    private var  isEditing = false;

    /**
     * Each group list is handed by reference to a ServiceMenuBean, so updateBean clears and
     * refills these same instances instead of replacing them.
     */
    private var commonList = mutableListOf<ServiceMenuChildBean>()
    private var recentList = mutableListOf<ServiceMenuChildBean>()
    private var travelList = mutableListOf<ServiceMenuChildBean>()
    private var serviceList = mutableListOf<ServiceMenuChildBean>()
    private var otherList = mutableListOf<ServiceMenuChildBean>()

    /**
     * updateBean empties this before setupRecycler appends the five groups again, so groups are
     * not duplicated across rebuilds.
     */
    private var menuGroups  = mutableListOf<ServiceMenuBean>()
    /**
     * Adds the groups in a fixed order and sets a newly created adapter on the list on each call.
     */
    private fun setupRecycler() {
        menuGroups.add(ServiceMenuBean("我的常用功能", commonList))
        menuGroups.add(ServiceMenuBean("最近使用", recentList))
        menuGroups.add(ServiceMenuBean("出行", travelList))
        menuGroups.add(ServiceMenuBean("服务", serviceList))
        menuGroups.add(ServiceMenuBean("其他", otherList))

        serviceMenuAdapter = ServiceMuneAdapter(menuGroups)
        mBinding.serviceMuneRv.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = serviceMenuAdapter
        }
    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)

        toolbar?.apply {
            title.text="全部服务"
            feature.text="编辑"
            feature.visibility = View.VISIBLE
            feature.setTextColor(ContextCompat.getColor(context, com.dalretia.module.home.R.color.common_ff3272f5))
        }

        toolbar?.back?.setOnClickListener {
            pop()
        }

        // Leaving edit mode saves whatever commonList holds at that moment as the favourites and
        // posts HOME_MENU_LIST with no data. Entering edit mode only changes the label.
        toolbar?.feature?.setOnClickListener {
            if (isEditing){
                toolbar.feature.text="编辑"
                isEditing = !isEditing
                ServiceMenuSave.saveCy=commonList
                EventBusUtils.postEvent(BaseEvent(EventCode.Home.HOME_MENU_LIST, null))
            }else{
                isEditing = !isEditing
                toolbar.feature.text="完成"
            }
            serviceMenuAdapter?.setIsEdit(isEditing)
        }
    }

    override fun <T> onEvent(event: BaseEvent<T>?) {
        super.onEvent(event)
        when (event?.code) {
            1004 -> {
                // Only code 1004 is handled, and its data must be a ServiceMenuChildBean for this
                // cast to succeed.
                val data = event.data as ServiceMenuChildBean
                val saveUse = ServiceMenuSave.saveUse
                // Removes any entry with the same menuId first, so a repeat tap moves that entry
                // to the front instead of adding a duplicate.
                for (i in saveUse.indices) {
                    if (saveUse[i].menuId == data.menuId) {
                        saveUse.removeAt(i)
                        break
                    }
                }
                // Keep at most ten recently used entries, newest first
                if (saveUse.size <= 9) {
                    saveUse.add(0, data)
                } else {
                    // Example: with ten stored entries and a new id, the last entry is dropped and
                    // the new one is inserted, which keeps ten. A repeated id has already shrunk
                    // the list to nine, so it takes the insert-only branch.
                    saveUse.removeAt(saveUse.size - 1)
                    saveUse.add(0, data)
                }
                // The getter parses a new list on every read, so the change persists only through
                // this setter.
                ServiceMenuSave.saveUse = saveUse
                // Rebuilds the groups so the recent section shows the tapped entry at the front.
                updateBean(all)

                if (data.link.contains("ckejMaas:")){
                    // A null login value falls through to the else branch and routes at once. Only
                    // an explicit false defers routing until login completes, through
                    // bindLoginLifecycle.
                    if (AppViewModel.isLogin.value==false){
                        mBinding.serviceMuneRv.bindLoginLifecycle(lifecycle) {
                            SchemaUrl.getRouteUrl(this, data.link)
                        }
                        login()
                    }else{
                        SchemaUrl.getRouteUrl(this, data.link)
                    }
                }else{
                    // For links without the scheme prefix, one entry name opens customer service.
                    // Every other entry opens the common web view, with the link as its URL and
                    // the name as its title.
                    if (data.name=="智能客服"){
                        AppNavigation.CustomerService.navigation(this)
                    }else{
                        val bundle = Bundle().apply {
                            putString("key_web_view_url", data.link)
                            putString("key_web_view_title", data.name)
                        }
                        startSupportActivity("/common/CommonWebViewFragment", bundle)

                    }
                }

            }
        }

    }

    fun updateBean(listApp: List<ListUseAppBean>) {
        // An empty server list returns before any list is touched, so the previously built groups
        // stay on screen.
        if (listApp.isEmpty()){
            return
        }
        menuGroups.clear()

        commonList.clear()
        recentList.clear()
        travelList.clear()
        serviceList.clear()
        otherList.clear()


        // Saved favourites whose name matches no server entry are removed. Matching entries get
        // their link refreshed from linkAddress, and the last match wins if names repeat.
        val saveCy = ServiceMenuSave.saveCy
        val iterator = saveCy.iterator()
        while (iterator.hasNext()) {
            val bean = iterator.next()
            val name = bean.name
            var found = false

            for (appBean in listApp) {
                if (appBean.name == name) {
                    bean.link = appBean.linkAddress
                    found = true
                }
            }

            if (!found) {
               iterator.remove()
            }
        }
        // Writes the pruned list back so removed services stay gone on the next read.
        ServiceMenuSave.saveCy=saveCy

        commonList.addAll(saveCy)

        // Recent entries go through the same name matching and pruning as the favourites.
        val saveUse = ServiceMenuSave.saveUse
        val saveUseIterator = saveUse.iterator()
        while (saveUseIterator.hasNext()) {
            val bean = saveUseIterator.next()
            val name = bean.name
            var found = false

            for (appBean in listApp) {
                if (appBean.name == name) {
                    bean.link = appBean.linkAddress
                    found = true
                }
            }

            if (!found) {
                saveUseIterator.remove()
            }
        }
        ServiceMenuSave.saveUse=saveUse

        recentList.addAll(saveUse)

        // Classify values 0, 1 and 2 fill the last three groups. Any other value leaves the entry
        // out of every group.
        for (bean in listApp) {
            when (bean.classify) {
                0 -> otherList.add(ServiceMenuChildBean( bean.name, bean.icon,false,bean.linkAddress,bean.id))
                1 -> travelList.add(ServiceMenuChildBean(bean.name, bean.icon,false,bean.linkAddress,bean.id))
                2 -> serviceList.add(ServiceMenuChildBean(bean.name, bean.icon,false,bean.linkAddress,bean.id))
            }
        }


        setupRecycler()

    }

    override val mViewModel: ServiceMenuViewModel by lazy {
        ViewModelProvider(this)[ServiceMenuViewModel::class.java]
    }

    override fun HomeServiceMuneFragmentBinding.initView() {
        // The request is queued on the list view's message queue, so it runs after initView has
        // returned.
        serviceMuneRv.post {
            mViewModel.listAppService()
        }
        setupExtras()

    }

    override fun enableToolbar(): Boolean {
        return true
    }

    private fun setupExtras() {
    }

    override fun initRequestData() {
    }

    override fun initObserve() {
        // Each emission replaces all and rebuilds every group from it.
        mViewModel.listAppService.observe(this) {
            all = it
            updateBean(all)
        }
    }

}
