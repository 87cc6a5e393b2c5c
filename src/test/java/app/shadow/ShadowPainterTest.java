/*
 * Checks the default shadow fill and the three alpha levels derived from a chosen colour.
 */
package app.shadow;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ShadowPainterTest {

    @Test
    public void shadowColourGetsThreeAlphaLevels() {
        ShadowPainter painter = new ShadowPainter();
        assertEquals(0x44000000, painter.shadowFill.getColor());
        // From 0xFF3366CC the RGB is kept while the core takes alpha 0x44, the middle 0x14 and the
        // edge 0; the fill then uses the core colour.
        painter.setShadowColor(0xFF3366CC);
        assertEquals(0x443366CC, painter.alphaCore);
        assertEquals(0x143366CC, painter.alphaMid);
        assertEquals(0x003366CC, painter.alphaEdge);
        assertEquals(0x443366CC, painter.shadowFill.getColor());
    }
}
