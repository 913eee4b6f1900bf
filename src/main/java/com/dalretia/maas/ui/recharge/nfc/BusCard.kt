package com.dalretia.maas.ui.recharge.nfc

import com.ellato.cardloadplugin.model.CardSelectedInfo

/**
 * A transit card as NfcViewModel reads it: the application that answered, the e-purse balance (fen)
 * and, from the issuer file (SFI 05 in the MF), the city code, card number, card type and state.
 */
data class BusCard(
    val aid: Aid,
    val balance: Int,
    val cardId: String? = null,
    val cityCode: String? = null,
    val cardType: Byte = 0,
    val cardState: Byte = 0,
) {
    enum class Aid { MOT, MOC }

    /** Issued here: the city's own code on a MOC card; Jiangsu's or a county's code on an interoperable (MOT) card. */
    fun isHuaiAnCard(): Boolean = when (aid) {
        Aid.MOC -> CardSelectedInfo.CITY_CODE_HUAIAN_MOC_AND_EP.equals(cityCode, ignoreCase = true)
        Aid.MOT -> listOf(
            CardSelectedInfo.CITY_CODE_JIANGSU_MOT,
            CardSelectedInfo.CITY_CODE_LIANSHUI_MOC_AND_EP,
            CardSelectedInfo.CITY_CODE_HONGZE_MOC_AND_EP,
            CardSelectedInfo.CITY_CODE_YUZHI_MOC_AND_EP,
            CardSelectedInfo.CITY_CODE_JINHU_MOC_AND_EP,
        ).any { it.equals(cityCode, ignoreCase = true) }
    }

    /** Only the card types that can be recharged (main type 0x65 or 0x53). */
    fun isSupport(): Boolean = cardType == 0x65.toByte() || cardType == 0x53.toByte()

    /** The card is in use (state 1), neither unopened nor stopped. */
    fun isAvailable(): Boolean = cardState == 1.toByte()
}
