/*
 * Keeps a two-component float vector in a Java array and passes that array to static native
 * methods for nearly all arithmetic. The static block loads the native library and runs a native
 * check when the class initializes, before any instance exists. Methods named plus, minus, times
 * and over allocate a fresh zero vector and let native code fill its array. Methods named add,
 * substract, multiply, divide, negate and normalize work on this vector's own array. A null vector
 * argument reaches native code as a null array.
 */
package com.calnedor.inventor;

import com.calnedor.inventor.internal.JniInitializer;

/** <b>Vector class whose elements are 2 <b><tt>float</tt></b>s. */
public
class SbVec2f
    extends SbBasic
{
    // Makes sure the native library is loaded.
    static {
        // checkInit must come first because checkSize is itself native and cannot be linked until
        // the library is loaded.
        JniInitializer.checkInit();
        checkSize();
    }

    /** This is where Inventor stores its data. Use it <b><em>at your own
      * risk!</em></b> */
    public final float[]  array;

    private static native void checkSize();

    /**
     * Only allocates; Java fills the new array with 0.0f. Every public constructor passes 2, and
     * the fixed indices 0 and 1 used throughout need at least that many elements.
     */
    protected SbVec2f( int  size ) {
        this. array = new float[ size ];
    }

    // Copies the values of the native vector behind the given handle.
    SbVec2f( long  handle ) {
        // this() first gives a zeroed array, which setValueFromHandle then overwrites; the handle
        // is passed on without any check here.
        this();
        setValueFromHandle( this. array, handle );
    }

    /**
     * Copies the two elements rather than sharing the other vector's array; a null value throws
     * NullPointerException when its array is read.
     */
    public void setValue( SbVec2f  value ) {
        setValue( value. array );
    }

    public SbVec2f setValue( float  val0, float  val1 ) {
        this. array[ 0 ] = val0;
        this. array[ 1 ] = val1;
        return this;
    }

    /**
     * Any index other than 0 or 1 throws ArrayIndexOutOfBoundsException from the array access.
     */
    public void setValueAt( int  index, float  value ) {
        this. array[ index ] = value;
    }

    /**
     * Returns the backing array itself, so writes into it change this vector.
     */
    public float[]  getValue() { return this. array; }

    public SbVec2f setValue( float [ ]  array, int  ptr ) {
        // Both ptr and ptr + 1 must be valid indices. With a length-5 array ptr may be 0 to 3, and
        // ptr 4 is rejected because 4 > 5 - 2. An array shorter than 2 makes the bound negative,
        // so every ptr fails, and a null array throws NullPointerException here.
        if ( ptr < 0 || ptr > array. length - 2 ) {
            throw new IllegalArgumentException();
        }
        this. array[ 0 ] = array[ ptr + 0 ];
        this. array[ 1 ] = array[ ptr + 1 ];
        return this;
    }

    public SbVec2f( SbVec2f  source ) {
        this();
        setValue( source );
    }

    public SbVec2f( float [ ]  copy ) {
        // The array is allocated before the checks, and nothing is copied unless both checks pass.
        this( 2 );
        if ( copy == null ) {
            throw new IllegalArgumentException(
                "Expected a non-null argument."
            );
        }
        if ( copy. length != 2 ) {
            throw new IllegalArgumentException(
                "Expected size is 2."
            );
        }
        setValue( copy );
    }

    public float getValueAt( int  i ) {
        return this. array[ i ];
    }

    /**
     * No length check: fewer than two elements throws ArrayIndexOutOfBoundsException, and elements
     * past index 1 are ignored.
     */
    public SbVec2f setValue( float [ ]  value ) {
        this. array[ 0 ] = value[ 0 ];
        this. array[ 1 ] = value[ 1 ];
        return this;
    }

    public SbVec2f( float  val0, float  val1 ) {
        this( 2 );
        setValue( val0, val1 );
    }

    public SbVec2f() {
        this( 2 );
        setValue( 0.f, 0.f );
    }

    private static native void setValueFromHandle
        ( float [ ]  thisArray, long  source );

    public float getX() {
        return getValueAt( 0 );
    }

    public void setX( float  x ) {
        setValueAt( 0, x );
    }

    public float getY() {
        return getValueAt( 1 );
    }

    public void setY( float  y ) {
        setValueAt( 1, y );
    }

    @ Override
    public boolean equals( Object  other ) {
        // Identity returns true at once; otherwise only another SbVec2f is compared, by native
        // code on the two arrays, and null or any other type gives false.
        if ( other == this ) {
            return true;
        }
        if ( other instanceof SbVec2f ) {
            SbVec2f  otherTyped = ( SbVec2f )other;
            return equalsImpl( this. array, otherTyped. array );
        }
        return false;
    }

    private static native boolean equalsImpl
        ( float [ ]  thisArray, float [ ]  other );

    public SbVec2f minus( SbVec2f  other ) {
        // The result starts as a zero vector that native code fills, and this vector's array is
        // not passed as the output, so it is left unchanged.
        SbVec2f  result = new SbVec2f();
        minusImpl( this. array, ( other != null ? other. array : null ), result. array );
        return result;
    }

    private static native void minusImpl( float [ ]  thisArray, float [ ]  other, float [ ]  result );

    public void negate() {
        negateImpl( this. array );
    }

    private static native void negateImpl( float [ ]  thisArray );

    public float dot( SbVec2f  vec ) {
        return dotImpl( this. array, ( vec != null ? vec. array : null ) );
    }

    private static native float dotImpl( float [ ]  thisArray, float [ ]  vec );

    // Sets both components natively from a single value.
    public SbVec2f( float  value ) {
        this( 2 );
        ctorImpl3( this. array, value );
    }

    private static native void ctorImpl3( float [ ]  thisArray, float  value );

    /**
     * In-place form of minus: the outcome is written into this vector's array and no new vector is
     * created.
     */
    public void substract( SbVec2f  arg ) {
        substractImpl( this. array, ( arg != null ? arg. array : null ) );
    }

    private static native void substractImpl( float [ ]  thisArray, float [ ]  arg );

    public float length() {
        return lengthImpl( this. array );
    }

    private static native float lengthImpl( float [ ]  thisArray );

    public void multiply( float  arg ) {
        multiplyImpl( this. array, arg );
    }

    private static native void multiplyImpl( float [ ]  thisArray, float  arg );

    public void multiply( SbVec2f  arg ) {
        multiplyImpl1( this. array, ( arg != null ? arg. array : null ) );
    }

    private static native void multiplyImpl1( float [ ]  thisArray, float [ ]  arg );

    public SbVec2f times( SbVec2f  arg ) {
        SbVec2f  result = new SbVec2f();
        timesImpl( this. array, ( arg != null ? arg. array : null ), result. array );
        return result;
    }

    private static native void timesImpl( float [ ]  thisArray, float [ ]  arg, float [ ]  result );

    public SbVec2f times( float  arg ) {
        SbVec2f  result = new SbVec2f();
        timesImpl1( this. array, arg, result. array );
        return result;
    }

    private static native void timesImpl1( float [ ]  thisArray, float  arg, float [ ]  result );

    public float normalize() {
        return normalizeImpl( this. array );
    }

    private static native float normalizeImpl( float [ ]  thisArray );

    public float lengthSquared() {
        return lengthSquaredImpl( this. array );
    }

    private static native float lengthSquaredImpl( float [ ]  thisArray );

    public SbVec2f plus( SbVec2f  arg ) {
        SbVec2f  result = new SbVec2f();
        plusImpl( this. array, ( arg != null ? arg. array : null ), result. array );
        return result;
    }

    private static native void plusImpl( float [ ]  thisArray, float [ ]  arg, float [ ]  result );

    static public SbVec2f[]
    toArray( long  array, long  size ) {
        // Every slot gets a zeroed vector first so the native side only fills existing arrays; for
        // size 3, three SbVec2f objects go to native code in one call.
        SbVec2f[]  result = new SbVec2f[( int )size];
        for ( int  i = 0; i < size; i++ ) {
            result[i] = new SbVec2f();
        }
        toArrayImpl( array, result );
        return result;
    }

    static private native void
    toArrayImpl( long  array, SbVec2f [ ]  result );

    public void divide( float  d ) {
        // The test uses ==, so -0.f is rejected as well, while NaN passes on to native code.
        if ( d == 0.f ) {
            throw new ArithmeticException( "Divide by zero" );
        }
        divideImpl( this. array, d );
    }

    private static native void divideImpl( float [ ]  thisArray, float  d );

    public void add( SbVec2f  arg ) {
        addImpl( this. array, ( arg != null ? arg. array : null ) );
    }

    private static native void addImpl( float [ ]  thisArray, float [ ]  arg );

    public SbVec2f over( float  arg ) {
        // Same zero test as divide, made before the result vector is allocated.
        if ( arg == 0.f ) {
            throw new ArithmeticException( "Divide by zero" );
        }
        SbVec2f  result = new SbVec2f();
        overImpl( this. array, arg, result. array );
        return result;
    }

    private static native void overImpl( float [ ]  thisArray, float  arg, float [ ]  result );

    public boolean equals( SbVec2f  v, float  threshold ) {
        // A null v reaches native code as a null array, and threshold is passed on unchanged.
        return equalsImpl1( this. array, ( v != null ? v. array : null ), threshold );
    }

    private static native boolean equalsImpl1( float [ ]  thisArray, float [ ]  v, float  threshold );

    public SbVec2f setValue( SbVec2d  vec ) {
        // Native code receives this array, the double array and a fresh result array, and the
        // method returns that new vector, not this.
        SbVec2f  result = new SbVec2f();
        setValueImpl2( this. array, ( vec != null ? vec. array : null ), result. array );
        return result;
    }

    private static native void setValueImpl2( float [ ]  thisArray, double [ ]  vec, float [ ]  result );

}
