package kj

/** What a filtered query is asked in; the activity repository uses none of it. */
class FilterContext
