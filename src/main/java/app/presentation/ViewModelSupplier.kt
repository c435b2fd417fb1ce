/*
 * Returns the host activity's default creation extras; requireActivity throws when the fragment is
 * detached.
 */
package app.presentation

import app.ui.fragment.BaseFragment

internal class ViewModelSupplier(
    private val presenter: BaseFragment
): () -> Any? {

    override fun invoke() = presenter.requireActivity().defaultViewModelCreationExtras
}
