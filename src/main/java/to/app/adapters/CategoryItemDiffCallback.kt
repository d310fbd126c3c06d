/*
 * DiffUtil treats categories with equal ids as one row, and redraws that row when any data-class
 * field differs.
 */
package to.app.adapters

import androidx.recyclerview.widget.DiffUtil
import to.app.data_models.Category

class CategoryItemDiffCallback : DiffUtil.ItemCallback<Category>() {
    override fun areItemsTheSame(oldItem: Category, newItem: Category) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Category, newItem: Category) = oldItem == newItem
}
