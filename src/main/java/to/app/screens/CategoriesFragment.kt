/*
 * The categories tab shows categories two per row from CategoriesViewModel. onViewCreated
 * registers the observer, then calls fetchCategories. Tapping a category starts CategoryActivity
 * with its id and name as extras, and toTop scrolls the grid back to the first row.
 */
package to.app.screens

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import to.app.R
import to.app.adapters.CategoryItemsAdapter
import to.app.data.CategoriesViewModel
import to.app.data_models.Category
import to.app.databinding.FragmentMediaListBinding

/**
 * The categories tab; a category opens its media.
 */
class CategoriesFragment : BottomNavFragment() {
    /**
     * Set in onCreateView; onViewCreated and toTop rely on it already being set.
     */
    lateinit var binding: FragmentMediaListBinding
    private val categoriesViewModel: CategoriesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMediaListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setTitle(R.string.categories)
        binding.list.layoutManager = GridLayoutManager(requireContext(), 2)
        val adapter = CategoryItemsAdapter(::openCategory)
        binding.list.adapter = adapter
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed. A resource with
        // null data leaves the current list as it is.
        categoriesViewModel.details.observe(viewLifecycleOwner) { resource ->
            resource.data?.let { adapter.submitList(it.results) }
        }
        // Runs after the observer is registered, so the result of this fetch reaches the adapter.
        categoriesViewModel.fetchCategories()
    }

    private fun openCategory(category: Category) {
        startActivity(Intent(requireContext(), CategoryActivity::class.java).apply {
            putExtra("cat_id", category.id)
            putExtra("title", category.name)
        })
    }

    /**
     * Called by the bottom navigation owner; scrolls without animation.
     */
    override fun toTop() {
        binding.list.scrollToPosition(0)
    }
}
