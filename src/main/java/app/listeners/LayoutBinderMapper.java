/*
 * Tells the Android data binding library which binding class to build for each of 22 layouts.
 * layoutIds turns a layout resource id into a local index from 1 to 22. layoutTags turns a root
 * tag such as "layout/main_activity_0" back into the resource id. getDataBinder looks up the
 * layout, requires the root view to carry the matching tag, and then constructs the binding.
 * getLayoutId answers the reverse query from tag to id. collectDependencies also hands the library
 * the base adapters mapper.
 */
package app.listeners;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.easy.earnmoney.to.home.free.R;

import app.ui.binding.AdbarBindingImpl;
import app.ui.binding.ActionBindingImpl;
import app.ui.binding.ChangePasswordBindingImpl;
import app.ui.binding.EditProfileBinding;
import app.ui.binding.HomeBindingImpl;
import app.ui.binding.LoadingBinding;
import app.ui.binding.PaymentMethodsBindingImpl;
import app.ui.binding.PasswordBindingImpl;
import app.ui.binding.PointsBindingImpl;
import app.ui.binding.ProfileMenuBinding;
import app.ui.binding.ProgressRecyclerBinding;
import app.ui.binding.RateBinding;
import app.ui.binding.ReferralBinding;
import app.ui.binding.ScratchBinding;
import app.ui.binding.SignUpBinding;
import app.ui.binding.FormBinding;
import app.ui.binding.SpinWheelBindingImpl;
import app.ui.binding.TabsBinding;
import app.ui.binding.VideoItemBinding;
import app.ui.binding.VideoPlayerBinding;
import app.ui.binding.VideoPlayerBindingImpl;
import app.ui.binding.WebViewBindingImpl;

