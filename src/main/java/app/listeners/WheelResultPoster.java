/*
 * Runnable that keeps the index at which the wheel stopped as prize; when run, it posts a
 * WheelResultRunnable to the wheel's UI thread.
 */
package app.listeners;

public class WheelResultPoster implements Runnable {
    public final WheelSpinListener listener;
    public final int prize;

    public WheelResultPoster(WheelSpinListener listener, final int prize) {
        this.listener = listener;
        this.prize = prize;
    }

    public void run() {
        this.listener.wheel.runOnUiThread(new WheelResultRunnable(this));
    }

}
