/*
 * Carries one curriculum entry of a person between layers. It holds the dates, numbers and kinds
 * of the acts at its start and end, and two groups of value slots: the "ult" fields and the
 * "freeval" fields, each with an amount, flag, date, quantity and description. It also holds keys
 * of related records and a parent link with a child array that together form a tree of entries.
 * Every method only reads or writes its own field, with no checks, defaults or derived values. So
 * every field starts null, and any rule between fields is left to the caller.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersona;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpmeta;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTOCurriculumAbstract;

import java.util.Date;

/**
 * Binds T to this class and P to GpxDTOPersona, so the parent, the children and the person come
 * back as concrete types. Fields without an override exist only here and cannot be reached through
 * the base type.
 */
public class GpxDTOCurriculum extends GpxDTOCurriculumAbstract<GpxDTOCurriculum, GpxDTOPersona> {

	private String 			codArea;
	/**
	 * A field separate from codTrasco. Writing one leaves the other unchanged, and only the
	 * codTrasco accessors override the base type.
	 */
	private String 			codTrasco2;
	private String 			codTrasco;
	/**
	 * The start and end acts each use three fields: a date, a number and a kind (tpprovvini,
	 * tpprovvfine). Nothing here requires them to be set together or requires the start date to
	 * come before the end date.
	 */
	private Date 			dtaProvvfine;
	private String 			codNumprovvfine;
	private Date 			dtaProvvini;
	private String 			codNumprovvini;
	/**
	 * Independent of codTemporaneita. Setting the code does not fill or clear this date.
	 */
	private Date 			dtaFinenotemp;
	private String 			codTemporaneita;
	/**
	 * Boxed, so it holds three states: true, false and null for "not set".
	 */
	private Boolean 		flgConfermato;
	private String 			noteCurr;
	/**
	 * The "ult" group. Amounts and quantities are boxed Doubles, so null means unset, and unboxing
	 * a null into a double throws NullPointerException.
	 */
	private Double 			impUlt;
	private Boolean 		flgUlt;
	private Date 			dtaUlt;
	private String 			desUlt;
	private Double 			qtaUlt;
	/**
	 * The "freeval" group mirrors the "ult" group and adds codFreeval. The two groups share no
	 * storage, so writing one never changes the other.
	 */
	private Double 			impFreeval;
	private Boolean 		flgFreeval;
	private Date 			dtaFreeval;
	private Double 			qtaFreeval;
	private String 			desFreeval;
	private String 			codFreeval;
	private String 			codSubcurr;
	/**
	 * No order between dtaInizio, dtaAutorizz and dtaFine is enforced, and any of them may be
	 * null.
	 */
	private Date 			dtaFine;
	private Date 			dtaAutorizz;
	private Date 			dtaInizio;
	/**
	 * Unlike most links in this class, persona and tpmeta hold full DTOs rather than CdtDTOPkLite
	 * keys.
	 */
	private GpxDTOPersona 		persona;
	private GpxDTOTpmeta 			tpmeta;
	private CdtDTOPkLite 			metaval;
	/**
	 * Keys of related records, each null until set. The setters do not check that a key refers to
	 * an existing record.
	 */
	private CdtDTOPkLite 			sogg;
	private CdtDTOPkLite 			agenzia;
	private CdtDTOPkLite 			motini;
	private CdtDTOPkLite 			motfine;
	/**
	 * The setters below only assign. Setting a parent here does not add this object to the
	 * parent's child array. A child that points back to a parent holding it forms a cycle, so code
	 * that walks both links must guard against looping.
	 */
	private GpxDTOCurriculum 		currpadre;
	/**
	 * The kind of the start act. It pairs with dtaProvvini and codNumprovvini, but nothing links
	 * their values.
	 */
	private CdtDTOPkLite 			tpprovvini;
	private CdtDTOPkLite 			tpprovvfine;
	/**
	 * Stored as given, not copied. Null and an empty array are both allowed, so callers must tell
	 * them apart.
	 */
	private GpxDTOCurriculum[] 	listaCurriculumFigli;
	private CdtDTOPkLite 			tprlav;

	/**
	 * Declared in the base contract and overridden below. It is separate from metaval and from the
	 * free-value fields.
	 */
	private CdtDTOPkLite 			valore;
	/**
	 * These extra notes and descriptions exist only in this class, beside noteCurr and desFreeval
	 * from the base contract.
	 */
	private String 					noteCurr2;
	private String 					noteCurr3;
	private String 					desFreeval2;
	private String 					desFreeval3;

