/*
 * Draws a circular progress indicator: a full track circle, then an arc from the top that sweeps
 * clockwise in proportion to progress over max. setRingWidth switches both paints between stroke
 * and fill and sets their width. onDraw insets the arc bounds by half that width so a stroke stays
 * inside the padding.
 */
package ads.unity.exoplayer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.easy.earnmoney.to.home.free.R;

/**
 * A round progress of 0..max (100 unless set): a ring of ringWidth pixels, or a filled pie when
 * ringWidth is 0.
 */
public class TimeProgress extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF range = new RectF();
    private float ringWidth;
    private int progress;
    private int max = 100;

    public TimeProgress(Context context) {
        this(context, null);
    }

    public TimeProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(getResources().getColor(R.color.progress_track));
        progressPaint.setColor(getResources().getColor(R.color.colorAccent));
        setRingWidth(8 * getResources().getDisplayMetrics().density);
    }

    public void setRingWidth(float ringWidth) {
        this.ringWidth = ringWidth;
        // A positive width draws outlines; zero or less fills, and onDraw then passes useCenter so
        // both arcs become pie wedges.
        Paint.Style style = ringWidth > 0 ? Paint.Style.STROKE : Paint.Style.FILL;
        trackPaint.setStyle(style);
        progressPaint.setStyle(style);
        trackPaint.setStrokeWidth(ringWidth);
        progressPaint.setStrokeWidth(ringWidth);
        invalidate();
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamped against the max set at this moment; a later setMax does not re-clamp a stored
        // value.
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so insetting by half its width keeps the ring inside
        // the view.
        float inset = ringWidth / 2;
        range.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        boolean pie = ringWidth <= 0;
        canvas.drawArc(range, 0, 360, pie, trackPaint);
        // -90 degrees starts at twelve o'clock; e.g. progress 25 of max 100 sweeps 90 degrees,
        // ending at three o'clock.
        canvas.drawArc(range, -90, progress * 360f / max, pie, progressPaint);
    }
}
