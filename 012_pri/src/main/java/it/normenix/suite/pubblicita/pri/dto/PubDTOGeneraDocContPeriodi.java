/*
 * Describes one period entry of the kind held in PubDTOGeneraDocContPar's lstPeriodi. It has a
 * lite periodo key with a periodoDes text, a numTestate count, a tipoEmissione code and four
 * Double amounts for debito, credito, sospesi and esenti. Each accessor stores or returns its
 * field directly.
 */
package it.normenix.suite.pubblicita.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class PubDTOGeneraDocContPeriodi extends CdtDTOPkBase {

	private CdtDTOPkLite periodo;
    private Integer numTestate;
    private Integer tipoEmissione;
    /**
     * The four amounts are independent Double wrappers, and nothing here sums them or keeps them
     * consistent. Any of them may be null, so a caller combining them must check each first. For
     * example, adding a debito of 100.0 to a null sospesi throws NullPointerException on unboxing.
     */
    private Double importoCalcoliDebito;
    private Double importoCalcoliCredito;
    private Double importoCalcoliSospesi;
    private Double importoCalcoliEsenti;
    /**
     * Set separately from the periodo key, so this text is not looked up from the key here and can
     * drift from it if only one is updated.
     */
    private String periodoDes;

    public void setPeriodo(CdtDTOPkLite periodo) {
        this.periodo = periodo;
    }

    public CdtDTOPkLite getPeriodo() {
        return periodo;
    }

    public void setNumTestate(Integer numTestate) {
        this.numTestate = numTestate;
    }

    public Integer getNumTestate() {
        return numTestate;
    }

    public void setTipoEmissione(Integer tipoEmissione) {
        this.tipoEmissione = tipoEmissione;
    }

    public Integer getTipoEmissione() {
        return tipoEmissione;
    }

    public void setImportoCalcoliDebito(Double importoCalcoliDebito) {
        this.importoCalcoliDebito = importoCalcoliDebito;
    }

    public Double getImportoCalcoliDebito() {
        return importoCalcoliDebito;
    }

    public void setImportoCalcoliCredito(Double importoCalcoliCredito) {
        this.importoCalcoliCredito = importoCalcoliCredito;
    }

    public Double getImportoCalcoliCredito() {
        return importoCalcoliCredito;
    }

    public void setImportoCalcoliSospesi(Double importoCalcoliSospesi) {
        this.importoCalcoliSospesi = importoCalcoliSospesi;
    }

    public Double getImportoCalcoliSospesi() {
        return importoCalcoliSospesi;
    }

    public void setImportoCalcoliEsenti(Double importoCalcoliEsenti) {
        this.importoCalcoliEsenti = importoCalcoliEsenti;
    }

    public Double getImportoCalcoliEsenti() {
        return importoCalcoliEsenti;
    }

    public void setPeriodoDes(String periodoDes) {
        this.periodoDes = periodoDes;
    }

    public String getPeriodoDes() {
        return periodoDes;
    }
}
