package it.normenix.suite.pagamenti.extra.nextStep.extraNext;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * The type of a reported payment, as text; it is copied into the operator's notes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TipoPagamento")
public class TipoPagamento {

	@XmlValue
	protected String value;

	public String value() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
