package com.brisato.bpm.um.model;

import com.brisato.bpm.um.model.types.OrgUnitType;

/**
 * Entity containing an organizational unit.
 * 
 */
public class OrgUnit extends OrgUnitType {

  public OrgUnit() {
  }

  /**
   * Only the name is set. Other inherited fields keep their defaults.
   */
  public OrgUnit(String name) {
    setName(name);
  }
}
