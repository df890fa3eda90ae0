/*
 * Maps layouts to bindings for one module, but its lookup tables hold no layouts. As a result,
 * both getDataBinder methods return null for any layout id, and getLayoutId returns 0 for any key.
 * convertBrIdToString names only BR._all, and collectDependencies points to the base adapters
 * mapper. The two holder classes are initialized on first access, as Java class initialization
 * does.
 */
package com.bririza.ooler_android.feature.scheduling;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final SparseIntArray knownViewIds = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so with no entries this check is never
        // true.
        if (knownViewIds.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if (views == null || views.length == 0) return null;
        if (knownViewIds.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    public int getLayoutId(String key) {
        if (key == null) return 0;
        Integer id = StringToIdHolder.map.get(key);
        return id != null ? id : 0;
    }

    public String convertBrIdToString(int layoutId) {
        // SparseArray.get returns null for any id other than BR._all.
        return IdToNameHolder.sparse.get(layoutId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    private static class StringToIdHolder {
        static final HashMap<String, Integer> map = new HashMap<>(0);
    }

    private static class IdToNameHolder {
        static final SparseArray<String> sparse = new SparseArray<>(1);
        static {
            sparse.put(BR._all, "_all");
        }
    }
}
