package it.normenix.suite.core.anagrafe.lib.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

/** A CRUD connector whose calls to the national register (ANPR) run in the request's user session. */
public class AnaAnprSessionConnector<BLG extends CdtBLGPkBaseClass, DTO, DAC extends CdtDACPkBaseClass<?>, MAPPER extends DacDtoMapper<DAC, DTO>>
        extends CdtCrudConnector<BLG, DTO, DAC, MAPPER> {

    public AnaAnprSessionConnector(Class<BLG> ejbClass, Class<DTO> dtoClass, Class<DAC> dacClass, Class<MAPPER> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /** The session in which the ANPR requests are made: the request's user session. */
    public AutCFGUserSession getAnprSession() {
        return getUserSession();
    }
}
