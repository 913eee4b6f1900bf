/*
 * Pages a list of credit rights in a ViewPager, inflating one view per page. The inflated view
 * also serves as the page key, so instantiateItem, isViewFromObject and destroyItem all work on
 * that same view object.
 */
package com.dalretia.module.mine.fragment.credit

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import coil.Coil
import coil.request.ImageRequest
import com.dalretia.maas.common.entity.UserCreditHaveBean
import com.dalretia.module.mine.R

/**
 * ctx is not used; each page takes its context from the container.
 */
class MyVpAdapter(ctx: Context, private val mData: List<UserCreditHaveBean>) : PagerAdapter() {

    override fun getCount() = mData.size

    /**
     * instantiateItem returns the page view itself as the key, so an equality check is enough.
     */
    override fun isViewFromObject(view: View, `object`: Any) = view == `object`

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removes the view that instantiateItem added for this position.
        container.removeView(`object` as View?)
    }

    @SuppressLint("SetTextI18n")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The view is inflated with a null parent and then added by hand, which is the step the
        // pager expects from instantiateItem.
        val view = View.inflate(container.context, R.layout.mine_item_credit_center_vp, null)
        container.addView(view)
        view.findViewById<TextView>(R.id.tvName).text = mData[position].name
        view.findViewById<TextView>(R.id.tvTitle).text = mData[position].introduce
        view.findViewById<TextView>(R.id.tvCreditNumber).text =
            "信用分" + mData[position].minScore + "分以上"
        view.findViewById<ImageView>(R.id.ivPhoto).run {
            val loader = Coil.imageLoader(context)
            val request = ImageRequest.Builder(context).apply {
                data(mData[position].iconUrl)
                target(this@run)
                placeholder(R.drawable.bd_im_head_user)
                error(R.drawable.bd_im_head_user)
            }.build()
            // The load is asynchronous; the placeholder stays until it finishes, and the error
            // image replaces it if the load fails.
            loader.enqueue(request)
        }
        return view
    }
}
