/*
 * Stand-in for WebLogic's weblogic.rjvm.JVMID: the identity of the WebLogic server this JVM
 * runs as. Its name, listen address and listen port come from the system properties
 * weblogic.Name, weblogic.ListenAddress and weblogic.ListenPort (soa_server1, localhost, 7003).
 */
package weblogic.rjvm;

public class JVMID {

    public static JVMID localID() {
        return new JVMID();
    }

    public String getServerName() {
        return System.getProperty("weblogic.Name", "soa_server1");
    }

    public String getAddress() {
        return System.getProperty("weblogic.ListenAddress", "localhost");
    }

    public int getListenPort() {
        return Integer.getInteger("weblogic.ListenPort", 7003);
    }
}
