/*
 * Application subclass that sets up ads, purchases, storage and remote config when the process
 * starts, and holds app-wide objects. onCreate first sets the static application reference and the
 * ads remote-config key, then runs the base class startup. After that it opens the Room database,
 * lists the activities where open-app ads are turned off, maps native-ad style ids to layouts and
 * sets the subscription ids. It then initializes Hawk and starts loadRemoteConfig. That fetch runs
 * asynchronously: on success it stores a parsed PushUpdate in Hawk and picks the layout for native
 * style 145. A Globals object is created lazily, one per App instance.
 */
package py.com.opentech.drawerwithbottomnavigation

import android.content.Context
import android.provider.Settings
import android.util.Log

import androidx.multidex.MultiDex

import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.brinedor.ads.AdsUtils
import com.brinedor.ads.application.ProxApplication
import com.brinedor.purchase.PurchaseUtils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

import py.com.opentech.drawerwithbottomnavigation.db.RoomDatabase
import py.com.opentech.drawerwithbottomnavigation.model.ConfigNativeOnboard
import py.com.opentech.drawerwithbottomnavigation.model.PushUpdate
import py.com.opentech.drawerwithbottomnavigation.ui.components.splash.OfficeReaderAdsLoadingActivity
import py.com.opentech.drawerwithbottomnavigation.ui.components.splash.OpenPDFFileOtherAppActivity
import py.com.opentech.drawerwithbottomnavigation.ui.components.splash.SplashActivity
import py.com.opentech.drawerwithbottomnavigation.utils.Globals

class App : ProxApplication() {
    /**
     * Assigned in onCreate after super.onCreate(); reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var roomDatabase: RoomDatabase


    /**
     * Backing field for global; only the synchronized getter below reads or writes it.
     */
    private var instance: Globals? = null

    /**
     * Hashes the device's ANDROID_ID with MD5 and uppercases the hex, so the result is 32
     * characters from 0-9 and A-F, stable while ANDROID_ID stays the same.
     */
    fun getDeviceId(context: Context): String {
        val androidId: String = Settings.Secure.getString(context.contentResolver,
            Settings.Secure.ANDROID_ID)
        return md5(androidId).toUpperCase(Locale.getDefault())
    }

    /**
     * Returns the lowercase hex MD5 of the string's bytes: 16 digest bytes give 32 hex characters.
     */
    private fun md5(s: String): String {
        try {
            // Create MD5 Hash
            val digest: MessageDigest = MessageDigest.getInstance("MD5")
            digest.update(s.toByteArray())
            val messageDigest: ByteArray = digest.digest()

            // Create Hex String
            val hexString = StringBuilder()
            for (aMessageDigest in messageDigest) {
                // Masking with 0xFF turns a signed byte into 0..255, so byte -1 gives "ff" instead
                // of "ffffffff".
                var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
                // Pads single-digit values, so byte 10 gives "0a" and not "a"; every byte
                // contributes exactly two characters.
                while (h.length < 2) h = "0$h"
                hexString.append(h)
            }
            return hexString.toString()
        } catch (e: NoSuchAlgorithmException) {
        }
        // Reached only when the MD5 algorithm is unavailable and NoSuchAlgorithmException is
        // caught.
        return ""
    }


    override fun onCreate() {
        // The companion reference and the ads key are set before super.onCreate(), so both are
        // already set while the base class runs its startup.
        application = this
        AdsUtils.setKeyRemoteConfig("remote_config_ads_301")

        MobileAds.setRequestConfiguration(
            RequestConfiguration.Builder().setTestDeviceIds(listOf(
                ""
            )).build())
        super.onCreate()


        // Runs after super.onCreate(), so roomDatabase is uninitialized during the base class's
        // startup.
        roomDatabase = RoomDatabase.getDatabase(this)
        // Each of these three screens is registered with AdsUtils so that open-app ads are turned
        // off there.
        AdsUtils.registerDisableOpenAdsAt(SplashActivity::class.java)
        AdsUtils.registerDisableOpenAdsAt(OpenPDFFileOtherAppActivity::class.java)
        AdsUtils.registerDisableOpenAdsAt(OfficeReaderAdsLoadingActivity::class.java)


        // Maps numeric native-ad style ids to layouts; id 145 is registered again with onboard1 or
        // onboard2 in loadRemoteConfig's completion callback.
        AdsUtils.addStyleNative(141, R.layout.layout_native_ads_smp01)
        AdsUtils.addStyleNative(144, R.layout.layout_native_ads_smp04)
        AdsUtils.addStyleNative(122, R.layout.layout_native_ads_md02)
        AdsUtils.addStyleNative(145, R.layout.custom_native_onboard1)

        PurchaseUtils.addSubscriptionId(
            listOf("p1y", "p1m")
        )
        MultiDex.install(this)
        // Hawk must be initialized before loadRemoteConfig, because its completion callback writes
        // to Hawk.
        Hawk.init(this).build()
        loadRemoteConfig()
    }

    private fun loadRemoteConfig() {
        val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()

        // Values from R.xml.remote_default are returned by getString until a fetched config is
        // activated.
        remoteConfig.setDefaultsAsync(R.xml.remote_default)
        remoteConfig.setConfigSettingsAsync(configSettings)
        // The listener has no executor argument, so it runs on the main thread once the fetch
        // finishes.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(OnCompleteListener<Boolean> {
                // On a failed fetch nothing below runs: PUSH_UPDATE keeps its earlier Hawk value
                // and style 145 keeps custom_native_onboard1 from onCreate.
                if(it.isComplete && it.isSuccessful) {
                    try {
                        // Any parse error is swallowed, leaving the stored PUSH_UPDATE unchanged.
                        val config = remoteConfig.getString("config_pushupdate_new")
                        val pushUpdate = Gson().fromJson(config, PushUpdate::class.java)
                        Log.e("TAG", "loadRemoteConfig config_pushupdate: ${Gson().toJson(pushUpdate)}", )
                        Hawk.put(PUSH_UPDATE, pushUpdate)
                    } catch (e: Exception) {
                    }
                    var configNative: ConfigNativeOnboard
                    try {
                        val config = remoteConfig.getString("Config_Native_Onboard")
                        Log.d("TAG", "loadRemoteConfig: $config")
                        configNative =
                            Gson().fromJson(config, ConfigNativeOnboard::class.java)
                    } catch (ex: Exception) {
                        // A JSON string that cannot be parsed falls back to this fixed
                        // ConfigNativeOnboard.
                        configNative = ConfigNativeOnboard(true, false)
                    }
                    // native1 true picks custom_native_onboard1 for style 145, and false picks
                    // custom_native_onboard2.
                    if (configNative.native1) {
                        AdsUtils.addStyleNative(145, R.layout.custom_native_onboard1)
                    } else {
                        AdsUtils.addStyleNative(145, R.layout.custom_native_onboard2)
                    }
                }
            })
    }

    val global: Globals
        /**
         * Synchronized so that two threads calling it at the same time for the first time still
         * create only one Globals.
         */
        @Synchronized get() {
            if (instance == null)
                instance = Globals()

            return instance!!
        }

    /**
     * The result is context.applicationContext cast to App; the App() receiver only provides
     * access to the private extension. The cast throws ClassCastException if the application class
     * is not App.
     */
    fun create(context: Context): App {
        return App().run { context.get() }
    }

    private fun Context.get(): App {
        return this.applicationContext as App
    }

    override fun getAppsFlyerKey(): String {
        return "YOUR_APPSFLYER_DEV_KEY"
    }
    companion object {
        /**
         * Set at the start of onCreate; any read before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var application: App
    }
}
