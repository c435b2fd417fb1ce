package draftcontent

/** The loader's name for the draft content manager, joined to it. */
typealias DraftContentManager = draft.DraftContentManager
