package com.brisato.bpm.um.model.factory;

import com.brisato.bpm.um.model.Property;
import com.brisato.bpm.um.model.PropertyAttr;
import com.brisato.bpm.um.model.User;
import com.brisato.bpm.um.model.UserAttr;
import com.brisato.bpm.um.model.UserEapp;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Entity factory
 * 
 */
public class TypeFactory {

  static Logger logger = LoggerFactory.getLogger(TypeFactory.class);

  protected static String EMPTY_STRING_VALUE = "";
  protected static String STR_ZERO = "0";

  /**
   * Built once when the class loads, so later changes to UserAttr fields do not reach this list.
   * Arrays.asList gives a fixed-size list: set works, but add and remove throw.
   */
  public final static List<String> USER_BASIC_ATTRS = Arrays.asList(
      UserAttr.GDDB_ID, UserAttr.FIRST_NAME, UserAttr.LAST_NAME,
      UserAttr.DISPLAY_NAME, UserAttr.EMAIL, UserAttr.TITLE,
      UserAttr.PERSONNEL_NUMBER, UserAttr.PHONE_NUMBER, UserAttr.COUNTRY,
      UserAttr.LOCATION, UserAttr.DIVISION, UserAttr.SITE, UserAttr.CO_GDDB_ID,
      UserAttr.OP_GDDB_ID);

