/*
 * Acts as a two-argument function whose branch is fixed by the variant given at construction.
 * Variant 0 flattens an OnboardingConfig into a nine-element list. Each field is saved through a
 * saver from MapperRegistry or MapperConstants, using the same scope. Any other variant builds an
 * OnboardingPageProvider from nine ProviderRef handles. Each handle pairs a service class with the
 * given builder and Unit.INSTANCE as the qualifier.
 */
package app.module.bindings;

import app.bindings.CommandExecutor;
import app.bluetooth.BluetoothService;
import app.navigation.RouteController;
import app.bindings2.BindingScope;
import app.services.AppServices;
import buildconfig.BuildConfigProvider;
import com.allevan.lorroren.onboarding.pages.OnboardingPageProvider;
import di.BindingBuilder;
import di.ProviderRef;
import features.FeatureService;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import location.service.LocationService;
import notification.NotificationPermissionService;
import params.Parameters;
import platform.ThuziService;
import units.LongValue;
import values.FeatureRef;
import values.LongPair;
import values.PageColor;
import values.PageCount;
import values.PageIndex;
import values.PageSize;

public final class OnboardingBinder implements Function2 {
  /**
   * 0 selects the OnboardingConfig mapping, and every other value selects the page provider
   * construction.
   */
  public final int variant;

  public OnboardingBinder(int i) {
    this.variant = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.variant) {
      case 0:
        BindingScope receiver = (BindingScope) obj;
        OnboardingConfig onboardingConfig = (OnboardingConfig) obj2;
        LongPair defaultRange = LongPair.DEFAULT;
        int defaultSectionIndex = ItemSection.DEFAULT_INDEX;
        FeatureRef defaultFeature = FeatureRef.DEFAULT;
        // Element positions follow the argument order: index, count, seed, range, section,
        // feature, color, size, extra. The primitive fields index, count, seed, color and size are
        // first wrapped in PageIndex, PageCount, LongValue, PageColor and PageSize to match their
        // savers. The range, section, feature and extra fields are passed as they are.
        return CollectionsKt.arrayListOf(MapperRegistry.resolve(new PageIndex(onboardingConfig.index), MapperRegistry.PAGE_INDEX, receiver), MapperRegistry.resolve(new PageCount(onboardingConfig.count), MapperRegistry.PAGE_COUNT, receiver), MapperRegistry.resolve(new LongValue(onboardingConfig.seed), MapperRegistry.LONG_VALUE, receiver), MapperRegistry.resolve(onboardingConfig.range, MapperRegistry.LONG_PAIR, receiver), MapperRegistry.resolve(onboardingConfig.section, MapperConstants.ITEM_SECTION, receiver), MapperRegistry.resolve(onboardingConfig.feature, MapperRegistry.FEATURE_REF, receiver), MapperRegistry.resolve(new PageColor(onboardingConfig.color), MapperConstants.PAGE_COLOR, receiver), MapperRegistry.resolve(new PageSize(onboardingConfig.size), MapperRegistry.PAGE_SIZE, receiver), MapperRegistry.resolve(onboardingConfig.extra, MapperConstants.EXTRA, receiver));
      default:
        BindingBuilder bindBinding = (BindingBuilder) obj;
        Parameters parameters = (Parameters) obj2;
        Intrinsics.checkNotNullParameter(bindBinding, "$this$bindProvider");
        Intrinsics.checkNotNullParameter(parameters, "it");
        Unit unit = Unit.INSTANCE;
        // The provider receives ProviderRef handles instead of resolved instances. They come in
        // this order: RouteController, CommandExecutor, ThuziService, FeatureService,
        // LocationService, BluetoothService, NotificationPermissionService, BuildConfigProvider,
        // AppServices.
        return new OnboardingPageProvider(new ProviderRef(Reflection.getOrCreateKotlinClass(RouteController.class), bindBinding, unit), new ProviderRef(Reflection.getOrCreateKotlinClass(CommandExecutor.class), bindBinding, unit), new ProviderRef(Reflection.getOrCreateKotlinClass(ThuziService.class), bindBinding, unit), new ProviderRef(Reflection.getOrCreateKotlinClass(FeatureService.class), bindBinding, unit), new ProviderRef(Reflection.getOrCreateKotlinClass(LocationService.class), bindBinding, unit), new ProviderRef(Reflection.getOrCreateKotlinClass(BluetoothService.class), bindBinding, unit), new ProviderRef(Reflection.getOrCreateKotlinClass(NotificationPermissionService.class), bindBinding, unit), new ProviderRef(Reflection.getOrCreateKotlinClass(BuildConfigProvider.class), bindBinding, unit), new ProviderRef(Reflection.getOrCreateKotlinClass(AppServices.class), bindBinding, unit));
    }
  }
}
