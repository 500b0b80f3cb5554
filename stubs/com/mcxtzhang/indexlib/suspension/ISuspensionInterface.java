// Stand-in for SuspensionIndexBar's ISuspensionInterface (com.mcxtzhang.indexlib, not served).
package com.mcxtzhang.indexlib.suspension;

public interface ISuspensionInterface {
    boolean isShowSuspension();

    String getSuspensionTag();
}
