/*
 * Checks that the provider under the authority com.solvaren.provider gives content URIs for files
 * in the app's files folder, that these read back the same bytes, and that a file in the cache
 * folder is refused.
 */
package com.solvaren;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class GenericFileProviderTest {
    @Test
    public void sharesFilesFolderOnly() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // The same name is reused in the cache folder below, so only the folder differs between
        // the two cases.
        File file = new File(context.getFilesDir(), "frame.png");
        byte[] bytes = {1, 2, 3, 4};
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        Uri uri = FileProvider.getUriForFile(context, "com.solvaren.provider", file);
        assertEquals("content", uri.getScheme());
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // The buffer holds 8 bytes, more than the file, so a read returning exactly 4 shows
            // that no extra bytes came through.
            byte[] read = new byte[8];
            assertEquals(4, in.read(read));
            assertArrayEquals(bytes, java.util.Arrays.copyOf(read, 4));
        }
        // FileProvider throws IllegalArgumentException when no configured path covers a file, so
        // the cache folder is not shared.
        assertThrows(IllegalArgumentException.class,
                () -> FileProvider.getUriForFile(context, "com.solvaren.provider", new File(context.getCacheDir(), "frame.png")));
    }
}
