/*
 * Attribute names under which TypeFactory reads user values from a directory attribute map when it
 * builds User and UserEapp objects.
 */
package com.brisato.bpm.um.model;

/**
 * List of user attributes names.
 * 
 */
public class UserAttr {
  /**
   * TypeFactory upper-cases this value for a User's id and lower-cases it for a UserEapp uid.
   */
  public static String GDDB_ID = "USER_ID";
  public static String FIRST_NAME = "FIRST_NAME";
  public static String LAST_NAME = "LAST_NAME";
  public static String DISPLAY_NAME = "DISPLAY_NAME";
  public static String EMAIL = "BUSINESS_EMAIL";
  public static String POSITION_CODE = "";
  public static String POSITION_DESC = "";
  /**
   * Read into the user's position description.
   */
  public static String TITLE = "TITLE";
  public static String ACADEMIC_PRE_TITLE = "";
  public static String ACADEMIC_POST_TITLE = "";
  /**
   * Parsed as a long, and a missing or non-numeric value gives zero.
   */
  public static String PERSONNEL_NUMBER = "HR_PERSON_ID";
  public static String PHONE_NUMBER = "BUSINESS_PHONE";
  public static String MOBILE_NUMBER = "";
  /**
   * Outside the embedded LDAP path, a missing country is filled from the first two letters of a
   * site code longer than two characters.
   */
  public static String COUNTRY = "BUSINESS_COUNTRY";
  public static String LOCATION = "BUSINESS_CITY";
  public static String DIVISION = "DEPARTMENT";
  public static String SITE = "SITE_CODE";
  public static String BFO = "";
  public static String GROUP = "";
  public static String SUBGROUP = "";
  public static String OU_CODE = "";
  public static String OU_DESC = "";
  public static String PERSONNEL_SUBAREA = "";
  public static String COMPANY_CODE = "";
  public static String CONTRACT_END_DATE = "";
  /**
   * The value may be a distinguished name, and TypeFactory keeps only the text after CN= up to the
   * next comma.
   */
  public static String CO_GDDB_ID = "COMPANY_MANAGER";
  public static String CO_FIRST_NAME = "";
  public static String CO_LAST_NAME = "";
  public static String CO_EMAIL = "";
  public static String OP_GDDB_ID = "OPERATIONAL_MANAGER";
  public static String OP_FIRST_NAME = "";
  public static String OP_LAST_NAME = "";
  public static String OP_EMAIL = "";
}
