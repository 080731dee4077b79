// Stand-in for the gdt ad network's banner request: only its refresh interval.
package com.qq.e.ads;

public class AdRequest {
    int refreshSeconds;

    public void setRefresh(int seconds) {
        refreshSeconds = seconds;
    }
}
