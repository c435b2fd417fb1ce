package com.allevan.lorroren.ui.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

/** The button of a leap item (app.ui.binding.LeapItemBinding). */
class LeapButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MaterialButton(context, attrs)
