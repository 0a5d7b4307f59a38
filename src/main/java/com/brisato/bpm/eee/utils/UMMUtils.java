/*
 * Builds and parses the EEE group and role names, and uses them to manage role membership through
 * the user management client. Naming formats names from fixed segments: groups are
 * underscore-joined as application, install, kind (and an optional manager or resolver), while
 * roles are dot-joined as application, kind, install. NameConverter matches a group name against
 * the shared static patterns and rebuilds the matching role through Naming.
 * createUserGroupRelation and deleteUserGroupRelation check that the group exists, convert it to a
 * role and then add the user to that role or remove them from it.
 */
package com.brisato.bpm.eee.utils;

import com.brisato.bpm.um.client.InvokeContext;
import com.brisato.bpm.um.client.UMMClient;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UMMUtils {

	/**
	 * Shared by the outer class and both nested classes, which log through it.
	 */
	static Logger logger = LoggerFactory.getLogger(UMMUtils.class);
	
	// patterns for validating user group names 
	static Pattern requesterGroupPattern = Pattern.compile("^\\w{3}_(\\w+)_RequesterGroup$");
	/**
	 * Group 1 is the install and group 2 the manager; because \w also matches "_", the greedy
	 * group 1 backtracks to the last "_DecisionTakerGroup_", so
	 * "EEE_DEMO_DecisionTakerGroup_AUSER" gives "DEMO" and "AUSER".
	 */
	static Pattern managerGroupPattern = Pattern.compile("^\\w{3}_(\\w+)_DecisionTakerGroup_(\\w+)$");
	/**
	 * Needs the name to end at "DecisionTakerGroup", so a manager group with a trailing "_AUSER"
	 * never matches here.
	 */
	static Pattern groupGroupPattern = Pattern.compile("^\\w{3}_(\\w+)_DecisionTakerGroup$");
	/**
	 * The leading \w{3} accepts any three word characters, not only "EEE"; the role built from a
	 * match always uses APPLICATION.
	 */
	static Pattern businessAdminGroupPattern = Pattern.compile("^\\w{3}_(\\w+)_BusinessAdminGroup$");
	static Pattern systemAdminGroupPattern = Pattern.compile("^\\w{3}_(\\w+)_SystemAdminGroup$");
	/**
	 * The resolver segment is optional, so "EEE_DEMO_ResolverGroup_" matches too and leaves group
	 * 2 null.
	 */
	static Pattern resolverGroupPattern = Pattern.compile("^\\w{3}_(\\w+)_ResolverGroup_(\\w+)?$");
	
	// patterns for validating user role names
	static Pattern requesterRolePattern = Pattern.compile("^\\w{3}\\.Requester\\.(\\w+)$");
	/**
	 * The manager segment is optional, so "EEE.DecisionTaker.DEMO" is accepted as well as
	 * "EEE.DecisionTaker.DEMO.AUSER".
	 */
	static Pattern managerRolePattern = Pattern.compile("^\\w{3}\\.DecisionTaker\\.(\\w+)(?:\\.(\\w+))?$");
	static Pattern groupRolePattern = Pattern.compile("^\\w{3}\\.GroupDecisionTaker\\.(\\w+)$");
	static Pattern businessAdminRolePattern = Pattern.compile("^\\w{3}\\.BusinessAdministrator\\.(\\w+)$");
	static Pattern systemAdminRolePattern = Pattern.compile("^\\w{3}\\.SystemAdministrator\\.(\\w+)$");
	/**
	 * The last segment may contain "@", so a role with a division suffix, such as
	 * "EEE.Resolver.DEMO.IT@DIV", still validates; the lazy +? must still reach $ and so consumes
	 * the whole segment.
	 */
	static Pattern RESOLVER_ROLE_PATTERN = Pattern.compile("^\\w{3}\\.Resolver\\.(\\w+)\\.[a-zA-Z0-9_@]+?$");	
	
	// "constants"
	public final static String APPLICATION = "EEE";
	private static final String STR_DOT =".";
	private static final String STR_UND ="_";
	
	/**
	 * Returns false when the group does not exist or has no role mapping; otherwise returns the
	 * client's roleAddUser result. Membership is granted on the role that was derived from the
	 * group, not on the group itself.
	 */
	public static boolean createUserGroupRelation(String loginName, String group, String userName) throws Exception {
    	UMMClient ummClient = UMMClient.getInstance();        	
    	// The same context (caller login plus application) goes to both the existence check and
    	// the role call.
    	InvokeContext context = new InvokeContext(loginName, APPLICATION);
    	
    	// test if group even exists
    	boolean groupExists = ummClient.groupExists(context, group);
    	logger.debug("checking group -> " + group + ", exists -> " + groupExists);
    	
    	// The role lookup and the client update are skipped when the group does not exist.
    	if (groupExists) {
        	// convert group to role name
    		String role = NameConverter.getRoleNameForGroup(group);
    		
    		// A group name that matches none of the naming patterns maps to null and ends in
    		// false.
    		if (role != null) {
        		return UMMClient.getInstance().roleAddUser(context, role, userName);	
    		}    		    		
    	}
    	return false;    	
	}
	
	/**
	 * Mirror of createUserGroupRelation that calls roleRemoveUser instead, with the same false
	 * results for a missing group or an unmapped group name.
	 */
	public static boolean deleteUserGroupRelation(String loginName, String group, String userName) throws Exception {
    	UMMClient ummClient = UMMClient.getInstance();
    	InvokeContext context = new InvokeContext(loginName, APPLICATION);
    	
    	// test if group even exists
    	boolean groupExists = ummClient.groupExists(context, group);
    	logger.debug("checking group -> " + group + ", exists -> " + groupExists);
    	
    	if (groupExists) {
    		// convert group to role name
    		String role = NameConverter.getRoleNameForGroup(group);
    		if (role != null) {
    			return UMMClient.getInstance().roleRemoveUser(context, role, userName);	
    		}    		
    	}
    	return false;
	}
	
	/**
	 * Creates the role only when roleExists reports it missing; when it already exists, the call
	 * just logs.
	 */
	public static void ensureRoleExists(InvokeContext context, String role) {
		UMMClient ummClient = UMMClient.getInstance();
		if (!ummClient.roleExists(context, role)) {
			logger.debug("ensureRoleExists role -> " + role);
			// A false result from roleCreate becomes an IllegalStateException, so callers either
			// get the role or an exception.
			if (!ummClient.roleCreate(context, role)) {
				throw new IllegalStateException("Role '" + role + "' could not be created, aborting");
			}		
		}
		else {
			logger.debug("ensureRoleExists role " + role + " already exists");
		}
	}
	
	/**
	 * Same check-then-create flow as ensureRoleExists, applied to users.
	 */
	public static void ensureUserExists(InvokeContext context, String username) {
		UMMClient ummClient = UMMClient.getInstance();	
		if (ummClient.userExists(context, username)) {
			logger.debug("ensureUserExists user " + username + " already exists");
		}
		else {
			logger.debug("ensureUserExists creating user '" + username + "'");
			// A failed userCreate throws IllegalStateException rather than returning quietly.
			if (!ummClient.userCreate(context, username)) {
				throw new IllegalStateException("User '" + username + "' could not be created, aborting");
			}
		}
	}
	
	/**
	 * Parses the dot-separated form "EEE.<install>.DecisionTakerGroup.<owner>", not the underscore
	 * form used by Naming, and returns everything after the prefix.
	 */
	public static String getGroupOwner(String groupName, String installName) {
		
		if (groupName == null || groupName.trim().length() == 0) {
			throw new IllegalArgumentException("Invalid group '" + groupName + "'");
		}
		// For installName "DEMO" the prefix is "EEE.DEMO.DecisionTakerGroup." (28 characters), so
		// "EEE.DEMO.DecisionTakerGroup.AUSER" yields "AUSER".
		String prefix = APPLICATION + "." + installName + "." + Naming.GROUP_DT_GROUP + ".";
		logger.debug("[EEEHanderl] getGroupOwner prefix -> " + prefix);
	
		// The name must be strictly longer than the prefix, so the returned owner always has at
		// least one character.
		if (groupName.length() <= prefix.length()) {
			throw new IllegalArgumentException("Invalid group '" + groupName + "' - length is equal to prefix " + prefix);
		}
	
		String owner = null;
		try {
			// The owner is taken by position alone, from the prefix length onward; the prefix text
			// itself is not compared.
			owner = groupName.substring(prefix.length());
		}
		catch (StringIndexOutOfBoundsException sioobe) {
			throw new IllegalArgumentException("Invalid group '" + groupName + "' - could not find " + prefix);
		}
		logger.debug("[EEEHanderl] getGroupOwner owner -> " + owner);
		return owner;
		
	}
			
	/**
	 * Each get...QGroup method matches a full group name against one pattern, pulls out the
	 * install (and manager or resolver) and rebuilds the role through Naming; it returns null when
	 * the pattern does not match.
	 */
	public static class NameConverter {
		
		/**
		 * "EEE_DECV_DecisionTakerGroup_AUSER" gives install "DECV" and manager "AUSER", and so the
		 * role "EEE.DecisionTaker.DECV.AUSER".
		 */
		public static String getManagerQRoleForManagerQGroup(String groupName) {
			
			Matcher managerGroupMatcher = managerGroupPattern.matcher(groupName);
			if (managerGroupMatcher.matches()) {
				
				String installName = managerGroupMatcher.group(1);
				String managerName = managerGroupMatcher.group(2);
				
				return Naming.getManagerQRoleName(installName, managerName);				
			}
			
			return null;
		}	
		
		/**
		 * Takes the install and the manager name directly, with no parsing; ("DEMO", "buser")
		 * gives "EEE.DecisionTaker.DEMO.BUSER".
		 */
		public static String getManagerQRoleForManagerGroup(String installName, String groupName) {
			return Naming.getManagerQRoleName(installName, groupName);
		}
		
		/**
		 * Needs only the install name; "DEMO" gives "EEE.GroupDecisionTaker.DEMO".
		 */
		public static String getGroupQRoleForManagerGroup(String installName) {
			return Naming.getGroupQRole(installName);
		}
		
		/**
		 * "EEE_DEMO_DecisionTakerGroup" gives the role "EEE.GroupDecisionTaker.DEMO".
		 */
		public static String getGroupQRoleForManagerQGroup(String groupName) {
			
			Matcher groupGroupMatcher = groupGroupPattern.matcher(groupName);
			if (groupGroupMatcher.matches()) {
				String installName = groupGroupMatcher.group(1);
				return Naming.getGroupQRole(installName);				
			}
			return null;
		}
		
		/**
		 * "EEE_DEMO_BusinessAdminGroup" gives "EEE.BusinessAdministrator.DEMO".
		 */
		public static String getBusinessAdminQRoleForBusinessAdminQGroup(String groupName) {
			
			Matcher businessAdminQGroupMatcher = businessAdminGroupPattern.matcher(groupName);
			if (businessAdminQGroupMatcher.matches()) {
				String installName = businessAdminQGroupMatcher.group(1);
				return Naming.getBusinessAdminQRole(installName);	
			}
			return null;
		} 
		
		/**
		 * "EEE_DEMO_SystemAdminGroup" gives "EEE.SystemAdministrator.DEMO".
		 */
		public static String getSystemAdminQRoleForSystemAdminQGroup(String groupName) { 
			
			Matcher systemAdminGroupMatcher = systemAdminGroupPattern.matcher(groupName);
			if (systemAdminGroupMatcher.matches()) {
				String installName = systemAdminGroupMatcher.group(1);
				return Naming.getSystemAdminQRole(installName);
			}
			return null;
		}
		
		/**
		 * "EEE_DEMO_RequesterGroup" gives "EEE.Requester.DEMO".
		 */
		public static String getRequesterQRoleForRequesterQGroup(String groupName) {
			
			Matcher requesterGroupMatcher = requesterGroupPattern.matcher(groupName);
			if (requesterGroupMatcher.matches()) {
				String installName = requesterGroupMatcher.group(1);
				return Naming.getRequesterQRole(installName);	
			}
			return null;
		}
		
		/**
		 * "EEE_DEMO_ResolverGroup_IT" gives "EEE.Resolver.DEMO.IT"; unlike manager names, the
		 * resolver name keeps its case.
		 */
		public static String getResolverQRoleForResolverQGroup(String groupName) {
			
			Matcher resolverGroupMatcher = resolverGroupPattern.matcher(groupName);
			if (resolverGroupMatcher.matches()) {
				String installName = resolverGroupMatcher.group(1);
				String resolverName = resolverGroupMatcher.group(2);
				return Naming.getResolverQRole(installName, resolverName);			
			}
			return null;
		}
		
		/**
		 * Marks the start of a division suffix in a group name.
		 */
		private static final String CHAR_AT = "@";
		
		/**
		 * Classifies the group, calls the matching converter and re-attaches any division suffix;
		 * returns null and logs a warning when no type matches.
		 */
		public static String getRoleNameForGroup(String group) {			
			String result = null;
			String division = null;
			
		
			// first test if this is even a group that matches a pattern
			// division will be treated differently
			boolean isManagerGroup = Naming.validateManagerQGroup(group);
			// These three checks run on the name before the division is stripped, and \w excludes
			// "@", so a manager, group decision taker or business admin name carrying a suffix
			// fails them.
			boolean isStaticGroup = Naming.validateGroupQGroup(group);
			boolean isBusinessAdminGroup = Naming.validateBusinessAdminQGroup(group);
			
			// remove division info from group name; the resolver, system admin
			// and requester checks below use the stripped name.
			if (group.indexOf(CHAR_AT)>-1) {
				// The division runs from the first "@" to the end and keeps the "@";
				// "EEE_DEMO_ResolverGroup_IT@DIV" gives division "@DIV".
				division = group.substring(group.indexOf(CHAR_AT));
				// From here on only the part before "@" is matched, so the stripped name must fit
				// the pattern on its own.
				group = group.substring(0,group.indexOf(CHAR_AT));
				logger.debug("NameConverter.getRoleNameForGroup altered group -> {}, division -> {}", group, division);
			}
			
			// what type of group is this?
			boolean isResolverGroup = Naming.validateResolverQGroup(group);
			// The resolver, system admin and requester checks see the stripped name, so these
			// types still map when a division suffix is present.
			boolean isSystemAdminGroup = Naming.validateSystemAdminQGroup(group);
			boolean isRequesterGroup = Naming.validateRequesterQGroup(group);
			
			logger.debug("NameConverter.getRoleNameForGroup isManager -> " + isManagerGroup);
			logger.debug("NameConverter.getRoleNameForGroup isStatic -> " + isStaticGroup);
			logger.debug("NameConverter.getRoleNameForGroup isBusinessAdminGroup -> " + isBusinessAdminGroup);
			logger.debug("NameConverter.getRoleNameForGroup isResolverGroup -> " + isResolverGroup);
			logger.debug("NameConverter.getRoleNameForGroup isSystemAdminGroup -> " + isSystemAdminGroup);
			logger.debug("NameConverter.getRoleNameForGroup isRequesterGroup  -> " + isRequesterGroup);
			
			// The first match in this order wins, so a name that fits several patterns is
			// converted as the earliest type.
			if (isManagerGroup) {
				result = getManagerQRoleForManagerQGroup(group);				
				logger.debug("NameConverter.getRoleNameForGroup manager group role -> " + result);
			}
			else if (isStaticGroup) {
				result = getGroupQRoleForManagerQGroup(group);	
				logger.debug("NameConverter.getRoleNameForGroup static group role -> " + result);
			}
			else if (isBusinessAdminGroup) {
				result = getBusinessAdminQRoleForBusinessAdminQGroup(group);	
				logger.debug("NameConverter.getRoleNameForGroup business admin role -> " + result);
			}
			else if (isResolverGroup) {
				result = getResolverQRoleForResolverQGroup(group);		
				logger.debug("NameConverter.getRoleNameForGroup resolver group role -> " + result);
			}
			else if (isSystemAdminGroup) {
				result = getSystemAdminQRoleForSystemAdminQGroup(group);
				logger.debug("NameConverter.getRoleNameForGroup system admin role -> " + result);
			}
			else if (isRequesterGroup) {
				result = getRequesterQRoleForRequesterQGroup(group);	
				logger.debug("NameConverter.getRoleNameForGroup requester group role -> " + result);
			}
			else {
				// Leaves result null, which makes the relation methods return false.
				logger.warn("getRoleNameForGroup don't know how to handle group -> " + group);
			}

			// The suffix is re-attached only to a mapped role: "EEE_DEMO_ResolverGroup_IT@DIV"
			// becomes "EEE.Resolver.DEMO.IT@DIV", which RESOLVER_ROLE_PATTERN still accepts.
			if (division!=null && result != null) {
				result = result + division;
			}
			logger.debug("NameConverter.getRoleNameForGroup role -> " + result);
			return result;
		}			
	}
	
	/**
	 * Builds group and role names from APPLICATION, an install name and fixed kind segments, and
	 * validates names against the outer class's patterns.
	 */
	public static class Naming {
		
		/**
		 * Role kinds are dot-joined after the application, while group kinds follow the install
		 * and are underscore-joined.
		 */
		private static final String REQUESTER_ROLE = "Requester";
		private static final String BIZ_ADMIN_ROLE = "BusinessAdministrator";
		private static final String SYS_ADMIN_ROLE = "SystemAdministrator";
		private static final String BIZ_ADMIN_GROUP = "BusinessAdminGroup";
		private static final String SYS_ADMIN_GROUP = "SystemAdminGroup";
		private static final String RESOLVER_GROUP = "ResolverGroup";
		private static final String REQUESTER_GROUP = "RequesterGroup";
		private static final String RESOLVER_ROLE = "Resolver";
		private static final String GROUP_DT_GROUP = "DecisionTakerGroup";
		private static final String MANAGER_DT_ROLE = "DecisionTaker";
		private static final String GROUP_DT_ROLE = "GroupDecisionTaker";
		
		/*
		 * Roles
		 */
		public static String getSystemAdminQRole(String installName) {
	    	// "DEMO" gives "EEE.SystemAdministrator.DEMO".
	    	return String.format("%s.%s.%s",
	    			APPLICATION,
	    			SYS_ADMIN_ROLE, 		
	    			installName);
	    }
		
	    public static String getBusinessAdminQRole(String installName) {
	    	return String.format("%s.%s.%s",
	    			APPLICATION,
	    			BIZ_ADMIN_ROLE, 		
	    			installName);
	    }
	    
		public static String getRequesterQRole(String installName) {
			return String.format("%s.%s.%s",
					APPLICATION,
					REQUESTER_ROLE, 			
					installName);
		}
		
		public static String getResolverQRole(String installName
                , String resolverName) {
				// ("DEMO", "Facilities") gives "EEE.Resolver.DEMO.Facilities"; the resolver name
				// is used as given.
				return String.format("%s.%s.%s.%s",
			APPLICATION,
		RESOLVER_ROLE, 
		installName, 
		resolverName);
		}
		
		public static String getManagerQRoleName(String installName, String managerName) {
			// The manager name is upper-cased, so "auser" and "AUSER" map to the same role; a null
			// manager name throws a NullPointerException.
			return String.format("%s.%s.%s.%s",
					APPLICATION,
					MANAGER_DT_ROLE, 				
					installName,
					managerName.toUpperCase());
		}
		
		public static String getGroupQRole(String installName) {
			return String.format("%s.%s.%s",
					APPLICATION,
					GROUP_DT_ROLE, 					
					installName);
		}
		
		/*
		 * Group naming convention:
		 *	<system short name>_<teststage>_RequesterGroup
		 *	<system short name>_<teststage>_DecisionTakerGroup
		 *	<system short name>_<teststage>_DecisionTakerGroup_<username>
		 *	<system short name>_<teststage>_ResolverGroup_<resolvername>
		 *	<system short name>_<teststage>_BusinessAdminGroup
		 *	<system short name>_<teststage>_SystemAdminGroup
		 */
		
		/*
		 * Groups
		 */
		public static String getSystemAdminQGroup(String installName) {
			// "DEMO" gives "EEE_DEMO_SystemAdminGroup".
			return String.format("%s_%s_%s",
					APPLICATION,
					installName,
					SYS_ADMIN_GROUP);
		}
		
	    public static String getBusinessAdminQGroup(String installName) {
	    	return String.format("%s_%s_%s",
	    			APPLICATION,
	    			installName,	
	    			BIZ_ADMIN_GROUP);
	    }
	    
		public static String getRequesterQGroup(String installName) {
			return String.format("%s_%s_%s",
					APPLICATION,
					installName,
					REQUESTER_GROUP);	
			}

		public static String getResolverQGroup(String installName, String resolverName) {
			return String.format("%s_%s_%s_%s",
					APPLICATION,
					installName,
					RESOLVER_GROUP,
					resolverName);
		}
		
		public static String getManagerQGroup(String installName, String managerName) {
			// Upper-cases the manager the same way as getManagerQRoleName, so ("DEMO", "auser")
			// gives "EEE_DEMO_DecisionTakerGroup_AUSER".
			return String.format("%s_%s_%s_%s",
					APPLICATION,
					installName,
					GROUP_DT_GROUP,
					managerName.toUpperCase());
		}
		
		public static String getGroupQGroup(String installName) {
			return String.format("%s_%s_%s",
					APPLICATION,
					installName,
					GROUP_DT_GROUP);
		}
		
		/*
		 * To get info from groups
		 */
		public static String getResolverNameFromResolverQGroup(String resolverGroup) {
			// Validates first (which also logs the check), then matches again to read the groups.
			if (validateResolverQGroup(resolverGroup)) {
				Matcher resolverGroupMatcher = resolverGroupPattern.matcher(resolverGroup);
				if (resolverGroupMatcher.matches()) {
					// "EEE_DECV_ResolverGroup_IT" gives "IT"; a name ending in "_ResolverGroup_"
					// gives null, because that group is optional.
					return resolverGroupMatcher.group(2);
				}
			}
			
			return null;
		}
		
		/**
		 * Returns only the kind segment "BusinessAdminGroup", not a full group name.
		 */
		public static String getBusinessAdminGroupName() {		
			return BIZ_ADMIN_GROUP;
		}
		
		/*
		 * Role and group validation
		 */
		public static boolean validateManagerQRole(String roleName) {
			// Any exception, such as the NullPointerException from matching a null name, is
			// swallowed and turned into false; every validate method follows this pattern.
			try {
				return managerRolePattern.matcher(roleName).matches();
			}
			catch (Exception e) {}
			return false;
		}
		
		public static boolean validateGroupQRole(String groupName) {
			try {
				return groupRolePattern.matcher(groupName).matches();
			}
			catch (Exception e) {}
			return false;		
		}
		
		public static boolean validateBusinessAdminQRole(String roleName) {
			try {
			return businessAdminRolePattern.matcher(roleName).matches();
			}
			catch (Exception e) {}
			return false;
		}
		
		public static boolean validateSystemAdminQRole(String roleName) {
			try {
				return systemAdminRolePattern.matcher(roleName).matches();
			}
			catch (Exception e) {}
			return false;
		}
		
		public static boolean validateBusinessAdminQGroup(String groupName) {
			try {
				return businessAdminGroupPattern.matcher(groupName).matches();
			}
			catch (Exception e) {}
			return false;
		}
		
		public static boolean validateSystemAdminQGroup(String groupName) {
			try {
				return systemAdminGroupPattern.matcher(groupName).matches();
			}
			catch (Exception e) {}
			return false;
		}
		
		public static boolean validateRequesterQGroup(String groupName) {
			try {
				return requesterGroupPattern.matcher(groupName).matches();
			}
			catch (Exception e) {}
			return false;
		}
		
		public static boolean validateResolverQRole(String resolverRole) {
			try {
				return RESOLVER_ROLE_PATTERN.matcher(resolverRole).matches();
			}
			catch (Exception e) {}
			return false;
		}
		
		public static boolean validateResolverQGroup(String groupName) {
			try {
				// The only validator that logs its result before returning it.
				boolean matches = resolverGroupPattern.matcher(groupName).matches();
				logger.debug("checking group -> " + groupName + ", matches -> " + matches);
				return matches;
			}
			catch (Exception e) {}
			return false;
		}
		
		public static boolean validateManagerQGroup(String groupName) {
			try {
				return managerGroupPattern.matcher(groupName).matches();
			}
			catch (Exception e) {}
			return false;
		}
		
		public static boolean validateGroupQGroup(String groupName) {
			try {
				return groupGroupPattern.matcher(groupName).matches();
			}
			catch (Exception e) {}
			return false;
		}
		
	}
	
	/**
	 * Self-test: checks each builder against an expected literal and its validator, and throws on
	 * the first mismatch; the later calls need a working UMMClient.
	 */
	public static void main(String[] args) throws Exception {
		
		String role;
		String group;
		
		// biz admin
		role = Naming.getBusinessAdminQRole("DEMO");
		// Each block compares the exact text first, then confirms that the matching validator
		// accepts what the builder produced.
		if (!role.equals("EEE.BusinessAdministrator.DEMO")) {
			throw new IllegalArgumentException("Invalid role " + role);
		}		
		if (!Naming.validateBusinessAdminQRole(role)) {
			throw new IllegalArgumentException("Invalid role " + role);
		}		
		
		// resolver
		role = Naming.getResolverQRole("DEMO", "Facilities");
		if (!role.equals("EEE.Resolver.DEMO.Facilities")) {
			throw new IllegalArgumentException("Invalid role " + role);
		}
		if (!Naming.validateResolverQRole(role)) {
			throw new IllegalArgumentException("Invalid role " + role);
		}		
		
		// group manager
		role = Naming.getManagerQRoleName("DEMO", "auser");
		if (!role.equals("EEE.DecisionTaker.DEMO.AUSER")) {
			throw new IllegalArgumentException("Invalid role " + role);
		}
		if (!Naming.validateManagerQRole(role)) {
			throw new IllegalArgumentException("Invalid role " + role);
		}
		
		// group decision taker
		role = Naming.getGroupQRole("DEMO");
		if (!role.equals("EEE.GroupDecisionTaker.DEMO")) {
			throw new IllegalArgumentException("Invalid role " + role);
		}
		if (!Naming.validateGroupQRole(role)) {
			throw new IllegalArgumentException("Invalid role " + role);
		}
		
		// biz admin
		group = Naming.getBusinessAdminQGroup("DEMO");
		if (!group.equals("EEE_DEMO_BusinessAdminGroup")) {
			throw new IllegalArgumentException("Invalid group " + group);
		}
		if (!Naming.validateBusinessAdminQGroup(group)) {
			throw new IllegalArgumentException("Invalid group " + group);
		}
		
		// resolver
		group = Naming.getResolverQGroup("DEMO", "Facilities");
		if (!group.equals("EEE_DEMO_ResolverGroup_Facilities")) {
			throw new IllegalArgumentException("Invalid group " + group);
		}
		if (!Naming.validateResolverQGroup(group)) {
			throw new IllegalArgumentException("Invalid group " + group);
		}
		
		// group manager
		group = Naming.getManagerQGroup("DEMO", "auser");
		if (!group.equals("EEE_DEMO_DecisionTakerGroup_AUSER")) {
			throw new IllegalArgumentException("Invalid group " + group);
		}
		if (!Naming.validateManagerQGroup(group)) {
			throw new IllegalArgumentException("Invalid group " + group);
		}
		
		// group manager (group)
		group = Naming.getGroupQGroup("DEMO");
		if (!group.equals("EEE_DEMO_DecisionTakerGroup")) {
			throw new IllegalArgumentException("Invalid group " + group);
		}
		if (!Naming.validateGroupQGroup(group)) {
			throw new IllegalArgumentException("Invalid group " + group);
		}
		
		// from manager group to manager role
		role = NameConverter.getManagerQRoleForManagerQGroup("EEE_DECV_DecisionTakerGroup_AUSER");
		if (!Naming.validateManagerQRole(role) ) {
			throw new RuntimeException("Invalid role -> " + role);
		}
		if (!role.equals("EEE.DecisionTaker.DECV.AUSER")) {
			throw new RuntimeException("Invalid role -> " + role);
		}
		
		// from install / manager to manager role
		role = NameConverter.getManagerQRoleForManagerGroup("DEMO", "buser");
		if (!Naming.validateManagerQRole(role) ) {
			throw new RuntimeException("Invalid role -> " + role);
		}
		if (!role.equals("EEE.DecisionTaker.DEMO.BUSER")) {
			throw new RuntimeException("Invalid role -> " + role);
		}
		
		// from group dt group to gdt role
		role = NameConverter.getGroupQRoleForManagerQGroup("EEE_DEMO_DecisionTakerGroup");
		if (!Naming.validateGroupQRole(role)) {
			throw new RuntimeException("Invalid role -> " + role);
		}
		if (!role.equals("EEE.GroupDecisionTaker.DEMO")) {
			throw new RuntimeException("Invalid role -> " + role);
		}
		
		// from install name to gdt role
		role = NameConverter.getGroupQRoleForManagerGroup("DEMO");
		if (!Naming.validateGroupQRole(role)) {
			throw new RuntimeException("Invalid role -> " + role);
		}
		if (!role.equals("EEE.GroupDecisionTaker.DEMO")) {
			throw new RuntimeException("Invalid role -> " + role);
		}
		
		String loginName = "[main]";
		// Return values are ignored, so only an exception stops main here; this name ends in
		// "BusinessAdministrator" rather than "BusinessAdminGroup", so no pattern maps it to a
		// role.
		createUserGroupRelation(loginName, "EEE_DECV_BusinessAdministrator", "auser");
		createUserGroupRelation(loginName, "EEE_DECV_ResolverGroup_IT", "auser");
		// Maps to the role "EEE.DecisionTaker.DECV.BUSER" when the group exists; the next line
		// maps to "EEE.GroupDecisionTaker.DECV".
		createUserGroupRelation(loginName, "EEE_DECV_DecisionTakerGroup_BUSER", "auser");
		createUserGroupRelation(loginName, "EEE_DECV_DecisionTakerGroup", "auser");
		
		logger.debug("checking names ..");
		// Expects "IT", taken from the optional resolver group of the resolver pattern.
		String resolver = Naming.getResolverNameFromResolverQGroup("EEE_DECV_ResolverGroup_IT");
		if (resolver != null && resolver.equals("IT")) {
			logger.debug("all tests passed.");
		}
		else {
			throw new RuntimeException("Invalid resolver -> " + resolver);
		}
		
	}
	
}
