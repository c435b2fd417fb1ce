package ui.layout;

import functions.SqlBlock;

import inspect.InspectionInfo;
import inspect.PropertyList;

import kr.f0_2;

import unit.Length;

/**
 * Records horizontal and vertical padding as Length properties on the inspection info, keyed by
 * name.
 */
public final class PaddingSetter implements SqlBlock {
    public final float horizontal;
    public final float vertical;

    public PaddingSetter(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override // functions.SqlBlock
    public final Object invoke(Object argument) {
        InspectionInfo info = (InspectionInfo) argument;
        // Throws NullPointerException on a null argument before any property is written.
        info.getClass();
        PropertyList properties = info.properties;
        properties.put(new Length(this.horizontal), "horizontal");
        properties.put(new Length(this.vertical), "vertical");
        return f0_2.a;
    }
}
