/*
 * Checks that building an SbRasterImage, then writing and reading a PNG through SoPNGImageRW,
 * hands the expected values and handles to the native layer. The write runs open, header, image,
 * footer and close in that order. The read reopens the same SoPNGImageRW on a new
 * SoRasterImageFile for the same path, so both phases share the handle h.
 */
package com.calnedor.inventor.image;

import com.calnedor.inventor.Recorded;
import com.calnedor.inventor.SbVec2i32;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.NativeStandIn;

import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** Read and write raster images. */
class RasterImageTest
{
    @TempDir Path dir;

    @Test
    void pngWriteAndReadReachTheRuntime()
    {
        String file = dir.resolve("img.png").toString();
        // 4 pixels wide by 2 high by 3 RGB components gives 24 bytes.
        byte[] pixels = new byte[4 * 2 * 3];
        NativeStandIn.reset();

        SbRasterImage image = new SbRasterImage(new SbVec2i32(4, 2), SbRasterImage.Components.RGB, pixels);
        List<Object> made = Recorded.args("SbRasterImage", "ctorImpl3");
        assertArrayEquals(new int[] {4, 2}, (int[]) made.get(0));
        assertEquals(SbRasterImage.Components.RGB.getValue(), made.get(1));
        // assertSame shows the pixel array reaches the native call itself, not a copy.
        assertSame(pixels, made.get(2));

        SoRasterImageFile out = new SoRasterImageFile(file);
        SoPNGImageRW png = new SoPNGImageRW();
        png.open(out, SoRasterImageRW.OpenModes.OPEN_WRITE);
        png.writeHeader(new SbVec2i32(4, 2));
        png.write(image);
        png.writeFooter();
        png.close();
        long h = png.getNativeResourceHandle();
        assertEquals(List.of(file), Recorded.args("SoRasterImageFile", "ctorImpl2"));
        assertEquals(List.of(h, out.getNativeResourceHandle(), SoRasterImageRW.OpenModes.OPEN_WRITE.getValue()),
                     Recorded.args("SoRasterImageRW", "openImpl"));
        // The one-argument write records two zeros after the image handle.
        assertEquals(List.of(h, image.getNativeResourceHandle(), 0, 0), Recorded.args("SoRasterImageRW", "writeImpl"));
        // The image must be written before the writer is closed.
        assertTrue(Recorded.indexOf("SoRasterImageRW", "writeImpl") < Recorded.indexOf("SoRasterImageRW", "closeImpl"));

        SbRasterImage read = new SbRasterImage();
        png.open(new SoRasterImageFile(file), SoRasterImageRW.OpenModes.OPEN_READ);
        png.read(read);
        // The one-argument read records false after the image handle.
        assertEquals(List.of(h, read.getNativeResourceHandle(), false), Recorded.args("SoRasterImageRW", "readImpl"));
    }
}
