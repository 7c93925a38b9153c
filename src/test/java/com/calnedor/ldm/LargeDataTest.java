/*
 * Checks that the LDM classes hand their handles and values to the native layer: the file reader
 * and its use by SoVolumeData, the converter with its parameters, the file writer's fields and its
 * initialize/finish order, and SoLDMDataAccess. The second test checks that caller buffers are
 * rejected before any native call unless they are direct and in native byte order.
 */
package com.calnedor.ldm;

import com.calnedor.inventor.Recorded;
import com.calnedor.inventor.SbBox3i32;
import com.calnedor.ldm.compressors.SoDataCompressor;
import com.calnedor.ldm.converters.SoConverterParameters;
import com.calnedor.ldm.readers.SoVRLdmFileReader;
import com.calnedor.ldm.writers.SoVRLdmFileWriter;
import com.calnedor.volumeviz.converters.SoVolumeConverter;
import com.calnedor.volumeviz.nodes.SoVolumeData;
import org.junit.jupiter.api.Test;
import standin.NativeStandIn;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** LDM file reader, converter, writer and data access. */
class LargeDataTest
{
    @Test
    void readerConverterWriterAndDataAccessReachTheRuntime()
    {
        SoVolumeData volume = new SoVolumeData();
        NativeStandIn.reset();

        SoVRLdmFileReader reader = new SoVRLdmFileReader();
        reader.setFilename("in.ldm");
        volume.setLDMReader(reader);
        assertEquals(List.of(reader.getNativeResourceHandle(), "in.ldm"), Recorded.args("SoVolumeReader", "setFilenameImpl"));
        assertEquals(List.of(volume.getNativeResourceHandle(), reader.getNativeResourceHandle()), Recorded.args("SoDataSet", "setLDMReaderImpl"));

        SoConverterParameters params = new SoConverterParameters();
        params.setInputFileName("in.vol");
        params.setHeaderFileName("out.ldm");
        params.setTileDim(64);
        SoVolumeConverter converter = new SoVolumeConverter();
        converter.convert(params);
        assertEquals(List.of(params.getNativeResourceHandle(), "in.vol"), Recorded.args("SoConverterParameters", "setInputFileNameImpl"));
        assertEquals(List.of(params.getNativeResourceHandle(), 64), Recorded.args("SoConverterParameters", "setTileDimImpl"));
        assertEquals(List.of(converter.getNativeResourceHandle(), params.getNativeResourceHandle()), Recorded.args("SoConverter", "convertImpl"));

        SoVRLdmFileWriter writer = new SoVRLdmFileWriter();
        writer.headerFilename.setValue("copy.ldm");
        writer.compressionName.setValue("gzip");
        writer.initialize();
        writer.finish();
        // The first SoSFString setValueImpl in the record is headerFilename's; the compressionName
        // set comes later.
        assertEquals(List.of(writer.headerFilename.getNativeResourceHandle(), "copy.ldm"), List.of(Recorded.all("SoSFString", "setValueImpl").get(0).args));
        assertEquals(List.of(writer.getNativeResourceHandle()), Recorded.args("SoVolumeWriter", "initializeImpl"));
        // initialize must run before finish.
        assertTrue(Recorded.indexOf("SoVolumeWriter", "initializeImpl") < Recorded.indexOf("SoVolumeWriter", "finishImpl"));

        SoLDMDataAccess access = new SoLDMDataAccess();
        access.setDataSet(volume);
        // The box is built from its minimum (0, 0, 0) and maximum (15, 7, 3).
        SbBox3i32 subVolume = new SbBox3i32(0, 0, 0, 15, 7, 3);
        SoLDMDataAccess.DataInfoBox box = access.getData(1, subVolume);
        assertEquals(List.of(access.getNativeResourceHandle(), volume.getNativeResourceHandle()), Recorded.args("SoLDMDataAccess", "setDataSetImpl"));
        // The method name getDataBoxNativ is matched exactly as recorded.
        List<Object> get = Recorded.args("SoLDMDataAccess", "getDataBoxNativ");
        assertEquals(List.of(access.getNativeResourceHandle(), 1), get.subList(0, 2));
        // The subvolume's value array is passed by identity, and argument 3 is 0L when no buffer
        // is given.
        assertSame(subVolume.getValue(), get.get(2));
        assertEquals(0L, get.get(3));
        // The dimension the runtime writes is the one handed back in the result.
        assertSame(box.bufferDimension.getValue(), get.get(6));
    }

    /** The runtime reads caller buffers as raw native memory: heap or foreign-order buffers never reach it. */
    @Test
    void callerBuffersMustBeDirectAndInNativeOrder()
    {
        SoLDMDataAccess access = new SoLDMDataAccess();
        SbBox3i32 subVolume = new SbBox3i32(0, 0, 0, 1, 1, 1);
        // Whichever byte order is not the platform's own.
        ByteOrder foreign = ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN;
        NativeStandIn.reset();

        // Two bad buffers are tried for getData and for crc32 alike: a heap buffer and a direct
        // buffer in the foreign order.
        assertThrows(IllegalArgumentException.class, () -> access.getData(0, subVolume, ByteBuffer.allocate(8)));
        assertThrows(IllegalArgumentException.class, () -> access.getData(0, subVolume, ByteBuffer.allocateDirect(8).order(foreign)));
        assertThrows(IllegalArgumentException.class, () -> SoDataCompressor.crc32(ByteBuffer.allocate(8), 8));
        assertThrows(IllegalArgumentException.class, () -> SoDataCompressor.crc32(ByteBuffer.allocateDirect(8).order(foreign), 8));
        // No rejected call reached the native layer, so the record stays empty.
        assertEquals(List.of(), NativeStandIn.calls());

        ByteBuffer data = ByteBuffer.allocateDirect(8).order(ByteOrder.nativeOrder());
        access.getData(0, subVolume, data);
        // An accepted buffer is passed on unchanged as argument 3.
        assertSame(data, Recorded.args("SoLDMDataAccess", "getDataBoxNativ").get(3));
    }
}
