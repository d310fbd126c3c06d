/*
 * Base tab fragment whose two hooks do nothing unless overridden.
 */
package to.app.screens

import androidx.fragment.app.Fragment

open class BottomNavFragment : Fragment() {
    open fun onFirstDisplay() = Unit
    open fun toTop() = Unit
}
