/*
 * Wraps a native rotate recognizer and adds only construction; recognize and the handle ownership
 * rules come from SoGestureRecognizer.
 */
package com.calnedor.inventor.gestures.recognizers;

import com.calnedor.inventor.Inventor;

public class SoRotateGestureRecognizer extends SoGestureRecognizer {

    private static native long ctorImpl();

    protected SoRotateGestureRecognizer(Inventor.ConstructorCommand command, long nativeResourceHandle) {
        super(command, nativeResourceHandle);
        initializeFields();
    }

    public SoRotateGestureRecognizer() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
