/*
 * Stand-in for the server the UMM service runs in: RRiBbit's HttpRequestProcessorServlet, serving
 * the UmmService listener, in embedded Jetty at umm.endpoint of umm.properties, on the address and
 * port of the WebLogic stand-in (weblogic.rjvm.JVMID).
 */
package umm.stub;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.Properties;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.rribbit.creation.ObjectBasedListenerObjectCreator;
import org.rribbit.execution.ListenerObjectExecutor;
import org.rribbit.execution.SequentialListenerObjectExecutor;
import org.rribbit.processing.HttpRequestProcessorServlet;
import org.rribbit.retrieval.DefaultListenerObjectRetriever;
import org.rribbit.retrieval.ListenerObjectRetriever;

import weblogic.rjvm.JVMID;

public class UmmServer {

    /** Starts the service, seeded afresh from umm-seed.json, and returns the running server. */
    public static Server start() throws Exception {
        UmmService service;
        try (InputStream seed = UmmServer.class.getResourceAsStream("/umm-seed.json")) {
            service = new UmmService(seed);
        }
        JVMID local = JVMID.localID();
        Server server = new Server(new InetSocketAddress(local.getAddress(), local.getListenPort()));
        ServletContextHandler context = new ServletContextHandler();
        context.addServlet(new ServletHolder(new ServiceServlet(service)), endpoint());
        server.setHandler(context);
        server.start();
        return server;
    }

    private static String endpoint() throws IOException {
        Properties properties = new Properties();
        try (InputStream in = UmmServer.class.getClassLoader().getResourceAsStream("umm.properties")) {
            if (in == null)
                throw new IllegalStateException("umm.properties is not on the class path");
            properties.load(in);
        }
        return properties.getProperty("umm.endpoint");
    }

    public static void main(String[] args) throws Exception {
        Server server = start();
        JVMID local = JVMID.localID();
        System.out.println("UMM service stand-in serving http://" + local.getAddress() + ":" + local.getListenPort()
                           + endpoint());
        server.join();
    }

    static class ServiceServlet extends HttpRequestProcessorServlet {
        private final transient UmmService service;

        ServiceServlet(UmmService service) {
            this.service = service;
        }

        @Override
        protected ListenerObjectRetriever createListenerObjectRetriever() {
            return new DefaultListenerObjectRetriever(new ObjectBasedListenerObjectCreator(service));
        }

        @Override
        protected ListenerObjectExecutor createListenerObjectExecutor() {
            return new SequentialListenerObjectExecutor();
        }
    }
}
