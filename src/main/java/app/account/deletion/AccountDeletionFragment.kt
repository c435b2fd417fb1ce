package app.account.deletion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.allevan.pelvalia.account.deletion.initializer.AccountDeletionLayoutData
import com.leap.breyerfest.R
import kotlinx.coroutines.launch
import session.SessionProvider
import v4.FeatureLayout

/**
 * The account deletion screen (`Pelvalia.AccountDeletion`; the first commit holds its button's work,
 * PrimaryButtonClickCoroutine, not the screen: written plainly): asks whether to delete the account; its button
 * deletes it on the attendee API (the view model's repository, at the layout data's API URL). Once deleted the
 * screen closes; a failure is told and the button stays.
 */
class AccountDeletionFragment(val layoutData: AccountDeletionLayoutData) : FeatureLayout() {

    val viewModel: AccountDeletionViewModel by lazy {
        jq.LogProvider.require().resolve(ViewModel::class, AccountDeletionViewModel::class.java, mq.a_2(layoutData.apiUrl)).value as AccountDeletionViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val message = TextView(context).apply { setText(R.string.account_deletion_message) }
        val button = Button(context).apply {
            setText(R.string.account_deletion_button)
            setOnClickListener {
                val accountId = jq.LogProvider.require().get<SessionProvider>().localStorage.preferences.registration.get()?.attendeeId
                if (accountId != null) viewModel.onPrimaryButtonClick(accountId)
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(message)
            addView(button)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val message = (view as ViewGroup).getChildAt(0) as TextView
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                when (state) {
                    AccountDeletionViewModel.State.SUCCESS -> close()
                    AccountDeletionViewModel.State.FAIL -> message.setText(R.string.account_deletion_failed)
                    null -> Unit
                }
            }
        }
    }

    /** Closes the screen: dismisses the sheet it is presented in, else goes back. */
    private fun close() {
        generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<DialogFragment>().firstOrNull()?.dismiss()
            ?: activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
