/*
 * Shows an opaque cover bitmap the size of the view and clears it where the user drags. Each down
 * or move erases a round-capped line twice the brush radius wide. It also marks the cells of a 20
 * by 20 grid whose centres lie within the brush radius of points sampled along that line. Marked
 * cells over 400 is the progress sent to the listener. onSizeChanged builds the bitmap and calls
 * reset, so a resize restores the whole cover.
 */
package ads.unity.scratch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.easy.earnmoney.to.home.free.R;

import java.util.Arrays;

/**
 * A cover drawn over the views behind it. Touching the card scratches the cover away along the
 * finger's path; each touch tells the OnScratchListener the fraction scratched so far.
 */
public class ScratchCard extends View {

    /** Told on the UI thread, on every touch of the card, the fraction (0..1) scratched away. */
    public interface OnScratchListener {
        void onScratch(ScratchCard scratchCard, float progress);
    }

    // The scratched fraction is counted on a GRID x GRID net of cells.
    private static final int GRID = 20;

    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Row-major: cell (row, col) sits at row * GRID + col; scratchedCells counts the true entries
     * so progress needs no rescan.
     */
    private final boolean[] scratched = new boolean[GRID * GRID];
    private int scratchedCells;
    private float brush;
    private float lastX;
    private float lastY;
    private Bitmap cover;
    private Canvas coverCanvas;
    private OnScratchListener onScratchListener;

    public ScratchCard(Context context) {
        this(context, null);
    }

    public ScratchCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Brush radius, 16 dp in pixels; the stroke is twice this wide, so its edge matches the
        // radius used to mark cells.
        brush = 16 * getResources().getDisplayMetrics().density;
        // CLEAR makes drawn pixels transparent, so the views behind show through.
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeWidth(brush * 2);
    }

    public void setOnScratchListener(OnScratchListener listener) {
        onScratchListener = listener;
    }

    /** Puts the whole cover back. */
    public void reset() {
        Arrays.fill(scratched, false);
        scratchedCells = 0;
        if (cover != null) {
            // Refilling with the cover colour undoes all erasing.
            cover.eraseColor(getResources().getColor(R.color.scratch_cover));
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero-size view gets no bitmap; until one exists, touches still mark cells but erase
        // nothing.
        if (w > 0 && h > 0) {
            cover = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            coverCanvas = new Canvas(cover);
            reset();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cover != null) {
            canvas.drawBitmap(cover, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A down draws a zero-length line, which the round cap turns into a dot.
                scratch(x, y, x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                scratch(lastX, lastY, x, y);
                break;
            default:
                // Up, cancel and other actions are consumed without scratching or a listener call.
                return true;
        }
        // Saved so the next move continues from this point; moves are joined by straight segments.
        lastX = x;
        lastY = y;
        invalidate();
        if (onScratchListener != null) {
            // E.g. 100 marked cells give 100 / 400 = 0.25.
            onScratchListener.onScratch(this, (float) scratchedCells / scratched.length);
        }
        return true;
    }

    // Erases the brush's stroke from (x0, y0) to (x1, y1) and marks the cells it covers.
    private void scratch(float x0, float y0, float x1, float y1) {
        if (coverCanvas != null) {
            coverCanvas.drawLine(x0, y0, x1, y1, erasePaint);
        }
        int w = Math.max(getWidth(), 1);
        int h = Math.max(getHeight(), 1);
        float length = (float) Math.hypot(x1 - x0, y1 - y0);
        // Samples every half radius so the brush circles overlap along the line; e.g. brush 32 px
        // and a 100 px move give 6 steps, 7 points.
        int steps = Math.max(1, (int) (length / (brush / 2)));
        for (int s = 0; s <= steps; s++) {
            float px = x0 + (x1 - x0) * s / steps;
            float py = y0 + (y1 - y0) * s / steps;
            for (int row = 0; row < GRID; row++) {
                for (int col = 0; col < GRID; col++) {
                    // Cell centres scale with the current size, so the grid spans the whole view.
                    float cx = (col + 0.5f) * w / GRID;
                    float cy = (row + 0.5f) * h / GRID;
                    // Cells already marked are skipped, so each counts once and scratchedCells
                    // never exceeds 400.
                    if (!scratched[row * GRID + col] && Math.hypot(cx - px, cy - py) <= brush) {
                        scratched[row * GRID + col] = true;
                        scratchedCells++;
                    }
                }
            }
        }
    }
}
