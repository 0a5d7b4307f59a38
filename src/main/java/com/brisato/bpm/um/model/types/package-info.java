/**
 * Puts this package's JAXB types in one XML namespace, with child elements namespace-qualified
 * too.
 */
@XmlSchema(namespace = "http://xmlns.brisato.com/bpm/um", elementFormDefault = XmlNsForm.QUALIFIED)
package com.brisato.bpm.um.model.types;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
