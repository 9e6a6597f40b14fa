/*
 * Holds the summary fields of a rateizzazione: appPrefix, numero and anno, the anagrafica
 * reference, an Integer stato, importoDocRateizzato and three dates. It extends CdtDTOLogBase and
 * is extended by PagDTORateizzazioni, which reuses every field here except dataNotifica. Accessors
 * are direct reads and writes with no validation.
 */
package it.normenix.suite.pagamenti.pri.dto.rateizzazioni;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class PagDTORateizzazioniGrid extends CdtDTOLogBase {

	private String appPrefix;
	private Integer numero;
	private Integer anno;
	private CdtDTOPkLite anagrafica;
	/**
	 * stato is a plain Integer with no range check here, so any value the caller supplies is kept,
	 * including null.
	 */
	private Integer stato;
	private Double importoDocRateizzato;
	private Date dataAccettazione;
	private Date dataRichiesta;
	/**
	 * On a PagDTORateizzazioni instance this field is bypassed, because the subclass overrides
	 * both dataNotifica accessors to use its own field.
	 */
	private Date dataNotifica;

    public void setAppPrefix(String appPrefix) { this.appPrefix = appPrefix; }
    public String getAppPrefix() { return this.appPrefix; }
 
    public void setNumero(Integer numero) { this.numero = numero; }
    public Integer getNumero() { return this.numero; }
 
    public void setAnno(Integer anno) { this.anno = anno; }
    public Integer getAnno() { return this.anno; }
 
    public void setAnagrafica(CdtDTOPkLite anagrafica) { this.anagrafica = anagrafica; }
    public CdtDTOPkLite getAnagrafica() { return this.anagrafica; }
 
    public void setStato(Integer stato) { this.stato = stato; }
    public Integer getStato() { return this.stato; }
 
    public void setDataAccettazione(Date dataAccettazione) { this.dataAccettazione = dataAccettazione; }
    public Date getDataAccettazione() { return this.dataAccettazione; }
 
    public void setDataRichiesta(Date dataRichiesta) { this.dataRichiesta = dataRichiesta; }
    public Date getDataRichiesta() { return this.dataRichiesta; }
 
    public void setDataNotifica(Date dataNotifica) { this.dataNotifica = dataNotifica; }
    public Date getDataNotifica() { return this.dataNotifica; }
    
    public void setImportoDocRateizzato(Double importoDocRateizzato) {
        this.importoDocRateizzato = importoDocRateizzato;
    }
    
    public Double getImportoDocRateizzato() {
        return this.importoDocRateizzato;
    }
}
