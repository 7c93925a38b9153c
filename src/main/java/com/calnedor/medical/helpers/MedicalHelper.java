package com.calnedor.medical.helpers;

import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.SbBox3f;
import com.calnedor.inventor.SbColor;
import com.calnedor.inventor.SbColorRGBA;
import com.calnedor.inventor.SbMatrix;
import com.calnedor.inventor.SbRotation;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.SbVec2i32;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.SbVec3i32;
import com.calnedor.inventor.SbViewportRegion;
import com.calnedor.inventor.SoDB;
import com.calnedor.inventor.SoInput;
import com.calnedor.inventor.SoPath;
import com.calnedor.inventor.actions.SoGetBoundingBoxAction;
import com.calnedor.inventor.actions.SoSearchAction;
import com.calnedor.inventor.errors.SoError;
import com.calnedor.inventor.helpers.SbFileHelper;
import com.calnedor.inventor.nodes.SoBaseColor;
import com.calnedor.inventor.nodes.SoCamera;
import com.calnedor.inventor.nodes.SoCube;
import com.calnedor.inventor.nodes.SoDrawStyle;
import com.calnedor.inventor.nodes.SoImageBackground;
import com.calnedor.inventor.nodes.SoLightModel;
import com.calnedor.inventor.nodes.SoMaterial;
import com.calnedor.inventor.nodes.SoMatrixTransform;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.inventor.nodes.SoOrthographicCamera;
import com.calnedor.inventor.nodes.SoPerspectiveCamera;
import com.calnedor.inventor.nodes.SoPickStyle;
import com.calnedor.inventor.nodes.SoSeparator;
import com.calnedor.inventor.nodes.SoTextProperty;
import com.calnedor.inventor.nodes.SoTransform;
import com.calnedor.inventor.viewercomponents.SoCameraInteractor;
import com.calnedor.ldm.nodes.SoDataRange;
import com.calnedor.ldm.readers.SoLDMReader;
import com.calnedor.ldm.readers.SoVolumeReader;
import com.calnedor.medical.nodes.DicomInfo;
import com.calnedor.medical.nodes.SliceOrientationMarkers;
import com.calnedor.medical.nodes.SliceScaleBar;
import com.calnedor.medical.nodes.TextBox;
import com.calnedor.volumeviz.nodes.SoOrthoSlice;
import com.calnedor.volumeviz.nodes.SoVolumeData;
import com.calnedor.volumeviz.readers.SoVRDicomData;
import com.calnedor.volumeviz.readers.SoVRDicomFileReader;
import com.calnedor.volumeviz.readers.dicom.SiDicomValue;
import com.calnedor.volumeviz.readers.dicom.SoDicomTag;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Utility open inventor definition for medical category.
 */
public class MedicalHelper {
    /** Example image. */
    public static final String EXAMPLE_LOGO = "$OIVJHOME/source/com/calnedor/medical/data/oiv_logo_white_test.png";

    /** Example window dimensions */
    public static final short WINDOW_WIDTH = 1024;
    public static final short WINDOW_HEIGHT = 633;