  /**
   * Create a non persistent <tt>User</tt> entity and initialize it with the map
   * values.
   * 
   * @param map
   *          The label - value map used to initialize the user.
   * @param isEmbeddedLDAP
   *          Whether the values come from the embedded LDAP.
   * @return
   */
  public static User createUserFromMap(Map<String, String> map, boolean isEmbeddedLDAP) {
    // Every field is read from the map first. The branch below then overwrites personnel number,
    // employee id and company manager, so it must stay after these reads.
    logger.trace("createUserFromMap -> " + map);
    User u = new User();
    u.setFirstName(getString(map, UserAttr.FIRST_NAME));
    u.setLastName(getString(map, UserAttr.LAST_NAME));
    u.setPositionCode(getString(map, UserAttr.POSITION_CODE));
    u.setPositionDesc(getString(map, UserAttr.TITLE));
    u.setAcademicPreTitle(getString(map, UserAttr.ACADEMIC_PRE_TITLE));
    u.setAcademicPostTitle(getString(map, UserAttr.ACADEMIC_POST_TITLE));
    u.setPersonnelNumber(getBigDecimal(map, UserAttr.PERSONNEL_NUMBER));
    // The id, site, country and manager ids are upper-cased. Other strings keep the case they had
    // in the map.
    u.setGddbId(getString(map, UserAttr.GDDB_ID, true));
    u.setPhoneNumber(getString(map, UserAttr.PHONE_NUMBER));
    u.setMobileNumber(getString(map, UserAttr.MOBILE_NUMBER));
    u.setWorkAddrSite(getString(map, UserAttr.SITE, true));
    u.setWorkAddrLocation(getString(map, UserAttr.LOCATION));
    u.setWorkAddrBizunit(getString(map, UserAttr.DIVISION));
    u.setWorkAddrBfo(getString(map, UserAttr.BFO));
    u.setWorkAddrCountry(getString(map, UserAttr.COUNTRY, true));
    String email = getString(map, UserAttr.EMAIL);
    logger.trace("createUserFromMap email -> " + email);
    u.setEmail(email);
    u.setEmployeeGroup(getString(map, UserAttr.GROUP));
    u.setEmployeeSubgroup(getString(map, UserAttr.SUBGROUP));
    u.setOuCode(getString(map, UserAttr.OU_CODE));
    u.setOuDesc(getString(map, UserAttr.OU_DESC));
    u.setPersonnelSubarea(getString(map, UserAttr.PERSONNEL_SUBAREA));
    u.setCompanyCode(getString(map, UserAttr.COMPANY_CODE));
    u.setContractEndDate(getDateValue(map, UserAttr.CONTRACT_END_DATE));
    u.setCoManagerGddbId(getString(map, UserAttr.CO_GDDB_ID, true));
    u.setCoManagerFirstName(getString(map, UserAttr.CO_FIRST_NAME));
    u.setCoManagerLastName(getString(map, UserAttr.CO_LAST_NAME));
    u.setCoManagerEmail(getString(map, UserAttr.CO_EMAIL));
    u.setOpManagerGddbId(getString(map, UserAttr.OP_GDDB_ID, true));
    u.setOpManagerFirstName(getString(map, UserAttr.OP_FIRST_NAME));
    u.setOpManagerLastName(getString(map, UserAttr.OP_LAST_NAME));
    u.setOpManagerEmail(getString(map, UserAttr.OP_EMAIL));
    // The personnel number comes from the id's hash, so the map must contain USER_ID. For example,
    // id "AB" hashes to 2081, giving personnel number 2081 and employee id "2081". Different ids
    // can share a number.
    if (isEmbeddedLDAP) {
      // Embedded LDAP has no personnel numbers, derive one from the id
      Integer abs = Math.abs(u.getGddbId().hashCode());
      u.setPersonnelNumber(BigDecimal.valueOf(abs));
      u.setEmployeeId(abs.toString());
      logger.trace("createUserFromMap setting Personnel Number to -> " + abs.toString());
      // In this branch each user is its own company manager.
      u.setCoManagerGddbId(u.getGddbId());
      logger.trace("createUserFromMap setting company manager gddb to -> " + u.getCoManagerGddbId());

      // The comparison ignores case. The site read from the map is overwritten.
      if (u.getGddbId().equalsIgnoreCase("tuser")) {
        u.setWorkAddrSite("ESBN");
        logger.trace("createUserFromMap setting site to -> " + u.getWorkAddrSite());
      }

      // These fixed values replace the hash-derived number and the self-manager set above, so this
      // block must stay after them.
      if (u.getGddbId().equalsIgnoreCase("SAMPLEU1")) {
        BigDecimal uid = BigDecimal.valueOf(1000028);
        u.setPersonnelNumber(uid);
        u.setEmployeeId(uid.toPlainString());
        u.setCoManagerGddbId("SAMPLAL1");
        u.setCoManagerFirstName("Alex");
        u.setCoManagerLastName("Sample");
        u.setCoManagerEmail("ALEX.SAMPLE@CORP.EXAMPLE");
      }
    } else {
      // The manager is read again without upper-casing and reduced to its CN part. For example,
      // "CN=ABC,OU=X" gives "ABC". This replaces the upper-cased value set earlier.
      String manager = getString(map, UserAttr.CO_GDDB_ID);
      logger.debug("correcting manager -> " + manager);
      manager = getManagerGddbId(manager);
      logger.debug("corrected to -> " + manager);
      u.setCoManagerGddbId(manager);
      // getBigDecimal never returns null, so a missing or invalid personnel number gives employee
      // id "0".
      u.setEmployeeId(u.getPersonnelNumber().toPlainString());

      // Applies only when no country was read and the site has at least three characters. For
      // example, site "ABCD" gives country "AB".
      if (u.getWorkAddrCountry() == null && u.getWorkAddrSite() != null && u.getWorkAddrSite().length() > 2) {
        u.setWorkAddrCountry(u.getWorkAddrSite().substring(0, 2));
      }
    }

    return u;
  }

  /**
   * Gets the value of the key as a {@link String}. If the value is a list, its
   * first element is used.
   * 
   * @param attrMap
   *          Map to obtain value from.
   * @param key
   *          The key whose associated value is returned.
   * @return A {@link String} object, or <tt>null</tt> if the key is missing.
   */
  public static String getString(Map<String, String> attrMap, String key) {
    return TypeFactory.getString(attrMap, key, false);
  }

  /**
   * Gets the value of the key as a {@link String}. If the value is a list, its
   * first element is used, or an empty string if the list is empty.
   * 
   * @param map
   *          Map to obtain value from.
   * @param key
   *          The key whose associated value is returned.
   * @param toUpperCase
   *          Whether the value is converted to upper case.
   * @return A {@link String} object, or <tt>null</tt> if the key is missing.
   */
  public static String getString(Map<String, String> map, String key, boolean toUpperCase) {
    // Values may be lists at run time even though the map is typed String to String. A list yields
    // its first element, and an empty list yields "". Any other value is converted with toString.
    Object v = map.get(key);
    if (v instanceof List<?>) {
      v = (((List) v).size() > 0) ? ((List) v).get(0) : EMPTY_STRING_VALUE;
    }
    if (v != null) {
      v = (toUpperCase) ? v.toString().toUpperCase() : v.toString();
    }
    logger.trace("getMapValue(" + key + ") -> " + v);
    return v == null ? null : (String) v;
  }

