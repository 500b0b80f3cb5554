package com.vhall.framework;

/**
 * The live SDK's entry: init, user info and the message service of PelvadorBaseSDK, as one shared
 * instance.
 */
public class PelvadorSDK extends PelvadorBaseSDK {
    private static PelvadorSDK sdk;

    public static synchronized PelvadorSDK getInstance() {
        if (sdk == null) {
            sdk = new PelvadorSDK();
            newInstance(sdk);
        }
        return sdk;
    }
}
