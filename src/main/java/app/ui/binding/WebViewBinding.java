/*
 * Keeps final references to the ad frame, banner image, text view and toolbar of the web view
 * layout, which a subclass finds and passes into the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {

    public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout adbar, android.widget.ImageView banner
            , android.widget.LinearLayout mainLinear, android.widget.TextView text
            , androidx.appcompat.widget.Toolbar toolbar, android.webkit.WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBar = adbar;
        this.banner = banner;
        // The parameter named text is stored as textView.
        this.textView = text;
        this.toolbar = toolbar;
    }


    public final android.widget.FrameLayout adBar;
    public final android.widget.ImageView banner;

    public final android.widget.TextView textView;
    public final androidx.appcompat.widget.Toolbar toolbar;

}