    /**
     * Creates pre-defined annotations on DICOM readable volume data.
     *
     * @param dicomFile DICOM volume file.
     * @return Annotation built upon the given filename.
     */
    public static com.calnedor.inventor.nodes.SoNode
    exampleDicomAnnotation(String dicomFile) {
        SoSeparator root = new SoSeparator();

        // An empty file name returns an empty separator. A null file name throws a
        // NullPointerException here.
        if (dicomFile.length() <= 0)
            return root;

        // These are the DICOM group numbers passed with each element number. Each DicomInfo shows
        // its lines in the order they are added.
        short patientTag = 16;
        short studyTag = 24;
        short seriesTag = 32;
        short imageTag = 40;
        short equipmentTag = 8;

        // ------------------------------------------------- //
        // --- Upper Left DICOM Information annotations ---- //
        // ------------------------------------------------- //

        DicomInfo upperLeft = new DicomInfo();

        upperLeft.fileName.setValue(dicomFile);
        upperLeft.position.setValue(new SbVec3f(-0.99f, 0.99f, 0f));

        upperLeft.displayDicomInfo("Patient Name : ", patientTag, (short) 0x0010);
        upperLeft.displayDicomInfo("Patient Id : ", patientTag, (short) 0x0020);
        upperLeft.displayDicomInfo("Institution Name : ", equipmentTag, (short) 0x0080);
        upperLeft.displayDicomInfo("Modality : ", equipmentTag, (short) 0x0060);
        upperLeft.displayDicomInfo("Patient Pos : ", studyTag, (short) 0x5100);
        upperLeft.displayDicomInfo("Patient orientation : ", seriesTag, (short) 0x0020);
        upperLeft.displayDicomInfo("samples per pixel : ", imageTag, (short) 0x0002);
        upperLeft.displayDicomInfo("Photometric interp : ", imageTag, (short) 0x0004);
        upperLeft.displayDicomInfo("Image Orientation : ", seriesTag, (short) 0x0037);
        upperLeft.displayDicomInfo("Image rows (height) : ", imageTag, (short) 0x0010);
        upperLeft.displayDicomInfo("Image columns (width) : ", imageTag, (short) 0x0011);
        root.addChild(upperLeft);

        // ------------------------------------------------- //
        // --- Lower Right DICOM Information annotations --- //
        // ------------------------------------------------- //

        DicomInfo lowerRight = new DicomInfo();

        // The box is anchored at its lower right corner so the text grows inward from the
        // bottom-right position.
        lowerRight.alignmentH.setValue(TextBox.AlignmentH.RIGHT);
        lowerRight.alignmentV.setValue(TextBox.AlignmentV.BOTTOM);

        lowerRight.fileName.setValue(dicomFile);
        lowerRight.position.setValue(new SbVec3f(0.99f, -0.99f, 0f));


        lowerRight.displayDicomInfo("Convolution Kernel : ", studyTag, (short) 0x1210);
        lowerRight.displayDicomInfo("Thickness : ", studyTag, (short) 0x0050);
        lowerRight.displayDicomInfo("kVp : ", studyTag, (short) 0x0060);
        root.addChild(lowerRight);

        // ------------------------------------------------- //
        // --- Upper Right DICOM Information annotations --- //
        // ------------------------------------------------- //

        DicomInfo upperRight = new DicomInfo();

        upperRight.alignmentH.setValue(TextBox.AlignmentH.RIGHT);
        upperRight.fileName.setValue(dicomFile);
        upperRight.position.setValue(new SbVec3f(0.99f, 0.99f, 0f));

        upperRight.displayDicomInfo("Patient Birthday : ", patientTag, (short) 0x0030);
        upperRight.displayDicomInfo("Aquisition date : ", equipmentTag, (short) 0x0022);
        upperRight.displayDicomInfo("Patient's Age : ", patientTag, (short) 0x1010);
        upperRight.displayDicomInfo("Sex : ", patientTag, (short) 0x0040);
        root.addChild(upperRight);

        return root;
    }

    /**
     * Zooms in or out, while keeping the projected size unchanged at the
     * focal point.
     *
     * The size increase factor (1 means no change) must superior to
     * 0 and not negative.
     *
     * @param factor relative size increase between the start and the end of the zoom
     * @param interactor camera interactor used to perform the zoom
     */
    public static void dollyZoom(float factor, SoCameraInteractor interactor) {
        if (interactor == null)
            return;

        if (factor == 0f)
            return;

        // The interactor is dollied by the reciprocal of the factor, so a factor of 2 dollies by
        // 0.5. A zero factor is ignored to avoid dividing by zero. A negative factor is passed
        // through unchanged.
        interactor.dolly(1f/factor);
    }

    /**
     * Creates pre-defined annotations with the example logo.
     *
     * May throw a file exception.
     *
     * @return Logo example scene node.
     */
    public static com.calnedor.inventor.nodes.SoNode
    getExampleLogoNode() throws FileNotFoundException {
        // The existence check uses the expanded path, while the node is given the unexpanded
        // string.
        File file = new File(SbFileHelper.expandString(EXAMPLE_LOGO));
        if (!file.exists())
            throw new FileNotFoundException("Resource " + EXAMPLE_LOGO + " not found");

        SoImageBackground logoNode = new SoImageBackground();
        logoNode.style.setValue(SoImageBackground.Styles.LOWER_LEFT);
        logoNode.filename.setValue(EXAMPLE_LOGO);
        return logoNode;
    }

    /**
     * Adjust the Grey Levels Data Range
     *
     * This algorithm finds the DICOM window center and width in the resource file.
     * Then calculates minmax again the data range to adjust the level surface properly.
     *
     * @param dataRange The data range to adjust.
     * @param vrVol The volume visualization resource.
     * @return TRUE if the data range was adjusted to the values inside the DICOM file.
     */
    public static boolean dicomAdjustDataRange(SoDataRange dataRange, SoVolumeData vrVol) {
        if (dataRange == null)
            return false;

        // A null volume leaves the range at 0 to 0.
        SbVec2f v = new SbVec2f(0.f, 0.f);
        boolean found = dicomGetWindowCenterWidth(vrVol, v);

        // The range is centre plus or minus half the width. Centre 40 and width 400 give min -160
        // and max 240. The range is written even when the values came from the min/max fallback,
        // so callers always get an updated range.
        dataRange.min.setValue(v.getValueAt(0) - v.getValueAt(1) * 0.5f);
        dataRange.max.setValue(v.getValueAt(0) + v.getValueAt(1) * 0.5f);

        return found;
    }

