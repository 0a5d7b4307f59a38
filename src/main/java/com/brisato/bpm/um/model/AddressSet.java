/*
 * Container for address entities that adds only a no-argument constructor.
 */
package com.brisato.bpm.um.model;

import com.brisato.bpm.um.model.types.AddressSetType;

/**
 * Container for <code>Address</code> entities.
 * 
 */
public class AddressSet extends AddressSetType {

  public AddressSet() {
  }

}
