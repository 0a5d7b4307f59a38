/*
 * Client for a remote user-management service. Each public method turns a request about users,
 * groups, application roles, organisational units, user properties or tasks into one or more calls
 * through dispatch. dispatch sends a named operation such as "createGroup_v1.0", together with the
 * caller's requester and application ID, over an RRiBbit HTTP dispatcher. The dispatcher and the
 * loaded umm.properties are static, built lazily once and shared by every call. The HTTP endpoint
 * is this WebLogic server's own URL, read through JMX, followed by a configured path. Composite
 * methods such as groupAddUser, groupCreateWithDescription and roleAddUser query existence or
 * membership before sending a change.
 */
package com.brisato.bpm.um.client;

import com.brisato.bpm.eee.utils.StackTraceUtils;
import com.brisato.bpm.um.model.UserAttr;
import com.brisato.bpm.um.model.factory.TypeFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.rribbit.DefaultRequestResponseBus;
import org.rribbit.RequestResponseBus;
import org.rribbit.dispatching.HttpRequestDispatcher;
import org.rribbit.dispatching.RequestDispatcher;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import weblogic.rjvm.JVMID;

/**
 * Instances hold no fields of their own and all shared state is static, so the singleton from
 * getInstance and any other instance behave alike.
 */
public class UMMClient {
    final static Logger logger = LoggerFactory.getLogger(UMMClient.class);

    /**
     * Built on the first dispatch from the endpoint resolved at that moment, then reused; only
     * getDispatcher touches it, under the class lock.
     */
    private static HttpRequestDispatcher dispatcher;
    /**
     * Contents of umm.properties, cached after the first successful load; it stays null while the
     * resource is absent or unreadable.
     */
    private static Properties properties;

    /**
     * Looked up through this class's class loader, so the name is resolved from the classpath
     * root.
     */
    private static final String PROPERTIES_FILE = "umm.properties";

    private static final String DOMAIN_KEY = "umm.domain";
    /**
     * Property holding the path appended to the server URL from getDomain to form the dispatcher
     * endpoint.
     */
    private static final String ENDPOINT_KEY = "umm.endpoint";
    /**
     * Read by getEndpointType, which falls back to "local-dev" when the property is absent.
     */
    private static final String ENVIRONMENT_TYPE_KEY = "umm.endpoint.type";
    
    /**
     * Divisor that turns System.nanoTime differences into seconds for the timing logs, e.g.
     * 1,500,000,000 ns / 1e9 = 1.5.
     */
    private static final Double MS = 1000000000D;
    
    /**
     * The JVM initialises this nested class, and so creates the instance, only on the first
     * getInstance call, and class initialisation is thread-safe without explicit locking.
     */
    private static class InstanceHolder {
        private static final UMMClient instance = new UMMClient();
    }

    public static UMMClient getInstance()
    {
        return InstanceHolder.instance;
    }    
    
    /**
     * Removes the user only when the group and user both exist and the user is a member; otherwise
     * it returns false without sending a change. The && short-circuits, so userExists is skipped
     * when the group does not exist, and a full run costs four remote calls.
     */
    public Boolean groupRemoveUser(InvokeContext context, String group,
                                  String user) {
        // The start time and both trace lines run only when trace logging is on, so timing costs
        // nothing otherwise; every public method below repeats this pattern.
        long start = 0L;
        if(logger.isTraceEnabled()){
            start = System.nanoTime();
            logger.trace(StackTraceUtils.getStackTrace("groupRemoveUser started"));
        }    
        // The ID is upper-cased before any lookup; a null user throws NullPointerException here.
        user = user.toUpperCase();
        Boolean result = false;

        if(groupExists(context, group) && userExists(context, user)) {
            Boolean isUserInGroup = userIsInGroup(context, group, user);
            if (isUserInGroup) {
                // The removal operation takes a list of GROUP_ID/USER_ID maps, so one pair is
                // wrapped as a one-element list, e.g. [{GROUP_ID=G1, USER_ID=U1}].
                List<Map<String, String>> groupUserList =
                    new ArrayList<Map<String, String>>();
                Map<String, String> groupUser = new HashMap<String, String>();
                
                groupUser.put("GROUP_ID", group);
                groupUser.put("USER_ID",  user);
                groupUserList.add(groupUser);
                
                result = dispatch(Boolean.class, "removeUsersFromGroup_v1.0", context,
                         groupUserList);
                logger.debug("groupRemoveUser remove user result -> " + result);
            }
        }
        if(logger.isTraceEnabled()){
            logger.trace("groupRemoveUser ended - took " + (System.nanoTime() - start)/MS);
        }    
        return result;
    }

    /**
     * Returns the remote existence flag. The Boolean reply is unboxed on return, so a null reply
     * throws NullPointerException instead of reading as false.
     */
    public boolean groupExists(InvokeContext context, String group)
    {
        long start = 0L;
        if(logger.isTraceEnabled()){
            start = System.nanoTime();
            logger.trace(StackTraceUtils.getStackTrace("groupExists started"));
        }    
        Boolean result = dispatch(Boolean.class, "doGroupExist_v1.0", context,
                                 group);
        logger.debug("groupExists group -> " + group + ", exists -> " +
                     result);
        if(logger.isTraceEnabled()){
            logger.trace("groupExists ended - took " + (System.nanoTime() - start)/MS);
        }    
        return result;
    }


