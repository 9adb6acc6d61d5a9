/*
 * Shows the clear icon of a JennyEditText while it holds any text and hides it once the text is
 * empty. Only onTextChanged acts; the calls before and after a change do nothing.
 */
package app.player.listeners;

import ads.unity.exoplayer.JennyEditText;

import android.text.Editable;
import android.text.TextWatcher;

public class EditTextWatcher implements TextWatcher {

    public final JennyEditText editText;

    public EditTextWatcher(JennyEditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count,
            int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The length is that of the full new text, not just the changed part.
        if (charSequence.length() > 0) {
            JennyEditText.setClearIconVisible(editText, true);
        } else {
            JennyEditText.setClearIconVisible(editText, false);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
