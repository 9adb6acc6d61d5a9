package app.ui.binding;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.easy.earnmoney.to.home.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void aLayoutSetThroughDataBindingUtilGetsTheMappersBindingWithItsViews() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        ChangePasswordBinding binding = DataBindingUtil.setContentView(activity, R.layout.change_activity);

        assertTrue(binding instanceof ChangePasswordBindingImpl);
        assertSame(activity.findViewById(R.id.toolbar), binding.toolbar);
        assertSame(activity.findViewById(R.id.main_linear), binding.contentLayout);
        assertSame(activity.findViewById(R.id.old_password), binding.oldPassword);
        assertSame(activity.findViewById(R.id.new_password), binding.newPassword);
        assertSame(activity.findViewById(R.id.confirm_password), binding.confirmPassword);
        assertSame(activity.findViewById(R.id.submit), binding.submitButton);
        assertSame(activity.findViewById(R.id.banner), binding.banner);
        assertSame(activity.findViewById(R.id.adbar), binding.adbar);
        View root = binding.getRoot();
        assertSame(activity.findViewById(android.R.id.content), root.getParent());
        assertNull(root.getTag());
        assertSame(binding, root.getTag(androidx.databinding.library.R.id.dataBinding));
    }
}
