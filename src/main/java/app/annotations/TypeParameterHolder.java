/*
 * Deferred factory that builds a new ResolvedType from the host's module and the captured
 * constraints on each call; nothing is cached, so every invoke returns a fresh object.
 */
package app.annotations;

import kotlin.jvm.functions.Function0;

import model.Constraints;

import resolved.ResolvedType;

public final class TypeParameterHolder implements Function0 {
    public final CarouselHost host;
    public final Constraints constraints;

    public TypeParameterHolder(CarouselHost carouselHost, Constraints constraints) {
        this.host = carouselHost;
        this.constraints = constraints;
    }

    @Override
    public final Object invoke() {
        return new ResolvedType(this.host.module, this.constraints);
    }
}
