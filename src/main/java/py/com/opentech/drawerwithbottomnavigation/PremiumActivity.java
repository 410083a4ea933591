/*
 * Shows the monthly and yearly prices that PremiumChecker reports for the two remove-ads products,
 * attaches click listeners built with this activity, and observes premiumState. It also installs a
 * PurchaseCallback on the PremiumChecker singleton: a completed purchase may log a reward
 * analytics event, shows a toast and moves to HomeActivity, while errors and cancellations only
 * show a toast. Each onCreate replaces the singleton's callback, so results go to the most
 * recently created instance.
 */
package py.com.opentech.drawerwithbottomnavigation;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import com.pdfreader.scanner.pdfviewer.R;

import io.BackClickListener;
import io.ExitClickListener;
import io.PremiumStateObserver;
import io.SplitPageClickListener;
import io.SplitPdfBackClickListener;
import io.SplitPdfResetClickListener;

import java.util.LinkedHashMap;
import java.util.Map;

import premium.PremiumChecker;

import purchase.PurchaseCallback;

import py.com.opentech.drawerwithbottomnavigation.ui.components.HomeActivity;

public final class PremiumActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Starts as true, so the PremiumStateObserver added in onCreate receives true as soon as the
     * activity is started.
     */
    public final MutableLiveData<Boolean> premiumState = new MutableLiveData<>(true);


    /**
     * Holds views found through getViewById, keyed by resource id, so repeat lookups skip
     * findViewById.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Nullable
    public View getViewById(int id) {
        Map<Integer, View> cache = this.viewCache;
        // Only non-null results are cached, so an id missing from the layout is searched again on
        // every call.
        View view = cache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium);

        ((AppCompatTextView) this.getViewById(R.id.price_month)).setText(
                PremiumChecker.getInstance().getPrice("remove_ads_monthly"));
        ((AppCompatTextView) this.getViewById(R.id.price_year)).setText(
                PremiumChecker.getInstance().getPrice("remove_ads_yearly"));

        AppCompatTextView tvPolicy = findViewById(R.id.tv_policy);
        tvPolicy.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvPolicy.setOnClickListener(new BackClickListener(this, 0));
        ((AppCompatImageView) this.getViewById(R.id.btn_exit_premium)).setOnClickListener(new ExitClickListener(this, 0));
        ((ConstraintLayout) this.getViewById(R.id.btn_month)).setOnClickListener(new SplitPdfBackClickListener(this, 0));
        ((ConstraintLayout) this.getViewById(R.id.btn_year)).setOnClickListener(new SplitPageClickListener(this, 0));
        // Observing with this activity as owner ties the observer to the activity lifecycle, so it
        // is removed when the activity is destroyed.
        this.premiumState.observe(this, new PremiumStateObserver(this));

        ((AppCompatTextView) this.getViewById(R.id.btn_purchase)).setOnClickListener(new SplitPdfResetClickListener(this, 0));
        PremiumChecker.getInstance().purchaseCallback = new PurchaseCallback() {
            @Override
            public void onPurchased(String productId, String orderId) {


                // The isFromRewardsDialog extra picks the analytics event: MERGE logs
                // Reward_merge_purchase, SPLIT logs Reward_split_purchase; a missing extra or any
                // other value logs nothing and the rest of the flow still runs.
                String isFromRewardsDialog = getIntent().getStringExtra("isFromRewardsDialog");
                if (isFromRewardsDialog != null) {
                    switch (isFromRewardsDialog) {
                        case "MERGE": {
                            FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                            analytics.logEvent("Reward_merge_purchase", null);
                            break;
                        }
                        case "SPLIT": {
                            FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                            analytics.logEvent("Reward_split_purchase", null);
                            break;
                        }
                    }
                }

                Toast.makeText(PremiumActivity.this, "You're already a VIP member.\nEnjoy!!!", Toast.LENGTH_SHORT).show();
                // Finishing after starting HomeActivity removes this screen from the back stack,
                // so Back does not return to the purchase page.
                final Intent intent = new Intent(PremiumActivity.this, HomeActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(String error) {
                // The error text is shown as given and the activity stays open, so the user can
                // try again.
                Toast.makeText(PremiumActivity.this, error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled() {
                Toast.makeText(PremiumActivity.this, "Canceled", Toast.LENGTH_SHORT).show();
            }
        };
    }

}
