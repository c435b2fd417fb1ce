package app.ui.views

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.viewbinding.ViewBinding
import app.overlay.ImageLoader

/** The fragment's binding, inflated on first use. */
fun <B : ViewBinding> Fragment.viewBinding(inflate: (LayoutInflater) -> B): Lazy<B> = viewbinding.viewBinding(this, inflate)

/** Shows the image [name] (an asset's id) through the image service; none when null. */
fun ImageView.loadImage(name: String?, scope: LifecycleCoroutineScope) = ImageLoader.loadImage(this, name, scope)

/** The colour of the view's shadow. */
fun View.setShadowColor(color: Int) {
    outlineAmbientShadowColor = color
    outlineSpotShadowColor = color
}
