/*
 * Adds an array of GpxDTOPersfondipensbp records to GpxDTOPersonatfrAbstract, the counterpart of
 * the array in GpxDTOPersonatfr.
 */
package it.normenix.suite.personale.pri.dto.fascicolo;

public class GpxDTOPersonatfrbp extends GpxDTOPersonatfrAbstract {
    
    /**
     * Null until set, and kept by reference rather than copied.
     */
    private GpxDTOPersfondipensbp[] listaPersfondipensbp;

    
    public GpxDTOPersfondipensbp[] getListaPersfondipensbp() {
        return listaPersfondipensbp;
    }

    
    public void setListaPersfondipensbp(GpxDTOPersfondipensbp[] listaPersfondipensbp) {
        this.listaPersfondipensbp = listaPersfondipensbp;
    }
    
}
