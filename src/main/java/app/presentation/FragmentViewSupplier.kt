/*
 * Returns the fragment held by the wrapped FragmentSupplier, on each call.
 */
package app.presentation

import androidx.fragment.app.Fragment

 internal class FragmentViewSupplier(
    private val source: FragmentSupplier
): () -> Fragment {

    override fun invoke() = source.fragment
}
