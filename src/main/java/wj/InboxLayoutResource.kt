package wj

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.overlay.ArgsViewModelFactory
import com.allevan.lorroren.inbox.InboxLayoutData
import com.allevan.lorroren.inbox.InboxViewModel
import com.allevan.lorroren.inbox.fetchNotifications
import java.time.ZoneId
import kotlinx.coroutines.launch
import v4.FeatureLayout

/** The inbox screen: the stored notifications' titles by day, newest first, fetched again when shown. */
class InboxLayoutResource(val layoutData: InboxLayoutData) : FeatureLayout() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(this, ArgsViewModelFactory())[InboxViewModel::class.java]
        val zone = layoutData.timezone?.let(ZoneId::of) ?: ZoneId.systemDefault()
        val show = {
            (view as TextView).text = viewModel.groupByDay(zone).entries.joinToString("\n\n") { (day, items) ->
                "${day.toLocalDate()}\n" + items.joinToString("\n") { it.title }
            }
        }
        show()
        viewLifecycleOwner.lifecycleScope.launch { viewModel.currentState.collect { show() } }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.fetchNotifications(layoutData.inboxApiUrl) }
    }
}
