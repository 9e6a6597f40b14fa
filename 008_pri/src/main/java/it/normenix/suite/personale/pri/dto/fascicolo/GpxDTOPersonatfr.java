/*
 * Adds an array of GpxDTOPersfondipens records to GpxDTOPersonatfrAbstract.
 */
package it.normenix.suite.personale.pri.dto.fascicolo;

public class GpxDTOPersonatfr extends GpxDTOPersonatfrAbstract {

    /**
     * Null until set; the array is kept by reference, not copied, so element changes made by the
     * caller show up here.
     */
    private GpxDTOPersfondipens[] listaPersfondipens;

    public GpxDTOPersfondipens[] getListaPersfondipens() {
        return listaPersfondipens;
    }

    public void setListaPersfondipens(GpxDTOPersfondipens[] listaPersfondipens) {
        this.listaPersfondipens = listaPersfondipens;
    }

}
