package com.util;

/**
 * What the native game asks of the Java side.
 */
public interface JniCall {
    /**
     * The native game reaches this through JniUtil.callRank.
     */
    void jniCallRank(int actionCode, int stage, int score1, int score2);
}
