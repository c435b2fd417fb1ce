/*
 * Registers the schedule feature's bindings with a ComponentRegistry: a schedule item repository,
 * a list view model, two feature entry points, an activity repository, a counter and a condition
 * evaluator. Each register call pairs a bound type with a scope, a qualifier that tells bindings
 * of one type apart, and a factory, and every one here uses BindingScope.PROVIDER. configure does
 * nothing, so registerDependencies holds all the setup.
 */
package com.allevan.event.schedule

import activities.ActivityRepository
import androidx.lifecycle.ViewModel
import assembly.DataBindingFactory
import app.di5.FeatureModule
import activitywiring.ConditionBindingWrapper
import activitywiring.CounterBindingWrapper
import eventwiring.ConditionBindings
import eventwiring.CounterBindings
import eventwiring.RepositoryBindings
import com.allevan.event.favorites.mySchedule.IsInMyScheduleCondition
import com.allevan.event.schedule.viewmodel.ScheduleListViewModel
import com.allevan.lorroren.counter.Counter
import counter.ScheduleCounter
import creators.ScheduleListViewModelCreator
import schedule.query.ScheduleItemRepository
import app.details.ScheduleItemDetailFeature
import evaluation.ConditionCreator as ConditionEvaluator
import factories2.GeneratedInstanceFactory
import factories2.ScheduleEventFactory
import features.FeatureRegistrar
import qualifier.DefaultQualifier
import registry.BindingScope
import registry.ComponentRegistry
import setup.ModuleContext

class ScheduleAssembly : FeatureModule {

    override fun registerDependencies(registry: ComponentRegistry) {
        registry.register(
            ScheduleItemRepository::class,
            BindingScope.PROVIDER,
            DefaultQualifier,
            DataBindingFactory(2)
        )
        // The bound type is the general ViewModel, so the ScheduleListViewModel class serves as
        // the qualifier that tells this binding apart from other view models.
        registry.register(
            ViewModel::class,
            BindingScope.PROVIDER,
            ScheduleListViewModel::class.java,
            ScheduleListViewModelCreator(1)
        )
        // Both feature registrations tie a feature key to a factory through FeatureRegistrar
        // rather than calling registry.register directly.
        FeatureRegistrar.registerFeature(
            registry,
            ScheduleItemDetailFeature.FEATURE_KEY,
            GeneratedInstanceFactory
        )
        FeatureRegistrar.registerFeature(
            registry,
            ScheduleFeature.FEATURE_KEY,
            ScheduleEventFactory
        )
        // The qualifier is the plain string "MySchedule", so a lookup must pass the same string to
        // get this repository.
        registry.register(
            ActivityRepository::class,
            BindingScope.PROVIDER,
            "MySchedule",
            RepositoryBindings(2)
        )
        // The counter and condition bindings are qualified by keys that other classes own, and
        // their factories are wrapped before registration.
        registry.register(
            Counter::class,
            BindingScope.PROVIDER,
            ScheduleCounter.KEY,
            CounterBindingWrapper(CounterBindings(2))
        )
        registry.register(
            ConditionEvaluator::class,
            BindingScope.PROVIDER,
            IsInMyScheduleCondition.CONDITION_KEY,
            ConditionBindingWrapper(ConditionBindings(3))
        )
    }

    override fun configure(context: ModuleContext) = Unit
}
