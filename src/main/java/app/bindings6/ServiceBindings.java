/*
 * Supplies three objects through yr.p_2.q, chosen by kind: 0 builds an EventRouteHandler, 1 builds
 * a FirebaseProvider, and any other value builds a RemoveFromMyScheduleAutomation. Both arguments
 * are cast once before the switch. Each branch then null-checks them under its own receiver label:
 * bindProvider, bindSingleton or bindAutomation. Dependencies come from builder.b with a KClass, a
 * tag and an empty mq.a_2, passed through c1_2.b and cast. The automation branch alone requests
 * one class twice, under two string tags. The last two branches each build a new scope from
 * gv.b_2.p on every call.
 */
package app.bindings6;

import android.content.Context;

import app.activities.ActivityRepository;

import app.config.BuildConfigProvider;

import app.core.AppCoordinator;

import app.events.EventRouteHandler;

import app.links.LinkResolver;

import app.logging.AppLogger;

import app.navigation.RouteController;

import app.settings.AppSettings;

import com.allevan.event.recipe.EventConfigurationSource;

import favorites.myactivities.automations.RemoveFromMyScheduleAutomation;

import firebase.FirebaseProvider;

import java.util.Arrays;

import kotlin.Unit;

import ku.c1_2;

import schedule.query.ScheduleItemRepository;

import zr.g0_2;

import zu.d0_2;
import zu.s0_2;

public final class ServiceBindings implements yr.p_2 {
    /**
     * 0 and 1 have their own cases; any other int, such as 2 or -1, reaches the automation branch.
     */
    public final int kind;

