/*
 * Saves the given string through SpUtils under the key newTime and discards the result.
 */
package com.dalretia.module.home.fragment.homepage

import com.dalretia.maas.base.utils.SpUtils

object NewTimeSaver : (String) -> Unit {
    override operator fun invoke(newTime: String) = SpUtils.put("newTime", newTime).let { Unit }
}
