package com.calnedor.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// This is an annotation that we use to mark a single-member annotation
// that represent the type of the annotated class member.
@Retention(RetentionPolicy.CLASS)
public @interface SingleMemberClassAnnotation
{
    /**
     * Type name of the annotated member, kept in class files but not visible through reflection at
     * runtime.
     */
    public String value();
}
