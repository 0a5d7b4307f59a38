package com.brisato.bpm.um.client;

import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;

import umm.stub.UmmServer;

/**
 * Runs the UMM service stand-in, seeded afresh, in the test JVM for the tests of
 * one class.
 */
public abstract class ServiceStandIn {
    /**
     * The server is static, so all tests of one subclass share a single server, and the data they
     * change.
     */
    private static Server server;

    @BeforeClass
    public static void startService() throws Exception {
        server = UmmServer.start();
    }

    @AfterClass
    public static void stopService() throws Exception {
        server.stop();
    }
}
