/*
 * Wires a thresholding engine between an in-memory image and an image reader, and builds a dental
 * panoramic extractor on that image. It then checks each native call these steps reached. Fields
 * and nodes are compared by their own handles, so each check shows exactly which object reached
 * the runtime.
 */
package com.calnedor.imageviz;

import com.calnedor.imageviz.engines.imagesegmentation.binarization.SoThresholdingProcessing;
import com.calnedor.imageviz.nodes.images.SoMemoryDataAdapter;
import com.calnedor.imageviz.nodes.images.SoVRImageDataReader;
import com.calnedor.imageviz.workflows.DentalPanoramicExtractor;
import com.calnedor.inventor.Recorded;
import com.calnedor.inventor.SbVec3f;
import org.junit.jupiter.api.Test;
import standin.NativeStandIn;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** An image processing engine between image nodes, and the dental panoramic workflow. */
class ImageProcessingTest
{
    @Test
    void engineBetweenImageNodesAndPanoramicExtractorReachTheRuntime()
    {
        SoMemoryDataAdapter image = new SoMemoryDataAdapter();
        SoThresholdingProcessing threshold = new SoThresholdingProcessing();
        SoVRImageDataReader reader = new SoVRImageDataReader();
        NativeStandIn.reset();

        threshold.inImage.setValue(image);
        threshold.thresholdLevel.setValue(100f, 200f);
        // connectFrom links the reader's input to the engine's output, and the record is expected
        // to list the destination first, then the source.
        reader.imageData.connectFrom(threshold.outBinaryImage);
        assertEquals(List.of(threshold.inImage.getNativeResourceHandle(), image.getNativeResourceHandle()),
                     Recorded.args("SoSFFieldContainer", "setValueImpl"));
        assertEquals(List.of(reader.imageData.getNativeResourceHandle(), threshold.outBinaryImage.getNativeResourceHandle()),
                     Recorded.args("SoField", "connectFromImpl"));

        DentalPanoramicExtractor extractor = new DentalPanoramicExtractor(image);
        extractor.setArchCurve(List.of(new SbVec3f(0f, 0f, 0f), new SbVec3f(1f, 2f, 0f)));
        extractor.setSlabThickness(5);
        long h = extractor.getNativeResourceHandle();
        // The constructor call carries only the image handle. The extractor's own handle appears
        // as the first argument of the later calls.
        assertEquals(List.of(image.getNativeResourceHandle()), Recorded.args("DentalPanoramicExtractor", "ctorImpl"));
        List<Object> curve = Recorded.args("DentalPanoramicExtractor", "setArchCurveImpl");
        assertEquals(h, curve.get(0));
        // The two-point curve reaches the runtime as an array, so its length is checked rather
        // than its contents.
        assertEquals(2, ((Object[]) curve.get(1)).length);
        assertEquals(List.of(h, 5), Recorded.args("DentalPanoramicExtractor", "setSlabThicknessImpl"));
        // A null curve is refused in Java with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> extractor.setArchCurve(null));
    }
}
