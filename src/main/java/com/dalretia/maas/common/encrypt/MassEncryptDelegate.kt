/*
 * Supplies fixed app credentials to EncryptDelegate and declares an empty path list.
 */
package com.dalretia.maas.common.encrypt

class MassEncryptDelegate : EncryptDelegate(
    appId = "YOUR_APP_ID",
    appSecret = "YOUR_APP_SECRET",
    signSecret = "YOUR_SIGN_SECRET",
    dataSecret = "YOUR_DATA_SECRET",
    dataSecretIv = "YOUR_SECRET_IV16"
) {
    override fun path(): List<String> = listOf()
}
