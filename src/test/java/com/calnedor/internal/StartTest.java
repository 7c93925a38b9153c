/*
 * Checks how each part starts by loading every part's JarInitializer in a fresh JVM, so the
 * NativeStandIn record holds the whole start. It then reads what that child printed. main prints
 * each recorded call and the name of each .so mapped in /proc/self/maps, which ties this check to
 * Linux. The test asserts which libraries were loaded and the order of preferences, native debug
 * and part initialisation. It then starts the parts in the test JVM as well and checks each type's
 * mapping and package helper.
 */
package com.calnedor.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.calnedor.hardcopy.SoToPDFAction;
import com.calnedor.imageviz.nodes.analysis.SoImageAnalysisResult;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.io.stl.SoSTLWriteAction;
import com.calnedor.inventor.nodes.SoCone;
import com.calnedor.ldm.nodes.SoLDMResourceParameters;
import com.calnedor.meshviz.nodes.PoBevelEdge;
import com.calnedor.remoteviz.clients.nodes.SoRemoteVizClient;
import com.calnedor.volumeviz.nodes.SoVolumeData;

import standin.NativeStandIn;

/** The start of each part, on the native runtime stand-in. */
class StartTest
{
    /**
     * Each entry is a package suffix under com.calnedor, and both the start and the library name
     * check build names from it.
     */
    static final String[] PARTS = { "inventor", "volumeviz", "ldm", "meshviz", "hardcopy", "imageviz",
                                    "inventor.io.stl", "remoteviz.rendering", "remoteviz.clients" };

    /** Run in a fresh JVM by startOfEachPart, so the record holds the start from its beginning. */
    public static void main(String[] args) throws Exception
    {
        startParts();
        for (NativeStandIn.Call call : NativeStandIn.calls())
            System.out.println(call);
        // Each mapped-file line ends with a path, so only the name after the last slash is
        // printed, for example libfei_inventor.so.
        for (String line : Files.readAllLines(Path.of("/proc/self/maps")))
            if (line.endsWith(".so"))
                System.out.println(line.substring(line.lastIndexOf('/') + 1));
    }

    static void startParts() throws ClassNotFoundException
    {
        // Class.forName initialises the class, so each JarInitializer's static start code runs
        // here. A second call in the same JVM does not run it again.
        for (String part : PARTS)
            Class.forName("com.calnedor." + part + ".internal.JarInitializer");
    }

    @Test
    void startOfEachPart() throws Exception
    {
        // The child runs this class's main with the same Java, class path and library path, so it
        // finds the same native libraries.
        Process p = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                                       "-cp", System.getProperty("java.class.path"),
                                       "-Djava.library.path=" + System.getProperty("java.library.path"),
                                       StartTest.class.getName()).redirectErrorStream(true).start();
        List<String> out = Arrays.asList(new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).split("\n"));
        // A non-zero exit fails the test, with the child's whole output as the message.
        assertEquals(0, p.waitFor(), String.join("\n", out));

        // SoLockManager loads every library it names, each part its own.
        for (String lib : new String[] { "fei_boost_system-mt", "fei_inventor_base", "fei_inventor", "fei_inventor_license" })
            assertTrue(out.contains("lib" + lib + ".so"), lib);
        for (String part : PARTS)
            assertTrue(out.contains("libcom.calnedor." + part + ".so"), part);

        // The preferences reach the runtime (initNativeEnvironment, through PackageAccess) before
        // native debug is set; then every part initialises and registers its types.
        int debug = out.indexOf("JniInitializer.setNativeDebug[false]");
        // indexOf gives -1 when the debug line is missing, so debug > 0 requires both the line and
        // at least one line before it.
        assertTrue(debug > 0 && out.subList(0, debug).stream().anyMatch(l -> l.startsWith("SoPreferences.setValueNativ[")));
        // There must be exactly one initNative line per part, so a part started twice or not at
        // all changes the count.
        assertEquals(PARTS.length, out.stream().filter(l -> l.startsWith("JarInitializer.initNative[")).count());
        assertTrue(out.contains("SoCone.getClassTypeId[]") && out.contains("SoVolumeData.getClassTypeId[]"));

        // Each registered type maps back to its Java class; its type id is asked through its package's helper.
        startParts();
        // The child's start does not carry over into this JVM, which is why the parts are started
        // again just above. Each listed type comes from a different package.
        for (Class<? extends Inventor> type : List.of(SoCone.class, SoVolumeData.class, SoLDMResourceParameters.class,
                PoBevelEdge.class, SoToPDFAction.class, SoImageAnalysisResult.class, SoSTLWriteAction.class,
                SoRemoteVizClient.class)) {
            // The record is reset for each type, so it holds only that type's lookup: one
            // getClassTypeId call on its own class.
            NativeStandIn.reset();
            assertSame(type, NativeTypeMap.getJavaClass(NativeTypeMap.getNativeTypeName(type)));
            assertEquals("[" + type.getSimpleName() + ".getClassTypeId[]]", NativeStandIn.calls().toString());
            assertEquals(type.getPackage().getName() + ".PackageAccess", ObjectManager.helperFor(type).getClass().getName());
        }
    }
}
