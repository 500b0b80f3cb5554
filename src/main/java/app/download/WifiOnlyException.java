/*
 * An IOException with a fixed message and no fields, so it carries no network details.
 */
package app.download;

import java.io.IOException;

/**
 * 仅允许wifi网络而当前连接网络不符合而抛出该异常
 * */
public class WifiOnlyException extends IOException {

    public WifiOnlyException() {
        super("Only allows downloading this task on the wifi network type!");
    }
}
