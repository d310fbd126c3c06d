/*
 * Epoxy model that inflates item_empty and binds nothing, so the row looks the same wherever it is
 * placed.
 */
package to.app.adapters

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import to.app.R

@EpoxyModelClass(layout =R.layout.item_empty)
abstract class EmptyModel  : EpoxyModelWithHolder<EmptyModel.EmptyHolder>() {

    override fun bind(holder: EmptyHolder) {
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_empty
    }

    inner class EmptyHolder : EpoxyHolder() {

        override fun bindView(itemView: View) {

        }
    }
}
