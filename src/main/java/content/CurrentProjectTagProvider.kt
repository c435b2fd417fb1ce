package content

/** The name ProjectWithTimezoneFactory gives the current project's tag (the content history's current project), joined to it. */
typealias CurrentProjectTagProvider = ve.ProjectTag
