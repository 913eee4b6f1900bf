/*
 * A centred popup whose layout holds a KatexView and a close icon. onCreate loads the explanation
 * page, if one was given, and wires the close icon to stop loading and dismiss the popup.
 */
package com.dalretia.maas.common.ui.webview.richView

import android.content.Context
import android.widget.ImageView
import com.dalretia.maas.common.R
import com.judemanutd.katexview.KatexView
import com.lxj.xpopup.core.CenterPopupView

/**
 * Explains carbon emission: shows the page at explainUrl; the close button dismisses it.
 */
class CarbonEmissionPopup(context: Context, private val explainUrl: String?) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.carbon_emission_info_popup

    override fun onCreate() {
        super.onCreate()
        val katexText = findViewById<KatexView>(R.id.katex_text)!!
        // A null or empty address leaves the view blank instead of loading nothing.
        if (!explainUrl.isNullOrEmpty()) {
            katexText.loadUrl(explainUrl)
        }
        findViewById<ImageView>(R.id.ivClosure)!!.setOnClickListener {
            // Loading is stopped before the dismiss so that the page does not keep loading after
            // the popup closes.
            katexText.stopLoading()
            dismiss()
        }
    }
}
