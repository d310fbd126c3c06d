/*
 * ListAdapter that inflates one category row per view holder and binds the Category at each
 * position. List diffing is delegated to CategoryItemDiffCallback.
 */
package to.app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import to.app.data_models.Category
import to.app.databinding.ItemCategoryBinding

class CategoryItemsAdapter(
    private val onItemClick: (Category) -> Unit
) : ListAdapter<Category, CategoryItemViewHolder>(CategoryItemDiffCallback()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryItemViewHolder {
        val binding =
            ItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every holder shares the single click callback given to the adapter.
        return CategoryItemViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: CategoryItemViewHolder, position: Int) {
        val category = getItem(position)
        holder.bind(category, position)
    }



}
