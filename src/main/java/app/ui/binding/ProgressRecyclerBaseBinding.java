/*
 * Abstract ViewDataBinding holding a ProgressBar and a RecyclerView. The constructor forwards the
 * first three arguments to ViewDataBinding and stores both views, whose parameter names are
 * lowercase forms of the field names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressRecyclerBaseBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

  public ProgressRecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ProgressBar progressbar, RecyclerView recyclerview
) {
        super(_bindingComponent, _root, _localFieldCount);
 this.progressBar = progressbar;
 this.recyclerView = recyclerview;
  }

}
