/*
 * Mutable bean for one justification: string codes, many boxed Boolean flags, Double quantities
 * and a few CdtDTOPkLite links, with no logic beyond getters and setters. GpxDTOGiustCustom, in
 * the same package, extends it to add data for the screens. The fields are declared in two groups,
 * the second after the first group's accessors. In Java, declaration order has no effect on
 * behaviour.
 */
package it.normenix.suite.core.personale.lib.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/**
 * A justification of absence or presence: its code and text, whether it counts in days, and how its due is reckoned.
 */
public class GpxDTOGiustif extends CdtDTOLogBase {

	private String codGiustif;
	private String desGiustif;
	/**
	 * Every flag is a Boolean wrapper with three states. A caller that tests a flag in an if, or
	 * unboxes it into a boolean, gets a NullPointerException when the flag was never set.
	 */
	private Boolean flgAccumprest;
	private Boolean flgTotgio;
	private Boolean flgTotper;
	private Boolean flgGiustxautor;
	private Boolean flgGiorni;
	private Boolean flgSistema;
	private Boolean flgFasoraria;
	private Boolean flgEvento;
	private Boolean flgObsoleto;
	/**
	 * codTpdov is a free String, and the class does not restrict it to any set of codes.
	 */
	private String codTpdov;
	/**
	 * prcDovturno and qtaMaxgiust are Doubles with no range check. For example, a percentage of
	 * 150 or a maximum of -1 is accepted as is.
	 */
	private Double prcDovturno;
	private Double qtaMaxgiust;

	/**
	 * Each getter returns the stored value as is, null included, and each setter overwrites it
	 * without any check.
	 */
	public String getCodGiustif() {
		return codGiustif;
	}

	public void setCodGiustif(String codGiustif) {
		this.codGiustif = codGiustif;
	}

	public String getDesGiustif() {
		return desGiustif;
	}

	public void setDesGiustif(String desGiustif) {
		this.desGiustif = desGiustif;
	}

	public Boolean getFlgAccumprest() {
		return flgAccumprest;
	}

	public void setFlgAccumprest(Boolean flgAccumprest) {
		this.flgAccumprest = flgAccumprest;
	}

	public Boolean getFlgTotgio() {
		return flgTotgio;
	}

	public void setFlgTotgio(Boolean flgTotgio) {
		this.flgTotgio = flgTotgio;
	}

	public Boolean getFlgTotper() {
		return flgTotper;
	}

	public void setFlgTotper(Boolean flgTotper) {
		this.flgTotper = flgTotper;
	}

	public Boolean getFlgGiustxautor() {
		return flgGiustxautor;
	}

	public void setFlgGiustxautor(Boolean flgGiustxautor) {
		this.flgGiustxautor = flgGiustxautor;
	}

	public Boolean getFlgGiorni() {
		return flgGiorni;
	}

	public void setFlgGiorni(Boolean flgGiorni) {
		this.flgGiorni = flgGiorni;
	}

	public Boolean getFlgSistema() {
		return flgSistema;
	}

	public void setFlgSistema(Boolean flgSistema) {
		this.flgSistema = flgSistema;
	}

	public Boolean getFlgFasoraria() {
		return flgFasoraria;
	}

	public void setFlgFasoraria(Boolean flgFasoraria) {
		this.flgFasoraria = flgFasoraria;
	}

	public Boolean getFlgEvento() {
		return flgEvento;
	}

	public void setFlgEvento(Boolean flgEvento) {
		this.flgEvento = flgEvento;
	}

	public Boolean getFlgObsoleto() {
		return flgObsoleto;
	}

	public void setFlgObsoleto(Boolean flgObsoleto) {
		this.flgObsoleto = flgObsoleto;
	}

	public String getCodTpdov() {
		return codTpdov;
	}

	public void setCodTpdov(String codTpdov) {
		this.codTpdov = codTpdov;
	}

	public Double getPrcDovturno() {
		return prcDovturno;
	}

	public void setPrcDovturno(Double prcDovturno) {
		this.prcDovturno = prcDovturno;
	}

	public Double getQtaMaxgiust() {
		return qtaMaxgiust;
	}

	public void setQtaMaxgiust(Double qtaMaxgiust) {
		this.qtaMaxgiust = qtaMaxgiust;
	}

