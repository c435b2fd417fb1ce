/*
 * A singleton function object that returns a new SampleFeature on every call.
 */
package app.sample

import com.allevan.lorroren.sample.SampleFeature

internal object SampleActivityFactory : () -> Any {

    override fun invoke(): Any = SampleFeature()
}