    /**
     * Ensures membership and creates whatever does not exist yet. If the group does not exist,
     * groupCreate creates it and, through groupCreateWithDescription, calls this method again with
     * the same user as owner. That inner pass finds the group present and adds the user. The outer
     * pass then finds the user already a member and returns true. After that, the user is created
     * if unknown and added only if not yet a member.
     */
    public Boolean groupAddUser(InvokeContext context, String group, String user) {
        long start = 0L;
        if(logger.isTraceEnabled()){
            start = System.nanoTime();
            logger.trace(StackTraceUtils.getStackTrace("groupAddUser started"));
        }    
        // The group is checked before the ID is upper-cased, so groupCreate receives the user
        // string as passed; groupCreateWithDescription upper-cases it itself.
        if (!groupExists(context, group)) {
            Boolean result = groupCreate(context, group, user);
            logger.debug("groupAddUser invoked groupCreate with result -> " +
                         result);
            // A failed group creation, or a failed addition of the user as owner inside it, ends
            // the call with false before any user lookup.
            if (!result)
                return false;
        }
        user = user.toUpperCase();
        if (!userExists(context, user)) {
            userCreate(context, user);
        }
        Boolean result;
        Boolean isUserInGroup = userIsInGroup(context, group, user);
        // Starts as true so that a user who is already a member yields success without a further
        // call.
        result = true;
        if (!isUserInGroup) {
            List<Map<String, String>> groupUserList =
                new ArrayList<Map<String, String>>();
            Map<String, String> groupUser = new HashMap<String, String>();
            
            groupUser.put("GROUP_ID", group);
            groupUser.put("USER_ID",  user);
            groupUserList.add(groupUser);

            result = dispatch(Boolean.class, "addUsersToGroup_v1.0", context,
                                     groupUserList);
            logger.debug("groupAddUser add user result -> " + result);
        }
        if(logger.isTraceEnabled()){
            logger.trace("groupAddUser ended - took " + (System.nanoTime() - start)/MS);
        }    
        return result;
    }

    /**
     * Returns the group's members, or an empty list when the group does not exist or the reply is
     * null, so callers never get null. The raw List reply is returned unchecked as List<String>.
     */
    public List<String> groupGetUsers(InvokeContext context, String group) {
        long start = 0L;
        if(logger.isTraceEnabled()){
            start = System.nanoTime();
            logger.trace(StackTraceUtils.getStackTrace("groupGetUsers started"));
        }    
        List<String> result = null;

        if (groupExists(context, group)) {
            result =
                    dispatch(List.class, "getUsersFromGroup_v1.0", context, group);
            logger.debug("groupGetUsers result -> " + result);
        }
        if(logger.isTraceEnabled()){
            logger.trace("groupGetUsers ended - took " + (System.nanoTime() - start)/MS);
        }    
        return result != null ? result : Collections.<String>emptyList();
    }

    /**
     * After requester and application ID the operation receives group then user; the group name is
     * sent as given and only the user is upper-cased.
     */
    public Boolean userIsInGroup(InvokeContext context, String group,
                                 String user) {
        long start = 0L;
        if(logger.isTraceEnabled()){
        start = System.nanoTime();
            logger.trace(StackTraceUtils.getStackTrace("userIsInGroup started"));
        }    
        user = user.toUpperCase();
        Boolean result =
            dispatch(Boolean.class, "isUserInGroup_v1.0", context, group, user.toUpperCase());
        logger.debug("userIsInGroup result -> " + result);
        if(logger.isTraceEnabled()){
            logger.trace("userIsInGroup ended - took " + (System.nanoTime() - start)/MS);
        }    
        return result;
    }

    /**
     * Creates one user by sending a one-element list to createUsers_v1.0, the same operation
     * createUsers uses for many; unlike createUsers, the ID is upper-cased first.
     */
    public Boolean userCreate(InvokeContext context, String user) {
        long start = 0L;
        if(logger.isTraceEnabled()){
            start = System.nanoTime();
            logger.trace(StackTraceUtils.getStackTrace("userCreate started"));
        }    
        user = user.toUpperCase();
        Boolean result =
            dispatch(Boolean.class, "createUsers_v1.0", context, Arrays.asList(user));
        logger.debug("userCreate result -> " + result);

        if(logger.isTraceEnabled()){
            logger.trace("userCreate ended - took " + (System.nanoTime() - start)/MS);
        }    
        return result;
    }

    /**
     * Upper-cases the ID before asking isUserInUmm_v1.0, whereas isUserInUmm sends it unchanged.
     * The primitive return unboxes the reply, so a null reply throws.
     */
    public boolean userExists(InvokeContext context, String user) {
        long start = 0L;
        if(logger.isTraceEnabled()){
            start = System.nanoTime();    
            logger.trace(StackTraceUtils.getStackTrace("userExists started"));
        }    
        user = user.toUpperCase();
        Boolean result =
            dispatch(Boolean.class, "isUserInUmm_v1.0", context, user);

        logger.debug("userExists result -> " + result);
        if(logger.isTraceEnabled()){
            logger.trace("userExists ended - took " + (System.nanoTime() - start)/MS);
        }    
        return result;
    }


    /**
     * The description is the group name with each underscore turned into a space, e.g.
     * "SALES_TEAM_EU" becomes "SALES TEAM EU". "_" has no special regex meaning, so replaceAll
     * acts as a plain replace.
     */
    public Boolean groupCreate(InvokeContext context, String group,
                               String owner) {
        long start = 0L;
        if(logger.isTraceEnabled()){
            start = System.nanoTime();
            logger.trace(StackTraceUtils.getStackTrace("groupCreate started"));
        }    
        Boolean result =
            groupCreateWithDescription(context, group, group.replaceAll("_", " "),
                                       owner);
        if(logger.isTraceEnabled()){
            logger.trace("groupCreate ended - took " + (System.nanoTime() - start)/MS);
        }    
        return result;
    }


    /**
     * Returns false without any change when the group already exists, so false means either an
     * existing group or a failed creation. After a successful createGroup_v1.0 the owner is added
     * through groupAddUser, and the result is that addition's result. groupAddUser also takes this
     * path when it has to create the group.
     */
    public Boolean groupCreateWithDescription(InvokeContext context, String group,
                                              String description,
                                              String owner) {
        long start = 0L;
        if(logger.isTraceEnabled()){
            start = System.nanoTime();
            logger.trace(StackTraceUtils.getStackTrace("groupCreateWithDescription started"));
        }    
        boolean groupExists = groupExists(context, group);
        
        logger.debug("groupCreateWithDescription - targetGroup -> {}, exists -> {}",
                     group, groupExists);
                
        Boolean result = false;
        if (!groupExists) {
            // The owner is upper-cased only on the creation path, so a null owner throws only when
            // the group does not exist yet; groupAddUser upper-cases it again, which leaves it
            // unchanged.
            owner = owner.toUpperCase();
            result =
                dispatch(Boolean.class, "createGroup_v1.0", context, group, description);
            logger.debug("groupCreateWithDescription create result -> " +
                         result);
            if (result) {
                result = groupAddUser(context, group, owner);
                logger.debug("groupCreateWithDescription added users {} with result {}",
                             owner, result);
            }
        }
        if(logger.isTraceEnabled()){
            logger.trace("groupCreateWithDescription ended - took " + (System.nanoTime() - start)/MS);
        }    
        return result;
    }

