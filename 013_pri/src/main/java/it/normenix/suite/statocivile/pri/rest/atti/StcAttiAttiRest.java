/*
 * Binds the CdtCrudRest base to the statocivile/atti/attiAtti path with StcDTOAttiAtti, StcBLG,
 * StcDACAttiAtti and StcAttiAttiMapper as its type arguments, and supplies the connector that the
 * base class works with.
 */
package it.normenix.suite.statocivile.pri.rest.atti;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.atti.StcAttiAttiConnector;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttiAtti;
import it.normenix.suite.statocivile.pri.mapper.StcAttiAttiMapper;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcDACAttiAtti;

import javax.ws.rs.Path;

@Path("statocivile/atti/attiAtti")
public class StcAttiAttiRest extends CdtCrudRest<StcBLG, StcDTOAttiAtti, StcDACAttiAtti, StcAttiAttiMapper, StcAttiAttiConnector>
{

    private static StcAttiAttiConnector connector;

    /**
     * Builds the connector once, from the same four classes used as type arguments, and returns
     * the static instance on every later call.
     */
    @Override
    public StcAttiAttiConnector getConnector() throws WebException
    {
        if (connector == null)
            connector = new StcAttiAttiConnector(StcBLG.class, StcDTOAttiAtti.class, StcDACAttiAtti.class, StcAttiAttiMapper.class);

        return connector;
    }

}