    /**
     * Finds the window center/width in the DICOM file,
     * otherwise it uses the data range.
     *
     * @param vrVol The volume visualization resource.
     * @param v The output vector where to store the window value.
     * @return TRUE if the file was found as a DICOM file.
     */
    public static boolean dicomGetWindowCenterWidth(SoVolumeData vrVol, SbVec2f v) {
        float center = 0.f;
        float width = 0.f;
        boolean found = false;
        // With a null volume, v is set to (0, 0) and false is returned.
        if (vrVol != null) {
            SoVolumeReader reader = vrVol.getReader();

            if (reader != null && reader instanceof SoVRDicomFileReader) {
                SoVRDicomData data = ((SoVRDicomFileReader)reader).getDicomData();
                // The window centre is only trusted when the width is also present. If the centre
                // parses but the width is empty, found stays false and both values fall back to
                // the data min/max below. A value that is not a number makes parseFloat throw
                // NumberFormatException.
                String s = data.getDicomInfo((short) 0x28, (short) 0x1050);
                if (s.length() > 0) {
                    center = Float.parseFloat(s);
                    s = data.getDicomInfo((short) 0x28, (short) 0x1051);
                    if (s.length() > 0) {
                        width = Float.parseFloat(s);
                        found = true;
                    }
                }
            }
            // The fallback covers the full data range: min 0 and max 4095 give a width of 4095 and
            // a centre of 2047.5.
            if (!found) {
                long[] minMax = vrVol.getMinMax();
                double min = minMax[0];
                width = (float)(minMax[1] - min);
                center = (float)(min + 0.5f * width);
            }
        }

        v.setValue(center, width);

        return found;
    }

    /**
     * Builds the composition of slice orientation markers.
     *
     * @param vrOrthoSlice Volume resource ortho slice
     * @return The separator containing the slice orientation node
     */
    public static SoSeparator
    buildSliceOrientationMarkers(SoOrthoSlice vrOrthoSlice) {
        SoSeparator root = new SoSeparator();

        SoMaterial matOrientation = new SoMaterial();
        matOrientation.diffuseColor.setValue(1f, 1f, 0.25f);
        root.addChild(matOrientation);

        SoTextProperty txtProp = new SoTextProperty();
        txtProp.margin.setValue(0.1f);
        txtProp.style.setValue(SoTextProperty.Styles.BACK_FRAME);
        // Only colour index 3 of the text style colours is set, giving a translucent dark colour
        // behind the text.
        txtProp.styleColors.set1Value(3, new SbColorRGBA(0f, 0.1f, 0.1f, 0.25f));
        root.addChild(txtProp);

        SliceOrientationMarkers orientationMarkers = new SliceOrientationMarkers();
        // Connecting the marker axis to the slice axis keeps the markers in step when the slice
        // axis changes.
        if (vrOrthoSlice != null)
            orientationMarkers.axis.connectFrom(vrOrthoSlice.axis);
        root.addChild(orientationMarkers);

        return root;
    }

    /**
     * Builds the composition of the slice scale bars.
     *
     * @param camera Camera of the scene used to compute the scale.
     * @return The separator containing the slice scale node
     */
    public static SoSeparator
    buildSliceScaleBars(SoCamera camera) {

        SoSeparator root = new SoSeparator();
        SoMaterial matRuler = new SoMaterial();

        /* Rouge */
        matRuler.diffuseColor.setValue(1f, 0.25f, 0.25f);
        root.addChild(matRuler);

        SoDrawStyle drawStyle = new SoDrawStyle();
        drawStyle.lineWidth.setValue(2f);
        root.addChild(drawStyle);

        SliceScaleBar scaleBar = new SliceScaleBar();
        scaleBar.position.setValue(0f, -0.99f);
        // The 100-unit length is labelled 10 cm, which assumes scene units are millimetres.
        scaleBar.length.setValue(100f);
        if (camera != null)
            scaleBar.trackedCamera.setValue(camera);
        scaleBar.label.setValue("10cm");
        root.addChild(scaleBar);

        SliceScaleBar verticalScaleBar = new SliceScaleBar();
        verticalScaleBar.position.setValue(-0.99f, 0f);
        verticalScaleBar.length.setValue(100f);
        verticalScaleBar.orientation.setValue(SliceScaleBar.Orientation.VERTICAL);
        if (camera != null)
            verticalScaleBar.trackedCamera.setValue(camera);
        verticalScaleBar.label.setValue("10cm");
        root.addChild(verticalScaleBar);

        return root;
    }

