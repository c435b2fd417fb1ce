/*
 * Runnable that picks one of three actions from an integer selector over three untyped fields.
 * Selector 0 sets a native tag on an NdkScopeObserver. Selector 1 starts a work item on the
 * processor held by y0_2: it looks up the WorkSpec, declines ids that are missing or whose b field
 * does not match, adds the token to an item that is already enqueued, and otherwise builds a
 * worker wrapper, launches it as a future and registers it under the processor's lock. Any other
 * selector wraps the runnable and value in cp.e_2 and runs them on the owner's executor.
 */
package io.sentry.android.ndk;

import com.google.android.gms.internal.measurement.h3_2;

import app.work.n_2;
import app.work.v_2;

import work.scheduling.i1_2;
import work.scheduling.k1_2;
import work.scheduling.o_2;
import work.scheduling.p_2;
import work.scheduling.q_2;
import work.scheduling.r_2;
import work.scheduling.x_2;
import work.scheduling.y0_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

import modules.h_2;

import q6.a0_2;

import ua.l_2;
import ua.m_2$a;

import zu.e0_2;
import zu.m1_2;

public final class c_2 implements Runnable {
  public final int n;
  public final Object o;
  public final Object p;
  public final Object q;

  /**
   * run casts each field according to the selector, so the argument types must match the selector
   * or a ClassCastException follows.
   */
  public c_2(Object bridge, Object callback, Object client, int selector) {
    this.n = selector;
    this.o = bridge;
    this.p = callback;
    this.q = client;
  }

  @Override
  public final void run() {
    switch (this.n) {
      case 0:
        {
          NdkScopeObserver observer = (NdkScopeObserver) this.o;
          String key = (String) this.p;
          String value = (String) this.q;
          observer.b.nativeSetTag(key, value);
          break;
        }
      case 1:
        {
          y0_2 starter = (y0_2) this.o;
          x_2 token = (x_2) this.p;
          r_2 processor = starter.a;
          q6.r_2 id = token.a;
          String workSpecId = id.a;
          ArrayList list = new ArrayList();
          // The same list given to o_2 here is later handed to the wrapper builder, so this lookup
          // has to run before the wrapper is built.
          a0_2 workSpec = processor.e.r((new o_2(processor, list, workSpecId))::call);
          if (workSpec == null) {
            v_2.d()
                .g(
                    r_2.l,
                    "Didn't find WorkSpec for id " + id);
            // An unknown id is not handled here; q_2 is posted to the executor at processor.d.d
            // instead.
            processor.d.d.execute(new q_2(processor, id));
          } else {
            Object lock = processor.k;
            synchronized (lock) {
              boolean isEnqueued;
              // Java locks are reentrant, so taking processor.k again inside the outer block does
              // not block.
              synchronized (processor.k) {
                isEnqueued = processor.c(workSpecId) != null;
              }

              if (isEnqueued) {
                Set tokens = (Set) processor.h.get(workSpecId);
                // This requires that an enqueued id have a non-empty token set in processor.h, or
                // iterator().next() throws. Equal b values add the token, and no second wrapper
                // starts.
                if (((x_2) tokens.iterator().next()).a.b
                    == id.b) {
                  tokens.add(token);
                  v_2.d()
                      .a(
                          r_2.l,
                          "Work "
                              + id
                              + " is already enqueued for processing");
                } else {
                  processor.d.d.execute(new q_2(processor, id));
                }
                // Returning skips the "processing" log at the end.
                return;
              }
              // If the spec's t differs from id.b, q_2 is posted and no wrapper is created.
              if (workSpec.t != id.b) {
                processor.d.d.execute(new q_2(processor, id));
                return;
              }
              i1_2.a_2 builder =
                  new i1_2.a_2(
                      processor.b,
                      processor.c,
                      processor.d,
                      processor,
                      processor.e,
                      workSpec,
                      list);
              i1_2 workerWrapper = new i1_2(builder);
              zu.a0_2 ioCoroutineDispatcher =
                  workerWrapper.d.b;
              m1_2 plus = h3_2.e();
              h_2 initialContext =
                  h_2.a_2.a_3.c(ioCoroutineDispatcher, plus);
              k1_2 inner = new k1_2(workerWrapper, null);
              e0_2 context = e0_2.DEFAULT;
              // The future runs k1_2 with the wrapper's dispatcher combined with the context from
              // h3_2.e(), and it starts as DEFAULT.
              c3.c_2.d_2 future = c3.c_2.a(new n_2(initialContext, context, inner));
              p_2 listener =
                  new p_2(processor, future, workerWrapper);
              Executor executor = processor.d.d;
              // The p_2 listener runs on the same processor.d.d executor once the future
              // completes.
              future.o.a(listener, executor);
              // Registering the wrapper and a new one-token set while holding the lock makes a
              // later run with the same id see it as enqueued.
              processor.g.put(workSpecId, workerWrapper);
              HashSet tokenSet = new HashSet();
              tokenSet.add(token);
              processor.h.put(workSpecId, tokenSet);
            }

            v_2.d()
                .a(
                    r_2.l,
                    r_2.class.getSimpleName()
                        + ": processing "
                        + id);
          }
          break;
        }
      default:
        {
          l_2 owner = (l_2) this.o;
          Runnable runnable = (Runnable) this.p;
          m_2$a value = (m_2$a) this.q;
          // The runnable and value are wrapped together with selector 1 in cp.e_2 before they are
          // handed to owner.n.
          owner.n.execute(new cp.e_2(1, runnable, value));
        }
    }
  }
}