    /**
     * Searches on a single "uid" criterion through userFind; the pattern is passed unchanged, so
     * wildcard handling rests with the service.
     */
    public List<String> userFindByUid(InvokeContext context, String pattern) {
        long start = 0L;
        if(logger.isTraceEnabled()){
            start = System.nanoTime();
            logger.trace(StackTraceUtils.getStackTrace("userFindByUid started"));
        }    
        Map<String, String> keywords = new HashMap<String, String>();
        keywords.put("uid", pattern);
        List<String> result = userFind(context, keywords);
        if(logger.isTraceEnabled()){
            logger.trace("userFindByUid ended - took " + (System.nanoTime() - start)/MS);
        }    
        return result;
    }


    /**
     * Builds the criteria map only from non-blank arguments, e.g. uid null, firstName "Jo",
     * lastName "  " gives {firstName=Jo}. When all three are null or blank, an empty map is sent.
     */
    public List<String> userFindByUidFirstLastName(InvokeContext context, String uid,
                                                   String firstName,
                                                   String lastName) {
        long start = 0L;
        if(logger.isTraceEnabled()){
            start = System.nanoTime();
            logger.trace(StackTraceUtils.getStackTrace("userFindByUidFirstLastName started"));
        }    
        Map<String, String> keywords = new HashMap<String, String>();
        if (uid != null && uid.trim().length() > 0)
            keywords.put("uid", uid);
        if (firstName != null && firstName.trim().length() > 0)
            keywords.put("firstName", firstName);
        if (lastName != null && lastName.trim().length() > 0)
            keywords.put("lastName", lastName);
        List<String> result = userFind(context, keywords);
        if(logger.isTraceEnabled()){
            logger.trace("userFindByUidFirstLastName ended - took " + (System.nanoTime() - start)/MS);
        }    
        return result;
   }

    /**
     * Sends the criteria map to queryOpssUm_v1.0 and returns the reply as is, which can be null,
     * unlike groupGetUsers or roleGetUsers.
     */
    public List<String> userFind(InvokeContext context,
                                   Map<String, String> keywords) {
        long start = 0L;
        if(logger.isTraceEnabled()){
            start = System.nanoTime();
            logger.trace(StackTraceUtils.getStackTrace("userFind started"));
        }    
        List<String> result =
            dispatch(List.class, "queryOpssUm_v1.0", context, keywords);
        if(logger.isTraceEnabled()){
            logger.trace("userFind ended - took " + (System.nanoTime() - start)/MS);
        }    
        return result;
    }

    /**
     * Ensures the role exists and returns the name passed in. The result of roleCreate is not
     * used, so the returned name does not show whether creation succeeded.
     */
    public String roleGetOrCreate(InvokeContext context, String role) {
        long start = 0L;
        if(logger.isTraceEnabled()){
            start = System.nanoTime();
            logger.trace(StackTraceUtils.getStackTrace("roleGetOrCreate started"));
        }    
        if (!roleExists(context, role))
            roleCreate(context, role);
        
        return role;
    }

    /**
     * Lists application roles for the upper-cased ID; the reply is returned as is and can be null.
     */
    public List<String> userGetRoles(InvokeContext context,
                                     String user) {
        long start = 0L;
        if(logger.isTraceEnabled()){
            start = System.nanoTime();
            logger.trace(StackTraceUtils.getStackTrace("userGetRoles started"));
        }    
        user = user.toUpperCase();
        List<String> result =
            dispatch(List.class, "getUserAppRolesUm_v1.0", context, user);
        
        if(logger.isTraceEnabled()){
            logger.trace("userGetRoles ended - took " + (System.nanoTime() - start)/MS);
        }    
        return result;
    }

   /**
    * Sends createAppRoleUm_v1.0 with the role name and returns the reply unchanged.
    */
   public Boolean roleCreate(InvokeContext context, String role) {
       long start = 0L;
       if(logger.isTraceEnabled()){
           start = System.nanoTime();
           logger.trace(StackTraceUtils.getStackTrace("roleCreate started"));
       }    
       final Boolean dispatch =
           dispatch(Boolean.class, "createAppRoleUm_v1.0", context, role);
        return dispatch;
   }

    /**
     * Unboxes the reply on return, so a null reply throws NullPointerException. roleGetOrCreate,
     * roleAddUser, roleRemoveUser and roleGetUsers all call this first.
     */
    public boolean roleExists(InvokeContext context, String role) {
        long start = 0L;
        if(logger.isTraceEnabled()){
            start = System.nanoTime();
            logger.trace(StackTraceUtils.getStackTrace("roleExists started"));
        }    
        Boolean result = dispatch(Boolean.class, "isAppRoleExistingUm_v1.0", context, role);
        return result;
    }

    /**
     * The operation receives user before role, the reverse of this method's parameter order.
     */
    public Boolean roleUserExists(InvokeContext context, String role, String user) throws Exception {
        long start = 0L;
        if(logger.isTraceEnabled()){
            start = System.nanoTime();
            logger.trace(StackTraceUtils.getStackTrace("roleUserExists started"));
        }    
        user = user.toUpperCase();
        Boolean result = dispatch(Boolean.class, "isUserInAppRoleUm_v1.0", context, user, role);
        if(logger.isTraceEnabled()){
            logger.trace("roleUserExists ended - took " + (System.nanoTime() - start)/MS);
        }    
        return result;
    }

