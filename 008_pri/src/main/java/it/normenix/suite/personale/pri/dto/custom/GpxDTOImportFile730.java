/*
 * Carries a CdtDTOPkLite, an Integer, a RepDTODocument, two Dates and a month, three boolean
 * flags, four GpxDTOInfo slots, two ints and a String. Every accessor stores or returns its value
 * unchanged. The class holds the data but enforces no relation between the fields, so the code
 * that fills it must keep them consistent.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.GpxDTOInfo;
import it.normenix.suite.repository.lib.dto.RepDTODocument;

import java.util.Date;

public class GpxDTOImportFile730 extends CdtDTOLogBase {

	private CdtDTOPkLite enteaz;
	private Integer anno;
	/**
	 * doc is held by reference, so getDoc returns the very RepDTODocument passed to setDoc.
	 */
	private RepDTODocument doc;
	// giorno
	private Date dtaRicezione;
	// mese
	private Integer mese;
	// giorno
	private Date dtaCessazione;
	// ckbx
	private boolean flgGenRate;
	/**
	 * The three flgGenRate flags are primitive booleans, each defaulting to false and each set
	 * independently of the others.
	 */
	private boolean flgGenRate1;
	private boolean flgGenRate2;

	/**
	 * dtoInfo through dtoInfo3 are four independent GpxDTOInfo references, each null until its own
	 * setter is called.
	 */
	private GpxDTOInfo dtoInfo;
	private GpxDTOInfo dtoInfo1;
	private GpxDTOInfo dtoInfo2;
	private GpxDTOInfo dtoInfo3;

	/**
	 * esito and numTotDich are primitive ints, so a new instance reads 0 for both until they are
	 * set, whereas codProtocollo starts null.
	 */
	private int esito;
	private String codProtocollo;
	private int numTotDich;

	/**
	 * Only calls the CdtDTOLogBase constructor, and no field gets a value here.
	 */
	public GpxDTOImportFile730() {
		super();
	}

	public void setEsito(int esito) {
		this.esito = esito;
	}

	public int getEsito() {
		return esito;
	}

	public void setCodProtocollo(String codProtocollo) {
		this.codProtocollo = codProtocollo;
	}

	public String getCodProtocollo() {
		return codProtocollo;
	}

	public void setNumTotDich(int numTotDich) {
		this.numTotDich = numTotDich;
	}

	public int getNumTotDich() {
		return numTotDich;
	}

	public void setDtoInfo(GpxDTOInfo dtoInfo) {
		this.dtoInfo = dtoInfo;
	}

	public GpxDTOInfo getDtoInfo() {
		return dtoInfo;
	}

	public void setDtoInfo1(GpxDTOInfo dtoInfo1) {
		this.dtoInfo1 = dtoInfo1;
	}

	public GpxDTOInfo getDtoInfo1() {
		return dtoInfo1;
	}

	public void setDtoInfo2(GpxDTOInfo dtoInfo2) {
		this.dtoInfo2 = dtoInfo2;
	}

	public GpxDTOInfo getDtoInfo2() {
		return dtoInfo2;
	}

	public void setDtoInfo3(GpxDTOInfo dtoInfo3) {
		this.dtoInfo3 = dtoInfo3;
	}

	public GpxDTOInfo getDtoInfo3() {
		return dtoInfo3;
	}

	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz = enteaz;
	}

	public CdtDTOPkLite getEnteaz() {
		return enteaz;
	}

	public void setAnno(Integer anno) {
		this.anno = anno;
	}

	public Integer getAnno() {
		return anno;
	}

	public void setDoc(RepDTODocument doc) {
		this.doc = doc;
	}

	public RepDTODocument getDoc() {
		return doc;
	}

	public void setDtaRicezione(Date dtaRicezione) {
		this.dtaRicezione = dtaRicezione;
	}

	public Date getDtaRicezione() {
		return dtaRicezione;
	}

	public void setMese(Integer mese) {
		this.mese = mese;
	}

	public Integer getMese() {
		return mese;
	}

	public void setDtaCessazione(Date dtaCessazione) {
		this.dtaCessazione = dtaCessazione;
	}

	public Date getDtaCessazione() {
		return dtaCessazione;
	}

	public void setFlgGenRate(boolean flgGenRate) {
		this.flgGenRate = flgGenRate;
	}

	public boolean isFlgGenRate() {
		return flgGenRate;
	}

	public void setFlgGenRate2(boolean flgGenRate2) {
		this.flgGenRate2 = flgGenRate2;
	}

	public boolean isFlgGenRate2() {
		return flgGenRate2;
	}

	public void setFlgGenRate1(boolean flgGenRate1) {
		this.flgGenRate1 = flgGenRate1;
	}

	public boolean isFlgGenRate1() {
		return flgGenRate1;
	}

}
