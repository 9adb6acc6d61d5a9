/*
 * Binds the home screen's navigation drawer layout to typed view fields. The static sViewsWithIds
 * table maps each layout id to a slot. The public constructor has mapBindings fill a 65-slot array
 * from the root view, and the private constructor casts each slot to its view type and hands them
 * to NavigationDrawerBinding. Construction ends with invalidateAll, which marks the binding dirty
 * and asks for a rebind; executeBindings later clears mDirtyFlags, and hasPendingBindings reports
 * whether that has happened. Every read and write of mDirtyFlags goes through synchronized(this).
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.easy.earnmoney.to.home.free.R;

import androidx.databinding.DataBindingComponent;

public class HomeBindingImpl extends NavigationDrawerBinding  {
    /**
     * Starts at all bits set so a binding counts as pending before invalidateAll runs. After the first
     * executeBindings it is 0 until invalidateAll sets it again.
     */
    public long mDirtyFlags = -1L;

    public HomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and puts each view whose id is a key in
        // sViewsWithIds into the slot that table gives it, for example the view with R.id.toolbar
        // into slot 2. The size 65 is one more than the largest slot, 64, so every slot fits in
        // the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 65, sViewsWithIds));
    }

    // Receives the views found in the layout, indexed as in sViewsWithIds
    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class the layout declares at that id, or a
        // ClassCastException is thrown while the binding is built. The casts run in the order of
        // the superclass constructor's parameters, not in slot order, so bindings[64] (adbar)
        // comes first. The 0 passed as the local field count means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[64]
                , (android.widget.ImageView) bindings[63]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[35]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[16]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[52]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[41]
                , (android.widget.ImageView) bindings[47]
                , (android.widget.ImageView) bindings[56]
                , (android.widget.ImageView) bindings[61]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[59]
                , (android.widget.LinearLayout) bindings[58]
                , (android.widget.TextView) bindings[60]
                , (android.widget.TextView) bindings[62]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[49]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[54]
                , (android.widget.LinearLayout) bindings[53]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[57]
                , (android.widget.ImageView) bindings[44]
                , (android.widget.LinearLayout) bindings[43]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[48]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[42]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[50]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[27]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[32]
        );
        // Slot 0 has no entry in sViewsWithIds, so the data binding library found the drawer by
        // the tag the layout gives its root; clearing that tag leaves the view untagged once
        // mapping is done.
        this.drawerLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so code holding only the
        // view can get back to the binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after every field is set, so the first rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll
     * until the next run; any nonzero flag bit counts.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0 under the lock, then calls requestRebind outside it, so scheduling the rebind
     * does not happen while this binding's monitor is held.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Copies and clears mDirtyFlags in one locked step, so an invalidateAll that lands afterwards
     * sets the flag again and is not lost. No view is written here, so a run only marks the
     * binding as up to date.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags ;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Maps each layout id to its slot in the array mapBindings returns. Its 64 entries use slots 1
     * to 64, and slot 0 is the root drawer, which has no id entry.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must agree with the indexes the private constructor casts. toolbar at
        // slot 2 is cast to Toolbar there, so changing only one side passes the wrong view to the
        // superclass.
        sViewsWithIds.put(R.id.toolbar, 2);
                sViewsWithIds.put(R.id.top_linear, 3);
                sViewsWithIds.put(R.id.top1, 15);
                sViewsWithIds.put(R.id.top2, 34);
                sViewsWithIds.put(R.id.top3, 50);
                // banner and adbar take the highest slots, 63 and 64, and are the first two views
                // passed to the superclass.
                sViewsWithIds.put(R.id.banner, 63);
                sViewsWithIds.put(R.id.adbar, 64);
                sViewsWithIds.put(R.id.main_linear, 1);
                sViewsWithIds.put(R.id.coin_linear, 4);
                sViewsWithIds.put(R.id.name_linear, 7);
                sViewsWithIds.put(R.id.name, 8);
                sViewsWithIds.put(R.id.number, 9);
                sViewsWithIds.put(R.id.edit, 10);
                sViewsWithIds.put(R.id.diamond_linear, 11);
                sViewsWithIds.put(R.id.diamond_header, 16);
                sViewsWithIds.put(R.id.icon8, 17);
                sViewsWithIds.put(R.id.linear1, 14);
                sViewsWithIds.put(R.id.daily_linear, 18);
                sViewsWithIds.put(R.id.daily_value, 22);
                sViewsWithIds.put(R.id.linear2, 33);
                sViewsWithIds.put(R.id.video_linear, 23);
                sViewsWithIds.put(R.id.video_value, 27);
                sViewsWithIds.put(R.id.videoad_linear, 28);
                sViewsWithIds.put(R.id.videoad_value, 32);
                sViewsWithIds.put(R.id.coin_header, 35);
                sViewsWithIds.put(R.id.spin_linear, 37);
                sViewsWithIds.put(R.id.spin_value, 42);
                sViewsWithIds.put(R.id.linear3, 49);
                sViewsWithIds.put(R.id.scratch_linear, 43);
                sViewsWithIds.put(R.id.scratch_value, 48);
                sViewsWithIds.put(R.id.coin_extra_header, 51);
                sViewsWithIds.put(R.id.icon10, 52);
                sViewsWithIds.put(R.id.rate_linear, 53);
                sViewsWithIds.put(R.id.rate_value, 57);
                sViewsWithIds.put(R.id.invite_linear, 58);
                sViewsWithIds.put(R.id.invite_value, 62);
                sViewsWithIds.put(R.id.coin_icon, 5);
                sViewsWithIds.put(R.id.coin_text, 6);
                sViewsWithIds.put(R.id.icon9, 36);
                sViewsWithIds.put(R.id.diamond_icon, 12);
                sViewsWithIds.put(R.id.diamond_text, 13);
                sViewsWithIds.put(R.id.icon1, 21);
                sViewsWithIds.put(R.id.daily_icon, 19);
                sViewsWithIds.put(R.id.daily_text, 20);
                sViewsWithIds.put(R.id.icon2, 26);
                sViewsWithIds.put(R.id.video_icon, 24);
                sViewsWithIds.put(R.id.video_text, 25);
                sViewsWithIds.put(R.id.icon3, 31);
                sViewsWithIds.put(R.id.videoad_icon, 29);
                sViewsWithIds.put(R.id.videoad_text, 30);
                sViewsWithIds.put(R.id.icon4, 41);
                sViewsWithIds.put(R.id.spin_icon, 38);
                sViewsWithIds.put(R.id.spin_text, 39);
                sViewsWithIds.put(R.id.spin_upto, 40);
                sViewsWithIds.put(R.id.icon5, 47);
                sViewsWithIds.put(R.id.scratch_icon, 44);
                sViewsWithIds.put(R.id.scratch_text, 45);
                sViewsWithIds.put(R.id.scratch_upto, 46);
                sViewsWithIds.put(R.id.icon6, 56);
                sViewsWithIds.put(R.id.rate_icon, 54);
                sViewsWithIds.put(R.id.rate_text, 55);
                sViewsWithIds.put(R.id.icon7, 61);
                sViewsWithIds.put(R.id.invite_icon, 59);
                sViewsWithIds.put(R.id.invite_text, 60);
    }

}
