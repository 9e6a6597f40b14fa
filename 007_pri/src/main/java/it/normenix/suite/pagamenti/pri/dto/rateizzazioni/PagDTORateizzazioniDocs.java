/*
 * Describes one document row of the kind held in PagDTORateizzazioni.newDocs, extending
 * CdtDTOPkBase with a number, date, description, type, appPrefix description, opzioneAttiva value,
 * due date and emitted total. Every accessor stores or returns its field directly, and all fields
 * start null until set.
 */
package it.normenix.suite.pagamenti.pri.dto.rateizzazioni;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.core.pagamenti.lib.dto.PagDTODocTestata;

import java.util.Date;

public class PagDTORateizzazioniDocs extends CdtDTOPkBase {

	private Integer numDoc;
	private Date dataDoc;
	private String des;
	private String tipo;
	private String desAppPrefix;
	/**
	 * opzioneAttiva takes the OpzioneAttiva type nested in PagDTODocTestata, so its allowed values
	 * come from that type rather than from this class.
	 */
	private PagDTODocTestata.OpzioneAttiva opzioneAttiva;
	private Date dataScadenza;
	/**
	 * totEmesso is a boxed Double, so a row whose total was never set reads null rather than 0.0,
	 * and callers summing totals must check for null before unboxing.
	 */
	private Double totEmesso;
 
    public void setNumDoc(Integer numDoc) { this.numDoc = numDoc; }
    public Integer getNumDoc() { return this.numDoc; }
 
    public void setDataDoc(Date dataDoc) { this.dataDoc = dataDoc; }
    public Date getDataDoc() { return this.dataDoc; }
 
    public void setDes(String des) { this.des = des; }
    public String getDes() { return this.des; }
 
    public void setTipo(String tipo) { this.tipo = tipo; }
    public String getTipo() { return this.tipo; }    
    
    public void setDesAppPrefix(String desAppPrefix) {
        this.desAppPrefix = desAppPrefix;
    }
    
    public String getDesAppPrefix() {
        return this.desAppPrefix;
    }
    
    public void setOpzioneAttiva(PagDTODocTestata.OpzioneAttiva opzioneAttiva) {
        this.opzioneAttiva = opzioneAttiva;
    }
    
    public PagDTODocTestata.OpzioneAttiva getOpzioneAttiva() {
        return this.opzioneAttiva;
    }
    
    public void setDataScadenza(Date dataScadenza) {
        this.dataScadenza = dataScadenza;
    }
    
    public Date getDataScadenza() {
        return this.dataScadenza;
    }
    
    public void setTotEmesso(Double totEmesso) {
        this.totEmesso = totEmesso;
    }
    
    public Double getTotEmesso() {
        return this.totEmesso;
    }
}
