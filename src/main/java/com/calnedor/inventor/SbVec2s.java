/*
 * Keeps a two-component short vector in a Java array and passes that array to static native
 * methods for its arithmetic, loading the native library when the class initializes. plus, minus,
 * times and over fill a new zeroed vector, while add, substract, multiply, divide and negate
 * change this vector's own array. Scaling takes either an int or a double factor, dot returns an
 * int, and one constructor builds the vector from an SbVec2i32 through native code. Null vector
 * arguments reach native code as null arrays.
 */
package com.calnedor.inventor;

import com.calnedor.inventor.internal.JniInitializer;

/** <b>Vector class whose elements are 2 <b><tt>short</tt></b>s. */
public
class SbVec2s
    extends SbBasic
{
    // Makes sure the native library is loaded.
    static {
        // The library must be loaded before checkSize, which is itself native, can run.
        JniInitializer.checkInit();
        checkSize();
    }

    /** This is where Inventor stores its data. Use it <b><em>at your own
      * risk!</em></b> */
    public final short[]  array;

    private static native void checkSize();

    /**
     * Allocates a zeroed short array of the given size; the public constructors all pass 2.
     */
    protected SbVec2s( int  size ) {
        this. array = new short[ size ];
    }

    // Copies the values of the native vector behind the given handle.
    SbVec2s( long  handle ) {
        // this() zeroes the array before native code copies in the values behind the handle.
        this();
        setValueFromHandle( this. array, handle );
    }

    /**
     * Copies both elements; a null value throws NullPointerException.
     */
    public void setValue( SbVec2s  value ) {
        setValue( value. array );
    }

    /**
     * Returns the live backing array, so changes through it show up in this vector.
     */
    public short[]  getValue() { return this. array; }

    public SbVec2s setValue( short [ ]  array, int  ptr ) {
        // With a length-2 array only ptr 0 passes, since any larger ptr exceeds 2 - 2; with length
        // 6, ptr may be 0 to 4.
        if ( ptr < 0 || ptr > array. length - 2 ) {
            throw new IllegalArgumentException();
        }
        this. array[ 0 ] = array[ ptr + 0 ];
        this. array[ 1 ] = array[ ptr + 1 ];
        return this;
    }

    public SbVec2s( SbVec2s  source ) {
        this();
        setValue( source );
    }

    public SbVec2s( short [ ]  copy ) {
        // The array is allocated first, and nothing is copied unless both checks pass.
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

    public short  getValueAt( int  i ) {
        return this. array[ i ];
    }

    /**
     * Takes exactly indices 0 and 1, with no length check of its own.
     */
    public SbVec2s setValue( short [ ]  value ) {
        this. array[ 0 ] = value[ 0 ];
        this. array[ 1 ] = value[ 1 ];
        return this;
    }

    /**
     * Callers holding an int must cast it to short to reach this method.
     */
    public void setValueAt( int  index, short  value ) {
        this. array[ index ] = value;
    }

    public SbVec2s setValue( short  val0, short  val1 ) {
        this. array[ 0 ] = val0;
        this. array[ 1 ] = val1;
        return this;
    }

    public SbVec2s( short  val0, short  val1 ) {
        this( 2 );
        setValue( val0, val1 );
    }

    public SbVec2s() {
        this( 2 );
        // The casts are required because int literals do not convert to short method parameters,
        // so setValue(0, 0) would match no overload.
        setValue( ( short )0, ( short )0 );
    }

    private static native void setValueFromHandle
        ( short [ ]  thisArray, long  source );

    public short getX() {
        return getValueAt( 0 );
    }

    public void setX( short  x ) {
        setValueAt( 0, x );
    }

    public short getY() {
        return getValueAt( 1 );
    }

    public void setY( short  y ) {
        setValueAt( 1, y );
    }

    @ Override
    public boolean equals( Object  other ) {
        // Identity returns true; otherwise only another SbVec2s is compared natively, and null or
        // any other type gives false.
        if ( other == this ) {
            return true;
        }
        if ( other instanceof SbVec2s ) {
            SbVec2s  otherTyped = ( SbVec2s )other;
            return equalsImpl( this. array, otherTyped. array );
        }
        return false;
    }

    private static native boolean equalsImpl
        ( short [ ]  thisArray, short [ ]  other );

    public SbVec2s minus( SbVec2s  other ) {
        SbVec2s  result = new SbVec2s();
        minusImpl( this. array, ( other != null ? other. array : null ), result. array );
        return result;
    }

    private static native void minusImpl( short [ ]  thisArray, short []  other, short [ ]  result );

    public void negate() {
        negateImpl( this. array );
    }

    private static native void negateImpl( short [ ]  thisArray );

    /**
     * The int return type is wider than the short components, and the value comes from native
     * code.
     */
    public int dot( SbVec2s  arg ) {
        return dotImpl( this. array, ( arg != null ? arg. array : null ) );
    }

    private static native int dotImpl( short [ ]  thisArray, short [ ]  arg );

    public SbVec2s( SbVec2i32  copy ) {
        // A null copy is forwarded as a null array, and native code performs the conversion from
        // the int components.
        this( 2 );
        ctorImpl3( this. array, ( copy != null ? copy. array : null ) );
    }

    private static native void ctorImpl3( short [ ]  thisArray, int [ ]  copy );

    static public SbVec2s[]
    toArray( long  array, long  size ) {
        // Fills every slot with a zeroed vector so native code only writes into existing arrays.
        SbVec2s[]  result = new SbVec2s[( int )size];
        for ( int  i = 0; i < size; i++ ) {
            result[i] = new SbVec2s();
        }
        toArrayImpl( array, result );
        return result;
    }

    static private native void
    toArrayImpl( long  array, SbVec2s [ ]  result );

    public SbVec2s times( int  arg ) {
        SbVec2s  result = new SbVec2s();
        timesImpl( this. array, arg, result. array );
        return result;
    }

    private static native void timesImpl( short [ ]  thisArray, int  arg, short [ ]  result );

    /**
     * A floating factor such as 1.5 selects this overload; an integer factor selects
     * multiply(int).
     */
    public void multiply( double  arg ) {
        multiplyImpl1( this. array, arg );
    }

    private static native void multiplyImpl1( short [ ]  thisArray, double  arg );

    public SbVec2s times( double  arg ) {
        SbVec2s  result = new SbVec2s();
        timesImpl1( this. array, arg, result. array );
        return result;
    }

    private static native void timesImpl1( short [ ]  thisArray, double  arg, short [ ]  result );

    public void divide( int  arg ) {
        // Rejects zero in Java so divideImpl never receives it.
        if ( arg == 0 ) {
            throw new ArithmeticException( "Divide by zero" );
        }
        divideImpl( this. array, arg );
    }

    private static native void divideImpl( short [ ]  thisArray, int  arg );

    public void add( SbVec2s  arg ) {
        addImpl( this. array, ( arg != null ? arg. array : null ) );
    }

    private static native void addImpl( short [ ]  thisArray, short [ ]  arg );

    public void substract( SbVec2s  arg ) {
        substractImpl( this. array, ( arg != null ? arg. array : null ) );
    }

    private static native void substractImpl( short [ ]  thisArray, short [ ]  arg );

    public void divide( double  arg ) {
        // Also rejects -0., since it compares equal to 0.; NaN goes through.
        if ( arg == 0. ) {
            throw new ArithmeticException( "Divide by zero" );
        }
        divideImpl1( this. array, arg );
    }

    private static native void divideImpl1( short [ ]  thisArray, double  arg );

    public SbVec2s over( double  arg ) {
        // Checked before the result is allocated, so a zero divisor creates no vector.
        if ( arg == 0. ) {
            throw new ArithmeticException( "Divide by zero" );
        }
        SbVec2s  result = new SbVec2s();
        overImpl1( this. array, arg, result. array );
        return result;
    }

    private static native void overImpl1( short [ ]  thisArray, double  arg, short [ ]  result );

    public SbVec2s plus( SbVec2s  arg ) {
        SbVec2s  result = new SbVec2s();
        plusImpl( this. array, ( arg != null ? arg. array : null ), result. array );
        return result;
    }

    private static native void plusImpl( short [ ]  thisArray, short [ ]  arg, short [ ]  result );

    public void multiply( int  arg ) {
        multiplyImpl( this. array, arg );
    }

    private static native void multiplyImpl( short [ ]  thisArray, int  arg );

    public SbVec2s over( int  arg ) {
        // Same zero test as divide(int), but the result goes to a new vector and this one is not
        // changed.
        if ( arg == 0 ) {
            throw new ArithmeticException( "Divide by zero" );
        }
        SbVec2s  result = new SbVec2s();
        overImpl( this. array, arg, result. array );
        return result;
    }

    private static native void overImpl( short [ ]  thisArray, int  arg, short [ ]  result );

}
