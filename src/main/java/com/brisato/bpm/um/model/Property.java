/*
 * Holds one property of one user for one application as five values set by the constructor; the
 * class has only getters, so an instance keeps these values once built.
 */
package com.brisato.bpm.um.model;

import java.math.BigDecimal;

/**
 * A user application property, with the values named by
 * <code>PropertyAttr</code>.
 * 
 */
public class Property {
  private String userId;
  /**
   * Both identifiers are BigDecimal objects, so they can be null.
   */
  private BigDecimal appId;
  private BigDecimal propertyId;
  private String label;
  private String value;

  /**
   * No argument is checked; nulls are stored as passed.
   */
  public Property(String userId, BigDecimal appId, BigDecimal propertyId,
      String label, String value) {
    this.userId = userId;
    this.appId = appId;
    this.propertyId = propertyId;
    this.label = label;
    this.value = value;
  }

  public String getUserId() {
    return userId;
  }

  public BigDecimal getAppId() {
    return appId;
  }

  public BigDecimal getPropertyId() {
    return propertyId;
  }

  public String getLabel() {
    return label;
  }

  public String getValue() {
    return value;
  }
}
