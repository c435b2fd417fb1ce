package app.overlay

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import app.injection.ImageService
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/** A row's texts and images. */
object ImageLoader {
    /** Shows [subtitle], or hides the view when there is none. */
    fun setSubtitle(view: TextView, subtitle: String?) {
        view.text = subtitle
        view.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** Shows the image [name] (an asset's id) through the image service; none when null. */
    fun loadImage(view: ImageView, name: String?, scope: LifecycleCoroutineScope): Job = scope.launch {
        if (name != null) {
            KoinJavaComponent.get<ImageService>(ImageService::class.java).load(name, view)
        }
    }
}