	/**
	 * Each numbered variant is its own field. None is derived from desUlt or from the others, and
	 * setting one leaves the rest unchanged.
	 */
	private String 					desUlt2;
	private String 					desUlt22;
	private String 					desUlt23;
	private String 					desUlt3;
	private String 					desUlt32;
	private String 					desUlt33;
	private String 					desUlt4;
	private String 					desUlt42;
	private String 					desUlt43;
	/**
	 * desUltl2 and desUltl3 form their own pair, apart from desUlt2 and desUlt3.
	 */
	private String 					desUltl2;
	private String 					desUltl3;
	/**
	 * Key of a linked document. It is kept apart from every other key field.
	 */
	private CdtDTOPkLite 			docdocumenti;
	/**
	 * Independent of dtaUlt. Nothing here keeps the two dates in any order.
	 */
	private Date 					dtaUlt2;
	/**
	 * Keys of the start and end events and of perevpers. Only evinizio and evfine form a pair, and
	 * nothing checks that they are consistent.
	 */
	private CdtDTOPkLite 			evinizio;
	private CdtDTOPkLite 			evfine;
	private CdtDTOPkLite 			perevpers;

	/**
	 * Covariant override that narrows the base return type to this class's array. Callers holding
	 * this type get typed elements with no cast.
	 */
	@Override
	public GpxDTOCurriculum[] getListaCurriculumFigli() {
		// Returns the stored array itself. A caller that replaces an element therefore changes
		// this object's children directly.
		return listaCurriculumFigli;
	}

	/**
	 * Setting the children does not set their currpadre. Each child keeps whatever parent it had
	 * before.
	 */
	@Override
	public void setListaCurriculumFigli(GpxDTOCurriculum[] listaCurriculumFigli) {
		this.listaCurriculumFigli = listaCurriculumFigli;
	}
	
	public String getCodArea() {
		return codArea;
	}
	
	public void setCodArea(String codArea) {
		this.codArea = codArea;
	}

	public String getCodTrasco2() {
		return codTrasco2;
	}
	
	public void setCodTrasco2(String codTrasco2) {
		this.codTrasco2 = codTrasco2;
	}
		
	/**
	 * Overrides the base accessor, so code typed on the base type reads and writes this field.
	 */
	@Override
	public String getCodTrasco() {
		return codTrasco;
	}

	@Override
	public void setCodTrasco(String codTrasco) {
		this.codTrasco = codTrasco;
	}

	@Override
	public Date getDtaProvvfine() {
		return dtaProvvfine;
	}

	@Override
	public void setDtaProvvfine(Date dtaProvvfine) {
		this.dtaProvvfine = dtaProvvfine;
	}

	@Override
	public String getCodNumprovvfine() {
		return codNumprovvfine;
	}

	@Override
	public void setCodNumprovvfine(String codNumprovvfine) {
		this.codNumprovvfine = codNumprovvfine;
	}

	@Override
	public Date getDtaProvvini() {
		return dtaProvvini;
	}

	@Override
	public void setDtaProvvini(Date dtaProvvini) {
		this.dtaProvvini = dtaProvvini;
	}

	@Override
	public String getCodNumprovvini() {
		return codNumprovvini;
	}

	@Override
	public void setCodNumprovvini(String codNumprovvini) {
		this.codNumprovvini = codNumprovvini;
	}

	@Override
	public Date getDtaFinenotemp() {
		return dtaFinenotemp;
	}

	@Override
	public void setDtaFinenotemp(Date dtaFinenotemp) {
		this.dtaFinenotemp = dtaFinenotemp;
	}

	@Override
	public String getCodTemporaneita() {
		return codTemporaneita;
	}

	@Override
	public void setCodTemporaneita(String codTemporaneita) {
		this.codTemporaneita = codTemporaneita;
	}

	/**
	 * Returns the boxed value. A condition such as if (getFlgConfermato()) throws
	 * NullPointerException when the flag is unset.
	 */
	@Override
	public Boolean getFlgConfermato() {
		return flgConfermato;
	}

	@Override
	public void setFlgConfermato(Boolean flgConfermato) {
		this.flgConfermato = flgConfermato;
	}

	@Override
	public String getNoteCurr() {
		return noteCurr;
	}

	@Override
	public void setNoteCurr(String noteCurr) {
		this.noteCurr = noteCurr;
	}

	/**
	 * May return null. Arithmetic on the result must test for null first.
	 */
	@Override
	public Double getImpUlt() {
		return impUlt;
	}

	@Override
	public void setImpUlt(Double impUlt) {
		this.impUlt = impUlt;
	}

	@Override
	public Boolean getFlgUlt() {
		return flgUlt;
	}

	@Override
	public void setFlgUlt(Boolean flgUlt) {
		this.flgUlt = flgUlt;
	}

	/**
	 * java.util.Date is mutable and the stored instance is returned, so changing it changes this
	 * entry's date.
	 */
	@Override
	public Date getDtaUlt() {
		return dtaUlt;
	}

