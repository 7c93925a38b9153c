/*
 * Reads a text stream token by token. Each typed read skips tokens that do not parse as the
 * requested type, and once the text is used up a further read throws EOFException.
 */
package com.calnedor.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/** Reading numbers and words from text (pure Java, no native runtime). */
class AsciiStreamReaderTest
{
    @Test
    void readsIntsFloatsAndWordsSkippingOtherTokensThenReportsEnd() throws Exception
    {
        // Seven tokens in all; the newline separates tokens just as spaces do.
        AsciiStreamReader reader = new AsciiStreamReader(new ByteArrayInputStream(
            "width 640 scale 0.25 name cone\n7".getBytes(StandardCharsets.US_ASCII)));

        assertEquals(640, reader.readNextInt());      // skips the word "width"
        assertEquals(0.25f, reader.readNextFloat());  // skips "scale"
        // A string read takes the next word as it stands.
        assertEquals("name", reader.readNextString());
        assertEquals("cone", reader.readNextString());
        assertEquals(7, reader.readNextInt());
        // After the final 7 no tokens remain, so the next read fails instead of returning a
        // default.
        assertThrows(EOFException.class, reader::readNextInt);
    }
}
