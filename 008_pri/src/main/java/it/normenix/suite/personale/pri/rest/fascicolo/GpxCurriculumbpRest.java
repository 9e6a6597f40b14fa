/*
 * Binds the generic curriculum endpoints to the bp DTO, DAC and mapper with GpxDTOPersonabp under
 * the path curriculumbp. It reuses the GpxBLGCurriculum bean that the standard curriculum resource
 * also uses.
 */
package it.normenix.suite.personale.pri.rest.fascicolo;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersonabp;
import it.normenix.suite.personale.pri.connector.fascicolo.GpxCurriculumbpConnector;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTOCurriculumbp;
import it.normenix.suite.personale.pri.mapper.fascicolo.GpxCurriculumbpMapper;
import it.saga.pubblici.personale.dac.GpxDACCurriculumbp;
import it.saga.pubblici.personale.impl.GpxBLGCurriculum;

import javax.ws.rs.Path;

@Path("curriculumbp")
public class GpxCurriculumbpRest extends GpxCurriculumAbstractRest<GpxBLGCurriculum, GpxDTOCurriculumbp, GpxDACCurriculumbp
        ,GpxCurriculumbpMapper, GpxCurriculumbpConnector,GpxDTOPersonabp> {

    @Override
    public GpxCurriculumbpConnector getConnector() throws WebException {
        // Caches in the inherited instance field, so each resource instance builds its own
        // connector on the first call and reuses it afterwards.
        if(connector == null) {
            connector = new GpxCurriculumbpConnector(GpxBLGCurriculum.class, GpxDTOCurriculumbp.class, GpxDACCurriculumbp.class,
                    GpxCurriculumbpMapper.class);
        }
        return connector;
    }

}
