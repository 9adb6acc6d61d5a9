/*
 * Touch listener that returns true for every event, consuming it so the view's own onTouchEvent
 * does not run.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.easy.earnmoney.to.home.free.ActivityScratch;

public class ScratchTouchBlocker implements View.OnTouchListener {

    public ScratchTouchBlocker(ActivityScratch activity) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
