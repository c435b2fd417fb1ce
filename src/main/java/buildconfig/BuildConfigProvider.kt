package buildconfig

import android.content.Context
import android.os.Build

/**
 * What the app knows of the device's platform and of its own build: the SDK level it runs on, the
 * version it reports to crash reports and the context it was made with.
 */
class BuildConfigProvider(private val context: Context, private val version: String) {

    val sdkInt: Int
        get() = Build.VERSION.SDK_INT

    fun sdkVersion(): Int = sdkInt

    fun sdkInt(): Int = sdkInt

    fun getSdkVersion(): Int = sdkInt

    fun libraryVersion(): String = version

    fun value(): Context = context
}
