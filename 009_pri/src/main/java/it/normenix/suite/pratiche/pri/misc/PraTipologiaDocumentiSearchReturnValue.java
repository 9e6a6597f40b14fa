/*
 * Carries one search result: the list of document-type DTOs found, together with a row count, so a
 * caller gets both in a single object.
 */
package it.normenix.suite.pratiche.pri.misc;

import it.normenix.suite.pratiche.pri.dto.PraDTOTipologieDocumenti;

import java.util.List;

public class PraTipologiaDocumentiSearchReturnValue {

    /**
     * Leaves both fields null until the setters are called.
     */
    public PraTipologiaDocumentiSearchReturnValue(){
        
    }
    
    public PraTipologiaDocumentiSearchReturnValue(List<PraDTOTipologieDocumenti> datiRicerca, Integer totalRows) {
        this.datiRicerca = datiRicerca;
        this.totalRows = totalRows;
    }
    
    /**
     * Public as well as exposed through the accessors, so it can be read or written either way.
     */
    public Integer totalRows;

    public Integer getTotalRows() {
        return totalRows;
    }

    public void setTotalRows(Integer totalRows) {
        this.totalRows = totalRows;
    }
    
    public List<PraDTOTipologieDocumenti> datiRicerca;

    public List<PraDTOTipologieDocumenti> getDatiRicerca() {
        return datiRicerca;
    }

    public void setDatiRicerca(List<PraDTOTipologieDocumenti> datiRicerca) {
        this.datiRicerca = datiRicerca;
    }
    
}
