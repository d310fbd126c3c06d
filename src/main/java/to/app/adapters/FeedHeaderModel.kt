/*
 * Binds a feed section title into a text view. The holder looks the view up once, when its layout
 * is inflated, and each bind writes the current title into it.
 */
package to.app.adapters

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import to.app.R

/** A section title of the feed, shown above the row it names. */
@EpoxyModelClass(layout = R.layout.item_feed_header)
abstract class FeedHeaderModel : EpoxyModelWithHolder<FeedHeaderModel.FeedHeaderHolder>() {
    /**
     * Must be set before bind; reading it unset throws, as with any lateinit.
     */
    @EpoxyAttribute
    lateinit var title: String

    override fun bind(holder: FeedHeaderHolder) {
        holder.titleText.text = title
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_feed_header
    }

    inner class FeedHeaderHolder : EpoxyHolder() {
        lateinit var titleText: TextView

        override fun bindView(itemView: View) {
            titleText = itemView.findViewById(R.id.title_text)
        }
    }
}
