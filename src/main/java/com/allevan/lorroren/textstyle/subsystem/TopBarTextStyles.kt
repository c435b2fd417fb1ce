package com.allevan.lorroren.textstyle.subsystem

/** The top bar's text styles: its title's. */
class TopBarTextStyles(val title: TextStyle) {
    /** The top bar of the views' text style node [node]: its "title". */
    constructor(node: app.textstyle.TextStyles.Node) : this(node.style("title", TextStyleSpec.Base.headlineL))
}
