/*
 * Each call wraps the given JwtExpirationChecker in a new LogoutJwtChecker, exposed as a
 * one-argument function object.
 */
package registration

import logout.JwtExpirationChecker
import logout.LogoutJwtChecker

object JwtExpirationCheckerFactory : (JwtExpirationChecker) -> LogoutJwtChecker {
    override fun invoke(jwtExpirationChecker: JwtExpirationChecker): LogoutJwtChecker {
        return LogoutJwtChecker(jwtExpirationChecker)
    }
}
