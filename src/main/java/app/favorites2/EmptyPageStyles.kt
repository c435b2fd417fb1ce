package app.favorites2

import com.allevan.lorroren.textstyle.subsystem.TextStyle

/** The text styles of a list's empty page: its title's and subtitle's. */
class EmptyPageTextStyles(val title: TextStyle, val subtitle: TextStyle)

/** The text colours of a list's empty page: its title's and subtitle's. */
class EmptyPageColors(val title: Int, val subtitle: Int)
