package com.allevan.lorroren.color

/** The colour nodes of the app's interface the views name: the onboarding's (its background, its close button). */
object InterfaceColors {
    val onboarding: Onboarding = Onboarding()

    val onboardingBackground: BackgroundTheme get() = onboarding

    class Onboarding : BackgroundTheme(null) {
        val closeButton: ColorNode = Node(this, "closeButton")

        val mainCard: MainCardColors = MainCardColors(this)

        override fun nodeName(): String = "onboarding"
    }

    class Node(parent: ColorNode, private val name: String) : ColorNode(parent) {
        override fun nodeName(): String = name
    }
}
