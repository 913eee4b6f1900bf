/*
 * Shows one page per home style, starts on the saved one, and saves the page in view when enter is
 * tapped. selectPosition ties these steps together: it starts from the stored label, follows each
 * page change, and picks the style that saveHomeStyle stores.
 */
package com.dalretia.module.main.activity

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.mvvm.vm.EmptyViewModel
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.maas.common.utils.HomeStyle
import com.dalretia.module.main.databinding.ActivitySelectHomeStyleBinding
import com.dalretia.module.main.fragment.main.HomeStyleFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * 首页样式选择：a page per home style; the one shown is the choice, saved on "enter".
 */
@AndroidEntryPoint
@Route(path = "/main/SelectHomeStyleActivity")
class SelectHomeStyleActivity : Hilt_SelectHomeStyleActivity<ActivitySelectHomeStyleBinding, EmptyViewModel>() {
    override val mViewModel: EmptyViewModel = EmptyViewModel()

    /**
     * True when the home page opened the chooser: the main screen is already there, so it is only closed.
     */
    @Autowired(name = "is_from_settings")
    @JvmField
    var isFromSettings: Boolean = false

    /**
     * The list order fixes the page order. The pages are built once and the same fragments are
     * handed to the adapter, so calls on them reach the shown pages.
     */
    private val styles = listOf(HomeStyle.SIMPLE, HomeStyle.STANDARD)
    private val pages = styles.map { HomeStyleFragment.newInstance(it.label) }
    private var selectPosition = 0

    override fun ActivitySelectHomeStyleBinding.initView() {
        val saved = SpUtils.getString("home_style", HomeStyle.SIMPLE.label)
        // An unknown stored label makes indexOfFirst return -1, which coerceAtLeast turns into 0,
        // the simple style.
        selectPosition = styles.indexOfFirst { it.label == saved }.coerceAtLeast(0)
        pages.forEachIndexed { index, page -> page.isSelect(index == selectPosition) }
        viewpager.adapter = object : FragmentStateAdapter(this@SelectHomeStyleActivity) {
            override fun getItemCount(): Int = pages.size

            override fun createFragment(position: Int): Fragment = pages[position]
        }
        viewpager.setCurrentItem(selectPosition, false)
        viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectPosition = position
                pages.forEachIndexed { index, page ->
                    page.isSelect(index == position)
                    // Pages without a view yet are only flagged; their background is not
                    // refreshed.
                    if (page.view != null) page.refreshSelectBackground(index, position)
                }
            }
        })
        rtvEnter.setOnClickListener { saveHomeStyle() }
    }

    override fun initObserve() {
    }

    override fun initRequestData() {
    }

    /**
     * Stores the label, clears the first-setup flag and passes the style to AppViewModel.
     * MainActivity is started only when the chooser was not opened from settings, and the chooser
     * closes either way.
     */
    private fun saveHomeStyle() {
        val style = styles[selectPosition]
        SpUtils.putString("home_style", style.label)
        SpUtils.putBoolean("is_first_set_home_style", false)
        AppViewModel.changeHomeStyle(style)
        if (!isFromSettings) {
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }
}