    /**
     * Creates pre-defined annotations on orthographic slices.
     *
     * @param camera Use to compute inter-pixel distances
     * @param vrOrthoSlice The underlying ortho slice node
     * @param dicomFile DICOM volume file
     * @return The separator containing the slice orientation, the scale and the DICOM annotation.
     */
    public static SoSeparator
    buildSliceAnnotation( SoCamera camera, SoOrthoSlice vrOrthoSlice, String dicomFile) {
        SoSeparator root = new SoSeparator();



        // A null camera or slice gives an empty separator with no markers or scale bars.
        if (camera == null)
            return root;

        if (vrOrthoSlice == null)
            return root;

        root.addChild(buildSliceOrientationMarkers(vrOrthoSlice));
        root.addChild(buildSliceScaleBars(camera));

        // The markers and scale bars are kept even without a file. Only the text annotations
        // depend on it. A null file name throws here.
        if (dicomFile.isEmpty())
            return root;

        SoMaterial matText = new SoMaterial();

        /* Jaune */
        matText.diffuseColor.setValue(0.8f, 0.8f, 0.5f);
        root.addChild(matText);

        /* Patient Info */
        DicomInfo patientInfo = new DicomInfo();
        patientInfo.fileName.setValue(dicomFile);
        patientInfo.position.setValue(-0.99f, 0.99f, 0f);
        patientInfo.alignmentV.setValue(TextBox.AlignmentV.TOP);
        patientInfo.displayDicomInfo("", (short)0x0010, (short)0x0010);	// Patient Name
        patientInfo.displayDicomInfo("", (short)0x0010, (short)0x0030);	// Patient Birthdate
        patientInfo.displayDicomInfo("", (short)0x0008, (short)0x1030);	// Study description
        patientInfo.displayDicomInfo("", (short)0x0008, (short)0x103E);	// Series description
        root.addChild(patientInfo);

        DicomInfo dateTimeInterpretationInfo = new DicomInfo();
        dateTimeInterpretationInfo.fileName.setValue(dicomFile);
        dateTimeInterpretationInfo.position.setValue(0.99f, 0.99f, 0f);
        dateTimeInterpretationInfo.alignmentH.setValue(TextBox.AlignmentH.RIGHT);
        dateTimeInterpretationInfo.alignmentV.setValue(TextBox.AlignmentV.TOP);
        dateTimeInterpretationInfo.textAlignH.setValue(TextBox.AlignmentH.RIGHT);
        dateTimeInterpretationInfo.displayDicomInfo("", (short)0x0008, (short)0x0080);	// Institution Name
        dateTimeInterpretationInfo.displayDicomInfo("", (short)0x0008, (short)0x0090);	// Referring Physicician's Name
        dateTimeInterpretationInfo.displayDicomInfo("", (short)0x0008, (short)0x1090); // Manufacturer's Model Name
        root.addChild(dateTimeInterpretationInfo);

        DicomInfo rightInfo = new DicomInfo();
        rightInfo.fileName.setValue(dicomFile);
        rightInfo.position.setValue(0.99f, -0.99f, 0f);
        rightInfo.alignmentH.setValue(TextBox.AlignmentH.RIGHT);
        rightInfo.alignmentV.setValue(TextBox.AlignmentV.BOTTOM);
        rightInfo.textAlignH.setValue(TextBox.AlignmentH.RIGHT);
        rightInfo.displayDicomInfo("", (short)0x0008, (short)0x0060);	// Modality
        rightInfo.displayDicomInfo("mA: ", (short)0x0018, (short)0x1151);// X-Ray Tube Current
        rightInfo.displayDicomInfo("kV: ", (short)0x0018, (short)0x0060);// kVp
        rightInfo.displayDicomInfo("", (short)0x0008, (short)0x0022);  // Acquisition Date
        root.addChild(rightInfo);

        TextBox sliceNumberLabel = new TextBox();
        sliceNumberLabel.position.setValue(-0.99f, -0.94f, 0f);
        sliceNumberLabel.alignmentV.setValue(TextBox.AlignmentV.BOTTOM);
        // The slice number is read once at build time, so this label does not follow later changes
        // to the slice.
        sliceNumberLabel.addLine("Image: " + vrOrthoSlice.sliceNumber.getValue());
        root.addChild(sliceNumberLabel);

        return root;
    }

    /**
     * Returns the smallest power of 2 greater than or equal to the given value.
     */
    private static int
    nextPowerOf2(int value) {
        // Any value of 1 or less returns 1. Values above 2^30 make the shift overflow, and the
        // loop never ends.
        int ret = 1;

        while (ret < value) ret <<= 1;

        return ret;
    }

