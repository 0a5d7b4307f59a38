package com.brisato.bpm.um.model;

import com.brisato.bpm.um.model.types.UserSetType;

/**
 * Represents a container of user entities.
 * 
 */
public class UserSet extends UserSetType {
}
