package app.base

typealias BaseCondition = condition.ConditionBase<entity.SerializableEntity<*>>
