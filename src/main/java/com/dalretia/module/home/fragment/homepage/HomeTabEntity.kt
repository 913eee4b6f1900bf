/*
 * Gives one tab its title and icons by reading the same index from three parallel arrays. Each
 * array must have more than index entries, or the getters throw.
 */
package com.dalretia.module.home.fragment.homepage

import com.flyco.tablayout.listener.CustomTabEntity

class HomeTabEntity(val titles: Array<String>, val index: Int, val selectedIcons: Array<Int>, val unselectedIcons: Array<Int>) : CustomTabEntity {

    override fun getTabTitle(): String = titles[index]

    override fun getTabSelectedIcon(): Int = selectedIcons[index]

    override fun getTabUnselectedIcon(): Int  = unselectedIcons[index]

}
