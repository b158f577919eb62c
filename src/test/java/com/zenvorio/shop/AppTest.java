/*
 * Robolectric tests check the generated R table, the dev-server and icon-font resources, and
 * MainActivity's launch against the packaged resources. Most fail by assertion; a missing resource
 * instead throws from its lookup.
 */
package com.zenvorio.shop;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources resources = app.getResources();

    @Test
    public void everyIdOfRNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // The fields are static, so null is the receiver; names map dots to underscores,
                // as Theme.App.SplashScreen becomes Theme_App_SplashScreen.
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
                assertEquals(field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
            }
        }
    }

    @Test
    public void devServerIsThisMachine() {
        assertEquals(8081, resources.getInteger(R.integer.react_native_dev_server_port));
        assertEquals("localhost", resources.getString(R.string.react_native_dev_server_ip));
        // Looking the string up by name at runtime must give the same id as the compiled constant.
        assertEquals(R.string.react_native_dev_server_ip, resources.getIdentifier("react_native_dev_server_ip", "string", app.getPackageName()));
    }

    @Test
    public void iconFontOpens() throws Exception {
        // Passes only if the raw font opens; the stream is closed at once.
        resources.openRawResource(R.raw.node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_antdesign).close();
    }

    @Test
    public void launch() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Shop", activity.getTitle());
        // The manifest declares the splash theme even though onCreate switches the live theme to
        // AppTheme.
        assertEquals(R.style.Theme_App_SplashScreen, app.getPackageManager().getActivityInfo(activity.getComponentName(), 0).theme);
        TypedValue value = new TypedValue();
        // With resolveRefs set to true, references are followed, so resourceId holds the final
        // drawable.
        activity.getTheme().resolveAttribute(android.R.attr.editTextBackground, value, true);
        assertEquals(R.drawable.rn_edit_text_material, value.resourceId);
    }
}
