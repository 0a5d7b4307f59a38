/*
 * Exercises UMMClientProxy against the service the superclass starts for this class, checking the
 * typed results it returns (User, UserSet, Address, Property, UserProfile, UserEappType, RoleType)
 * for groups, users, roles, properties, attributes, organizational units and tasks. Writes made
 * through the proxy are read back either through the proxy or through the UMMClient it exposes
 * with getClient, so both must reach the same service. Every call shares one context for requester
 * tester and application EEE. The last test switches the client's static endpoint type by
 * reflection and restores it in a finally block.
 */
package com.brisato.bpm.um;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brisato.bpm.um.client.InvokeContext;
import com.brisato.bpm.um.client.ServiceStandIn;
import com.brisato.bpm.um.client.UMMClient;
import com.brisato.bpm.um.model.Address;
import com.brisato.bpm.um.model.Attribute;
import com.brisato.bpm.um.model.Property;
import com.brisato.bpm.um.model.User;
import com.brisato.bpm.um.model.UserProfile;
import com.brisato.bpm.um.model.UserSet;
import com.brisato.bpm.um.model.restinputs.MembersOU;
import com.brisato.bpm.um.model.types.RoleType;
import com.brisato.bpm.um.model.types.UserEappType;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import org.junit.Test;

public class UMMClientProxyTest extends ServiceStandIn {
    private final UMMClientProxy proxy = new UMMClientProxy();
    private final InvokeContext context = new InvokeContext("tester", "EEE");

    @Test
    public void groupsAreCreatedWithTheirOwnerAndGainUsers() throws Exception {
        // groupCreate makes the owner the first member: omanager is listed ahead of jsmith, who is
        // added later, and the client returns both ids upper-cased.
        assertTrue(proxy.groupCreate(context, "EEE_PROXY_SystemAdminGroup", "omanager"));
        assertTrue(proxy.groupExists(context, "EEE_PROXY_SystemAdminGroup"));
        assertTrue(proxy.groupAddUser(context, "EEE_PROXY_SystemAdminGroup", "jsmith"));
        assertTrue(proxy.groupCreateWithDescription(context, "EEE_PROXY_BusinessAdminGroup", "Proxy admins", "cmanager"));
        UMMClient client = proxy.getClient();
        assertEquals(Arrays.asList("OMANAGER", "JSMITH"), client.groupGetUsers(context, "EEE_PROXY_SystemAdminGroup"));
        assertEquals(Arrays.asList("CMANAGER"), client.groupGetUsers(context, "EEE_PROXY_BusinessAdminGroup"));
    }

    @Test
    public void usersAreCreatedInUmm() throws Exception {
        // TUSER is absent before createUsers and present after it; ummCheckUser then accepts the
        // lower-case tuser for the user created as TUSER.
        assertFalse(proxy.isUserInUmm(context, "TUSER"));
        assertTrue(proxy.createUsers(context, Arrays.asList("TUSER")));
        assertTrue(proxy.isUserInUmm(context, "TUSER"));
        assertTrue(proxy.ummCheckUser(context, "tuser"));
    }

    @Test
    public void directoryUsersAreMappedIntoUsers() throws Exception {
        // The first entry of the returned set is cast to User; its GDDB id and co-manager come
        // back upper-case, and 100001 appears both as the BigDecimal personnel number and as the
        // string employee id.
        User alice = (User) proxy.userFindByUid(context, "auser").getUser().get(0);
        assertEquals("AUSER", alice.getGddbId());
        assertEquals("alice.schroeder@corp.example", alice.getEmail());
        assertEquals("CMANAGER", alice.getCoManagerGddbId());
        assertEquals(new BigDecimal(100001), alice.getPersonnelNumber());
        assertEquals("100001", alice.getEmployeeId());
        assertEquals("CH", alice.getWorkAddrCountry());

        // Null uid and first name leave only the last-name pattern fuhr*, whose first match has
        // the work country DE.
        User bernd = (User) proxy.userFindByUidFirstLastName(context, null, null, "fuhr*").getUser().get(0);
        assertEquals("DE", bernd.getWorkAddrCountry());

        // searchUsers takes a map from field to pattern; firstName e* finds eehrlich, whose
        // description is Controller.
        UserEappType found = proxy.searchUsers(context, Collections.singletonMap("firstName", "e*")).getUser().get(0);
        assertEquals("eehrlich", found.getUid());
        assertEquals("Controller", found.getDescription());
    }

