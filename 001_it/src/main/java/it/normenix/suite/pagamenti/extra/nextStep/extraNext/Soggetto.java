package it.normenix.suite.pagamenti.extra.nextStep.extraNext;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Soggetto complex type.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Soggetto", propOrder = { "identificativoUnivoco", "nome", "cognome", "ragioneSociale", "indirizzo", "civico", "cap", "localita", "provincia",
		"comune", "nazione", "email" })
public class Soggetto {

	// Every element here is optional. A null field is omitted when marshalling, and a missing
	// element unmarshals as null.
	@XmlElement(name = "IdentificativoUnivoco")
	protected IdentificativoUnivocoPersonaFG identificativoUnivoco;
	// No rule ties Nome and Cognome, or RagioneSociale, to the F or G kind in
	// identificativoUnivoco. All three may be set together or all left empty.
	@XmlElement(name = "Nome")
	protected String nome;
	@XmlElement(name = "Cognome")
	protected String cognome;
	@XmlElement(name = "RagioneSociale")
	protected String ragioneSociale;
	@XmlElement(name = "Indirizzo")
	protected String indirizzo;
	@XmlElement(name = "Civico")
	protected String civico;
	// This is text, so leading zeros in Cap survive, and no length or digit check is made.
	@XmlElement(name = "Cap")
	protected String cap;
	@XmlElement(name = "Localita")
	protected String localita;
	// Provincia, Comune and Nazione are independent strings, and nothing checks that they agree.
	@XmlElement(name = "Provincia")
	protected String provincia;
	@XmlElement(name = "Comune")
	protected String comune;
	@XmlElement(name = "Nazione")
	protected String nazione;
	// The value is stored as given, with no format check here.
	@XmlElement(name = "Email")
	protected String email;

	/**
	 * Gets the value of the identificativoUnivoco property.
	 *
	 * @return possible object is {@link IdentificativoUnivocoPersonaFG }
	 *
	 */
	public IdentificativoUnivocoPersonaFG getIdentificativoUnivoco() {
		// This returns null when no IdentificativoUnivoco element was read, so callers must check
		// before reading tipo.
		return identificativoUnivoco;
	}

	/**
	 * Sets the value of the identificativoUnivoco property.
	 *
	 * @param value allowed object is {@link IdentificativoUnivocoPersonaFG }
	 *
	 */
	public void setIdentificativoUnivoco(IdentificativoUnivocoPersonaFG value) {
		// The caller's object itself is stored, so later changes to it are marshalled with this
		// soggetto.
		this.identificativoUnivoco = value;
	}

	/**
	 * Gets the value of the nome property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getNome() {
		return nome;
	}

	/**
	 * Sets the value of the nome property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setNome(String value) {
		// Null clears the name, so it is left out of the output.
		this.nome = value;
	}

	/**
	 * Gets the value of the cognome property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getCognome() {
		return cognome;
	}

	/**
	 * Sets the value of the cognome property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setCognome(String value) {
		this.cognome = value;
	}

	/**
	 * Gets the value of the ragioneSociale property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getRagioneSociale() {
		return ragioneSociale;
	}

	/**
	 * Sets the value of the ragioneSociale property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setRagioneSociale(String value) {
		this.ragioneSociale = value;
	}

	/**
	 * Gets the value of the indirizzo property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getIndirizzo() {
		return indirizzo;
	}

	/**
	 * Sets the value of the indirizzo property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setIndirizzo(String value) {
		this.indirizzo = value;
	}

	/**
	 * Gets the value of the civico property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getCivico() {
		return civico;
	}

	/**
	 * Sets the value of the civico property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setCivico(String value) {
		this.civico = value;
	}

	/**
	 * Gets the value of the cap property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getCap() {
		return cap;
	}

	/**
	 * Sets the value of the cap property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setCap(String value) {
		this.cap = value;
	}

	/**
	 * Gets the value of the localita property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getLocalita() {
		return localita;
	}

	/**
	 * Sets the value of the localita property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setLocalita(String value) {
		this.localita = value;
	}

	/**
	 * Gets the value of the provincia property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getProvincia() {
		return provincia;
	}

	/**
	 * Sets the value of the provincia property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setProvincia(String value) {
		this.provincia = value;
	}

	/**
	 * Gets the value of the comune property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getComune() {
		return comune;
	}

	/**
	 * Sets the value of the comune property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setComune(String value) {
		this.comune = value;
	}

	/**
	 * Gets the value of the nazione property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getNazione() {
		return nazione;
	}

	/**
	 * Sets the value of the nazione property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setNazione(String value) {
		this.nazione = value;
	}

	/**
	 * Gets the value of the email property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * Sets the value of the email property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setEmail(String value) {
		this.email = value;
	}

}
