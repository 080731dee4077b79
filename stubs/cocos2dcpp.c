/* Stand-in for the cocos2d-x game's native library (libcocos2dcpp.so): empty, so that
 * GameMain's System.loadLibrary("cocos2dcpp") finds a library to load in the host. */
