package uikit

import android.view.LayoutInflater
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.injection.ImageService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The fragment's view binding, inflated on first use. */
fun <B : ViewBinding> Fragment.viewBinding(inflate: (LayoutInflater) -> B): Lazy<B> = lazy { inflate(layoutInflater) }

/** Shows the content's image [image] (the image service's placeholder first), from [scope]. */
fun ImageView.load(image: String, scope: CoroutineScope) {
    scope.launch { jq.LogProvider.require().get<ImageService>().load(image, this@load) }
}
