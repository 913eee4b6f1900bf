/*
 * Holds one name and price pair, with both kept as strings.
 */
package com.dalretia.module.mine.bean

data class OrderMoneyDetailBean(var name: String,var price: String) {

}
