package com.brisato.bpm.um.model.types;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.brisato.bpm.um.model.types package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: com.brisato.bpm.um.model.types
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link UserType }
	 * 
	 */
	public UserType createUserType() {
		// When a JAXBContext is built from this package name, this registry is how JAXB finds the
		// listed classes, so a type added to the package needs a create method here to be known.
		return new UserType();
	}

	/**
	 * Create an instance of {@link TaskInfoSetType }
	 * 
	 */
	public TaskInfoSetType createTaskInfoSetType() {
		// Every call returns a new instance through the no-argument constructor: null strings,
		// false booleans and lists left null until first read. Nothing is cached or shared.
		return new TaskInfoSetType();
	}

	/**
	 * Create an instance of {@link UserPropertyType }
	 * 
	 */
	public UserPropertyType createUserPropertyType() {
		return new UserPropertyType();
	}

	/**
	 * Create an instance of {@link ParametersType }
	 * 
	 */
	public ParametersType createParametersType() {
		return new ParametersType();
	}

	/**
	 * Create an instance of {@link ParametersSetType }
	 * 
	 */
	public ParametersSetType createParametersSetType() {
		return new ParametersSetType();
	}

	/**
	 * Create an instance of {@link OrgUnitSetType }
	 * 
	 */
	public OrgUnitSetType createOrgUnitSetType() {
		return new OrgUnitSetType();
	}

	/**
	 * Create an instance of {@link RoleSetType }
	 * 
	 */
	public RoleSetType createRoleSetType() {
		return new RoleSetType();
	}

	/**
	 * Create an instance of {@link UserSetType }
	 * 
	 */
	public UserSetType createUserSetType() {
		return new UserSetType();
	}

	/**
	 * Create an instance of {@link UserPropertyAssignSetType }
	 * 
	 */
	public UserPropertyAssignSetType createUserPropertyAssignSetType() {
		return new UserPropertyAssignSetType();
	}

	/**
	 * Create an instance of {@link TaskInfoType }
	 * 
	 */
	public TaskInfoType createTaskInfoType() {
		// TaskInfoType starts with isForAllVersion false, because it is a primitive boolean with
		// no initializer.
		return new TaskInfoType();
	}
	
	/**
	 * Create an instance of {@link UserPropertySetType }
	 * 
	 */
	public UserPropertySetType createUserPropertySetType() {
		return new UserPropertySetType();
	}

	/**
	 * Create an instance of {@link AddressSetType }
	 * 
	 */
	public AddressSetType createAddressSetType() {
		return new AddressSetType();
	}

	/**
	 * Create an instance of {@link RoleType }
	 * 
	 */
	public RoleType createRoleType() {
		return new RoleType();
	}

	/**
	 * Create an instance of {@link AddressType }
	 * 
	 */
	public AddressType createAddressType() {
		return new AddressType();
	}
	
	/**
	 * Create an instance of {@link CustomAttributeLabelSetType }
	 * 
	 */
	public CustomAttributeLabelSetType createCustomAttributeLabelSetType() {
		return new CustomAttributeLabelSetType();
	}
	
	/**
	 * Create an instance of {@link UserPropertyAssignType }
	 * 
	 */
	public UserPropertyAssignType createUserPropertyAssignType() {
		// UserPropertyAssignType starts with a null user even though the schema requires one, so
		// it must be set before marshalling a valid document.
		return new UserPropertyAssignType();
	}

	/**
	 * Create an instance of {@link OrgUnitType }
	 * 
	 */
	public OrgUnitType createOrgUnitType() {
		return new OrgUnitType();
	}
	/**
	 * Create an instance of {@link CustomAttributeLabelType }
	 * 
	 */
	public CustomAttributeLabelType createCustomAttributeLabelType() {
		return new CustomAttributeLabelType();
	}

}
