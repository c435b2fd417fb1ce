/*
 * Supplies one of five values, chosen by kind: a ParamsSerializer over string elements, whatever
 * ProviderSupport.create builds from the global container, the RestrictedArea serializer, a
 * SearchRepository resolved from the global container, or an ArgumentKey named "uri". Cases 0 and
 * 4 build a new object on each call, and no state is kept between calls besides kind.
 */
package app.search;

import cg.SearchRepository;

import com.allevan.core.services.iplocation.IPLocationRestrictedAreaCondition;
import com.allevan.core.services.iplocation.RestrictedArea;
import com.allevan.event.searchProvider.ActivitiesSearchProvider;

import kotlin.reflect.KClass;

import hw.ProviderSupport;

import java.util.Arrays;

import jq.GlobalContainer;

import kq.Container;
import kq.DefaultContainer;

import kotlin.Unit;

import ku.ResultUtils;

import mq.ArgumentList;

import ov.ParamsSerializer;
import ov.StringElementSerializer;

import uf.ArgumentKey;

import yr.NullaryFunction;

import zr.TypeRefs;

// Provider lambdas sharing one class; kind picks which value is produced.
public final class SearchProviderFactory implements NullaryFunction {
    /**
     * Values 0 to 3 select their own cases; every other value returns a new ArgumentKey for "uri".
     */
    public final int kind;

    public SearchProviderFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                ActivitiesSearchProvider.Params.Companion paramsCompanion = ActivitiesSearchProvider.Params.Companion;
                return new ParamsSerializer(StringElementSerializer.INSTANCE);
            case 1:
                return ProviderSupport.create(GlobalContainer.get());
            case 2:
                IPLocationRestrictedAreaCondition.IPLocationRestrictedAreaConditionData.Companion companion = IPLocationRestrictedAreaCondition.IPLocationRestrictedAreaConditionData.Companion;
                return RestrictedArea.Companion.serializer();
            case 3:
                Container container = GlobalContainer.get();
                Object[] args = new Object[0];
                kotlin.Unit noValue = Unit.INSTANCE;
                KClass type = TypeRefs.factory.of(SearchRepository.class);
                ArgumentList argumentList = new ArgumentList(Arrays.copyOf(args, 0));
                // The lookup uses Unit and an empty argument list, and the result is unwrapped
                // before being cast to SearchRepository; the global container must be a
                // DefaultContainer for the cast on the resolve call to succeed.
                return (SearchRepository) ResultUtils.unwrap(((DefaultContainer) container).resolve(type, noValue, argumentList));
            default:
                return new ArgumentKey("uri");
        }
    }
}
