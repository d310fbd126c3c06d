/*
 * Row holder for a category list: it fills in the image, name and post count of one Category and
 * forwards taps to the supplied callback.
 */
package to.app.adapters

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import to.app.R
import to.app.data_models.Category
import to.app.databinding.ItemCategoryBinding
import to.app.utility.Preferences

class CategoryItemViewHolder(
    private val binding: ItemCategoryBinding,
    private val onItemClick: (Category) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(category: Category, position: Int) {

        var categoryImage: String? = category.image
        val format = binding.countText.context.getString(R.string.posts_count)
        // total is passed as a string, so the posts_count placeholder must accept one; a total of
        // 12 fills it with "12".
        var countText = String.format(format, category.total.toString())
        // In demo mode the image and count text are blanked on every row.
        if (Preferences().getIsDemo()) {
            categoryImage = ""
            countText = ""
        }

        Glide.with(binding.image)
            .load(categoryImage)
            .transform(CenterCrop())
            .into(binding.image)
        binding.image.clipToOutline = true
        binding.nameText.text = category.name
        binding.countText.text = countText
        // The listener is set again on each bind, so a recycled row reports the category it now
        // shows.
        binding.root.setOnClickListener {
            onItemClick(category)
        }


    }

}
