/*
 * Sets up the mesh and charting classes once, at class initialization. The static block first
 * makes JniInitializer run its own checkInit. It then calls a native routine with the current
 * time. Last, it hands a long, fixed run of class literals to NativeTypeMap.addTypeMapping,
 * grouped by package. There is no instance state: all the work happens in class initialization,
 * which the JVM runs at most once per class loader and holds other threads back from until it
 * finishes. Other code gets here by calling the empty checkInit, which only forces that
 * initialization.
 */
package com.calnedor.meshviz.internal;

import com.calnedor.internal.NativeTypeMap;

// Initializes the native library and registers the MeshViz classes with the native type map
public class JarInitializer {
  
  static {
    // Calling a static method of JniInitializer makes the JVM finish that class's own static
    // initialization before control returns. So whatever JniInitializer sets up when it loads is
    // in place before the native call on the next line. If JniInitializer was already initialized,
    // its static code is not run again. Moving this line below initNative would let the native
    // call run before that setup has happened.
    JniInitializer.checkInit();
    // Passes System.currentTimeMillis(), the wall-clock time in milliseconds since the epoch, as
    // the key, so the value depends on the moment this class is first initialized. If no
    // implementation is bound to this native method, the call throws UnsatisfiedLinkError. That
    // error, or any other exception thrown in this block, leaves the block as
    // ExceptionInInitializerError. Every later use of JarInitializer in the same class loader then
    // fails with NoClassDefFoundError instead of retrying.
    initNative(System.currentTimeMillis());
    
    // Registration starts only after initNative has returned normally, so the type map is filled
    // only after the native call has completed. Evaluating a literal such as PoNode.class does not
    // by itself run PoNode's static initializer; whether a class gets loaded further is up to
    // addTypeMapping. The nodes package goes first, with PoNode registered ahead of every other
    // class in its group. New classes in that package must be added here by hand, or they stay
    // unregistered.
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.nodes.PoNode.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.nodes.PoBevelEdge.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.nodes.PoCellFilter.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.nodes.PoIntervalCellFilter.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.nodes.PoDataMapping.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.nodes.PoLinearDataMapping.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.nodes.PoNonLinearDataMapping.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.nodes.PoNonLinearDataMapping2.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.nodes.PoDateFormatMapping.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.nodes.PoDomain.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.nodes.PoIsovaluesList.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.nodes.PoLabelHints.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.nodes.PoMesh1DFilter.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.nodes.PoCoordinateListFilter.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.nodes.PoIndexListFilter.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.nodes.PoPeriodFilter.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.nodes.PoPeriodIndexFilter.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.nodes.PoMesh1DHints.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.nodes.PoMeshProperty.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.nodes.PoCartesianGrid2D.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.nodes.PoCartesianGrid3D.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.nodes.PoHexahedronMesh3D.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.nodes.PoIndexedMesh2D.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.nodes.PoIndexedMesh3D.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.nodes.PoIrregularMesh1D.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.nodes.PoParalCartesianGrid2D.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.nodes.PoParalCartesianGrid3D.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.nodes.PoPolarGrid2D.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.nodes.PoQuadrangleMesh2D.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.nodes.PoRegularCartesianGrid2D.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.nodes.PoRegularCartesianGrid3D.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.nodes.PoRegularMesh1D.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.nodes.PoTetrahedronMesh3D.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.nodes.PoTriangleMesh2D.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.nodes.PoMiscTextAttr.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.nodes.PoNumericDisplayFormat.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.nodes.PoProfile.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.nodes.PoCircularProfile.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.nodes.PoEllipticProfile.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.nodes.PoProfileCoordinate2.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.nodes.PoSquareProfile.class);


