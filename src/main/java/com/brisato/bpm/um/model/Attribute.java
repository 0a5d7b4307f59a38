package com.brisato.bpm.um.model;

/**
 * An application attribute as a pair <label , value>
 * 
 */
public class Attribute {
  private String label;
  private String value;

  public Attribute(String label, String value) {
    this.label = label;
    this.value = value;
  }

  public String getLabel() {
    return label;
  }

  public String getValue() {
    return value;
  }
}
