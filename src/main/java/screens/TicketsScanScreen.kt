package screens

import alnoto.ProviderViewModel
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import app.ui.binding.ScannerBinding
import com.allevan.ticketing.ticketsscan.TicketsScanLayoutData
import com.budiyev.android.codescanner.CodeScannerView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ticketing.TicketsScanViewModel
import v4.FeatureLayout

/**
 * The tickets scan (`Ticketing.TicketsScan`, TicketsScanFeature's): the scanner view ([ScannerBinding]) reads a ticket's
 * code, the provider's view model checks it in, then the check-in's success or failure shows in its place.
 */
class TicketsScanScreen(val layoutData: TicketsScanLayoutData?) : FeatureLayout() {

    constructor() : this(null)

    private val viewModel: ProviderViewModel by lazy {
        jq.LogProvider.require().resolve(ViewModel::class, TicketsScanViewModel::class.java, mq.Parameters(layoutData!!.provider)).value as ProviderViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setPadding(48, 48, 48, 48) }
        val content = ConstraintLayout(context).apply { addView(column, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)) }
        val binding = ScannerBinding(
            ConstraintLayout(context).apply { setBackgroundColor(Color.WHITE); addView(content, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)) }, content,
            AppCompatImageView(context), MaterialTextView(context), MaterialTextView(context),
            CircularProgressIndicator(context), CodeScannerView(context), MaterialTextView(context),
        )
        listOf(binding.icon, binding.titleText, binding.messageText, binding.progress, binding.statusText).forEach { column.addView(it) }
        column.addView(binding.scannerView, LinearLayout.LayoutParams(600, 600))
        binding.icon.visibility = View.GONE
        binding.progress.visibility = View.GONE
        binding.titleText.text = "Scan a ticket"
        binding.statusText.text = "Point the camera at a ticket's code"
        binding.scannerView.setBackgroundColor(Color.DKGRAY)
        binding.scannerView.decodeCallback = { code ->
            binding.scannerView.decodeCallback = null
            binding.progress.visibility = View.VISIBLE
            binding.statusText.text = code
            viewModel.checkIn(code)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.result.filterNotNull().collect { (code, checkedIn) -> showResult(binding, code, checkedIn) }
        }
        return binding.root
    }

    /** The check-in's success or failure screen. */
    private fun showResult(binding: ScannerBinding, code: String, checkedIn: Boolean) {
        binding.progress.visibility = View.GONE
        binding.scannerView.visibility = View.GONE
        binding.icon.visibility = View.VISIBLE
        binding.icon.setImageDrawable(android.graphics.drawable.ColorDrawable(if (checkedIn) Color.GREEN else Color.RED))
        binding.icon.layoutParams = LinearLayout.LayoutParams(120, 120)
        binding.titleText.text = if (checkedIn) "Checked in" else "Check-in failed"
        binding.messageText.text = if (checkedIn) "Ticket $code is checked in" else "Ticket $code was refused"
        binding.statusText.text = ""
    }
}
