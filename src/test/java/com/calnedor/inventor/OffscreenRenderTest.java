/*
 * Checks an offscreen render area in two ways. First, its scene, size and file must reach the
 * runtime, with the scene set before the render. Second, its start-render event must install a
 * native hook once, for the first listener, and remove it only when the last listener leaves.
 */
package com.calnedor.inventor;

import com.calnedor.inventor.nodes.SoCone;
import com.calnedor.inventor.nodes.SoSeparator;
import com.calnedor.inventor.viewercomponents.SiRenderArea;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.NativeStandIn;

import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** Render to an image without a window. */
class OffscreenRenderTest
{
    @TempDir Path dir;

    @Test
    void sceneSizeAndFileReachTheRuntime()
    {
        SoSeparator root = new SoSeparator();
        root.addChild(new SoCone());
        String file = dir.resolve("cone.png").toString();
        NativeStandIn.reset();

        SoOffscreenRenderArea area = new SoOffscreenRenderArea();
        area.setSceneGraph(root);
        area.setSize(new SbVec2i32(320, 200));
        area.renderToFile(file);

        long h = area.getNativeResourceHandle();
        assertEquals(List.of(h, root.getNativeResourceHandle()), Recorded.args("SoOffscreenRenderArea", "setSceneGraphImpl"));
        List<Object> size = Recorded.args("SoOffscreenRenderArea", "setSizeImpl");
        // The size reaches the runtime as an int array, at index 1 after the area handle.
        assertArrayEquals(new int[] {320, 200}, (int[]) size.get(1));
        assertEquals(List.of(h, file), Recorded.args("SoOffscreenRenderArea", "renderToFileImpl"));
        // The record positions show that setSceneGraph reached the runtime before the render.
        assertTrue(Recorded.indexOf("SoOffscreenRenderArea", "setSceneGraphImpl") < Recorded.indexOf("SoOffscreenRenderArea", "renderToFileImpl"));
    }

    /** The native hook is installed with the first listener and removed with the last one only. */
    @Test
    void renderListenersHookTheRuntimeOnce()
    {
        SoOffscreenRenderArea area = new SoOffscreenRenderArea();
        SbEventListener<SiRenderArea.RenderEventArg> a = e -> {}, b = e -> {};
        NativeStandIn.reset();

        // The first add returns true and installs the hook, and b then joins without a second
        // install.
        assertTrue(area.onStartRender().addEventListener(a));
        assertTrue(area.onStartRender().addEventListener(b));
        // Adding a listener that is already present returns false and installs nothing.
        assertFalse(area.onStartRender().addEventListener(a));
        List<Object> add = Recorded.args("SoOffscreenRenderArea", "addOnStartRenderEventHandler");
        assertEquals(1, Recorded.all("SoOffscreenRenderArea", "addOnStartRenderEventHandler").size());
        assertEquals(area.getNativeResourceHandle(), add.get(0));
        // The third hook argument is the event argument's class name.
        assertEquals(SiRenderArea.RenderEventArg.class.getName(), add.get(2));

        area.onStartRender().removeEventListener(a);
        // While b still listens, removing a leaves the hook in place.
        assertTrue(Recorded.all("SoOffscreenRenderArea", "removeOnStartRenderEventHandler").isEmpty());
        area.onStartRender().removeEventListener(b);
        // Removing b, the last listener, removes the hook once.
        assertEquals(1, Recorded.all("SoOffscreenRenderArea", "removeOnStartRenderEventHandler").size());
    }
}
