/*
 * Wires the app review feature into the component registry. It binds a review request command
 * under its command info key, a Play review manager shared as a singleton, and a condition creator
 * under the review condition key. All wiring happens in configure, and setUp does no work.
 */
package com.allevan.lorroren.appreview

import app.review.RequestAppReviewCommand
import com.allevan.core.conditions.ConditionInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.allevan.lorroren.appreview.conditions.CanRequestAppReviewCondition
import com.allevan.lorroren.commands.system.CommandInfo
import command.Command
import condition.Condition
import app.di5.FeatureModule
import registry.BindingScope
import registry.ComponentRegistry
import reviewcondition.ReviewConditionDefaults
import reviewcondition.ReviewConditionFactory
import reviewcondition.ReviewConditionState
import setup.SetupContext

public class AppReviewAssembly : FeatureModule {

    override fun configure(registry: ComponentRegistry) {
        val commandKey: CommandInfo.Key = RequestAppReviewCommand.COMMAND_INFO
        val scope = BindingScope.PROVIDER
        // The command's last dependency is looked up by the name singleThreadScope, while the
        // first three are requested without a name.
        registry.register(Command::class, scope, commandKey) { RequestAppReviewCommand(get(), get(), get(), get("singleThreadScope")) }

        // The Unit key binds one unkeyed ReviewManager, and singleton scope means the lambda's
        // result is reused rather than rebuilt per lookup.
        registry.register(ReviewManager::class, BindingScope.SINGLETON, Unit) { ReviewManagerFactory.create(get()) }

        val conditionKey: ConditionInfo.Key = CanRequestAppReviewCondition.key
        @Suppress("UNUSED_VARIABLE")
        val defaults = ReviewConditionDefaults
        // This state is created once during configure and handed to a single factory instance, so
        // everything that factory produces shares it.
        val state = ReviewConditionState()
        registry.register(evaluation.ConditionCreator::class, scope, conditionKey, ReviewConditionFactory(state))
    }

    override fun setUp(context: SetupContext) {}
}
