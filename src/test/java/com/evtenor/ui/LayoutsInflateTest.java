/*
 * Finds every generated binding class by walking the source tree, then calls each one's static
 * inflate reflectively under an app-themed activity. Every failure is recorded by class name in a
 * sorted map. The two known unbindable classes are taken out only if they still fail with a
 * missing required view; whatever remains fails the test with one line per class.
 */
package com.evtenor.ui;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.evtenor.bell.test.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** Every binding class's layout inflates under the app's theme and binds all its views. */
public class LayoutsInflateTest extends AppTestCase {

    /**
     * The app module's item_record_date and item_socket_timer win in the one merged resource tree
     * and the code uses those (../shared/gaps/duplicates-and-aliases.txt), so lib_bell's bindings of
     * the same layout names can never bind.
     */
    private static final List<String> KNOWN_UNBINDABLE = List.of(
            "com.evtenor.lib_bell.databinding.ItemRecordDateBinding",
            "com.evtenor.lib_bell.databinding.ItemSocketTimerBinding");

    @Test
    public void everyBindingInflatesAndFindsItsViews() throws IOException {
        List<String> bindings;
        // The path is relative to the working directory, so the walk only finds files when the
        // test runs from the module folder.
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            // Example: a/b/databinding/FooBinding.java becomes a.b.databinding.FooBinding; both
            // separator kinds are replaced so it works on any OS.
            bindings = files.filter(p -> p.getParent().endsWith("databinding") && p.toString().endsWith(".java"))
                    .map(p -> Paths.get("src/main/java").relativize(p).toString()
                            .replace(".java", "").replace('/', '.').replace('\\', '.'))
                    .sorted().collect(Collectors.toList());
        }
        // Requiring more than 200 stops an empty or wrong walk from passing with nothing checked.
        assertTrue("binding classes found: " + bindings.size(), bindings.size() > 200);

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        Map<String, String> failed = new TreeMap<>();
        for (String name : bindings) {
            try {
                // Inflated into a detached parent with attach set to false, so the parent supplies
                // layout params only.
                Class.forName(name).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, new FrameLayout(activity), false);
            } catch (InvocationTargetException e) {
                // An exception thrown inside inflate arrives wrapped, so its cause is what gets
                // recorded.
                failed.put(name, String.valueOf(e.getCause()));
            } catch (ReflectiveOperationException | LinkageError e) {
                // A missing class or method, or a class that fails to load, is recorded as a
                // failure too.
                failed.put(name, e.toString());
            }
        }
        for (String name : KNOWN_UNBINDABLE) {
            String error = failed.remove(name);
            // If a known class now binds, or fails for another reason, this fails so the list gets
            // updated.
            assertTrue(name + " binds now: take it off the known exceptions",
                    error != null && error.contains("Missing required view"));
        }
        assertTrue("bindings that fail to inflate or bind:\n" + failed.entrySet().stream()
                .map(e -> e.getKey() + ": " + e.getValue()).collect(Collectors.joining("\n")), failed.isEmpty());
    }
}
