/*
 * Touch listener that returns false for every event, leaving it unconsumed so the view's own
 * onTouchEvent still runs.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.easy.earnmoney.to.home.free.ActivityScratch;

public class ScratchTouchPassthrough implements View.OnTouchListener {

    public ScratchTouchPassthrough(ActivityScratch activity) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
