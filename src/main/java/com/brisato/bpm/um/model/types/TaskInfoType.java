package com.brisato.bpm.um.model.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TaskInfoType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="TaskInfoType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="componentType" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="payloadAttribute" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="taskDefinitionName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="workflowDisplayName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="workflowId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="workflowName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="labelName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="isForAllVersion" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskInfoType", propOrder = {
    "componentType",
    "description",
    "payloadAttribute",
    "taskDefinitionName",
    "workflowDisplayName",
    "workflowId",
    "workflowName",
    "labelName",
    "isForAllVersion"
})
public class TaskInfoType {

    // The eight string elements are required by the schema, yet the setters accept null and
    // nothing here enforces presence. propOrder fixes the marshalled order from componentType
    // through isForAllVersion.
    @XmlElement(required = true)
    protected String componentType;
    @XmlElement(required = true)
    protected String description;
    @XmlElement(required = true)
    protected String payloadAttribute;
    @XmlElement(required = true)
    protected String taskDefinitionName;
    @XmlElement(required = true)
    protected String workflowDisplayName;
    @XmlElement(required = true)
    protected String workflowId;
    @XmlElement(required = true)
    protected String workflowName;
    @XmlElement(required = true)
    protected String labelName;
    // A primitive boolean, so never null: an absent isForAllVersion element leaves false, and
    // false can't be told apart from missing. It has no @XmlElement, yet field access still maps
    // it to an element named isForAllVersion.
    protected boolean isForAllVersion;

    /**
     * Gets the value of the componentType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getComponentType() {
        // Each string getter returns null when the value was neither unmarshalled nor set.
        return componentType;
    }

    /**
     * Sets the value of the componentType property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setComponentType(String value) {
        this.componentType = value;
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
     * Gets the value of the payloadAttribute property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPayloadAttribute() {
        return payloadAttribute;
    }

    /**
     * Sets the value of the payloadAttribute property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPayloadAttribute(String value) {
        this.payloadAttribute = value;
    }

    /**
     * Gets the value of the taskDefinitionName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTaskDefinitionName() {
        return taskDefinitionName;
    }

    /**
     * Sets the value of the taskDefinitionName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setTaskDefinitionName(String value) {
        this.taskDefinitionName = value;
    }

    /**
     * Gets the value of the workflowDisplayName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getWorkflowDisplayName() {
        return workflowDisplayName;
    }

    /**
     * Sets the value of the workflowDisplayName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setWorkflowDisplayName(String value) {
        this.workflowDisplayName = value;
    }

    /**
     * Gets the value of the workflowId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getWorkflowId() {
        // Held as a string; no numeric parsing or format check happens here.
        return workflowId;
    }

    /**
     * Sets the value of the workflowId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setWorkflowId(String value) {
        this.workflowId = value;
    }

    /**
     * Gets the value of the workflowName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getWorkflowName() {
        return workflowName;
    }

    /**
     * Sets the value of the workflowName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setWorkflowName(String value) {
        this.workflowName = value;
    }

    /**
     * Gets the value of the labelName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLabelName() {
        // labelName is kept apart from workflowName and workflowDisplayName; none is derived from
        // another here.
        return labelName;
    }

    /**
     * Sets the value of the labelName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setLabelName(String value) {
        this.labelName = value;
    }

    /**
     * Gets the value of the isForAllVersion property.
     * 
     */
    public boolean isIsForAllVersion() {
        // The getter name repeats the "is" prefix of the field. Renaming it would not change the
        // XML name, because JAXB binds the field, not this method.
        return isForAllVersion;
    }

    /**
     * Sets the value of the isForAllVersion property.
     * 
     */
    public void setIsForAllVersion(boolean value) {
        // Being primitive, the flag is always written when marshalling, so an object never set
        // still writes false.
        this.isForAllVersion = value;
    }

}
