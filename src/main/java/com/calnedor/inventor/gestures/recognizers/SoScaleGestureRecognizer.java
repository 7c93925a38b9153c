/*
 * Wraps a native scale recognizer and adds only a constructor, so event recognition and native
 * handle ownership follow SoGestureRecognizer.
 */
package com.calnedor.inventor.gestures.recognizers;

import com.calnedor.inventor.Inventor;

/**
 * A Java implementation of SoScaleGestureRecognizer.
 */
public class SoScaleGestureRecognizer extends SoGestureRecognizer {

    private static native long ctorImpl();

    protected SoScaleGestureRecognizer(Inventor.ConstructorCommand command, long nativeResourceHandle) {
        super(command, nativeResourceHandle);
        initializeFields();
    }

    public SoScaleGestureRecognizer() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
