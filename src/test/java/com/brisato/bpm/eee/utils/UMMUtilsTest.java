/*
 * Checks UMMUtils against the user-management service that the superclass starts for this class.
 * It covers group relations that grant and revoke a role, creation of missing users and roles, the
 * mapping from group names to role names, the naming helpers, and extraction of a group's owner.
 * Effects are read back through the UMMClient singleton, using a context for UMMUtils.APPLICATION.
 * The service is started once per class, so data written by one test remains for the tests that
 * follow.
 */
package com.brisato.bpm.eee.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.brisato.bpm.eee.utils.UMMUtils.NameConverter;
import com.brisato.bpm.eee.utils.UMMUtils.Naming;
import com.brisato.bpm.um.client.InvokeContext;
import com.brisato.bpm.um.client.ServiceStandIn;
import com.brisato.bpm.um.client.UMMClient;

import org.junit.Test;

public class UMMUtilsTest extends ServiceStandIn {
    private final UMMClient client = UMMClient.getInstance();
    private final InvokeContext context = new InvokeContext("tester", UMMUtils.APPLICATION);

    @Test
    public void groupRelationsGiveAndTakeTheRoleNamedByTheGroup() throws Exception {
        // main runs with no arguments first; the asserts after it expect auser to hold the
        // Resolver, DecisionTaker and GroupDecisionTaker roles for DECV.
        UMMUtils.main(new String[0]);
        assertTrue(client.roleUserExists(context, "EEE.Resolver.DECV.IT", "auser"));
        assertTrue(client.roleUserExists(context, "EEE.DecisionTaker.DECV.BUSER", "auser"));
        assertTrue(client.roleUserExists(context, "EEE.GroupDecisionTaker.DECV", "auser"));

        // Adding buser to the PH requester group grants the role EEE.Requester.DECV@PH, which
        // keeps the division suffix, and deleting the relation takes that role away again.
        assertTrue(UMMUtils.createUserGroupRelation("tester", "EEE_DECV_RequesterGroup@PH", "buser"));
        assertTrue(client.roleUserExists(context, "EEE.Requester.DECV@PH", "buser"));
        assertTrue(UMMUtils.deleteUserGroupRelation("tester", "EEE_DECV_RequesterGroup@PH", "buser"));
        assertFalse(client.roleUserExists(context, "EEE.Requester.DECV@PH", "buser"));

        // The relation calls return false for a name that lacks the BusinessAdminGroup suffix and
        // for the NONE requester group, both on create and on delete.
        assertFalse(UMMUtils.createUserGroupRelation("tester", "EEE_DECV_BusinessAdministrator", "buser"));
        assertFalse(UMMUtils.createUserGroupRelation("tester", "EEE_NONE_RequesterGroup", "buser"));
        assertFalse(UMMUtils.deleteUserGroupRelation("tester", "EEE_NONE_RequesterGroup", "buser"));
    }

    @Test
    public void ensureCreatesTheMissingUserAndRole() {
        UMMUtils.ensureUserExists(context, "nneumann");
        assertTrue(client.userExists(context, "nneumann"));
        UMMUtils.ensureRoleExists(context, "EEE.Requester.NEW");
        assertTrue(client.roleExists(context, "EEE.Requester.NEW"));
    }

