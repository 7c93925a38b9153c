/*
 * Checks that licence checks and unlock strings reach the runtime. The check stays refused,
 * throwing SoLicenseError, both before and after an unlock string is set.
 */
package com.calnedor.inventor;

import com.calnedor.internal.LicenseManager;
import com.calnedor.inventor.errors.SoLicenseError;
import com.calnedor.inventor.lock.SoLicensesInfo;
import com.calnedor.inventor.lock.SoLockManager;
import org.junit.jupiter.api.Test;
import standin.NativeStandIn;

import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** Licensing; the runtime stand-in refuses and nothing lets a check pass. */
class LicensingTest
{
    @Test
    void licenceChecksReachTheRuntimeAndAreRefused()
    {
        NativeStandIn.reset();
        assertThrows(SoLicenseError.class, LicenseManager::checkMVizXLMLP);

        SoLockManager.setUnlockString("any unlock string");
        SoLockManager.getUnlockString();
        // The unlock string is passed on as given and read back through its own native call.
        assertEquals(List.of("any unlock string"), Recorded.args("SoLockManager", "setUnlockStringNativ"));
        assertEquals(1, Recorded.all("SoLockManager", "getUnlockStringNativ").size());
        // An unlock string changes nothing: the check is still refused.
        assertThrows(SoLicenseError.class, LicenseManager::checkMVizXLMLP);
        // Both refused checks reached the native method, so a refusal is not remembered in Java.
        assertEquals(2, Recorded.all("LicenseManager", "checkMVizXLMLPImpl").size());

        SoLicensesInfo.check("InventorModule", 10.0f);
        // A check given only a name and a version is expected to fill the three remaining native
        // arguments with null, true and null.
        assertEquals(Arrays.asList("InventorModule", 10.0f, null, true, null), Recorded.args("SoLicensesInfo", "checkImpl"));
    }
}
