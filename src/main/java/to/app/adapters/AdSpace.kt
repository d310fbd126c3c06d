/*
 * Epoxy model for an ad-space feed row: it shows the item's title and picks its layout from the
 * item's size string.
 */
package to.app.adapters

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import to.app.R
import to.app.data_models.FeedItem

@EpoxyModelClass(layout = R.layout.item_feed_ad_space_banner)
abstract class AdSpace : EpoxyModelWithHolder<AdSpace.AdSpaceHolder>() {
    @EpoxyAttribute
    lateinit var data: FeedItem.AdSpace


    override fun bind(holder: AdSpaceHolder) {
        holder.titleText.text = data.title
    }

    /**
     * Size "rec" selects the rec layout, while "banner" and any other value fall back to the
     * banner layout. data is lateinit, so it must be set before this runs.
     */
    override fun getDefaultLayout(): Int {
        return when (data.size) {
            "banner" -> {
                R.layout.item_feed_ad_space_banner
            }
            "rec" -> {
                R.layout.item_feed_ad_space_rec
            }
            else -> {
                R.layout.item_feed_ad_space_banner
            }
        }
    }

    inner class AdSpaceHolder : EpoxyHolder() {
        lateinit var titleText: TextView
        /**
         * Both layouts need a TextView with id title_text, because the same holder binds either
         * one.
         */
        override fun bindView(itemView: View) {
            titleText = itemView.findViewById(R.id.title_text)


        }
    }
}