    @Test
    public void roleUsersComeWithNamesAndAddresses() throws Exception {
        // The name from the returned RoleType is reused for the rest of the test. After auser is
        // added the role has two users, with Olsen first, so one other holder was already present.
        String role = proxy.roleGetOrCreate(context, "EEE.Resolver.DECV.IT").getName();
        assertTrue(proxy.roleExists(context, role));
        assertTrue(proxy.roleAddUser(context, role, "auser"));

        UserSet users = proxy.roleGetUsers(context, role);
        assertEquals(2, users.getUser().size());
        assertEquals("Olsen", users.getUser().get(0).getLastName());
        assertEquals("alice.schroeder@corp.example", users.getUser().get(1).getEmail());

        // roleGetAddress gives each holder as an Address: the uid upper-case, a "Last, First"
        // display name, and the email.
        Address address = (Address) proxy.roleGetAddress(context, role).getAddress().get(0);
        assertEquals("OMANAGER", address.getUid());
        assertEquals("Olsen, Oscar", address.getDisplayName());
        assertEquals("oscar.olsen@corp.example", address.getEmail());

        // Role names are collected in order so the list can be compared; the requester role comes
        // ahead of the role added above.
        List<String> roles = new ArrayList<String>();
        for (RoleType r : proxy.userGetRoles(context, "auser").getRoles())
            roles.add(r.getName());
        assertEquals(Arrays.asList("EEE.Requester.DECV", role), roles);
    }

    @Test
    public void userRecordAndManager() throws Exception {
        // getInfoForUser returns the uid lower-case; jsmith has no mobile number, so getMobile is
        // null.
        UserEappType john = proxy.getInfoForUser(context, "jsmith");
        assertEquals("jsmith", john.getUid());
        assertEquals("john.smith@corp.example", john.getMail());
        assertEquals("CH", john.getCountry());
        assertNull(john.getMobile());
        // Manager ids come back lower-case and form a chain: auser reports to cmanager, and
        // cmanager to omanager.
        assertEquals("cmanager", proxy.getManagerForUser(context, "auser"));
        assertEquals("omanager", proxy.getManagerForUser(context, "cmanager"));
    }

    @Test
    public void profileHoldsRecordPropertiesAndOrganizationalUnits() throws Exception {
        // Each Property carries a label, a value and a BigDecimal application id, here 1 for
        // LANGUAGE=EN.
        List<Property> properties = proxy.getPropertiesForUser(context, "auser");
        assertEquals(2, properties.size());
        assertEquals("LANGUAGE", properties.get(0).getLabel());
        assertEquals("EN", properties.get(0).getValue());
        assertEquals(BigDecimal.ONE, properties.get(0).getAppId());
        assertTrue(proxy.getUserHasPropertyByLabelAndValue(context, "auser", "DELEGATE", "BUSER"));

        // The profile bundles the user record, the same two properties and the user's
        // organizational units. checkUserProfile returns only the units, and gives buser an empty
        // list rather than null.
        UserProfile profile = proxy.getUserProfile(context, "auser");
        assertEquals("auser", profile.getUserData().getUid());
        assertEquals(2, profile.getProperties().size());
        assertEquals(Arrays.asList("OU_CHBS_PH"), profile.getOus());

        assertEquals(Arrays.asList("OU_CHBS_PH"), proxy.checkUserProfile(context, "auser"));
        assertEquals(Collections.emptyList(), proxy.checkUserProfile(context, "buser"));
    }

    @Test
    public void businessRoleHoldersAreSelectedByAttributes() throws Exception {
        // The Attribute with a null label does not narrow the result, so two PH holders come back.
        // Rows hold the uid and then a distinguished name, both lower-case here, whereas UMMClient
        // returns BUSER and CN=CMANAGER for the same query.
        List<String[]> holders = proxy.getUsersByRoleAndAttributes(context, "Approver",
            Arrays.asList(new Attribute("DIVISION", "PH"), new Attribute(null, "ignored")));
        assertEquals(2, holders.size());
        assertEquals("auser", holders.get(0)[0]);
        assertTrue(holders.get(0)[1].startsWith("cn=cmanager,"));

        // Adding COUNTRY=DE narrows the same role to buser alone. The COUNTRY values come back in
        // the order CH, DE, and the business-role and attribute calls return lists of maps that
        // are read by key.
        List<UserEappType> users = proxy.getUsersInfoByRoleAndAttributes(context, "Approver",
            Arrays.asList(new Attribute("COUNTRY", "DE"))).getUser();
        assertEquals(1, users.size());
        assertEquals("buser", users.get(0).getUid());
        assertEquals(Arrays.asList("CH", "DE"), proxy.getApplicationAttributeValues(context, "COUNTRY"));
        assertEquals("Controller", proxy.getBusinessRolesForUser(context, "jsmith").get(0).get("name"));
        assertEquals("IT", proxy.getAttributesForUser(context, "jsmith").get(1).get("value"));
    }

