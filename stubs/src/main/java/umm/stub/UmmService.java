/*
 * Stand-in for the UMM (user management) service: one RRiBbit listener method for each service
 * hint the client dispatches, every one taking the requester and application id first. It keeps
 * an in-memory directory, seeded from umm-seed.json, that the calls read and change. User ids are
 * compared without case and kept upper case.
 */
package umm.stub;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.rribbit.Listener;

public class UmmService {

    /** The directory and UMM state, as read from the seed file. */
    public static class State {
        public Map<String, Map<String, String>> users = new LinkedHashMap<>();
        public Set<String> ummUsers = new LinkedHashSet<>();
        public Map<String, Set<String>> groups = new LinkedHashMap<>();
        public Map<String, Set<String>> roles = new LinkedHashMap<>();
        public List<Map<String, String>> properties = new ArrayList<>();
        public Map<String, Map<String, String>> attributes = new LinkedHashMap<>();
        public Map<String, Set<String>> businessRoles = new LinkedHashMap<>();
        public Map<String, Set<String>> ous = new LinkedHashMap<>();
        public Map<String, Set<String>> ouSuperUsers = new LinkedHashMap<>();
        public Map<String, List<String>> tasks = new LinkedHashMap<>();
    }

    /** Search keys of queryOpssUm and searchUsers, and the directory attributes they match. */
    private static final Map<String, String> SEARCH_KEYS = new LinkedHashMap<>();
    static {
        SEARCH_KEYS.put("uid", "USER_ID");
        SEARCH_KEYS.put("firstName", "FIRST_NAME");
        SEARCH_KEYS.put("lastName", "LAST_NAME");
        SEARCH_KEYS.put("email", "BUSINESS_EMAIL");
    }

    private final State state;

    public UmmService(InputStream seed) throws IOException {
        state = new ObjectMapper().registerModule(new SimpleModule().addAbstractTypeMapping(Set.class, LinkedHashSet.class))
            .readValue(seed, State.class);
    }

    private static String id(Object user) {
        return user == null ? null : user.toString().trim().toUpperCase();
    }

    private static Set<String> ids(Collection<?> users) {
        Set<String> result = new LinkedHashSet<>();
        if (users != null)
            for (Object user : users)
                result.add(id(user));
        return result;
    }

    private static Set<String> members(Map<String, Set<String>> map, String name) {
        return map.getOrDefault(name, Collections.<String>emptySet());
    }

    /** Adds the users to, or removes them from, the named entry; false if there is none. */
    private static boolean change(Map<String, Set<String>> map, String name, Collection<?> users, boolean add) {
        Set<String> members = map.get(name);
        if (members == null)
            return false;
        if (add)
            members.addAll(ids(users));
        else
            members.removeAll(ids(users));
        return true;
    }

    /** Whether the value matches the pattern, where * stands for any text, without case. */
    private static boolean matches(String pattern, String value) {
        List<String> parts = new ArrayList<>();
        for (String part : pattern.split("\\*", -1))
            parts.add(Pattern.quote(part));
        return value != null && Pattern.compile(String.join(".*", parts), Pattern.CASE_INSENSITIVE).matcher(value).matches();
    }

    private static List<String> namesContaining(Map<String, ? extends Collection<String>> map, String user) {
        List<String> result = new ArrayList<>();
        for (Map.Entry<String, ? extends Collection<String>> entry : map.entrySet())
            if (entry.getValue().contains(id(user)))
                result.add(entry.getKey());
        return result;
    }

    private Map<String, String> attributesOf(String user) {
        return state.attributes.getOrDefault(id(user), Collections.<String, String>emptyMap());
    }

    private List<Map<String, String>> directoryMatching(Map<String, String> patterns) {
        List<Map<String, String>> result = new ArrayList<>();
        for (Map<String, String> user : state.users.values()) {
            boolean all = true;
            for (Map.Entry<String, String> pattern : patterns.entrySet())
                all &= matches(pattern.getValue(), user.get(SEARCH_KEYS.get(pattern.getKey())));
            if (all)
                result.add(user);
        }
        return result;
    }

    // groups

    @Listener(hint = "doGroupExist_v1.0")
    public synchronized Boolean doGroupExist(String requester, String applicationId, String group) {
        return state.groups.containsKey(group);
    }

