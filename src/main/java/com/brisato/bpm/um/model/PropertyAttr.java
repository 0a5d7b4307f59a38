/*
 * Key names used to read a user property's user, application, id, label and value from an
 * attribute map.
 */
package com.brisato.bpm.um.model;

/**
 * User property attribute names.
 * 
 */
public class PropertyAttr {
  public static String USER_ID = "userId";
  public static String APPLICATION_ID = "appId";
  public static String PROPERTY_ID = "propertyId";
  public static String PROPERTY_LABEL = "label";
  public static String PROPERTY_VALUE = "value";
}
