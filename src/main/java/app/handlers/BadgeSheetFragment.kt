package app.handlers

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.overlay.ArgsViewModelFactory
import badges.BadgesViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty

/**
 * The badge sheet (written: the first commit holds its handlers): the registered attendee's badges from
 * [BadgesViewModel] in a list; a tap on one shows its name and description, its button dismissing ([DialogDismissListener]).
 */
class BadgeSheetFragment : BottomSheetDialogFragment() {
    @JvmField val badgeAdapter = BadgeAdapter { badge ->
        AlertDialog.Builder(requireContext()).setTitle(badge.name).setMessage(badge.description)
            .setPositiveButton(android.R.string.ok, DialogDismissListener()).show()
    }
    val viewModel: BadgesViewModel by viewModels { ArgsViewModelFactory() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = badgeAdapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getBadges(null).collect { badgeAdapter.submit(it) }
        }
    }

    companion object {
        @JvmField val delegatedProperties: Array<KProperty<Any>> = emptyArray()
    }
}
