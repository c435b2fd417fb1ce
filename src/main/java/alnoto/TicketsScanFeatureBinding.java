/*
 * Resolves the ticketing providers from the binding scope passed as the first argument and wraps
 * them in a new tickets scan feature, ignoring the second argument.
 */
package alnoto;

import bindings.BindingScope;

import com.allevan.ticketing.ticketsscan.TicketsScanFeature;

import java.util.Arrays;

import kotlin.Unit;

import parameters.Parameters;

import providers.TicketingProviders;

import resolution.Resolutions;

import yr.p_2;

/**
 * Creates the tickets scan feature from the registered ticketing providers.
 */
public final class TicketsScanFeatureBinding implements p_2 {
    @Override
    public final Object q(Object o, Object o1) {
        // A first argument that is not a BindingScope throws ClassCastException.
        BindingScope scope = (BindingScope) o;
        Object[] os = new Object[0];
        kotlin.Unit unit = Unit.INSTANCE;
        kotlin.reflect.KClass providersClass = zr.f0_2.a.b(TicketingProviders.class);
        Object[] os1 = Arrays.copyOf(os, 0);
        // The lookup passes an empty parameter list to the scope.
        TicketingProviders providers = (TicketingProviders) Resolutions.unwrap(scope.get(providersClass, unit, new Parameters(os1)));
        return new TicketsScanFeature(providers);
    }
}
