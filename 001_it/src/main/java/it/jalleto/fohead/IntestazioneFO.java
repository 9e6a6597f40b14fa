package it.jalleto.fohead;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The front-office header (IntestazioneFO) that travels with each operation of ServicePagamenti
 * as a SOAP header. The operations only pass it on; none of them reads a value from it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IntestazioneFO")
public class IntestazioneFO {
}
