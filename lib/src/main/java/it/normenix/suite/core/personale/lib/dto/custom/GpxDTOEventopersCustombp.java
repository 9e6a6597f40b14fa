/*
 * Same shape as GpxDTOEventopersCustom, but its list holds GpxDTOPerevpersbp rows. The list
 * reference is shared with the caller, not copied.
 */
package it.normenix.suite.core.personale.lib.dto.custom;

import it.normenix.suite.core.personale.lib.dto.GpxDTOEventopersCustomAbstract;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPerevpersbp;

import java.util.List;

/** An event of a forecast budget, with its periods. */
public class GpxDTOEventopersCustombp extends GpxDTOEventopersCustomAbstract {

    /**
     * Null until set, and a null list stays distinct from an empty one.
     */
    private List<GpxDTOPerevpersbp> listaPeriodiEvass;

    public List<GpxDTOPerevpersbp> getListaPeriodiEvass() {
        return listaPeriodiEvass;
    }

    public void setListaPeriodiEvass(List<GpxDTOPerevpersbp> listaPeriodiEvass) {
        this.listaPeriodiEvass = listaPeriodiEvass;
    }
}