    /**
     * Tries to adjust a volume resource parameters.
     *
     * May be adjusted depending on image size : on the voxel count and physical location.
     *
     * @param vrVol The volume visualization resource
     * @param position Whether the volume position must be adjusted or not
     * @return TRUE if the volume parameters were adjusted correctly
     */
    public static boolean
    dicomAdjustVolume(SoVolumeData vrVol, boolean position) {
        if (vrVol == null)
            return false;

        SoVolumeReader vrReader = vrVol.getReader();

        // If the reader is already an LDM reader, keep its tile dimension.
        // Otherwise, align the LDM tile dimension with the image size
        if (vrReader != null && !(vrReader instanceof SoLDMReader))
        {
            SbVec3i32 imageSize = vrVol.data.getSize();
            int maxDim = Math.max(imageSize.getX(), Math.max(imageSize.getY(), imageSize.getZ()));

            // A zero-sized volume has no usable tile size. Returning false here also skips the
            // texture precision and extent steps below.
            if (maxDim == 0)
                return false;

            final int maxSize = 512;

            // The tile edge is the image's largest dimension capped at 512 and rounded up to a
            // power of two, so a 300 x 200 x 40 volume gets 512 x 512 x 64 tiles, since the Z
            // factor is the X factor capped by the Z size and then rounded up.
            int facX = nextPowerOf2(Math.min(maxDim, maxSize));
            int facY = facX;
            // The Z tile size can never exceed the X and Y tile size, because the X factor is
            // taken before rounding the smaller Z count. A single-slice volume (Z = 1) gets a Z
            // tile size of 1.
            int facZ = nextPowerOf2(Math.min(facX, imageSize.getZ()));

            vrVol.ldmResourceParameters.getValue().tileDimension.setValue(facX, facY, facZ);
        }

        /* 16-bit data: use a 16-bit texture precision */
        if (vrVol.getDatumSize() == 2)
            vrVol.texturePrecision.setValue((short) 16);

        if (vrReader != null && vrReader instanceof SoVRDicomFileReader) {
            SoVRDicomData data = ((SoVRDicomFileReader)vrReader).getDicomData();

            float dx = data.getXPixelSize();
            float dy = data.getYPixelSize();

            SbVec3i32 imageSize = vrVol.data.getSize();
            SbVec3f volExtentSize = vrVol.extent.getValue().getSize();

            // The Z spacing spreads the current extent depth over the gaps between slices, not
            // over the slices. An extent depth of 90 across 31 slices gives a spacing of 3. With
            // one slice or none the whole depth is used so the division never hits zero.
            float dz;
            if (imageSize.getZ() <= 1)
                dz = volExtentSize.getZ();
            else
                dz = volExtentSize.getZ() / (imageSize.getZ() - 1);

            // This is half a voxel on each axis. Voxel centres sit on the DICOM positions, so the
            // box edge lies half a voxel outside the first and last centres.
            SbVec3f boundingBoxMargin = new SbVec3f(dx * 0.5f, dy * 0.5f, dz * 0.5f);

            if (position) {
                // The full size here is count times spacing, which is one voxel more than the span
                // between the first and last centres. Together with the half-voxel shift of the
                // origin, this puts the last centre half a voxel inside the far face.
                SbVec3f volSize = new SbVec3f(
                        (float) imageSize.getX() * dx,
                        (float) imageSize.getY() * dy,
                        (float) imageSize.getZ() * dz);

                SbVec3f volOrigin = dicomGetImagePosition(vrVol).minus(boundingBoxMargin);
                SbVec3f volEnd = volOrigin.plus(volSize);

                SbBox3f boundingBox = new SbBox3f(volOrigin, volEnd);
                vrVol.extent.setValue(boundingBox);

                // If the DICOM file is not axis aligned, the volume extent is an approximation
                if (!data.getOrientation().equals(SbMatrix.identity())) {
                    SoError.post("Given DICOM volume doesn't seems to be axis aligned. You should use dicomAdjustVolume(SoVolumeData, SoMatrixTransform) method instead.");
                    return false;
                }
            }

            else
            {
                SbBox3f extent = vrVol.extent.getValue();

                SbVec3f min = extent.getMin();
                SbVec3f max = extent.getMax();

                /* Only enlarge the extent along X and Y */
                boundingBoxMargin.setZ(0f);

                min = min.minus(boundingBoxMargin);
                max = max.plus(boundingBoxMargin);

                vrVol.extent.setValue(new SbBox3f(min, max));
            }
        }

        return true;
    }

