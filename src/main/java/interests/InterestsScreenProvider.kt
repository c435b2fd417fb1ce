package interests

import android.content.Context
import com.allevan.lorroren.interests.recipe.InterestsConfigurationHolder
import interests.presentation.InterestsScreenViewModel

/**
 * Resolves the [Context] and the [InterestsConfigurationHolder] from the scope and builds the screen model.
 */
internal class InterestsScreenProvider(

) : (oq.c_2, mq.a_2) -> InterestsScreenViewModel {
  public override fun invoke(scope: oq.c_2, params: mq.a_2): InterestsScreenViewModel {
    // The context is resolved first and the holder second, both with empty parameters. The
    // incoming params are never used.
    val context = ku.c1_2.b(scope.b(Context::class, Unit, mq.a_2(*arrayOf<Any?>())))
    return InterestsScreenFactory(context as Context,
        ku.c1_2.b(scope.b(InterestsConfigurationHolder::class, Unit,
        mq.a_2(*arrayOf<Any?>()))) as InterestsConfigurationHolder)
  }
}
