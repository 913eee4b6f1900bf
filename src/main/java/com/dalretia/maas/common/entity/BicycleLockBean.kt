/*
 * Wraps one orderNo string, so equality and hashing depend on it alone.
 */
package com.dalretia.maas.common.entity

data class BicycleLockBean(
    var orderNo: String
)
