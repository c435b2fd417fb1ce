/*
 * Runnable whose action depends on a selector. 0 clears native attachments on an NdkScopeObserver;
 * any other value walks the FragmentManager's o collection.
 */
package io.sentry.android.ndk;

import androidx.fragment.app.FragmentManager;

import java.util.Iterator;

public final class d_2 implements Runnable {

  public final int n;
  public final Object o;

  public d_2(Object target, int i2) {
    this.n = i2;
    this.o = target;
  }

  @Override
  public final void run() {
    switch (this.n) {
      default:
        final FragmentManager fragmentManager = (FragmentManager) this.o;
        final Iterator iterator = fragmentManager.o.iterator();
        while (iterator.hasNext()) {
          ((FragmentManager.m_2) iterator.next()).getClass();
        }
        break;
      case 0:
        final NdkScopeObserver observer = (NdkScopeObserver) this.o;
        observer.b.nativeClearAttachments();
        break;
    }
  }
}