  /**
   * Gets the value of the key as a {@link BigDecimal}. If the key is missing or
   * the value is not a valid number, returns zero.
   * 
   * @param attrMap
   *          Map to obtain value from.
   * @param key
   *          The key whose associated value is returned.
   * @return A {@link BigDecimal} object.
   */
  public static BigDecimal getBigDecimal(Map<String, String> attrMap, String key) {

    // A list uses its first element. An empty list, a missing key and a non-numeric value all give
    // 0. Only a non-numeric value prints a stack trace. A decimal such as "12.5", or a value
    // outside the long range, also gives 0.
    Object v = attrMap.get(key);
    if (v instanceof List<?>) {
      v = (((List) v).size() > 0) ? ((List<String>) v).get(0) : STR_ZERO;
    }

    long parsedValue = 0L;
    try {
      parsedValue = v != null ? Long.parseLong(v.toString()) : 0L;
    } catch (NumberFormatException nfe) {
      nfe.printStackTrace();
    }
    return BigDecimal.valueOf(parsedValue);
  }

  /**
   * Gets the value of the key as a {@link XMLGregorianCalendar}. If the key is
   * missing or the value cannot be parsed, returns <tt>null</tt>.
   * 
   * @param map
   *          Map to obtain value from.
   * @param key
   *          The key whose associated value is returned.
   * @return A {@link XMLGregorianCalendar} object.
   */
  private static XMLGregorianCalendar getDateValue(Map<String, String> map, String key) {
    String dateAsString = TypeFactory.getString(map, key);
    // A missing key gives null without logging. An unparsable value prints a stack trace and also
    // gives null.
    if (dateAsString != null) {
      try {
        // The pattern requires milliseconds and an ISO 8601 zone designator, so a value without
        // milliseconds is rejected. SimpleDateFormat is not thread-safe, which is why one is
        // created per call.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX");
        Date date = format.parse(dateAsString);
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        // The calendar takes the JVM default time zone, so the offset in the result depends on
        // where the code runs.
        XMLGregorianCalendar xmlDate = DatatypeFactory.newInstance().newXMLGregorianCalendar(calendar);
        logger.trace("xmlDate -> " + xmlDate);
        return xmlDate;
      } catch (Exception e) {
        e.printStackTrace();
      }

    }
    return null;
  }

  /**
   * Checks CN extraction with CN first, in the middle and last, and with and without brackets.
   * Each case prints the CN value alone.
   */
  public static void main(String[] args) {
    String manager = "[CN=SAMPLEMG3,OU=Users,OU=PH,OU=CHBS,DC=EU,DC=corp,DC=example]";
    manager = getManagerGddbId(manager);
    System.out.println(manager);

    manager = "[OU=Users,CN=SAMPLEMG3,OU=PH,OU=CHBS,DC=EU,DC=corp,DC=example]";
    manager = getManagerGddbId(manager);
    System.out.println(manager);

    manager = "[OU=Users,OU=PH,OU=CHBS,DC=EU,DC=corp,DC=example,CN=SAMPLEMG3]";
    manager = getManagerGddbId(manager);
    System.out.println(manager);

    manager = "CN=SAMPLEMG3,OU=Users,OU=PH,OU=CHBS,DC=EU,DC=corp,DC=example";
    manager = getManagerGddbId(manager);
    System.out.println(manager);
  }

  /**
   * Extracts the CN value from a manager distinguished name.
   */
  private static String getManagerGddbId(String manager) {
    String result = manager;
    // Takes the text after the first "CN=" up to the next comma. If no comma follows, only "]" is
    // removed. The match is case-sensitive, so "cn=" is not found. Input without "CN=", and null,
    // come back unchanged.
    if (manager != null && result.indexOf("CN=") > -1) {
      result = result.substring(result.indexOf("CN=") + 3);
      result = result.indexOf(",") > 0 ? result.substring(0, result.indexOf(","))
          : result.replace("]", "");
    }
    return result;
  }

