/*
 * Exercises the generated DataBinderMapperImpl under a plain Application. The first test walks the
 * whole layout-key table: it inflates each layout through DataBindingUtil, then reflects over
 * every View field up the binding's class chain to prove none stayed null. The second test gives
 * getDataBinder a view with a wrong tag, with no tag, and with a layout outside the table, and
 * probes getLayoutId with and without the _0 suffix.
 */
package cn.landanor.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every layout the app's mapper knows inflates through DataBindingUtil into its binding class, with
 * each of the binding's views found in the inflated tree.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBinderMapperImplTest {

    /**
     * Themed with AppTheme, so layouts that refer to theme attributes can resolve them; the bare
     * application context carries no such theme.
     */
    private LayoutInflater inflater() {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void everyLayoutInflatesIntoItsBindingWithEveryViewSet() throws Exception {
        LayoutInflater inflater = inflater();
        Map<String, Integer> layouts = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys;
        // The count pins the table at 100 keys, so adding or removing a layout fails here until
        // the number is changed.
        assertEquals(100, layouts.size());
        for (Map.Entry<String, Integer> layout : layouts.entrySet()) {
            String name = layout.getKey();
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getValue(), null, false);
            assertNotNull(name, binding);
            // getBinding on the root must return the same binding, proving the root was tagged to
            // it during inflation.
            assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
            // Walks from the concrete binding class up to, but not including, ViewDataBinding, so
            // the generated implementation class and its abstract parent are both covered.
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (View.class.isAssignableFrom(field.getType())) {
                        // setAccessible lets the loop read each field whatever its visibility.
                        field.setAccessible(true);
                        assertNotNull(name + ": " + field.getName(), field.get(binding));
                    }
                }
            }
            // Flushes any bindings queued during inflation; hasPendingBindings being false
            // afterwards means no binding marked itself dirty again.
            binding.executePendingBindings();
            assertFalse(name, binding.hasPendingBindings());
        }
    }

    @Test
    public void aLayoutIsBoundOnlyUnderItsOwnTag() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new FrameLayout(RuntimeEnvironment.getApplication());
        view.setTag("layout/activity_search_0");
        // A view tagged for a different layout must be refused with IllegalArgumentException
        // rather than bound to the wrong class.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_start));
        view.setTag(null);
        // With no tag at all, the mapper must throw some RuntimeException.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_start));
        // A layout id outside the app's table yields null instead of an exception.
        assertNull(mapper.getDataBinder(null, view, android.R.layout.simple_list_item_1));
        assertEquals(R.layout.fragment_gold_store, mapper.getLayoutId("layout/fragment_gold_store_0"));
        // The key lookup is exact: without the _0 suffix the key is unknown and getLayoutId
        // returns 0.
        assertEquals(0, mapper.getLayoutId("layout/fragment_gold_store"));
    }
}
