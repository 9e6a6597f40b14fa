/*
 * Binds the generic curriculum endpoints to the standard curriculum types and GpxDTOPersona under
 * the path curriculum.
 */
package it.normenix.suite.personale.pri.rest.fascicolo;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersona;
import it.normenix.suite.personale.pri.connector.fascicolo.GpxCurriculumConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCurriculum;
import it.normenix.suite.personale.pri.mapper.fascicolo.GpxCurriculumMapper;
import it.saga.pubblici.personale.dac.GpxDACCurriculum;
import it.saga.pubblici.personale.impl.GpxBLGCurriculum;

import javax.ws.rs.Path;

@Path("curriculum")
public class GpxCurriculumRest extends GpxCurriculumAbstractRest<GpxBLGCurriculum, GpxDTOCurriculum, GpxDACCurriculum, GpxCurriculumMapper, GpxCurriculumConnector,GpxDTOPersona> {
    
    public GpxCurriculumRest() {
        super();
    }
    
    @Override
    public GpxCurriculumConnector getConnector() throws WebException {
        // Stores the connector in the inherited instance field rather than a static one, so it is
        // built once per resource instance on the first getConnector call.
        if(connector == null) {
            // The four class objects tell the connector which bean, DTO, DAC and mapper types it
            // works with.
            connector = new GpxCurriculumConnector(GpxBLGCurriculum.class, GpxDTOCurriculum.class, GpxDACCurriculum.class,
                    GpxCurriculumMapper.class);
        }
        return connector;
    }
    
}
