/*
 * Signs the user in to Google with email and full Drive access, then builds a Drive API client for
 * that account and runs a file query in the background. onCreate either reuses the last signed-in
 * account or shows the sign-in button, whose click listener is given the sign-in client and
 * request code 1; onActivityResult takes the result for code 1 and passes the account to
 * handleSignedInAccount. That method turns the account into a GoogleAccountCredential, wraps it in
 * a Drive client and hands that to DriveFetcher, whose FetchCallable runs on the fetcher's
 * executor. A success goes to FileListListener and a failure is logged. Views are looked up
 * through the viewCache map.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.browse.googledrive;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import callables.FetchCallable;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.common.base.Preconditions;
import com.pdfreader.scanner.pdfviewer.R;

import common.FileListListener;

import drivefetch.BackButtonListener;
import drivefetch.DriveFetcher;

import kotlin.collections.CollectionsKt;

import io.SignInClickListener;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class DriveActivity extends AppCompatActivity {

    public final List<String> driveScopes = CollectionsKt.listOf("https://www.googleapis.com/auth/drive.metadata.readonly");

    public static final int NO_FLAGS = 0;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Calls findViewById only the first time an id is asked for. A view that is found is stored in
     * viewCache, but a null result is not stored, so a missing id is searched again on every call.
     */
    public View findCachedView(int resId) {
        Map<Integer, View> map = viewCache;
        View view = map.get(resId);
        if (view != null) {
            return view;
        }
        View found = findViewById(resId);
        if (found != null) {
            map.put(resId, found);
        } else {
            found = null;
        }
        return found;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the value passed to SignInClickListener in onCreate. A result other
        // than RESULT_OK is ignored, so the button's visibility stays as it was.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                SignInButton signInButton = (SignInButton) findCachedView(R.id.btn_sign_in_google);
                // The button is hidden before the result is read. The catch below makes it visible
                // again if getResult throws, so it stays hidden only after a successful sign-in.
                signInButton.setVisibility(View.GONE);
                GoogleSignInAccount account = task.getResult(ApiException.class);
                handleSignedInAccount(account);
            } catch (ApiException e) {
                SignInButton signInButton = (SignInButton) findCachedView(R.id.btn_sign_in_google);
                signInButton.setVisibility(View.VISIBLE);
                Log.d("DriveSignIn", "handleSignInResult: error = " + e);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drive);

        TextView textView = (TextView) findCachedView(R.id.toolbar_name_tv);
        textView.setText("Google Drive");

        ImageView imageView = (ImageView) findCachedView(R.id.toolbar_btn_back);
        imageView.setOnClickListener(new BackButtonListener(this, 0));

        // Sign-in asks for email plus the full drive scope, while handleSignedInAccount builds its
        // credential with the narrower drive.file scope.
        GoogleSignInOptions gso = (new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN))
                .requestEmail()
                .requestScopes(new Scope("https://www.googleapis.com/auth/drive"))
                .build();
        GoogleSignInClient signInClient = GoogleSignIn.getClient(this, gso);

        // A previous sign-in is reused without any user action, so the fetch starts straight from
        // onCreate. Otherwise nothing loads until the button flow reaches onActivityResult.
        GoogleSignInAccount lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(this);
        if (lastSignedInAccount != null) {
            SignInButton signInButton = (SignInButton) findCachedView(R.id.btn_sign_in_google);
            signInButton.setVisibility(View.GONE);
            handleSignedInAccount(lastSignedInAccount);
        } else {
            SignInButton signInButton = (SignInButton) findCachedView(R.id.btn_sign_in_google);
            signInButton.setVisibility(View.VISIBLE);
        }

        SignInButton signInButton = (SignInButton) findCachedView(R.id.btn_sign_in_google);
        // The listener is attached in both branches, so the button can be clicked whenever it is
        // visible.
        signInButton.setOnClickListener(new SignInClickListener(signInClient, this, 1));

    }

    public final void handleSignedInAccount(GoogleSignInAccount account) {
        String displayName = account.getDisplayName();
        Log.d("DriveSignIn", "process: name = " + displayName);

        Set<String> scopeToken = Collections.singleton("https://www.googleapis.com/auth/drive.file");

        Preconditions.checkArgument(scopeToken != null && scopeToken.iterator().hasNext());
        String prefix = "oauth2: ";
        Object delimiter = String.valueOf(' ');
        Objects.requireNonNull(delimiter);
        Iterator it = scopeToken.iterator();
        StringBuilder stringBuilder = new StringBuilder();
        // Joins the scopes with the delimiter
        try {
            if (it.hasNext()) {
                Object next = it.next();
                Objects.requireNonNull(next);
                ((Appendable) stringBuilder).append(next instanceof CharSequence ? (CharSequence) next : next.toString());

                while (it.hasNext()) {
                    ((Appendable) stringBuilder).append((CharSequence) delimiter);
                    Object next2 = it.next();
                    Objects.requireNonNull(next2);
                    ((Appendable) stringBuilder).append(next2 instanceof CharSequence ? (CharSequence) next2 : next2.toString());
                }
            }
        } catch (IOException e) {
            // Appendable.append declares IOException but StringBuilder never throws it. A failure
            // here would be rethrown as an error rather than continuing with a partial scope.
            throw new AssertionError(e);
        }
        String scope = prefix + stringBuilder.toString();

        GoogleAccountCredential credential = new GoogleAccountCredential(this, scope);

        // getAccount may return null, in which case a null account name is set on the credential.
        Account googleAccount = account.getAccount();
        String accountName;
        if (googleAccount == null) {
            accountName = null;
        } else {
            accountName = googleAccount.name;
        }

        credential.setSelectedAccountName(accountName);

        NetHttpTransport httpTransport = new NetHttpTransport();
        GsonFactory jsonFactory = new GsonFactory();

        Drive.Builder driveBuilder = new Drive.Builder(httpTransport, jsonFactory, credential);
        driveBuilder.setApplicationName(getString(R.string.app_name));

        Drive drive = driveBuilder.build();

        DriveFetcher fetcherDrive = new DriveFetcher(drive);

        // Tasks.call runs FetchCallable on the executor held by the fetcher rather than inline,
        // and the listeners receive its outcome.
        Tasks.call(fetcherDrive.executor, new FetchCallable(fetcherDrive, 1))
                .addOnSuccessListener(FileListListener.INSTANCE)
                .addOnFailureListener(e -> Log.e("DriveSignIn", "Unable to query files.", e));

    }
}
