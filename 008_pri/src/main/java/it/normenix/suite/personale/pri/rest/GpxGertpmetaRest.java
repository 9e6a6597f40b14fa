/*
 * Exposes the gertpmeta resource with only the CRUD endpoints inherited from CdtCrudRest. It
 * supplies them with a connector typed to the gertpmeta DTO, DAC and mapper and to the
 * GpxBLGContabilizza business-logic class. The connector lives in a static field, is created on
 * the first getConnector call and is then shared by every request.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxGertpmetaConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOGertpmeta;
import it.normenix.suite.personale.pri.mapper.GpxGertpmetaMapper;
import it.saga.pubblici.personale.dac.GpxDACGertpmeta;
import it.saga.pubblici.personale.impl.GpxBLGContabilizza;

import javax.ws.rs.Path;

@Path("gertpmeta")
public class GpxGertpmetaRest extends CdtCrudRest<GpxBLGContabilizza, GpxDTOGertpmeta, GpxDACGertpmeta, GpxGertpmetaMapper, GpxGertpmetaConnector> {
    private static GpxGertpmetaConnector connector;

    @Override
    public GpxGertpmetaConnector getConnector() throws WebException {
        if (GpxGertpmetaRest.connector == null) {
            GpxGertpmetaRest.connector = new GpxGertpmetaConnector(GpxBLGContabilizza.class, GpxDTOGertpmeta.class,
                    GpxDACGertpmeta.class, GpxGertpmetaMapper.class);
        }
        return GpxGertpmetaRest.connector;
    }
}
