package onboarding;

import com.allevan.lorroren.onboarding.OnboardingContext;

import java.util.Arrays;

import container.Container;
import container.ScopedContainer;

import decoding.StringDecodable;

import di.Injector;

import androidx.compose.ui.geometry.Rect;

import kotlin.Unit;

import kotlinx.serialization.SerializationException;

import logging.Logs;

import parameters.Parameters;

import resolution.Resolutions;

import androidx.compose.ui.unit.IntRect;

import yr.l_2;

/**
 * Single-argument function shared by two call sites, selected by {@link #kind}:
 * 0 decodes an {@link OnboardingContext} from its string form, any other value converts a rectangle.
 */
public final class OnboardingContextDecoder implements l_2 {
    /**
     * Callers pick the branch with this value: 0 decodes, and every other value takes the default
     * branch.
     */
    public final int kind;

    public OnboardingContextDecoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object k(Object o) {
        switch (kind) {
            case 0:
                {
                    // The argument must be a String, or this cast throws ClassCastException.
                    String s = (String) o;
                    StringDecodable.Companion companion = StringDecodable.Companion;
                    Container container = Injector.container();
                    Object[] os = new Object[0];
                    kotlin.Unit unit = Unit.INSTANCE;
                    kotlin.reflect.KClass jsonClass = zr.f0_2.a.b(kotlinx.serialization.json.Json.class);
                    Parameters parameters = new Parameters(Arrays.copyOf(os, 0));
                    // The pv.b_2 instance comes from the global container, resolved with no
                    // parameters.
                    kotlinx.serialization.json.Json json = (kotlinx.serialization.json.Json) Resolutions.unwrap(((ScopedContainer) container).get(jsonClass, unit, parameters));
                    Object decoded;
                    try {
                        decoded = json.decodeFromString(OnboardingContext.Companion.serializer(), s);
                    } catch (SerializationException e) {
                        // Log the failure, then let the caller handle it
                        Logs.error(((ScopedContainer) Injector.container()).logger,
                                "String decoding of " + companion.getClass() + " went wrong: " + e.getMessage(), null,
                                new Object[0], 6);
                        // The exception is rethrown after logging, so callers still see the decode
                        // failure.
                        throw e;
                    }
                    return (OnboardingContext) decoded;
                }
            default:
                {
                    // The four edges left, top, right and bottom are copied in that order, and nothing
                    // else is kept.
                    IntRect rect = (IntRect) o;
                    return new Rect(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
                }
        }
    }
}
