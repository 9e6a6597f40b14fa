/*
 * Typed CRUD connector that plugs AutBLGParameters, GpxDTOGlobalParams, AutDACGlobalParams and
 * GpxGlobalParamsMapper into CdtCrudConnector, adding no operations of its own.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.GpxDTOGlobalParams;
import it.normenix.suite.personale.pri.mapper.GpxGlobalParamsMapper;
import it.saga.library.authentication.AutBLGParameters;
import it.saga.library.authentication.AutDACGlobalParams;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.logging.Log;

public class GpxGlobalParamsConnector extends CdtCrudConnector<AutBLGParameters, GpxDTOGlobalParams, AutDACGlobalParams, GpxGlobalParamsMapper> {

    // inizializzo logger
    private static Log log = Log.getLog(GpxGlobalParamsConnector.class);

    //inizializzo localizzatore
    private static final LocLocalizator loc = new LocLocalizator("GpxFRMGestParamsWebApp");

    /**
     * The four Class arguments go unchanged to the base constructor, so they must match the type
     * parameters; a WebException raised there propagates to the caller.
     */
    public GpxGlobalParamsConnector(Class<AutBLGParameters> ejbClass, Class<GpxDTOGlobalParams> dtoClass, Class<AutDACGlobalParams> dacClass, Class<GpxGlobalParamsMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }
}
