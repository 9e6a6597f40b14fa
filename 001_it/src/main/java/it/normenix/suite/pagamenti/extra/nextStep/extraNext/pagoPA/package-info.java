/**
 * Sets the default XML namespace for this package's JAXB bindings, with elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://pagopa.jalleto.it/", elementFormDefault = XmlNsForm.QUALIFIED)
package it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
