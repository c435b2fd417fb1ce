package app.registry

/** The interests' condition definitions' (ActionProviderDelegate, ReactiveProviderDelegate) name for a condition. */
typealias FormHyphenCloseTag = evaluation.Condition
