package carousel

/** The tickets condition's name for the parameterized condition base. */
typealias CarouselHost = condition.ConditionBase<entity.SerializableEntity<*>>
