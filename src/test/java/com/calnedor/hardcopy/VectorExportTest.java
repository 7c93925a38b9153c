/*
 * Drives a PostScript vector export and a PDF export of a one-cone scene, then checks which native
 * methods each Java call reached and with what arguments, as NativeStandIn recorded them. The
 * record is cleared after the scene is built, so only the export calls are checked. For the
 * PostScript part, the test also checks that the scene is applied before the page ends.
 */
package com.calnedor.hardcopy;

import com.calnedor.inventor.Recorded;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.nodes.SoCone;
import com.calnedor.inventor.nodes.SoSeparator;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.NativeStandIn;

import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** Export vector and document output. */
class VectorExportTest
{
    @TempDir Path dir;

    @Test
    void postScriptAndPdfExportReachTheRuntime()
    {
        SoSeparator root = new SoSeparator();
        root.addChild(new SoCone());
        // The root handle is read before the reset, so the applyImpl checks below can compare
        // against it.
        long rootH = root.getNativeResourceHandle();
        String ps = dir.resolve("cone.ps").toString(), pdf = dir.resolve("cone.pdf").toString();
        NativeStandIn.reset();

        SoVectorizePSAction action = new SoVectorizePSAction();
        SoPSVectorOutput out = action.getPSVectorOutput();
        out.openFile(ps);
        action.setDrawingDimensions(210, 297);
        action.beginPage(new SbVec2f(0, 0), new SbVec2f(1, 1));
        action.apply(root);
        action.endPage();
        out.closeFile();

        long h = action.getNativeResourceHandle();
        assertEquals(List.of(out.getNativeResourceHandle(), ps), Recorded.args("SoVectorOutput", "openFileImpl1"));
        // Without units the sizes are given in millimetres.
        int mm = SoVectorizeAction.DimensionUnits.MM.getValue();
        assertEquals(List.of(h, 210f, 297f, mm), Recorded.args("SoVectorizeAction", "setDrawingDimensionsImpl"));
        // beginPage was called without units, so argument index 3 of beginPageImpl is expected to
        // be MM, the same as the sizes.
        assertEquals(mm, Recorded.args("SoVectorizeAction", "beginPageImpl").get(3));
        assertEquals(List.of(h, rootH), Recorded.args("SoAction", "applyImpl"));
        assertTrue(Recorded.indexOf("SoAction", "applyImpl") < Recorded.indexOf("SoVectorizeAction", "endPageImpl"));

        SoToPDFAction toPdf = new SoToPDFAction();
        toPdf.openFile(pdf);
        toPdf.apply(root);
        toPdf.closeFile();
        // The PDF action's openFile is recorded under SoToU3DAction, the class that holds the
        // native method.
        assertEquals(List.of(toPdf.getNativeResourceHandle(), pdf), Recorded.args("SoToU3DAction", "openFileImpl"));
        // The PostScript action's applyImpl is still in the record. This check therefore passes
        // only if Recorded.args gives the latest matching call.
        assertEquals(List.of(toPdf.getNativeResourceHandle(), rootH), Recorded.args("SoAction", "applyImpl"));
        assertEquals(List.of(toPdf.getNativeResourceHandle()), Recorded.args("SoToU3DAction", "closeFileImpl"));
    }
}
