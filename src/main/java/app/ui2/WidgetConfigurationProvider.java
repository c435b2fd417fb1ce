/*
 * Returns ViewTintHelper.create(35) for kind 0, and a new m0_2 pairing v1_2.a with
 * WidgetCollectionConfiguration.Instance's serializer for kind 1. Any other kind combines, through
 * c_2 helpers, a fresh x_2 holding LogicalOperator.AND with ConditionParsers.separator and
 * ConditionParsers.term. That result is then passed through b with a NodeMapper of kind 1.
 */
package app.ui2;

import app.filters.ConditionParsers;
import app.filters.LogicalOperator;
import kotlin.jvm.functions.Function0;
import app.module.bindings.NodeMapper;
import app.overlay.ViewTintHelper;

import com.allevan.lorroren.widgets.WidgetCollectionConfiguration;

import ko.c_2;
import ko.e_2;
import ko.x_2;

import ov.m0_2;
import ov.v1_2;

public final class WidgetConfigurationProvider implements Function0 {
    public final int kind;

    public WidgetConfigurationProvider(int i2) {
        this.kind = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ViewTintHelper.create(35);
            case 1:
                WidgetCollectionConfiguration.Companion companion = WidgetCollectionConfiguration.Companion;
                return new m0_2<>(v1_2.a, WidgetCollectionConfiguration.Instance.$serializer.INSTANCE);
            default:
                x_2 andNode = new x_2<>(LogicalOperator.AND);
                x_2 separator = ConditionParsers.separator;
                return c_2.b(c_2.h(andNode, separator), c_2.d(new e_2(c_2.h(ConditionParsers.term, separator)))).b(new NodeMapper(1));
        }
    }
}
