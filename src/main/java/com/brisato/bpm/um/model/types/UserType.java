package com.brisato.bpm.um.model.types;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for UserType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="UserType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="employeeId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="firstName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="lastName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="positionCode" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="positionDesc" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="academicPreTitle" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="academicPostTitle" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="personnelNumber" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/&gt;
 *         &lt;element name="gddbId" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="phoneNumber" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="mobileNumber" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="workAddrCountry" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="workAddrSite" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="workAddrLocation" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="workAddrBizunit" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="workAddrBfo" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="email" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="employeeGroup" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="employeeSubgroup" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="ouCode" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="ouDesc" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="personnelSubarea" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="companyCode" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="contractEndDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" nillable="true"/&gt;
 *         &lt;element name="coManagerGddbId" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="coManagerFirstName" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="coManagerLastName" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="coManagerEmail" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="opManagerGddbId" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="opManagerFirstName" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="opManagerLastName" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="opManagerEmail" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="status" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserType", propOrder = {
		"employeeId",
		"firstName",
		"lastName",
		"positionCode",
		"positionDesc",
		"academicPreTitle",
		"academicPostTitle",
		"personnelNumber",
		"gddbId",
		"phoneNumber",
		"mobileNumber",
		"workAddrCountry",
		"workAddrSite",
		"workAddrLocation",
		"workAddrBizunit",
		"workAddrBfo",
		"email",
		"employeeGroup",
		"employeeSubgroup",
		"ouCode",
		"ouDesc",
		"personnelSubarea",
		"companyCode",
		"contractEndDate",
		"coManagerGddbId",
		"coManagerFirstName",
		"coManagerLastName",
		"coManagerEmail",
		"opManagerGddbId",
		"opManagerFirstName",
		"opManagerLastName",
		"opManagerEmail",
		"status"
})
public class UserType
{

