/*
 * Builds the content of a navigation drawer: a header image, a title and six menu rows. Each size
 * is scaled from pixel figures on a 720x1280 reference to the base screen size held by AdManager2.
 * Row taps go to a listener as positions 1 to 6. The host must call setupDrawer, which stores the
 * DrawerLayout and the listener and wires a DrawerToggle to the toolbar. onCreateView also starts
 * a five-second AdCountdownTimer that ticks each second.
 */
package ads.unity.vaef;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import app.ads.AdManager2;
import app.ui.binding.ProfileMenuBindingBase;
import app.ui.main.AdCountdownTimer;
import app.ui.main.DrawerSyncRunnable;
import app.ui.main.DrawerToggle;

import com.easy.earnmoney.to.home.free.R;

public class DrawerFragment extends Fragment implements View.OnClickListener {
    /**
     * Set in onCreateView, and onClick compares the clicked view against its six row layouts.
     */
    public ProfileMenuBindingBase binding;

    public DrawerLayout drawerLayout;
    public DrawerToggle drawerToggle;
    /**
     * Singleton that supplies the base screen width and height used for scaling, and the typeface
     * for every text view.
     */
    public AdManager2 screen = AdManager2.getInstance();
    public DrawerItemListener itemListener;

    public interface DrawerItemListener {
        public void onItemSelected(int position);
    }

