package com.brisato.bpm.um.model;

import com.brisato.bpm.um.model.types.RoleType;

/**
 * Entity containing a global role.
 * 
 */
public class Role extends RoleType {
  public Role() {
  }

  /**
   * Only the name is set. Other inherited fields keep their defaults.
   */
  public Role(String name) {
    setName(name);
  }
}
