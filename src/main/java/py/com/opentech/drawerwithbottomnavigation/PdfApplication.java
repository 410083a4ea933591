/*
 * Sets up app-wide services once per process: the shared AdsManager and its remote config key,
 * activity classes passed to the open-app ad manager, PremiumChecker with two in-app product ids
 * and a billing client, and the default Realm database. It then seeds two static id counters from
 * the highest stored PathRecord and RecentRecord ids and initialises Firebase Analytics and Hawk.
 * initAds registers native ad layouts and shows an ad through the same AdsManager singleton.
 */
package py.com.opentech.drawerwithbottomnavigation;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.multidex.MultiDex;

import ads.AdsManager;

import appdata.AppDataHolder;

import base.AdsApplication;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pdfreader.scanner.pdfviewer.R;
import com.brinedor.proxads.adsv3.max.openads.MaxOpenAppManager;
import com.orhanobut.hawk.Hawk;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

import nativeads.NativeAdLayoutRegistry;

import premium.PremiumChecker;

import py.com.opentech.drawerwithbottomnavigation.ui.office.OfficeReaderAdsLoadingActivity;

import records.PathRecord;
import records.RecentRecord;

public class PdfApplication extends AdsApplication {

    public FirebaseAnalytics analytics;
    public static volatile Context appContext;
    /**
     * Next PathRecord id, seeded in onCreate as the largest stored id plus one; AtomicLong lets
     * threads take ids without duplicates.
     */
    public static AtomicLong primaryIdCounter;
    /**
     * Same rule as primaryIdCounter, for RecentRecord rows.
     */
    public static AtomicLong secondaryIdCounter;

    private final MutableLiveData<Boolean> premiumState = new MutableLiveData<>();

    public AppDataHolder helper;

    /**
     * Synchronized so two threads making the first call cannot each create a holder.
     */
    public synchronized AppDataHolder getHelper() {
        if (helper == null) {
            helper = new AppDataHolder();
        }
        return helper;
    }

    /**
     * The cast throws ClassCastException unless the application object is a PdfApplication.
     */
    public static PdfApplication fromContext(Context context) {
        return (PdfApplication) context.getApplicationContext();
    }

    @Override
    public void initAds(@NonNull Activity activity) {
        NativeAdLayoutRegistry.getInstance().register(141, R.layout.layout_native_ads_smp01, false);
        NativeAdLayoutRegistry.getInstance().register(144, R.layout.layout_native_ads_smp04, false);
        NativeAdLayoutRegistry.getInstance().register(122, R.layout.layout_native_ads_md02, false);
        // Double-checked creation: the lock is taken only while instance is null, and the second
        // check stops two threads from each creating a manager.
        if (AdsManager.instance == null) {
            synchronized (AdsManager.class) {
                if (AdsManager.instance == null) {
                    AdsManager.instance = new AdsManager();
                }
            }
        }
        AdsManager.instance.showAd(activity, null);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install needs the attached base context, so it must follow
        // super.attachBaseContext.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        if (AdsManager.instance == null) {
            synchronized (AdsManager.class) {
                if (AdsManager.instance == null) {
                    AdsManager.instance = new AdsManager();
                }
            }
        }
        AdsManager.instance.remoteConfigKey = "remote_config_ads_270";
        MaxOpenAppManager.a().g(SplashScreen.class);
        MaxOpenAppManager.a().g(SplashScreenMainLauncher.class);
        MaxOpenAppManager.a().g(OfficeReaderAdsLoadingActivity.class);

        ArrayList<String> skus = new ArrayList<>();
        skus.add("remove_ads_monthly");
        skus.add("remove_ads_yearly");
        PremiumChecker premiumChecker = PremiumChecker.getInstance();
        ArrayList<String> subsSkus = new ArrayList<>();
        premiumChecker.context = this;
        premiumChecker.inAppSkus = skus;
        premiumChecker.subsSkus = subsSkus;
        // Startup fails with IllegalArgumentException if PremiumChecker has no purchase listener
        // to give the billing client.
        PurchasesUpdatedListener purchasesListener = premiumChecker.purchasesUpdatedListener;
        if (purchasesListener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        BillingClient billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(purchasesListener).build();
        premiumChecker.billingClient = billingClient;
        // startConnection is asynchronous; its result arrives on this stateListener, not here.
        BillingClientStateListener stateListener = premiumChecker.stateListener;

        // connect to the Play Store billing service
        billingClient.startConnection(stateListener);

        appContext = getApplicationContext();

        // init Realm
        Realm.init(this);

        // deleteRealmIfMigrationNeeded means a schema change wipes stored records instead of
        // migrating them; allowWritesOnUiThread permits the transactions below on the main thread.
        RealmConfiguration realmConfig = new RealmConfiguration.Builder()
                .name("pdfviewer.realm")
                .schemaVersion(1L)
                .deleteRealmIfMigrationNeeded()
                .allowWritesOnUiThread(true)
                .build();
        Realm.setDefaultConfiguration(realmConfig);
        Realm realm = Realm.getInstance(realmConfig);

        // On an empty table max returns null and longValue throws, so the catch handles that case;
        // otherwise a stored max of 41 starts the counter at 42.
        try {
            RealmQuery<PathRecord> query = realm.where(PathRecord.class);
            primaryIdCounter = new AtomicLong(query.max("id").longValue() + 1);
        } catch (Exception ex) {
            // A temporary row with id 0 makes max yield 0, so the counter starts at 1; the row is
            // deleted in the same transaction, leaving the table empty.
            realm.beginTransaction();
            PathRecord result = realm.createObject(PathRecord.class, 0);
            RealmQuery<PathRecord> maxQuery = realm.where(PathRecord.class);
            primaryIdCounter = new AtomicLong(maxQuery.max("id").longValue() + 1);
            RealmQuery<PathRecord> tempRowQuery = realm.where(PathRecord.class);
            tempRowQuery.equalTo("id", 0);
            tempRowQuery.findAll().deleteAllFromRealm();
            realm.commitTransaction();
        }

        try {
            RealmQuery<RecentRecord> query = realm.where(RecentRecord.class);
            secondaryIdCounter = new AtomicLong(query.max("id").longValue() + 1);
        } catch (Exception ex) {
            realm.beginTransaction();
            RecentRecord result = realm.createObject(RecentRecord.class, 0);
            RealmQuery<RecentRecord> maxQuery = realm.where(RecentRecord.class);
            secondaryIdCounter = new AtomicLong(maxQuery.max("id").longValue() + 1);
            RealmQuery<RecentRecord> tempRowQuery = realm.where(RecentRecord.class);
            tempRowQuery.equalTo("id", 0);
            tempRowQuery.findAll().deleteAllFromRealm();
            realm.commitTransaction();
        }

        this.getApplicationContext().getApplicationContext().getAssets();

        analytics = FirebaseAnalytics.getInstance(this);

        // Uses appContext set above; the splash screens read and write openAppCount through Hawk.
        Hawk.init(appContext).build();
    }

}
