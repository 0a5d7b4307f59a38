/*
 * Builds an address entity by setting the inherited uid, display name and email fields.
 */
package com.brisato.bpm.um.model;

import com.brisato.bpm.um.model.types.AddressType;

/**
 * User address entity.
 * 
 */
public class Address extends AddressType {

  public Address(String uid, String displayName, String email) {
    setUid(uid);
    setDisplayName(displayName);
    setEmail(email);
  }

}
