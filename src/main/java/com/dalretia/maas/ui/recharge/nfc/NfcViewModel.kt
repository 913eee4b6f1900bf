/*
 * Reads a contactless transit card over ISO-DEP and publishes the result as one state flow for the
 * screen. Once an intent carries a tag, onReadCard connects, picks an application ID, and reads
 * the balance and an issuer file into a BusCard. It then runs the card's checks in order and ends
 * in either a success or an error state. All card I/O blocks on the calling thread, and
 * resetReadUiState clears the flags afterwards.
 */
package com.dalretia.maas.ui.recharge.nfc

import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class NfcViewModel @Inject constructor() : BaseViewModel() {
    private val mutableReadUiState = MutableStateFlow(ReadUiState())
    val readUiState: StateFlow<ReadUiState> = mutableReadUiState.asStateFlow()

    /**
     * Tries MOT first and falls back to MOC, so a card answering both is reported as MOT; null
     * means neither select returned 90 00.
     */
    private fun readAid(passiveTagIso14443: IsoDep): BusCard.Aid? {
        val responseMotEp: ByteArray = passiveTagIso14443.transceive(Card.Apdu.APDU_SELECT_AID_MOT_EP)
        if (isSuccessResponse(responseMotEp)) {
            return BusCard.Aid.MOT
        }
        val responseMoc: ByteArray = passiveTagIso14443.transceive(Card.Apdu.APDU_SELECT_AID_MOC)
        if (isSuccessResponse(responseMoc)) {
            return BusCard.Aid.MOC
        }
        return null
    }

    // Status word SW1 SW2 must be 90 00
    private fun isSuccessResponse(data: ByteArray): Boolean =
        data.size >= 2 && data[data.size - 2] == 0x90.toByte() && data[data.size - 1] == 0x00.toByte()

    private fun readBusCard(
        passiveTagIso14443: IsoDep,
        aid: BusCard.Aid,
    ): BusCard? {
        // The balance is the response without its two status bytes, read as one hex number; for
        // example, 00 00 01 F4 90 00 gives 000001F4, which is 500. A failed select gives 0.
        val balance =
            passiveTagIso14443.transceive(Card.Apdu.APDU_SELECT_BALANCE).let { balance ->
                if (!isSuccessResponse(balance)) {
                    return@let 0
                }
                Card.Hex.toHexString(balance.copyOf(balance.size - 2))?.toInt(radix = 16) ?: 0
            }

        var busCard = BusCard(
            aid = aid,
            balance = balance
        )

        // Selects the master file before the issuer file is read from it; this response is not
        // checked.
        passiveTagIso14443.transceive(Card.Apdu.APDU_SELECT_MF)
        val issuerFile = passiveTagIso14443.transceive(Card.Apdu.APDU_SELECT_SFI05_IN_MF)
        // Fields come from fixed offsets (bytes 2–3, 8–15, 16 and 30), so a successful response
        // with fewer than 31 data bytes throws and onReadCard reports a generic error. If the read
        // fails, the card keeps only its AID and balance.
        if (isSuccessResponse(issuerFile)) {
            val cityCode = Card.Hex.toHexString(issuerFile.copyOfRange(2, 4))
            val cardNo = Card.Hex.toHexString(issuerFile.copyOfRange(8, 16))
            val cardType = issuerFile[16]
            val cardState = issuerFile[30]
            busCard = busCard.copy(
                cardId = cardNo,
                cityCode = cityCode,
                cardType = cardType,
                cardState = cardState,
            )
        }

        return busCard
    }

    fun onReadCard(intent: Intent) {
        // An intent without a tag leaves the state untouched.
        val tag = intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG) ?: return
        mutableReadUiState.update {
            ReadUiState(reading = true)
        }
        // Null when the tag does not support ISO-DEP.
        val isoDep = IsoDep.get(tag)
        if (isoDep == null) {
            mutableReadUiState.update {
                ReadUiState(error = true)
            }
            return
        }
        runCatching {
            // use closes the connection on every exit, including the early returns below. Those
            // returns leave onReadCard itself because use and runCatching are inline.
            isoDep.use { passiveTagIso14443 ->
                if (passiveTagIso14443.isConnected) {
                    passiveTagIso14443.close()
                }
                passiveTagIso14443.connect()
                // Android only reports historical bytes for NfcA-based tags, so other ISO-DEP
                // cards stop here with a generic error.
                if (passiveTagIso14443.historicalBytes == null) {
                    mutableReadUiState.update {
                        ReadUiState(error = true)
                    }
                    return
                }
                val aid = readAid(passiveTagIso14443)
                if (aid == null) {
                    mutableReadUiState.update {
                        ReadUiState(error = true, errorMsg = "很报歉，暂不支持该类型卡片的充值业务！")
                    }
                    return
                }
                val busCard = readBusCard(passiveTagIso14443, aid)
                if (busCard == null) {
                    mutableReadUiState.update {
                        ReadUiState(error = true, errorMsg = "很报歉，暂不支持该类型卡片的充值业务！")
                    }
                    return
                }
                // The checks run in this order, and the first failure decides the message. Each
                // update replaces the whole state, dropping any earlier card data.
                if (!busCard.isHuaiAnCard()) {
                    mutableReadUiState.update {
                        ReadUiState(error = true, errorMsg = "非淮安发行的公交卡，暂不支持充值业务！")
                    }
                    return
                }
                if (!busCard.isSupport()) {
                    mutableReadUiState.update {
                        ReadUiState(error = true, errorMsg = "很报歉，暂不支持该类型卡片的充值业务！")
                    }
                    return
                }
                if (!busCard.isAvailable()) {
                    mutableReadUiState.update {
                        ReadUiState(error = true, errorMsg = "卡片未启用或已停用，暂不支持充值业务！")
                    }
                    return
                }

                mutableReadUiState.update {
                    ReadUiState(success = true, data = busCard)
                }
            }
        }.onFailure {
            mutableReadUiState.update {
                ReadUiState(error = true)
            }
        }
    }

    /**
     * Clears only the flags; data and errorMsg keep their last values.
     */
    fun resetReadUiState() {
        mutableReadUiState.update {
            it.copy(reading = false, success = false, error = false)
        }
    }

    data class ReadUiState(
        val reading: Boolean = false,
        val data: BusCard? = null,
        val success: Boolean = false,
        val error: Boolean = false,
        val errorMsg: String? = null,
    )
}
