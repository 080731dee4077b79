// Stand-in for the gdt ad network's banner sizes.
package com.qq.e.ads;

public enum AdSize {
    BANNER
}