    /**
     * Creates the role when it does not exist and returns false if that fails, then adds the user
     * only when they lack the role. A user who already holds the role also yields false, so false
     * alone does not signal an error.
     */
    public Boolean roleAddUser(InvokeContext context, String role, String user) throws Exception {
        long start = 0L;
        if(logger.isTraceEnabled()){
            start = System.nanoTime();
            logger.trace(StackTraceUtils.getStackTrace("roleAddUser started"));
        }    
        if(! roleExists(context, role)){
            Boolean created = roleCreate(context, role);
            // created is unboxed here, so a null reply from roleCreate throws
            // NullPointerException.
            if (! created){
                logger.warn("roleAddUser - could not created target role -> " + role);
                return created;
            }
        }
        user = user.toUpperCase();
        Boolean userHasRole = roleUserExists(context, role, user);
        Boolean result = false;
        if (! userHasRole){
            // The operation expects user IDs as a list, so the single ID is wrapped with
            // Arrays.asList.
            result = dispatch(Boolean.class, "addUsersToAppRoleUm_v1.0", context, role, Arrays.asList(user));
        } else {
            logger.debug("roleAddUser - role {} already has user {}", role, user);
        }
        if(logger.isTraceEnabled()){
            logger.trace("roleAddUser ended - took " + (System.nanoTime() - start)/MS);
        }    
        return result;
    }

    /**
     * Returns false without a remote change when the role does not exist or the user does not hold
     * it; only otherwise is removeUsersFromAppRoleUm_v1.0 sent, and its reply returned.
     */
    public Boolean roleRemoveUser(InvokeContext context, String role, String user) throws Exception {
        long start = 0L;
        if(logger.isTraceEnabled()){
            start = System.nanoTime();
            logger.trace(StackTraceUtils.getStackTrace("roleRemoveUser started"));
        }    
        if(! roleExists(context, role)){
            logger.warn("roleRemoveUser attempted to remove user {} from inexistent role {}", user, role);
            return false;
        }
        user = user.toUpperCase();
        Boolean userHasRole = roleUserExists(context, role, user);
        Boolean result = false;
        if (userHasRole){
            result = dispatch(Boolean.class, "removeUsersFromAppRoleUm_v1.0", context,
                              role, Arrays.asList(user));
        } else {
            logger.debug("roleRemoveUser user {} does not have role {}", user, role);
        }
        if(logger.isTraceEnabled()){
            logger.trace("roleRemoveUser ended - took " + (System.nanoTime() - start)/MS);
        }    
        return result;
    }

    /**
     * Checks the role first and returns an empty list for a nonexistent role or a null reply,
     * never null.
     */
    public List<String> roleGetUsers(InvokeContext context, String role) {
        long start = 0L;
        if(logger.isTraceEnabled()){
            start = System.nanoTime();
            logger.trace(StackTraceUtils.getStackTrace("roleGetUsers started"));
        }    
        if (! roleExists(context, role)){
            logger.warn("roleGetUsers attempted to get users from inexistent role {}", role);
            return Collections.<String>emptyList();
        }
        logger.debug("roleGetUsers role -> " + role);
        List<String> result = dispatch(List.class, "getUsersInAppRoleUm_v1.0", context, role);
        logger.debug("roleGetUsers userList -> " + result);
        if(logger.isTraceEnabled()){
            logger.trace("roleGetUsers ended - took " + (System.nanoTime() - start)/MS);
        }    
        return result != null ? result : Collections.<String>emptyList();
    }

    /**
     * Runs a fixed query for uid "j*" and only logs the reply; nothing is returned.
     */
    public void sampleQueryOpss(InvokeContext context) {
        long start = 0L;
        if(logger.isTraceEnabled()){
            start = System.nanoTime();
            logger.trace(StackTraceUtils.getStackTrace("sampleQueryOpss started"));
        }    
        Map<String, String> attributeMap = new HashMap<String, String>();
        attributeMap.put("uid", "j*");
        List result =
            dispatch(List.class, "queryOpssUm_v1.0", context, attributeMap);
        logger.debug("sampleQueryOpss result = " + result);
        if(logger.isTraceEnabled()){
            logger.trace("sampleQueryOpss ended - took " + (System.nanoTime() - start)/MS);
        }    
    }
    
    /**
     * Looks up one user through the list overload and takes the first value in the reply map as
     * that user's attributes, cast unchecked to a string map. An empty or null reply, or a null
     * first value, gives an empty map instead of null.
     */
    public Map<String, String> userGetDetails(InvokeContext context, String userId) {
        long start = 0L;
        if(logger.isTraceEnabled()){
            start = System.nanoTime();
            logger.trace(StackTraceUtils.getStackTrace("userGetDetails started"));
        }    
        Map<String, Map> details = userGetDetails(context, Arrays.asList(userId), TypeFactory.USER_BASIC_ATTRS);
        Map<String, String> result = null;
        if (details != null && details.size() > 0){
            Object[] array = details.values().toArray();
            result = (Map<String, String>)array[0];
        }
        if(logger.isTraceEnabled()){
            logger.trace("userGetDetails ended - took " + (System.nanoTime() - start)/MS);
        }    
        return result != null ? result : Collections.<String, String>emptyMap();
    }

   /**
    * Requests the TypeFactory basic attribute list for each listed user and substitutes an empty
    * map for a null reply.
    */
   public Map<String, Map> userGetDetails(InvokeContext context, List<String> userList) {
       long start = 0L;
       if(logger.isTraceEnabled()){
           start = System.nanoTime();
           logger.trace(StackTraceUtils.getStackTrace("userGetDetails started"));
       }    
       Map<String, Map> details = userGetDetails(context, userList, TypeFactory.USER_BASIC_ATTRS);
       if(logger.isTraceEnabled()){
           logger.trace("userGetDetails ended - took " + (System.nanoTime() - start)/MS);
       }    
       return details != null ? details : Collections.<String, Map> emptyMap();
    }
    
    /**
     * Requests first name, last name and email through the three-argument overload; unlike the
     * two-argument overload, it can return null.
     */
    public Map<String, Map> userGetEmail(InvokeContext context, List<String> userList) {
        long start = 0L;
        if(logger.isTraceEnabled()){
            start = System.nanoTime();
            logger.trace(StackTraceUtils.getStackTrace("userGetEmail started"));
        }    
        Map<String, Map> result = userGetDetails(context, userList, Arrays.asList(UserAttr.FIRST_NAME, UserAttr.LAST_NAME, UserAttr.EMAIL));
        if(logger.isTraceEnabled()){
            logger.trace("userGetEmail ended - took " + (System.nanoTime() - start)/MS);
        }    
        return result;
    }
    /**
     * Sends the user list and attribute list, in that order, to getUserSpecificDetailsUm_v1.0 and
     * passes the reply map through unchanged, null included.
     */
    public Map<String, Map> userGetDetails(InvokeContext context, List<String> userList, List<String> attributes) {
        long start = 0L;
        if(logger.isTraceEnabled()){
            start = System.nanoTime();
            logger.trace(StackTraceUtils.getStackTrace("userGetDetails started"));
        }    
        Map<String, Map> result = dispatch(Map.class, "getUserSpecificDetailsUm_v1.0", context, userList, attributes);
        if(logger.isTraceEnabled()){
            logger.trace("userGetDetails ended - took " + (System.nanoTime() - start)/MS);
        }    
        return result;
    }

