package com.brisato.bpm.um.model.types;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TaskInfoSetType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="TaskInfoSetType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="tasksInfo" type="TaskInfoType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskInfoSetType", propOrder = {
    "tasksInfo"
})
public class TaskInfoSetType {

    // Null until first read. JAXB binds this field directly through field access, keeping the
    // tasksInfo elements in document order.
    protected List<TaskInfoType> tasksInfo;

    /**
     * Gets the value of the tasksInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the tasksInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     *    getTasksInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TaskInfoType }
     * 
     * 
     */
    public List<TaskInfoType> getTasksInfo() {
        // Created on first call, so getTasksInfo never returns null. Items added to the result are
        // marshalled with this object.
        if (tasksInfo == null) {
            tasksInfo = new ArrayList<TaskInfoType>();
        }
        return this.tasksInfo;
    }

}
