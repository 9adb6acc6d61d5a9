package ads.unity.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.List;

import app.wheel.model.WheelItem;

/**
 * The prize wheel: hosts a PielView and passes on the index each spin stops on.
 */
public class LuckyWheelView extends FrameLayout implements PielView.PieRotateListener {

  /** Told once, on the UI thread, the index the wheel stopped on. */
  public interface OnStopListener {
    void onStop(int index);
  }

  private final PielView pielView;
  private OnStopListener onStopListener;
  /**
   * A spin makes three full turns unless setRound changes it.
   */
  private int round = 3;

  public LuckyWheelView(Context context) {
    this(context, null);
  }

  public LuckyWheelView(Context context, AttributeSet attrs) {
    super(context, attrs);
    pielView = new PielView(context);
    pielView.setPieRotateListener(this);
    // The disc fills this view, so the wheel's size is the size of this layout.
    addView(pielView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  public void setData(List<WheelItem> items) {
    pielView.setData(items);
  }

  public void setLuckyRoundItemSelectedListener(OnStopListener listener) {
    onStopListener = listener;
  }

  /** Full turns of the next spin. */
  public void setRound(int round) {
    this.round = round;
  }

  /** Spins until slice index is at the top; ignored while a spin runs. */
  public void spinTo(int index) {
    // Starts slow, so the spin first makes one accelerating turn before slowing onto the slice.
    pielView.rotateTo(index, round, true);
  }

  @Override
  public void rotateDone(int index) {
    if (onStopListener != null) {
      onStopListener.onStop(index);
    }
  }
}
