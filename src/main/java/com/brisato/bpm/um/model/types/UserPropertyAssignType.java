package com.brisato.bpm.um.model.types;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for UserPropertyAssignType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="UserPropertyAssignType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="user" type="UserType"/&gt;
 *         &lt;element name="value" type="UserPropertySetType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserPropertyAssignType", propOrder = {
    "user",
    "value"
})
public class UserPropertyAssignType {

    // The user element is required by the schema, but it starts null and setUser accepts null.
    // Nothing here checks it before marshalling.
    @XmlElement(required = true)
    protected UserType user;
    // Each value entry is a whole UserPropertySetType, so one user can carry several property
    // groups, kept in document order.
    protected List<UserPropertySetType> value;

    /**
     * Gets the value of the user property.
     * 
     * @return possible object is {@link UserType }
     * 
     */
    public UserType getUser() {
        return user;
    }

    /**
     * Sets the value of the user property.
     * 
     * @param value
     *            allowed object is {@link UserType }
     * 
     */
    public void setUser(UserType value) {
        this.user = value;
    }

    /**
     * Gets the value of the value property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the value property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     *    getValue().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link UserPropertySetType }
     * 
     * 
     */
    public List<UserPropertySetType> getValue() {
        // Lazy creation means getValue never returns null; zero value elements gives an empty
        // list.
        if (value == null) {
            value = new ArrayList<UserPropertySetType>();
        }
        return this.value;
    }

}
