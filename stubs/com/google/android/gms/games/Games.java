// Stand-in for the games service's leaderboards: scores are kept in this process.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

public class Games {

    public static class Leaderboards {
        public static final String ACTION_SHOW_ALL = "com.google.android.gms.games.SHOW_LEADERBOARDS";
        /** The best score submitted to each leaderboard id. */
        public static final Map<String, Long> scores = new HashMap<>();

        public static Intent getAllLeaderboardsIntent(GoogleApiClient client) {
            if (!client.isConnected())
                throw new IllegalStateException("GoogleApiClient is not connected");
            return new Intent(ACTION_SHOW_ALL);
        }

        public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
            if (!client.isConnected())
                throw new IllegalStateException("GoogleApiClient is not connected");
            // Keeps the best score in this process's map; the real games service sends it to its
            // servers instead.
            scores.merge(leaderboardId, score, Math::max);
        }
    }
}
