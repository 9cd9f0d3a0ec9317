/*
 * Checks by reflection that every static field of each nested class in AppResources equals the
 * field of the same name in the matching generated R class, so ids kept by hand stay in step with
 * the built resources.
 */
package app.location;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

import org.junit.Test;

/**
 * The linked resources keep every id that AppResources holds: a change to res/ that moves an id
 * fails here.
 */
public class AppResourcesTest {
    /**
     * Maps each nested class's simple name to the R inner class it must match; ConfigRes pairs
     * with bool. A nested class missing here gives null, so Class.forName looks up R$null and
     * throws.
     */
    private static final Map<String, String> TYPES = Map.ofEntries(
            Map.entry("AnimRes", "anim"), Map.entry("AttrRes", "attr"), Map.entry("ConfigRes", "bool"),
            Map.entry("ColorRes", "color"), Map.entry("DrawableRes", "drawable"), Map.entry("IdRes", "id"),
            Map.entry("LayoutRes", "layout"), Map.entry("MenuRes", "menu"), Map.entry("MipmapRes", "mipmap"),
            Map.entry("StringRes", "string"), Map.entry("StyleRes", "style"), Map.entry("StyleableRes", "styleable"),
            Map.entry("XmlRes", "xml"));

    @Test
    public void everyIdEqualsR() throws Exception {
        Class<?>[] nested = AppResources.class.getDeclaredClasses();
        // A nested class added to AppResources without an entry here changes the count, so the
        // test fails before any lookup.
        assertEquals(TYPES.size(), nested.length);
        for (Class<?> fixed : nested) {
            String type = TYPES.get(fixed.getSimpleName());
            Class<?> r = Class.forName("app.location.R$" + type);
            for (Field f : fixed.getDeclaredFields()) {
                // Instance fields are skipped, since the reads below pass null as the object and
                // work only on static fields.
                if (!Modifier.isStatic(f.getModifiers())) continue;
                String name = type + "." + f.getName();
                // getField throws NoSuchFieldException when R lacks the name, so a renamed or
                // removed resource fails the test too.
                Field built = r.getField(f.getName());
                // Styleable arrays are int[] and compared element by element; every other field is
                // read as an int.
                if (f.getType() == int[].class) assertArrayEquals(name, (int[]) f.get(null), (int[]) built.get(null));
                else assertEquals(name, f.getInt(null), built.getInt(null));
            }
        }
    }
}
