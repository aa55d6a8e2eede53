/*
 * Stand-in for the maker's game engine, which is not available: big-endian writes, handed on to
 * DataOutputStream.
 */
package com.jalreto.game.engine;

import java.io.DataOutputStream;
import java.io.OutputStream;

public class OutputStreamEx extends DataOutputStream {
    public OutputStreamEx(OutputStream out) {
        super(out);
    }
}
