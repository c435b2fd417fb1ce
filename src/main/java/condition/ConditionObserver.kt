package condition

/** A condition under the name the my-schedule condition uses; T is what its observed source gives. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias ConditionObserver<P, T> = ConditionBase<P>