    @Test
    public void organizationalUnitsAreCreatedWithMembersAndListedLowerCase() throws Exception {
        // Unlike the other OU calls, createOUUm takes the context and the initial members inside a
        // MembersOU.
        MembersOU input = new MembersOU();
        input.setContext(context);
        input.setMembersOU(Arrays.asList("auser", "buser"));
        assertTrue(proxy.createOUUm(input, "OU_PROXY"));
        assertTrue(proxy.addUserToOuUM(context, "jsmith", "OU_PROXY"));
        // Members are listed lower-case in insertion order, with jsmith after the two initial
        // members. getMapUserOus keys each unit's members by unit name, and the pattern *proxy
        // matches OU_PROXY regardless of case.
        assertEquals(Arrays.asList("auser", "buser", "jsmith"), proxy.getUsersFromOUUm(context, "OU_PROXY"));
        assertEquals(Arrays.asList("buser"), proxy.getMapUserOus(context, Arrays.asList("OU_PROXY", "OU_DEHH_PH")).get("OU_DEHH_PH"));
        assertEquals(Arrays.asList("OU_CHBS_PH", "OU_PROXY"), proxy.getUserOU(context, "auser"));
        assertEquals(Arrays.asList("OU_PROXY"), proxy.getOUsFilterByName(context, "*proxy"));

        assertTrue(proxy.addUsersToOUUm(context, Arrays.asList("nneumann"), "OU_PROXY"));
        HashMap<String, String> property = new HashMap<String, String>();
        property.put("userId", "eehrlich");
        property.put("label", "LANGUAGE");
        property.put("value", "DE");
        ArrayList<HashMap<String, String>> properties = new ArrayList<HashMap<String, String>>();
        properties.add(property);
        // addUsersAndPropertiesToOU returns CMANAGER upper-case, while getSuperUsersFromOU lists
        // the same user lower-case; afterwards checkUserProfile reports OU_CHBS_PH for eehrlich.
        assertEquals(Arrays.asList("CMANAGER"), proxy.addUsersAndPropertiesToOU(context, "eehrlich", properties, "OU_CHBS_PH"));
        assertEquals(Arrays.asList("cmanager"), proxy.getSuperUsersFromOU(context, "OU_CHBS_PH"));
        assertEquals(Arrays.asList("OU_CHBS_PH"), proxy.checkUserProfile(context, "eehrlich"));
    }

    @Test
    public void tasksAreReassigned() throws Exception {
        assertTrue(proxy.reassignTask(context, "T-1002", "auser"));
        // After reassignment, auser, upper-cased, is the only assignee of T-1002.
        assertEquals(Arrays.asList("AUSER"), proxy.getAsigneeUsersOnTask(context, "T-1002"));
    }

    @Test
    public void reassignTaskMakesNoCallForAnEmptyTaskOrUser() throws Exception {
        // The context is empty as well. UMMClientTest shows the client refusing a blank requester
        // with an exception, so getting false back here instead of an exception shows that the
        // proxy returns before it calls the client.
        InvokeContext refused = new InvokeContext("", "");
        assertFalse(proxy.reassignTask(refused, "", "auser"));
        assertFalse(proxy.reassignTask(refused, "T-1001", null));
    }

    @Test
    public void embeddedEndpointTakesManagersAndPersonnelNumbersFromTheUserId() throws Exception {
        proxy.getClient().getEndpointType();
        // umm.endpoint.type is set to EMBEDDED directly in the client's static properties; the
        // finally block removes the key so the rest of the class sees the configured type again.
        Field field = UMMClient.class.getDeclaredField("properties");
        field.setAccessible(true);
        Properties properties = (Properties) field.get(null);
        properties.setProperty("umm.endpoint.type", "EMBEDDED");
        try {
            // In embedded mode getManagerForUser returns the user itself, the co-manager is the
            // user's upper-case id, and the personnel number is the absolute value of that id's
            // hash code.
            assertEquals("buser", proxy.getManagerForUser(context, "buser"));
            User bernd = (User) proxy.userFindByUid(context, "buser").getUser().get(0);
            assertEquals("BUSER", bernd.getCoManagerGddbId());
            assertEquals(BigDecimal.valueOf(Math.abs("BUSER".hashCode())), bernd.getPersonnelNumber());
        } finally {
            properties.remove("umm.endpoint.type");
        }
    }
}
