/*
 * Binds the RiepilogoPraticaSUAP schema type by field access; with no fields, it carries no
 * content of its own.
 */
package it.normenix.suite.protocollo.pub_ws.pddserviceente.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RiepilogoPraticaSUAP")
public class RiepilogoPraticaSUAP {
}
