package it.normenix.suite.core.personale.lib.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.connector.GpxPersonalizzaAbstractConnector;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

/** The resource of an application's settings page: each application serves it at its own paths. */
public abstract class GpxPersonalizzaAbstractRest<BLG extends CdtBLGPkBaseClass, DTO, DAC extends CdtDACPkBaseClass, MAPPER extends DacDtoMapper<DAC, DTO>,
        CONNECTOR extends GpxPersonalizzaAbstractConnector<BLG, DTO, DAC, MAPPER>> extends CdtCrudRest<BLG, DTO, DAC, MAPPER, CONNECTOR> {

    /** Saves the settings of the page. */
    public CdtDTOOptional<Boolean> salvaInfo(DTO[] lista) throws WebException {
        return getConnector().salvaInfo(SessionProvider.getUserSession(), lista);
    }
}
