/*
 * Fetches an update policy from Firebase Remote Config as JSON and parses it with Gson into
 * PushUpdate. It then checks the running version code against the policy's required and optional
 * version lists. A required match shows a blocking dialog, and that dialog's Update button calls
 * pushUpdate again with forceShowInApp set to true. An optional match starts a Play in-app update,
 * either IMMEDIATE or FLEXIBLE. A finished FLEXIBLE download opens a bottom sheet whose Restart
 * button calls completeUpdate. The singleton keeps the fetch interval and config key, so the
 * setters must run before pushUpdate to affect it.
 */
package py.com.brinedor.inappupdate

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import py.com.opentech.drawerwithbottomnavigation.databinding.BottomSheetUpdateAppDialogLayoutBinding
import py.com.opentech.drawerwithbottomnavigation.ui.components.HomeActivity
import py.com.brinedor.inappupdate.data.PushUpdate
import py.com.brinedor.inappupdate.dialog.RequiredPushUpdateDialog

class ProxUpdates private constructor() {
    companion object {
        /**
         * Passed with every startUpdateFlowForResult call, so the activity can match the update
         * result it receives against this code.
         */
        const val REQUEST_CODE_IN_APP_UPDATE = 2204
        private var updates: ProxUpdates? = null

        @JvmStatic
        val instance: ProxUpdates
            get() {
                if (updates == null) {
                    synchronized(ProxUpdates::class.java) {
                        if (updates == null) {
                            updates = ProxUpdates()
                        }
                    }
                }
                return updates!!
            }
    }

    /**
     * 3600 * 12 = 43200 seconds. Outside debug builds, Remote Config values may therefore be
     * served from cache for up to twelve hours.
     */
    private var minimumFetchIntervalInSeconds: Long = (3600 * 12).toLong()
    /**
     * Remote Config parameter whose string value must be JSON shaped like PushUpdate.
     */
    private var keyRemoteConfig = "config_update_v2"

    /**
     * Changes singleton state, so the new value applies to every later pushUpdate call from any
     * caller.
     */
    fun setMinimumFetchIntervalInSeconds(minimumFetchIntervalInSeconds: Long) {
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds
    }

    fun setKeyRemoteConfig(keyRemoteConfig: String) {
        this.keyRemoteConfig = keyRemoteConfig
    }

    fun pushUpdate(
        activity: AppCompatActivity,
        currentVersionCode: Int,
        iconAppId: Int,
        appName: String,
        isDebug: Boolean,
        forceShowInApp: Boolean = false
    ) {
        // A zero interval in debug lets each call fetch fresh values instead of cached ones.
        val cacheExpiration = if (isDebug) 0L else minimumFetchIntervalInSeconds
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(cacheExpiration)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)

