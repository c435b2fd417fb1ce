package interests

import com.allevan.lorroren.interests.recipe.InterestsConfigurationHolder
import interests.presentation.InterestsPresenter

/**
 * Resolves the [InterestsConfigurationHolder] from the scope and builds the presenter from it.
 */
internal class InterestsConfigProvider(

) : (oq.c_2, mq.a_2) -> InterestsPresenter {
  /**
   * The holder is resolved with empty parameters, and the incoming params are ignored. The cast
   * throws if resolution yields another type.
   */
  public override fun invoke(scope: oq.c_2, params: mq.a_2): InterestsPresenter =
      InterestsPresenterFactory(ku.c1_2.b(scope.b(InterestsConfigurationHolder::class, Unit,
      mq.a_2(*arrayOf<Any?>()))) as InterestsConfigurationHolder)
}
