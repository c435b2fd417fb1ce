/*
 * Being a function object, it is called as InterestsPresenterFactory(holder), and each call builds
 * a separate presenter around the holder passed in.
 */
package interests

import com.allevan.lorroren.interests.recipe.InterestsConfigurationHolder
import interests.presentation.InterestsPresenter

/**
 * Creates an [InterestsPresenter] for the given [InterestsConfigurationHolder].
 */
public object InterestsPresenterFactory : (InterestsConfigurationHolder) -> InterestsPresenter {
	public override fun invoke(interestsConfigurationHolder: InterestsConfigurationHolder): InterestsPresenter =
		InterestsPresenter(
			interestsConfigurationHolder
		)
}
