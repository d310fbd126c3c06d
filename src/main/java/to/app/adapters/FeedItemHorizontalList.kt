package to.app.adapters

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyRecyclerView
import to.app.R
import to.app.data_models.Media

/**
 * A feed row of films and series that scrolls sideways: every item becomes a MediaModel in the
 * row's own EpoxyRecyclerView, each sharing the row's onClick. A recycled row drops its posters
 * and their sideways scroll, so it opens at its first poster.
 */
@EpoxyModelClass(layout = R.layout.item_feed_horizontal_list)
abstract class FeedItemHorizontalList :
    EpoxyModelWithHolder<FeedItemHorizontalList.FeedItemHorizontalListHolder>() {
    @EpoxyAttribute
    lateinit var items: List<Media>

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onClick: (Media) -> Unit

    override fun bind(holder: FeedItemHorizontalListHolder) {
        val rowItems = items
        val click = onClick
        holder.list.withModels {
            rowItems.forEach { item ->
                media {
                    id(item.id)
                    media(item)
                    onClick(click)
                }
            }
        }
    }

    override fun unbind(holder: FeedItemHorizontalListHolder) {
        super.unbind(holder)
        holder.list.clear()
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_feed_horizontal_list
    }

    inner class FeedItemHorizontalListHolder : EpoxyHolder() {
        lateinit var list: EpoxyRecyclerView

        override fun bindView(itemView: View) {
            list = itemView.findViewById(R.id.list)
        }
    }
}