	@Override
	public void setDtaUlt(Date dtaUlt) {
		this.dtaUlt = dtaUlt;
	}

	@Override
	public String getDesUlt() {
		return desUlt;
	}

	@Override
	public void setDesUlt(String desUlt) {
		this.desUlt = desUlt;
	}

	@Override
	public Double getQtaUlt() {
		return qtaUlt;
	}

	@Override
	public void setQtaUlt(Double qtaUlt) {
		this.qtaUlt = qtaUlt;
	}

	@Override
	public Double getImpFreeval() {
		return impFreeval;
	}

	@Override
	public void setImpFreeval(Double impFreeval) {
		this.impFreeval = impFreeval;
	}

	@Override
	public Boolean getFlgFreeval() {
		return flgFreeval;
	}

	@Override
	public void setFlgFreeval(Boolean flgFreeval) {
		this.flgFreeval = flgFreeval;
	}

	@Override
	public Date getDtaFreeval() {
		return dtaFreeval;
	}

	@Override
	public void setDtaFreeval(Date dtaFreeval) {
		this.dtaFreeval = dtaFreeval;
	}

	@Override
	public Double getQtaFreeval() {
		return qtaFreeval;
	}

	@Override
	public void setQtaFreeval(Double qtaFreeval) {
		this.qtaFreeval = qtaFreeval;
	}

	@Override
	public String getDesFreeval() {
		return desFreeval;
	}

	@Override
	public void setDesFreeval(String desFreeval) {
		this.desFreeval = desFreeval;
	}

	@Override
	public String getCodFreeval() {
		return codFreeval;
	}

	@Override
	public void setCodFreeval(String codFreeval) {
		this.codFreeval = codFreeval;
	}

	@Override
	public String getCodSubcurr() {
		return codSubcurr;
	}

	@Override
	public void setCodSubcurr(String codSubcurr) {
		this.codSubcurr = codSubcurr;
	}
	
	@Override
	public Date getDtaFine() {
		return dtaFine;
	}

	@Override
	public void setDtaFine(Date dtaFine) {
		this.dtaFine = dtaFine;
	}

	@Override
	public Date getDtaAutorizz() {
		return dtaAutorizz;
	}

	@Override
	public void setDtaAutorizz(Date dtaAutorizz) {
		this.dtaAutorizz = dtaAutorizz;
	}

	@Override
	public Date getDtaInizio() {
		return dtaInizio;
	}

	@Override
	public void setDtaInizio(Date dtaInizio) {
		this.dtaInizio = dtaInizio;
	}

	/**
	 * Returns the concrete GpxDTOPersona that the generic binding asks for, so no cast is needed.
	 */
	@Override
	public GpxDTOPersona getPersona() {
		return persona;
	}

	@Override
	public void setPersona(GpxDTOPersona persona) {
		this.persona = persona;
	}

	@Override
	public GpxDTOTpmeta getTpmeta() {
		return tpmeta;
	}

	@Override
	public void setTpmeta(GpxDTOTpmeta tpmeta) {
		this.tpmeta = tpmeta;
	}

	/**
	 * Key of the meta value. It is separate from the boxed value slots and from valore.
	 */
	@Override
	public CdtDTOPkLite getMetaval() {
		return metaval;
	}

	@Override
	public void setMetaval(CdtDTOPkLite metaval) {
		this.metaval = metaval;
	}

	@Override
	public CdtDTOPkLite getSogg() {
		return sogg;
	}

	@Override
	public void setSogg(CdtDTOPkLite sogg) {
		this.sogg = sogg;
	}
	
	@Override
	public CdtDTOPkLite getAgenzia() {
		return agenzia;
	}

	@Override
	public void setAgenzia(CdtDTOPkLite agenzia) {
		this.agenzia = agenzia;
	}

	/**
	 * Not part of the base contract, so it is only reachable through this concrete type. The same
	 * holds for evfine, tprlav, codArea and codTrasco2.
	 */
	public CdtDTOPkLite getEvinizio() {
		return evinizio;
	}

	public void setEvinizio(CdtDTOPkLite evinizio) {
		this.evinizio = evinizio;
	}

	public CdtDTOPkLite getEvfine() {
		return evfine;
	}

	public void setEvfine(CdtDTOPkLite evfine) {
		this.evfine = evfine;
	}
	
	
	/**
	 * Keys of the start and end reasons. Setting one does not affect the other.
	 */
	@Override
	public CdtDTOPkLite getMotini() {
		return motini;
	}

	@Override
	public void setMotini(CdtDTOPkLite motini) {
		this.motini = motini;
	}

	@Override
	public CdtDTOPkLite getMotfine() {
		return motfine;
	}

	@Override
	public void setMotfine(CdtDTOPkLite motfine) {
		this.motfine = motfine;
	}

