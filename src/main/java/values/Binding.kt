package values

/** A value handed to a definition as its argument (OnboardingBindings kind 1 gives it back unchanged). */
class Binding(@JvmField val value: Any?)