        // This listener is tied to the activity and is dropped when that activity stops, so a late
        // result does not reach a stopped screen.
        remoteConfig.fetchAndActivate().addOnCompleteListener(activity) {
            if (it.isComplete && it.isSuccessful) {
                try {
                    val json = remoteConfig.getString(keyRemoteConfig)
                    // Malformed JSON throws, and so does anything thrown inside setupPushUpdate.
                    // The catch below turns both into a log line, and no update UI appears.
                    val pushUpdate = Gson().fromJson(json, PushUpdate::class.java)
                    setupPushUpdate(
                        activity,
                        currentVersionCode,
                        iconAppId,
                        appName,
                        pushUpdate,
                        forceShowInApp
                    )
                } catch (e: Exception) {
                    Log.d("proxupdates", "RemoteConfig Exception: ${e.message}")
                }
            } else {
                Log.d("proxupdates", "RemoteConfig: Task is not successful")
            }
        }
    }

    // Using Remote Config to control push updates
    private fun setupPushUpdate(
        activity: AppCompatActivity,
        currentVersionCode: Int,
        iconAppId: Int,
        appName: String,
        config: PushUpdate,
        forceShowInApp: Boolean
    ) {
        Log.d("TAG", "setupPushUpdate: ")
        // Master switch: when status is false, neither the required branch nor the optional branch
        // runs.
        if (!config.status) {
            return
        }

        // Show required update dialog
        val requiredUpdate = config.requiredPushUpdate
        // forceShowInApp is true only on the re-entry from the required dialog's Update button. It
        // skips this branch so the optional in-app branch can be reached.
        if (requiredUpdate.status && !forceShowInApp) {
            // Matches exact version codes only. With versionCode [12, 13] and current 13, the
            // dialog opens; with current 14, the code falls through to the optional check.
            requiredUpdate.versionCode.forEach {
                if (it == currentVersionCode) {
                    Log.d("TAG", "setupPushUpdate: showRequiredPushUpdateDialog")
                    showRequiredPushUpdateDialog(
                        activity,
                        currentVersionCode,
                        iconAppId,
                        appName,
                        config.title,
                        config.message,
                        config.newPackage
                    )
                    // forEach is inline, so this return leaves setupPushUpdate itself and the
                    // optional branch is not checked.
                    return
                }
            }
        }

        val optionalUpdate = config.optionalPushUpdate
        if (optionalUpdate.status) {
            optionalUpdate.versionCode.forEach {
                if (it == currentVersionCode) {
                    // Sets the static flag to the inverse of the required switch. It is false
                    // whenever required updates are enabled, even on the forced re-entry path.
                    HomeActivity.showPopupUpdate = !config.requiredPushUpdate.status

                    //Show in app Update
                    showInAppUpdates(
                        activity,
                        config.optionalPushUpdate.statusImmediate,
                        iconAppId,
                        appName,
                        config.title,
                        config.message
                    )
                    // Also a return from setupPushUpdate: the first matching version code starts
                    // at most one update flow.
                    return
                }
            }
        }
    }

    /**
     * Asks Play for the current AppUpdateInfo and picks a flow from updateAvailability(). Both the
     * lookup and any failure are asynchronous and only logged.
     */
    private fun showInAppUpdates(
        activity: AppCompatActivity,
        isImmediate: Boolean,
        iconAppId: Int,
        appName: String,
        title: String,
        message: String
    ) {
        val appUpdateManager = AppUpdateManagerFactory.create(activity.applicationContext)

        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            Log.d("proxupdates", "InAppUpdates addOnSuccessListener")
            // The when has no else branch, so any availability value not listed here does nothing.
            when (appUpdateInfo.updateAvailability()) {
                UpdateAvailability.UNKNOWN -> {
                    Log.d("proxupdates", "InAppUpdates updateAvailability: UNKNOWN")
                }
                UpdateAvailability.UPDATE_NOT_AVAILABLE -> {
                    Log.d("proxupdates", "InAppUpdates updateAvailability: UPDATE_NOT_AVAILABLE")
                }
                UpdateAvailability.UPDATE_AVAILABLE -> {
                    Log.d("proxupdates", "InAppUpdates updateAvailability: UPDATE_AVAILABLE")
                    // IMMEDIATE needs both the config flag and Play's permission. If
                    // statusImmediate is true but IMMEDIATE is not allowed, the FLEXIBLE check
                    // runs next.
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) && isImmediate) {
                        Log.d("proxupdates", "InAppUpdates: startUpdate IMMEDIATE")
                        //Start update IMMEDIATE
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.IMMEDIATE,
                            activity,
                            REQUEST_CODE_IN_APP_UPDATE
                        )
                    } else if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                        // The listener is registered before the flow starts, so download progress
                        // and the DOWNLOADED state are seen from the first update onward.
                        Log.d("proxupdates", "InAppUpdates: startUpdate FLEXIBLE")

                        // Create a listener to track request state updates.
                        val listener = InstallStateUpdatedListener { state: InstallState ->
                            if (state.installStatus() == InstallStatus.DOWNLOADING) {
                                Log.d(
                                    "proxupdates",
                                    "InAppUpdates: Update FLEXIBLE downloading(${state.bytesDownloaded()}/${state.totalBytesToDownload()})"
                                )
                            } else if (state.installStatus() == InstallStatus.DOWNLOADED) {
                                // A flexible update is downloaded but not installed until the user
                                // taps Restart in the bottom sheet.
                                Log.d("proxupdates", "InAppUpdates: Update FLEXIBLE downloaded")
                                //Show restart update on bottom Drawer
                                showRestartUpdateBottomDialog(
                                    activity,
                                    appUpdateManager,
                                    iconAppId,
                                    appName,
                                    title,
                                    message
                                )
                            }
                        }
                        // Before starting an update, register a listener for updates.
                        appUpdateManager.registerListener(listener)

                        //Start update FLEXIBLE
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.FLEXIBLE,
                            activity,
                            REQUEST_CODE_IN_APP_UPDATE
                        )
                    } else {
                        // Reached when Play allows neither update type, for example because of
                        // device or store policy. Only a log line follows.
                        Log.d("proxupdates", "InAppUpdates: startUpdate error")
                    }
                }
                // Resumes an update that is already running, always as IMMEDIATE, whatever the
                // config's statusImmediate says.
                UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                    Log.d("proxupdates", "InAppUpdates updateAvailability: DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS")
                    //Start update IMMEDIATE
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        activity,
                        REQUEST_CODE_IN_APP_UPDATE
                    )
                }
            }
        }.addOnFailureListener {
            // A failed AppUpdateInfo lookup is only logged. No retry or fallback dialog follows.
            Log.d("proxupdates", "InAppUpdates addOnFailureListener: ${it.message}")
        }
    }

    private fun showRequiredPushUpdateDialog(
        activity: AppCompatActivity,
        currentVersionCode: Int,
        iconAppId: Int,
        appName: String,
        title: String,
        message: String,
        newPackage: String
    ) {
        // The dialog receives newPackage along with the display texts. It only reports back
        // through the callback set below.
        val dialog = RequiredPushUpdateDialog.newInstance(
            iconAppId,
            appName,
            title,
            message,
            newPackage
        )
        // onUpdate reruns the whole Remote Config path. isDebug is false, so the normal cache
        // interval applies, and forceShowInApp is true, so the required branch is skipped. An
        // in-app update then starts only if the optional list also contains this version.
        dialog.setCallback(object : RequiredPushUpdateDialog.ICallBack {
            override fun onUpdate() {
                //Force show in app update
                instance.pushUpdate(
                    activity,
                    currentVersionCode,
                    iconAppId,
                    appName,
                    false,
                    true
                )
            }
        })

        val fragmentManager = activity.supportFragmentManager
        // The tag names the fragment inside the activity's supportFragmentManager.
        dialog.show(fragmentManager, "RequiredPushUpdateDialog")
    }

    private fun showRestartUpdateBottomDialog(
        activity: AppCompatActivity,
        appUpdateManager: AppUpdateManager,
        iconAppId: Int,
        appName: String,
        title: String,
        message: String
    ) {
        // After a flexible download: the update installs once the user asks for the restart.
        val dialog = BottomSheetDialog(activity)
        val binding = BottomSheetUpdateAppDialogLayoutBinding.inflate(activity.layoutInflater)
        binding.image.setImageResource(iconAppId)
        binding.name.text = appName
        binding.tittle.text = title
        // The config message is placed in the view bound as version.
        binding.version.text = message
        // Overrides the button label from the layout.
        binding.btnUpdate.text = "Restart"
        binding.btnUpdate.setOnClickListener {
            // The sheet is dismissed before completeUpdate, which installs the downloaded update
            // and restarts the app.
            dialog.dismiss()
            appUpdateManager.completeUpdate()
        }
        dialog.setContentView(binding.root)
        dialog.show()
    }
}
