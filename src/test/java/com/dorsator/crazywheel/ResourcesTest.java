/*
 * Robolectric tests that walk the generated R.drawable and R.raw classes by reflection, checking
 * that each id resolves back to its own field name under the app package and that the resource
 * actually loads; the drawable test also checks that the application's icon and banner point at
 * the expected drawables.
 */
package com.dorsator.crazywheel;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    @Test
    public void everyDrawableLoadsByItsName() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            // R fields are static ints, so passing null reads them without an instance.
            int id = field.getInt(null);
            assertEquals("com.dorsator.crazywheel:drawable/" + field.getName(), resources.getResourceName(id));
            // A null theme loads the drawable without theme attributes.
            assertNotNull(resources.getDrawable(id, null));
        }
        assertEquals(R.drawable.icon, context.getApplicationInfo().icon);
        assertEquals(R.drawable.banner, context.getApplicationInfo().banner);
    }

    @Test
    public void everyRawFileOpensByItsName() throws Exception {
        for (Field field : R.raw.class.getFields()) {
            int id = field.getInt(null);
            assertEquals("com.dorsator.crazywheel:raw/" + field.getName(), resources.getResourceName(id));
            try (InputStream in = resources.openRawResource(id)) {
                // Reading one byte proves the file is non-empty, since read returns -1 only at end
                // of stream.
                assertNotEquals(-1, in.read());
            }
        }
    }
}
