package databinding

/** The timeline's event box binding, as the timeline's layout pass names it. */
typealias TimelineEventViewBinding = timeline.TimelineItemBinding
