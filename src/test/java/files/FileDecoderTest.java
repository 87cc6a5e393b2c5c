/*
 * Checks that FileDecoder accepts a File and returns a resource holding that same File, with class
 * File and size 1. A source that is not a File fails with ClassCastException when decoded.
 */
package files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;

import org.junit.Test;

public class FileDecoderTest {

    @Test
    public void decodesAFileIntoAResourceHoldingIt() throws Exception {
        File file = new File("weather.png");
        FileDecoder decoder = new FileDecoder();
        assertTrue(decoder.handles(file, new Options()));
        Resource resource = decoder.decode(file, 100, 50, new Options());
        assertSame(file, resource.get());
        assertEquals(File.class, resource.getResourceClass());
        assertEquals(1, resource.getSize());
        assertThrows(ClassCastException.class, () -> decoder.decode("weather.png", 1, 1, new Options()));
    }
}
