/*
 * Pairs a GpxDACCurecoset with a GpxDACEvrlav and a selection flag that the constructor sets to
 * TRUE; both object fields start as null and are stored and returned by reference.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.saga.pubblici.personale.dac.GpxDACCurecoset;
import it.saga.pubblici.personale.dac.GpxDACEvrlav;

public class GpxDTOCurecosetmot extends CdtDTOLogBase {

    /**
     * Typed with classes from the it.saga.pubblici.personale.dac package rather than the DTO
     * classes the sibling files use.
     */
    private GpxDACCurecoset setClc;
    private GpxDACEvrlav evfineRl;
    private Boolean flgSelezionato;
    
    public GpxDTOCurecosetmot() {
        super();
        flgSelezionato = true;
    }

    public GpxDACCurecoset getSetClc() {
        return setClc;
    }

    public void setSetClc(GpxDACCurecoset setClc) {
        this.setClc = setClc;
    }

    public GpxDACEvrlav getEvfineRl() {
        return evfineRl;
    }

    public void setEvfineRl(GpxDACEvrlav evfineRl) {
        this.evfineRl = evfineRl;
    }

    public Boolean getFlgSelezionato() {
        return flgSelezionato;
    }

    public void setFlgSelezionato(Boolean flgSelezionato) {
        this.flgSelezionato = flgSelezionato;
    }
}