    /**
     * Tries to adjust a volume resource parameters.
     *
     * May be adjusted depending on image size : on the voxel count and physical location.
     * The given SoMatrixTransform is adjusted so that it can be set on any other
     * volume given the one passed as argument has the same orientation (i.e same parallel slices
     * on the desired plane)
     *
     * @param vrVol The volume visualization resource
     * @param matrixTransform Receives the DICOM orientation and image position
     * @return boolean Whether the function succeeds or not
     */
    public static boolean dicomAdjustVolume(SoVolumeData vrVol, SoMatrixTransform matrixTransform) {

        if (matrixTransform == null) {
            SoError.post("null SoMatrixTransform specified.");
            return false;
        }

        // Every failure after a valid transform resets it to identity, so callers never keep a
        // matrix from an earlier volume.
        if (vrVol == null) {
            SoError.post("null volume specified.");
            matrixTransform.matrix.setValue(SbMatrix.identity());
            return false;
        }

        // This calls the boolean overload with position = false. So this path only widens X and Y
        // by half a voxel and never moves the extent to the DICOM image position. The image
        // position is applied through the matrix instead.
        if (!dicomAdjustVolume(vrVol, false)) {
            SoError.post("Error while adjusting volume extent.");
            matrixTransform.matrix.setValue(SbMatrix.identity());
            return false;
        }

        SoVolumeReader vrReader = vrVol.getReader();

        if (!(vrReader instanceof SoVRDicomFileReader)) {
            SoError.post("Cannot retrive DICOM reader.");
            matrixTransform.matrix.setValue(SbMatrix.identity());
            return false;
        }

        SbBox3f extent = vrVol.extent.getValue();
        SbVec3i32 imageSize = vrVol.data.getSize();

        // Only X and Y are checked for a zero size. A zero Z size passes and gives a zero Z
        // half-voxel below.
        if (extent.getSize().getX() == 0f || extent.getSize().getY() == 0f) {
            SoError.post("Volume extent is empty. Cannot define spaces.");
            matrixTransform.matrix.setValue(SbMatrix.identity());
            return false;
        }

        if ((imageSize.getX() == 0) || (imageSize.getY() == 0) || (imageSize.getZ() == 0)) {
            SoError.post("Image has no dimension. Cannot define spaces.");
            matrixTransform.matrix.setValue(SbMatrix.identity());
            return false;
        }
        // ---------------------------------------------------------------------
        // Half voxel size along X, Y and Z
        // ---------------------------------------------------------------------
        SbVec3f halfVoxelSize = new SbVec3f(
                extent.getSize().getX() * 0.5f / imageSize.getX(),
                extent.getSize().getY() * 0.5f / imageSize.getY(),
                extent.getSize().getZ() * 0.5f / imageSize.getZ());

        SbVec3f extentSize = extent.getSize();
        // The extent is moved so that the first voxel centre lands on the local origin while its
        // size stays the same. The matrix below then carries it to the DICOM image position and
        // orientation.
        vrVol.extent.setValue(-halfVoxelSize.getX(), -halfVoxelSize.getY(), -halfVoxelSize.getZ(),
                -halfVoxelSize.getX() + extentSize.getX(),
                -halfVoxelSize.getY() + extentSize.getY(),
                -halfVoxelSize.getZ() + extentSize.getZ());

        SoVRDicomFileReader reader = (SoVRDicomFileReader)vrReader;

        // ---------------------------------------------------------------------
        // Store the translation
        // ---------------------------------------------------------------------
        SbVec3f origin = reader.getDicomData().getImagePosition();
        // The DICOM orientation is used as the rotation part, and the image position is written
        // into the last column as the translation. Elements (0..2, 3) are where this matrix keeps
        // its translation in this layout.
        SbMatrix newTransform = reader.getDicomData().getOrientation();

        // Set origin
        newTransform.setElement(0, 3, origin.getX());
        newTransform.setElement(1, 3, origin.getY());
        newTransform.setElement(2, 3, origin.getZ());

        // ---------------------------------------------------------------------
        // Apply orientation/translation
        // ---------------------------------------------------------------------
        matrixTransform.matrix.setValue(newTransform);

        return true;
    }

    /**
     * Retrieves the position in space of the first slice of the DICOM file.
     *
     * @param vrDicom The volume visualization resource
     * @return Image position coefficient along the X, Y and Z axes.
     */
    public static SbVec3f
    dicomGetImagePosition(SoVolumeData vrDicom) {
        SbVec3f position = new SbVec3f(0f, 0f, 0f);

        if (vrDicom != null) {
            SoVolumeReader reader = vrDicom.getReader();

            if (reader != null && (reader instanceof SoVRDicomFileReader)) {
                // Tag (0x0020, 0x0032) is read as three doubles. Any other length leaves the
                // position at the origin.
                SiDicomValue val = ((SoVRDicomFileReader)reader).getDicomData().getDicomDataSet().getElement(new SoDicomTag((short) 0x0020, (short) 0x0032)).getValue();
                if (val.getLength() == 3) {
                    position = new SbVec3f((float)val.getDouble(0), (float)val.getDouble(1), (float)val.getDouble(2));
                }
            }
        }

        return position;
    }

