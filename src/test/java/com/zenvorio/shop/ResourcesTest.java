package com.zenvorio.shop;

import static org.junit.Assert.assertEquals;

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
    public void everyIdOfRNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
                assertEquals(field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
            }
        }
    }

    @Test
    public void devServerPointsAtThisMachine() {
        assertEquals(8081, resources.getInteger(R.integer.react_native_dev_server_port));
        assertEquals("localhost", resources.getString(R.string.react_native_dev_server_ip));
        String pkg = context.getPackageName();
        assertEquals(R.integer.react_native_dev_server_port, resources.getIdentifier("react_native_dev_server_port", "integer", pkg));
        assertEquals(R.string.react_native_dev_server_ip, resources.getIdentifier("react_native_dev_server_ip", "string", pkg));
    }

    @Test
    public void iconFontOpens() throws Exception {
        try (InputStream font = resources.openRawResource(R.raw.node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_antdesign)) {
            assertEquals(-1, font.read());
        }
    }
}
