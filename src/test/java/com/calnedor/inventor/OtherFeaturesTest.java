/*
 * Checks that MPEG recording, shape simplification, full-scene antialiasing, projection and the
 * collision filter pass the expected handles and values to the native layer. Each test resets
 * NativeStandIn and then reads the calls it recorded through Recorded. Objects built before the
 * reset contribute only their handles, which are later compared with the recorded arguments. The
 * collision test also calls the private static notifyFilter by reflection, in place of a callback
 * from the runtime, and checks which Java filter it reaches.
 */
package com.calnedor.inventor;

import com.calnedor.inventor.actions.SoShapeSimplifyAction;
import com.calnedor.inventor.antialiasing.SoFullSceneAntialiasingParameters;
import com.calnedor.inventor.collision.SoCollisionManager;
import com.calnedor.inventor.mpeg.SoMPEGRenderer;
import com.calnedor.inventor.nodes.SoCone;
import com.calnedor.inventor.nodes.SoFullSceneAntialiasing;
import com.calnedor.inventor.nodes.SoProjection;
import com.calnedor.inventor.nodes.SoSeparator;
import com.calnedor.inventor.nodes.SoTransform;
import com.calnedor.inventor.projection.SbSphericalProjection;
import com.calnedor.inventor.simplifier.SoDecimator;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.NativeStandIn;

import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** Other runtime features. */
class OtherFeaturesTest
{
    /**
     * JUnit gives each test a fresh temporary directory, so the movie path points at a writable
     * location.
     */
    @TempDir Path dir;

    @Test
    void recordingSimplificationAntialiasingAndProjectionReachTheRuntime()
    {
        SoSeparator root = new SoSeparator();
        root.addChild(new SoCone());
        // The root handle is kept so the setSceneGraphImpl arguments can be compared with it.
        long rootH = root.getNativeResourceHandle();
        String movie = dir.resolve("movie.mpg").toString();
        // The reset comes after the scene is built, so only the calls made below are in the
        // record.
        NativeStandIn.reset();

        SoMPEGRenderer mpeg = new SoMPEGRenderer();
        mpeg.setSceneGraph(root);
        mpeg.openFile(movie);
        mpeg.record();
        // Without a maximum connection time 10000 is given.
        assertEquals(List.of(mpeg.getNativeResourceHandle(), movie, 10000), Recorded.args("SoMPEGRenderer", "openFileImpl"));
        assertEquals(List.of(mpeg.getNativeResourceHandle(), rootH), Recorded.args("SoMPEGRenderer", "setSceneGraphImpl"));

        SoDecimator decimator = new SoDecimator();
        SoShapeSimplifyAction simplify = new SoShapeSimplifyAction(decimator);
        simplify.setSimplificationLevels(new float[] {1f, 0.5f});
        simplify.apply(root);
        assertEquals(List.of(decimator.getNativeResourceHandle()), Recorded.args("SoShapeSimplifyAction", "ctorImpl"));
        // Argument 1 of setSimplificationLevelsImpl is expected to be the number of levels: the
        // array {1f, 0.5f} has length 2.
        assertEquals(2, Recorded.args("SoSimplifyAction", "setSimplificationLevelsImpl").get(1));

        SoSceneManager manager = new SoSceneManager();
        // Only 4 and true are passed here, yet the recorded constructor arguments end with
        // Filters.ALL, so the two-argument constructor supplies that filter value itself.
        SoFullSceneAntialiasingParameters fsaa = new SoFullSceneAntialiasingParameters(4, true);
        manager.setAntialiasing(fsaa);
        assertEquals(List.of(4, true, SoFullSceneAntialiasing.Filters.ALL.getValue()),
                     Recorded.args("SoFullSceneAntialiasingParameters", "ctorImpl"));
        assertEquals(List.of(manager.getNativeResourceHandle(), fsaa.getNativeResourceHandle()), Recorded.args("SoSceneManager", "setAntialiasingImpl1"));

        SoProjection projection = new SoProjection();
        SbSphericalProjection spherical = new SbSphericalProjection();
        projection.setProjection(spherical);
        assertEquals(List.of(projection.getNativeResourceHandle(), spherical.getNativeResourceHandle()), Recorded.args("SoProjection", "setProjectionImpl"));
    }

    /** A collision filter hooks the runtime once, is called back by it, and unhooks once. */
    @Test
    void collisionFilterHooksOnceAndIsCalledBack() throws Exception
    {
        // The manager handle h is read before the reset; notifyFilter and
        // unsetFilterCallbackNative are checked against it.
        SoCollisionManager collision = new SoCollisionManager(new SoPath(new SoCone()), new SoSeparator(), new SoTransform());
        long h = collision.getNativeResourceHandle();
        List<Object> seen = new ArrayList<>();
        NativeStandIn.reset();

        // Setting a second filter replaces the first without registering the native callback
        // again, so setFilterCallbackNative is recorded exactly once.
        collision.setFilter((object, other) -> seen.add("first"));
        collision.setFilter((object, other) -> seen.add("second"));
        assertEquals(1, Recorded.all("SoCollisionManager", "setFilterCallbackNative").size());
        // notifyFilter is static (invoked with a null receiver) and takes three longs: the manager
        // handle first, then two handles that are 0 here.
        Method notify = SoCollisionManager.class.getDeclaredMethod("notifyFilter", long.class, long.class, long.class);
        notify.setAccessible(true);
        // The callback's boolean result is passed back; the lambda returns true from seen.add, and
        // only the second filter is run.
        assertEquals(true, notify.invoke(null, h, 0L, 0L));
        assertEquals(List.of("second"), seen);

        // Clearing twice unregisters once, and the manager handle is the only argument.
        collision.setFilter(null);
        collision.setFilter(null);
        assertEquals(List.of(h), Recorded.args("SoCollisionManager", "unsetFilterCallbackNative"));
        assertEquals(1, Recorded.all("SoCollisionManager", "unsetFilterCallbackNative").size());
    }
}