    /**
     * Creates a bounding box separator.
     *
     * This function is a convenience method, that could be replaced by a box node.
     * Use the SoGetBoundingBoxAction if you need to apply a box onto your root separator node.
     *
     * @param bbox The bounding box used to define the parameters
     * @param boxColor The box color, red if null
     * @return A separator containing the box, rendered as lines, and an unpickable pick style
     */
    public static SoSeparator
    createBoundingBox(SbBox3f bbox, SbColor boxColor) {
        SoSeparator root = new SoSeparator();

        SoTransform transform = new SoTransform();
        // SoCube spans -1 to 1 on each axis, so scaling by half the box size and moving it to the
        // centre makes it fill the box.
        transform.translation.setValue(bbox.getCenter());
        transform.scaleFactor.setValue(bbox.getSize().times(0.5f));
        root.addChild(transform);

        SoPickStyle pickStyle = new SoPickStyle();
        // The box is unpickable so it never hides the picking of the data inside it.
        pickStyle.style.setValue(SoPickStyle.Styles.UNPICKABLE);
        root.addChild(pickStyle);

        SoLightModel lightModel = new SoLightModel();
        // BASE_COLOR turns lighting off so the lines keep the flat given colour.
        lightModel.model.setValue(SoLightModel.Models.BASE_COLOR);
        root.addChild(lightModel);

        SoBaseColor baseColor = new SoBaseColor();
        baseColor.rgb.setValue(boxColor == null ? new SbColor(1f, 0f, 0f) : boxColor);
        root.addChild(baseColor);

        SoDrawStyle drawStyle = new SoDrawStyle();
        drawStyle.lineWidth.setValue(1f);
        drawStyle.style.setValue(SoDrawStyle.Styles.LINES);
        root.addChild(drawStyle);

        SoCube cube = new SoCube();
        root.addChild(cube);

        return root;
    }

    /**
     * Returns the extent of the first volume data found in the scene graph,
     * otherwise the bounding box of the whole scene graph.
     */
    public static SbBox3f getBoundingBox(SoNode sceneGraph) {
        // The volume extent takes priority over the geometry of the whole graph, so other nodes
        // outside that volume are ignored.
        SoVolumeData vrVol = find(sceneGraph, SoVolumeData.class);
        if (vrVol != null)
            return vrVol.extent.getValue();

        // A 1x1 viewport is enough because the box does not depend on the screen size.
        SbViewportRegion region = new SbViewportRegion(new SbVec2i32(1, 1));
        SoGetBoundingBoxAction bbAction = new SoGetBoundingBoxAction(region);
        bbAction.apply(sceneGraph);

        return bbAction.getBoundingBox();
    }

    /**
     * Builds from the given bounding box a separator with a cube node.
     *
     * This function is a convenience method, one could directly apply face sets.
     *
     * @param bbox The box used to build the cube.
     * @return A root separator with the translation and the cube.
     */
    public static SoSeparator createCube(SbBox3f bbox) {
        SoSeparator root = new SoSeparator();

        SoTransform bbXformCube = new SoTransform();
        bbXformCube.translation.setValue(bbox.getCenter());

        SbVec3f scale = bbox.getSize();
        // The size is scaled by half for the same reason as in the bounding box: the cube spans 2
        // units on each axis.
        scale.multiply(0.5f);
        bbXformCube.scaleFactor.setValue(scale);

        root.addChild(bbXformCube);
        SoCube cube = new SoCube();
        root.addChild(cube);

        return root;
    }

    /**
     * Orients the view with the default plane offset.
     *
     * @param axis The orientation to set the camera with.
     * @param camera The camera to orient.
     * @param vrVol Optionnally, the volume to view all. If not passed in argument,
     *              the position is an estimated value.
     * @return TRUE if the orientation was properly applied.
     */
    public static boolean
    orientView(Axis axis, SoCamera camera, SoVolumeData vrVol) {
        return orientView(axis, camera, vrVol, 1.01f);
    }

