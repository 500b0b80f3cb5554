/*
 * Receives countdown text, changes in running state and the finish signal from the timers.
 */
package live;

public interface RedPackCountdownCallback {
    void showTime(String time);
    void onRunningChanged(boolean isRunning);
    void onFinish();
}
