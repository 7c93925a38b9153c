/*
 * Builds a volume data node fed by a generic file reader, then shows it with a transfer function,
 * an ortho slice and a volume render under one separator. A GL render action is applied to that
 * separator, and the test checks through Recorded the arguments each call handed to its native
 * counterpart. It also tells apart the plain native constructor from the custom-class constructor
 * that Java subclasses use.
 */
package com.calnedor.volumeviz;

import com.calnedor.inventor.Recorded;
import com.calnedor.inventor.SbBox3f;
import com.calnedor.inventor.SbVec3i32;
import com.calnedor.inventor.SbViewportRegion;
import com.calnedor.inventor.actions.SoGLRenderAction;
import com.calnedor.inventor.nodes.SoSeparator;
import com.calnedor.ldm.nodes.SoDataSet;
import com.calnedor.ldm.nodes.SoTransferFunction;
import com.calnedor.volumeviz.nodes.SoOrthoSlice;
import com.calnedor.volumeviz.nodes.SoVolumeData;
import com.calnedor.volumeviz.nodes.SoVolumeMask;
import com.calnedor.volumeviz.nodes.SoVolumeRender;
import com.calnedor.volumeviz.readers.SoVRGenericFileReader;
import org.junit.jupiter.api.Test;
import standin.NativeStandIn;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** A volume data node with a reader, shown by an ortho slice and by volume rendering. */
class VolumeDataTest
{
    @Test
    void volumeWithReaderIsShownBySliceAndVolumeRender()
    {
        // Resetting before any node is built keeps the constructor calls in the record, so they
        // can be counted.
        NativeStandIn.reset();
        SoVolumeData volume = new SoVolumeData();
        // A plain SoVolumeData is made by the plain native constructor, not the custom-class one.
        assertEquals(1, Recorded.all("SoVolumeData", "ctorImpl").size());
        assertTrue(Recorded.all("SoVolumeData", "ctorImplCustom").isEmpty());
        // A Java subclass of the mask node is made by its custom-class native constructor.
        new SoVolumeMask() {};
        assertEquals(1, Recorded.all("SoVolumeMask", "ctorImplCustom").size());

        SoVRGenericFileReader reader = new SoVRGenericFileReader();
        // The box runs from corner (0, 0, 0) to corner (1, 2, 3).
        SbBox3f extent = new SbBox3f(0, 0, 0, 1, 2, 3);
        // That is 64 by 32 by 16 voxels of UNSIGNED_SHORT data.
        SbVec3i32 dimension = new SbVec3i32(64, 32, 16);
        reader.setDataChar(extent, SoDataSet.DataTypes.UNSIGNED_SHORT, dimension);
        volume.setReader(reader);
        SoOrthoSlice slice = new SoOrthoSlice();
        slice.axis.setValue(SoOrthoSlice.AxisType.Y);
        slice.sliceNumber.setValue(12);
        SoVolumeRender render = new SoVolumeRender();
        render.numSlices.setValue(256);

        SoSeparator root = new SoSeparator();
        root.addChild(volume);
        root.addChild(new SoTransferFunction());
        root.addChild(slice);
        root.addChild(render);
        // The viewport is 320 by 200 pixels, with both sizes passed as shorts.
        SoGLRenderAction action = new SoGLRenderAction(new SbViewportRegion((short) 320, (short) 200));
        action.apply(root);

        List<Object> data = Recorded.args("SoVRGenericFileReader", "setDataCharImpl");
        // The extent and dimension arrive as the very arrays returned by getValue, compared by
        // identity; a trailing 0 follows them.
        assertSame(extent.getValue(), data.get(1));
        assertEquals(SoDataSet.DataTypes.UNSIGNED_SHORT.getValue(), data.get(2));
        assertSame(dimension.getValue(), data.get(3));
        assertEquals(0, data.get(4));
        // setReader also passes a false flag after the two handles.
        assertEquals(List.of(volume.getNativeResourceHandle(), reader.getNativeResourceHandle(), false),
                     Recorded.args("SoDataSet", "setReaderImpl"));
        assertEquals(List.of(slice.axis.getNativeResourceHandle(), SoOrthoSlice.AxisType.Y.getValue()), Recorded.args("SoSFEnum", "setValueImpl"));
        assertEquals(List.of(slice.sliceNumber.getNativeResourceHandle(), 12), Recorded.args("SoSFUInt32", "setValueImpl"));
        assertEquals(List.of(render.numSlices.getNativeResourceHandle(), 256), Recorded.args("SoSFInt32", "setValueImpl"));
        // Four children are added: the volume, the transfer function, the slice and the render
        // node.
        assertEquals(4, Recorded.all("SoGroup", "addChildImpl").size());
        assertEquals(List.of(action.getNativeResourceHandle(), root.getNativeResourceHandle()), Recorded.args("SoAction", "applyImpl"));
    }
}
