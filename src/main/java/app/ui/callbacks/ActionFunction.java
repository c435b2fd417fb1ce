/*
 * Adapts two one-argument callbacks into a single Function1 chosen by kind. Kind 0 holds a
 * ViewHandlerHost and a TaskRunner, and when it is invoked with a Throwable it takes the runner
 * off the host's handler. Any other kind holds a File and a BufferedSink, and when the invoked
 * name matches the file it sends Unit into the sink. That send is first a non-blocking offer; if
 * the offer reports a Failure, a BlockingSendTask is handed to wg_2.f together with
 * CarouselHost.instance. Both kinds return Unit.INSTANCE.
 */
package app.ui.callbacks;

import channels.BlockingSendTask;
import channels.BufferedSink;
import channels.SendOutcome;
import channels.Sink;

import com.google.android.gms.internal.measurement.wg_2;

import kotlin.jvm.functions.Function1;
import java.io.File;

import kotlin.Unit;

import modules.CarouselHost;

import kotlin.jvm.internal.Intrinsics;

public final class ActionFunction implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                ViewHandlerHost viewHandlerHost = (ViewHandlerHost) this.first;
                TaskRunner taskRunner = (TaskRunner) this.second;
                Throwable cause = (Throwable) argument;
                // Whatever the cause is, the runner is only removed; the throwable itself is never
                // read.
                viewHandlerHost.handler.removeCallbacks(taskRunner);
                return Unit.INSTANCE;
            default:
                File file = (File) this.first;
                Sink sink = (BufferedSink) this.second;
                // A signal is sent only when Intrinsics.areEqual accepts the argument against the file's name.
                // For other names nothing is sent.
                if (Intrinsics.areEqual((String) argument, file.getName())) {
                    kotlin.Unit unit = Unit.INSTANCE;
                    Object offered = sink.offer(unit);
                    // Any result other than SendOutcome.Failure ends the branch, and only a
                    // Failure leads to the second attempt through BlockingSendTask.
                    if (!(offered instanceof SendOutcome.Failure)) {
                        unit = (kotlin.Unit) offered;
                    } else {
                        BlockingSendTask sendTask = new BlockingSendTask(sink, unit, null);
                        Object value = ((SendOutcome) wg_2.f(CarouselHost.instance, sendTask)).holder;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
