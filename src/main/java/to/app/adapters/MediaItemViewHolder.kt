/*
 * Fills one media card from a MediaBsData and a click callback. The companion inflates the card's
 * layout, and bind runs again each time the holder shows another item.
 */
package to.app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import to.app.data_models.MediaBsData
import to.app.databinding.ItemMediaBinding

/**
 * A poster and a title in a list of films or series.
 */
class MediaItemViewHolder(private val binding: ItemMediaBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: MediaBsData, onClick: () -> Unit) {
        // Glide ties the load to the view and replaces any earlier request still running on it.
        Glide.with(binding.posterImage)
            .load(data.posterUrl)
            .transform(CenterCrop())
            .into(binding.posterImage)
        binding.posterImage.clipToOutline = true
        binding.titleText.text = data.title
        binding.root.setOnClickListener { onClick() }
    }

    companion object {
        /**
         * Inflated without attaching, because RecyclerView attaches the view itself.
         */
        fun create(parent: ViewGroup) =
            MediaItemViewHolder(ItemMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
