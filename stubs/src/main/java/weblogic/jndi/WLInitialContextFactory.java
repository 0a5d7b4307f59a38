/*
 * Stand-in for WebLogic's JNDI initial context and runtime MBean server. Its context answers
 * one lookup, java:comp/env/jmx/runtime, with the platform MBean server, in which it registers
 * the com.bea Server, WebServer and SSL MBeans of the local server (see weblogic.rjvm.JVMID):
 * the listen port, no front-end host and SSL disabled.
 */
package weblogic.jndi;

import java.lang.management.ManagementFactory;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.JMException;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;

import weblogic.rjvm.JVMID;

public class WLInitialContextFactory implements InitialContextFactory {

    private static final String RUNTIME_MBEAN_SERVER = "java:comp/env/jmx/runtime";

    public Context getInitialContext(Hashtable<?, ?> environment) {
        return (Context) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { Context.class },
            (proxy, method, args) -> {
                // Every Context method other than lookup throws here, whereas a WebLogic initial
                // context also binds, lists and resolves other names.
                if (!method.getName().equals("lookup"))
                    throw new OperationNotSupportedException(method.getName());
                if (!RUNTIME_MBEAN_SERVER.equals(String.valueOf(args[0])))
                    throw new NameNotFoundException(String.valueOf(args[0]));
                // In WebLogic this name gives the server's own runtime MBean server; here it gives
                // the JVM's platform MBean server with only the three MBeans below added, each
                // with fixed read-only values.
                return runtimeMBeanServer();
            });
    }

    private static synchronized MBeanServer runtimeMBeanServer() throws JMException {
        MBeanServer server = ManagementFactory.getPlatformMBeanServer();
        JVMID local = JVMID.localID();
        String name = "com.bea:Name=" + local.getServerName();
        register(server, name + ",Type=Server", "ListenPort", local.getListenPort());
        register(server, name + ",Type=WebServer,Server=" + local.getServerName(), "FrontendHost", "");
        register(server, name + ",Type=SSL,Server=" + local.getServerName(), "Enabled", false, "ListenPort", local.getListenPort());
        return server;
    }

    private static void register(MBeanServer server, String name, Object... attributes) throws JMException {
        ObjectName objectName = new ObjectName(name);
        if (!server.isRegistered(objectName))
            server.registerMBean(new Attributes(attributes), objectName);
    }

    /** An MBean of fixed attributes, given as name, value, name, value ... */
    static class Attributes implements DynamicMBean {
        private final Map<String, Object> values = new HashMap<>();

        Attributes(Object... attributes) {
            for (int i = 0; i < attributes.length; i += 2)
                values.put((String) attributes[i], attributes[i + 1]);
        }

        public Object getAttribute(String attribute) throws AttributeNotFoundException {
            if (!values.containsKey(attribute))
                throw new AttributeNotFoundException(attribute);
            return values.get(attribute);
        }

        public AttributeList getAttributes(String[] attributes) {
            AttributeList list = new AttributeList();
            for (String attribute : attributes)
                if (values.containsKey(attribute))
                    list.add(new Attribute(attribute, values.get(attribute)));
            return list;
        }

        public void setAttribute(Attribute attribute) throws AttributeNotFoundException {
            throw new AttributeNotFoundException(attribute.getName() + " is read-only");
        }

        public AttributeList setAttributes(AttributeList attributes) {
            return new AttributeList();
        }

        public Object invoke(String actionName, Object[] params, String[] signature) throws ReflectionException {
            throw new ReflectionException(new NoSuchMethodException(actionName));
        }

        public MBeanInfo getMBeanInfo() {
            return new MBeanInfo(getClass().getName(), "WebLogic stand-in", null, null, null, null);
        }
    }
}
