/*
 * Checks that MedicalHelper and the medical nodes Gnomon, Ruler, Magnifier, TextBox and
 * SliceScaleBar build their scenes through the expected native calls. Sensors are run directly:
 * fieldChanged finds the SoFieldSensor attached to a field in the record, resets the record and
 * calls the private static notifySensor by reflection. Slice picks are anonymous
 * SoOrthoSliceDetail objects with a fixed object position, so ruler geometry can be traced.
 */
package com.calnedor.medical;

import com.calnedor.inventor.Recorded;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.fields.SoField;
import com.calnedor.inventor.nodes.SoOrthographicCamera;
import com.calnedor.inventor.nodes.SoSeparator;
import com.calnedor.medical.helpers.MedicalHelper;
import com.calnedor.inventor.sensors.SoSensor;
import com.calnedor.medical.nodes.Gnomon;
import com.calnedor.medical.nodes.Magnifier;
import com.calnedor.medical.nodes.Ruler;
import com.calnedor.medical.nodes.SliceScaleBar;
import com.calnedor.medical.nodes.TextBox;
import com.calnedor.volumeviz.details.SoOrthoSliceDetail;
import org.junit.jupiter.api.Test;
import standin.NativeStandIn;

import java.lang.reflect.Method;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

/** MedicalHelper and the medical nodes build their scenes. */
class MedicalViewingTest
{
    /** Arguments of every recorded owner.method call, in order. */
    private static List<List<Object>> argsOfAll(String owner, String method)
    {
        // Each call's argument array is turned into a List so it can be compared with equals and
        // subList.
        return Recorded.all(owner, method).stream().map(c -> List.of(c.args)).collect(Collectors.toList());
    }

    /** A slice pick at the given object position (the stand-in gives every pick the origin). */
    private static SoOrthoSliceDetail pickAt(float x, float y, float z)
    {
        // Only getValueObjectPos is overridden, to return the given point.
        return new SoOrthoSliceDetail() { @Override public SbVec3f getValueObjectPos() { return new SbVec3f(x, y, z); } };
    }

    /** Runs the sensor attached to the field, as the runtime does when the field changes. */
    private static void fieldChanged(SoField field) throws Exception
    {
        // The sensor handle is argument 0 of the first attachImpl whose argument 1 is the field's
        // handle; get() throws if no sensor was attached.
        Object sensor = Recorded.all("SoFieldSensor", "attachImpl").stream()
            .filter(c -> c.args[1].equals(field.getNativeResourceHandle())).findFirst().get().args[0];
        Method notify = SoSensor.class.getDeclaredMethod("notifySensor", long.class);
        notify.setAccessible(true);
        // The reset comes before the notification, so only the sensor's own calls remain.
        NativeStandIn.reset();
        notify.invoke(null, sensor);
    }

    @Test
    void sensorsRunBeforeTheirDataExist() throws Exception
    {
        // A label change on a new ruler reads no second point; the length shown is zero.
        NativeStandIn.reset();
        Ruler ruler = new Ruler();
        fieldChanged(ruler.label);
        assertEquals(List.of(), Recorded.all("SoMFVec3f", "getValueAtImpl"));
        // Argument 1 of the last SoMFString setValueImpl is the ruler's text: a zero length
        // followed by a space.
        assertEquals("0.0 ", Recorded.args("SoMFString", "setValueImpl").get(1));

        // A cleared scene to magnify leaves the magnified group empty.
        NativeStandIn.reset();
        Magnifier magnifier = new Magnifier();
        // The field is cleared first, and then its sensor is run.
        magnifier.sceneToMagnify.setValue(null);
        fieldChanged(magnifier.sceneToMagnify);
        assertTrue(Recorded.indexOf("SoGroup", "removeAllChildrenImpl") >= 0);
        assertEquals(List.of(), Recorded.all("SoGroup", "addChildImpl"));
    }

    @Test
    void dicomAnnotationNeedsAFileName()
    {
        NativeStandIn.reset();
        // An empty name adds no children and asks for no DICOM tags.
        MedicalHelper.exampleDicomAnnotation("");
        assertEquals(List.of(), Recorded.all("SoGroup", "addChildImpl"));
        assertTrue(Recorded.all("SoVRDicomData", "getDicomInfoImpl").isEmpty());

        NativeStandIn.reset();
        SoSeparator root = (SoSeparator) MedicalHelper.exampleDicomAnnotation("head.dcm");
        // Three DicomInfo boxes, each given the file, asking the runtime for its tags.
        assertEquals(3, Recorded.all("SoGroup", "addChildImpl").stream().filter(c -> c.args[0].equals(root.getNativeResourceHandle())).count());
        assertEquals(3, Recorded.all("SoSFString", "setValueImpl").stream().filter(c -> c.args[1].equals("head.dcm")).count());
        List<List<Object>> tags = argsOfAll("SoVRDicomData", "getDicomInfoImpl");
        // 18 tag queries in all, counted as 11 + 3 + 4.
        assertEquals(11 + 3 + 4, tags.size());
        // Arguments 1 and 2 of a query are the group and element as shorts; index 17 is the last
        // of the 18 queries.
        assertEquals(List.of((short) 16, (short) 0x0010), tags.get(0).subList(1, 3));   // Patient Name
        assertEquals(List.of((short) 16, (short) 0x0040), tags.get(17).subList(1, 3));  // Sex
        // At least one text line starts with the label for the first tag.
        assertTrue(argsOfAll("SoMFString", "set1ValueImpl").stream().anyMatch(a -> a.get(2).toString().startsWith("Patient Name : ")));
    }

