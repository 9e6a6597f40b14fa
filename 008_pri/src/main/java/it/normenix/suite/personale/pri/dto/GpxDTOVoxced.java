/*
 * Carries one record's values as a mutable bean: each setter stores its argument as given and each
 * getter returns it unchanged. There is no validation, conversion or rule across fields. Linked
 * records are held as CdtDTOPkLite references, and quantities, amounts, dates, codes and flags are
 * boxed or reference types. Every field therefore starts null and may still read back as null. The
 * rest of the object's state comes from CdtDTOLogBase.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class GpxDTOVoxced extends CdtDTOLogBase {
	/**
	 * cedolino is declared first but its accessor pair is the last one in the class; the accessors
	 * do not follow the field order, so search by name rather than by position.
	 */
	private CdtDTOPkLite cedolino;
	private CdtDTOPkLite voce;

	/**
	 * Integer counters are boxed, so a statement such as int m = getQtaMese() throws
	 * NullPointerException while qtaMese is unset; compare against null or use a boxed local.
	 */
	private Integer qtaAnno;
	private Integer qtaMese;
	private Integer qtaMeseal;
	/**
	 * Both dates are kept as the caller's java.util.Date instance and returned as the same object.
	 * Since Date is mutable, calling setTime on the passed object after setDtaInizio also changes
	 * what getDtaInizio reports. Nothing checks that dtaInizio comes before dtaFine.
	 */
	private Date dtaInizio;
	private Date dtaFine;
	/**
	 * Amounts are Double, so binary rounding applies; for example 0.1 + 0.2 gives
	 * 0.30000000000000004. Any rounding for totals must happen where the amounts are combined,
	 * because these accessors leave values untouched.
	 */
	private Double qtaVox;
	private Double impDbvox;
	private Double impImpvox;
	private String codOrigine;
	private String codComunicazione;
	/**
	 * Boolean flags have three states: null, TRUE and FALSE. if (getFlgComtassa()) throws on null,
	 * while Boolean.TRUE.equals(getFlgComtassa()) treats null as false.
	 */
	private Boolean flgComtassa;
	private CdtDTOPkLite tipotass;
	private Boolean flgCassa;
	private String codAttribuzione;
	/**
	 * The base, 2 and 3 variants of desVoxagg, and likewise of desVoceorig and desStampaorig
	 * further down, are independent Strings. Nothing here joins, trims or orders them.
	 */
	private String desVoxagg;
	private String desVoxagg2;
	private String desVoxagg3;
	private String codColonna;
	private String codAssegnaz;
	private String codFasecalc;
	private String desVoceorig;
	private String desVoceorig2;
	private String desVoceorig3;
	private String desStampaorig;
	private String desStampaorig2;
	private String desStampaorig3;
	private Boolean flgStampacedolino;
	/**
	 * qtaOrdinestampa is a boxed Integer with no default, so sorting by it needs an explicit rule
	 * for null entries.
	 */
	private Integer qtaOrdinestampa;
	/**
	 * These references are only stored and returned; the class never reads through them, so null
	 * or partly filled references pass through unchanged.
	 */
	private CdtDTOPkLite voxcom;
	private CdtDTOPkLite debito;
	private CdtDTOPkLite eventopers;
	private CdtDTOPkLite fondipenscat;
	/**
	 * impProgdebito, qtaPrograta and qtaRateres are not tied together here. Setting qtaPrograta to
	 * 3, for example, leaves qtaRateres and impProgdebito exactly as they were.
	 */
	private Double impProgdebito;
	private Integer qtaPrograta;
	private Integer qtaRateres;
	private CdtDTOPkLite importo730;
	private String codModcalcsec;
	private Double impFig;
	private Double impComp;
	private Double impTratt;
	private String desVoxTot;

	/**
	 * Only the implicit superclass constructor runs, so all fields stay null. Unlike
	 * GpxDTOVoxcedsec, this constructor does not call setFull(false).
	 */
	public GpxDTOVoxced() {
	}

	public void setVoce(CdtDTOPkLite voce) {
		this.voce = voce;
	}

	public CdtDTOPkLite getVoce() {
		return voce;
	}

	public void setQtaAnno(Integer qtaAnno) {
		this.qtaAnno = qtaAnno;
	}

	public Integer getQtaAnno() {
		return qtaAnno;
	}

	public void setQtaMese(Integer qtaMese) {
		this.qtaMese = qtaMese;
	}

	public Integer getQtaMese() {
		return qtaMese;
	}

	public void setQtaMeseal(Integer qtaMeseal) {
		this.qtaMeseal = qtaMeseal;
	}

	public Integer getQtaMeseal() {
		return qtaMeseal;
	}

	public void setDtaInizio(Date dtaInizio) {
		this.dtaInizio = dtaInizio;
	}

	public Date getDtaInizio() {
		return dtaInizio;
	}

	public void setDtaFine(Date dtaFine) {
		this.dtaFine = dtaFine;
	}

	public Date getDtaFine() {
		return dtaFine;
	}

	public void setQtaVox(Double qtaVox) {
		this.qtaVox = qtaVox;
	}

	public Double getQtaVox() {
		return qtaVox;
	}

	public void setImpDbvox(Double impDbvox) {
		this.impDbvox = impDbvox;
	}

	public Double getImpDbvox() {
		return impDbvox;
	}

	public void setImpImpvox(Double impImpvox) {
		this.impImpvox = impImpvox;
	}

	public Double getImpImpvox() {
		return impImpvox;
	}

	public void setCodOrigine(String codOrigine) {
		this.codOrigine = codOrigine;
	}

	public String getCodOrigine() {
		return codOrigine;
	}

	public void setCodComunicazione(String codComunicazione) {
		this.codComunicazione = codComunicazione;
	}

	public String getCodComunicazione() {
		return codComunicazione;
	}

	public void setFlgComtassa(Boolean flgComtassa) {
		this.flgComtassa = flgComtassa;
	}

	public Boolean getFlgComtassa() {
		return flgComtassa;
	}

	public void setTipotass(CdtDTOPkLite tipotass) {
		this.tipotass = tipotass;
	}

	public CdtDTOPkLite getTipotass() {
		return tipotass;
	}

	public void setFlgCassa(Boolean flgCassa) {
		this.flgCassa = flgCassa;
	}

	public Boolean getFlgCassa() {
		return flgCassa;
	}

	public void setCodAttribuzione(String codAttribuzione) {
		this.codAttribuzione = codAttribuzione;
	}

	public String getCodAttribuzione() {
		return codAttribuzione;
	}

	public void setDesVoxagg(String desVoxagg) {
		this.desVoxagg = desVoxagg;
	}

	public String getDesVoxagg() {
		return desVoxagg;
	}

	public void setDesVoxagg2(String desVoxagg2) {
		this.desVoxagg2 = desVoxagg2;
	}

	public String getDesVoxagg2() {
		return desVoxagg2;
	}

	public void setDesVoxagg3(String desVoxagg3) {
		this.desVoxagg3 = desVoxagg3;
	}

	public String getDesVoxagg3() {
		return desVoxagg3;
	}

	public void setCodColonna(String codColonna) {
		this.codColonna = codColonna;
	}

	public String getCodColonna() {
		return codColonna;
	}

	public void setCodAssegnaz(String codAssegnaz) {
		this.codAssegnaz = codAssegnaz;
	}

	public String getCodAssegnaz() {
		return codAssegnaz;
	}

	public void setCodFasecalc(String codFasecalc) {
		this.codFasecalc = codFasecalc;
	}

	public String getCodFasecalc() {
		return codFasecalc;
	}

	public void setDesVoceorig(String desVoceorig) {
		this.desVoceorig = desVoceorig;
	}

	public String getDesVoceorig() {
		return desVoceorig;
	}

	public void setDesVoceorig2(String desVoceorig2) {
		this.desVoceorig2 = desVoceorig2;
	}

	public String getDesVoceorig2() {
		return desVoceorig2;
	}

	public void setDesVoceorig3(String desVoceorig3) {
		this.desVoceorig3 = desVoceorig3;
	}

	public String getDesVoceorig3() {
		return desVoceorig3;
	}

	public void setDesStampaorig(String desStampaorig) {
		this.desStampaorig = desStampaorig;
	}

	public String getDesStampaorig() {
		return desStampaorig;
	}

	public void setDesStampaorig2(String desStampaorig2) {
		this.desStampaorig2 = desStampaorig2;
	}

	public String getDesStampaorig2() {
		return desStampaorig2;
	}

	public void setDesStampaorig3(String desStampaorig3) {
		this.desStampaorig3 = desStampaorig3;
	}

	public String getDesStampaorig3() {
		return desStampaorig3;
	}

	public void setFlgStampacedolino(Boolean flgStampacedolino) {
		this.flgStampacedolino = flgStampacedolino;
	}

	public Boolean getFlgStampacedolino() {
		return flgStampacedolino;
	}

	public void setQtaOrdinestampa(Integer qtaOrdinestampa) {
		this.qtaOrdinestampa = qtaOrdinestampa;
	}

	public Integer getQtaOrdinestampa() {
		return qtaOrdinestampa;
	}

	public void setVoxcom(CdtDTOPkLite voxcom) {
		this.voxcom = voxcom;
	}

	public CdtDTOPkLite getVoxcom() {
		return voxcom;
	}

	public void setDebito(CdtDTOPkLite debito) {
		this.debito = debito;
	}

	public CdtDTOPkLite getDebito() {
		return debito;
	}

	public void setEventopers(CdtDTOPkLite eventopers) {
		this.eventopers = eventopers;
	}

	public CdtDTOPkLite getEventopers() {
		return eventopers;
	}

	public void setFondipenscat(CdtDTOPkLite fondipenscat) {
		this.fondipenscat = fondipenscat;
	}

	public CdtDTOPkLite getFondipenscat() {
		return fondipenscat;
	}

	public void setImpProgdebito(Double impProgdebito) {
		this.impProgdebito = impProgdebito;
	}

	public Double getImpProgdebito() {
		return impProgdebito;
	}

	public void setQtaPrograta(Integer qtaPrograta) {
		this.qtaPrograta = qtaPrograta;
	}

	public Integer getQtaPrograta() {
		return qtaPrograta;
	}

	public void setQtaRateres(Integer qtaRateres) {
		this.qtaRateres = qtaRateres;
	}

	public Integer getQtaRateres() {
		return qtaRateres;
	}

	public void setImporto730(CdtDTOPkLite importo730) {
		this.importo730 = importo730;
	}

	public CdtDTOPkLite getImporto730() {
		return importo730;
	}

	public void setCodModcalcsec(String codModcalcsec) {
		this.codModcalcsec = codModcalcsec;
	}

	public String getCodModcalcsec() {
		return codModcalcsec;
	}

	public void setImpFig(Double impFig) {
		this.impFig = impFig;
	}

	public Double getImpFig() {
		return impFig;
	}

	public void setImpComp(Double impComp) {
		this.impComp = impComp;
	}

	public Double getImpComp() {
		return impComp;
	}

	public void setImpTratt(Double impTratt) {
		this.impTratt = impTratt;
	}

	public Double getImpTratt() {
		return impTratt;
	}

	public void setDesVoxTot(String desVoxTot) {
		this.desVoxTot = desVoxTot;
	}

	public String getDesVoxTot() {
		return desVoxTot;
	}

	/**
	 * Same plain store-and-return as the other pairs; these accessors are placed after all the
	 * others, away from where cedolino is declared.
	 */
	public void setCedolino(CdtDTOPkLite cedolino) {
		this.cedolino = cedolino;
	}

	public CdtDTOPkLite getCedolino() {
		return cedolino;
	}
}
