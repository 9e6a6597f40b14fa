/*
 * Plugs the GpxBLGRegContab bean, the GpxDTOCopiaRegContab DTO, the GpxDACGrpperscontab entity and
 * its mapper into the generic CdtCrudConnector, which supplies the operations; the class adds only
 * a detail hook.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.GpxDTOCopiaRegContab;
import it.normenix.suite.personale.pri.mapper.GpxCopiaRegContabMapper;
import it.saga.pubblici.personale.dac.GpxDACGrpperscontab;
import it.saga.pubblici.personale.impl.GpxBLGRegContab;

public class GpxCopiaRegContabConnector extends CdtCrudConnector<GpxBLGRegContab, GpxDTOCopiaRegContab, GpxDACGrpperscontab, GpxCopiaRegContabMapper> {

    public GpxCopiaRegContabConnector(Class<GpxBLGRegContab> ejbClass, Class<GpxDTOCopiaRegContab> dtoClass, Class<GpxDACGrpperscontab> dacClass, Class<GpxCopiaRegContabMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /**
     * Base-class hook that receives an entity; here it requests only the detail selected by
     * selEnteaz.
     */
    @Override
    protected void fillRequestedDetails(GpxDACGrpperscontab gpxDACGrpperscontab) {
        gpxDACGrpperscontab.selEnteaz();
    }

}