    @Listener(hint = "createGroup_v1.0")
    public synchronized Boolean createGroup(String requester, String applicationId, String group, String description) {
        return state.groups.putIfAbsent(group, new LinkedHashSet<>()) == null;
    }

    @Listener(hint = "addUsersToGroup_v1.0")
    public synchronized Boolean addUsersToGroup(String requester, String applicationId, List<Map<String, String>> groupUsers) {
        boolean result = true;
        for (Map<String, String> groupUser : groupUsers) {
            result &= change(state.groups, groupUser.get("GROUP_ID"), Arrays.asList(groupUser.get("USER_ID")), true);
        }
        return result;
    }

    @Listener(hint = "removeUsersFromGroup_v1.0")
    public synchronized Boolean removeUsersFromGroup(String requester, String applicationId, List<Map<String, String>> groupUsers) {
        boolean result = true;
        for (Map<String, String> groupUser : groupUsers) {
            result &= change(state.groups, groupUser.get("GROUP_ID"), Arrays.asList(groupUser.get("USER_ID")), false);
        }
        return result;
    }

    @Listener(hint = "getUsersFromGroup_v1.0")
    public synchronized List<String> getUsersFromGroup(String requester, String applicationId, String group) {
        return new ArrayList<>(members(state.groups, group));
    }

    @Listener(hint = "isUserInGroup_v1.0")
    public synchronized Boolean isUserInGroup(String requester, String applicationId, String group, String user) {
        return members(state.groups, group).contains(id(user));
    }

    @Listener(hint = "getUserGroups_v1.0")
    public synchronized Map<Long, String> getUserGroups(String requester, String applicationId, String user) {
        Map<Long, String> result = new LinkedHashMap<>();
        long groupId = 0;
        for (Map.Entry<String, Set<String>> group : state.groups.entrySet()) {
            groupId++;
            if (group.getValue().contains(id(user)))
                result.put(groupId, group.getKey());
        }
        return result;
    }

    // UMM users and the directory

    @Listener(hint = "createUsers_v1.0")
    public synchronized Boolean createUsers(String requester, String applicationId, List<String> users) {
        state.ummUsers.addAll(ids(users));
        return true;
    }

    @Listener(hint = "isUserInUmm_v1.0")
    public synchronized Boolean isUserInUmm(String requester, String applicationId, String user) {
        return state.ummUsers.contains(id(user));
    }

    @Listener(hint = "ummCheckUser_v1.0")
    public synchronized Boolean ummCheckUser(String requester, String applicationId, String user) {
        return state.users.containsKey(id(user));
    }

    @Listener(hint = "queryOpssUm_v1.0")
    public synchronized List<String> queryOpssUm(String requester, String applicationId, Map<String, String> patterns) {
        List<String> result = new ArrayList<>();
        for (Map<String, String> user : directoryMatching(patterns))
            result.add(user.get("USER_ID"));
        return result;
    }

    @Listener(hint = "searchUsers_v1.0")
    public synchronized List<Map<String, String>> searchUsers(String requester, String applicationId, Map<String, String> patterns) {
        List<Map<String, String>> result = new ArrayList<>();
        for (Map<String, String> user : directoryMatching(patterns)) {
            Map<String, String> found = new LinkedHashMap<>();
            found.put("uid", user.get("USER_ID"));
            found.put("displayName", user.get("DISPLAY_NAME"));
            found.put("firstName", user.get("FIRST_NAME"));
            found.put("lastName", user.get("LAST_NAME"));
            found.put("email", user.get("BUSINESS_EMAIL"));
            found.put("description", user.get("TITLE"));
            result.add(found);
        }
        return result;
    }

    @Listener(hint = "getUserSpecificDetailsUm_v1.0")
    public synchronized Map<String, Map<String, String>> getUserSpecificDetailsUm(String requester, String applicationId,
                                                                                  List<String> users, List<String> attributes) {
        Map<String, Map<String, String>> result = new LinkedHashMap<>();
        for (String user : users) {
            Map<String, String> entry = state.users.get(id(user));
            if (entry == null)
                continue;
            Map<String, String> details = new LinkedHashMap<>();
            for (String attribute : attributes)
                if (entry.containsKey(attribute))
                    details.put(attribute, entry.get(attribute));
            result.put(user, details);
        }
        return result;
    }

