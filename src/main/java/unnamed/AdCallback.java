/*
 * Receives countdown ticks, one int per call.
 */
package unnamed;

/**
 * 倒计时回调
 */
public interface AdCallback {

    void onTimerTick(int tick);
}
