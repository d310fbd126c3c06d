package to.app.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import to.app.R
import to.app.data_models.Media
import to.app.extensions.toMediaBsData

/**
 * One poster of a horizontal feed row, a film or a series alike: the poster and the title
 * come from the item's MediaBsData. A click on the poster hands the item to onClick.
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
        val data = item.toMediaBsData()
        Glide.with(holder.posterImage)
            .load(data.posterUrl)
            .transform(CenterCrop())
            .into(holder.posterImage)
        holder.posterImage.clipToOutline = true
        holder.titleText.text = data.title
        holder.root.setOnClickListener {
            click(item)
        }
    }

    override fun unbind(holder: MediaHolder) {
        super.unbind(holder)
        holder.root.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_media
    }

    inner class MediaHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var posterImage: ImageView
        lateinit var titleText: TextView

        override fun bindView(itemView: View) {
            root = itemView
            posterImage = itemView.findViewById(R.id.poster_image)
            titleText = itemView.findViewById(R.id.title_text)
        }
    }
}