	/**
	 * Key of the kind of work relationship. It is null until set.
	 */
	public CdtDTOPkLite getTprlav() {
		return tprlav;
	}

	public void setTprlav(CdtDTOPkLite tprlav) {
		this.tprlav = tprlav;
	}

	@Override
	public CdtDTOPkLite getTpprovvini() {
		return tpprovvini;
	}

	@Override
	public void setTpprovvini(CdtDTOPkLite tpprovvini) {
		this.tpprovvini = tpprovvini;
	}

	@Override
	public CdtDTOPkLite getTpprovvfine() {
		return tpprovvfine;
	}

	@Override
	public void setTpprovvfine(CdtDTOPkLite tpprovvfine) {
		this.tpprovvfine = tpprovvfine;
	}

	/**
	 * Null until setCurrpadre is called. A child array holding this entry does not set it.
	 */
	@Override
	public GpxDTOCurriculum getCurrpadre() {
		return currpadre;
	}

	/**
	 * Assignment only. The parent's child array is not updated, so the caller must keep both sides
	 * in step.
	 */
	@Override
	public void setCurrpadre(GpxDTOCurriculum currpadre) {
		this.currpadre = currpadre;
	}

	/**
	 * Returns the valore key as stored.
	 */
	@Override
	public CdtDTOPkLite getValore() {
		return valore;
	}

	@Override
	public void setValore(CdtDTOPkLite valore) {
		this.valore = valore;
	}

	public String getNoteCurr2() {
		return noteCurr2;
	}

	public void setNoteCurr2(String noteCurr2) {
		this.noteCurr2 = noteCurr2;
	}

	public String getNoteCurr3() {
		return noteCurr3;
	}

	public void setNoteCurr3(String noteCurr3) {
		this.noteCurr3 = noteCurr3;
	}

	public String getDesFreeval2() {
		return desFreeval2;
	}

	public void setDesFreeval2(String desFreeval2) {
		this.desFreeval2 = desFreeval2;
	}

	public String getDesFreeval3() {
		return desFreeval3;
	}

	public void setDesFreeval3(String desFreeval3) {
		this.desFreeval3 = desFreeval3;
	}

	public String getDesUlt2() {
		return desUlt2;
	}

	public void setDesUlt2(String desUlt2) {
		this.desUlt2 = desUlt2;
	}

	public String getDesUlt22() {
		return desUlt22;
	}

	public void setDesUlt22(String desUlt22) {
		this.desUlt22 = desUlt22;
	}

	public String getDesUlt23() {
		return desUlt23;
	}

	public void setDesUlt23(String desUlt23) {
		this.desUlt23 = desUlt23;
	}

	public String getDesUlt3() {
		return desUlt3;
	}

	public void setDesUlt3(String desUlt3) {
		this.desUlt3 = desUlt3;
	}

	public String getDesUlt32() {
		return desUlt32;
	}

	public void setDesUlt32(String desUlt32) {
		this.desUlt32 = desUlt32;
	}

	public String getDesUlt33() {
		return desUlt33;
	}

	public void setDesUlt33(String desUlt33) {
		this.desUlt33 = desUlt33;
	}

	public String getDesUlt4() {
		return desUlt4;
	}

	public void setDesUlt4(String desUlt4) {
		this.desUlt4 = desUlt4;
	}

	public String getDesUlt42() {
		return desUlt42;
	}

	public void setDesUlt42(String desUlt42) {
		this.desUlt42 = desUlt42;
	}

	public String getDesUlt43() {
		return desUlt43;
	}

	public void setDesUlt43(String desUlt43) {
		this.desUlt43 = desUlt43;
	}

	public String getDesUltl2() {
		return desUltl2;
	}

	public void setDesUltl2(String desUltl2) {
		this.desUltl2 = desUltl2;
	}

	public String getDesUltl3() {
		return desUltl3;
	}

	public void setDesUltl3(String desUltl3) {
		this.desUltl3 = desUltl3;
	}

	/**
	 * Returns the document key as stored, without checking it.
	 */
	public CdtDTOPkLite getDocdocumenti() {
		return docdocumenti;
	}

	public void setDocdocumenti(CdtDTOPkLite docdocumenti) {
		this.docdocumenti = docdocumenti;
	}

	/**
	 * Returns the second "ult" date. Like dtaUlt, it is the mutable instance that was stored.
	 */
	public Date getDtaUlt2() {
		return dtaUlt2;
	}

	public void setDtaUlt2(Date dtaUlt2) {
		this.dtaUlt2 = dtaUlt2;
	}

	/**
	 * Returns the perevpers key as stored.
	 */
	public CdtDTOPkLite getPerevpers() {
		return perevpers;
	}

	public void setPerevpers(CdtDTOPkLite perevpers) {
		this.perevpers = perevpers;
	}
	
	
}
