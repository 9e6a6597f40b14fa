/*
 * Groups the details of a declaration and of an authorization request and grant: numbers, dates,
 * protocol data, and lite references to the declarant and to the two protocols. It is a standalone
 * bean with no superclass, and every field starts null. The accessors store and return values
 * exactly as passed, so the class enforces no required fields and no order of calls.
 */
package it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class PubDTOMezziDicAut {
	
	/**
	 * Numbers are Strings, so values are kept as text exactly as given, including leading zeros or
	 * separators, and are never parsed here.
	 */
	private String numDichiarazione;
	private Date dataDichiarazione;
	private String qualificaDichiarante;
	private CdtDTOPkLite dichiarante;
	/**
	 * Protocol data is held twice on each side: number and date as plain fields, and protocolloDic
	 * as a CdtDTOPkLite; setting one does not update the others.
	 */
	private String numProtocolloDic;
	private Date dataProtocolloDic;
	private CdtDTOPkLite protocolloDic;
	
	private Date dataRichAut;
	private String numProtRichAut;
	private Date dataProtRichAut;
	private String numAutorizzazione;
	private Date dataAutorizzazione;
	/**
	 * No ordering between dataRichAut, dataAutorizzazione and dataScadenzaAut is checked; a
	 * scadenza earlier than the autorizzazione is stored as is.
	 */
	private Date dataScadenzaAut;	
	private String numProtocolloAut;
	private Date dataProtocolloAut;
	private CdtDTOPkLite protocolloAut;
		
			
	public void setNumDichiarazione(String numDichiarazione) {
		this.numDichiarazione = numDichiarazione;
	}

	public String getNumDichiarazione() {
		return this.numDichiarazione;
	}
	
	/**
	 * Stores the caller's Date object itself, so later changes to that Date show up through
	 * getDataDichiarazione; the other Date setters behave the same way.
	 */
	public void setDataDichiarazione(Date dataDichiarazione) {
		this.dataDichiarazione = dataDichiarazione;
	}

	public Date getDataDichiarazione() {
		return this.dataDichiarazione;
	}
	
	public void setQualificaDichiarante(String qualificaDichiarante) {
		this.qualificaDichiarante = qualificaDichiarante;
	}

	public String getQualificaDichiarante() {
		return this.qualificaDichiarante;
	}
	
	public void setDichiarante(CdtDTOPkLite dichiarante) {
		this.dichiarante = dichiarante;
	}

	public CdtDTOPkLite getDichiarante() {
		return this.dichiarante;
	}
		
	public void setNumProtocolloDic(String numProtocolloDic) {
		this.numProtocolloDic = numProtocolloDic;
	}

	public String getNumProtocolloDic() {
		return this.numProtocolloDic;
	}
	
	public void setDataProtocolloDic(Date dataProtocolloDic) {
		this.dataProtocolloDic = dataProtocolloDic;
	}

	public Date getDataProtocolloDic() {
		return this.dataProtocolloDic;
	}
	
	public void setProtocolloDic(CdtDTOPkLite protocolloDic) {
		this.protocolloDic = protocolloDic;
	}

	public CdtDTOPkLite getProtocolloDic() {
		return this.protocolloDic;
	}
	
	public void setDataRichAut(Date dataRichAut) {
		this.dataRichAut = dataRichAut;
	}

	public Date getDataRichAut() {
		return this.dataRichAut;
	}
	
	public void setNumProtRichAut(String numProtRichAut) {
		this.numProtRichAut = numProtRichAut;
	}

	public String getNumProtRichAut() {
		return this.numProtRichAut;
	}
	
	public void setDataProtRichAut(Date dataProtRichAut) {
		this.dataProtRichAut = dataProtRichAut;
	}

	public Date getDataProtRichAut() {
		return this.dataProtRichAut;
	}
	
	public void setNumAutorizzazione(String numAutorizzazione) {
		this.numAutorizzazione = numAutorizzazione;
	}

	public String getNumAutorizzazione() {
		return this.numAutorizzazione;
	}
	
	public void setDataAutorizzazione(Date dataAutorizzazione) {
		this.dataAutorizzazione = dataAutorizzazione;
	}

	public Date getDataAutorizzazione() {
		return this.dataAutorizzazione;
	}
	
	public void setDataScadenzaAut(Date dataScadenzaAut) {
		this.dataScadenzaAut = dataScadenzaAut;
	}

	public Date getDataScadenzaAut() {
		return this.dataScadenzaAut;
	}
	
	public void setNumProtocolloAut(String numProtocolloAut) {
		this.numProtocolloAut = numProtocolloAut;
	}

	public String getNumProtocolloAut() {
		return this.numProtocolloAut;
	}
	
	public void setDataProtocolloAut(Date dataProtocolloAut) {
		this.dataProtocolloAut = dataProtocolloAut;
	}

	public Date getDataProtocolloAut() {
		return this.dataProtocolloAut;
	}
	
	public void setProtocolloAut(CdtDTOPkLite protocolloAut) {
		this.protocolloAut = protocolloAut;
	}

	public CdtDTOPkLite getProtocolloAut() {
		return this.protocolloAut;
	}
}
