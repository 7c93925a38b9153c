package com.calnedor.meshvizxlm;

import com.calnedor.internal.LicenseManager;
import com.calnedor.inventor.Recorded;
import com.calnedor.inventor.errors.SoLicenseError;
import com.calnedor.meshvizxlm.internal.MbMatrix3d;
import com.calnedor.meshvizxlm.mesh.data.DataBinding;
import com.calnedor.meshvizxlm.mesh.data.MiScalardSetI;
import com.calnedor.meshvizxlm.mesh.geometry.MiGeometryI;
import org.junit.jupiter.api.Test;
import standin.NativeStandIn;

import static org.junit.jupiter.api.Assertions.*;

/** A caller-defined mesh through the Mi* interfaces; the MeshViz XLM licence check refuses. */
class CallerMeshTest
{
    /** One tetrahedron given by the caller: its node coordinates and a scalar per node. */
    static final double[][] NODES = { { 0, 0, 0 }, { 2, 0, 0 }, { 0, 2, 0 }, { 0, 0, 2 } };
    /**
     * Taken once when the class loads, so the geometry and the scalars always report the same
     * stamp on every call.
     */
    static final long STAMP = MxTimeStamp.getTimeStamp();

    final MiGeometryI geometry = new MiGeometryI() {
        // The long index is cast to int, so only 0 to 3 are valid; any other index throws
        // ArrayIndexOutOfBoundsException.
        public double[] getCoord(long i) { return NODES[(int) i]; }
        public long getTimeStamp() { return STAMP; }
    };
    final MiScalardSetI scalars = new MiScalardSetI() {
        // Node values rise linearly: nodes 0 to 3 give 0, 4, 8 and 12.
        public double get(long i) { return 4 * i; }
        public long getTimeStamp() { return STAMP; }
        public String getName() { return "s"; }
        public DataBinding getBinding() { return DataBinding.PER_NODE; }
    };

    @Test
    void cellProbeOnCallerMeshAndRefusedLicence()
    {
        // Edges of the cell as matrix rows; a point is p0 + (u, v, w) * M.
        double[] p0 = geometry.getCoord(0);
        // Row n holds node n+1 minus node 0. With node 0 at the origin, the rows are (2,0,0),
        // (0,2,0) and (0,0,2).
        double[][] e = new double[3][3];
        for (int n = 0; n < 3; n++)
            for (int c = 0; c < 3; c++)
                e[n][c] = geometry.getCoord(n + 1)[c] - p0[c];
        MbMatrix3d m = new MbMatrix3d(e[0][0], e[0][1], e[0][2], e[1][0], e[1][1], e[1][2], e[2][0], e[2][1], e[2][2]);
        // The determinant of diag(2,2,2) is 8. It is not zero, so the cell has volume and the
        // matrix can be inverted.
        assertEquals(8.0, m.det(), 1e-12);
        m.inverse();
        // (0.5,0.5,0.5) times diag(0.5) gives 0.25 each. All three are at least 0 and sum to 0.75,
        // at most 1, so the point lies inside the cell.
        double[] uvw = m.multVecMatrix(0.5 - p0[0], 0.5 - p0[1], 0.5 - p0[2]);
        assertArrayEquals(new double[] { 0.25, 0.25, 0.25 }, uvw, 1e-12);
        double s0 = scalars.get(0);
        // 0 + 0.25*4 + 0.25*8 + 0.25*12 = 6.
        double probed = s0 + uvw[0] * (scalars.get(1) - s0) + uvw[1] * (scalars.get(2) - s0) + uvw[2] * (scalars.get(3) - s0);
        assertEquals(6.0, probed, 1e-12);

        // A collapsed cell (two nodes at one place) has a zero edge: its matrix is left as it is.
        MbMatrix3d flat = new MbMatrix3d(e[0][0], e[0][1], e[0][2], 0, 0, 0, e[2][0], e[2][1], e[2][2]);
        flat.inverse();
        // The row vector (1,1,1) times rows (2,0,0), (0,0,0), (0,0,2) is their sum, (2,0,2). No
        // tolerance is needed, since the entries are unchanged.
        assertArrayEquals(new double[] { 2, 0, 2 }, flat.multVecMatrix(1, 1, 1));

        // The check is native: the runtime is loaded first, as at the start of any program.
        com.calnedor.inventor.internal.JarInitializer.checkInit();
        // This comes after checkInit, so the runtime start-up calls are cleared and the count
        // below sees only the licence check.
        NativeStandIn.reset();
        SoLicenseError refused = assertThrows(SoLicenseError.class, LicenseManager::checkMVizXLMLP);
        assertNotNull(refused.getMessage());
        assertEquals(1, Recorded.all("LicenseManager", "checkMVizXLMLPImpl").size());
    }
}
