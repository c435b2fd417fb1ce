package util.resolve;

public interface Resolver {

    /**
     * Runs the given computation.
     *
     * @param computation The computation to run.
     * @return The result of the computation.
     */
    <T> T resolve(Computation<T> computation);

    /**
     * A single-method interface, so resolve can take a lambda.
     */
    interface Computation<T> {

        T compute();
    }
}
