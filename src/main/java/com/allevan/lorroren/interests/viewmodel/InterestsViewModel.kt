package com.allevan.lorroren.interests.viewmodel

import androidx.lifecycle.ViewModel

/** The interests screen's view model, bound under its class as a ViewModel. */
class InterestsViewModel : ViewModel()
