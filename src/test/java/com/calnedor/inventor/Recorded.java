package com.calnedor.inventor;

import standin.NativeStandIn;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.fail;

/** Reads the stand-in's record of native calls for the tests. */
public final class Recorded
{
    /**
     * Static helpers only; never instantiated.
     */
    private Recorded() {}

    /** Every recorded call of owner.method, in order. */
    public static List<NativeStandIn.Call> all(String owner, String method)
    {
        return NativeStandIn.calls().stream()
            .filter(c -> c.owner.equals(owner) && c.method.equals(method))
            .collect(Collectors.toList());
    }

    /** Arguments of the last recorded call of owner.method; fails when there is none. */
    public static List<Object> args(String owner, String method)
    {
        List<NativeStandIn.Call> found = all(owner, method);
        // fail throws, so the return below never sees an empty list. The message lists the whole
        // record for diagnosis.
        if (found.isEmpty())
            fail("no call of " + owner + "." + method + " in " + NativeStandIn.calls());
        // Last call wins, so tests that repeat a method check only its latest arguments.
        return Arrays.asList(found.get(found.size() - 1).args);
    }

    /** Position of the first call of owner.method in the record, -1 when absent. */
    public static int indexOf(String owner, String method)
    {
        List<NativeStandIn.Call> calls = NativeStandIn.calls();
        for (int i = 0; i < calls.size(); i++)
            if (calls.get(i).owner.equals(owner) && calls.get(i).method.equals(method))
                return i;
        return -1;
    }
}
