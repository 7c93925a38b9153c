/*
 * Covers scene-graph basics against the native-call record. It checks that field values and child
 * links are passed on, and that dispose releases the native reference once. It also checks the
 * field types of SoTexture3 and of enum and bitmask fields built without a container, hash
 * equality of boxes, and writes into a user-supplied value buffer. Most tests build their objects,
 * reset NativeStandIn, act, and then match the recorded owner, method and arguments.
 */
package com.calnedor.inventor;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.errors.SoInternalError;
import com.calnedor.inventor.fields.SoField;
import com.calnedor.inventor.fields.SoMFBitMask;
import com.calnedor.inventor.fields.SoMFEnum;
import com.calnedor.inventor.fields.SoMFFloat;
import com.calnedor.inventor.fields.SoSFBitMask;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFImage3;
import com.calnedor.inventor.nodes.SoCone;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.inventor.nodes.SoSeparator;
import com.calnedor.inventor.nodes.SoTexture3;
import org.junit.jupiter.api.Test;
import standin.NativeStandIn;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** Build and edit a scene graph. */
class SceneGraphTest
{
    @Test
    void fieldValueAndChildReachTheRuntime()
    {
        SoSeparator sep = new SoSeparator();
        SoCone cone = new SoCone();
        // The reset comes after construction, so the last SoSFFloat setValueImpl is the height set
        // below.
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

        // The first dispose returns true; afterwards a second dispose throws IllegalStateException
        // and reading the handle throws SoInternalError.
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

    @Test
    void enumFieldsBuildWithoutAContainer()
    {
        NativeStandIn.reset();
        // Each field is given a null container; the SoMFBitMask registration then records 0L as
        // the container handle in argument 1.
        new SoSFEnum<>(null, "part", SoField.FieldTypes.EXPOSED_FIELD, SoCone.PartType.class, SoCone.PartType.SIDES);
        new SoSFBitMask<>(null, "parts", SoField.FieldTypes.EXPOSED_FIELD, SoCone.PartType.class, SoCone.PartType.ALL);
        new SoMFBitMask<>(null, "parts", SoField.FieldTypes.EXPOSED_FIELD, SoCone.PartType.class);
        new SoMFEnum<>(null, "sides", SoField.FieldTypes.EXPOSED_FIELD, SoCone.PartType.class);
        assertEquals(0L, Recorded.args("SoMFBitMask", "addFieldToContainerNative").get(1));
    }

    @Test
    void equalBoxesShareAHash()
    {
        // Boxes built from separate but equal arrays must hash equally, so the hash depends on the
        // values and not on array identity.
        assertEquals(new SbBox2d(new double[] {0, 0, 1, 2}).hashCode(), new SbBox2d(new double[] {0, 0, 1, 2}).hashCode());
        assertEquals(new SbBox3f(new float[] {0, 0, 0, 1, 2, 3}).hashCode(), new SbBox3f(new float[] {0, 0, 0, 1, 2, 3}).hashCode());
        assertEquals(new SbBox3i32(new int[] {0, 0, 0, 1, 2, 3}).hashCode(), new SbBox3i32(new int[] {0, 0, 0, 1, 2, 3}).hashCode());
    }

    @Test
    void userBufferAllowsOverwritingInsideTheCount()
    {
        // The runtime's answers for the four floats handed over with the buffer.
        SoMFFloat values = new SoMFFloat(null, "values", SoField.FieldTypes.EXPOSED_FIELD) {
            // The overrides make the field report 4 values of Float.BYTES each, which matches the
            // 16-byte direct buffer below.
            @Override public int getNum() { return 4; }
            @Override public long getValueSize() { return Float.BYTES; }
        };
        // A direct buffer in native byte order.
        values.setValuesBuffer(ByteBuffer.allocateDirect(4 * Float.BYTES).order(ByteOrder.nativeOrder()));
        // One value at index 1 stays inside the count of 4; two values at index 3 would reach
        // index 4, past the count, so that call throws UnsupportedOperationException.
        values.setValues(1, new float[] {5f});
        assertThrows(UnsupportedOperationException.class, () -> values.setValues(3, new float[] {5f, 6f}));
    }
}
