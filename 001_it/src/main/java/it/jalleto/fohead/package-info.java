/**
 * Puts the XML types of this package's JAXB classes into a single fixed namespace.
 */
@XmlSchema(namespace = "http://jalleto.it/fohead")
package it.jalleto.fohead;

import javax.xml.bind.annotation.XmlSchema;
