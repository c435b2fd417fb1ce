/*
 * Reacts to each RegistrationResponse by switching on its type string and coordinating three
 * pieces of state kept on the fragment: completionHandled, authenticationHandled and pendingJob.
 * Restart events hand a RestartTask off with the main dispatcher. Completion events run once and
 * may arm a PendingAuthenticationTask. The authentication event cancels that task, decodes
 * RegistrationData, reports a screen event and stores the data through the view model's
 * registration manager. Each handled branch ends with fragment.updateState(), while unknown types
 * return Unit without touching state.
 */
package app.registration;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.s_2;

import com.google.android.gms.internal.measurement.wg_2;
import com.allevan.core.metrics.ScreenNameAnalytics;
import com.allevan.lorroren.navigation.feature.info.FeatureInfo;
import com.allevan.pelvalia.account.registration.model.CompletionData;
import com.allevan.pelvalia.account.registration.model.RegistrationData;
import com.allevan.pelvalia.account.registration.model.RegistrationLayoutData;
import com.allevan.pelvalia.account.registration.model.RegistrationResponse;

import registration.RegistrationViewModel;

import kotlin.Unit;

import common.Results;

import coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import entity.SerializableEntity;

import kotlin.jvm.functions.Function1;
import inject.LogProvider;

import internal.Reflection;
import internal.ReflectionFactory;

import java.util.Arrays;

import kotlinx.serialization.json.Json;

import kotlinx.serialization.json.JsonElement;

import locator.LogSink;
import locator.ServiceLocator;

import logger.Logger;

import logging.LogKt;

import params.ParameterList;

import kotlin.reflect.KClass;

import scheduling.MainDispatcherHolder;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import kotlinx.serialization.SerializationException;

import support.Tracking;

import text.TextJoin;

public final class RegistrationResponseHandler implements Function1 {

