package com.calnedor.inventor;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.errors.SoInternalError;
import com.calnedor.inventor.fields.SoSFImage3;
import com.calnedor.inventor.nodes.SoCone;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.inventor.nodes.SoSeparator;
import com.calnedor.inventor.nodes.SoTexture3;
import org.junit.jupiter.api.Test;
import standin.NativeStandIn;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** Job 2: build and edit a scene graph. */
class SceneGraphTest
{
    @Test
    void fieldValueAndChildReachTheRuntime()
    {
        SoSeparator sep = new SoSeparator();
        SoCone cone = new SoCone();
        NativeStandIn.reset();

        cone.height.setValue(3f);
        sep.addChild(cone);

        assertEquals(List.of(cone.height.getNativeResourceHandle(), 3f), Recorded.args("SoSFFloat", "setValueImpl"));
        assertEquals(List.of(sep.getNativeResourceHandle(), cone.getNativeResourceHandle()), Recorded.args("SoGroup", "addChildImpl"));
        // A handle the runtime hands back (as getChild does) maps to the same Java object.
        assertSame(cone, ObjectManager.getManagedObjectFor(SoNode.class, cone.getNativeResourceHandle()));
    }

    @Test
    void disposeReleasesTheNativeReferenceOnce()
    {
        SoCone cone = new SoCone();
        long handle = cone.getNativeResourceHandle();
        NativeStandIn.reset();

        assertTrue(cone.dispose());

        assertThrows(IllegalStateException.class, cone::dispose);
        assertThrows(SoInternalError.class, cone::getNativeResourceHandle);
        // Other wrappers collected meanwhile may be released too; this one exactly once.
        assertEquals(1, Recorded.all("RefCountedNativeResourceHandle", "unrefImpl").stream()
                                .filter(c -> c.args[0].equals(handle)).count());
    }

    @Test
    void texture3MapsItsImagesField()
    {
        assertInstanceOf(SoSFImage3.class, new SoTexture3().images);
    }
}
