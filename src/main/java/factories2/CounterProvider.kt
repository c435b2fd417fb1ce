/*
 * Forwards both arguments to delegate and casts its result to Counter; a result of another type
 * makes the cast throw.
 */
package factories2

import app.core.CounterFactory
import com.allevan.lorroren.counter.Counter

internal class CounterProvider(
  val `delegate`: CounterFactory,
) : (oq.c_2, mq.a_2) -> Counter<*> {
  public override fun invoke(scope: oq.c_2, params: mq.a_2): Counter<*> = `delegate`(scope,
      params) as Counter<*>
}
