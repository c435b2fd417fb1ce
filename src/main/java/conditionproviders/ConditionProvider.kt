package conditionproviders

// A condition's creator, bound under its ConditionInfo.Key, under the name the event's assemblies use.
typealias ConditionProvider = evaluation.ConditionCreator