    @Test
    public void roleNameForEachKindOfGroup() {
        // A DecisionTakerGroup with an owner maps to EEE.DecisionTaker.DEMO plus the owner
        // upper-cased, and one without an owner maps to GroupDecisionTaker; a name outside the
        // EEE_ pattern, such as Marketing, gives null.
        assertEquals("EEE.DecisionTaker.DEMO.AUSER", NameConverter.getRoleNameForGroup("EEE_DEMO_DecisionTakerGroup_auser"));
        assertEquals("EEE.GroupDecisionTaker.DEMO", NameConverter.getRoleNameForGroup("EEE_DEMO_DecisionTakerGroup"));
        assertEquals("EEE.BusinessAdministrator.DEMO", NameConverter.getRoleNameForGroup("EEE_DEMO_BusinessAdminGroup"));
        assertEquals("EEE.Resolver.DEMO.IT", NameConverter.getRoleNameForGroup("EEE_DEMO_ResolverGroup_IT"));
        assertEquals("EEE.SystemAdministrator.DEMO", NameConverter.getRoleNameForGroup("EEE_DEMO_SystemAdminGroup"));
        assertEquals("EEE.Requester.DEMO", NameConverter.getRoleNameForGroup("EEE_DEMO_RequesterGroup"));
        assertNull(NameConverter.getRoleNameForGroup("Marketing"));
    }

    @Test
    public void divisionIsKeptForResolverSystemAdminAndRequesterGroupsOnly() {
        // A trailing @CH is kept on Resolver, SystemAdministrator and Requester roles, while an
        // owned DecisionTaker group or a BusinessAdmin group that carries a division yields null
        // instead of a role.
        assertEquals("EEE.Resolver.DEMO.IT@CH", NameConverter.getRoleNameForGroup("EEE_DEMO_ResolverGroup_IT@CH"));
        assertEquals("EEE.SystemAdministrator.DEMO@CH", NameConverter.getRoleNameForGroup("EEE_DEMO_SystemAdminGroup@CH"));
        assertEquals("EEE.Requester.DEMO@CH", NameConverter.getRoleNameForGroup("EEE_DEMO_RequesterGroup@CH"));
        assertNull(NameConverter.getRoleNameForGroup("EEE_DEMO_DecisionTakerGroup_AUSER@CH"));
        assertNull(NameConverter.getRoleNameForGroup("EEE_DEMO_BusinessAdminGroup@CH"));
    }

    @Test
    public void namingPatterns() {
        // The validators reject a decision-taker group whose owner part is empty and a null name;
        // the resolver name is read only from a ResolverGroup_ name, so a RequesterGroup name
        // gives null.
        assertEquals("EEE_DEMO_RequesterGroup", Naming.getRequesterQGroup("DEMO"));
        assertEquals("EEE_DEMO_SystemAdminGroup", Naming.getSystemAdminQGroup("DEMO"));
        assertEquals("EEE.Requester.DEMO", Naming.getRequesterQRole("DEMO"));
        assertEquals("EEE.SystemAdministrator.DEMO", Naming.getSystemAdminQRole("DEMO"));
        assertTrue(Naming.validateResolverQRole("EEE.Resolver.DEMO.IT@CH"));
        assertTrue(Naming.validateSystemAdminQRole("EEE.SystemAdministrator.DEMO"));
        assertFalse(Naming.validateManagerQGroup("EEE_DEMO_DecisionTakerGroup_"));
        assertFalse(Naming.validateRequesterQGroup(null));
        assertEquals("IT", Naming.getResolverNameFromResolverQGroup("EEE_DEMO_ResolverGroup_IT"));
        assertNull(Naming.getResolverNameFromResolverQGroup("EEE_DEMO_RequesterGroup"));
    }

    @Test
    public void groupOwnerFollowsTheDecisionTakerPrefix() {
        // A blank name and a name equal to the DecisionTakerGroup_ prefix both throw
        // IllegalArgumentException, the second with a message about its length.
        assertEquals("AUSER", UMMUtils.getGroupOwner("EEE_DEMO_DecisionTakerGroup_AUSER", "DEMO"));
        assertThrows(IllegalArgumentException.class, () -> UMMUtils.getGroupOwner(" ", "DEMO"));
        IllegalArgumentException tooShort = assertThrows(IllegalArgumentException.class,
            () -> UMMUtils.getGroupOwner("EEE_DEMO_DecisionTakerGroup_", "DEMO"));
        assertTrue(tooShort.getMessage().contains("length is equal to prefix"));
    }
}
