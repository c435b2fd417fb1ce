/*
 * Records two padding values in an InspectionInfo, wrapping each float as a Length under the names
 * horizontal and vertical.
 */
package ui.layout;

import kotlin.jvm.functions.Function1;
import inspect.InspectionInfo;
import inspect.PropertyList;

import kotlin.Unit;

import unit.Length;

public final class PaddingSetter implements Function1 {
    public final float horizontal;
    public final float vertical;

    public PaddingSetter(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        InspectionInfo info = (InspectionInfo) argument;
        // getClass throws NullPointerException on a null info before its property list is read.
        info.getClass();
        PropertyList properties = info.properties;
        properties.put(new Length(this.horizontal), "horizontal");
        properties.put(new Length(this.vertical), "vertical");
        return Unit.INSTANCE;
    }
}
