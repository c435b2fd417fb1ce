/*
 * Provides three unrelated two-argument functions chosen by kind. Kind 0 centres a size, and kind
 * 1 turns a StyledValue into a saveable two-element list. Any other kind is a singleton factory
 * that builds a TextStyleConfigurationStore from a LocalStorage resolved out of the container.
 */
package ui.layout;

import com.allevan.lorroren.textstyle.subsystem.TextStyleConfiguration;
import com.allevan.lorroren.textstyle.subsystem.TextStyleConfigurationStore;

import concurrency.DispatcherRegistry;
import concurrency.Scopes;

import app.core.ColorUtils;
import app.core.LocalStorage;

import dispatch.BackgroundDispatcher;
import dispatch.IoDispatcher;

import kotlin.jvm.functions.Function2;
import injection.Container;

import java.util.Arrays;

import kotlinx.serialization.KSerializer;

import ku.c1_2;

import parameters.ParameterList;

import reflection.TypeReference;

import savers.SaverSupport;
import savers.Savers;

import saving.SaveScope;

import scopes.TaskScope;

import text.StyledValue;

import unit.Direction;

import kotlin.jvm.internal.Intrinsics;

public final class TextStyleModule implements Function2 {
    public final int kind;

    public TextStyleModule(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                int intValue = (Integer) first;
                float size = intValue;
                float start = 0;
                // Both directions give a bias of 0, because 0 times -1 is -0.0 and 1 plus -0.0 is
                // 1, so the result is round(size / 2). For example, a size of 7 gives 3.5, which
                // Math.round turns into 4.
                float bias = ((Direction) second) == Direction.Ltr ? 0.0f : 0.0f * (-1);
                float factor = 1 + bias;
                float divisor = 2.0f;
                return Integer.valueOf(Math.round(((size - start) / divisor) * factor));
            case 1:
                Object[] values = new Object[2];
                SaveScope saveScope = (SaveScope) first;
                StyledValue styledValue = (StyledValue) second;
                int code = styledValue.code;
                // Only the code goes through codeSaver under the save scope; the extra field is
                // placed in the second slot as it is.
                values[0] = SaverSupport.save(new StyledValue.Code(code), Savers.codeSaver, saveScope);
                values[1] = styledValue.extra;
                return ColorUtils.createArrayList(values);
            default:
                Container container = (Container) first;
                ParameterList parameterList = (ParameterList) second;
                // Intrinsics.checkNotNullParameter receives both arguments with their parameter names before they are used.
                Intrinsics.checkNotNullParameter(container, "$this$bindSingleton");
                Intrinsics.checkNotNullParameter(parameterList, "it");
                Object[] noParameters = new Object[0];
                TypeReference storageType = zr.f0_2.a.b(LocalStorage.class);
                Object[] copiedParameters = Arrays.copyOf(noParameters, 0);
                // The storage is looked up by the LocalStorage type, the name
                // ConfigurationLocalStorage and an empty parameter list. The result is passed
                // through c1_2.b before the cast.
                LocalStorage storage = (LocalStorage) c1_2.b(container.resolve(storageType, "ConfigurationLocalStorage", new ParameterList(copiedParameters)));
                BackgroundDispatcher backgroundDispatcher = DispatcherRegistry.background;
                TaskScope scope = Scopes.create(IoDispatcher.instance);
                KSerializer<TextStyleConfiguration> serializer = TextStyleConfiguration.Companion.serializer();
                // The store receives a scope created on IoDispatcher, the TextStyleConfiguration
                // serializer and the string text_style_config.
                return new TextStyleConfigurationStore(storage, scope, serializer, "text_style_config");
        }
    }
}
