/*
 * Bottom sheet for rating a service as poor, average or good, picking feedback tags and writing
 * free text. Callers supply per-rating tag groups through setEvaluationTag and may preset a rating
 * with setEvaluationType. onCreate binds views, builds the wrapping tag list, wires clicks and
 * repaints for the current rating. updateStatus is the one place that records the rating, swaps
 * the icons and loads that rating's tags. On submit, the rating, the selected tags and the trimmed
 * text go to the listener from onSubmitLsn.
 */
package com.dalretia.module.mine.popup

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalretia.maas.base.ktx.util.isIncludeEmoji
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.utils.hideSystemInputMethod
import com.dalretia.maas.common.widget.GridDecoration
import com.dalretia.module.mine.R
import com.dalretia.module.mine.adapter.EvaluationAdapter
import com.dalretia.module.mine.bean.EvaluationBean
import com.dalretia.module.mine.bean.EvaluationTag
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.lxj.xpopup.core.BottomPopupView

class EvaluationPopup(context:Context):BottomPopupView(context),View.OnClickListener {

    /**提交评价*/
    private lateinit var submitListener: (Int, MutableList<EvaluationTag>, String) -> Unit

    /**点击列表*/
    private var recyclerView: RecyclerView? = null

    /**关闭*/
    private var closeView: ImageView? = null

    /**提交*/
    private var submitButton: Button? = null

    /**描述*/
    private var descriptionText: TextView? = null

    /**好评*/
    private var goodIcon: ImageView? = null

    /**差评*/
    private var poorIcon: ImageView? = null

    /**一般*/
    private var generallyIcon: ImageView? = null

    /**输入框*/
    private var evaluationInput: EditText? = null

    /**选中的状态*/
    private var selectedStatus: Int = -1

    /**
     * Created in setupTagList, so it is null before onCreate and updateStatus then only stores
     * tagList.
     */
    private var adapter: EvaluationAdapter? = null

    /**
     * Indexed directly by the rating value given to updateStatus; a list too short for that value
     * leaves the shown tags unchanged.
     */
    private var evaluationBeans: MutableList<EvaluationBean> = mutableListOf()

    /**
     * Holds the current rating's tags; if a rating was loaded before onCreate, setupTagList seeds
     * the adapter from it.
     */
    private var tagList:MutableList<EvaluationTag>? = mutableListOf()

    override fun getImplLayoutId(): Int = R.layout.mine_popup_evaluation

    override fun onCreate() {
        super.onCreate()

        bindViews()

        setupTagList()

        bindClickListeners()

        // Runs last so a rating set before creation is painted onto the now-bound views and its
        // tags loaded into the new adapter.
        updateStatus(selectedStatus)
    }

    private fun bindViews() {
        recyclerView = findViewById(R.id.mine_popup_evaluation_rv)
        closeView = findViewById(R.id.mine_popup_evaluation_close)
        submitButton = findViewById(R.id.mine_popup_evaluation_submit)
        goodIcon = findViewById(R.id.mine_popup_evaluation_good)
        poorIcon = findViewById(R.id.mine_popup_evaluation_poor)
        generallyIcon = findViewById(R.id.mine_popup_evaluation_generally)
        descriptionText = findViewById(R.id.tvDescription)
        evaluationInput = findViewById(R.id.etEvaluation)
    }

    private fun setupTagList() {
        // tagList is null if the chosen bean returned no tags, so an empty list is used instead.
        adapter = EvaluationAdapter(tagList ?: mutableListOf()).apply {
            setOnItemClickListener { _, view, position ->
                toggleTagSelection(
                    this,
                    view,
                    position
                )
            }
        }

        val flexboxLayoutManager:FlexboxLayoutManager = FlexboxLayoutManager(context).apply {
            //方向 主轴为水平方向，起点在左端
            flexDirection = FlexDirection.ROW
            //是否换行
            flexWrap = FlexWrap.WRAP
            //主轴上居中对齐
            justifyContent = JustifyContent.CENTER
        }

        recyclerView?.apply {
            layoutManager = flexboxLayoutManager
            adapter = this@EvaluationPopup.adapter
            // Spacing comes from the dp_8 dimension, truncated to whole pixels.
            addItemDecoration(GridDecoration(context.resources.getDimension(R.dimen.dp_8).toInt(),
                4,
                3))
        }
    }

