/*
 * Returns the same fragment it was given, on every call.
 */
package app.presentation

import androidx.fragment.app.Fragment

internal class FragmentSupplier(
    val fragment: Fragment
): () -> Fragment {

    override fun invoke() = fragment
}
