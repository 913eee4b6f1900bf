/*
 * A titled group holding a mutable list of ServiceMenuChildBean entries.
 */
package com.dalretia.maas.common.entity

data class ServiceMenuBean (
        var title: String,
        var list: MutableList<ServiceMenuChildBean>
)