	// Field names must match the propOrder entries one for one, and that order must follow the
	// schema sequence. A name listed there without a matching field makes JAXBContext creation
	// fail. Because access is FIELD, JAXB reads and writes these fields directly and never calls
	// the getters or setters.
	@XmlElement(required = true)
	protected String employeeId;
	// These three elements are required but not nillable, so the schema does not allow xsi:nil for
	// them. If the field is null, the marshaller leaves the element out, and schema validation
	// would then reject the document for a missing required element.
	@XmlElement(required = true)
	protected String firstName;
	@XmlElement(required = true)
	protected String lastName;
	// From here on every element is both required and nillable. A null field is still written, as
	// an empty element carrying xsi:nil="true", so each position in the sequence is always
	// present. When unmarshalling, both xsi:nil and an absent element leave the field null.
	@XmlElement(required = true, nillable = true)
	protected String positionCode;
	@XmlElement(required = true, nillable = true)
	protected String positionDesc;
	@XmlElement(required = true, nillable = true)
	protected String academicPreTitle;
	@XmlElement(required = true, nillable = true)
	protected String academicPostTitle;
	// xs:decimal maps to BigDecimal, which keeps the scale written in the XML text. "100" and
	// "100.0" unmarshal to values that are not equal under equals but give 0 under compareTo.
	// Leading zeros are dropped: "007" becomes 7.
	@XmlElement(required = true, nillable = true)
	protected BigDecimal personnelNumber;
	// Kept as a String, unlike personnelNumber, so its text is preserved exactly, including any
	// leading zeros.
	@XmlElement(required = true, nillable = true)
	protected String gddbId;
	@XmlElement(required = true, nillable = true)
	protected String phoneNumber;
	@XmlElement(required = true, nillable = true)
	protected String mobileNumber;
	@XmlElement(required = true, nillable = true)
	protected String workAddrCountry;
	@XmlElement(required = true, nillable = true)
	protected String workAddrSite;
	@XmlElement(required = true, nillable = true)
	protected String workAddrLocation;
	@XmlElement(required = true, nillable = true)
	protected String workAddrBizunit;
	@XmlElement(required = true, nillable = true)
	protected String workAddrBfo;
	@XmlElement(required = true, nillable = true)
	protected String email;
	@XmlElement(required = true, nillable = true)
	protected String employeeGroup;
	@XmlElement(required = true, nillable = true)
	protected String employeeSubgroup;
	@XmlElement(required = true, nillable = true)
	protected String ouCode;
	@XmlElement(required = true, nillable = true)
	protected String ouDesc;
	@XmlElement(required = true, nillable = true)
	protected String personnelSubarea;
	@XmlElement(required = true, nillable = true)
	protected String companyCode;
	// Declares the element as xs:dateTime, so values are written in that lexical form and read
	// back through an XMLGregorianCalendar. A nil element yields null here, not a default
	// calendar.
	@XmlElement(required = true, nillable = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar contractEndDate;
	// The coManager and opManager groups each hold four separate nillable elements. Nothing in
	// this class ties them together, so any subset of a group may be null while the others are
	// set.
	@XmlElement(required = true, nillable = true)
	protected String coManagerGddbId;
	@XmlElement(required = true, nillable = true)
	protected String coManagerFirstName;
	@XmlElement(required = true, nillable = true)
	protected String coManagerLastName;
	@XmlElement(required = true, nillable = true)
	protected String coManagerEmail;
	@XmlElement(required = true, nillable = true)
	protected String opManagerGddbId;
	@XmlElement(required = true, nillable = true)
	protected String opManagerFirstName;
	@XmlElement(required = true, nillable = true)
	protected String opManagerLastName;
	@XmlElement(required = true, nillable = true)
	protected String opManagerEmail;
	// A plain String with no check against allowed values, so any text in the XML is accepted as
	// is.
	@XmlElement(required = true, nillable = true)
	protected String status;

	/**
	 * Gets the value of the employeeId property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getEmployeeId()
	{
		// Returns the field as JAXB left it: null when the element was nil or absent, even though
		// the schema marks employeeId as required.
		return employeeId;
	}

	/**
	 * Sets the value of the employeeId property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setEmployeeId(String value)
	{
		// Setters apply no checks and accept null. A check added here would not run for
		// unmarshalled objects, because JAXB assigns the field without calling this method.
		this.employeeId = value;
	}

	/**
	 * Gets the value of the firstName property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getFirstName()
	{
		return firstName;
	}

	/**
	 * Sets the value of the firstName property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setFirstName(String value)
	{
		this.firstName = value;
	}

	/**
	 * Gets the value of the lastName property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getLastName()
	{
		return lastName;
	}

	/**
	 * Sets the value of the lastName property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setLastName(String value)
	{
		this.lastName = value;
	}

	/**
	 * Gets the value of the positionCode property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getPositionCode()
	{
		return positionCode;
	}

	/**
	 * Sets the value of the positionCode property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setPositionCode(String value)
	{
		this.positionCode = value;
	}

	/**
	 * Gets the value of the positionDesc property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getPositionDesc()
	{
		return positionDesc;
	}

	/**
	 * Sets the value of the positionDesc property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setPositionDesc(String value)
	{
		this.positionDesc = value;
	}

	/**
	 * Gets the value of the academicPreTitle property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getAcademicPreTitle()
	{
		return academicPreTitle;
	}

	/**
	 * Sets the value of the academicPreTitle property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setAcademicPreTitle(String value)
	{
		this.academicPreTitle = value;
	}

	/**
	 * Gets the value of the academicPostTitle property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getAcademicPostTitle()
	{
		return academicPostTitle;
	}

	/**
	 * Sets the value of the academicPostTitle property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setAcademicPostTitle(String value)
	{
		this.academicPostTitle = value;
	}

	/**
	 * Gets the value of the personnelNumber property.
	 *
	 * @return
	 *     possible object is
	 *     {@link BigDecimal }
	 */
	public BigDecimal getPersonnelNumber()
	{
		// BigDecimal is immutable, so handing out the stored instance lets no caller change this
		// object's value.
		return personnelNumber;
	}

	/**
	 * Sets the value of the personnelNumber property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link BigDecimal }
	 */
	public void setPersonnelNumber(BigDecimal value)
	{
		// Scale is kept as given, so the marshalled text follows it: a value of 5 with scale 2 is
		// written as 5.00.
		this.personnelNumber = value;
	}

	/**
	 * Gets the value of the gddbId property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getGddbId()
	{
		return gddbId;
	}

	/**
	 * Sets the value of the gddbId property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setGddbId(String value)
	{
		this.gddbId = value;
	}

	/**
	 * Gets the value of the phoneNumber property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getPhoneNumber()
	{
		return phoneNumber;
	}

	/**
	 * Sets the value of the phoneNumber property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setPhoneNumber(String value)
	{
		this.phoneNumber = value;
	}

	/**
	 * Gets the value of the mobileNumber property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getMobileNumber()
	{
		return mobileNumber;
	}

	/**
	 * Sets the value of the mobileNumber property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setMobileNumber(String value)
	{
		this.mobileNumber = value;
	}

	/**
	 * Gets the value of the workAddrCountry property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getWorkAddrCountry()
	{
		return workAddrCountry;
	}

	/**
	 * Sets the value of the workAddrCountry property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setWorkAddrCountry(String value)
	{
		this.workAddrCountry = value;
	}

	/**
	 * Gets the value of the workAddrSite property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getWorkAddrSite()
	{
		return workAddrSite;
	}

	/**
	 * Sets the value of the workAddrSite property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setWorkAddrSite(String value)
	{
		this.workAddrSite = value;
	}

	/**
	 * Gets the value of the workAddrLocation property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getWorkAddrLocation()
	{
		return workAddrLocation;
	}

	/**
	 * Sets the value of the workAddrLocation property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setWorkAddrLocation(String value)
	{
		this.workAddrLocation = value;
	}

	/**
	 * Gets the value of the workAddrBizunit property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getWorkAddrBizunit()
	{
		return workAddrBizunit;
	}

	/**
	 * Sets the value of the workAddrBizunit property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setWorkAddrBizunit(String value)
	{
		this.workAddrBizunit = value;
	}

	/**
	 * Gets the value of the workAddrBfo property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getWorkAddrBfo()
	{
		return workAddrBfo;
	}

	/**
	 * Sets the value of the workAddrBfo property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setWorkAddrBfo(String value)
	{
		this.workAddrBfo = value;
	}

	/**
	 * Gets the value of the email property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getEmail()
	{
		return email;
	}

	/**
	 * Sets the value of the email property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setEmail(String value)
	{
		this.email = value;
	}

	/**
	 * Gets the value of the employeeGroup property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getEmployeeGroup()
	{
		return employeeGroup;
	}

	/**
	 * Sets the value of the employeeGroup property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setEmployeeGroup(String value)
	{
		this.employeeGroup = value;
	}

	/**
	 * Gets the value of the employeeSubgroup property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getEmployeeSubgroup()
	{
		return employeeSubgroup;
	}

	/**
	 * Sets the value of the employeeSubgroup property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setEmployeeSubgroup(String value)
	{
		this.employeeSubgroup = value;
	}

	/**
	 * Gets the value of the ouCode property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getOuCode()
	{
		return ouCode;
	}

	/**
	 * Sets the value of the ouCode property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setOuCode(String value)
	{
		this.ouCode = value;
	}

	/**
	 * Gets the value of the ouDesc property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getOuDesc()
	{
		return ouDesc;
	}

	/**
	 * Sets the value of the ouDesc property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setOuDesc(String value)
	{
		this.ouDesc = value;
	}

	/**
	 * Gets the value of the personnelSubarea property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getPersonnelSubarea()
	{
		return personnelSubarea;
	}

	/**
	 * Sets the value of the personnelSubarea property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setPersonnelSubarea(String value)
	{
		this.personnelSubarea = value;
	}

	/**
	 * Gets the value of the companyCode property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getCompanyCode()
	{
		return companyCode;
	}

	/**
	 * Sets the value of the companyCode property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setCompanyCode(String value)
	{
		this.companyCode = value;
	}

	/**
	 * Gets the value of the contractEndDate property.
	 *
	 * @return
	 *     possible object is
	 *     {@link XMLGregorianCalendar }
	 */
	public XMLGregorianCalendar getContractEndDate()
	{
		// Returns the stored calendar itself, not a copy. XMLGregorianCalendar is mutable, so
		// changes made through the returned reference alter this object and its later marshalled
		// output.
		return contractEndDate;
	}

	/**
	 * Sets the value of the contractEndDate property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link XMLGregorianCalendar }
	 */
	public void setContractEndDate(XMLGregorianCalendar value)
	{
		// Stores the caller's instance. Later changes the caller makes to that calendar show up
		// here without another call to this setter.
		this.contractEndDate = value;
	}

	/**
	 * Gets the value of the coManagerGddbId property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getCoManagerGddbId()
	{
		return coManagerGddbId;
	}

	/**
	 * Sets the value of the coManagerGddbId property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setCoManagerGddbId(String value)
	{
		this.coManagerGddbId = value;
	}

	/**
	 * Gets the value of the coManagerFirstName property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getCoManagerFirstName()
	{
		return coManagerFirstName;
	}

	/**
	 * Sets the value of the coManagerFirstName property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setCoManagerFirstName(String value)
	{
		this.coManagerFirstName = value;
	}

	/**
	 * Gets the value of the coManagerLastName property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getCoManagerLastName()
	{
		return coManagerLastName;
	}

	/**
	 * Sets the value of the coManagerLastName property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setCoManagerLastName(String value)
	{
		this.coManagerLastName = value;
	}

	/**
	 * Gets the value of the coManagerEmail property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getCoManagerEmail()
	{
		return coManagerEmail;
	}

	/**
	 * Sets the value of the coManagerEmail property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setCoManagerEmail(String value)
	{
		this.coManagerEmail = value;
	}

	/**
	 * Gets the value of the opManagerGddbId property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getOpManagerGddbId()
	{
		return opManagerGddbId;
	}

	/**
	 * Sets the value of the opManagerGddbId property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setOpManagerGddbId(String value)
	{
		this.opManagerGddbId = value;
	}

	/**
	 * Gets the value of the opManagerFirstName property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getOpManagerFirstName()
	{
		return opManagerFirstName;
	}

	/**
	 * Sets the value of the opManagerFirstName property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setOpManagerFirstName(String value)
	{
		this.opManagerFirstName = value;
	}

	/**
	 * Gets the value of the opManagerLastName property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getOpManagerLastName()
	{
		return opManagerLastName;
	}

	/**
	 * Sets the value of the opManagerLastName property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setOpManagerLastName(String value)
	{
		this.opManagerLastName = value;
	}

	/**
	 * Gets the value of the opManagerEmail property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getOpManagerEmail()
	{
		return opManagerEmail;
	}

	/**
	 * Sets the value of the opManagerEmail property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setOpManagerEmail(String value)
	{
		this.opManagerEmail = value;
	}

	/**
	 * Gets the value of the status property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getStatus()
	{
		return status;
	}

	/**
	 * Sets the value of the status property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setStatus(String value)
	{
		this.status = value;
	}

}
