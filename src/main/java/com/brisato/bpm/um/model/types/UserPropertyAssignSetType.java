package com.brisato.bpm.um.model.types;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for UserPropertyAssignSetType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="UserPropertyAssignSetType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="userProperty" type="UserPropertyAssignType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserPropertyAssignSetType", propOrder = {
    "userProperty"
})
public class UserPropertyAssignSetType {

    // Null until first read. Field access lets JAXB fill it directly, one entry per userProperty
    // element, in document order.
    protected List<UserPropertyAssignType> userProperty;

    /**
     * Gets the value of the userProperty property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the userProperty property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     *    getUserProperty().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link UserPropertyAssignType }
     * 
     * 
     */
    public List<UserPropertyAssignType> getUserProperty() {
        // Created on first call, so getUserProperty never returns null. Zero userProperty elements
        // gives an empty list.
        if (userProperty == null) {
            userProperty = new ArrayList<UserPropertyAssignType>();
        }
        return this.userProperty;
    }

}