    /**
     * The ID is upper-cased into a new local because user is final. The reply is cast unchecked to
     * Map<Long, String>, so key and value types are not verified here.
     */
    public Map<Long, String> userGetGroups(final InvokeContext context, final String user) {
        long start = 0L;
        if(logger.isTraceEnabled()){
            start = System.nanoTime();
            logger.trace(StackTraceUtils.getStackTrace("userGetGroups started"));
        }    
        String user1 = user.toUpperCase();
        logger.debug("userGetGroups user -> " + user1);
        Map<Long, String> result =
            dispatch(Map.class, "getUserGroups_v1.0", context, user1);
        if(logger.isTraceEnabled()){
            logger.trace("userGetGroups ended - took " + (System.nanoTime() - start)/MS);
        }    
        return result;
    }

    /**
     * Send path used by every remote call. It builds a bus around the shared dispatcher and
     * requires a non-blank requester and application ID, throwing IllegalArgumentException before
     * anything is sent. It then asks for a reply of resultType under the operation name. Example:
     * groupExists with group "G1", requester "R" and application "A" sends doGroupExist_v1.0 with
     * arguments [R, A, G1] and expects a Boolean.
     */
    private static <T> T dispatch(Class<T> resultType, String method,
                                  InvokeContext context,
                                  Object... params) {
        
        long start = System.nanoTime();
        // The bus is built before the checks below, so the first dispatch resolves the endpoint
        // and creates the dispatcher even when the context is then rejected.
        RequestResponseBus request = createRequest();

        String requester = context.getRequester();
        if (requester == null || requester.trim().length() == 0)
            throw new IllegalArgumentException("Requester in invocation context cannot be null nor empty");

        String applicationId = context.getApplicationId();
        if (applicationId == null || applicationId.trim().length() == 0)
            throw new IllegalArgumentException("Application ID in invocation context cannot be null nor empty");
        
        // requester and application id always precede the call parameters
        LinkedList l = new LinkedList();
        l.add(requester);
        l.add(applicationId);
        // Varargs are appended in order, so a list argument such as a one-element group-user list
        // stays a single element and is not flattened.
        for (Object p : params)
            l.add(p);

        logger.debug("dispatch [{}]::{} args -> {}", method, resultType, l);
        T result =
            request.<T>sendForSingleOfClassWithHint(resultType, method, l.toArray(new Object[l.size()]));
        
        logger.debug("dispatch [{}]::{} result -> {}", method, resultType, result);
        // Unlike the per-method trace timings, this elapsed time is always computed and logged at
        // debug level.
        logger.debug("dispatch [{}] ended - took {} s", method, (System.nanoTime() - start)/MS);
        return result;
    }

    /**
     * Each call gets a new bus, but every one wraps the single dispatcher returned by
     * getDispatcher.
     */
    private static RequestResponseBus createRequest() {
        return new DefaultRequestResponseBus(new RequestDispatcher[] { getDispatcher() });
    }

    /**
     * Synchronised on the class so concurrent first calls create only one dispatcher. The endpoint
     * is resolved only once, so later changes to server settings or umm.properties are not picked
     * up.
     */
    private static synchronized HttpRequestDispatcher getDispatcher() {
        if (dispatcher == null)
            dispatcher = new HttpRequestDispatcher(getEndpoint());

        return dispatcher;
    }

    public static String getEndpoint() {
        return getDomain() + getProperties().getProperty(ENDPOINT_KEY);
    }

    /**
     * Reads the environment type with default "local-dev"; unlike the static property readers,
     * this is an instance method.
     */
    public String getEndpointType() {
        String result = getProperties().getProperty(ENVIRONMENT_TYPE_KEY, "local-dev");
        logger.debug("getEnvironmentType result -> " + result);
        return result;
    }

