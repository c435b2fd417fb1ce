/*
 * A no-argument function object whose every call returns a new DefaultRegistration.
 */
package registration

import plugins.DefaultRegistration

object DefaultRegistrationFactory : () -> DefaultRegistration {
    override fun invoke(): DefaultRegistration {
        return DefaultRegistration()
    }
}
