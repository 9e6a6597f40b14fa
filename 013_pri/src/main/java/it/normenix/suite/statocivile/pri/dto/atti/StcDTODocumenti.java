/*
 * Holds the data for one document tied to a person: an int sesso with an optional text form, a
 * description, a body text, a destination TerDTOComuni and a print switch, exposed through getters
 * and setters and made Serializable on top of the CdtDTOLogBase fields. The three constructors
 * differ only in how many fields they fill, and none of them checks its arguments, so nulls are
 * stored as given.
 */
package it.normenix.suite.statocivile.pri.dto.atti;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.core.territorio.pri.dto.TerDTOComuni;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiPersona;

import java.io.Serializable;

public class StcDTODocumenti extends CdtDTOLogBase implements Serializable
{
	/**
	 * Boxed and initialised to true, so every constructor yields an object marked for printing
	 * until setDoPrint changes it; the setter also accepts null, so a caller that unboxes the
	 * value must handle that case.
	 */
	private Boolean doPrint = true;
	/**
	 * Primitive, so the no-argument constructor leaves it at 0.
	 */
	private int sesso;
	private StcDTOAttiPersona persona;
	private String descrizione;
	private String testo;
	private TerDTOComuni destinatario;
	private String sessoDescr;
	
	public StcDTODocumenti() {
		super();
	}

	/**
	 * Leaves sessoDescr null; the six-argument form fills it as well.
	 */
	public StcDTODocumenti(int sesso, StcDTOAttiPersona persona, String descrizione, String testo, TerDTOComuni destinatario) {
		super();
		this.sesso = sesso;
		this.persona = persona;
		this.descrizione = descrizione;
		this.testo = testo;
		this.destinatario = destinatario;
	}
	
	public StcDTODocumenti(int sesso, StcDTOAttiPersona persona, String descrizione, String testo, TerDTOComuni destinatario, String sessoDescr) {
		super();
		this.sesso = sesso;
		this.persona = persona;
		this.descrizione = descrizione;
		this.testo = testo;
		this.destinatario = destinatario;
		this.sessoDescr = sessoDescr;
	}
	
	public Boolean getDoPrint() {
		return doPrint;
	}

	public void setDoPrint(Boolean doPrint) {
		this.doPrint = doPrint;
	}

	public int getSesso() {
		return sesso;
	}

	public void setSesso(int sesso) {
		this.sesso = sesso;
	}

	public StcDTOAttiPersona getPersona() {
		return persona;
	}

	public void setPersona(StcDTOAttiPersona persona) {
		this.persona = persona;
	}

	public String getDescrizione() {
		return descrizione;
	}

	public void setDescrizione(String descrizione) {
		this.descrizione = descrizione;
	}

	public String getTesto() {
		return testo;
	}

	public void setTesto(String testo) {
		this.testo = testo;
	}

	public TerDTOComuni getDestinatario() {
		return destinatario;
	}

	public void setDestinatario(TerDTOComuni destinatario) {
		this.destinatario = destinatario;
	}

	public String getSessoDescr() {
		return sessoDescr;
	}

	public void setSessoDescr(String sessoDescr) {
		this.sessoDescr = sessoDescr;
	}
}
