/*
 * Supplies the CRUD behaviour of CdtCrudConnector, typed to StcBLG, StcDTOAttiAtti, StcDACAttiAtti
 * and StcAttiAttiMapper, with no logic of its own; all work happens in the inherited methods.
 */
package it.normenix.suite.statocivile.pri.connector.atti;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttiAtti;
import it.normenix.suite.statocivile.pri.mapper.StcAttiAttiMapper;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcDACAttiAtti;

public class StcAttiAttiConnector  extends
        CdtCrudConnector<StcBLG, StcDTOAttiAtti, StcDACAttiAtti, StcAttiAttiMapper> {

    /**
     * Hands the four class tokens unchanged to the superclass; any WebException comes from that
     * constructor.
     */
    public StcAttiAttiConnector(Class<StcBLG> ejbClass,
                               Class<StcDTOAttiAtti> dtoClass, Class<StcDACAttiAtti> dacClass,
                               Class<StcAttiAttiMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }
    
    
}
