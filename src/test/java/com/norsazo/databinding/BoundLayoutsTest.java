/*
 * Checks the app's data binding against its generated mapper. For one resource folder, inflateAll
 * takes every layout key in DataBinderMapperImpl's lookup and inflates it through DataBindingUtil.
 * It collects one line per layout that left a final view or binding field null, still had pending
 * bindings, or threw. The phone and sw600dp tests expect an empty list; the last test checks that
 * a root's tag picks its binding class and that a tag naming another layout is refused.
 */
package com.norsazo.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsazo.DataBinderMapperImpl;
import com.norsazo.es.procolor.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every data-bound layout inflates through the app's mapper into its binding with all its views bound. */
@RunWith(RobolectricTestRunner.class)
// MainApplication is still on build-excluded.txt: a plain Application hosts these tests until it builds.
public class BoundLayoutsTest {

    private LayoutInflater inflater() {
        // Inflating under the app theme lets the layouts' theme attributes resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        return LayoutInflater.from(context);
    }

    /** Inflates each layout whose tag starts with the folder; returns what went wrong, one line a layout. */
    private List<String> inflateAll(String folder) throws Exception {
        LayoutInflater inflater = inflater();
        List<String> problems = new ArrayList<>();
        int checked = 0;
        // The TreeMap copy sorts the keys, so problems come out in a stable order. Keys look like
        // "layout/name_0", and matching the folder plus a slash keeps, for example, layout-sw600dp
        // keys out of a check of layout.
        for (Map.Entry<String, Integer> e : new TreeMap<>(DataBinderMapperImpl.InnerLayoutIdLookup.sKeys).entrySet()) {
            if (!e.getKey().startsWith(folder + "/")) {
                continue;
            }
            checked++;
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, e.getValue(), null, false);
                List<String> unset = new ArrayList<>();
                // Walks up from the generated class to ViewDataBinding, so fields declared in the
                // binding's base class are checked too.
                for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        boolean bound = View.class.isAssignableFrom(f.getType())
                                || ViewDataBinding.class.isAssignableFrom(f.getType());
                        // Only final instance fields of a View or binding type are checked; static
                        // and non-final fields are skipped.
                        if (!bound || Modifier.isStatic(f.getModifiers()) || !Modifier.isFinal(f.getModifiers())) {
                            continue;
                        }
                        f.setAccessible(true);
                        if (f.get(binding) == null) {
                            unset.add(f.getName());
                        }
                    }
                }
                // executePendingBindings runs the bindings now; anything still pending afterwards
                // is reported.
                binding.executePendingBindings();
                if (binding.hasPendingBindings()) {
                    unset.add("(still pending)");
                }
                if (!unset.isEmpty()) {
                    problems.add(e.getKey() + " " + binding.getClass().getSimpleName() + ": " + unset);
                }
            } catch (Throwable t) {
                // The innermost cause is reported, so the line shows the underlying error rather
                // than a wrapper.
                Throwable root = t;
                while (root.getCause() != null) {
                    root = root.getCause();
                }
                problems.add(e.getKey() + ": " + root);
            }
        }
        // Fails if no key matched the folder, so a mistyped folder name cannot pass with an empty
        // list.
        assertTrue("no layout in " + folder, checked > 0);
        return problems;
    }

    @Test
    public void everyPhoneLayoutBindsAllItsViews() throws Exception {
        // Comparing against an empty list makes the failure message show every problem line.
        assertEquals(new ArrayList<String>(), inflateAll("layout"));
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void everyTabletLayoutBindsAllItsViews() throws Exception {
        assertEquals(new ArrayList<String>(), inflateAll("layout-sw600dp"));
    }

    @Test
    public void theRootTagPicksTheBindingAndAWrongTagIsRefused() {
        LayoutInflater inflater = inflater();
        View root = inflater.inflate(R.layout.item_product_list, null, false);
        // bind reads the root's tag to choose the binding class; item_product_list must map to
        // ProductItemBinding2.
        ViewDataBinding binding = DataBindingUtil.bind(root);
        assertSame(ProductItemBinding2.class, binding.getClass());
        // getBinding must return the binding that bind just attached to the root.
        assertSame(binding, DataBindingUtil.getBinding(root));

        View other = inflater.inflate(R.layout.item_product_list, null, false);
        // With a tag naming an unknown layout, getDataBinder must throw IllegalArgumentException
        // with a message that names item_product_list.
        other.setTag("layout/not_a_layout_0");
        try {
            new DataBinderMapperImpl().getDataBinder(null, other, R.layout.item_product_list);
            fail("a root whose tag names another layout must be refused");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("item_product_list"));
        }
        // An unknown key maps to layout id 0.
        assertEquals(0, new DataBinderMapperImpl().getLayoutId("layout/not_a_layout_0"));
    }
}
