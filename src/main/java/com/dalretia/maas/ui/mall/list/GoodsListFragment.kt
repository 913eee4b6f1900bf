package com.dalretia.maas.ui.mall.list

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider

import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.navigation.AppNavigation

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GoodsListFragment : BaseFrameFragment<GoodsListViewModel>() {


    /**
     * Scoped to this fragment, so the category request in the view model's init runs once per
     * fragment instance, not on every recomposition.
     */
    override val mViewModel: GoodsListViewModel by lazy {
        ViewModelProvider(this)[GoodsListViewModel::class.java]
    }

    @Composable
    override fun OnContentView() {
        Surface {
            // The callback's argument goes straight to the details navigation, started from this
            // fragment.
            Content(mViewModel) {
                //go details
                AppNavigation.Mall.navigationToDetails(this, it);
            }
        }
    }

    override fun enableToolbar(): Boolean {
        return true
    }

    /**
     * A null toolbar is skipped.
     */
    override fun initToolbar(toolbar: CustomToolbar?) {
        toolbar?.apply {
            setBackVisible(true)
            setContent("所有商品")
        }
    }


}