    public ServiceBindings(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object q(Object o, Object o1) {
        int kind = this.kind;
        // Casting ahead of the switch makes a wrong argument type fail the same way for every
        // kind.
        oq.c_2 builder = (oq.c_2) o;
        mq.a_2 parameters = (mq.a_2) o1;
        switch (kind) {
            case 0:
                {
                    // The receiver label in the message is bindProvider here, unlike the two
                    // branches below.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$bindProvider");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
                    Object[] routeControllerArgs = new Object[0];
                    kotlin.Unit defaultTag = Unit.INSTANCE;
                    g0_2 reflection = zr.f0_2.a;
                    kotlin.reflect.KClass routeControllerClass = reflection.b(RouteController.class);
                    Object[] routeControllerParams = Arrays.copyOf(routeControllerArgs, 0);
                    RouteController routeController = (RouteController) c1_2.b(builder.b(routeControllerClass,
                            defaultTag, new mq.a_2(routeControllerParams)));
                    Object[] linkResolverArgs = new Object[0];
                    kotlin.reflect.KClass linkResolverClass = reflection.b(LinkResolver.class);
                    Object[] linkResolverParams = Arrays.copyOf(linkResolverArgs, 0);
                    LinkResolver linkResolver = (LinkResolver) c1_2.b(builder.b(linkResolverClass, defaultTag,
                            new mq.a_2(linkResolverParams)));
                    // The route handler receives AppCoordinator only as an oq.a_2 wrapper, whereas
                    // the FirebaseProvider branch below resolves it directly.
                    kotlin.reflect.KClass coordinatorClass = reflection.b(AppCoordinator.class);
                    // Resolved on first use rather than now.
                    oq.a_2 lazyCoordinator = new oq.a_2<>(coordinatorClass, builder, defaultTag);
                    Object[] configurationArgs = new Object[0];
                    kotlin.reflect.KClass configurationClass = reflection.b(EventConfigurationSource.class);
                    Object[] configurationParams = Arrays.copyOf(configurationArgs, 0);
                    EventConfigurationSource eventConfigurationSource = (EventConfigurationSource) c1_2.b(builder.b(
                            configurationClass, defaultTag, new mq.a_2(configurationParams)));
                    // Argument order follows the lookups: controller, resolver, wrapped
                    // coordinator, configuration source.
                    return new EventRouteHandler(routeController, linkResolver, lazyCoordinator,
                            eventConfigurationSource);
                }
            case 1:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$bindSingleton");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
                    Object[] settingsArgs = new Object[0];
                    kotlin.Unit defaultTag = Unit.INSTANCE;
                    g0_2 reflection = zr.f0_2.a;
                    kotlin.reflect.KClass settingsClass = reflection.b(AppSettings.class);
                    Object[] settingsParams = Arrays.copyOf(settingsArgs, 0);
                    AppSettings settings = (AppSettings) c1_2.b(builder.b(settingsClass, defaultTag,
                            new mq.a_2(settingsParams)));
                    Object[] coordinatorArgs = new Object[0];
                    kotlin.reflect.KClass coordinatorClass = reflection.b(AppCoordinator.class);
                    Object[] coordinatorParams = Arrays.copyOf(coordinatorArgs, 0);
                    // Resolved eagerly here, so this lookup happens before FirebaseProvider is
                    // created and not on first use.
                    AppCoordinator coordinator = (AppCoordinator) c1_2.b(builder.b(coordinatorClass, defaultTag,
                            new mq.a_2(coordinatorParams)));
                    Object[] contextArgs = new Object[0];
                    kotlin.reflect.KClass contextClass = reflection.b(Context.class);
                    Object[] contextParams = Arrays.copyOf(contextArgs, 0);
                    Context context = (Context) c1_2.b(builder.b(contextClass, defaultTag,
                            new mq.a_2(contextParams)));
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = s0_2.a;
                    // The default branch below also passes gv.b_2.p to d0_2.a, but in a separate
                    // call, so the two objects do not receive a scope object held in common by
                    // this class.
                    ev.d_2 ioScope = d0_2.a(gv.b_2.p);
                    Object[] buildConfigArgs = new Object[0];
                    kotlin.reflect.KClass buildConfigClass = reflection.b(BuildConfigProvider.class);
                    Object[] buildConfigParams = Arrays.copyOf(buildConfigArgs, 0);
                    BuildConfigProvider buildConfig = (BuildConfigProvider) c1_2.b(builder.b(buildConfigClass,
                            defaultTag, new mq.a_2(buildConfigParams)));
                    // Arguments follow the lookup order, with the scope placed fourth, between
                    // Context and the build config provider.
                    return new FirebaseProvider(settings, coordinator, context, ioScope, buildConfig);
                }
            default:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$bindAutomation");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
                    // The Unit default tag is not declared until later because the first two
                    // lookups pass string tags instead.
                    Object[] myActivitiesArgs = new Object[0];
                    g0_2 reflection = zr.f0_2.a;
                    kotlin.reflect.KClass myActivitiesClass = reflection.b(ActivityRepository.class);
                    Object[] myActivitiesParams = Arrays.copyOf(myActivitiesArgs, 0);
                    // Both repository lookups use the same KClass and differ only in their tag,
                    // MyActivities versus MySchedule. Swapping the tags would swap which
                    // repository fills each constructor slot.
                    ActivityRepository myActivitiesRepository = (ActivityRepository) c1_2.b(builder.b(
                            myActivitiesClass, "MyActivities", new mq.a_2(myActivitiesParams)));
                    Object[] myScheduleArgs = new Object[0];
                    kotlin.reflect.KClass myScheduleClass = reflection.b(ActivityRepository.class);
                    Object[] myScheduleParams = Arrays.copyOf(myScheduleArgs, 0);
                    ActivityRepository myScheduleRepository = (ActivityRepository) c1_2.b(builder.b(
                            myScheduleClass, "MySchedule", new mq.a_2(myScheduleParams)));
                    Object[] scheduleItemArgs = new Object[0];
                    kotlin.Unit defaultTag = Unit.INSTANCE;
                    kotlin.reflect.KClass scheduleItemClass = reflection.b(ScheduleItemRepository.class);
                    Object[] scheduleItemParams = Arrays.copyOf(scheduleItemArgs, 0);
                    // This lookup, and the logger lookup below, go back to the Unit default tag.
                    ScheduleItemRepository scheduleItemRepository = (ScheduleItemRepository) c1_2.b(builder.b(
                            scheduleItemClass, defaultTag, new mq.a_2(scheduleItemParams)));
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = s0_2.a;
                    ev.d_2 ioScope = d0_2.a(gv.b_2.p);
                    Object[] loggerArgs = new Object[0];
                    kotlin.reflect.KClass loggerClass = reflection.b(AppLogger.class);
                    Object[] loggerParams = Arrays.copyOf(loggerArgs, 0);
                    AppLogger logger = (AppLogger) c1_2.b(builder.b(loggerClass, defaultTag,
                            new mq.a_2(loggerParams)));
                    // The MyActivities repository goes first and the MySchedule one second. The
                    // schedule item repository, scope and logger follow.
                    return new RemoveFromMyScheduleAutomation(myActivitiesRepository, myScheduleRepository,
                            scheduleItemRepository, ioScope, logger);
                }
        }
    }
}
