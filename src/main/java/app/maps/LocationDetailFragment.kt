/*
 * Builds the location detail view on each onCreateView. It inflates the binding, prepares two
 * header elevation animators and attaches the scroll listener, then collects LocationDetailFlow
 * states on the view's lifecycle scope and redraws the binding from each state. The view model is
 * resolved from the dependency container on first use. The map and directions buttons show only
 * when the repository has coordinates for the location.
 */
package app.maps

import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import app.features.LocationDetailFlow
import app.features.LocationDetailState
import app.features.LocationDetailViewModel
import com.allevan.maps.locationdetail.LocationDetailLayoutData
import com.google.android.gms.internal.measurement.fn_2
import kotlinx.coroutines.launch
import mapbinding.LocationDetailBinding
import v4.FeatureLayout

/**
 * The location detail screen: the location's name in the header (a shadow under it once the rest is scrolled,
 * [ScrollShadowListener]), its address, phone, categories and description as [LocationDetailFlow] gives them, and the
 * map and directions buttons ([MapClickHandler], [DirectionsClickHandler]) when the location has coordinates.
 */
class LocationDetailFragment(val layoutData: LocationDetailLayoutData) : FeatureLayout() {

    /**
     * The view model is resolved lazily, on first access, from jq.LogProvider's container, and the
     * cast throws if the container returns another type.
     */
    val viewModel: LocationDetailViewModel by lazy {
        jq.LogProvider.require().resolve(ViewModel::class, LocationDetailViewModel::class.java, mq.a_2()).value as LocationDetailViewModel
    }

    /**
     * This is set in onCreateView, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var animationAddShadow: StateListAnimator

    lateinit var animationRemoveShadow: StateListAnimator

    @JvmField
    var isShadowVisible = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LocationDetailBinding.inflate(inflater, container, false)
        // This is 4dp in pixels, so at density 2.0 the raised header's elevation is 8px.
        val elevation = 4 * resources.displayMetrics.density
        // An empty state set matches every view state, so each animator applies whatever the
        // header's state.
        animationAddShadow = StateListAnimator().apply { addState(IntArray(0), ObjectAnimator.ofFloat(binding.header, "elevation", elevation)) }
        animationRemoveShadow = StateListAnimator().apply { addState(IntArray(0), ObjectAnimator.ofFloat(binding.header, "elevation", 0f)) }
        binding.scroll.setOnScrollChangeListener(ScrollShadowListener(binding, this))
        val states = LocationDetailFlow(viewModel.locationIdState.observeAll(), viewModel, layoutData.location.id, layoutData.tags)
        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed
        // and a new one starts with the next onCreateView.
        viewLifecycleOwner.lifecycleScope.launch { states.collect { state -> show(binding, state) } }
        return binding.root
    }

    private fun show(binding: LocationDetailBinding, state: LocationDetailState?) {
        // A null state falls back to the layout's title and clears every other field.
        binding.locationName.text = state?.name ?: layoutData.title
        binding.locationAddress.text = state?.address
        binding.locationPhone.text = state?.phone
        binding.locationCategories.text = state?.categories?.joinToString(" · ")
        // The description title shows only when there is a description.
        binding.descriptionTitle.text = state?.description?.let { state.descriptionTitle }
        binding.locationDescription.text = state?.description
        val coordinates = state?.let { viewModel.repository.findLocation(layoutData.location.id)?.coordinates }
        val destination = coordinates?.let { fn_2(it.latitude, it.longitude, state.name) }
        binding.mapButton.visibility = if (destination != null) View.VISIBLE else View.GONE
        // The directions button copies the map button's visibility, so both need the location's
        // coordinates.
        binding.directionsButton.visibility = binding.mapButton.visibility
        // Listeners are set only when there is a destination; if a later state has none, the
        // buttons are hidden and the earlier listeners stay attached.
        if (state != null && destination != null) {
            val mapClick = MapClickHandler(this, destination, state)
            val directionsClick = DirectionsClickHandler(this, destination, state)
            binding.mapButton.setOnClickListener { mapClick.invoke(it) }
            binding.directionsButton.setOnClickListener { directionsClick.invoke(it) }
        }
    }
}
