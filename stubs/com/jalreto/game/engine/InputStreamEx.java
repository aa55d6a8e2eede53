/*
 * Stand-in for the maker's game engine, which is not available: big-endian reads, handed on to
 * DataInputStream.
 */
package com.jalreto.game.engine;

import java.io.DataInputStream;
import java.io.InputStream;

public class InputStreamEx extends DataInputStream {
    public InputStreamEx(InputStream in) {
        super(in);
    }
}
