/*
 * Builds a scene of a regular 3 by 2 grid with six values, a linear data mapping, a filled mesh
 * and a bar chart, then reads back through Recorded the arguments each wrapper handed to its
 * native call. A second test builds a polar log axis with its own decade list.
 * NativeStandIn.reset() runs after the objects are constructed, so their constructor calls are
 * cleared and only the calls that follow are checked.
 */
package com.calnedor.meshviz;

import com.calnedor.inventor.Recorded;
import com.calnedor.inventor.nodes.SoSeparator;
import com.calnedor.meshviz.data.PoMeshFilled;
import com.calnedor.meshviz.graph.PoLinearBar;
import com.calnedor.meshviz.graph.PoPolarLogAxis;
import com.calnedor.meshviz.nodes.PoLinearDataMapping;
import com.calnedor.meshviz.nodes.PoMeshProperty;
import com.calnedor.meshviz.nodes.PoRegularCartesianGrid2D;
import org.junit.jupiter.api.Test;
import standin.NativeStandIn;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** A mesh with a data mapping, shown filled, beside a bar chart node. */
class MeshAndChartTest
{
    @Test
    void meshDataMappingAndBarChartReachTheRuntime()
    {
        SoSeparator root = new SoSeparator();
        PoRegularCartesianGrid2D grid = new PoRegularCartesianGrid2D();
        PoLinearDataMapping mapping = new PoLinearDataMapping();
        PoMeshFilled filled = new PoMeshFilled();
        PoLinearBar bar = new PoLinearBar();
        NativeStandIn.reset();

        // Six values match the 3 by 2 node count of the grid, which is what PER_NODE binding asks
        // for.
        float[] values = { 0f, 1f, 2f, 3f, 4f, 5f };
        grid.setGeometry(3, 2, 0f, 0f, 1f, 1f);
        grid.addValuesSet(0, values, PoMeshProperty.DataBindings.PER_NODE);
        mapping.value1.setValue(0f);
        mapping.value2.setValue(5f);
        filled.valuesIndex.setValue(0);
        bar.yValuesIndex.setValue(0);
        root.addChild(grid);
        root.addChild(mapping);
        root.addChild(filled);
        root.addChild(bar);

        // Only the first seven recorded arguments are compared: the grid handle, then the two node
        // counts and four floats exactly as passed to setGeometry.
        assertEquals(List.of(grid.getNativeResourceHandle(), 3, 2, 0f, 0f, 1f, 1f),
                     Recorded.args("PoRegularCartesianGrid2D", "setGeometryImpl").subList(0, 7));
        List<Object> set = Recorded.args("PoMeshProperty", "addValuesSetImpl1");
        assertEquals(List.of(grid.getNativeResourceHandle(), 0), set.subList(0, 2));
        assertArrayEquals(values, (float[]) set.get(2));
        // The binding travels as its integer value, followed by an empty string.
        assertEquals(List.of(PoMeshProperty.DataBindings.PER_NODE.getValue(), ""), set.subList(3, 5));
        // value1 and value2 both go through SoSFFloat.setValueImpl; the expected arguments are
        // value2's handle and 5.
        assertEquals(List.of(mapping.value2.getNativeResourceHandle(), 5f), Recorded.args("SoSFFloat", "setValueImpl"));
        assertEquals(List.of(bar.yValuesIndex.getNativeResourceHandle(), 0), Recorded.args("SoSFInt32", "setValueImpl"));
        // The expected arguments are the root and bar handles, which is the last of the four
        // addChild calls; the next line checks the count.
        assertEquals(List.of(root.getNativeResourceHandle(), bar.getNativeResourceHandle()), Recorded.args("SoGroup", "addChildImpl"));
        assertEquals(4, Recorded.all("SoGroup", "addChildImpl").size());
    }

    @Test
    void polarLogAxisHandsEveryDecadeToTheRuntime()
    {
        short[] decades = { 1, 2, 3 };
        NativeStandIn.reset();

        // The decade array of three shorts is passed with DECADE_LIST_NON_AUTO.
        new PoPolarLogAxis(0f, 0f, 1f, 0f, PoPolarLogAxis.DecadeListDefs.DECADE_LIST_NON_AUTO, decades);
        List<Object> ctor = Recorded.args("PoPolarLogAxis", "ctorImpl1");
        // The native receives the caller's array object itself, at argument 5, and its length 3 as
        // a short at argument 6.
        assertSame(decades, ctor.get(5));
        assertEquals((short) 3, ctor.get(6));
    }
}
