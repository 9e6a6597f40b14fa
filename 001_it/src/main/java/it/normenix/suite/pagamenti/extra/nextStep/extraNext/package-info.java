/**
 * Puts this package's types and all their local elements into one qualified namespace.
 */
@XmlSchema(namespace = "http://jalleto.it/", elementFormDefault = XmlNsForm.QUALIFIED)
package it.normenix.suite.pagamenti.extra.nextStep.extraNext;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
