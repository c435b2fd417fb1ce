package viewbinding

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** The fragment's binding, inflated with its layout inflater on first use and kept while the fragment lives. */
fun <B : ViewBinding> viewBinding(fragment: Fragment, inflate: (LayoutInflater) -> B): Lazy<B> =
    lazy { inflate(fragment.layoutInflater) }
