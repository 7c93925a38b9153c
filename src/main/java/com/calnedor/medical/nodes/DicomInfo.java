package com.calnedor.medical.nodes;

import com.calnedor.inventor.fields.SoField;
import com.calnedor.inventor.fields.SoSFFilePathString;
import com.calnedor.volumeviz.readers.SoVRDicomData;

/**
 * DicomInfo node is a TextBox used to display DICOM tag's information in a format easy to draw.
 *
 * Open Inventor specific nodes
 *  <table>
 *	<tr><td>Class Name</td><td>Description</td></tr>
 *      <tr><td>DicomInfo</td><td>Node used to display DICOM tags on an image</td></tr>
 *      <tr><td>Gnomon</td><td>Node used to display the Gnomon on an image</td></tr>
 *   </table>
 *
 */

public class DicomInfo extends TextBox {

    public SoSFFilePathString fileName;

    protected String _filename;
    protected SoVRDicomData _dicomReader;

    public DicomInfo() {
        setName("DicomInfo");

        fileName = new SoSFFilePathString(this, "FileName", SoField.FieldTypes.EXPOSED_FIELD, "");

        _filename = "";
        _dicomReader = new SoVRDicomData();
    }

    /**
     * Appends one line made of the title followed by the tag value, reading the header first if
     * the file name changed.
     */
    public int displayDicomInfo(String dicomTagTitle, short group, short tag) {

        checkFilename();

        // Retrieve desired DICOM information
        String dicomInfo = _dicomReader.getDicomInfo(group, tag);

        boolean dateFlag = false;

        // Only these DICOM date tags are reformatted; any other group or tag is shown as read.
        if (group == 0x0008) {
            if (tag == 0x0012) // Instance Creation Date
                dateFlag = true;
            else if (tag >= 0x0020 && tag <= 0x0023) // Study, Series, Acquisition, Content Date
                dateFlag = true;
        } else if (group == 0x0010) {
            if (tag == 0x0030) // Patient Birth Date
                dateFlag = true;
        }

        // Format date
        if (dateFlag) {
            // Dates are read in the form YYYYMMDD
            if (dicomInfo != null && dicomInfo.length() > 0)
                dicomInfo = new String(dicomInfo.substring(0, 4) + " - " + dicomInfo.substring(4, 6) + " - " + dicomInfo.substring(6, 8));
        }
        // A null value from the reader is appended as the text "null".
        String line = new String(dicomTagTitle + dicomInfo);
        addLine(line);

        // Index of the line just added, assuming addLine appends exactly one line; it is -1 only
        // if the box were still empty.
        return getNumLines() - 1;
    }

    /**
     * Returns true when nothing changed or when the new header was read; false when the name
     * changed but was empty or could not be read.
     */
    protected boolean checkFilename() {
        boolean upToDate = true;
        // Re-reads the header only when the field differs from the last name used, so repeated
        // calls on one file read it once.
        if (_filename.equals(fileName.getValue()) == false) {
            _filename = fileName.getValue();
            upToDate = false;

            // An empty name is recorded but never read; the previous header stays in the reader
            // and the call returns false.
            if (_filename.length() > 0) {
                upToDate = _dicomReader.readDicomHeader(_filename);
            }
        }
        return upToDate;
    }

}
