package com.brisato.bpm.um.model;

import com.brisato.bpm.um.model.types.UserEappSetType;

/**
 * Represents a container of user entities.
 * 
 */
public class UserEappSet extends UserEappSetType {
}
