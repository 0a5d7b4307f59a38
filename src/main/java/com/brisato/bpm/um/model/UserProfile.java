package com.brisato.bpm.um.model;

import java.util.List;

/**
 * A user's profile: the user record, its application properties and its
 * organizational units.
 * 
 */
public class UserProfile {
  private UserEapp userData;
  private List<Property> properties;
  private List<String> ous;

  public UserEapp getUserData() {
    return userData;
  }

  public void setUserData(UserEapp userData) {
    this.userData = userData;
  }

  public List<Property> getProperties() {
    return properties;
  }

  public void setProperties(List<Property> properties) {
    this.properties = properties;
  }

  public List<String> getOus() {
    return ous;
  }

  public void setOus(List<String> ous) {
    this.ous = ous;
  }
}
