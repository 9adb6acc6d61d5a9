/*
 * Binds the web view layout. sViewsWithIds maps six ids to slots 1 to 6, the public constructor
 * lets mapBindings fill a seven-slot array, and the private constructor casts the slots for
 * WebViewBinding and keeps the root LinearLayout from slot 0. invalidateAll then flags a rebind,
 * and executeBindings clears that flag under the same lock.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.easy.earnmoney.to.home.free.R;

import androidx.databinding.DataBindingComponent;

public class WebViewBindingImpl extends WebViewBinding  {
    public long mDirtyFlags = -1L;

    public WebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: six id entries plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewsWithIds));
    }

    // Receives the views found in the layout, indexed as in sViewsWithIds
    private WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.webkit.WebView) bindings[4]
        );
        // Slot 0, the root layout, is not in sViewsWithIds, so it is stored here instead of being
        // passed to the superclass.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so the binding can be
        // found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags ;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
                sViewsWithIds.put(R.id.banner, 2);
                sViewsWithIds.put(R.id.main_linear, 3);
                sViewsWithIds.put(R.id.webview, 4);
                // The text view's id is taken from com.google.firebase.R instead of the app's R;
                // the view found under it fills slot 5, which becomes textView.
                sViewsWithIds.put(com.google.firebase.R.id.text, 5);
                sViewsWithIds.put(R.id.adbar, 6);
    }
    public final android.widget.LinearLayout rootLayout;

}
