package ads.unity.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

import app.wheel.listeners.WheelResultListener;
import app.wheel.listeners.WheelSpinEndListener;
import app.wheel.model.WheelItem;

/**
 * The turning disc of LuckyWheelView: equal slices in list order, slice 0 centred at the top
 * when the rotation is 0. A spin turns the view clockwise until the chosen slice is at the top.
 */
public class PielView extends View {

  /** Told the index a spin stopped on. */
  public interface PieRotateListener {
    void rotateDone(int index);
  }

  private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF range = new RectF();
  private List<WheelItem> items = new ArrayList<>();
  private boolean isRunning;
  private PieRotateListener rotateListener;

  public PielView(Context context) {
    this(context, null);
  }

  public PielView(Context context, AttributeSet attrs) {
    super(context, attrs);
    textPaint.setColor(Color.WHITE);
    textPaint.setTextAlign(Paint.Align.CENTER);
    textPaint.setFakeBoldText(true);
  }

  /** Sets the running flag; while it is on, new spins are ignored. */
  public static void setRunning(PielView view, boolean running) {
    view.isRunning = running;
  }

  /** The listener told when a spin stops, or null. */
  public static PieRotateListener getRotateListener(PielView view) {
    return view.rotateListener;
  }

  public void setPieRotateListener(PieRotateListener listener) {
    rotateListener = listener;
  }

  public void setData(List<WheelItem> items) {
    this.items = items;
    invalidate();
  }

  /**
   * Spins to slice index with rounds full turns. With startSlow it first makes one accelerating
   * turn (WheelSpinEndListener then calls this again without it); without, it slows down to the
   * slice, and WheelResultListener reports the index.
   */
  public void rotateTo(int index, int rounds, boolean startSlow) {
    // An empty list has no slices to stop on, so the spin is dropped.
    if (isRunning || items.isEmpty()) {
      return;
    }
    // The flag stays on until setRunning(false) is called; until then further spins are ignored.
    isRunning = true;
    if (startSlow) {
      // rotation() takes an absolute angle, so this goes to 360 degrees in 0.5 s.
      animate().setInterpolator(new AccelerateInterpolator()).setDuration(500L)
          .setListener(new WheelSpinEndListener(this, index, rounds)).rotation(360f).start();
      return;
    }
    float sweep = 360f / items.size();
    // Slice i is centred i * sweep clockwise from the top, so an absolute rotation of 360 - i *
    // sweep brings it to the top. E.g. 8 slices with index 2 and 3 rounds give 1080 + 270 = 1350;
    // index 0 gives 1080.
    float target = rounds * 360f + (360f - index * sweep) % 360f;
    // The spin takes 1 s per round plus 0.9 s, e.g. 3.9 s for 3 rounds.
    animate().setInterpolator(new DecelerateInterpolator()).setDuration(rounds * 1000L + 900L)
        .setListener(new WheelResultListener(this, index)).rotation(target).start();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (items.isEmpty()) {
      return;
    }
    float cx = getWidth() / 2f;
    float cy = getHeight() / 2f;
    float radius = Math.min(cx, cy);
    range.set(cx - radius, cy - radius, cx + radius, cy + radius);
    // The text scales with the wheel, at a seventh of the radius.
    textPaint.setTextSize(radius / 7f);
    float sweep = 360f / items.size();
    for (int i = 0; i < items.size(); i++) {
      WheelItem item = items.get(i);
      slicePaint.setColor(item.color);
      // In drawArc, -90 is the top. Each slice spans sweep centred on i * sweep, e.g. with 4
      // slices slice 0 runs from -135 to -45.
      canvas.drawArc(range, -90f - sweep / 2 + i * sweep, sweep, true, slicePaint);
      if (item.label != null) {
        canvas.save();
        // The label turns with its slice and sits at 70% of the radius above the centre.
        canvas.rotate(i * sweep, cx, cy);
        canvas.drawText(item.label, cx, cy - radius * 0.7f, textPaint);
        canvas.restore();
      }
    }
  }
}