import app.util.TextFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {

    /**
     * Index 0 is never used, because SparseIntArray.get returns 0 for a missing key and
     * getDataBinder reads 0 as a layout this mapper does not own. A new layout needs four things:
     * a put here with the next index, a matching case in getDataBinder, a tag in layoutTags, and
     * an exact match between the tag string here and the one in the case.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(22);
    static {
        // Indexes follow the alphabetical order of the layout names; the number is only a switch
        // key and means nothing outside this class.
        layoutIds.put(R.layout.ads_list_item, 1);
        layoutIds.put(R.layout.change_activity, 2);
        layoutIds.put(R.layout.daily_activity, 3);
        layoutIds.put(R.layout.delete_activity, 4);
        layoutIds.put(R.layout.edit_activity, 5);
        layoutIds.put(R.layout.fragment_drawer, 6);
        layoutIds.put(R.layout.fragment_video, 7);
        layoutIds.put(R.layout.invite_activity, 8);
        layoutIds.put(R.layout.link_activity, 9);
        layoutIds.put(R.layout.login_activity, 10);
        layoutIds.put(R.layout.main_activity, 11);
        layoutIds.put(R.layout.play_activity, 12);
        layoutIds.put(R.layout.policy_activity, 13);
        layoutIds.put(R.layout.rate_activity, 14);
        layoutIds.put(R.layout.rush_activity, 15);
        layoutIds.put(R.layout.scratch_activity, 16);
        layoutIds.put(R.layout.splash_activity, 17);
        layoutIds.put(R.layout.video_activity, 18);
        layoutIds.put(R.layout.video_list_item, 19);
        layoutIds.put(R.layout.wallet_activity, 20);
        layoutIds.put(R.layout.wdeatil_activity, 21);
        layoutIds.put(R.layout.wheel_activity, 22);
    }

    /**
     * The root tag of each of the same layouts, "layout/<name>_0", to its layout resource id.
     */
    public static final HashMap<String, Integer> layoutTags = new HashMap<>(22);
    static {
        // Each key must be the same string that getDataBinder compares for that layout, or
        // getLayoutId and getDataBinder will disagree about it.
        layoutTags.put("layout/ads_list_item_0", R.layout.ads_list_item);
        layoutTags.put("layout/change_activity_0", R.layout.change_activity);
        layoutTags.put("layout/daily_activity_0", R.layout.daily_activity);
        layoutTags.put("layout/delete_activity_0", R.layout.delete_activity);
        layoutTags.put("layout/edit_activity_0", R.layout.edit_activity);
        layoutTags.put("layout/fragment_drawer_0", R.layout.fragment_drawer);
        layoutTags.put("layout/fragment_video_0", R.layout.fragment_video);
        layoutTags.put("layout/invite_activity_0", R.layout.invite_activity);
        layoutTags.put("layout/link_activity_0", R.layout.link_activity);
        layoutTags.put("layout/login_activity_0", R.layout.login_activity);
        layoutTags.put("layout/main_activity_0", R.layout.main_activity);
        layoutTags.put("layout/play_activity_0", R.layout.play_activity);
        layoutTags.put("layout/policy_activity_0", R.layout.policy_activity);
        layoutTags.put("layout/rate_activity_0", R.layout.rate_activity);
        layoutTags.put("layout/rush_activity_0", R.layout.rush_activity);
        layoutTags.put("layout/scratch_activity_0", R.layout.scratch_activity);
        layoutTags.put("layout/splash_activity_0", R.layout.splash_activity);
        layoutTags.put("layout/video_activity_0", R.layout.video_activity);
        layoutTags.put("layout/video_list_item_0", R.layout.video_list_item);
        layoutTags.put("layout/wallet_activity_0", R.layout.wallet_activity);
        layoutTags.put("layout/wdeatil_activity_0", R.layout.wdeatil_activity);
        layoutTags.put("layout/wheel_activity_0", R.layout.wheel_activity);
    }

    /**
     * Builds the binding for one inflated root view. An unknown layout gives null. A known layout
     * whose root has a missing or wrong tag throws instead of returning null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For R.layout.wheel_activity this gives 22; for any layout not put into layoutIds it
        // gives 0.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag cannot be checked, so the call fails loudly
            // rather than returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Binding class names do not follow layout names. For example, index 9, link_activity,
            // builds VideoPlayerBinding, while index 12, play_activity, builds
            // VideoPlayerBindingImpl. Check each pairing before moving or adding cases.
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/ads_list_item_0".equals(tag)) {
                        // Case 1 pairs ads_list_item with AdbarBindingImpl; the tag must match
                        // exactly, since equals is case-sensitive.
                        return new AdbarBindingImpl(component, view);
                    }
                    // Each case ends in a throw, so a tag that belongs to another layout never
                    // falls through into a different case.
                    throw new IllegalArgumentException(TextFormatter.format("The tag for ads_list_item is invalid. Received: ", tag));
                }
                case 2: {
                    if ("layout/change_activity_0".equals(tag)) {
                        return new ChangePasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextFormatter.format("The tag for change_activity is invalid. Received: ", tag));
                }
                case 3: {
                    if ("layout/daily_activity_0".equals(tag)) {
                        return new ActionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextFormatter.format("The tag for daily_activity is invalid. Received: ", tag));
                }
                case 4: {
                    if ("layout/delete_activity_0".equals(tag)) {
                        return new PasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextFormatter.format("The tag for delete_activity is invalid. Received: ", tag));
                }
                case 5: {
                    if ("layout/edit_activity_0".equals(tag)) {
                        return new EditProfileBinding(component, view);
                    }
                    throw new IllegalArgumentException(TextFormatter.format("The tag for edit_activity is invalid. Received: ", tag));
                }
                case 6: {
                    if ("layout/fragment_drawer_0".equals(tag)) {
                        return new ProfileMenuBinding(component, view);
                    }
                    throw new IllegalArgumentException(TextFormatter.format("The tag for fragment_drawer is invalid. Received: ", tag));
                }
                case 7: {
                    if ("layout/fragment_video_0".equals(tag)) {
                        return new ProgressRecyclerBinding(component, view);
                    }
                    throw new IllegalArgumentException(TextFormatter.format("The tag for fragment_video is invalid. Received: ", tag));
                }
                case 8: {
                    if ("layout/invite_activity_0".equals(tag)) {
                        return new ReferralBinding(component, view);
                    }
                    throw new IllegalArgumentException(TextFormatter.format("The tag for invite_activity is invalid. Received: ", tag));
                }
                case 9: {
                    if ("layout/link_activity_0".equals(tag)) {
                        return new VideoPlayerBinding(component, view);
                    }
                    throw new IllegalArgumentException(TextFormatter.format("The tag for link_activity is invalid. Received: ", tag));
                }
                case 10: {
                    if ("layout/login_activity_0".equals(tag)) {
                        return new FormBinding(component, view);
                    }
                    throw new IllegalArgumentException(TextFormatter.format("The tag for login_activity is invalid. Received: ", tag));
                }
                case 11: {
                    if ("layout/main_activity_0".equals(tag)) {
                        return new HomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextFormatter.format("The tag for main_activity is invalid. Received: ", tag));
                }
                case 12: {
                    if ("layout/play_activity_0".equals(tag)) {
                        return new VideoPlayerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextFormatter.format("The tag for play_activity is invalid. Received: ", tag));
                }
                case 13: {
                    if ("layout/policy_activity_0".equals(tag)) {
                        return new WebViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextFormatter.format("The tag for policy_activity is invalid. Received: ", tag));
                }
                case 14: {
                    if ("layout/rate_activity_0".equals(tag)) {
                        return new RateBinding(component, view);
                    }
                    throw new IllegalArgumentException(TextFormatter.format("The tag for rate_activity is invalid. Received: ", tag));
                }
                case 15: {
                    if ("layout/rush_activity_0".equals(tag)) {
                        return new SignUpBinding(component, view);
                    }
                    throw new IllegalArgumentException(TextFormatter.format("The tag for rush_activity is invalid. Received: ", tag));
                }
                case 16: {
                    if ("layout/scratch_activity_0".equals(tag)) {
                        return new ScratchBinding(component, view);
                    }
                    throw new IllegalArgumentException(TextFormatter.format("The tag for scratch_activity is invalid. Received: ", tag));
                }
                case 17: {
                    if ("layout/splash_activity_0".equals(tag)) {
                        return new LoadingBinding(component, view);
                    }
                    throw new IllegalArgumentException(TextFormatter.format("The tag for splash_activity is invalid. Received: ", tag));
                }
                case 18: {
                    if ("layout/video_activity_0".equals(tag)) {
                        return new TabsBinding(component, view);
                    }
                    throw new IllegalArgumentException(TextFormatter.format("The tag for video_activity is invalid. Received: ", tag));
                }
                case 19: {
                    if ("layout/video_list_item_0".equals(tag)) {
                        return new VideoItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(TextFormatter.format("The tag for video_list_item is invalid. Received: ", tag));
                }
                case 20: {
                    if ("layout/wallet_activity_0".equals(tag)) {
                        return new PaymentMethodsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextFormatter.format("The tag for wallet_activity is invalid. Received: ", tag));
                }
                case 21: {
                    if ("layout/wdeatil_activity_0".equals(tag)) {
                        return new PointsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextFormatter.format("The tag for wdeatil_activity is invalid. Received: ", tag));
                }
                case 22: {
                    if ("layout/wheel_activity_0".equals(tag)) {
                        return new SpinWheelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextFormatter.format("The tag for wheel_activity is invalid. Received: ", tag));
                }
            }
        }
        // Reached only when the layout id is not in layoutIds, since each of the 22 cases either
        // returns or throws.
        return null;
    }

    /**
     * Multi-root form: a null or empty array gives null at once. For a known layout it only checks
     * that the first view has a tag, and it returns null in every case.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root's tag is read; the other views in the array are not examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * A tag that is not one of this mapper's layouts reads back as 0, like an absent layout id.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same answer as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/rate_activity_0" gives R.layout.rate_activity, while
        // "layout/rate_activity_1" or "rate_activity" gives 0.
        Integer id = layoutTags.get(tag);
        return id == null ? 0 : id;
    }

    /**
     * The layouts declare no variables, so the only BR id is 0, "_all".
     */
    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }

    /**
     * Builds a new one-element list on each call holding the base adapters DataBinderMapperImpl,
     * so bindings from that module are resolved as well.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new DataBinderMapperImpl());
        return result;
    }
}
