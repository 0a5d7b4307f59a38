package com.brisato.bpm.um.model;

import com.brisato.bpm.um.model.types.RoleSetType;

/**
 * This entity contains a list of global roles that belong to a user or a group
 * of users.
 */
public class RoleSet extends RoleSetType {

  /**
   * Adds no state or behaviour beyond RoleSetType.
   */
  public RoleSet() {
  }

}
