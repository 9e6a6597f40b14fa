/*
 * Describes one detail row of an address check: the object checked (its description and id),
 * whether an anomaly was flagged and its type code, and lite references to controlloTest, the
 * anagrafica and the destinatario. It extends CdtDTOPkBase and adds only plain setter and getter
 * pairs with no validation.
 */
package it.normenix.suite.pagamenti.pri.dto.controlloIndirizzi;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite;

public class PagDTOControlloIndirizziDett extends CdtDTOPkBase {

	/**
	 * desOggetto and idOggetto are independent; nothing here keeps the text in step with the id.
	 */
	private String desOggetto;
	private Long idOggetto;
	/**
	 * Boxed Boolean with three states: true, false, and null when never set. Unboxing a null in a
	 * condition throws NullPointerException.
	 */
	private Boolean flgAnomaliaDest;
	private Integer tipoAnomalia;
	private CdtDTOPkLite controlloTest;
	private CdtDTOStaticIdLite anagrafica;
	private CdtDTOStaticIdLite destinatario;
	
	public void setDesOggetto(final String desOggetto) {
		this.desOggetto = desOggetto;
	}
	
	public String getDesOggetto() {
		return desOggetto;
	}
	
	public void setIdOggetto(final Long idOggetto) {
		this.idOggetto = idOggetto;
	}
	
	public Long getIdOggetto() {
		return idOggetto;
	}
	
	public void setFlgAnomaliaDest(final Boolean flgAnomaliaDest) {
		this.flgAnomaliaDest = flgAnomaliaDest;
	}
	
	public Boolean getFlgAnomaliaDest() {
		return flgAnomaliaDest;
	}
	
	public void setTipoAnomalia(final Integer tipoAnomalia) {
		this.tipoAnomalia = tipoAnomalia;
	}
	
	public Integer getTipoAnomalia() {
		return tipoAnomalia;
	}

	public void setControlloTest(final CdtDTOPkLite controlloTest) {
		this.controlloTest = controlloTest;
	}

	public CdtDTOPkLite getControlloTest() {
		return controlloTest;
	}

	public void setAnagrafica(final CdtDTOStaticIdLite anagrafica) {
		this.anagrafica = anagrafica;
	}

	public CdtDTOStaticIdLite getAnagrafica() {
		return anagrafica;
	}

	public void setDestinatario(final CdtDTOStaticIdLite destinatario) {
		this.destinatario = destinatario;
	}

	public CdtDTOStaticIdLite getDestinatario() {
		return destinatario;
	}

}
