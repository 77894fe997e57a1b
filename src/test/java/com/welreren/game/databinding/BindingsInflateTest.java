/*
 * Finds every compiled view-binding class in two packages by listing the class files under
 * target/classes, inflates each one through its static inflate(LayoutInflater, ViewGroup, boolean)
 * method under the app theme, and checks that no public instance field was left null. Errors are
 * gathered into one list of names, not thrown at the first, so a single run reports every binding
 * whose layout lacks a view or fails to inflate. The test passes only when more than 80 bindings
 * were seen and the list stays empty.
 */
package com.welreren.game.databinding;

import static org.junit.Assert.*;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.welreren.game.R;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {
    @Test
    public void everyBindingInflatesItsLayoutAndBindsEveryView() throws Exception {
        // The theme wrapper lets layouts that use theme attributes resolve them; the bare
        // application context has no AppTheme.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String pkg : new String[] {"com.welreren.game.databinding", "welreren.online.databinding"}) {
            // The path is relative, so the test must run with the module root as its working
            // directory, where the build writes compiled classes.
            File dir = new File("target/classes/" + pkg.replace('.', '/'));
            for (String name : dir.list()) {
                if (!name.endsWith("Binding.class")) continue;
                // Six characters strip ".class", so "KrHudBinding.class" loads the class
                // KrHudBinding.
                Class<?> cls = Class.forName(pkg + "." + name.substring(0, name.length() - 6));
                count++;
                try {
                    // A FrameLayout parent with attach false gives the root layout params without
                    // adding it anywhere.
                    Object binding = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, new FrameLayout(context), false);
                    for (Field f : cls.getFields()) {
                        if (!Modifier.isStatic(f.getModifiers()) && f.get(binding) == null) failures.add(cls.getSimpleName() + "." + f.getName());
                    }
                } catch (Exception e) {
                    // Method.invoke wraps what inflate throws in an InvocationTargetException, so
                    // the cause is reported when there is one.
                    Throwable cause = e.getCause() != null ? e.getCause() : e;
                    failures.add(cls.getSimpleName() + ": " + cause);
                }
            }
        }
        // Without this floor a wrong directory or an empty scan would pass with no failures.
        assertTrue("no binding classes found", count > 80);
        assertEquals(new ArrayList<String>(), failures);
    }
}
