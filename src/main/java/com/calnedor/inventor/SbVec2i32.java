/*
 * Keeps a two-component int vector in a Java array, loads the native library on class
 * initialization and passes the array to static native methods for the arithmetic. plus, minus,
 * times and over return a new zeroed vector that native code fills, while add, substract,
 * multiply, divide and negate work on this vector's own array. Scaling comes in int and double
 * overloads, so multiply(2) and multiply(2.0) reach different native methods. On the Java side
 * only divisors, offsets and constructor arrays are checked; null vector arguments are forwarded
 * as null arrays.
 */
package com.calnedor.inventor;

import com.calnedor.inventor.internal.JniInitializer;

/** <b>Vector class whose elements are 2 <b><tt>int</tt></b> integers. */
public
class SbVec2i32
    extends SbBasic
{
    // Makes sure the native library is loaded.
    static {
        // checkInit loads the library first because checkSize is itself a native method.
        JniInitializer.checkInit();
        checkSize();
    }

    /** This is where Inventor stores its data. Use it <b><em>at your own
      * risk!</em></b> */
    public final int[]  array;

    private static native void checkSize();

    /**
     * Only allocates the array, which Java fills with zeros; the public constructors all pass 2.
     */
    protected SbVec2i32( int  size ) {
        this. array = new int[ size ];
    }

    // Copies the values of the native vector behind the given handle.
    SbVec2i32( long  handle ) {
        // The zeroed array from this() is overwritten by the values read through the handle.
        this();
        setValueFromHandle( this. array, handle );
    }

    /**
     * Copies elements, so the two vectors never share an array; a null value throws
     * NullPointerException.
     */
    public void setValue( SbVec2i32  value ) {
        setValue( value. array );
    }

    public SbVec2i32 setValue( int  val0, int  val1 ) {
        this. array[ 0 ] = val0;
        this. array[ 1 ] = val1;
        return this;
    }

    public void setValueAt( int  index, int  value ) {
        this. array[ index ] = value;
    }

    /**
     * Hands out the live backing array, not a copy.
     */
    public int[]  getValue() { return this. array; }

    public SbVec2i32 setValue( int [ ]  array, int  ptr ) {
        // For a length-4 array ptr may be 0, 1 or 2; ptr 3 fails because 3 > 4 - 2. A null array
        // throws NullPointerException at the length read.
        if ( ptr < 0 || ptr > array. length - 2 ) {
            throw new IllegalArgumentException();
        }
        this. array[ 0 ] = array[ ptr + 0 ];
        this. array[ 1 ] = array[ ptr + 1 ];
        return this;
    }

    public SbVec2i32( SbVec2i32  source ) {
        this();
        setValue( source );
    }

    public SbVec2i32( int [ ]  copy ) {
        // The checks run after allocation but before anything is copied.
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

    public int  getValueAt( int  i ) {
        return this. array[ i ];
    }

    /**
     * Reads only indices 0 and 1: a shorter array throws ArrayIndexOutOfBoundsException, and a
     * longer one is accepted.
     */
    public SbVec2i32 setValue( int [ ]  value ) {
        this. array[ 0 ] = value[ 0 ];
        this. array[ 1 ] = value[ 1 ];
        return this;
    }

    public SbVec2i32( int  val0, int  val1 ) {
        this( 2 );
        setValue( val0, val1 );
    }

    public SbVec2i32() {
        this( 2 );
        setValue( 0, 0 );
    }

    private static native void setValueFromHandle
        ( int [ ]  thisArray, long  source );

    public int  getX() {
        return getValueAt( 0 );
    }

    public void setX( int  x ) {
        setValueAt( 0, x );
    }

    public int  getY() {
        return getValueAt( 1 );
    }

    public void setY( int  y ) {
        setValueAt( 1, y );
    }

    @ Override
    public boolean equals( Object  other ) {
        // Same identity shortcut as in the float vector; a non-SbVec2i32 or null gives false
        // without calling native code.
        if ( other == this ) {
            return true;
        }
        if ( other instanceof SbVec2i32 ) {
            SbVec2i32  otherTyped = ( SbVec2i32 )other;
            return equalsImpl( this. array, otherTyped. array );
        }
        return false;
    }

    private static native boolean equalsImpl
        ( int [ ]  thisArray, int [ ]  other );

    public SbVec2i32 minus( SbVec2i32  other ) {
        SbVec2i32  result = new SbVec2i32();
        // Allocates the result, so this vector keeps its values.
        minusImpl( this. array, ( other != null ? other. array : null ), result. array );
        return result;
    }

    private static native void minusImpl( int [ ]  thisArray, int []  other, int [ ]  result );

    public void multiply( int  arg ) {
        multiplyImpl( this. array, arg );
    }

    private static native void multiplyImpl( int [ ]  thisArray, int  arg );

    public SbVec2i32 over( double  arg ) {
        // 0. == -0. is true, so a negative zero divisor is rejected too.
        if ( arg == 0. ) {
            throw new ArithmeticException( "Divide by zero" );
        }
        SbVec2i32  result = new SbVec2i32();
        overImpl1( this. array, arg, result. array );
        return result;
    }

    private static native void overImpl1( int [ ]  thisArray, double  arg, int [ ]  result );

    static public SbVec2i32[]
    toArray( long  array, long  size ) {
        // Pre-allocates one zeroed vector per slot before the single native fill call.
        SbVec2i32[]  result = new SbVec2i32[( int )size];
        for ( int  i = 0; i < size; i++ ) {
            result[i] = new SbVec2i32();
        }
        toArrayImpl( array, result );
        return result;
    }

    static private native void
    toArrayImpl( long  array, SbVec2i32 [ ]  result );

    public SbVec2i32 plus( SbVec2i32  arg ) {
        SbVec2i32  result = new SbVec2i32();
        plusImpl( this. array, ( arg != null ? arg. array : null ), result. array );
        return result;
    }

    private static native void plusImpl( int [ ]  thisArray, int [ ]  arg, int [ ]  result );

    /**
     * Overload resolution picks this version only for a floating argument: multiply(3) goes to
     * multiply(int), multiply(3.0) comes here.
     */
    public void multiply( double  arg ) {
        multiplyImpl1( this. array, arg );
    }

    private static native void multiplyImpl1( int [ ]  thisArray, double  arg );

    /**
     * The int result comes straight from native code, with no Java-side handling of the null case.
     */
    public int dot( SbVec2i32  arg ) {
        return dotImpl( this. array, ( arg != null ? arg. array : null ) );
    }

    private static native int dotImpl( int [ ]  thisArray, int [ ]  arg );

    public void divide( int  arg ) {
        // The zero test is done in Java, so divideImpl is never called with 0.
        if ( arg == 0 ) {
            throw new ArithmeticException( "Divide by zero" );
        }
        divideImpl( this. array, arg );
    }

    private static native void divideImpl( int [ ]  thisArray, int  arg );

    public void negate() {
        negateImpl( this. array );
    }

    private static native void negateImpl( int [ ]  thisArray );

    public SbVec2i32 times( int  arg ) {
        SbVec2i32  result = new SbVec2i32();
        timesImpl( this. array, arg, result. array );
        return result;
    }

    private static native void timesImpl( int [ ]  thisArray, int  arg, int [ ]  result );

    /**
     * Same zero test as divide(int), made before the result vector is allocated.
     */
    public SbVec2i32 over( int  arg ) {
        if ( arg == 0 ) {
            throw new ArithmeticException( "Divide by zero" );
        }
        SbVec2i32  result = new SbVec2i32();
        overImpl( this. array, arg, result. array );
        return result;
    }

    private static native void overImpl( int [ ]  thisArray, int  arg, int [ ]  result );

    public SbVec2i32 times( double  arg ) {
        SbVec2i32  result = new SbVec2i32();
        timesImpl1( this. array, arg, result. array );
        return result;
    }

    private static native void timesImpl1( int [ ]  thisArray, double  arg, int [ ]  result );

    public void substract( SbVec2i32  arg ) {
        substractImpl( this. array, ( arg != null ? arg. array : null ) );
    }

    private static native void substractImpl( int [ ]  thisArray, int [ ]  arg );

    public void divide( double  arg ) {
        // Also catches -0.; NaN is not equal to 0. and goes on to native code.
        if ( arg == 0. ) {
            throw new ArithmeticException( "Divide by zero" );
        }
        divideImpl1( this. array, arg );
    }

    private static native void divideImpl1( int [ ]  thisArray, double  arg );

    public void add( SbVec2i32  arg ) {
        // A null arg is forwarded as a null array rather than rejected here.
        addImpl( this. array, ( arg != null ? arg. array : null ) );
    }

    private static native void addImpl( int [ ]  thisArray, int [ ]  arg );

}
