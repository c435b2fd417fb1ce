/*
 * Builds objects for two callers of one two-argument function, and neither branch reads the first
 * argument. With kind 0 it resolves the ticketing providers from the global container, picks the
 * provider for a given provider info and wraps it in a new view model. Any other kind turns a
 * packed offset into a saved value.
 */
package alnoto;

import com.allevan.ticketing.providers.ProviderInfo;

import java.util.Arrays;

import container.Container;
import container.ScopedContainer;

import di.Injector;

import app.core.j0_2;

import kotlin.Unit;

import parameters.Parameters;

import providers.TicketingProvider;
import providers.TicketingProviders;

import resolution.Resolutions;

import yr.p_2;

import zu.s0_2;

/**
 * Two-argument function shared by two call sites, selected by {@link #kind}:
 * 0 creates the view model for a ticketing provider, any other value saves an offset.
 */
public final class TicketingBindings implements p_2 {
    /**
     * Fixed at construction: 0 picks the view model branch, and every other value picks the offset
     * branch.
     */
    public final int kind;

    public TicketingBindings(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object q(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    // Only values[0] is read, and it must be a ProviderInfo, so an empty values
                    // array throws ArrayIndexOutOfBoundsException.
                    Parameters params = (Parameters) o1;
                    Container container = Injector.container();
                    Object[] os = new Object[0];
                    kotlin.Unit unit = Unit.INSTANCE;
                    kotlin.reflect.KClass providersClass = zr.f0_2.a.b(TicketingProviders.class);
                    Object[] os1 = Arrays.copyOf(os, 0);
                    // The providers are resolved with an empty parameter list, built from an empty
                    // copy of the empty array.
                    Parameters providerParams = new Parameters(os1);
                    // The global container is cast to ScopedContainer, so a container of another
                    // type throws ClassCastException.
                    TicketingProvider provider = ((TicketingProviders) Resolutions.unwrap(((ScopedContainer) container).get(providersClass, unit, providerParams))).forProvider((ProviderInfo) params.values[0]);
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = s0_2.a;
                    return new ProviderViewModel(provider, dispatcher);
                }
            default:
                {
                    // The packed long holds x as float bits in its upper 32 bits and y in its
                    // lower 32 bits. For example, bits 0x3F800000_40000000 give x 1.0 and y 2.0.
                    k1.d_2 offset = (k1.d_2) o1;
                    // An unspecified offset is saved as false, any other as its x and y
                    return (offset == null ? true : k1.d_2.b(offset.a, 9205357640488583168L)) ? Boolean.FALSE
                            : j0_2.f(new Float[]{Float.valueOf(Float.intBitsToFloat((int) (offset.a >> 32))),
                            Float.valueOf(Float.intBitsToFloat((int) (offset.a & 0xffffffffL)))});
                }
        }
    }
}
