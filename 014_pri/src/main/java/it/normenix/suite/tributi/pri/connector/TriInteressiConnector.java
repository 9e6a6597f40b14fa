/*
 * Loads the interest records that are still open (no end date) for one application prefix, ordered
 * by interest type, and returns them as DTOs. The query runs through the interest business bean
 * and the result goes through the connector's mapper; remote and business failures are rethrown as
 * WebException through the base connector.
 */
package it.normenix.suite.tributi.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.tributi.pri.dto.TriDTOInteressi;
import it.normenix.suite.tributi.pri.mapper.TriInteressiMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.tributi.TriBLGInteressi;
import it.saga.pubblici.tributi.TriDACInteressi;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * @dac TriDACInteressi
 * @dto TriDTOInteressi
 * @blg TriBLGInteressi
 * @mapper TriInteressiMapper
 */
public class TriInteressiConnector extends CdtCrudConnector<TriBLGInteressi, TriDTOInteressi, TriDACInteressi, TriInteressiMapper> {

    public TriInteressiConnector(Class<TriBLGInteressi> ejbClass, Class<TriDTOInteressi> dtoClass, Class<TriDACInteressi> dacClass, Class<TriInteressiMapper> mapperClass) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapperClass);
    }

    /**
     * appPrefix must not be null, because it is upper-cased to build the second query parameter;
     * the session is passed in rather than read from SessionProvider.
     */
    public List<TriDTOInteressi> getAll(AutCFGUserSession session, String appPrefix) throws WebException {

        try {
            TriBLGInteressi blgInteressi = (TriBLGInteressi) CdtBeanBuilder.getBlg(TriBLGInteressi.class);

            String sql = "SELECT als from TriDACInteressi als "
                    + "WHERE als.dataFin is null "
                    + "AND ( als.appPrefix = ? and ( upper( als.appPrefix ) like ? ) )"
                    + "ORDER BY als.genereInteressi ";

            // Binds the exact prefix and a contains pattern: for appPrefix "ab" the parameters are
            // "ab" and "%AB%", and a row matches only if its prefix equals "ab" and its
            // upper-cased prefix contains "AB".
            List p = new ArrayList();
            p.add(appPrefix);
            p.add("%" + appPrefix.toUpperCase() + "%");

            List<TriDACInteressi> result = blgInteressi.readCollection(session, sql, p.toArray()).getList();

            // The DAC list from readCollection is converted in a single mapper call, keeping the
            // ORDER BY sequence.
            return this.getMapper().toDTO(result);
        } catch (RemoteException ex) {
            throw this.buildWebException(ex);
        } catch (SagaException ex) {
            throw this.buildWebException(ex);
        }

    }

}
