/*
 * v3_2 callback that passes P() from the given v0_2 to wu.u_2.S with '.', then stores the result
 * in the holder's n.
 */
package modules;

import io.sentry.v0_2;
import io.sentry.v3_2;

import zr.e0_2;

public final class m_2 implements v3_2 {

  public final e0_2 n;

  public m_2(e0_2 holder) {
    this.n = holder;
  }

  @Override
  public final void f(v0_2 it) {
    int ignored = ReplayIntegration.E;
    String stringReplace = it.P();
    // A null P() stores null and overwrites any earlier value.
    String sub =
        stringReplace != null
            ? wu.u_2.S('.', stringReplace, stringReplace)
            : null;
    n.n = sub;
  }
}
