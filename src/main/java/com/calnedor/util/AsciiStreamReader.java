package com.calnedor.util;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StreamTokenizer;

public class AsciiStreamReader extends StreamTokenizer
{
	public AsciiStreamReader ( InputStream in )
	{
		// Bytes are decoded with the platform default charset.
		super( new BufferedReader( new InputStreamReader(in) ));
	}
	
	/** Read next integer from the stream.
	* @exceptions
	* {@link IOException} if an I/O error occurs.
	* {@link EOFException} if no more integer is found in the stream.
	*/
	public int readNextInt() throws IOException, EOFException
	{
		if(!nextRead( TT_NUMBER ))
			throw new EOFException( "No more integer in this stream." );
			
		// Numbers are parsed as double; the cast truncates toward zero, so "3.7" gives 3 and
		// "-2.9" gives -2.
		return (int)nval;
	}
	
	/** Read next float from the stream.
	* @exceptions
	* {@link IOException} if an I/O error occurs.
	* {@link EOFException} if no more float is found in the stream.
	*/
	public float readNextFloat() throws IOException, EOFException
	{
		if(!nextRead( TT_NUMBER ))
			throw new EOFException( "No more float in this stream." );
			
		return (float)nval;
	}
	
	/** Read next string from the stream.
	* @exceptions
	* {@link IOException} if an I/O error occurs.
	* {@link EOFException} if no more string is found in the stream.
	*/
	public String readNextString() throws IOException, EOFException
	{
		if(!nextRead( TT_WORD ))
			throw new EOFException( "No more string in this stream." );
			
		return sval;
	}
	
	/** Returns the current numeric token as an integer, without reading.
	*/	
	public int readInt()
	{
		// Meaningful only after a number token has been read.
		return (int)nval;
	}

	/** Returns the current numeric token as a float, without reading.
	*/	
	public float readFloat()
	{
		return (float)nval;
	}

	/** Skips tokens until one of the given type or the end of the stream is reached.
	*/
	private boolean nextRead( int tokenType ) throws IOException
	{
		// Tokens of any other type are consumed and lost, so asking for a number skips words and
		// asking for a word skips numbers; false means end of stream.
		int tt;
		
		while( ( tt = nextToken()) != tokenType && tt != TT_EOF );
		
		return ( tt == tokenType );
	}
}
