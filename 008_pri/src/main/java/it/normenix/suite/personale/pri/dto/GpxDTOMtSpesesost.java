/*
 * Carries one expense line in mutable form, with its date, quantity, unit and exchange amounts,
 * place, type, currency and document references and a link to a GpxDTOMtMissione. Unlike the
 * sibling DTOs, several fields have initial values, so a fresh instance reads quantity 1, unit
 * amount 0.0, exchange 1.0, impDaliq 0.0 and false for every boolean flag instead of null. The
 * speseCumulate list holds further instances of this same class, so a line can carry nested lines.
 * Accessors are plain reads and writes with no validation or calculation.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite;

import java.util.Date;
import java.util.List;

public class GpxDTOMtSpesesost extends CdtDTOLogBase {

	private Date dtaSpesa;
	private String codUmSpesa;
	/**
	 * Boxed Long starting at 1, so a new line counts one unit unless changed; setQtaSpesa accepts
	 * null, zero or negative values without a check.
	 */
	private Long qtaSpesa = 1L;
	private Double impImpunitario = 0.0;
	private Double impImpcambio = 1.0;
	/**
	 * The only amount with no initial value: nothing in this class computes it from quantity, unit
	 * amount or exchange, so it stays null until setImpImpcalcolato is called.
	 */
	private Double impImpcalcolato;
	private Double impDaliq = 0.0;
	private String desNota;
	private String desNota2;
	private String desNota3;
	private String desLocalita;
	/**
	 * These Boolean wrappers start false, but their setters accept null, after which unboxing them
	 * throws a NullPointerException.
	 */
	private Boolean flgEnteaz = false;
	private Boolean flgDettSpesaCum = false;
	private GpxDTOMtMissione mtMissione1;
	private CdtDTOStaticIdLite comune;
	private GpxDTOMttpspesa tpspesa;
	private CdtDTOPkLite valuta;
	private CdtDTOPkLite tipodoc;

	private CdtDTOPkLite docDocumenti;

	/**
	 * Primitive booleans, so they default to false and can never be null, unlike the wrapper flags
	 * above.
	 */
	private boolean msgMaxOverDisplayed;
	private boolean msgMaxDettOverDisplayed;

	// indica se la spesa è stata salvata dopo
	// l'autorizzazione
	private boolean savedAfterAut;
	
	// campo per le spese cumulate
	private List<GpxDTOMtSpesesost> speseCumulate;
	/**
	 * Boxed Long with no default, so null means no value has been set; nothing here relates it to
	 * the trattenuta or savedAfterAut flags.
	 */
	private Long statoSpesa;
	// campo per le spese trattenute
	private boolean trattenuta = false;

	public Date getDtaSpesa() {
		return dtaSpesa;
	}

	/**
	 * Stores the caller's Date object, not a copy, so later changes to that Date show through
	 * getDtaSpesa.
	 */
	public void setDtaSpesa(final Date dtaSpesa) {
		this.dtaSpesa = dtaSpesa;
	}

	public String getCodUmSpesa() {
		return codUmSpesa;
	}

	public void setCodUmSpesa(String codUmSpesa) {
		this.codUmSpesa = codUmSpesa;
	}

	public Long getQtaSpesa() {
		return qtaSpesa;
	}

	public void setQtaSpesa(Long qtaSpesa) {
		this.qtaSpesa = qtaSpesa;
	}

	public Double getImpImpunitario() {
		return impImpunitario;
	}

	public void setImpImpunitario(Double impImpunitario) {
		this.impImpunitario = impImpunitario;
	}

	public Double getImpImpcambio() {
		return impImpcambio;
	}

	public void setImpImpcambio(Double impImpcambio) {
		this.impImpcambio = impImpcambio;
	}

	public Double getImpImpcalcolato() {
		return impImpcalcolato;
	}

	public void setImpImpcalcolato(Double impImpcalcolato) {
		this.impImpcalcolato = impImpcalcolato;
	}

	public Double getImpDaliq() {
		return impDaliq;
	}

	public void setImpDaliq(Double impDaliq) {
		this.impDaliq = impDaliq;
	}

	public String getDesNota() {
		return desNota;
	}

	public void setDesNota(String desNota) {
		this.desNota = desNota;
	}

	public String getDesNota2() {
		return desNota2;
	}

	public void setDesNota2(String desNota2) {
		this.desNota2 = desNota2;
	}

	public String getDesNota3() {
		return desNota3;
	}

	public void setDesNota3(String desNota3) {
		this.desNota3 = desNota3;
	}

	public String getDesLocalita() {
		return desLocalita;
	}

	public void setDesLocalita(String desLocalita) {
		this.desLocalita = desLocalita;
	}

	public Boolean getFlgEnteaz() {
		return flgEnteaz;
	}

	public void setFlgEnteaz(Boolean flgEnteaz) {
		this.flgEnteaz = flgEnteaz;
	}

	public Boolean getFlgDettSpesaCum() {
		return flgDettSpesaCum;
	}

	public void setFlgDettSpesaCum(Boolean flgDettSpesaCum) {
		this.flgDettSpesaCum = flgDettSpesaCum;
	}

	public GpxDTOMtMissione getMtMissione1() {
		return mtMissione1;
	}

	public void setMtMissione1(final GpxDTOMtMissione mtMissione1) {
		this.mtMissione1 = mtMissione1;
	}

	public CdtDTOStaticIdLite getComune() {
		return comune;
	}

	public void setComune(CdtDTOStaticIdLite comune) {
		this.comune = comune;
	}

	public GpxDTOMttpspesa getTpspesa() {
		return tpspesa;
	}

	public void setTpspesa(GpxDTOMttpspesa tpspesa) {
		this.tpspesa = tpspesa;
	}

	public CdtDTOPkLite getValuta() {
		return valuta;
	}

	public void setValuta(CdtDTOPkLite valuta) {
		this.valuta = valuta;
	}

	public CdtDTOPkLite getTipodoc() {
		return tipodoc;
	}

	public void setTipodoc(CdtDTOPkLite tipodoc) {
		this.tipodoc = tipodoc;
	}
	
	public void setDocDocumenti(CdtDTOPkLite docDocumenti) {
		this.docDocumenti = docDocumenti;
	}

	public CdtDTOPkLite getDocDocumenti() {
		return docDocumenti;
	}

	public boolean isMsgMaxOverDisplayed() {
		return msgMaxOverDisplayed;
	}

	public void setMsgMaxOverDisplayed(boolean msgMaxOverDisplayed) {
		this.msgMaxOverDisplayed = msgMaxOverDisplayed;
	}

	public boolean isMsgMaxDettOverDisplayed() {
		return msgMaxDettOverDisplayed;
	}

	public void setMsgMaxDettOverDisplayed(boolean msgMaxDettOverDisplayed) {
		this.msgMaxDettOverDisplayed = msgMaxDettOverDisplayed;
	}

	public boolean isSavedAfterAut() {
		return savedAfterAut;
	}

	public void setSavedAfterAut(boolean savedAfterAut) {
		this.savedAfterAut = savedAfterAut;
	}

	public List<GpxDTOMtSpesesost> getSpeseCumulate() {
		return speseCumulate;
	}

	/**
	 * Stores the list itself, not a copy; nested lines appended through the getter change this
	 * instance's list directly, and null is accepted.
	 */
	public void setSpeseCumulate(List<GpxDTOMtSpesesost> speseCumulate) {
		this.speseCumulate = speseCumulate;
	}

	public void setStatoSpesa(Long statoSpesa) {
		this.statoSpesa = statoSpesa;
	}

	public Long getStatoSpesa() {
		return statoSpesa;
	}

	public boolean isTrattenuta() {
		return trattenuta;
	}

	public void setTrattenuta(boolean trattenuta) {
		this.trattenuta = trattenuta;
	}

}
