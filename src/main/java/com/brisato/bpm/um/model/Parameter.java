package com.brisato.bpm.um.model;

import com.brisato.bpm.um.model.types.ParametersType;

/**
 * This class represents a parameter as a pair <name , value>
 * 
 */
public class Parameter extends ParametersType {
  public Parameter() {
  }

  /**
   * Name and value are stored as given, without null checks.
   */
  public Parameter(String name, String value) {
    setName(name);
    setValue(value);
  }
}
