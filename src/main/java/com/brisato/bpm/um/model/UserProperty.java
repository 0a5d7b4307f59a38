package com.brisato.bpm.um.model;

import com.brisato.bpm.um.model.types.UserPropertyType;

/**
 * Represents a user application property.
 * 
 */
public class UserProperty extends UserPropertyType {
}
