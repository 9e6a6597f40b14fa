package it.normenix.suite.pagamenti.extra.nextStep.extraNext;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder writes Tipo before Codice.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IdentificativoUnivocoPersonaFG", propOrder = { "tipo", "codice" })
public class IdentificativoUnivocoPersonaFG {

	// required is not enforced on marshal; a null tipo simply omits the element.
	@XmlElement(name = "Tipo", required = true)
	protected ETipoIdentificativoUnivocoPersFG tipo;
	// Nothing here checks that codice fits the kind given by tipo.
	@XmlElement(name = "Codice")
	protected String codice;

	/**
	 * Gets the value of the tipo property.
	 *
	 * @return possible object is {@link ETipoIdentificativoUnivocoPersFG }
	 *
	 */
	public ETipoIdentificativoUnivocoPersFG getTipo() {
		return tipo;
	}

	/**
	 * Sets the value of the tipo property.
	 *
	 * @param value allowed object is {@link ETipoIdentificativoUnivocoPersFG }
	 *
	 */
	public void setTipo(ETipoIdentificativoUnivocoPersFG value) {
		this.tipo = value;
	}

	/**
	 * Gets the value of the codice property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getCodice() {
		return codice;
	}

	/**
	 * Sets the value of the codice property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setCodice(String value) {
		this.codice = value;
	}

}
