/*
 * Builds a centered XPopup dialog that shows two balances from a MigrationBalanceBean and lets the
 * user toggle which of them to include. The init block creates the popup view, which binds
 * balances and click handlers in its onCreate, and then hands it to the builder chain. Check state
 * lives in two Boolean fields of the outer builder, which the inner view reads and writes through
 * the getter/setter pairs. A caller reads those flags once the confirm callback fires. Both the
 * close icon and the confirm button dismiss the popup first, and only confirm calls the listener.
 */
package com.dalretia.module.mine.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dalretia.maas.base.ktx.getScreenWidth
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.entity.MigrationBalanceBean
import com.dalretia.maas.common.ktx.setOnInvalidDoubleClickListener
import com.dalretia.module.mine.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.ruffian.library.widget.RLinearLayout
import com.ruffian.library.widget.RTextView

class MigrationDialog(context: Context, bean: MigrationBalanceBean) : XPopup.Builder(context) {


    /**
     * Called after the confirm button dismisses the popup; while null, confirm only dismisses.
     */
    var mConfirmClickListener: ConfirmClickListener? = null
    /**
     * Set once in init to the same view that is passed to asCustom.
     */
    var mPopupView: BasePopupView? = null
    /**
     * Starts false and becomes true only when onCreate finds the first balance is "0" and the
     * second is not, or when the user taps the row.
     */
    var mIsCheckedMushBicycle = false
    /**
     * Starts true, so the first row is preselected unless onCreate finds its balance is "0".
     */
    var mIsCheckdE = true

    fun setConfirmListener(confirmClickListener: ConfirmClickListener) {
        this.mConfirmClickListener = confirmClickListener
    }

    fun isCheckedE(): Boolean {
        return mIsCheckdE
    }

    fun setCheckedE(isChecked: Boolean) {
        mIsCheckdE = isChecked
    }

    fun isCheckMushBicycle(): Boolean {
        return mIsCheckedMushBicycle
    }

    fun setCheckedMushBicycle(isChecked: Boolean) {
        mIsCheckedMushBicycle = isChecked
    }

