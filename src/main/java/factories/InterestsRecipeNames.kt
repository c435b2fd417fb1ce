package factories

/** The interests assembly's names for its recipe's and recipe override's definitions. */
internal typealias RecipeFactory = interests.InterestsConfigProvider

internal typealias RecipeOverrideFactory = interests.InterestsScreenProvider
