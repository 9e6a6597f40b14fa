/*
 * Binds the generic save holder to GpxDTORaplavbp and GpxDTOPersonabp and adds no fields or
 * behaviour.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.core.personale.lib.dto.GpxDTOPersonabp;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplavbp;

public class GpxDTOSaveRaplavbp extends GpxDTOSaveRaplavAbstract<GpxDTORaplavbp, GpxDTOPersonabp> {

    public GpxDTOSaveRaplavbp() {
        super();
    }
}
