package app.ui;

import io.sentry.SentryOptions;
import io.sentry.util.LazyEvaluator;

public final class EmptyObjectSupplier implements LazyEvaluator.Evaluator {
    /**
     * Each call returns whatever SentryOptions.empty() gives; nothing is cached here.
     */
    @Override public Object evaluate() {
        return SentryOptions.empty();
    }
}
