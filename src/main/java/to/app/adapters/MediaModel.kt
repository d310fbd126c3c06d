package to.app.adapters

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import to.app.R
import to.app.data_models.Media
import to.app.databinding.ItemMediaBinding
import to.app.extensions.toMediaBsData

/**
 * One poster of a horizontal feed row, a film or a series alike, shown as MediaItemViewHolder
 * shows it in the lists. A click on the poster hands the item to onClick.
 */
@EpoxyModelClass(layout = R.layout.item_media)
abstract class MediaModel : EpoxyModelWithHolder<MediaModel.MediaHolder>() {
    @EpoxyAttribute
    lateinit var media: Media

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onClick: (Media) -> Unit

    override fun bind(holder: MediaHolder) {
        val item = media
        val click = onClick
        holder.item.bind(item.toMediaBsData()) { click(item) }
    }

    override fun unbind(holder: MediaHolder) {
        super.unbind(holder)
        holder.item.itemView.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_media
    }

    inner class MediaHolder : EpoxyHolder() {
        lateinit var item: MediaItemViewHolder

        override fun bindView(itemView: View) {
            item = MediaItemViewHolder(ItemMediaBinding.bind(itemView))
        }
    }
}
