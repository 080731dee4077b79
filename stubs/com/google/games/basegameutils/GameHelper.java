// Stand-in for the games service's sign-in helper: signing in succeeds when a Google account is
// on the device and fails otherwise; the listener is told on the main looper.
package com.google.games.basegameutils;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public class GameHelper {
    public static final int CLIENT_GAMES = 1;
    public static final int RC_RESOLVE = 9001;

    public interface GameHelperListener {
        void onSignInFailed();

        void onSignInSucceeded();
    }

    private final Activity activity;
    private final GoogleApiClient client = new GoogleApiClient();
    private GameHelperListener listener;
    private boolean connectOnStart = true;

    /**
     * The clients flags are ignored here, whereas the real helper uses them to choose which APIs
     * its client connects to.
     */
    public GameHelper(Activity activity, int clients) {
        this.activity = activity;
    }

    public void setup(GameHelperListener listener) {
        this.listener = listener;
    }

    /**
     * The passed activity is ignored here, whereas the real helper adopts it as its current
     * activity.
     */
    public void onStart(Activity act) {
        if (connectOnStart)
            connect();
    }

    public void onStop() {
        client.setConnected(false);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RC_RESOLVE && resultCode == Activity.RESULT_OK)
            connect();
    }

    public void beginUserInitiatedSignIn() {
        connectOnStart = true;
        connect();
    }

    public void signOut() {
        connectOnStart = false;
        client.setConnected(false);
    }

    public boolean isSignedIn() {
        return client.isConnected();
    }

    public GoogleApiClient getApiClient() {
        return client;
    }

    private void connect() {
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean ok = AccountManager.get(activity).getAccountsByType("com.google").length > 0;
            client.setConnected(ok);
            if (ok)
                listener.onSignInSucceeded();
            else
                listener.onSignInFailed();
        });
    }
}
