package com.vhall.framework;

/**
 * The live SDK's entry: init, user info and the message service of VhallBaseSDK, as one shared
 * instance.
 */
public class VhallSDK extends VhallBaseSDK {
    private static VhallSDK sdk;

    public static synchronized VhallSDK getInstance() {
        if (sdk == null) {
            sdk = new VhallSDK();
            newInstance(sdk);
        }
        return sdk;
    }
}
