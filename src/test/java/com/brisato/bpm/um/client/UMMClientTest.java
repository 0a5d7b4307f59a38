/*
 * Tests the UMMClient singleton directly against the service the superclass starts for this class.
 * It covers endpoint lookup, the checks on the requester and application before a dispatch, and
 * the group, user, role, property, attribute, organizational-unit and task calls, which return
 * plain strings, lists and maps. User ids in the returned lists come back upper-case whatever case
 * was passed in. Some calls create what they need on first use, such as the group or role that
 * groupAddUser or roleAddUser adds to. The service runs once for the whole class, so data created
 * by one test is visible to the tests that follow.
 */
package com.brisato.bpm.um.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.brisato.bpm.um.client.test.ClientTest;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class UMMClientTest extends ServiceStandIn {
    private final UMMClient client = UMMClient.getInstance();
    private final InvokeContext context = new InvokeContext("tester", "EEE");

    @Test
    public void endpointIsTheWebLogicAddressPlusTheServicePath() {
        // System.err is captured while the endpoint is built and restored in finally, even if the
        // assert fails. The endpoint must be the WebLogic address with /umm/rribbit appended,
        // nothing may be printed to standard error, and the endpoint type must read local-dev.
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setErr(new PrintStream(printed));
        try {
            assertEquals("http://localhost:7003/umm/rribbit", UMMClient.getEndpoint());
        } finally {
            System.setErr(err);
        }
        assertEquals("", printed.toString());
        assertEquals("local-dev", client.getEndpointType());
    }

    @Test
    public void exampleProgramPrintsTheUsersWhoseLastNameMatchesHr() {
        // ClientTest.main prints one list to the captured System.out; the trimmed output must be
        // the three users whose last name matches hr, upper-cased.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            ClientTest.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        assertEquals("[AUSER, BUSER, EEHRLICH]", printed.toString().trim());
    }

    @Test
    public void dispatchRefusesAnEmptyRequesterOrApplicationId() {
        // A requester that is a single space and a null application id are each refused with an
        // IllegalArgumentException whose message starts with the name of the offending field.
        IllegalArgumentException noRequester = assertThrows(IllegalArgumentException.class,
            () -> client.groupExists(new InvokeContext(" ", "EEE"), "EEE_DECV_RequesterGroup"));
        assertTrue(noRequester.getMessage().startsWith("Requester"));
        IllegalArgumentException noApplication = assertThrows(IllegalArgumentException.class,
            () -> client.groupExists(new InvokeContext("tester", null), "EEE_DECV_RequesterGroup"));
        assertTrue(noApplication.getMessage().startsWith("Application ID"));
    }

    @Test
    public void groupAddUserCreatesTheGroupAndTheUserThenTheUserIsListedAndRemoved() {
        // Both the group and the user are absent at first, and groupAddUser creates both.
        // groupCreateWithDescription then returns false for the existing group.
        String group = "EEE_TEST_RequesterGroup";
        assertFalse(client.groupExists(context, group));
        assertFalse(client.userExists(context, "tuser"));

        assertTrue(client.groupAddUser(context, group, "tuser"));
        assertTrue(client.groupExists(context, group));
        assertTrue(client.userExists(context, "tuser"));
        assertEquals(Arrays.asList("TUSER"), client.groupGetUsers(context, group));
        assertTrue(client.userIsInGroup(context, group, "tuser"));
        assertTrue(client.userGetGroups(context, "tuser").containsValue(group));
        assertFalse(client.groupCreateWithDescription(context, group, "Test requesters", "tuser"));

        // After the removal, the group's user list is empty rather than null.
        assertTrue(client.groupRemoveUser(context, group, "tuser"));
        assertFalse(client.userIsInGroup(context, group, "tuser"));
        assertEquals(Collections.emptyList(), client.groupGetUsers(context, group));
    }

    @Test
    public void usersAreCreatedInUmmAndCheckedInTheDirectory() throws Exception {
        // isUserInUmm is false for NNEUMANN until createUsers adds the id. userExists and
        // ummCheckUser then accept the id in lower case, and ummCheckUser is false for an id the
        // directory does not hold.
        assertFalse(client.isUserInUmm(context, "NNEUMANN"));
        assertTrue(client.createUsers(context, Arrays.asList("NNEUMANN")));
        assertTrue(client.userExists(context, "nneumann"));
        assertTrue(client.ummCheckUser(context, "nneumann"));
        assertFalse(client.ummCheckUser(context, "nobody"));
    }

    @Test
    public void directorySearchMatchesPatternsWithoutCase() {
        // Patterns use * as a wildcard and ignore case: j* finds JSMITH, ALICE together with schr*
        // finds AUSER, and the empty uid adds no condition.
        assertEquals(Arrays.asList("JSMITH"), client.userFindByUid(context, "j*"));
        assertEquals(Arrays.asList("AUSER"), client.userFindByUidFirstLastName(context, "", "ALICE", "schr*"));

        // searchUsers returns one map per match, with displayName in "Last, First" form and an
        // email; *HR* finds three users, with Schroeder first.
        List<Map<String, String>> found = client.searchUsers(context, Collections.singletonMap("lastName", "*HR*"));
        assertEquals(3, found.size());
        assertEquals("Schroeder, Alice", found.get(0).get("displayName"));
        assertEquals("alice.schroeder@corp.example", found.get(0).get("email"));
    }

    @Test
    public void roleAddUserCreatesTheRoleThenTheUserIsListedAndRemoved() throws Exception {
        String role = "EEE.Requester.TEST";
        assertFalse(client.roleExists(context, role));

        // roleAddUser creates the missing role and returns false when the user already holds it.
        // roleRemoveUser is false for a role that does not exist, and roleGetOrCreate returns the
        // name it was given after creating that role.
        assertTrue(client.roleAddUser(context, role, "buser"));
        assertTrue(client.roleExists(context, role));
        assertTrue(client.roleUserExists(context, role, "buser"));
        assertEquals(Arrays.asList("BUSER"), client.roleGetUsers(context, role));
        assertTrue(client.userGetRoles(context, "buser").contains(role));
        assertFalse(client.roleAddUser(context, role, "buser"));

        assertTrue(client.roleRemoveUser(context, role, "buser"));
        assertEquals(Collections.emptyList(), client.roleGetUsers(context, role));
        assertFalse(client.roleRemoveUser(context, "EEE.Requester.NONE", "buser"));

        assertEquals("EEE.Requester.OTHER", client.roleGetOrCreate(context, "EEE.Requester.OTHER"));
        assertTrue(client.roleExists(context, "EEE.Requester.OTHER"));
    }

    @Test
    public void userDetailsComeForOneUserOrSeveral() {
        // One id gives a single map keyed by upper-case column names, and a list of ids gives
        // those maps keyed by the id as passed. userGetEmail is keyed the same way and holds three
        // entries for cmanager.
        assertEquals("Schroeder", client.userGetDetails(context, "auser").get("LAST_NAME"));

        Map<String, Map> several = client.userGetDetails(context, Arrays.asList("auser", "buser"));
        assertEquals("Fuhrmann", several.get("buser").get("LAST_NAME"));
        assertEquals("DEHH", several.get("buser").get("SITE_CODE"));

        Map<String, String> email = client.userGetEmail(context, Arrays.asList("cmanager")).get("cmanager");
        assertEquals(3, email.size());
        assertEquals("clara.meier@corp.example", email.get("BUSINESS_EMAIL"));

        assertEquals("Developer", client.getInfoForUser(context, "jsmith").get("TITLE"));
    }

    @Test
    public void propertiesAreAddedAndFoundByLabelAndValue() throws Exception {
        // Property rows are maps with userId, appId, label and value. After DELEGATE=AUSER is
        // added, jsmith has two properties; the lookup matches that exact label and value but not
        // the value BUSER. JSMITH and jsmith reach the same user.
        assertEquals(1, client.getPropertiesForUser(context, "JSMITH").size());
        HashMap<String, String> property = new HashMap<String, String>();
        property.put("userId", "jsmith");
        property.put("appId", "1");
        property.put("label", "DELEGATE");
        property.put("value", "AUSER");
        ArrayList<HashMap<String, String>> properties = new ArrayList<HashMap<String, String>>();
        properties.add(property);

        assertTrue(client.addUserProperties(context, properties));
        assertEquals(2, client.getPropertiesForUser(context, "JSMITH").size());
        assertTrue(client.getUserHasPropertyByLabelAndValue(context, "JSMITH", "DELEGATE", "AUSER"));
        assertFalse(client.getUserHasPropertyByLabelAndValue(context, "JSMITH", "DELEGATE", "BUSER"));
    }

    @Test
    public void applicationAttributesSelectTheHoldersOfABusinessRole() {
        // Attributes and business roles come back as lists of maps read by key. The attribute map
        // given to getUsersByRoleAndAttributes acts as conditions that must all hold: DIVISION=PH
        // with COUNTRY=DE leaves only BUSER, and removing COUNTRY brings back two holders. Each
        // row holds the id and then a distinguished name starting CN=CMANAGER.
        Map<String, String> country = client.getAttributesForUser(context, "auser").get(0);
        assertEquals("COUNTRY", country.get("label"));
        assertEquals("CH", country.get("value"));
        assertEquals("Controller", client.getBusinessRolesForUser(context, "jsmith").get(0).get("name"));
        assertEquals(Arrays.asList("CH", "DE"), client.getApplicationAttributeValues(context, "COUNTRY"));

        Map<String, String> attributes = new HashMap<String, String>();
        attributes.put("DIVISION", "PH");
        attributes.put("COUNTRY", "DE");
        List<String[]> holders = client.getUsersByRoleAndAttributes(context, "Approver", attributes);
        assertEquals(1, holders.size());
        assertEquals("BUSER", holders.get(0)[0]);
        assertTrue(holders.get(0)[1].startsWith("CN=CMANAGER,"));

        attributes.remove("COUNTRY");
        assertEquals(2, client.getUsersInfoByRoleAndAttributes(context, "Approver", attributes).size());
    }

    @Test
    public void organizationalUnitsAreCreatedAndGainUsers() throws Exception {
        // Members come back upper-case in insertion order, and the lower-case pattern ou_chbs_*
        // matches upper-case unit names. createOUUm is false for a unit that already exists. The
        // final list holds EEHRLICH only once even though it was passed again.
        assertEquals(Arrays.asList("JSMITH", "OMANAGER"), client.getUsersFromOUUm(context, "OU_CHBS_IT"));
        assertEquals(Arrays.asList("OU_CHBS_PH"), client.getUserOU(context, "auser"));
        assertEquals(Arrays.asList("OU_CHBS_PH", "OU_CHBS_IT"), client.getOUsFilterByName(context, "ou_chbs_*"));
        assertEquals(Arrays.asList("CMANAGER"), client.getSuperUsersFromOU(context, "OU_CHBS_PH"));

        assertTrue(client.createOUUm(context, "OU_TEST", Arrays.asList("eehrlich")));
        assertFalse(client.createOUUm(context, "OU_TEST", Arrays.asList("tuser")));
        assertTrue(client.addUserToOuUM(context, Arrays.asList("tuser"), "OU_TEST"));
        assertTrue(client.addUsersToOUUm(context, Arrays.asList("EEHRLICH", "NNEUMANN"), "OU_TEST"));
        assertEquals(Arrays.asList("EEHRLICH", "TUSER", "NNEUMANN"), client.getUsersFromOUUm(context, "OU_TEST"));
    }

    @Test
    public void addUsersToOUUmAddsOnlyWhenAUserIsMissing() throws Exception {
        // addUsersToOUUm returns true when every user is already a member, false when the unit
        // does not exist, and true for an empty list even if the unit is missing.
        assertTrue(client.addUsersToOUUm(context, Arrays.asList("AUSER", "CMANAGER"), "OU_CHBS_PH"));
        assertFalse(client.addUsersToOUUm(context, Arrays.asList("AUSER"), "OU_NONE"));
        assertTrue(client.addUsersToOUUm(context, Collections.<String>emptyList(), "OU_NONE"));
    }

    @Test
    public void tasksAreReassignedToUsers() throws Exception {
        // reassignTask takes a comma-separated user list and replaces the assignees, so T-1001
        // moves from AUSER to BUSER and CMANAGER; it returns false for an unknown task.
        assertEquals(Arrays.asList("AUSER"), client.getAsigneeUsersOnTask(context, "T-1001"));
        assertTrue(client.reassignTask(context, "T-1001", "buser,cmanager"));
        assertEquals(Arrays.asList("BUSER", "CMANAGER"), client.getAsigneeUsersOnTask(context, "T-1001"));
        assertFalse(client.reassignTask(context, "T-9999", "buser"));
    }
}
