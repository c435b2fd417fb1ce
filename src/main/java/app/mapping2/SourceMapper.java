/*
 * A function that casts its argument to a DeclarationNode and resolves the stored Symbol in that
 * node's scope, returning whatever resolve yields.
 */
package app.mapping2;

import descriptors.DeclarationNode;

import kotlin.jvm.functions.Function1;
import symbols.Symbol;

public final class SourceMapper implements Function1 {

    public SourceMapper(Symbol source) {
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        DeclarationNode sinkContext = (DeclarationNode) obj;

        return sinkContext.getScope().resolve(this.source);
    }
    public final Symbol source;

}
