/*
 * Shows a list of media entries followed by one footer row that reports paging state. Each entry
 * is either a card or an ad slot filled through AdManager. A card's height comes from the screen
 * width, and its cover comes from visitUrl or imgUrl depending on type. getItemViewType marks the
 * position just past the list as the footer, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder configures it. The footer reads loadState, which callers set before the footer
 * row is rebound.
 */
package com.alrolix.ldmfls.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.screen.core.util.ScreenUtils
import app.main.core.util.AdManager
import app.main.core.util.DataUtils
import app.main.listener.ItemClickListener
import app.main.core.util.ToastUtils
import com.alrolix.ldmfls.MyApplication
import com.alrolix.ldmfls.R
import com.alrolix.ldmfls.bean.MediaDetailsInfo

class CategoryChildListKtAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    val context: Context
    /**
     * Holds one of the LOADING constants below. The initial 0 matches none of them, so the footer
     * starts hidden. Setting it does not refresh the footer; that row has to be rebound.
     */
    @JvmField var loadState: Int = 0
    /**
     * Chooses the cover source in onBindViewHolder: 0 uses visitUrl, and any other value uses
     * imgUrl.
     */
    val type: Int
    /**
     * The caller's list is held by reference, not copied, so entries the caller adds appear once
     * the adapter is notified.
     */
    private var items: MutableList<MediaDetailsInfo>
    var clickListener: ((Int) -> Unit)? = null

    constructor(context: Context, type: Int, items: MutableList<MediaDetailsInfo>) : super() {
        this.context = context
        this.type = type
        this.items = items
    }

    // one extra item for the footer
    override fun getItemCount(): Int {
        return items.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // The footer sits at index items.size. With an empty list that is position 0, so only the
        // footer shows.
        return if (position == items.size) {
            1
        } else {
            TYPE_NORMAL
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ContentHolder) {
            // Recycled holders keep the previous row's params and visibilities, so both branches
            // set width, height, bottom margin and both containers every time.
            val layoutParams = holder.cardContainer.layoutParams as RecyclerView.LayoutParams
            // layoutType 1 is an ad slot: full width, height wrapping the ad, and no gap below.
            if (items[position].layoutType == 1) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.bottomMargin = 0
                holder.normalLayout.visibility = View.GONE
                holder.adContainer.visibility = View.VISIBLE
            } else {
    
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                // The height is half of (screen width minus 45dp), scaled by 252/165. For example,
                // 1080px wide with 45dp = 135px gives (1080 − 135) / 2 ≈ 472, then × 252 / 165 ≈
                // 721px.
                layoutParams.height =
                    (MyApplication.requireAppContext().resources.displayMetrics.widthPixels - ScreenUtils.dp2px(
                        MyApplication.requireAppContext(),
                        45f
                    )) / 2 * 252 /165
                layoutParams.bottomMargin =
                    ScreenUtils.dp2px(context, 10f).toInt()
    
    
                holder.normalLayout.visibility = View.VISIBLE
                holder.adContainer.visibility = View.GONE
            }


            Log.e("devlog", "----->position:$position    type:$type   visitUrl:${items[position].visitUrl}")



            // The image is loaded for ad rows too, even though their cover is hidden below.
            if (type == 0) {
                ToastUtils.loadImage(
                    context,
                    items[position].visitUrl,
                    holder.imgCover
                )
            } else {
                ToastUtils.loadImage(
                    context,
                    items[position].imgUrl,
                    holder.imgCover
                )
            }



            holder.itemView.setOnClickListener(ItemClickListener(this, position))


            // Only layoutType 0 shows the cover. Any value other than 0 or 1 takes the card branch
            // above but still hides the cover.
            val showCover = items[position].layoutType == 0
            holder.imgCover.visibility =  if (showCover) View.VISIBLE else View.GONE
    
            if (items[position].layoutType == 1) {
                Log.e("devlog","----->position:$position    走了王五")
                // A feed ad is requested on every bind of an ad row, including rebinds of a
                // recycled holder.
                AdManager.getInstance().showFeedAd(
                    context,
                    holder.adContainer,
                    8,
                    "热门分类信息流",
                    null
                )
        
            }

            holder.likeIcon.isSelected = items[position].isLike
            holder.likeCount.text = DataUtils.formatCount(items[position].likeCount)
            holder.titleText.text = items[position].title
        }
        if (holder is FooterHolder) {
            // LOADING_END and any unlisted value fall to else, which hides the whole footer.
            when (loadState) {
                LOADING_COMPLETE -> {
                    holder.progressBar.visibility = View.GONE
                    holder.tvLoad.visibility = View.GONE
                }

                LOADING -> {
                    holder.progressBar.visibility = View.VISIBLE
                    holder.tvLoad.visibility = View.VISIBLE
                    holder.tvLoad.text = ""
                }

                LOADING_ERROR -> {
                    holder.progressBar.visibility = View.GONE
                    holder.tvLoad.visibility = View.VISIBLE
                    // The error state reuses the label to show a "no more data" text; a later
                    // LOADING state clears it.
                    holder.tvLoad.text = "没有更多数据啦"
                }

                else -> {
                    holder.progressBar.visibility = View.GONE
                    holder.tvLoad.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than TYPE_NORMAL, which in practice is the footer's 1, gets a
        // FooterHolder.
        return if (viewType == TYPE_NORMAL) {
            ContentHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.ly_category_item_child, parent, false)
            )
        } else {
            FooterHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.item_refresh_footer, parent, false)
            )
        }
    }

    /**
     * Holds one content row. normalLayout and adContainer are toggled so that one layout serves
     * both cards and ads.
     */
    class ContentHolder(val root: View) : RecyclerView.ViewHolder(root) {
        val normalLayout: RelativeLayout = root.findViewById(R.id.normal_layout)
        val adContainer: FrameLayout = root.findViewById(R.id.ad_container)
        val iconView: ImageView = root.findViewById(2131296654)
        val imgCover: ImageView = root.findViewById(R.id.img_cover)
        val likeIcon: ImageView = root.findViewById(R.id.img_like)
        val likeCount: TextView = root.findViewById(R.id.tv_like_count)
        val titleText: TextView = root.findViewById(R.id.tv_title_text)
        val cardContainer: FrameLayout = root.findViewById(R.id.card_container)

    }

    class FooterHolder(val root: View) : RecyclerView.ViewHolder(root) {
        val progressBar: ProgressBar = root.findViewById(R.id.progressBar)

        val tvLoad: TextView = root.findViewById(R.id.tvLoad)
    }

    companion object {
        /**
         * View type of the content rows; the footer row is type 1.
         */
        private val TYPE_NORMAL = 0
        /**
         * Values for loadState. LOADING shows the spinner with an empty label, LOADING_COMPLETE
         * hides both, and LOADING_ERROR shows only the label.
         */
        const val LOADING = 2
        const val LOADING_COMPLETE = 3
        const val LOADING_ERROR = 4
        const val LOADING_END = 5
    }
}