    init {
        val popupView = object : CenterPopupView(context) {
            override fun onCreate() {
                super.onCreate()

                val ivClose: ImageView = findViewById(R.id.iv_close)
                val tvRight: RTextView? = findViewById(R.id.tv_right)
                val rllE: RLinearLayout = findViewById(R.id.rll_e)
                val tvEMoney: TextView = findViewById(R.id.tv_e_money)
                val ivCbE: ImageView = findViewById(R.id.iv_cb_e)
                val rllMushBicycle: RLinearLayout = findViewById(R.id.rll_mush_bicycle)
                val tvMushBicycleMoney: TextView = findViewById(R.id.tv_mush_bicycle_money)
                val ivCbMushBicycle: ImageView = findViewById(R.id.iv_cb_mush_bicycle)


                // Balances are inserted as the given strings, without parsing or formatting.
                tvEMoney.text = "（余额：${bean.eHomeBalance}元）"
                tvMushBicycleMoney.text = "（余额：${bean.mushroomBalance}元）"

                ivClose.setOnClickListener {
                    onCloseClick(bean, it)
                }

                // Passes the outer builder so the handler can reach its listener field.
                tvRight?.setOnInvalidDoubleClickListener {
                    onConfirmClick(this@MigrationDialog, it)
                }

                // Zero is detected by string equality with "0", so a value such as "0.00" counts
                // as nonzero. When both balances match, the bottom bar is hidden and the message
                // replaced, and the blocks below still grey both rows.
                if (TextUtils.equals("0", bean.eHomeBalance) && TextUtils.equals(
                        "0",
                        bean.mushroomBalance
                    )
                ) {
                    findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_content).text =
                        "经查询您的原城客e家及蘑菇电单里面没有可迁移的余额。"
                }

                // Example: eHomeBalance "0" and mushroomBalance "12" leave the first row unchecked
                // and greyed and the second checked. If both are "0", both stay unchecked.
                if (TextUtils.equals("0", bean.eHomeBalance)) {
                    setCheckedE(false)
                    ivCbE.setImageResource(R.mipmap.migration_uncheck)
                    if (!TextUtils.equals("0", bean.mushroomBalance)) {
                        setCheckedMushBicycle(true)
                        ivCbMushBicycle.setImageResource(R.mipmap.migration_checked)
                    }
                    tvEMoney.setTextColor(context.resources.getColor(R.color.common_909090))
                    findViewById<TextView>(R.id.tv_e_money_key).setTextColor(context.resources.getColor(R.color.common_909090))
                    rllE.helper.setBackgroundDrawableNormal(
                        context.resources.getDrawable(R.drawable.shape_gradient_e8e8e8_f0f0f0)
                    )
                }

                // Only greys the row, because its check flag already defaults to false.
                if (TextUtils.equals("0", bean.mushroomBalance)) {
                    tvMushBicycleMoney.setTextColor(context.resources.getColor(R.color.common_909090))
                    findViewById<TextView>(R.id.tv_mush_bicycle_money_key).setTextColor(
                        context.resources.getColor(
                            R.color.common_909090
                        )
                    )
                    rllMushBicycle.helper.setBackgroundDrawableNormal(
                        context.resources.getDrawable(R.drawable.shape_gradient_e8e8e8_f0f0f0)
                    )
                }

                // Handlers are attached even to zero-balance rows; the handlers themselves ignore
                // those taps.
                rllE.setOnClickListener {
                    onEHomeCheckClick(bean, this@MigrationDialog, ivCbE, it)
                }

                rllMushBicycle.setOnClickListener {
                    onMushBicycleCheckClick(bean, this@MigrationDialog, ivCbMushBicycle, it)
                }
            }

            override fun getImplLayoutId(): Int {
                return R.layout.mine_dialog_migration
            }

            private fun onCloseClick(bean: MigrationBalanceBean, view: View) {
                dismiss()
                // The elvis operator turns a null result into false.
                val isClosedByUser = SpUtils.getBoolean("data_is_closed_by_user", false) ?: false
                // The flag is written only for bean.type "1", and only while it is still false.
                if (TextUtils.equals("1", bean.type) && !isClosedByUser) {
                    SpUtils.putBoolean("data_is_closed_by_user", true)
                }
            }

            private fun onEHomeCheckClick(
                bean: MigrationBalanceBean,
                dialog: MigrationDialog,
                ivCbE: ImageView,
                view: View
            ) {
                // Ignoring the tap keeps a zero balance locked in the unchecked state set by
                // onCreate.
                if (TextUtils.equals("0", bean.eHomeBalance)) {
                    return
                }
                // The icon and the field change together, so the display always matches what
                // isCheckedE returns.
                if (dialog.isCheckedE()) {
                    ivCbE.setImageResource(R.mipmap.migration_uncheck)
                    dialog.setCheckedE(false)
                } else {
                    ivCbE.setImageResource(R.mipmap.migration_checked)
                    dialog.setCheckedE(true)
                }
            }

            private fun onMushBicycleCheckClick(
                bean: MigrationBalanceBean,
                dialog: MigrationDialog,
                ivCbMushBicycle: ImageView,
                view: View
            ) {
                // Same guard as the first row, keeping a zero mushroom balance unchecked.
                if (TextUtils.equals("0", bean.mushroomBalance)) {
                    return
                }
                if (dialog.isCheckMushBicycle()) {
                    ivCbMushBicycle.setImageResource(R.mipmap.migration_uncheck);
                    dialog.setCheckedMushBicycle(false)
                } else {
                    ivCbMushBicycle.setImageResource(R.mipmap.migration_checked);
                    dialog.setCheckedMushBicycle(true)
                }
            }

            private fun onConfirmClick(dialog: MigrationDialog, view: View) {
                // Dismisses before notifying; because isDestroyOnDismiss is set, the listener
                // should not expect to reuse this view.
                dismiss()
                dialog.mConfirmClickListener?.onConfirmClick()
            }
        }
        this.mPopupView = popupView

        // Width is capped at 80% of screen width, e.g. 1080 px gives 864. Touch outside and the
        // back key are disabled, so the close icon and confirm button are the exits wired here.
        this.maxWidth((getScreenWidth(context) * 0.8).toInt()).hasShadowBg(true)
            .dismissOnTouchOutside(false).dismissOnBackPressed(false).isDestroyOnDismiss(true)
            .asCustom(mPopupView)
    }


    /**
     * Takes no arguments; the listener reads the choices through isCheckedE and
     * isCheckMushBicycle.
     */
    interface ConfirmClickListener {
        fun onConfirmClick()
    }
}
