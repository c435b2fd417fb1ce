package sorting

/** How a filterable source sorts what it gives (the location repository takes none). */
interface SortOption
