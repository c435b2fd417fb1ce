/*
 * Returns the host activity's ViewModelStore; requireActivity throws when the fragment is
 * detached.
 */
package app.presentation

import app.ui.fragment.BaseFragment

internal class ViewModelKeySupplier(
    private val presenter: BaseFragment
): () -> Any? {

    override fun invoke() = presenter.requireActivity().viewModelStore
}
