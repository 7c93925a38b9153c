/*
 * Checks that reading and writing scene files hands paths and handles to the native layer. Reading
 * goes through SoInput and SoDB.readAll, writing through SoOutput and SoWriteAction, and URLs
 * through SoInput.openURL. Only the recorded arguments and their order are checked.
 */
package com.calnedor.inventor;

import com.calnedor.inventor.actions.SoWriteAction;
import com.calnedor.inventor.nodes.SoCone;
import com.calnedor.inventor.nodes.SoSeparator;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.NativeStandIn;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** Read and write scene files. */
class SceneFileTest
{
    /**
     * A fresh temporary directory for each test; in.iv is never written, because only the recorded
     * path matters.
     */
    @TempDir Path dir;

    @Test
    void readAllAndWriteActionHandTheFilesToTheRuntime()
    {
        String in = dir.resolve("in.iv").toString(), out = dir.resolve("out.iv").toString();
        SoSeparator root = new SoSeparator();
        root.addChild(new SoCone());
        NativeStandIn.reset();

        SoInput input = new SoInput();
        input.openFile(in);
        SoDB.readAll(input);
        SoOutput output = new SoOutput();
        output.openFile(out);
        SoWriteAction write = new SoWriteAction(output);
        write.apply(root);
        output.closeFile();

        long inH = input.getNativeResourceHandle(), outH = output.getNativeResourceHandle();
        // The one-argument openFile passes two false flags after the path.
        assertEquals(List.of(inH, in, false, false), Recorded.args("SoInput", "openFileImpl"));
        assertEquals(List.of(inH), Recorded.args("SoDB", "readAllImpl"));
        assertEquals(List.of(outH, out), Recorded.args("SoOutput", "openFileImpl"));
        assertEquals(List.of(outH), Recorded.args("SoWriteAction", "ctorImpl1"));
        assertEquals(List.of(write.getNativeResourceHandle(), root.getNativeResourceHandle()), Recorded.args("SoAction", "applyImpl"));
        // indexOf gives the first position in the record, so this proves the write was applied
        // before the output file was closed.
        assertTrue(Recorded.indexOf("SoAction", "applyImpl") < Recorded.indexOf("SoOutput", "closeFileImpl"));
    }

    /** openURL reads the whole stream, growing its buffer, and hands over exactly the bytes read. */
    @Test
    void openURLHandsOverExactlyTheBytesRead() throws Exception
    {
        // 10000 bytes of 'x', a stream long enough to make openURL grow its buffer.
        byte[] content = new byte[10000];
        Arrays.fill(content, (byte) 'x');
        Path big = Files.write(dir.resolve("big.iv"), content);
        Path empty = Files.write(dir.resolve("empty.iv"), new byte[0]);
        SoInput input = new SoInput();
        NativeStandIn.reset();

        // An empty stream makes openURL return false before any buffer is handed over.
        assertFalse(input.openURL(empty.toUri().toURL()));
        assertTrue(Recorded.all("SoInput", "setBufferImpl").isEmpty());

        input.openURL(big.toUri().toURL());
        List<Object> args = Recorded.args("SoInput", "setBufferImpl");
        assertEquals(10000, args.get(2));
        // The recorded array may be longer than the count, so only its first 10000 bytes are
        // compared with the file.
        assertArrayEquals(content, Arrays.copyOf((byte[]) args.get(1), 10000));
        assertEquals(List.of(input.getNativeResourceHandle()), Recorded.args("SoInput", "isValidBufferImpl"));
    }
}
