/*
 * Checks that the STL input reader and the STL write action route their calls to the native layer.
 * The reader is tested with canConvert and then convert on an opened SoInput, and the writer with
 * an output name and binary mode before apply.
 */
package com.calnedor.inventor.io.stl;

import com.calnedor.inventor.Recorded;
import com.calnedor.inventor.SoInput;
import com.calnedor.inventor.nodes.SoCone;
import com.calnedor.inventor.nodes.SoSeparator;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.NativeStandIn;

import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** Read and write STL. */
class StlTest
{
    @TempDir Path dir;

    @Test
    void stlReaderAndWriterReachTheRuntime()
    {
        SoSeparator root = new SoSeparator();
        root.addChild(new SoCone());
        // in.stl is never created, because only the recorded arguments are compared.
        String in = dir.resolve("in.stl").toString(), out = dir.resolve("out.stl").toString();
        NativeStandIn.reset();

        SoInput input = new SoInput();
        input.openFile(in);
        SoSTLInputReader reader = new SoSTLInputReader();
        reader.canConvert(input);
        reader.convert(input);
        // canConvert and convert are both recorded under SoInputReader with the same two handles,
        // so one expected list serves both.
        List<Object> read = List.of(reader.getNativeResourceHandle(), input.getNativeResourceHandle());
        assertEquals(read, Recorded.args("SoInputReader", "canConvertImpl"));
        assertEquals(read, Recorded.args("SoInputReader", "convertImpl"));

        SoSTLWriteAction write = new SoSTLWriteAction();
        write.setOutputFileName(out);
        write.setBinaryOutput(true);
        write.apply(root);
        long h = write.getNativeResourceHandle();
        assertEquals(List.of(h, out), Recorded.args("SoSTLWriteAction", "setOutputFileNameImpl"));
        assertEquals(List.of(h, true), Recorded.args("SoSTLWriteAction", "setBinaryOutputImpl"));
        // apply is recorded under SoAction, with the write action's handle and the root handle.
        assertEquals(List.of(h, root.getNativeResourceHandle()), Recorded.args("SoAction", "applyImpl"));
    }
}