    // PoBase comes from the graph package, yet it is registered here, just before the data block
    // and well ahead of the other graph classes that start further down. Nothing shown says
    // whether addTypeMapping depends on call order. Keep this line's relative position if the
    // blocks are rearranged.
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoBase.class);
    // The data package block starts with Po3DdataMaster and PoMesh. Then come the stream line
    // classes, the cell classes, and the 2D and 3D mesh representation classes, ending with
    // PoMeshProbePoint. Each line is a separate addTypeMapping call with its own class literal. A
    // class named here that is missing from the classpath fails compilation of this file, not the
    // run.
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.data.Po3DdataMaster.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.data.PoMesh.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.data.PoBaseStreamLine.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.data.PoStreamLine.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.data.PoStreamParticleMotion.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.data.PoStreamLineMotion.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.data.PoStreamPointMotion.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.data.PoStreamSphereMotion.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.data.PoStreamTadpoleMotion.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.data.PoStreamSurface.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.data.PoCellShape.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.data.PoCellEdges.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.data.PoCellFacets.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.data.PoCellIndices.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.data.PoMesh2D.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.data.PoMesh2DVec.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.data.PoMeshContouring.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.data.PoMeshFilled.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.data.PoMeshLimit.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.data.PoMeshLines.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.data.PoMeshSides.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.data.PoMesh3D.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.data.PoMesh3DVec.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.data.PoMesh3DVecCrossSection.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.data.PoMesh3DVecGridCrossSection.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.data.PoMeshCrossContour.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.data.PoMeshCrossSection.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.data.PoMeshLevelSurf.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.data.PoMeshSkeleton.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.data.PoMeshSkin.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.data.PoMeshProbePoint.class);


    // The graph package block is the longest run of registrations. It covers PoGraphMaster, the
    // axis classes, bars, curves, circles and arcs, histograms, legends, pie charts and marker
    // fields. Related classes sit together, for example each circle-arc form straight after
    // PoCircleArc, and PoCircleArc3 followed by its own forms. Keep new graph classes inside this
    // block so the grouping by package stays readable.
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoGraphMaster.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoArrow.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoArrow3.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoBaseAxis.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoAutoCubeAxis.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoAxis.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoAngularAxis.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoCartesianAxis.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoGenAxis.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoLinearAxis.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoLogAxis.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoPolarAxis.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoPolarLinAxis.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoPolarLogAxis.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoTimeAxis.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoGroup2Axis.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoGroup3Axis3.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoGroup4Axis.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoGroup6Axis3.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoBiErrorPointField.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoChart.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoBar.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoConicBar.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoCylindricalBar.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoGeneralizedBar.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoLinearBar.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoProfileBar.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoCurveLine.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoCurveFilling.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoRibbon.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoTube.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoGeneralizedScatter.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoLabel.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoPieChartRep.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoScatter.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoCircle.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoCircleCenterRadius.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoCircleThreePoints.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoCircle3.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoCircle3CenterRadius.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoCircle3ThreePoints.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoCircleArc.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoCircleArcCtrPtAngle.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoCircleArcCtrRadTwoAngle.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoCircleArcCtrTwoPts.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoCircleArcThreePts.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoCircleArc3.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoCircleArc3CtrPtAngle.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoCircleArc3CtrTwoPts.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoCircleArc3ThreePts.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoCoordinateSystemAxis.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoCurve.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoCurve3.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoErrorCurve.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoErrorPointField.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoHighLowClose.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoHistogram.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoMultipleHistogram.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoSingleHistogram.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoLabelField.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoLegend.class);    
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoItemLegend.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoValueLegend.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoAutoValueLegend.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoLinearValueLegend.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoNonLinearValueLegend1.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoNonLinearValueLegend2.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoNonLinearValueLegend3.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoParallelogram.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoParallelogram3.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoPieChart.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoPieChart2D.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoPieChart3D.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoPointsFieldBars.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoRectangle.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.graph.PoValuedMarkerField.class);

    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.elements.PoBevelEdgeElement.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.elements.PoCellFilterElement.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.elements.PoDataMappingElement.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.elements.PoDateFormatMappingElement.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.elements.PoDomainElement.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.elements.PoIsovaluesListElement.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.elements.PoLabelHintsElement.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.elements.PoMesh1DFilterElement.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.elements.PoMesh1DHintsElement.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.elements.PoMeshElement.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.elements.PoMiscTextAttrElement.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.elements.PoNumericDisplayFormatElement.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.elements.PoProfileElement.class);
    
    
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.fields.PoSFMesh.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.fields.PoSFCartesianGrid2D.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.fields.PoSFCartesianGrid3D.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.fields.PoSFHexahedronMesh3D.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.fields.PoSFIndexedMesh2D.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.fields.PoSFIndexedMesh3D.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.fields.PoSFIrregularMesh1D.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.fields.PoSFParalCartesianGrid2D.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.fields.PoSFParalCartesianGrid3D.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.fields.PoSFPolarGrid2D.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.fields.PoSFQuadrangleMesh2D.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.fields.PoSFRegularCartesianGrid2D.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.fields.PoSFRegularCartesianGrid3D.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.fields.PoSFRegularMesh1D.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.fields.PoSFTetrahedronMesh3D.class);
    NativeTypeMap.addTypeMapping(com.calnedor.meshviz.fields.PoSFTriangleMesh2D.class);
    
  }
  
  private static native void initNative(long key);
  /**
   * The body is empty on purpose: any call to a static method makes the JVM run the static block
   * above if it has not run yet. So calling this once before using the mesh or chart classes
   * ensures the native call and all registrations have happened. Repeat calls do nothing further.
   * If the first initialization threw, this call fails with NoClassDefFoundError instead.
   */
  public static void checkInit() {}  
  
}
