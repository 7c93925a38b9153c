/*
 * Opens the remote rendering service on the loopback address, creates and finds a named render
 * area, attaches a Java listener, and configures a client node. Each step is checked against the
 * native calls that Recorded logged. A second test shows that asking for the MeshViz XLM extension
 * runs the licence check first. That check throws SoLicenseError, so the settings setter never
 * reaches its native call.
 */
package com.calnedor.remoteviz;

import com.calnedor.inventor.Recorded;
import com.calnedor.inventor.errors.SoLicenseError;
import com.calnedor.remoteviz.clients.nodes.SoRemoteVizClient;
import com.calnedor.remoteviz.rendering.RenderArea;
import com.calnedor.remoteviz.rendering.RenderAreaListener;
import com.calnedor.remoteviz.rendering.Service;
import com.calnedor.remoteviz.rendering.ServiceSettings;
import org.junit.jupiter.api.Test;
import standin.NativeStandIn;

import java.net.InetAddress;
import java.util.EnumSet;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** The remote rendering service on this machine's loopback address, a render area listener, the client node. */
class RemoteRenderingTest
{
    /**
     * Holds the loopback address as text, for example 127.0.0.1. The same string is expected
     * verbatim in the recorded setIP and client calls.
     */
    static final String LOOPBACK = InetAddress.getLoopbackAddress().getHostAddress();

    @Test
    void serviceRenderAreaListenerAndClientReachTheRuntime()
    {
        ServiceSettings settings = new ServiceSettings();
        NativeStandIn.reset();
        settings.setIP(LOOPBACK);
        settings.setPort((short) 8080);
        // Service.instance() hands back the service that open and createRenderArea act on; its
        // handle is the first argument of both native calls.
        Service service = Service.instance();
        service.open(settings);
        assertEquals(List.of(settings.getNativeResourceHandle(), LOOPBACK), Recorded.args("ServiceSettings", "setIPImpl"));
        assertEquals(List.of(service.getNativeResourceHandle(), settings.getNativeResourceHandle()), Recorded.args("Service", "openImpl"));

        // A null settings argument reaches the native call as handle 0, which shows up as 0L in
        // the check below.
        service.createRenderArea("area", 640, 480, null);
        // The area is looked up again under the name it was created with.
        RenderArea area = service.getRenderArea("area");
        RenderAreaListener listener = new RenderAreaListener() {
            @Override
            public void onResize(RenderArea renderArea, int width, int height) { super.onResize(renderArea, width, height); }
        };
        area.addListener(listener);
        // The expected arguments are the service handle, the name, the size 640 by 480, and 0 for
        // the missing settings.
        assertEquals(List.of(service.getNativeResourceHandle(), "area", 640, 480, 0L), Recorded.args("Service", "createRenderAreaImpl"));
        // The anonymous listener subclass is built by the custom-class native constructor, and
        // only once.
        assertEquals(1, Recorded.all("RenderAreaListener", "ctorImplCustom").size());
        assertEquals(List.of(area.getNativeResourceHandle(), listener.getNativeResourceHandle()), Recorded.args("RenderArea", "addListenerImpl"));

        SoRemoteVizClient client = new SoRemoteVizClient();
        client.ipAddress.setValue(LOOPBACK);
        client.renderAreaName.setValue("area");
        client.connect.setValue(true);
        client.onServiceMessage.addEventListener(e -> {});
        // The ipAddress is set before renderAreaName, and both go through SoSFString.setValueImpl,
        // so the first recorded call is the one that carries the address.
        assertEquals(List.of(client.ipAddress.getNativeResourceHandle(), LOOPBACK), List.of(Recorded.all("SoSFString", "setValueImpl").get(0).args));
        assertEquals(List.of(client.connect.getNativeResourceHandle(), true), Recorded.args("SoSFBool", "setValueImpl"));
        // Adding a Java event listener registers a native handler keyed by the client's handle.
        assertEquals(client.getNativeResourceHandle(), Recorded.args("SoRemoteVizClient", "addOnServiceMessageEventHandler").get(0));

        client.enableSecureConnection("cert.pem", "key.pem");
        // Only the certificate and key are given, so the expected protocol mask is TLSv1_1,
        // TLSv1_2 and TLSv1_3 joined by bitwise OR.
        int tls = SoRemoteVizClient.SecurityProtocols.TLSv1_1.getValue() | SoRemoteVizClient.SecurityProtocols.TLSv1_2.getValue() | SoRemoteVizClient.SecurityProtocols.TLSv1_3.getValue();
        assertEquals(List.of(client.getNativeResourceHandle(), "cert.pem", "key.pem", tls, ""), Recorded.args("SoRemoteVizClient", "enableSecureConnectionImpl"));
    }

    @Test
    void meshVizXlmExtensionIsRefusedByTheLicenceCheck()
    {
        ServiceSettings settings = new ServiceSettings();
        NativeStandIn.reset();
        assertThrows(SoLicenseError.class,
                     () -> settings.setOivUsedExtensions(EnumSet.of(ServiceSettings.Extensions.MESHVIZXLM)));
        assertEquals(1, Recorded.all("LicenseManager", "checkMVizXLMLPImpl").size());
        assertTrue(Recorded.all("ServiceSettings", "setOivUsedExtensionsImpl").isEmpty());
    }
}
