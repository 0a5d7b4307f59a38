/*
 * Wraps one lazily created UMMClient and exposes user, role, group, organizational-unit, property
 * and task operations through it. Many methods pass their arguments straight to the client. The
 * others reshape what comes back: they turn name lists or attribute maps into User, Role, Address,
 * UserEapp or Property objects via TypeFactory, lower-case returned user ids, upper-case user ids
 * sent for property lookups, or build label-to-value maps from Attribute lists. Several lookups
 * make two client calls: first they fetch the user ids, then they fetch those users' attribute
 * maps with userGetDetails. The client reference is a static field shared by every instance, and
 * it is set by getClient, so getClient must run before any code reads the field directly.
 */
package com.brisato.bpm.um;

import com.brisato.bpm.um.client.InvokeContext;
import com.brisato.bpm.um.client.UMMClient;
import com.brisato.bpm.um.model.Address;
import com.brisato.bpm.um.model.AddressSet;
import com.brisato.bpm.um.model.Attribute;
import com.brisato.bpm.um.model.Property;
import com.brisato.bpm.um.model.Role;
import com.brisato.bpm.um.model.RoleSet;
import com.brisato.bpm.um.model.User;
import com.brisato.bpm.um.model.UserAttr;
import com.brisato.bpm.um.model.UserEapp;
import com.brisato.bpm.um.model.UserEappSet;
import com.brisato.bpm.um.model.UserProfile;
import com.brisato.bpm.um.model.UserSet;
import com.brisato.bpm.um.model.factory.TypeFactory;
import com.brisato.bpm.um.model.restinputs.MembersOU;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UMMClientProxy {

    /**
     * One logger shared by all instances; the methods below use it only at debug level.
     */
    static Logger logger = LoggerFactory.getLogger(UMMClientProxy.class);

    /**
     * Stays null until the first getClient call and is shared by every UMMClientProxy afterward.
     * roleGetUsers and roleGetAddress read this field directly, which relies on their own earlier
     * getClient call having set it.
     */
    private static UMMClient client;
    /**
     * Compared with the client's getEndpointType to decide how user maps become User objects and
     * whether getManagerForUser looks up a manager at all.
     */
    private static final String ENDPOINT_TYPE_EMBEDDED = "EMBEDDED";

    /**
     * Group operations hand their arguments to the client unchanged and return its boolean.
     */
    public boolean groupExists(InvokeContext ctx, String group) throws Exception {
        return getClient().groupExists(ctx, group);
    }

    public boolean groupCreate(InvokeContext ctx, String group, String owner) throws Exception {
        return getClient().groupCreate(ctx, group, owner);
    }

    public boolean groupCreateWithDescription(InvokeContext ctx, String group, String description, String owner) throws Exception {
        return getClient().groupCreateWithDescription(ctx, group, description, owner);
    }

    /**
     * @param ctx
     *            InvokeContext
     * @param group
     * @param user
     * @return boolean - true, if succeed.
     */
    public boolean groupAddUser(InvokeContext ctx, String group, String user) throws Exception {
        return getClient().groupAddUser(ctx, group, user);
    }

    /**
     * Checks if the role exists.
     *
     * @param ctx
     *            InvokeContext
     * @param role
     *            Role name
     * @return boolean - true, if exists
     */
    public boolean roleExists(InvokeContext ctx, String role) throws Exception {
    	return getClient().roleExists(ctx, role);

    }

    /**
     * Add the role to the user
     *
     * @param ctx
     *            InvokeContext
     * @param role
     * @param user
     * @return boolean - true, if succeed.
     */
    public boolean roleAddUser(InvokeContext ctx, String role, String user) throws Exception {
        return getClient().roleAddUser(ctx, role, user);
    }

    /**
     * Returns if the role exists, if not create it and return the role
     *
     * @param ctx
     *            InvokeContext
     * @param role
     *            Role name
     * @return Role
     */
    public Role roleGetOrCreate(InvokeContext ctx, String role) throws Exception {
    	// The client returns a role name, whether the role already existed or was just created,
    	// and only that name is wrapped into the returned Role.
    	String name = getClient().roleGetOrCreate(ctx, role);
        return new Role(name);
    }

    /*
     * Get users by role.
     */
    public UserSet roleGetUsers(InvokeContext ctx, String role) throws Exception {
        // An empty set is returned when the client gives a null or empty user list, and
        // userGetDetails is then never called.
        UserSet resultSet = new UserSet();

        List<String> userList = getClient().roleGetUsers(ctx, role);
        if (userList != null && userList.size() > 0) {
            // Reads the static field rather than calling getClient again; the getClient call two
            // lines up has already assigned it.
            boolean isEmbeddedLDAP = client.getEndpointType().equals(ENDPOINT_TYPE_EMBEDDED);
            // Yields one attribute map per user, limited to TypeFactory.USER_BASIC_ATTRS; the
            // entry keys are ignored and only the values are turned into User objects.
            Map<String, Map> details = client.userGetDetails(ctx, userList, TypeFactory.USER_BASIC_ATTRS);
            for (Map.Entry<String, Map> entry : details.entrySet()) {
                Map<String, String> value = entry.getValue();
                User u = TypeFactory.createUserFromMap(value, isEmbeddedLDAP);
                logger.debug("roleGetUsers user.email -> " + u.getEmail());
                resultSet.getUser().add(u);
            }
        }
        return resultSet;
    }

    /*
    * Get users address by role.
    */
    public AddressSet roleGetAddress(InvokeContext ctx, String role) throws Exception {
        AddressSet result = new AddressSet();

        List<String> userList = getClient().roleGetUsers(ctx, role);

        if (userList != null && userList.size() > 0) {
            // Asks only for the five attributes an Address needs, rather than the basic attribute
            // set the other user lookups use.
            List<String> attrs = Arrays.asList(new String[] {UserAttr.PERSONNEL_NUMBER,UserAttr.GDDB_ID,UserAttr.FIRST_NAME,UserAttr.LAST_NAME,UserAttr.EMAIL});
            Map<String, Map> details = client.userGetDetails(ctx, userList, attrs);

            logger.debug("roleGetEmails2 userList -> " + userList);

            for (Map.Entry<String, Map> entry : details.entrySet()) {
                Map<String, String> value = entry.getValue();
                // The Address id comes from the GDDB_ID attribute, not from the user name returned
                // by roleGetUsers.
                String uid = TypeFactory.getString(value, UserAttr.GDDB_ID);
                // Builds the name as last name, comma and space, then first name; for example,
                // last "Doe" and first "Jane" give "Doe, Jane".
                String fullName = TypeFactory.getString(value, UserAttr.LAST_NAME) + ", " + TypeFactory.getString(value, UserAttr.FIRST_NAME);
                String email = TypeFactory.getString(value, UserAttr.EMAIL);
                result.getAddress().add(new Address(uid, fullName, email));
            }
        }

        logger.debug("roleGetEmails2 result -> " + result);
        return result;
    }

    /*
     * Get roles by user
     */
    public RoleSet userGetRoles(InvokeContext ctx, String user) throws Exception {
        RoleSet result = new RoleSet();

        // Each returned name becomes one Role; the order follows the client's list, and duplicates
        // are kept.
        List<String> roles = getClient().userGetRoles(ctx, user);
        for (String role : roles) {
            result.getRoles().add(new Role(role));
        }

        return result;
    }

    /*
     * Get users by Uid
     */
    public UserSet userFindByUid(InvokeContext ctx, String uid) throws Exception {
        // Delegates with null first and last names, so only the uid is passed on as a search
        // value.
        return userFindByUidFirstLastName(ctx, uid, null, null);
    }


    /*
     * Get users by Uid, firstName and lastName
     */
    public UserSet userFindByUidFirstLastName(InvokeContext ctx, String uid, String firstName, String lastName) throws Exception {
        UserSet resultSet = new UserSet();

        // This local variable shadows the static field but holds the same object that getClient
        // returns.
        UMMClient client = getClient();
        List<String> userList = client.userFindByUidFirstLastName(ctx, uid, firstName, lastName);

        if (userList != null && userList.size() > 0) {
            // The endpoint type is read once per call and applied to every user map in the loop.
            boolean isEmbeddedLDAP = client.getEndpointType().equals(ENDPOINT_TYPE_EMBEDDED);

            Map<String, Map> details = client.userGetDetails(ctx, userList, TypeFactory.USER_BASIC_ATTRS);
            for (Map.Entry<String, Map> entry : details.entrySet()) {
                Map<String, String> value = entry.getValue();
                User u = TypeFactory.createUserFromMap(value, isEmbeddedLDAP);
                logger.debug("userFindByUid user.email -> " + u.getEmail());
                resultSet.getUser().add(u);
            }
        }
        return resultSet;
    }

    /*
     * Fetch client UMMClient object.
     */
    public UMMClient getClient() {
        // Created on the first call and then reused for every later call on any instance.
        if (client == null) {
            client = new UMMClient();
        }
        return client;
    }

    public UserEapp getInfoForUser(InvokeContext ctx, String userId) throws Exception {
        // The client's attribute map for the one user is converted directly; no endpoint-type
        // check is made here.
        Map<String, String> userMap = getClient().getInfoForUser(ctx, userId);
        UserEapp userEapp = TypeFactory.createUserEappFromMap(userMap);
        return userEapp;

    }

    public String getManagerForUser(InvokeContext ctx, String userId) throws Exception {
        String manager = "";
        // On an embedded endpoint the user is treated as their own manager, so userId "ABC123"
        // returns "ABC123" unchanged and no detail lookup happens.
        boolean isEmbeddedLDAP = getClient().getEndpointType().equals(ENDPOINT_TYPE_EMBEDDED);
        if (!isEmbeddedLDAP) {
            // userGetDetails takes a list, so the single id is wrapped in a one-element list.
            List<String> userList = new ArrayList<String>();
            userList.add(userId);

            Map<String, Map> userDetails = getClient().userGetDetails(ctx, userList, TypeFactory.USER_BASIC_ATTRS);

            // The details map is looked up with exactly the userId string passed in, so the result
            // depends on the client keying its map the same way.
            Map<String, String> userMap = userDetails.get(userId);
            manager = TypeFactory.getUserManagerFromMap(userMap);
            // The extracted manager is lower-cased only when it is non-null; a null manager is
            // returned as null.
            if (manager != null)
                manager = manager.toLowerCase();
        } else {
            manager = userId;
        }
        return manager;
    }

    public UserProfile getUserProfile(InvokeContext ctx, String userId) throws Exception {
        UserProfile userProfile = new UserProfile();
        // Builds the profile from three separate client calls: basic info, then properties, then
        // organizational units.
        Map<String, String> userMap = getClient().getInfoForUser(ctx, userId);
        userProfile.setUserData(TypeFactory.createUserEappFromMap(userMap));

        List<Property> listProperties = new ArrayList<Property>();
        // Properties are queried with the upper-cased id, while the info and OU calls use the id
        // as given.
        List<Map<String, String>> userMapList = getClient().getPropertiesForUser(ctx, userId.toUpperCase());
        for (Map<String, String> entry : userMapList) {
            Property p = TypeFactory.createPropertyFromMap(entry);
            listProperties.add(p);
        }
        userProfile.setProperties(listProperties);
        userProfile.setOus(getClient().getUserOU(ctx, userId));
        return userProfile;
    }

    public List<Property> getPropertiesForUser(InvokeContext ctx, String userId) throws Exception {
        List<Property> listProperties = new ArrayList<Property>();
        // Uses the same upper-casing as getUserProfile, so both return properties for the same
        // key.
        List<Map<String, String>> userMapList = getClient().getPropertiesForUser(ctx, userId.toUpperCase());
        for (Map<String, String> entry : userMapList) {
            Property p = TypeFactory.createPropertyFromMap(entry);
            listProperties.add(p);
        }

        return listProperties;
    }

    public List<String> getUsersFromOUUm(InvokeContext ctx, String OUName) throws Exception {
        List<String> userList = getClient().getUsersFromOUUm(ctx, OUName);
        // Lower-cases the client's list in place and returns that same list object.
        for (int i = 0; i < userList.size(); i++)
        {
            userList.set(i, userList.get(i).toLowerCase());
        }
        return userList;
    }

    public HashMap<String, List<String>> getMapUserOus(InvokeContext ctx, List<String> ouListName) throws Exception {
        HashMap<String, List<String>> usersOUsMap = new HashMap<String, List<String>>();
        // Makes one client call per OU; an empty input list gives an empty map, and a repeated OU
        // name overwrites its earlier entry.
        for (String ou : ouListName) {
            usersOUsMap.put(ou, getUsersFromOUUm(ctx, ou));
        }
        return usersOUsMap;
    }

    public List<String> getUserOU(InvokeContext ctx, String userId) throws Exception {
        return getClient().getUserOU(ctx, userId);
    }

    public List<String> getOUsFilterByName(InvokeContext ctx, String ouFilterName) throws Exception {
        return getClient().getOUsFilterByName(ctx, ouFilterName);
    }

    public Boolean createOUUm(MembersOU input, String ouName) throws Exception {
        // The context is taken from the MembersOU input together with the member list, rather than
        // passed as its own argument.
        return getClient().createOUUm(input.getContext(), ouName, input.getMembersOU());
    }

    public Boolean addUserToOuUM(InvokeContext ctx, String userId, String ouName) throws Exception {
        // Wraps the single user into a one-element list for the list-based client call.
        List<String> users = new ArrayList<String>();
        users.add(userId);
        return getClient().addUserToOuUM(ctx, users, ouName);
    }

    public List<String[]> getUsersByRoleAndAttributes(InvokeContext ctx, String businessRole, List<Attribute> attributes) throws Exception {
        Map<String, String> attributesMap = new HashMap<String, String>();
        // A null attribute list sends an empty map. Attributes with a null label are skipped, and
        // a repeated label keeps the last value.
        if (attributes != null) {
            for (Attribute attr : attributes) {
                if (attr.getLabel() != null) {
                    attributesMap.put(attr.getLabel(), attr.getValue());
                }
            }
        }

        List<String[]> userArrayList = getClient().getUsersByRoleAndAttributes(ctx, businessRole, attributesMap);
        // Each row is replaced with a new two-element array. The first element is always
        // lower-cased, and the second is lower-cased only when it is non-null, otherwise it stays
        // null. For example, ["JDOE","MGR1"] becomes ["jdoe","mgr1"], and elements beyond the
        // second are dropped.
        for (int i = 0; i < userArrayList.size(); i++)
        {
            String[] element = new String[2];
            element[0] = userArrayList.get(i)[0].toLowerCase();

            if (userArrayList.get(i)[1] != null)
            {
                element[1] = userArrayList.get(i)[1].toLowerCase();
            }
            userArrayList.set(i, element);
        }
        return userArrayList;
    }

    public UserEappSet getUsersInfoByRoleAndAttributes(InvokeContext ctx, String businessRole, List<Attribute> attributes) throws Exception {
        UserEappSet resultSet = new UserEappSet();

        // Builds the label-to-value map with the same skipping and overwrite rules as
        // getUsersByRoleAndAttributes.
        Map<String, String> attributesMap = new HashMap<String, String>();
        if (attributes != null) {
            for (Attribute attr : attributes) {
                if (attr.getLabel() != null) {
                    attributesMap.put(attr.getLabel(), attr.getValue());
                }
            }
        }

        // Each returned map becomes one UserEapp, in the order the client returned them; the ids
        // are not lower-cased here.
        List<Map<String, String>> userMapList = getClient().getUsersInfoByRoleAndAttributes(ctx, businessRole, attributesMap);
        for (Map<String, String> entry : userMapList) {
            UserEapp u = TypeFactory.createUserEappFromMap(entry);
            resultSet.getUser().add(u);
        }
        return resultSet;
    }

    public Boolean getUserHasPropertyByLabelAndValue(InvokeContext ctx, String userId, String label, String value) throws Exception {
        // Upper-cases a non-null id to match the case used for property lookups in
        // getPropertiesForUser.
        if (userId != null) {
            userId = userId.toUpperCase();
        }
        return getClient().getUserHasPropertyByLabelAndValue(ctx, userId, label, value);
    }

    public Boolean reassignTask(InvokeContext ctx, String taskId, String usersId) throws Exception {
        Boolean ret = false;
        // Returns false without calling the client when the task id or the user ids string is null
        // or empty.
        if (taskId != null && taskId.equals("") == false && usersId != null && usersId.equals("") == false)
            ret = getClient().reassignTask(ctx, taskId, usersId);

        return ret;
    }

    public List<String> getAsigneeUsersOnTask(InvokeContext ctx, String taskId) throws Exception {
        return getClient().getAsigneeUsersOnTask(ctx, taskId);
    }

    public List<String> getSuperUsersFromOU(InvokeContext ctx, String ou) throws Exception {
        List<String> superUsers = new ArrayList<String>();
        // Copies each id, lower-cased, into a new list instead of changing the client's list.
        List<String> tmp = getClient().getSuperUsersFromOU(ctx, ou);
        for (String user : tmp)
            superUsers.add(user.toLowerCase());
        return superUsers;
    }

    public Boolean ummCheckUser(InvokeContext ctx, String userId) throws Exception {
        return getClient().ummCheckUser(ctx, userId);
    }

    public Boolean addUsersToOUUm(InvokeContext ctx, List<String> usersId, String ouName) throws Exception {
        return getClient().addUsersToOUUm(ctx, usersId, ouName);
    }

    /**
     * Chains three client calls, and each runs only if the previous one returned true. Any false
     * result returns an empty list. The returned super users are not lower-cased here, unlike in
     * getSuperUsersFromOU.
     */
    public List<String> addUsersAndPropertiesToOU(InvokeContext ctx, String userId, ArrayList<HashMap<String, String>> propertyList, String ouName) throws Exception {
        List<String> superUsers = new ArrayList<String>();
        List<String> usersId = new ArrayList<String>();
        Boolean result = false;
        usersId.add(userId);
        result = getClient().addUsersToOUUm(ctx, usersId, ouName);
        if (result) {
            // The property list is sent on its own; userId is not passed along with it.
            result = getClient().addUserProperties(ctx, propertyList);
            if (result) {
                superUsers = getClient().getSuperUsersFromOU(ctx, ouName);
            }
        }
        return superUsers;
    }

    public List<String> checkUserProfile(InvokeContext ctx, String userId) throws Exception {
        List<String> result = new ArrayList<String>();
        UserProfile userProfile;

        // Any exception from building the profile is logged at debug level with its cause and
        // swallowed, so callers get an empty list rather than an error.
        try {
            userProfile = getUserProfile(ctx, userId);
            // OUs are returned only when the profile has at least one OU and at least one
            // property; otherwise the result stays empty.
            if (userProfile != null && userProfile.getOus().size() > 0 && userProfile.getProperties().size() > 0)
                result = userProfile.getOus();
        } catch (Exception ex) {
            logger.debug("<UMMClientProxy> checkUserProfile: An error has occurred.\nCause: " + ex.getCause());
        }
        return result;
    }

    public List<Map<String, String>> getAttributesForUser(InvokeContext ctx, String userId) throws Exception {
        return getClient().getAttributesForUser(ctx, userId);
    }


    /**
     * These pass-through methods declare no checked exceptions and return the client's result as
     * is.
     */
    public List<Map<String, String>> getBusinessRolesForUser(InvokeContext ctx, String userId) {
        return getClient().getBusinessRolesForUser(ctx, userId);
    }

    public List<String> getApplicationAttributeValues(InvokeContext ctx, String attributeName) {
        return getClient().getApplicationAttributeValues(ctx, attributeName);
    }

    public Boolean createUsers(InvokeContext ctx, List<String> userList) {
        return getClient().createUsers(ctx, userList);
    }

    public Boolean isUserInUmm(InvokeContext ctx, String userId) {
        return getClient().isUserInUmm(ctx, userId);
    }


    public UserEappSet searchUsers(InvokeContext ctx, Map<String, String> parameters) {
        UserEappSet userSet = new UserEappSet();
        // Each map is converted with createUserEappFromSearchMap, not with the
        // createUserEappFromMap used by the other UserEapp lookups.
        List<Map<String, String>> userMapList = getClient().searchUsers(ctx, parameters);
        for (Map<String, String> entry : userMapList) {
            UserEapp u = TypeFactory.createUserEappFromSearchMap(entry);
            userSet.getUser().add(u);
        }
        return userSet;
    }
}
