package com.brisato.bpm.um.model;

import com.brisato.bpm.um.model.types.UserEappType;

/**
 * User entity.
 * 
 */
public class UserEapp extends UserEappType {

}
