package entities

/** A row of the event database's TimeSlotEntity table, as the time slots' queries read it (TimeSlotFactory maps it to a TimeSlot). */
typealias TimeSlotEntity = timeslots.TimeSlot2