    @Test
    void medicalNodesBuildTheirScenes()
    {
        NativeStandIn.reset();
        Gnomon gnomon = new Gnomon();
        // The gnomon geometry is parsed from its embedded scene text; the switch stays hidden
        // while nothing is read.
        List<Object> buffer = Recorded.args("SoInput", "setBufferImpl2");
        assertTrue(buffer.get(1).toString().contains("DEF GnomonGeom Separator"));
        // The count handed over equals the length of the embedded text.
        assertEquals(((String) buffer.get(1)).length(), buffer.get(2));
        assertEquals(-1, Recorded.args("SoSFInt32", "setValueImpl").get(1));
        assertEquals(List.of(gnomon.getNativeResourceHandle(), "Gnomon"), Recorded.args("SoBase", "setNameImpl"));

        NativeStandIn.reset();
        Ruler ruler = new Ruler();
        // The label field is registered on the ruler as an exposed field with the default "mm".
        assertEquals(List.of(ruler.label.getNativeResourceHandle(), ruler.getNativeResourceHandle(), "label", SoField.FieldTypes.EXPOSED_FIELD.getValue(), "mm"),
                     Recorded.args("SoSFString", "addFieldToContainerNative"));
        // The last float set is the ruler font size, 17.
        assertEquals(List.of(ruler.getFont().size.getNativeResourceHandle(), 17f), Recorded.args("SoSFFloat", "setValueImpl"));

        // Two rulers: each measures its end from its own start point (the length is start minus end).
        Ruler other = new Ruler();
        // A press (true) sets each ruler's start: 0 for ruler, 100 for other.
        ruler.manageMouseMove(true, pickAt(0, 0, 0));
        other.manageMouseMove(true, pickAt(100, 0, 0));
        NativeStandIn.reset();
        ruler.manageMouseMove(false, pickAt(30, 0, 0));
        // The first minusImpl after the reset takes the start as argument 0 and the new point as
        // argument 1.
        Object[] length = Recorded.all("SbVec3f", "minusImpl").get(0).args;
        assertArrayEquals(new float[] {0, 0, 0}, (float[]) length[0]);
        assertArrayEquals(new float[] {30, 0, 0}, (float[]) length[1]);
        NativeStandIn.reset();
        other.manageMouseMove(false, pickAt(130, 0, 0));
        // other subtracts from its own start, 100, and not from ruler's 0.
        assertArrayEquals(new float[] {100, 0, 0}, (float[]) Recorded.all("SbVec3f", "minusImpl").get(0).args[0]);

        NativeStandIn.reset();
        TextBox box = new TextBox();
        box.addLine("Image: 12");
        // Argument 2 of set1ValueImpl is the added line's text.
        assertEquals("Image: 12", Recorded.args("SoMFString", "set1ValueImpl").get(2));
        assertEquals(List.of(box.getNativeResourceHandle(), "Tooltip"), Recorded.args("SoBase", "setNameImpl"));

        NativeStandIn.reset();
        SoOrthographicCamera camera = new SoOrthographicCamera();
        // Two SliceScaleBar nodes are expected, each named, given the camera, "10cm" and 100, with
        // at least one set to VERTICAL.
        SoSeparator bars = MedicalHelper.buildSliceScaleBars(camera);
        List<List<Object>> names = argsOfAll("SoBase", "setNameImpl");
        assertEquals(2, names.stream().filter(a -> a.get(1).equals("SliceScaleBar")).count());
        assertEquals(2, argsOfAll("SoSFNode", "setValueImpl").stream().filter(a -> a.get(1).equals(camera.getNativeResourceHandle())).count());
        assertEquals(2, argsOfAll("SoSFString", "setValueImpl").stream().filter(a -> a.get(1).equals("10cm")).count());
        assertEquals(2, argsOfAll("SoSFFloat", "setValueImpl").stream().filter(a -> a.get(1).equals(100f)).count());
        assertTrue(argsOfAll("SoSFEnum", "setValueImpl").stream().anyMatch(a -> a.get(1).equals(SliceScaleBar.Orientation.VERTICAL.getValue())));
        // Four children are added directly to the returned separator.
        assertEquals(4, argsOfAll("SoGroup", "addChildImpl").stream().filter(a -> a.get(0).equals(bars.getNativeResourceHandle())).count());
    }
}