    /**
     * Must run before any row is tapped, because onClick calls itemListener without checking it
     * for null.
     */
    public void setupDrawer(int fragmentId, DrawerLayout drawerLayout, Toolbar toolbar, DrawerItemListener itemListener) {
        getActivity().findViewById(fragmentId);
        this.drawerLayout = drawerLayout;
        this.itemListener = itemListener;
        drawerToggle = new DrawerToggle(DrawerFragment.this, getActivity(), DrawerFragment.this.drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        // Tint the drawer arrow icon white
        DrawerArrowDrawable arrowDrawable = drawerToggle.getDrawerArrowDrawable();
        // The arrow paint is recoloured only when its colour differs, and invalidateSelf then
        // redraws the icon.
        int arrowColor = Color.parseColor("#ffffff");
        if (arrowColor != arrowDrawable.getPaint().getColor()) {
            arrowDrawable.getPaint().setColor(arrowColor);
            arrowDrawable.invalidateSelf();
        }
        // The toggle follows the drawer's open and close events. Posting the DrawerSyncRunnable
        // puts it on the UI thread's queue, so it runs after the current pass.
        DrawerFragment.this.drawerLayout.setDrawerListener(drawerToggle);
        DrawerFragment.this.drawerLayout.post(new DrawerSyncRunnable(DrawerFragment.this));

    }

    @Override
    public void onClick(View view) {
        // Views are compared by identity, and a view that matches none of the six rows is ignored.
        // Positions start at 1, not 0.
        if (view == binding.layoutItem1) {
            itemListener.onItemSelected(1);
        } else if (view == binding.layoutItem2) {
            itemListener.onItemSelected(2);
        } else if (view == binding.layoutItem3) {
            itemListener.onItemSelected(3);
        } else if (view == binding.layoutItem4) {
            itemListener.onItemSelected(4);
        } else if (view == binding.layoutItem5) {
            itemListener.onItemSelected(5);
        } else if (view == binding.layoutItem6) {
            itemListener.onItemSelected(6);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_drawer, container, false);
        // Integer scaling from a 1280-pixel reference height. With baseHeight 1920, 100*1920/1280
        // gives 150 px per row. Multiplying before dividing keeps the precision that dividing
        // first would lose.
        int rowHeight = 100 * screen.baseHeight / 1280;
        // One LayoutParams object is shared by all six rows, so they keep the same size.
        LinearLayout.LayoutParams rowPam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rowHeight);
        binding.layoutItem1.setLayoutParams(rowPam);
        binding.layoutItem2.setLayoutParams(rowPam);
        binding.layoutItem3.setLayoutParams(rowPam);
        binding.layoutItem4.setLayoutParams(rowPam);
        binding.layoutItem5.setLayoutParams(rowPam);
        binding.layoutItem6.setLayoutParams(rowPam);

        // Icons are square and sized from the height. Their side margins scale from the 720-pixel
        // reference width: with baseWidth 1080, 20*1080/720 gives 30 px.
        int itemWidth = 50 * screen.baseHeight / 1280;
        LinearLayout.LayoutParams itemPam = new LinearLayout.LayoutParams(itemWidth, itemWidth);
        itemPam.rightMargin = itemPam.leftMargin = 20 * screen.baseWidth / 720;
        binding.imageItem1.setLayoutParams(itemPam);
        binding.imageItem2.setLayoutParams(itemPam);
        binding.imageItem3.setLayoutParams(itemPam);
        binding.imageItem4.setLayoutParams(itemPam);
        binding.imageItem5.setLayoutParams(itemPam);
        binding.imageItem6.setLayoutParams(itemPam);

        // The size is given in raw pixels, so the value already scaled here is not scaled again by
        // density. With baseWidth 1080 the text is 45 px.
        binding.textItem1.setTextSize(TypedValue.COMPLEX_UNIT_PX, 30 * screen.baseWidth / 720);
        binding.textItem2.setTextSize(TypedValue.COMPLEX_UNIT_PX, 30 * screen.baseWidth / 720);
        binding.textItem3.setTextSize(TypedValue.COMPLEX_UNIT_PX, 30 * screen.baseWidth / 720);
        binding.textItem4.setTextSize(TypedValue.COMPLEX_UNIT_PX, 30 * screen.baseWidth / 720);
        binding.textItem5.setTextSize(TypedValue.COMPLEX_UNIT_PX, 30 * screen.baseWidth / 720);
        binding.textItem6.setTextSize(TypedValue.COMPLEX_UNIT_PX, 30 * screen.baseWidth / 720);
        binding.textItem1.setTypeface(screen.typeface);
        binding.textItem2.setTypeface(screen.typeface);
        binding.textItem3.setTypeface(screen.typeface);
        binding.textItem4.setTypeface(screen.typeface);
        binding.textItem5.setTypeface(screen.typeface);
        binding.textItem6.setTypeface(screen.typeface);
        // Each row reports its taps to this fragment's onClick.
        binding.layoutItem1.setOnClickListener(this);
        binding.layoutItem2.setOnClickListener(this);
        binding.layoutItem3.setOnClickListener(this);
        binding.layoutItem4.setOnClickListener(this);
        binding.layoutItem5.setOnClickListener(this);
        binding.layoutItem6.setOnClickListener(this);


        binding.textTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 35 * screen.baseWidth / 720);
        binding.textTitle.setTypeface(screen.typeface);
        // The header image is square, 150 units of the 1280 reference height per side, with its
        // margins scaled the same way as the rows.
        int ivWidth = 150 * screen.baseHeight / 1280;
        LinearLayout.LayoutParams hPam = new LinearLayout.LayoutParams(ivWidth, ivWidth);
        hPam.topMargin = 25 * screen.baseHeight / 1280;
        hPam.bottomMargin = 15 * screen.baseHeight / 1280;
        hPam.leftMargin = 20 * screen.baseWidth / 720;
        binding.imageHeader.setLayoutParams(hPam);

        LinearLayout.LayoutParams tPam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tPam.leftMargin = 20 * screen.baseWidth / 720;
        tPam.bottomMargin = 25 * screen.baseHeight / 1280;
        binding.textTitle.setLayoutParams(tPam);
        // Starts a countdown of 5000 ms with 1000 ms intervals that is given this fragment.
        new AdCountdownTimer(this, 5000L, 1000L).start();
        return binding.getRoot();
    }
}
