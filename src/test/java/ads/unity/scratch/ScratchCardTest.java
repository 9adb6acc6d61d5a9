/*
 * Robolectric test of ScratchCard progress reports. Touch events go through TestApp.touch over a
 * 200 by 200 card, and the test checks the fractions passed to the scratch listener before and
 * after reset.
 */
package ads.unity.scratch;

import static com.easy.earnmoney.to.home.free.TestApp.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScratchCardTest {

    @Test
    public void scratchingPastHalfReportsMoreThanHalfAndResetStartsFromNone() {
        ScratchCard card = new ScratchCard(RuntimeEnvironment.getApplication());
        card.layout(0, 0, 200, 200);
        List<Float> reported = new ArrayList<>();
        card.setOnScratchListener((scratchCard, progress) -> reported.add(progress));

        // The zigzag runs for y = 10, 30, … 130, which is seven passes. Each pass sweeps the full
        // width at y and back at y + 10, so strokes cover rows 10 to 140 of 200 and leave the
        // bottom unscratched.
        touch(card, MotionEvent.ACTION_DOWN, 0, 10);
        for (int y = 10; y <= 130; y += 20) {
            touch(card, MotionEvent.ACTION_MOVE, 200, y);
            touch(card, MotionEvent.ACTION_MOVE, 0, y + 10);
        }
        touch(card, MotionEvent.ACTION_UP, 0, 140);

        float last = reported.get(reported.size() - 1);
        assertTrue("scratched " + last, last > 0.5f && last < 1f);
        // The first report follows the down touch alone, so it covers only a small spot.
        assertTrue(reported.get(0) < 0.05f);

        card.reset();
        reported.clear();
        touch(card, MotionEvent.ACTION_DOWN, 100, 100);
        assertEquals(1, reported.size());
        // One down touch after reset gives exactly one report, above zero but small, so the card
        // counts from nothing again.
        assertTrue("scratched " + reported.get(0), reported.get(0) > 0f && reported.get(0) < 0.05f);
    }
}
