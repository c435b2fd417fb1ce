package com.allevan.lorroren.ui.views.navigationcontrols

/** The screens' top bar: here only the side a button sits on. */
class KibaToolbar {
    enum class Side { LEFT, RIGHT }
}
