/*
 * Forwards both arguments to the ViewModelFactory delegate and casts its result to ViewModel; any
 * other result type makes the cast throw.
 */
package factories2

import androidx.lifecycle.ViewModel
import app.core.ViewModelFactory

internal class ViewModelProvider(
  val `delegate`: ViewModelFactory,
) : (oq.c_2, mq.a_2) -> ViewModel {
  public override fun invoke(scope: oq.c_2, params: mq.a_2): ViewModel = `delegate`(scope,
      params) as ViewModel
}
