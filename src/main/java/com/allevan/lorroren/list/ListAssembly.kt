package com.allevan.lorroren.list

import app.di5.FeatureModule
import app.store.actions.ItemsStore
import com.allevan.lorroren.list.initializer.ListLayoutData
import com.allevan.lorroren.list.viewmodel.ListReducer
import com.allevan.lorroren.list.viewmodel.ListState
import com.allevan.lorroren.list.viewmodel.ListViewModel
import com.allevan.core.conditions.ParameterizedCondition
import com.allevan.core.conditions.conditionchecker.ConditionResolver
import com.allevan.core.conditions.parser.PredicateParser
import conditions.ConditionChecker
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import modulecontext.ModuleContext
import registry.BindingScope
import registry.ComponentRegistry

/**
 * The lists' machinery: the view model of a list screen (a feature whose initializer is a
 * ListLayoutMapper), built with the list's layout data as its parameter. Its items come from the
 * ElementProvider bound under the list's provider key, its favourites from the repository bound under
 * its favourites key (ActivityAssembly binds "ListProvider.Activities" and "MyActivities").
 */
class ListAssembly : FeatureModule {

    override fun register(registry: ComponentRegistry) {
        // The lists' widgets' conditions, and the user properties the lists set
        registry.bind(ConditionChecker::class, BindingScope.SINGLETON, Unit) {
            ConditionChecker(ParameterizedCondition(PredicateParser(), ConditionResolver(), logger))
        }
        // Qualified by the view model's class, as the other view models are
        registry.bind(ViewModel::class, BindingScope.PROVIDER, ListViewModel::class.java) { params ->
            val layoutData = params.values.first() as ListLayoutData
            val scope = ev.d_2(SupervisorJob() + Dispatchers.Main.immediate)
            val reducer = ListReducer<Any>(
                get(layoutData.providerKey), get(layoutData.favoritesKey), get(), layoutData,
                get(), get(), get(), get(), get(), get(), get(), get(),
            )
            // The list's filtering handler gets the caller's parameters, as the other lists' do
            ListViewModel(get(parameters = params.values), get(), layoutData, get(), ItemsStore(ListState(), reducer, scope), scope)
        }
    }

    override fun unregister(context: ModuleContext) {
    }
}
