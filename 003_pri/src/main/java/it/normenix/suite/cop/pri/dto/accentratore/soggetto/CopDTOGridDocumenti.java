/*
 * Holds one row of a documents grid on top of the fields from CdtDTOLogBase. A row has text fields
 * (posizioneContabile, oggetto, Spedizione, tipoContenuto), a document number and its dates,
 * several amounts, rata data (opzionePag, numRata, dataScadenzaRata), and references to the
 * document and its docPadre.
 */
package it.normenix.suite.cop.pri.dto.accentratore.soggetto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class CopDTOGridDocumenti extends CdtDTOLogBase {
	
	
	
	
	/**
	 * posizioneContabile is a String here, not the CdtDTOPkLite reference that the calculation
	 * grids use.
	 */
	public void setPosizioneContabile(String posizioneContabile) {
		this.posizioneContabile = posizioneContabile;
	}
	public String getPosizioneContabile() {
		return posizioneContabile;
	}
	
	
	
	public void setOggetto(String oggetto) {
		this.oggetto = oggetto;
	}
	public String getOggetto() {
		return oggetto;
	}
	
	/**
	 * The field is named Spedizione with a capital S, but the accessors follow the usual pattern,
	 * so the bean property is spedizione.
	 */
	public void setSpedizione(String Spedizione) {
		this.Spedizione = Spedizione;
	}
	public String getSpedizione() {
		return Spedizione;
	}
	
	public void setNumDoc(Integer numDoc) {
		this.numDoc = numDoc;
	}
	public Integer getNumDoc() {
		return numDoc;
	}
	

	
	
	public void setDataDoc(Date dataDoc) {
		this.dataDoc = dataDoc;
	}
	public Date getDataDoc() {
		return dataDoc;
	}
	

	
	public void setDataReg(Date dataReg) {
		this.dataReg = dataReg;
	}
	public Date getDataReg() {
		return dataReg;
	}
	

	
	/**
	 * importo, pagato, daPagare and eccesso are independent Double values, and any of them may be
	 * null. Setting one never updates the others.
	 */
	public void setImporto(Double importo) {
		this.importo = importo;
	}
	public Double getImporto() {
		return importo;
	}
	
	
	public void setPagato(Double pagato) {
		this.pagato = pagato;
	}
	public Double getPagato() {
		return pagato;
	}

	
	
	public void setDaPagare(Double daPagare) {
		this.daPagare = daPagare;
	}
	public Double getDaPagare() {
		return daPagare;
	}
	
	
    public void setTipoContenuto (String tipoContenuto) {
    	this.tipoContenuto = tipoContenuto;
    }
    public String getTipoContenuto() {
    	return tipoContenuto;
    }
	
    
    public void setDocumento (CdtDTOPkLite documento) {
    	this.documento = documento;
    }
    public CdtDTOPkLite getDocumento() {
    	return documento;
    }
	
    
    public void setDocPadre (CdtDTOPkLite docPadre) {
    	this.docPadre = docPadre;
    }
    public CdtDTOPkLite getDocPadre() {
    	return docPadre;
    }
    
    
    
	/**
	 * @param opzionePag the opzionePag to set
	 */
	public void setOpzionePag(String opzionePag) {
		this.opzionePag = opzionePag;
	}
	/**
	 * @return the opzionePag
	 */
	public String getOpzionePag() {
		return opzionePag;
	}
	/**
	 * @param numRata the numRata to set
	 */
	public void setNumRata(Integer numRata) {
		this.numRata = numRata;
	}
	/**
	 * @return the numRata
	 */
	public Integer getNumRata() {
		return numRata;
	}
	
	
	/**
	 * @param eccesso the eccesso to set
	 */
	public void setEccesso(Double eccesso) {
		this.eccesso = eccesso;
	}
	/**
	 * @return the eccesso
	 */
	public Double getEccesso() {
		return eccesso;
	}
	
	
	
	/**
	 * @param dataScadenzaRata the dataScadenzaRata to set
	 */
	public void setDataScadenzaRata(Date dataScadenzaRata) {
		this.dataScadenzaRata = dataScadenzaRata;
	}
	/**
	 * @return the dataScadenzaRata
	 */
	public Date getDataScadenzaRata() {
		return dataScadenzaRata;
	}
	
	
	
	
	
	
	
    /**
     * These fields have no access modifier, so any class in the same package can read or change
     * them directly and skip the setters. documento and docPadre below are private and can be
     * reached only through their accessors.
     */
    String      posizioneContabile;
    String      oggetto;
    String      Spedizione;
    Integer     numDoc;
    Date        dataDoc;
    Date        dataReg;
    Double      importo;
    Double      pagato;
    Double      daPagare;
    String      tipoContenuto;
    String opzionePag;
    Integer numRata;
    Date dataScadenzaRata;
    Double eccesso;
    private CdtDTOPkLite     documento;
    private CdtDTOPkLite     docPadre;
    
	
}
