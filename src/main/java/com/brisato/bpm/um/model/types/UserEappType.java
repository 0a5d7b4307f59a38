package com.brisato.bpm.um.model.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for UserEappType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="UserEappType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="uid" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="displayName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="firstName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="lastName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="mail" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="telephone" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="fax" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="mobile" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="department" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="country" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="location" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="status" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserEappType", namespace = "http://xmlns.example/bpm/um", propOrder = {
    "uid",
    "displayName",
    "description",
    "firstName",
    "lastName",
    "mail",
    "telephone",
    "fax",
    "mobile",
    "department",
    "country",
    "location",
    "status"
})
public class UserEappType {

    // Every element here is bound in the namespace given in the annotations; an element in no
    // namespace or another one is skipped when unmarshalling, leaving the field null. Marshalling
    // writes them in propOrder order, uid first and status last, so editing that list changes the
    // element order in the XML. All thirteen are required by the schema, but the setters accept
    // null and nothing here checks presence or format.
    @XmlElement(namespace = "http://xmlns.example/bpm/um", required = true)
    protected String uid;
    // displayName is held on its own; it is never built from firstName and lastName here.
    @XmlElement(namespace = "http://xmlns.example/bpm/um", required = true)
    protected String displayName;
    @XmlElement(namespace = "http://xmlns.example/bpm/um", required = true)
    protected String description;
    // firstName and lastName are separate required elements, so even a user with a single name
    // needs both present for a schema-valid document.
    @XmlElement(namespace = "http://xmlns.example/bpm/um", required = true)
    protected String firstName;
    @XmlElement(namespace = "http://xmlns.example/bpm/um", required = true)
    protected String lastName;
    // mail is stored as given; no address format check happens here.
    @XmlElement(namespace = "http://xmlns.example/bpm/um", required = true)
    protected String mail;
    // telephone, fax and mobile are kept as free text, so any formatting from the source is
    // preserved.
    @XmlElement(namespace = "http://xmlns.example/bpm/um", required = true)
    protected String telephone;
    @XmlElement(namespace = "http://xmlns.example/bpm/um", required = true)
    protected String fax;
    @XmlElement(namespace = "http://xmlns.example/bpm/um", required = true)
    protected String mobile;
    @XmlElement(namespace = "http://xmlns.example/bpm/um", required = true)
    protected String department;
    // country is a plain string with no code list applied.
    @XmlElement(namespace = "http://xmlns.example/bpm/um", required = true)
    protected String country;
    // location is independent of country and department; no consistency between them is checked.
    @XmlElement(namespace = "http://xmlns.example/bpm/um", required = true)
    protected String location;
    // status is an unrestricted string; this class attaches no meaning to its values.
    @XmlElement(namespace = "http://xmlns.example/bpm/um", required = true)
    protected String status;

    /**
     * Gets the value of the uid property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUid() {
        // Returns null when no uid element was read and none was set. Nothing here makes uid
        // unique across users.
        return uid;
    }

    /**
     * Sets the value of the uid property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setUid(String value) {
        // Replaces the value outright; the previous uid is not kept.
        this.uid = value;
    }

    /**
     * Gets the value of the displayName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Sets the value of the displayName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDisplayName(String value) {
        this.displayName = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the firstName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * Sets the value of the firstName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setFirstName(String value) {
        this.firstName = value;
    }

    /**
     * Gets the value of the lastName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * Sets the value of the lastName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setLastName(String value) {
        this.lastName = value;
    }

    /**
     * Gets the value of the mail property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMail() {
        // May return null or an empty string; both come through unchanged from the document.
        return mail;
    }

    /**
     * Sets the value of the mail property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setMail(String value) {
        this.mail = value;
    }

    /**
     * Gets the value of the telephone property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTelephone() {
        return telephone;
    }

    /**
     * Sets the value of the telephone property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setTelephone(String value) {
        this.telephone = value;
    }

    /**
     * Gets the value of the fax property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFax() {
        return fax;
    }

    /**
     * Sets the value of the fax property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setFax(String value) {
        this.fax = value;
    }

    /**
     * Gets the value of the mobile property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMobile() {
        return mobile;
    }

    /**
     * Sets the value of the mobile property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setMobile(String value) {
        this.mobile = value;
    }

    /**
     * Gets the value of the department property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDepartment() {
        return department;
    }

    /**
     * Sets the value of the department property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDepartment(String value) {
        this.department = value;
    }

    /**
     * Gets the value of the country property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCountry() {
        return country;
    }

    /**
     * Sets the value of the country property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCountry(String value) {
        this.country = value;
    }

    /**
     * Gets the value of the location property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLocation() {
        return location;
    }

    /**
     * Sets the value of the location property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setLocation(String value) {
        this.location = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStatus() {
        // Null when unset, so callers comparing it should guard for null.
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setStatus(String value) {
        // Any string is accepted, including null and empty.
        this.status = value;
    }

}