    /**
     * Orients a view to eventually view all the content of a volume visualization resource.
     *
     * If no volume node is passed, only the orientation is set.
     *
     * May work for perspective camera models as well.
     *
     * @param axis The orientation to set the camera with.
     * @param camera The camera to orient.
     * @param dataRange Optionnally, the volume to view all.
     * @param planOffset Factor applied to the volume size to set the height of an
     *                   orthographic camera. The volume must be given for
     *                   this parameter to be applied.
     * @return TRUE if the orientation was properly applied.
     */
    public static boolean
    orientView(Axis axis, SoCamera camera, SoVolumeData dataRange, float planOffset) {
        if (camera == null)
            return false;

        // Without a volume, only the orientation is applied. The unit size and box below then
        // serve only as placeholders.
        SbVec3f volSize = new SbVec3f(1f, 1f, 1f);
        SbBox3f volBBox = new SbBox3f(-1f, -1f, -1f, 1f, 1f, 1f);

        if (dataRange != null) {
            volBBox = dataRange.extent.getValue();
            volSize = volBBox.getSize();
        }

        float initialHeight = 1f;

        SbRotation axialRotation = new SbRotation();
        // Sagittal and coronal views look along a horizontal axis, so the camera height follows
        // the volume's Z size. The axial view uses the Y size. AXIAL and TRANSVERSE both take the
        // final branch.
        if (axis == Axis.SAGITTAL) {
            initialHeight = volSize.getZ();

            axialRotation = new SbRotation(new SbVec3f(0, 0, 1), (float) Math.PI / 2.0f);

            // The Z quarter turn is combined in place with a quarter turn about Y to give the
            // sagittal orientation.
            axialRotation.multiply(new SbRotation(new SbVec3f(0, 1, 0), (float) Math.PI / 2.0f));
        }

        else if (axis == Axis.CORONAL) {
            initialHeight = volSize.getZ();

            axialRotation = new SbRotation(new SbVec3f(1, 0, 0), (float) Math.PI / 2.0f);
        }

        else {
            initialHeight = volSize.getY();

            // The axial view is rotated half a turn about X.
            axialRotation = new SbRotation(new SbVec3f(1, 0, 0), (float) Math.PI);
        }

        // A fixed square viewport is used only to place the camera for viewAll. It is not the
        // window size.
        final short orientationViewport = 500;
        SbViewportRegion camVPRegion = new SbViewportRegion(orientationViewport, orientationViewport);

        // Any camera that is not perspective is cast to an orthographic camera. Another camera
        // type would throw ClassCastException.
        if (camera instanceof SoPerspectiveCamera) {
            camera.orientation.setValue(axialRotation);

            if (dataRange != null)
                camera.viewAll(volBBox, camVPRegion);
        }

        else {

            SoOrthographicCamera cOrtho = (SoOrthographicCamera) camera;
            cOrtho.orientation.setValue(axialRotation);

            if (dataRange != null)
            {
                float v = initialHeight * planOffset;

                // viewAll positions the camera first. The height is then overwritten, so the
                // chosen axis size times planOffset sets the framing. For example, a Z size of 200
                // times 1.01 gives 202.
                cOrtho.viewAll(volBBox, camVPRegion);

                cOrtho.height.setValue(v);
            }
        }

        return true;
    }

    /**
     * Searches for the first node of the NodeClass type in the given search root.
     *
     * Refer to the open inventor search action documentation for further search interests.
     *
     * @param searchRoot The root of the search.
     * @param searchName Optionnally, the name of the node to search; empty to search by class only.
     * @param NodeClass Finds the first node of this type.
     * @return The first node of NodeClass type encountered on the tail of the scene graph search path.
     */
    public static<NodeClass extends SoNode> NodeClass
    find(SoNode searchRoot, Class<NodeClass> NodeClass, String searchName) {
        if (searchRoot == null)
            return null;

        SoSearchAction sAction = new SoSearchAction();
        // A null name throws here. Callers that do not want a name pass an empty string through
        // the two-argument overload.
        if (searchName.length() > 0)
            sAction.setName(searchName);
        // Searching all includes children that switches would otherwise skip.
        sAction.setSearchingAll(true);
        sAction.setNodeClass(NodeClass);
        sAction.setInterest(SoSearchAction.Interests.FIRST);

        sAction.apply(searchRoot);

        SoPath lsPath = sAction.getPath();

        if (lsPath != null)
            return (NodeClass) lsPath.regular.getTail();

        return null;
    }

    /**
     * Overload to search by class only.
     */
    public static<NodeClass extends SoNode> NodeClass
    find(SoNode searchRoot, Class<NodeClass> NodeClass) {
        return find(searchRoot, NodeClass, "");
    }

    /**
     * Read the OIV file given in argument and returns the built scene graph
     *
     * @param fileName The OIV ASCII file name
     * @return The built scene graph (Separator set as the root)
     */
    public static SoSeparator readFile(String fileName) {

        SoInput in = new SoInput();
        if (!in.openFile(fileName)) {
            SoError.post("Cannot open file " + fileName);
            return null;
        }

        // Read the whole file into the database
        SoSeparator root = SoDB.readAll(in);

        if (root == null) {
            SoError.post("Problem reading file " + fileName);
            return null;
        }

        in.closeFile();

        return root;
    }


    /**
     * Enumeration of axis. Used to identify the axis when creating slice annotations.
     */
    public enum Axis implements IntegerValuedEnum {
      /**
       * AXIAL and TRANSVERSE share index 2. Because of this, comparing by value cannot tell them
       * apart.
       */
      AXIAL(2), TRANSVERSE(2), CORONAL(1), SAGITTAL(0);

        /** Returns the axis index. */
        public int getValue()  { return axis; }

        // Private constructor
        Axis(int axis) { this.axis = axis; }

        // Private variable
        private final int axis;
    }
}