  /**
   * Create a non persistent <tt>Property</tt> entity and initialize it with the
   * map values.
   * 
   * @param map
   *          The label - value map used to initialize the property.
   * @return A {@link Property} entity.
   */
  public static Property createPropertyFromMap(Map<String, String> map) {
    logger.trace("createPropertyFromMap -> " + map);
    // Application and property ids go through getBigDecimal, so missing or non-numeric ids become
    // 0. Missing strings stay null.
    Property p = new Property(getString(map, PropertyAttr.USER_ID),
        getBigDecimal(map, PropertyAttr.APPLICATION_ID),
        getBigDecimal(map, PropertyAttr.PROPERTY_ID),
        getString(map, PropertyAttr.PROPERTY_LABEL),
        getString(map, PropertyAttr.PROPERTY_VALUE));
    return p;
  }

  /**
   * Create a non persistent <tt>UserEapp</tt> entity and initialize it with
   * the map values.
   * 
   * @param map
   *          The label - value map used to initialize the user.
   * @return
   */
  public static UserEapp createUserEappFromMap(Map<String, String> map) {
    logger.trace("createUserEappFromMap -> " + map);
    final UserEapp user = new UserEapp();
    // The map must contain USER_ID, because toLowerCase fails on null. The uid is lower-cased
    // here, while createUserFromMap upper-cases the same key.
    user.setUid(getString(map, UserAttr.GDDB_ID, false).toLowerCase());
    user.setDisplayName(getString(map, UserAttr.DISPLAY_NAME, false));
    user.setFirstName(getString(map, UserAttr.FIRST_NAME, false));
    user.setLastName(getString(map, UserAttr.LAST_NAME, false));
    user.setCountry(getString(map, UserAttr.COUNTRY, false));
    user.setMail(getString(map, UserAttr.EMAIL, false));
    user.setTelephone(getString(map, UserAttr.PHONE_NUMBER, false));
    user.setMobile(getString(map, UserAttr.MOBILE_NUMBER, false));
    user.setDepartment(getString(map, UserAttr.DIVISION, false));
    user.setLocation(getString(map, UserAttr.LOCATION, false));
    user.setDescription(getString(map, UserAttr.OU_DESC, false));
    return user;
  }

  /**
   * Resolving what is the manager regardless of whether the co or op manger comes
   * back.
   * 
   * @param map
   *          The label - value map used to initialize the user.
   * @return
   */
  public static String getUserManagerFromMap(Map<String, String> map) {
    // The company manager wins. The operational manager is used only when the company manager is
    // missing or empty.
    String manager = getString(map, UserAttr.CO_GDDB_ID, false);

    if (manager == null || manager.length() == 0) {
      manager = getString(map, UserAttr.OP_GDDB_ID, false);
    }

    // Returns the CN lower-cased, so "CN=ABC,OU=X" gives "abc". Returns "" when neither manager is
    // present.
    return manager != null ? getManagerGddbId(manager).toLowerCase() : "";
  }

  /**
   * Create a non persistent <tt>UserEapp</tt> entity and initialize it with
   * the map values of a search result. The attribute names are hardcoded in this
   * implementation.
   * 
   * @param map
   *          The label - value map used to initialize the user.
   * @return
   */
  public static UserEapp createUserEappFromSearchMap(Map<String, String> map) {
    logger.trace("createUserEappFromSearchMap -> " + map);
    final UserEapp user = new UserEapp();
    // Uses literal search keys rather than UserAttr. The map must contain "uid", because
    // toLowerCase fails on null.
    user.setUid(getString(map, "uid", false).toLowerCase());
    user.setDisplayName(getString(map, "displayName", false));
    user.setFirstName(getString(map, "firstName", false));
    user.setLastName(getString(map, "lastName", false));
    user.setMail(getString(map, "email", false));
    user.setDescription(getString(map, "description", false));
    return user;
  }

}
