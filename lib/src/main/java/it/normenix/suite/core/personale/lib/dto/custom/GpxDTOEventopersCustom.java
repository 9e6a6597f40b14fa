/*
 * Extends GpxDTOEventopersCustomAbstract with one list of GpxDTOPerevpers rows, stored and
 * returned by reference without copying.
 */
package it.normenix.suite.core.personale.lib.dto.custom;

import it.normenix.suite.core.personale.lib.dto.GpxDTOEventopersCustomAbstract;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPerevpers;

import java.util.List;

/** An event of a person's personnel file, with its periods. */
public class GpxDTOEventopersCustom extends GpxDTOEventopersCustomAbstract {

    /**
     * The sibling GpxDTOEventopersCustombp uses the same accessor names with GpxDTOPerevpersbp
     * rows, so the two lists are not interchangeable.
     */
    private List<GpxDTOPerevpers> listaPeriodiEvass;

    public List<GpxDTOPerevpers> getListaPeriodiEvass() {
        return listaPeriodiEvass;
    }

    public void setListaPeriodiEvass(List<GpxDTOPerevpers> listaPeriodiEvass) {
        this.listaPeriodiEvass = listaPeriodiEvass;
    }
}