	/** Whether a document must be attached (and kept), the justification goes by span, needs validation; its least quantity and step. */
	private Boolean flgAllegadoc;
	/**
	 * flgAllegadoccons is set independently of flgAllegadoc, so nothing stops it being true while
	 * flgAllegadoc is false.
	 */
	private Boolean flgAllegadoccons;
	private Boolean flgGiustfascia;
	private Boolean flgValidare;
	/**
	 * No rule ties qtaMingiust, qtaStepgiust and qtaMaxgiust together. The minimum may exceed the
	 * maximum, and the step may be zero or negative. Code that divides by the step or loops over
	 * it must therefore check these values first.
	 */
	private Double qtaMingiust;
	private Double qtaStepgiust;
	/**
	 * voce, tipoDocumento and metaval use the fully qualified CdtDTOPkLite name because the file
	 * imports only CdtDTOLogBase. They are plain nullable links.
	 */
	private it.normenix.suite.cdt.lib.dto.CdtDTOPkLite voce;
	/** The kind of document (of the document repository) that a period of this justification files. */
	private it.normenix.suite.cdt.lib.dto.CdtDTOPkLite tipoDocumento;
	private it.normenix.suite.cdt.lib.dto.CdtDTOPkLite metaval;
	/**
	 * flgAssenza is stored apart from the other flags and is not derived from them.
	 */
	private Boolean flgAssenza;
	/**
	 * codPa and codTrasco are free strings, kept exactly as given.
	 */
	private String codPa;
	private String codTrasco;
	/** Whether the justification is of an injury at work, and may be given as a service of the period (per) or of the day (gio). */
	private Boolean flgInfortunio;
	/**
	 * flgConfper and flgConfgio are independent. The class lets both be true, both false, or both
	 * null.
	 */
	private Boolean flgConfper;
	private Boolean flgConfgio;

	public Boolean getFlgInfortunio() {
		return flgInfortunio;
	}

	public void setFlgInfortunio(Boolean flgInfortunio) {
		this.flgInfortunio = flgInfortunio;
	}

	public Boolean getFlgConfper() {
		return flgConfper;
	}

	public void setFlgConfper(Boolean flgConfper) {
		this.flgConfper = flgConfper;
	}

	public Boolean getFlgConfgio() {
		return flgConfgio;
	}

	public void setFlgConfgio(Boolean flgConfgio) {
		this.flgConfgio = flgConfgio;
	}

	public Boolean getFlgAllegadoc() {
		return flgAllegadoc;
	}

	public void setFlgAllegadoc(Boolean flgAllegadoc) {
		this.flgAllegadoc = flgAllegadoc;
	}

	public Boolean getFlgAllegadoccons() {
		return flgAllegadoccons;
	}

	public void setFlgAllegadoccons(Boolean flgAllegadoccons) {
		this.flgAllegadoccons = flgAllegadoccons;
	}

	public Boolean getFlgGiustfascia() {
		return flgGiustfascia;
	}

	public void setFlgGiustfascia(Boolean flgGiustfascia) {
		this.flgGiustfascia = flgGiustfascia;
	}

	public Boolean getFlgValidare() {
		return flgValidare;
	}

	public void setFlgValidare(Boolean flgValidare) {
		this.flgValidare = flgValidare;
	}

	public Double getQtaMingiust() {
		return qtaMingiust;
	}

	public void setQtaMingiust(Double qtaMingiust) {
		this.qtaMingiust = qtaMingiust;
	}

	public Double getQtaStepgiust() {
		return qtaStepgiust;
	}

	public void setQtaStepgiust(Double qtaStepgiust) {
		this.qtaStepgiust = qtaStepgiust;
	}

	public it.normenix.suite.cdt.lib.dto.CdtDTOPkLite getVoce() {
		return voce;
	}

	public void setVoce(it.normenix.suite.cdt.lib.dto.CdtDTOPkLite voce) {
		this.voce = voce;
	}

	public it.normenix.suite.cdt.lib.dto.CdtDTOPkLite getTipoDocumento() {
		return tipoDocumento;
	}

	public void setTipoDocumento(it.normenix.suite.cdt.lib.dto.CdtDTOPkLite tipoDocumento) {
		this.tipoDocumento = tipoDocumento;
	}

	public it.normenix.suite.cdt.lib.dto.CdtDTOPkLite getMetaval() {
		return metaval;
	}

	public void setMetaval(it.normenix.suite.cdt.lib.dto.CdtDTOPkLite metaval) {
		this.metaval = metaval;
	}

	public Boolean getFlgAssenza() {
		return flgAssenza;
	}

	public void setFlgAssenza(Boolean flgAssenza) {
		this.flgAssenza = flgAssenza;
	}

	public String getCodPa() {
		return codPa;
	}

	public void setCodPa(String codPa) {
		this.codPa = codPa;
	}

	public String getCodTrasco() {
		return codTrasco;
	}

	public void setCodTrasco(String codTrasco) {
		this.codTrasco = codTrasco;
	}
}