    public RegistrationResponseHandler(RegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {

        RegistrationFragment fragment = this.fragment;
        // The ViewModelLazy is read here, but its value is only requested in the branches that
        // need the view model.
        ViewModelLazy viewModelHolder = fragment.viewModelLazy;

        RegistrationResponse response = (RegistrationResponse) obj;

        RegistrationFragment.Companion companionRef = RegistrationFragment.Companion;

        JsonElement payload = response.getData();
        String eventType = response.getType();

        // Matching is exact and case-sensitive, and the two spellings of each event share one
        // branch.
        switch (eventType) {
            case "deviceLinkingRestarted":
            case "activationRestarted": {
                // Restart events are handled by a coroutine on the main dispatcher
                LifecycleCoroutineScope scope = s_2.c(fragment.getViewLifecycleOwner());
                DefaultScheduler dispatcher = Dispatchers.defaultDispatcher;
                wg_2.e(scope, MainDispatcherHolder.dispatcher, null, new RegistrationFragment.RestartTask(fragment, null), 2);
                return Unit.INSTANCE;
            }
            case "deviceLinkingComplete":
            case "activationComplete": {
                // A repeated completion event only refreshes the UI, so the decoding below runs at
                // most once while completionHandled stays true.
                if (fragment.completionHandled) {
                    fragment.updateState();
                    return Unit.INSTANCE;
                }
                // The flag is set before decoding, so even a failed decode is not retried by a
                // later completion event.
                fragment.completionHandled = true;

                // Decoding is skipped when authentication was already seen or a pending job
                // already exists, which keeps a second job from being started.
                if (!fragment.authenticationHandled && fragment.pendingJob == null) {
                    try {
                        SerializableEntity.Companion companionRef2 = SerializableEntity.Companion;
                        ServiceLocator locator3 = LogProvider.locator();
                        Object[] noArgs = new Object[0];
                        Unit unit = Unit.INSTANCE;
                        KClass jsonClass = Reflection.factory.getOrCreateKotlinClass(Json.class);
                        Object[] argsCopy = Arrays.copyOf(noArgs, 0);
                        ParameterList parameters = new ParameterList(argsCopy);
                        // The Json instance is requested from the locator by its KClass with an
                        // empty ParameterList and unwrapped with Results.getOrThrow.
                        Json decoder = (Json) Results.getOrThrow(((LogSink) locator3).get(jsonClass, unit, parameters));

                        Object element2;
                        try {
                            element2 = decoder.decodeFromJsonElement(CompletionData.Companion.serializer(), payload);
                        } catch (SerializationException decodeError) {
                            Logger logger = ((LogSink) LogProvider.locator()).logger;
                            Class entityClass = companionRef2.getClass();
                            String message = decodeError.getMessage();
                            LogKt.log(logger, "JsonElement decoding of " + entityClass + " went wrong: " + message, null, new Object[0], 6);
                            // Rethrowing after logging hands control to the outer catch, which is
                            // what arms the pending job.
                            throw decodeError;
                        }
                        // If the payload says the attendee has already authenticated, the flag is
                        // set now and no pending job is created.
                        if (((CompletionData) element2).getAttendeeHasAuthenticated()) {
                            fragment.authenticationHandled = true;
                        }
                    } catch (SerializationException failure) {
                        // The pending job is cancelled once the attendee is authenticated
                        fragment.pendingJob = wg_2.e(ViewModelKt.getViewModelScope((RegistrationViewModel) viewModelHolder.getValue()), null, null, new RegistrationFragment.PendingAuthenticationTask(fragment, null), 3);
                    }
                }

                // Reached after a successful decode, after a handled decode failure, or when
                // decoding was skipped.
                fragment.updateState();
                return Unit.INSTANCE;
            }
            case "attendeeAuthenticated": {
                // Any task armed by a completion event is cancelled and its reference cleared,
                // even when this event turns out to be a duplicate.
                Job pending = fragment.pendingJob;
                if (pending != null) {
                    pending.cancel(null);
                }
                fragment.pendingJob = null;

                // Duplicate authentication events stop here, after the job has been cleared.
                if (fragment.authenticationHandled) {
                    fragment.updateState();
                    return Unit.INSTANCE;
                }
                // The flag is set before decoding, so if the RegistrationData decode throws below,
                // the exception leaves invoke and a later attendeeAuthenticated event will not
                // retry it.
                fragment.authenticationHandled = true;

                SerializableEntity.Companion companionRef3 = SerializableEntity.Companion;
                ServiceLocator locator = LogProvider.locator();
                Object[] noArgs = new Object[0];
                Unit unit = Unit.INSTANCE;
                ReflectionFactory reflectionFactory = Reflection.factory;
                KClass jsonClass = reflectionFactory.getOrCreateKotlinClass(Json.class);
                Object[] argsCopy = Arrays.copyOf(noArgs, 0);
                ParameterList parameters = new ParameterList(argsCopy);
                Json decoder = (Json) Results.getOrThrow(((LogSink) locator).get(jsonClass, unit, parameters));

                Object decoded;
                try {
                    decoded = decoder.decodeFromJsonElement(RegistrationData.Companion.serializer(), payload);
                } catch (SerializationException decodeError) {
                    LogKt.log(((LogSink) LogProvider.locator()).logger, TextJoin.join("JsonElement decoding of ", companionRef3.getClass(), " went wrong: ", decodeError.getMessage()), null, new Object[0], 6);
                    throw decodeError;
                }
                RegistrationData registrationData = (RegistrationData) decoded;

                ServiceLocator scContextual = LogProvider.locator();
                RegistrationLayoutData communicateData = (RegistrationLayoutData) fragment.getLayoutData();
                FeatureInfo featureInfo = communicateData.featureInfo;

                // analytics is null whenever featureInfo or its params are missing or the params
                // fail to decode. Any Throwable from that lookup, including the rethrown
                // SerializationException, is logged with the layout data id instead of
                // propagating.
                ScreenNameAnalytics analytics;
                if (featureInfo != null) {
                    JsonElement fragmentData = featureInfo.getParams();
                    if (fragmentData != null) {
                        try {
                            ServiceLocator paramsLocator = LogProvider.locator();
                            Object[] noParamArgs = new Object[0];
                            KClass paramsJsonClass = reflectionFactory.getOrCreateKotlinClass(Json.class);
                            Object[] paramArgsCopy = Arrays.copyOf(noParamArgs, 0);
                            ParameterList paramsParameters = new ParameterList(paramArgsCopy);
                            Json enc1 = (Json) Results.getOrThrow(((LogSink) paramsLocator).get(paramsJsonClass, unit, paramsParameters));

                            Object decodedParams;
                            try {
                                decodedParams = enc1.decodeFromJsonElement(RegistrationLayoutData.Params.Companion.serializer(), fragmentData);
                            } catch (SerializationException paramsError) {
                                Logger logger = ((LogSink) LogProvider.locator()).logger;
                                Class entityClass = companionRef3.getClass();
                                String message = paramsError.getMessage();
                                LogKt.log(logger, "JsonElement decoding of " + entityClass + " went wrong: " + message, null, new Object[0], 6);
                                throw paramsError;
                            }
                            analytics = ((RegistrationLayoutData.Params) decodedParams).analytics;
                        } catch (Throwable t) {
                            LogKt.log(((LogSink) LogProvider.locator()).logger, "Error parsing FeatureParamsAnalytics " + communicateData.id, t, new Object[0], 2);
                            analytics = null;
                        }
                    } else {
                        analytics = null;
                    }
                } else {
                    analytics = null;
                }

                // A null screenName is still tracked, so a ScreenEvent is sent even without
                // analytics.
                String screenName = analytics != null ? analytics.getScreenName() : null;

                Tracking.track(scContextual, new RegistrationFragment.ScreenEvent(screenName));

                RegistrationViewModel viewModel = (RegistrationViewModel) viewModelHolder.getValue();
                // The decoded data is stored only after tracking, and only on the first
                // authentication event.
                viewModel.getRegistrationManager().store(registrationData);

                fragment.updateState();
                return Unit.INSTANCE;
            }
            // Unrecognised types are ignored without calling updateState.
            default:
                return Unit.INSTANCE;
        }
    }
    public final RegistrationFragment fragment;

}
