package checks

// The notification permission assembly's names for a condition's creator, joined to it.

typealias PermissionChecker = evaluation.ConditionCreator

typealias PermissionCheckerProvider = evaluation.DefaultConditionCreator
