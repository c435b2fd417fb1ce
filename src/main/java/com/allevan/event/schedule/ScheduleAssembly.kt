package com.allevan.event.schedule

import activity.ActivityRepository
import androidx.lifecycle.ViewModel
import assembly.DataBindingFactory
import app.di5.FeatureModule
import app.scroll.ServiceBinder
import factories2.CounterProvider
import factories2.DelegatingProvider
import bindings.ViewModelBindingFactory
import com.allevan.event.favorites.mySchedule.IsInMyScheduleCondition
import com.allevan.event.schedule.viewmodel.ScheduleListViewModel
import com.allevan.lorroren.counter.Counter
import conditions.ConditionCreator
import core.CounterCreator
import core.ScrollConfigCreator
import counter.ScheduleCounter
import creators.ScheduleListViewModelCreator
import schedule.query.ScheduleItemRepository
import app.details.ScheduleItemDetailFeature
import evaluation.ConditionEvaluator
import factories2.GeneratedInstanceFactory
import factories2.ScheduleEventFactory
import features.FeatureRegistrar
import qualifier.DefaultQualifier
import registry.BindingScope
import registry.ComponentRegistry
import scroll.ScrollConfig
import setup.ModuleContext
import viewmodels.ViewModelFactory

class ScheduleAssembly : FeatureModule {

    override fun registerDependencies(registry: ComponentRegistry) {
        registry.register(
            ScheduleItemRepository::class,
            BindingScope.PROVIDER,
            DefaultQualifier,
            DataBindingFactory(2)
        )
        // Both ViewModel bindings share the ViewModel type and are told apart only by their
        // qualifier class, so each added ViewModel needs its own class as qualifier.
        registry.register(
            ViewModel::class,
            BindingScope.PROVIDER,
            ScheduleListViewModel::class.java,
            ViewModelFactory(1, ScheduleListViewModelCreator(1))
        )
        registry.register(
            ViewModel::class,
            BindingScope.PROVIDER,
            ScrollConfig::class.java,
            ViewModelBindingFactory(ScrollConfigCreator(1))
        )
        FeatureRegistrar.registerFeature(
            registry,
            ScheduleItemDetailFeature.FEATURE_KEY,
            GeneratedInstanceFactory(2)
        )
        FeatureRegistrar.registerFeature(
            registry,
            LazyIndexing.FEATURE_KEY,
            ScheduleEventFactory(3)
        )
        // The plain string "MySchedule" is the qualifier here, so any lookup of this
        // ActivityRepository must use the identical string.
        registry.register(
            ActivityRepository::class,
            BindingScope.PROVIDER,
            "MySchedule",
            ServiceBinder(2)
        )
        registry.register(
            Counter::class,
            BindingScope.PROVIDER,
            ScheduleCounter.KEY,
            CounterProvider(CounterCreator(2))
        )
        // This evaluator is reached through IsInMyScheduleCondition.CONDITION_KEY rather than by
        // type alone.
        registry.register(
            ConditionEvaluator::class,
            BindingScope.PROVIDER,
            IsInMyScheduleCondition.CONDITION_KEY,
            DelegatingProvider(ConditionCreator(3))
        )
    }

    /**
     * All bindings are made in registerDependencies; this module has nothing further to configure.
     */
    override fun configure(context: ModuleContext) = Unit
}
