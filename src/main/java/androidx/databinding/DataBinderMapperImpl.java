/*
 * Answers every data binding lookup by asking a fixed list of mappers in turn. The constructor
 * fills the list once and nothing changes it afterwards. Each query stops at the first mapper that
 * gives something other than its empty answer (null, or 0 for layout ids), so when two mappers
 * know the same layout, the one earlier in the list wins.
 */
package androidx.databinding;

import android.view.View;

import app.listeners.LayoutBinderMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's mapper, as the data binding compiler makes it: it asks the app's LayoutBinderMapper,
 * then each mapper that one depends on, and returns the first binding built (or layout id or BR
 * name found).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * List order is search order: the root mapper first, then its dependencies depth-first.
     */
    private final List<DataBinderMapper> mappers = new ArrayList<>();

    public DataBinderMapperImpl() {
        addMapper(new LayoutBinderMapper());
    }

    /**
     * Nothing checks for a mapper already present, so one reached through two dependency paths is
     * added, and asked, twice.
     */
    private void addMapper(DataBinderMapper mapper) {
        mappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    /**
     * 0 means the tag is unknown, both from each mapper and from this method.
     */
    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }
}
