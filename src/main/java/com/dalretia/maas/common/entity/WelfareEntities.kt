/*
 * WelfareEntities only nests Record, which pairs an id and code with a voucher time.
 */
package com.dalretia.maas.common.entity

class WelfareEntities {

    data class Record(
        val id: String,
        val code: String,
        val voucherTime: String
    )

}
