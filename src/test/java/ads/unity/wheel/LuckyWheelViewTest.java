/*
 * Robolectric test of a LuckyWheelView spin. A ten-slice wheel inside a real activity is sent to
 * index 7, and the main looper is idled for five seconds. The test then checks the selection
 * listener ran once, on the main thread, with 7, and that the first child came to rest at the
 * matching rotation.
 */
package ads.unity.wheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.wheel.model.WheelItem;

@RunWith(RobolectricTestRunner.class)
public class LuckyWheelViewTest {

    @Test
    public void spinStopsOnTheIndexItWasSentToAndReportsItOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LuckyWheelView wheel = new LuckyWheelView(activity);
        // The layout params give the wheel a 400 by 400 size inside the activity.
        activity.setContentView(wheel, new ViewGroup.LayoutParams(400, 400));
        List<WheelItem> items = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            WheelItem item = new WheelItem();
            item.label = "" + i * 5;
            // Each slice is opaque, since the top byte is forced to FF. The largest value, 9 ×
            // 0x151515 = 0xBDBDBD, stays within the low three bytes.
            item.color = 0xFF000000 | i * 0x151515;
            items.add(item);
        }
        wheel.setData(items);
        List<Integer> stops = new ArrayList<>();
        wheel.setLuckyRoundItemSelectedListener(index -> {
            assertTrue(Looper.myLooper() == Looper.getMainLooper());
            stops.add(index);
        });

        // Three full rounds are asked for, yet the rotation checked below is under one turn, so
        // the rounds leave no trace in it.
        wheel.setRound(3);
        wheel.spinTo(7);
        // a second spin asked for while the first runs is ignored
        wheel.spinTo(2);
        // Moving the main looper's clock on by five seconds lets the spin run to its end and the
        // listener fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        // Ten slices make 36 degrees each, so index 7 gives 360 − 252 = 108 degrees.
        assertEquals(List.of(7), stops);
        // slice 7 of 10 is under the pointer at the top: turned 7 slices of 36 degrees back
        assertEquals(360 - 7 * 36, wheel.getChildAt(0).getRotation(), 0.01f);
    }
}
