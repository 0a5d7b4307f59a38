package com.brisato.bpm.eee.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 *  helper for obtaining the current stack trace as a string
 *  for debugging purposes.
 *
 */
public class StackTraceUtils {

    public StackTraceUtils() {
        super();
    }

    /**
     *  handy dandy little wrapper for obtaining the
     *  stack trace
     *
     * @return thrown exception as a string.
     */
    public final static String getStackTrace() {
        return getStackTrace("Trace");
    }

    /**
     *  handy dandy little wrapper for obtaining the
     *  stack trace
     *
     * @param msg message of the created exception
     *
     * @return thrown exception as a string.
     */
    public final static String getStackTrace(String msg) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        // The exception is only created, never thrown. Its trace shows where this method was
        // called from, with the getStackTrace frames at the top.
        Throwable t = new Exception(msg);
        t.printStackTrace(pw);
        return sw.toString();
    }

}