    /**
     * Loads umm.properties once and caches it. When the resource is absent or loading fails, the
     * field stays null, null is returned, and the next call tries again. The try-with-resources
     * closes the stream in both outcomes.
     */
    private static synchronized Properties getProperties() {
        if (properties != null)
            return properties;

        InputStream asStream =
            UMMClient.class.getClassLoader().getResourceAsStream(PROPERTIES_FILE);


        if (asStream != null) {
            Properties loaded = new Properties();
            try (InputStream in = asStream) {
                loaded.load(in);
                // Assigned only after a complete load, so a partly read file is never cached.
                properties = loaded;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return properties;
    }
    
    /**
     * Builds this server's own base URL from its WebLogic runtime MBeans, starting from defaults
     * of plain http, port 7003 and an empty host. The JVM identity supplies the server name used
     * in the MBean names and the address used when no front-end host applies.
     */
    private static String getDomain() {
        JVMID jvmid = JVMID.localID();
        String serverName = jvmid.getServerName();
        String serverAddress = jvmid.getAddress();
        String frontEndAddress = "";
        boolean https = false;
        int port = 7003;
           
        try {
            
            // The runtime MBean server is reached through JNDI. Each MBean below is named from the
            // server name, e.g. com.bea:Name=S1,Type=SSL,Server=S1.
            InitialContext ctx = new InitialContext();
            MBeanServer server =
                (MBeanServer)ctx.lookup("java:comp/env/jmx/runtime");
            ObjectName objName = new ObjectName("com.bea:Name=" + 
                                                serverName + 
                                                ",Type=Server");
            // The cast unboxes the attribute; a null value would throw NullPointerException, which
            // the catch blocks below do not cover.
            port =
                    (Integer)server.getAttribute(objName, "ListenPort");
            
            ObjectName objWebServerName = new ObjectName("com.bea:Name=" + serverName + ",Type=WebServer,Server=" + serverName);
            frontEndAddress = (String)server.getAttribute(objWebServerName, "FrontendHost");
            
             ObjectName sslObjName = new ObjectName("com.bea:Name=" + serverName + ",Type=SSL,Server=" + serverName);
            https = (Boolean)server.getAttribute(sslObjName, "Enabled");
            if (https && null != frontEndAddress && ! frontEndAddress.equals("")) {
                port = (Integer)server.getAttribute(sslObjName, "ListenPort");                
            }
            else {
                https = false;
                frontEndAddress = serverAddress;                    
            }
        } catch (NamingException e) {
            e.printStackTrace();
        } catch (MalformedObjectNameException e) {
            e.printStackTrace();
        } catch (ReflectionException e) {
            e.printStackTrace();
        } catch (InstanceNotFoundException e) {
            e.printStackTrace();
        } catch (AttributeNotFoundException e) {
            e.printStackTrace();
        } catch (MBeanException e) {
            e.printStackTrace();
        }

        String domainAddress =
            "http" + (https ? "s" : "") + "://" + frontEndAddress + ":" + port;

        
        return domainAddress;
    }
    
    /**
     * Sends the ID unchanged, not upper-cased, and substitutes an empty map for a null reply.
     */
    public Map<String, String> getInfoForUser(InvokeContext context, String userId){
        long start = 0L;
        if(logger.isTraceEnabled()){
            start = System.nanoTime();
        } 
        Map<String, String> result = null;
        result = dispatch(Map.class, "getInfoForUser_v1.0", context, userId);
        logger.debug("getInfoForUser result -> " + result);
        if(logger.isTraceEnabled()){
            logger.trace("getInfoForUser ended - took " + (System.nanoTime() - start)/MS);
        }    
        return result != null ? result : Collections.<String, String>emptyMap();
    }
    
    /**
     * Returns the user's property list with each entry as a string map, or an empty list on a null
     * reply.
     */
    public List<Map<String, String>> getPropertiesForUser(InvokeContext context, String userId){
        long start = 0L;
        if(logger.isTraceEnabled()){
            start = System.nanoTime();
        } 
        List<Map<String, String>> result = null;
        result = dispatch(List.class, "getPropertiesForUser_v1.0", context, userId);
        logger.debug("getPropertiesForUser result -> " + result);
        if(logger.isTraceEnabled()){
            logger.trace("getPropertiesForUser ended - took " + (System.nanoTime() - start)/MS);
        }    
        return result != null ? result : Collections.<Map<String, String>> emptyList();
    }
    
    /**
     * Sends OUName unchanged and substitutes an empty list for a null reply.
     */
    public List<String> getUsersFromOUUm(InvokeContext context, String OUName){
        long start = 0L;
        if(logger.isTraceEnabled()){
            start = System.nanoTime();
        } 
        List<String> result = null;
        result = dispatch(List.class, "getUsersFromOUUm_v1.0", context, OUName);
        logger.debug("getUsersFromOUUm result -> " + result);
        if(logger.isTraceEnabled()){
            logger.trace("getUsersFromOUUm ended - took " + (System.nanoTime() - start)/MS);
        }    
        return result != null ? result : Collections.<String> emptyList();
    }
    
    /**
     * Returns an empty list instead of null when the service replies with null.
     */
    public List<String> getUserOU(InvokeContext context, String userId) throws Exception{
        long start = 0L;
        if(logger.isTraceEnabled()){
            start = System.nanoTime();
        } 
        List<String> result = null;
        result = dispatch(List.class, "getUserOuUm_v1.0", context, userId);
        logger.debug("getUserOuUm_v1.0 result -> " + result);
        if(logger.isTraceEnabled()){
            logger.trace("getUserOuUm_v1.0 ended - took " + (System.nanoTime() - start)/MS);
        }    
        return result != null ? result : Collections.<String> emptyList();
    }
    
    /**
     * The raw List reply is returned unchecked as a list of String arrays, so element types are
     * not verified here; null becomes an empty list.
     */
    public List<String[]> getUsersByRoleAndAttributes(InvokeContext context, String businessRole, Map<String, String>  attributes){
        long start = 0L;
        if(logger.isTraceEnabled()){
            start = System.nanoTime();
        } 
        List<String[]> result = null;
        result = dispatch(List.class, "getUsersByRoleAndAttributes_v1.0", context, businessRole, attributes);
        logger.debug("getUsersByRoleAndAttributes result -> " + result);
        if(logger.isTraceEnabled()){
            logger.trace("getUsersByRoleAndAttributes ended - took " + (System.nanoTime() - start)/MS);
        }    
        return result != null ? result : Collections.<String[]> emptyList();
    }
    
    /**
     * Same arguments as getUsersByRoleAndAttributes, role then attribute map, but a different
     * operation whose elements are string maps; null becomes an empty list.
     */
    public List<Map<String, String>> getUsersInfoByRoleAndAttributes(InvokeContext context, String businessRole, Map<String, String> attributes){
        long start = 0L;
        if(logger.isTraceEnabled()){
            start = System.nanoTime();
        } 
        List<Map<String, String>> result = null;
        result = dispatch(List.class, "getUsersInfoByRoleAndAttributes_v1.0", context, businessRole, attributes);
        logger.debug("getUsersInfoByRoleAndAttributes result -> " + result);
        if(logger.isTraceEnabled()){
            logger.trace("getUsersInfoByRoleAndAttributes ended - took " + (System.nanoTime() - start)/MS);
        }    
        return result != null ? result : Collections.<Map<String, String>> emptyList();
    }
    

    /**
     * Sends the filter text unchanged to getOUsFilterByName_v1.0 and substitutes an empty list for
     * null.
     */
    public List<String> getOUsFilterByName(InvokeContext context, String ouFilterName) throws Exception {
        long start = 0L;
        if(logger.isTraceEnabled()){
            start = System.nanoTime();
        } 
        List<String> result = null;
        result = dispatch(List.class, "getOUsFilterByName_v1.0", context, ouFilterName);
        logger.debug("getOUsFilterByName_v1.0 result -> " + result);
        if(logger.isTraceEnabled()){
            logger.trace("getOUsFilterByName_v1.0 ended - took " + (System.nanoTime() - start)/MS);
        }    
        return result != null ? result : Collections.<String> emptyList();
    }
    
    /**
     * Sends the OU name and initial member list; the Boolean reply is returned as is, null
     * included.
     */
    public Boolean createOUUm(InvokeContext context, String ouName, List<String> defaultMembers) throws Exception {
        long start = 0L;
        if(logger.isTraceEnabled()){
            start = System.nanoTime();
        } 
        Boolean result = null;
        result = dispatch(Boolean.class, "createOUUm_v1.0", context, ouName, defaultMembers);
        logger.debug("createOUUm_v1.0 result -> " + result);
        if(logger.isTraceEnabled()){
            logger.trace("createOUUm_v1.0 ended - took " + (System.nanoTime() - start)/MS);
        }    
        return result;
    }
    
    /**
     * Sends the whole list in one addUsersToOUUm_v1.0 call with no membership check, unlike
     * addUsersToOUUm, which first leaves out existing members.
     */
    public Boolean addUserToOuUM(InvokeContext context, List<String> users, String ouName) throws Exception {
        long start = 0L;
        if(logger.isTraceEnabled()){
            start = System.nanoTime();
        } 
        Boolean result = null;
        result = dispatch(Boolean.class, "addUsersToOUUm_v1.0", context, users, ouName);
        logger.debug("addUsersToOUUm_v1.0 result -> " + result);
        if(logger.isTraceEnabled()){
            logger.trace("addUsersToOUUm_v1.0 ended - took " + (System.nanoTime() - start)/MS);
        }    
        return result;
    }
    
    /**
     * Argument order after the context values is user, label, value; the reply is returned
     * unchanged.
     */
    public Boolean getUserHasPropertyByLabelAndValue(InvokeContext context, String userId, String label, String value) throws Exception {
        long start = 0L;
        if(logger.isTraceEnabled()){
            start = System.nanoTime();
        } 
        Boolean result = null;
        result = dispatch(Boolean.class, "getUserHasPropertyByLabelAndValue_v1.0", context, userId, label, value);
        logger.debug("getUserHasPropertyByLabelAndValue_v1.0 result -> " + result);
        if(logger.isTraceEnabled()){
            logger.trace("getUserHasPropertyByLabelAndValue_v1.0 ended - took " + (System.nanoTime() - start)/MS);
        }    
        return result;
    }
    
    /**
     * Sends the task ID and usersId string unchanged and returns the Boolean reply as is.
     */
    public Boolean reassignTask(InvokeContext context, String taskId, String usersId) throws Exception {
        long start = 0L;
        if(logger.isTraceEnabled()){
            start = System.nanoTime();
        } 
        Boolean result = null;
        result = dispatch(Boolean.class, "reassignTask_v1.0", context, taskId, usersId);
        logger.debug("reassignTask_v1.0 result -> " + result);
        if(logger.isTraceEnabled()){
            logger.trace("reassignTask_v1.0 ended - took " + (System.nanoTime() - start)/MS);
        }    
        return result;
    }
    
    /**
     * Returns the task's assignee list, or an empty list on a null reply.
     */
    public List<String> getAsigneeUsersOnTask(InvokeContext context, String taskId) throws Exception {
        long start = 0L;
        if(logger.isTraceEnabled()){
            start = System.nanoTime();
        } 
        List<String> result = null;
        result = dispatch(List.class, "getAsigneeUsersOnTask_v1.0", context, taskId);
        logger.debug("getAsigneeUsersOnTask_v1.0 result -> " + result);
        if(logger.isTraceEnabled()){
            logger.trace("getAsigneeUsersOnTask_v1.0 ended - took " + (System.nanoTime() - start)/MS);
        }    
        return result != null ? result : Collections.<String> emptyList();
    }

    /**
     * Sends the OU name unchanged; a null reply becomes an empty list.
     */
    public List<String> getSuperUsersFromOU(InvokeContext context, String ou) throws Exception {
        long start = 0L;
        if(logger.isTraceEnabled()){
            start = System.nanoTime();
        } 
        List<String> result = null;
        result = dispatch(List.class, "getSuperUsersFromOU_v1.0", context, ou);
        logger.debug("getSuperUsersFromOU_v1.0 result -> " + result);
        if(logger.isTraceEnabled()){
            logger.trace("getSuperUsersFromOU_v1.0 ended - took " + (System.nanoTime() - start)/MS);
        }    
        return result != null ? result : Collections.<String> emptyList();
    }
    
    /**
     * Writes the user ID and result to standard output as well as to the debug log.
     */
    public Boolean ummCheckUser(InvokeContext context, String userId) throws Exception {
        long start = 0L;
        if(logger.isTraceEnabled()){
            start = System.nanoTime();
        } 
        System.out.println("UMMCheckUser--> userId: " + userId);
        Boolean result = null;
        result = dispatch(Boolean.class, "ummCheckUser_v1.0", context, userId);
        logger.debug("ummCheckUser_v1.0 result -> " + result);
        if(logger.isTraceEnabled()){
            logger.trace("ummCheckUser_v1.0 ended - took " + (System.nanoTime() - start)/MS);
        }    
        System.out.println("UMMCheckUser--> result: " + result);
        return result;
    }
    
    /**
     * Adds only users not already in the OU: it checks each ID with isUserInOUUm_v1.0, collects
     * non-members and adds them in one call. The result is that call's reply, or the last
     * membership check when nobody needed adding. For example, [U1, U2] with both already members
     * returns true from U2's check. An empty list sends nothing and returns true. Any exception,
     * including a null membership reply being unboxed, gives false.
     */
    public Boolean addUsersToOUUm(InvokeContext context, List<String> userIds, String ouName) throws Exception {
        long start = 0L;
        List<String> userLst = new ArrayList<String>();
        StringBuilder logMsg = new StringBuilder();
        // The input log is built before the try, so a null userIds throws NullPointerException
        // here instead of being caught.
        logMsg.append("<UMMClient> addUsersToOUUm Input Parameters: \n")
            .append("Users ID: ").append(userIds.toString()).append("\n")
            .append("ouName: ").append(ouName);
        logger.debug(logMsg.toString());
        if(logger.isTraceEnabled()){
            start = System.nanoTime();
        } 
        Boolean result = true;
        try{
            for(String user :userIds){
                result = dispatch(Boolean.class, "isUserInOUUm_v1.0", context, user, ouName);
                // Unboxing happens here: a null reply throws, and the catch below turns that into
                // false.
                if(!result)
                    userLst.add(user);
            }
            if(userLst.size() > 0){
                result = dispatch(Boolean.class, "addUsersToOUUm_v1.0", context, userLst, ouName);       
            }
        }catch(Exception e){
            result = false;
            // The builder is cleared and reused for the error text; only the exception's cause is
            // logged, which prints as null when there is none.
            logMsg.setLength(0);
            logMsg.append("<UMMClient> addUsersToOUUm: ")
            .append("An error has occurred. \n")
            .append("Cause: ").append(e.getCause());
            logger.debug(logMsg.toString());
        }
        logger.debug("<UMMClient> addUsersToOUUm Output: result: " + result);
        if(logger.isTraceEnabled()){
            logger.trace("addUsersToOUUm_v1.0 ended - took " + (System.nanoTime() - start)/MS);
        }    
        return result;
    }

    /**
     * Sends the whole property list in one call. Any exception from dispatch, including
     * IllegalArgumentException for a blank requester or application ID, is logged at debug level
     * and turned into false. A null list is counted as 0 in the log but is still sent.
     */
    public Boolean addUserProperties(InvokeContext context, ArrayList<HashMap<String, String>> propertyList) throws Exception {
        long start = 0L;
        long propNumber = ((propertyList != null) ? propertyList.size() : 0);
        StringBuilder logMsg = new StringBuilder();
        logMsg.append("<UMMClient> createUserProperties Input Parameters: \n")
                .append("Number of Properties: ").append(propNumber);
        logger.debug(logMsg.toString());

        if (logger.isTraceEnabled()) {
            start = System.nanoTime();
        }
        Boolean result = null;
        try {
            result = dispatch(Boolean.class, "addUserProperties_v1.0", context, propertyList);
        } catch (Exception ex) {
            result = false;
            logMsg.setLength(0);
            logMsg.append("<UMMClient> addUserProperties: ")
                    .append("An error has occurred. \n")
                    .append("Cause: ").append(ex.getCause());
            logger.debug(logMsg.toString());
        }
        logger.debug("<UMMClient> addUserProperties Output: result: " + result);
         if (logger.isTraceEnabled()) {
             logger.trace("addUserProperties_v1.0 ended - took " + (System.nanoTime() - start)/MS);
           }
            return result;
        }
    
    /**
     * Returns the reply as is, which can be null, unlike the list methods above that substitute an
     * empty list.
     */
    public List<Map<String, String>> getAttributesForUser(InvokeContext context, String userId) {
        long start = 0L;
        if(logger.isTraceEnabled()){
            start = System.nanoTime();
        } 
        List<Map<String, String>> result = dispatch(List.class, "getAttributesForUser_v1.0", context, userId);
        logger.debug("getAttributesForUser_v1.0 result -> " + result);
        if(logger.isTraceEnabled()){
            logger.trace("getAttributesForUser_v1.0 ended - took " + (System.nanoTime() - start)/MS);
        }    
        return result;
    }
    /**
     * Returns the user's business roles as string maps, passing the reply through unchanged, null
     * included.
     */
    public List<Map<String, String>> getBusinessRolesForUser(InvokeContext context, String userId) {
        long start = 0L;
        if(logger.isTraceEnabled()){
            start = System.nanoTime();
        } 
        List<Map<String, String>> result = dispatch(List.class, "getBusinessRolesForUser_v1.0", context, userId);
        logger.debug("getBusinessRolesForUser_v1.0 result -> " + result);
        if(logger.isTraceEnabled()){
            logger.trace("getBusinessRolesForUser_v1.0 ended - took " + (System.nanoTime() - start)/MS);
        }    
        return result;
    }
    /**
     * Lists values for the named application attribute; the reply is passed through unchanged.
     */
    public List<String> getApplicationAttributeValues(InvokeContext context, String attributeName) {
        long start = 0L;
        if(logger.isTraceEnabled()){
            start = System.nanoTime();
        } 
        List<String> result = dispatch(List.class, "getApplicationAttributeValues_v1.0", context, attributeName);
        logger.debug("getApplicationAttributeValues_v1.0 result -> " + result);
        if(logger.isTraceEnabled()){
            logger.trace("getApplicationAttributeValues_v1.0 ended - took " + (System.nanoTime() - start)/MS);
        }    
        return result;
    }
    
    /**
     * Creates all listed users in one call with IDs as given; userCreate is the single-user form
     * that upper-cases.
     */
    public Boolean createUsers(InvokeContext context, List<String> userList) {
        long start = 0L;
        if(logger.isTraceEnabled()){
            start = System.nanoTime();
        } 
        Boolean result = dispatch(Boolean.class, "createUsers_v1.0", context, userList);
        logger.debug("createUsers_v1.0 result -> " + result);
        if(logger.isTraceEnabled()){
            logger.trace("createUsers_v1.0 ended - took " + (System.nanoTime() - start)/MS);
        }    
        return result;
    }
    
    /**
     * Same operation as userExists, but without upper-casing, and the Boolean is returned as is,
     * so a null reply passes through.
     */
    public Boolean isUserInUmm(InvokeContext context, String userId) {
        long start = 0L;
        if(logger.isTraceEnabled()){
            start = System.nanoTime();
        } 
        Boolean result = dispatch(Boolean.class, "isUserInUmm_v1.0", context, userId);
        logger.debug("isUserInUmm_v1.0 result -> " + result);
        if(logger.isTraceEnabled()){
            logger.trace("isUserInUmm_v1.0 ended - took " + (System.nanoTime() - start)/MS);
        }    
        return result;
    }
    /**
     * Sends the parameter map to searchUsers_v1.0 and returns the list of user maps unchanged.
     */
    public List<Map<String, String>> searchUsers(InvokeContext context, Map<String, String> parameters) {
        long start = 0L;
        if(logger.isTraceEnabled()){
            start = System.nanoTime();
        } 
        List<Map<String, String>> result = dispatch(List.class, "searchUsers_v1.0", context, parameters);
        logger.debug("searchUsers_v1.0 result -> " + result);
        if(logger.isTraceEnabled()){
            logger.trace("searchUsers_v1.0 ended - took " + (System.nanoTime() - start)/MS);
        }    
        return result;
    }
}
