// Stand-in for the older ads SDK's billing form (the SDK is not served); see README, "Stand-ins".
// Only the flag the open-app manager reads: with no store here the form is never shown.
package ads;

public final class BillingForm {
    public static volatile boolean isShowForm = false;

    private BillingForm() {
    }
}
