/*
 * Tracks one recognition session by setting status from the engine callbacks: ready, speaking,
 * recognising, finished, and back to none on exit. Partial results, volume, audio and the
 * offline-word events leave status as it is. A subclass that overrides a callback without calling
 * super leaves status behind for that event.
 */
package com.dalretia.maas.common.utils.asr

/**
 * An IRecogListener that keeps the session's current status; subclasses override the callbacks
 * they need and call super.
 */
open class StatusRecogListener : IRecogListener {

    /**
     * No callback looks at the previous value, so status is whatever the last event set, even when
     * events come out of the usual order.
     */
    var status = STATUS_NONE

    override fun onAsrReady() {
        status = STATUS_READY
    }

    override fun onAsrBegin() {
        status = STATUS_SPEAKING
    }

    override fun onAsrEnd() {
        status = STATUS_RECOGNITION
    }

    override fun onAsrPartialResult(results: Array<out String>?, recogResult: RecogResult?) {}

    /**
     * NLU, final result, finish and error all set FINISHED, so status alone can't tell success
     * from failure.
     */
    override fun onAsrOnlineNluResult(nluResult: String) {
        status = STATUS_FINISHED
    }

    override fun onAsrFinalResult(results: Array<out String>?, recogResult: RecogResult?) {
        status = STATUS_FINISHED
    }

    override fun onAsrFinish(recogResult: RecogResult?) {
        status = STATUS_FINISHED
    }

    override fun onAsrFinishError(errorCode: Int, subErrorCode: Int, descMessage: String?, recogResult: RecogResult?) {
        status = STATUS_FINISHED
    }

    override fun onAsrLongFinish() {
        status = STATUS_LONG_SPEECH_FINISHED
    }

    override fun onAsrVolume(volumePercent: Int, volume: Int) {}

    override fun onAsrAudio(data: ByteArray?, offset: Int, length: Int) {}

    override fun onAsrExit() {
        status = STATUS_NONE
    }

    override fun onOfflineLoaded() {}

    override fun onOfflineUnLoaded() {}

    companion object {
        const val STATUS_NONE = 2
        const val STATUS_READY = 3
        const val STATUS_SPEAKING = 4
        const val STATUS_RECOGNITION = 5
        const val STATUS_FINISHED = 6
        const val STATUS_LONG_SPEECH_FINISHED = 7
    }
}
