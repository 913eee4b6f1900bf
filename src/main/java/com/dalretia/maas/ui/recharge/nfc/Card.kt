package com.dalretia.maas.ui.recharge.nfc

/** The commands NfcViewModel sends to a transit card, and the hex form of what it answers. */
object Card {

    object Apdu {
        /** SELECT the interoperable (MOT) e-purse application, AID A000000632010105. */
        val APDU_SELECT_AID_MOT_EP = hex("00A4040008A000000632010105")

        /** SELECT the MOC application, AID A00000000386980701. */
        val APDU_SELECT_AID_MOC = hex("00A4040009A00000000386980701")

        /** GET BALANCE of the e-purse: four bytes, then the status word. */
        val APDU_SELECT_BALANCE = hex("805C000204")

        /** SELECT the master file 3F00. */
        val APDU_SELECT_MF = hex("00A40000023F00")

        /** READ BINARY of SFI 05 (the issuer file), 0x30 bytes. */
        val APDU_SELECT_SFI05_IN_MF = hex("00B0850030")

        private fun hex(text: String) = ByteArray(text.length / 2) { text.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
    }

    object Hex {
        /** Upper-case hex, two digits a byte; null for no bytes. */
        fun toHexString(bytes: ByteArray?): String? =
            bytes?.takeIf { it.isNotEmpty() }?.joinToString("") { "%02X".format(it.toInt() and 0xFF) }
    }
}
