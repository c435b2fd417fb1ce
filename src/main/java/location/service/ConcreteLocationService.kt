/*
 * Tracks location permission state and keeps the current region list in step with configuration,
 * granted permissions and the user id. initialize launches three collectors that each rebuild a
 * LocationState in configFlow, then collects configFlow with collectLatest. Each state passes
 * through updateRegions, which publishes the permission status to statusFlow, clears saved regions
 * when the user id changes, and stores regions only while fine and coarse location are both held.
 * Hooks registered at construction expose the in-memory regions and the live status. On SDK 30 and
 * above, requestPermissions asks for foreground access before background access.
 */
package location.service

import android.Manifest
import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.content.Context
import app.app.UserSession
import app.config.BuildConfigProvider
import app.di.Provider
import app.hooks.registerHook
import app.core.LocationHook
import app.user.UserIdSource
import com.allevan.core.location.recipe.Region
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import location.permission.PermissionCallback
import location.permission.PermissionChecker
import location.permission.PermissionHook
import location.permission.PermissionLauncher
import location.permission.PermissionOptions
import location.permission.PermissionStatus
import location.repository.RegionRepository
import location.source.ConfigurationSource

class ConcreteLocationService(
    private val context: Context,
    private val permissionChecker: PermissionChecker,
    private val regionRepository: RegionRepository,
    private val configurationSource: ConfigurationSource,
    private val userIdSource: UserIdSource,
    private val versionProvider: BuildConfigProvider,
    private val permissionPreferences: PermissionPreferences,
    userSessionProvider: Provider<UserSession>,
    private val scope: CoroutineScope
) : LocationService {
    /**
     * Seeded by a permission check at construction and afterwards written only by updateRegions,
     * so it changes only when a new state is processed.
     */
    private val statusState = MutableStateFlow(this.permissionStatus)
    /**
     * Compared against each state's user id, so the first update clears saved regions only if the
     * id differs from the one read here.
     */
    private var lastUserId = this.userIdSource.getUserId()
    /**
     * The initial all-null state is processed first, which saves an empty region list.
     */
    private val configFlow = MutableStateFlow(LocationState(null, null))
    /**
     * Read by the LocationHook and replaced only by updateRegions.
     */
    private var regions: List<Region> = emptyList()

    override val statusFlow: StateFlow<PermissionStatus>
        get() = this.statusState.asStateFlow()

    override val permissionStatus: PermissionStatus
        get() {
            // Checks the widest set first: all three permissions, then fine plus coarse, then coarse
            // alone.
            if (this.permissionChecker.hasPermissions(*getLocationPermissions(true).toTypedArray())) {
                return PermissionStatus.GrantedAlways
            } else if (this.permissionChecker.hasPermissions(*getLocationPermissions(false).toTypedArray())) {
                 return PermissionStatus.GrantedWhileInUse
            } else
                if (this.permissionChecker.getGrantedPermissions().contains(ACCESS_COARSE_LOCATION)) {
                     return PermissionStatus.Limited
                }
            return PermissionStatus.Denied
        }

    /**
     * The hook objects read the fields on every call, so callers see the latest regions and a
     * freshly computed status.
     */
    init {
        registerHook(object : LocationHook {
            override fun currentRegions(): List<Region> {
                return this@ConcreteLocationService.regions
            }
        })
        registerHook(object : PermissionHook {
            override fun locationPermissionStatus(): PermissionStatus {
                return this@ConcreteLocationService.permissionStatus
            }
        })
    }

    override suspend fun initialize() {
        this.scope.launch {
            // Each collector builds a full LocationState from its own new value plus the current
            // values of the other two sources.
            this@ConcreteLocationService.configurationSource.configFlow.collect { config ->
                configFlow.value = LocationState(config, this@ConcreteLocationService.userIdSource.getUserId())
            }
        }
        this@ConcreteLocationService.scope.launch {
            PermissionChecker.grantedPermissionsFlow.collect {
                // LocationState has identity equality, so every assignment here counts as a new
                // value and re-runs updateRegions even when config and user id are unchanged.
                configFlow.value = LocationState(this@ConcreteLocationService.configurationSource.configFlow.value, this@ConcreteLocationService.userIdSource.getUserId())
            }
        }
        this@ConcreteLocationService.scope.launch {
            this@ConcreteLocationService.userIdSource.getUserIdFlow().collect { userId ->
                configFlow.value = LocationState(this@ConcreteLocationService.configurationSource.configFlow.value, userId)
            }
        }
        // collectLatest cancels an unfinished updateRegions when a newer state arrives; a
        // StateFlow never completes, so this call keeps initialize suspended.
        this@ConcreteLocationService.configFlow.collectLatest {
            updateRegions(it)
        }

        error("SharedFlow never completes, this call should never return.")
    }

    private suspend fun updateRegions(config: LocationState) {
        var regions = emptyList<Region>()
        // On a user change the saved regions are emptied before lastUserId moves, so nothing saved
        // for the previous user remains.
        if (this.lastUserId != config.userId) {
            this.regionRepository.saveRegions(regions)
            this.lastUserId = config.userId
        }
        val configuration = config.configuration
        val status = this.permissionStatus
        this.statusState.value = status

        var regionList = emptyList<Region>()
        // Example: with only coarse granted the status is Limited and the list stays empty even
        // when a configuration is present.
        if (this.permissionChecker.hasPermissions(*getLocationPermissions(false).toTypedArray()) && configuration != null) {
            regionList = configuration.regions
        }
        // The in-memory list is set before the save, so the hook sees it even while saveRegions is
        // suspended.
        this.regions = regionList
        this.regionRepository.saveRegions(regionList)
    }

    /**
     * Insertion order is fine, coarse, then background when requested.
     */
    private fun getLocationPermissions(background: Boolean): Set<String> {
        return LinkedHashSet<String>().apply {
            addAll(listOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION))
            if (background) {
                add(ACCESS_BACKGROUND_LOCATION)
            }
        }
    }

    /**
     * True when either permission is held, so Limited counts here although updateRegions would
     * still store no regions.
     */
    override fun hasLocationPermission(): Boolean {
        return this.permissionChecker.hasPermissions(ACCESS_FINE_LOCATION) ||
                this.permissionChecker.hasPermissions(ACCESS_COARSE_LOCATION)
    }

    @SuppressLint("NewApi")
    override fun requestPermissions(launcher: PermissionLauncher, callback: PermissionCallback, options: PermissionOptions, background: Boolean): Flow<Boolean> {
        // From SDK 30, background location is requested in a separate request after foreground
        // access.
        if (this.versionProvider.getSdkVersion() >= 30) {
            return flow {
                // Only the first emitted result of the request is used.
                val foregroundGranted = this@ConcreteLocationService.permissionChecker.requestPermissions(
                    launcher,
                    callback,
                    options,
                    *getLocationPermissions(false).toTypedArray()
                ).first()

                // When foreground is denied or background is not wanted this is true, so the
                // result equals foregroundGranted; example: foreground false emits false.
                val backgroundGranted = if (!foregroundGranted || !background) {
                    true
                } else {
                    this@ConcreteLocationService.permissionChecker.requestPermissions(
                        launcher,
                        callback,
                        options,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    ).first()
                }

                emit(foregroundGranted && backgroundGranted)
            }
        } else {
            // Below SDK 30 a single request covers all needed permissions and its flow is returned
            // as is.
            return this.permissionChecker.requestPermissions(
                launcher,
                callback,
                options,
                *getLocationPermissions(background).toTypedArray()
            )
        }
    }
}
