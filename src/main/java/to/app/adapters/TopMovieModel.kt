/*
 * Draws the highlighted film row. The holder caches the root, backdrop and title views once per
 * inflated view; bind loads the backdrop with Glide and sets the title and a click handler, and
 * unbind removes that handler again.
 */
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
import to.app.data_models.Movie
import to.app.extensions.getBackdropUrl

/**
 * The feed's highlighted film: its backdrop across the row with the title over it. A click
 * anywhere on the row hands the film to onClick.
 */
@EpoxyModelClass(layout = R.layout.item_top_movie)
abstract class TopMovieModel : EpoxyModelWithHolder<TopMovieModel.TopMovieHolder>() {
    @EpoxyAttribute
    lateinit var movie: Movie

    /**
     * Left out of hashing, so a new lambda alone does not mark the row changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onClick: (Movie) -> Unit

    override fun bind(holder: TopMovieHolder) {
        // Copied to locals so the click lambda keeps this bind's film and handler.
        val item = movie
        val click = onClick
        Glide.with(holder.backdropImage)
            .load(item.getBackdropUrl())
            .transform(CenterCrop())
            .into(holder.backdropImage)
        holder.titleText.text = item.title ?: ""
        holder.root.setOnClickListener {
            click(item)
        }
    }

    override fun unbind(holder: TopMovieHolder) {
        super.unbind(holder)
        // Clears the listener so a recycled view no longer holds this film or its handler.
        holder.root.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_top_movie
    }

    inner class TopMovieHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var backdropImage: ImageView
        lateinit var titleText: TextView

        override fun bindView(itemView: View) {
            root = itemView
            backdropImage = itemView.findViewById(R.id.backdrop_image)
            titleText = itemView.findViewById(R.id.title_text)
        }
    }
}