    @Listener(hint = "getInfoForUser_v1.0")
    public synchronized Map<String, String> getInfoForUser(String requester, String applicationId, String user) {
        Map<String, String> entry = state.users.get(id(user));
        return entry == null ? null : new LinkedHashMap<>(entry);
    }

    // application roles

    @Listener(hint = "createAppRoleUm_v1.0")
    public synchronized Boolean createAppRoleUm(String requester, String applicationId, String role) {
        return state.roles.putIfAbsent(role, new LinkedHashSet<>()) == null;
    }

    @Listener(hint = "isAppRoleExistingUm_v1.0")
    public synchronized Boolean isAppRoleExistingUm(String requester, String applicationId, String role) {
        return state.roles.containsKey(role);
    }

    @Listener(hint = "isUserInAppRoleUm_v1.0")
    public synchronized Boolean isUserInAppRoleUm(String requester, String applicationId, String user, String role) {
        return members(state.roles, role).contains(id(user));
    }

    @Listener(hint = "addUsersToAppRoleUm_v1.0")
    public synchronized Boolean addUsersToAppRoleUm(String requester, String applicationId, String role, List<String> users) {
        return change(state.roles, role, users, true);
    }

    @Listener(hint = "removeUsersFromAppRoleUm_v1.0")
    public synchronized Boolean removeUsersFromAppRoleUm(String requester, String applicationId, String role, List<String> users) {
        return change(state.roles, role, users, false);
    }

    @Listener(hint = "getUsersInAppRoleUm_v1.0")
    public synchronized List<String> getUsersInAppRoleUm(String requester, String applicationId, String role) {
        return new ArrayList<>(members(state.roles, role));
    }

    @Listener(hint = "getUserAppRolesUm_v1.0")
    public synchronized List<String> getUserAppRolesUm(String requester, String applicationId, String user) {
        return namesContaining(state.roles, user);
    }

    // user properties

    @Listener(hint = "getPropertiesForUser_v1.0")
    public synchronized List<Map<String, String>> getPropertiesForUser(String requester, String applicationId, String user) {
        List<Map<String, String>> result = new ArrayList<>();
        for (Map<String, String> property : state.properties)
            if (id(user).equals(property.get("userId")))
                result.add(new LinkedHashMap<>(property));
        return result;
    }

    @Listener(hint = "addUserProperties_v1.0")
    public synchronized Boolean addUserProperties(String requester, String applicationId, List<Map<String, String>> properties) {
        for (Map<String, String> property : properties) {
            Map<String, String> added = new LinkedHashMap<>(property);
            added.put("userId", id(property.get("userId")));
            added.putIfAbsent("propertyId", String.valueOf(state.properties.size() + 1));
            state.properties.add(added);
        }
        return true;
    }

    @Listener(hint = "getUserHasPropertyByLabelAndValue_v1.0")
    public synchronized Boolean getUserHasPropertyByLabelAndValue(String requester, String applicationId, String user,
                                                                  String label, String value) {
        for (Map<String, String> property : getPropertiesForUser(requester, applicationId, user))
            if (label.equals(property.get("label")) && value.equals(property.get("value")))
                return true;
        return false;
    }

    // application attributes and business roles

    @Listener(hint = "getAttributesForUser_v1.0")
    public synchronized List<Map<String, String>> getAttributesForUser(String requester, String applicationId, String user) {
        List<Map<String, String>> result = new ArrayList<>();
        for (Map.Entry<String, String> attribute : attributesOf(user).entrySet()) {
            Map<String, String> entry = new LinkedHashMap<>();
            entry.put("label", attribute.getKey());
            entry.put("value", attribute.getValue());
            result.add(entry);
        }
        return result;
    }

    @Listener(hint = "getBusinessRolesForUser_v1.0")
    public synchronized List<Map<String, String>> getBusinessRolesForUser(String requester, String applicationId, String user) {
        List<Map<String, String>> result = new ArrayList<>();
        for (String role : namesContaining(state.businessRoles, user)) {
            Map<String, String> entry = new LinkedHashMap<>();
            entry.put("name", role);
            entry.putAll(attributesOf(user));
            result.add(entry);
        }
        return result;
    }

