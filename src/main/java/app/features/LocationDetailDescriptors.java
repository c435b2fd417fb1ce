/*
 * Supplies one of three no-argument values chosen by kind: a ListSerializer of DisplayableTag for
 * 0, the RestrictedArea serializer from its companion for 1, and a light ThemeColors scheme
 * assembled from LightColorTokens for every other kind. Kind 0 and the default branch build a new
 * object on each invoke; kind 1 returns whatever RestrictedArea.Companion.serializer() gives.
 */
package app.features;

import com.allevan.core.services.iplocation.IPLocation;
import com.allevan.core.services.iplocation.RestrictedArea;
import com.allevan.lorroren.tags.DisplayableTag;
import com.allevan.maps.locationdetail.LocationDetailData;

import kotlin.jvm.functions.Function0;
import material.ThemeColors;

import serializers.ListSerializer;

import tokens.LightColorTokens;

public final class LocationDetailDescriptors implements Function0 {
    /**
     * Fixed at construction; 0 and 1 have their own cases, and any other value yields the colour
     * scheme.
     */
    public final int kind;

    public LocationDetailDescriptors(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    LocationDetailData.Companion companion = LocationDetailData.Companion;
                    // The element serializer is DisplayableTag's generated $serializer, so the
                    // result handles a list of those tags.
                    return new ListSerializer<>(DisplayableTag.$serializer.INSTANCE);
                }
            case 1:
                {
                    IPLocation.Companion companion = IPLocation.Companion;
                    return RestrictedArea.Companion.serializer();
                }
            default:
                {
                    // Light colour scheme built from the colour tokens; primary doubles as surface tint.
                    long primary = LightColorTokens.primary;
                    // Each token is a long colour value read from a static field of
                    // LightColorTokens; 47 distinct tokens are read in all.
                    long onPrimary = LightColorTokens.onPrimary;
                    long primaryContainer = LightColorTokens.primaryContainer;
                    long onPrimaryContainer = LightColorTokens.onPrimaryContainer;
                    long inversePrimary = LightColorTokens.inversePrimary;
                    long secondary = LightColorTokens.secondary;
                    long onSecondary = LightColorTokens.onSecondary;
                    long secondaryContainer = LightColorTokens.secondaryContainer;
                    long onSecondaryContainer = LightColorTokens.onSecondaryContainer;
                    long tertiary = LightColorTokens.tertiary;
                    long onTertiary = LightColorTokens.onTertiary;
                    long tertiaryContainer = LightColorTokens.tertiaryContainer;
                    long onTertiaryContainer = LightColorTokens.onTertiaryContainer;
                    long background = LightColorTokens.background;
                    long onBackground = LightColorTokens.onBackground;
                    long surface = LightColorTokens.surface;
                    long onSurface = LightColorTokens.onSurface;
                    long surfaceVariant = LightColorTokens.surfaceVariant;
                    long onSurfaceVariant = LightColorTokens.onSurfaceVariant;
                    long inverseSurface = LightColorTokens.inverseSurface;
                    long inverseOnSurface = LightColorTokens.inverseOnSurface;
                    long error = LightColorTokens.error;
                    long onError = LightColorTokens.onError;
                    long errorContainer = LightColorTokens.errorContainer;
                    long onErrorContainer = LightColorTokens.onErrorContainer;
                    long outline = LightColorTokens.outline;
                    long outlineVariant = LightColorTokens.outlineVariant;
                    long scrim = LightColorTokens.scrim;
                    long surfaceBright = LightColorTokens.surfaceBright;
                    long surfaceContainer = LightColorTokens.surfaceContainer;
                    long surfaceContainerHigh = LightColorTokens.surfaceContainerHigh;
                    long surfaceContainerHighest = LightColorTokens.surfaceContainerHighest;
                    long surfaceContainerLow = LightColorTokens.surfaceContainerLow;
                    long surfaceContainerLowest = LightColorTokens.surfaceContainerLowest;
                    long surfaceDim = LightColorTokens.surfaceDim;
                    long primaryFixed = LightColorTokens.primaryFixed;
                    long primaryFixedDim = LightColorTokens.primaryFixedDim;
                    long onPrimaryFixed = LightColorTokens.onPrimaryFixed;
                    long onPrimaryFixedVariant = LightColorTokens.onPrimaryFixedVariant;
                    long secondaryFixed = LightColorTokens.secondaryFixed;
                    long secondaryFixedDim = LightColorTokens.secondaryFixedDim;
                    long onSecondaryFixed = LightColorTokens.onSecondaryFixed;
                    long onSecondaryFixedVariant = LightColorTokens.onSecondaryFixedVariant;
                    long tertiaryFixed = LightColorTokens.tertiaryFixed;
                    long tertiaryFixedDim = LightColorTokens.tertiaryFixedDim;
                    long onTertiaryFixed = LightColorTokens.onTertiaryFixed;
                    long onTertiaryFixedVariant = LightColorTokens.onTertiaryFixedVariant;
                    // ThemeColors takes 48 positional long arguments, and their order differs from
                    // the locals above. Primary is passed twice, the second time as argument 20
                    // between onSurfaceVariant and inverseSurface. SurfaceDim goes right after
                    // surfaceBright, before the surfaceContainer group, though it is read last
                    // among the surface tokens. Every argument is a long, so a swap still
                    // compiles; adding or moving a token means matching the constructor position
                    // by position.
                    return new ThemeColors(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                            secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                            tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface,
                            surfaceVariant, onSurfaceVariant, primary, inverseSurface, inverseOnSurface, error, onError,
                            errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceDim,
                            surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow,
                            surfaceContainerLowest, primaryFixed, primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant,
                            secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed,
                            tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant);
                }
        }
    }
}
