/*
 * Applies bounding box, ray pick, search and callback actions to a separator holding a cone. It
 * then checks the arguments each native method got, as recorded by NativeStandIn. A second test
 * subclasses SoDepthBufferElement to call setElt, and checks the order in which the native method
 * takes the depth test and write flags.
 */
package com.calnedor.inventor;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.actions.SoCallbackAction;
import com.calnedor.inventor.actions.SoGetBoundingBoxAction;
import com.calnedor.inventor.actions.SoRayPickAction;
import com.calnedor.inventor.actions.SoSearchAction;
import com.calnedor.inventor.elements.SoDepthBufferElement;
import com.calnedor.inventor.misc.callbacks.SoCallbackActionCB;
import com.calnedor.inventor.nodes.SoCone;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.inventor.nodes.SoSeparator;
import org.junit.jupiter.api.Test;
import standin.NativeStandIn;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** Apply actions to a scene. */
class ActionsTest
{
    @Test
    void actionsHandTheirSettingsAndSceneToTheRuntime() throws Exception
    {
        SoSeparator root = new SoSeparator();
        SoCone cone = new SoCone();
        root.addChild(cone);
        long rootH = root.getNativeResourceHandle();
        NativeStandIn.reset();

        SbViewportRegion vp = new SbViewportRegion((short) 640, (short) 480);
        // The two-argument viewport constructor is expected to pass 1 as its third native
        // argument.
        assertEquals(List.of((short) 640, (short) 480, 1f), Recorded.args("SbViewportRegion", "ctorImpl1"));
        SoGetBoundingBoxAction bbox = new SoGetBoundingBoxAction(vp);
        bbox.apply(root);
        bbox.getBoundingBox();
        assertEquals(List.of(vp.getNativeResourceHandle()), Recorded.args("SoGetBoundingBoxAction", "ctorImpl"));
        assertEquals(List.of(bbox.getNativeResourceHandle(), rootH), Recorded.args("SoAction", "applyImpl"));
        assertEquals(bbox.getNativeResourceHandle(), Recorded.args("SoGetBoundingBoxAction", "getBoundingBoxImpl").get(0));

        SoRayPickAction pick = new SoRayPickAction(vp);
        pick.setRay(new SbVec3f(0, 0, 5), new SbVec3f(0, 0, -1));
        pick.apply(root);
        List<Object> ray = Recorded.args("SoRayPickAction", "setRayImpl");
        assertArrayEquals(new float[] {0, 0, 5}, (float[]) ray.get(1));
        assertArrayEquals(new float[] {0, 0, -1}, (float[]) ray.get(2));
        // setRay was given only a start and a direction, so the two values after them are expected
        // to be -1 each.
        assertEquals(List.of(-1f, -1f), ray.subList(3, 5));

        SoSearchAction search = new SoSearchAction();
        search.setNodeClass(SoCone.class);
        search.apply(root);
        // The search's node class reaches the runtime as its native type name from NativeTypeMap,
        // followed by true.
        assertEquals(List.of(search.getNativeResourceHandle(), NativeTypeMap.getNativeTypeName(SoCone.class), true),
                     Recorded.args("SoSearchAction", "setNodeClassImpl"));

        SoCallbackAction callback = new SoCallbackAction();
        List<Object> seen = new ArrayList<>();
        SoCallbackActionCB cb = new SoCallbackActionCB() {
            @Override public int invoke(SoCallbackAction a, SoNode n) { seen.add(a); seen.add(n); return 0; }
        };
        callback.addPreCallback(SoCone.class, cb, "data");
        callback.apply(root);
        // Unlike the search, the callback's node class is passed as its Java class name. The
        // callback object and the user data follow it as given.
        assertEquals(List.of(callback.getNativeResourceHandle(), SoCone.class.getName(), cb, "data"),
                     Recorded.args("SoCallbackAction", "addPreCallbackImpl"));
        // The runtime calls back with native handles; the callback gets the same Java objects.
        Method invokeNativ = SoCallbackActionCB.class.getDeclaredMethod("invokeNativ", long.class, long.class);
        invokeNativ.setAccessible(true);
        // invokeNativ receives handles, so calling it by reflection with the action and cone
        // handles acts as the runtime calling back.
        invokeNativ.invoke(cb, callback.getNativeResourceHandle(), cone.getNativeResourceHandle());
        // The callback received the action and then the cone, in that order.
        assertEquals(List.of(callback, cone), seen);
    }

    @Test
    void depthBufferElementHandsWriteAndTestInTheirPlaces()
    {
        class Element extends SoDepthBufferElement
        {
            /**
             * Only test and write vary here; the other arguments are null and LESS.
             */
            void set(boolean test, boolean write) { setElt(null, test, write, DepthWriteFunctions.LESS, null); }
        }
        Element element = new Element();
        // With test true and write false, the expected list runs false then true. The null first
        // argument is expected as handle 0L.
        element.set(true, false);
        // Native order: zWrite, then zTest.
        assertEquals(List.of(element.getNativeResourceHandle(), 0L, false, true),
                     Recorded.args("SoDepthBufferElement", "setEltImpl").subList(0, 4));
    }
}