    @Listener(hint = "getApplicationAttributeValues_v1.0")
    public synchronized List<String> getApplicationAttributeValues(String requester, String applicationId, String attribute) {
        Set<String> result = new LinkedHashSet<>();
        for (Map<String, String> attributes : state.attributes.values())
            if (attributes.containsKey(attribute))
                result.add(attributes.get(attribute));
        return new ArrayList<>(result);
    }

    private List<String> holdersMatching(String businessRole, Map<String, String> attributes) {
        List<String> result = new ArrayList<>();
        for (String user : members(state.businessRoles, businessRole))
            if (attributesOf(user).entrySet().containsAll(attributes.entrySet()))
                result.add(user);
        return result;
    }

    @Listener(hint = "getUsersByRoleAndAttributes_v1.0")
    public synchronized List<String[]> getUsersByRoleAndAttributes(String requester, String applicationId, String businessRole,
                                                                   Map<String, String> attributes) {
        List<String[]> result = new ArrayList<>();
        for (String user : holdersMatching(businessRole, attributes)) {
            Map<String, String> entry = state.users.get(user);
            result.add(new String[] { user, entry == null ? null : entry.get("COMPANY_MANAGER") });
        }
        return result;
    }

    @Listener(hint = "getUsersInfoByRoleAndAttributes_v1.0")
    public synchronized List<Map<String, String>> getUsersInfoByRoleAndAttributes(String requester, String applicationId,
                                                                                  String businessRole, Map<String, String> attributes) {
        List<Map<String, String>> result = new ArrayList<>();
        for (String user : holdersMatching(businessRole, attributes))
            if (state.users.containsKey(user))
                result.add(new LinkedHashMap<>(state.users.get(user)));
        return result;
    }

    // organizational units

    @Listener(hint = "getUsersFromOUUm_v1.0")
    public synchronized List<String> getUsersFromOUUm(String requester, String applicationId, String ou) {
        return new ArrayList<>(members(state.ous, ou));
    }

    @Listener(hint = "getUserOuUm_v1.0")
    public synchronized List<String> getUserOuUm(String requester, String applicationId, String user) {
        return namesContaining(state.ous, user);
    }

    @Listener(hint = "getOUsFilterByName_v1.0")
    public synchronized List<String> getOUsFilterByName(String requester, String applicationId, String pattern) {
        List<String> result = new ArrayList<>();
        for (String ou : state.ous.keySet())
            if (matches(pattern, ou))
                result.add(ou);
        return result;
    }

    @Listener(hint = "createOUUm_v1.0")
    public synchronized Boolean createOUUm(String requester, String applicationId, String ou, List<String> defaultMembers) {
        return state.ous.putIfAbsent(ou, ids(defaultMembers)) == null;
    }

    @Listener(hint = "addUsersToOUUm_v1.0")
    public synchronized Boolean addUsersToOUUm(String requester, String applicationId, List<String> users, String ou) {
        return change(state.ous, ou, users, true);
    }

    @Listener(hint = "isUserInOUUm_v1.0")
    public synchronized Boolean isUserInOUUm(String requester, String applicationId, String user, String ou) {
        return members(state.ous, ou).contains(id(user));
    }

    @Listener(hint = "getSuperUsersFromOU_v1.0")
    public synchronized List<String> getSuperUsersFromOU(String requester, String applicationId, String ou) {
        return new ArrayList<>(members(state.ouSuperUsers, ou));
    }

    // tasks

    @Listener(hint = "reassignTask_v1.0")
    public synchronized Boolean reassignTask(String requester, String applicationId, String taskId, String users) {
        if (!state.tasks.containsKey(taskId))
            return false;
        state.tasks.put(taskId, new ArrayList<>(ids(Arrays.asList(users.split(",")))));
        return true;
    }

    @Listener(hint = "getAsigneeUsersOnTask_v1.0")
    public synchronized List<String> getAsigneeUsersOnTask(String requester, String applicationId, String taskId) {
        return new ArrayList<>(state.tasks.getOrDefault(taskId, new ArrayList<>()));
    }
}
