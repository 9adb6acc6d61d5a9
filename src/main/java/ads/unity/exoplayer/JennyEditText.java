/*
 * Shows a tappable clear icon at the end of a text field. The icon is built once, sized to its own
 * bounds, and a text watcher is attached at construction. setClearIconVisible puts the icon into
 * the end compound-drawable slot or takes it out, and onTouchEvent empties the field when a
 * touch-up lands in that slot.
 */
package ads.unity.exoplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import app.player.listeners.EditTextWatcher;

/**
 * An EditText with a clear icon at its end while it holds text; tapping the icon empties it.
 */
public class JennyEditText extends EditText {

    private final Drawable clearIcon;

    public JennyEditText(Context context) {
        this(context, null);
    }

    public JennyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // mutate gives this view its own copy of the drawable's state, so setTintColor does not
        // tint other users of the same system drawable.
        clearIcon = context.getDrawable(android.R.drawable.ic_menu_close_clear_cancel).mutate();
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        addTextChangedListener(new EditTextWatcher(this));
    }

    /** Tints the clear icon. */
    public void setTintColor(int color) {
        clearIcon.setTint(color);
    }

    public static void setClearIconVisible(JennyEditText editText, boolean visible) {
        Drawable[] drawables = editText.getCompoundDrawables();
        // The compound drawables come as left, top, right, bottom; only the right slot changes,
        // and the other three are passed back as they were.
        editText.setCompoundDrawables(drawables[0], drawables[1], visible ? editText.clearIcon : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit zone is the icon-wide strip just inside the right padding; e.g. width 400,
        // padding 16 and icon 48 mean any x of 336 or more clears the text.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - clearIcon.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
