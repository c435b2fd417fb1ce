/*
 * Being a function object, it is called as InterestsScreenFactory(context, holder); each call
 * builds a separate InterestsScreenViewModel from the given Context and holder, passed to its
 * constructor in that same order.
 */
package interests

import android.content.Context
import com.allevan.lorroren.interests.recipe.InterestsConfigurationHolder
import interests.presentation.InterestsScreenViewModel

/**
 * Creates an [InterestsScreenViewModel] from a [Context] and an [InterestsConfigurationHolder].
 */
public object InterestsScreenFactory : (Context, InterestsConfigurationHolder) -> InterestsScreenViewModel {
	public override fun invoke(context: Context, interestsConfigurationHolder: InterestsConfigurationHolder): InterestsScreenViewModel =
		InterestsScreenViewModel(
			context,
			interestsConfigurationHolder
		)
}