    /**
     * Every control routes to onClick, which dispatches on view id; views not found in the layout
     * are skipped.
     */
    private fun bindClickListeners() = arrayOf(
        closeView,
        submitButton,
        poorIcon,
        goodIcon,
        generallyIcon
    ).forEach { it?.setOnClickListener(this) }

    /**
     * Must be called before the user can submit, since handleSubmit invokes the lateinit listener
     * directly and throws if it was never set.
     */
    fun onSubmitLsn(listener: (status: Int, tagList: MutableList<EvaluationTag>, message: String) -> Unit) {
        submitListener = listener
    }

    /**
     * Reloads tags for the rating already chosen, so it may be called before or after
     * setEvaluationType.
     */
    fun setEvaluationTag(evaluationList: MutableList<EvaluationBean>) {
        this.evaluationBeans = evaluationList
        this.updateStatus(selectedStatus)
    }

    /**
     * Returns this so it can be chained after construction.
     */
    fun setEvaluationType(statusEvaluationType: Int): EvaluationPopup {
        this.updateStatus(statusEvaluationType)
        return this
    }

    /**
     * Hides the soft keyboard the text input may have opened.
     */
    override fun onDismiss() {
        hideSystemInputMethod()
    }

    /**
     * Resets all three icons first, so only the matching one shows pressed and none for -1; the
     * description is made visible even then, keeping its earlier text.
     */
    private fun updateStatus(status: Int) {
        selectedStatus = status
        goodIcon?.setImageResource(R.mipmap.good_icon)
        poorIcon?.setImageResource(R.mipmap.poor_icon)
        generallyIcon?.setImageResource(R.mipmap.generally_icon)
        descriptionText?.visibility = View.VISIBLE

        when {
            status == TypeConstants.StartNumber.ZERO.type -> {
                poorIcon?.setImageResource(R.mipmap.poor_press_icon)
                descriptionText?.text = "“体验很糟糕，我要吐槽”"
            }

            status == TypeConstants.StartNumber.ONE.type -> {
                generallyIcon?.setImageResource(R.mipmap.generally_press_icon)
                descriptionText?.text = "“体验一般般，以下方面能做的更好”"
            }

            status == TypeConstants.StartNumber.TWO.type -> {
                goodIcon?.setImageResource(R.mipmap.good_press_icon)
                descriptionText?.text = "“服务太赞啦，我要夸夸”"
            }
        }

        // Replaces the adapter's items with the tag list of the bean at index status. For
        // example, status 2 shows evaluationBeans[2].tagList.
        if (status < evaluationBeans.size && status >= 0) {
            tagList = evaluationBeans[status].getTagList()
            adapter?.setNewInstance(tagList)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mine_popup_evaluation_close -> dismiss()
            R.id.mine_popup_evaluation_submit -> handleSubmit()
            R.id.mine_popup_evaluation_poor -> updateStatus(TypeConstants.StartNumber.ZERO.type)
            R.id.mine_popup_evaluation_generally -> updateStatus(TypeConstants.StartNumber.ONE.type)
            R.id.mine_popup_evaluation_good -> updateStatus(TypeConstants.StartNumber.TWO.type)
        }
    }

    private fun handleSubmit() {
        val input = evaluationInput?.text.toString().trim()
        // Blocks only when neither a rating nor text is given; text alone is submitted with status
        // -1.
        if (selectedStatus == -1 && input.isEmpty()) {
            toast("请选择评价")
        } else if (input.isIncludeEmoji()) {
            toast("请不要输入表情符号")
        } else {
            // Collects the tags flagged selected in the adapter, in display order; an empty list
            // is passed if none are, and the sheet closes after the listener returns.
            this@EvaluationPopup.submitListener(
                selectedStatus, mutableListOf<EvaluationTag>().apply {  adapter?.data?.forEach { evaluationTag ->
                    if (evaluationTag.isSelected) {
                        add(evaluationTag)
                    }
                } }, input
            )
            dismiss()
        }
    }

    /**切换标签的选中状态*/
    private fun toggleTagSelection(
        adapter: EvaluationAdapter,
        view: View?,
        position: Int
    ) {
        // The flag lives on the adapter's own item, which is where handleSubmit reads it; only
        // that row is redrawn.
        val item = adapter.data[position]
        adapter.data[position].isSelected = !item.isSelected
        adapter.notifyItemChanged(position)
    }

}
