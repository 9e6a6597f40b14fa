/*
 * Reads and saves query records through the KrnBLGTabBase business bean, using the mapper to
 * convert between KrnDACQuery entities and KrnDTOQuery objects. getQuery builds a select with
 * optional LIKE filters passed as bound parameters. salva maps the DTO to an entity, saves it and
 * maps the result back. Both methods fetch the bean on each call and turn SagaException and
 * RemoteException into WebException through MsgExceptionHandler.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOQuery;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOQuerySearch;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnQueryMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.presenzeassenze.dac.KrnDACQuery;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class KrnQueryConnector extends CdtCrudConnector<KrnBLGTabBase, KrnDTOQuery, KrnDACQuery, KrnQueryMapper> {

    public KrnQueryConnector(Class<KrnBLGTabBase> ejbClass, Class<KrnDTOQuery> dtoClass, Class<KrnDACQuery> dacClass, Class<KrnQueryMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    public List<KrnDTOQuery> getQuery(final AutCFGUserSession session, final KrnDTOQuerySearch params) throws WebException {
        try {
            KrnBLGTabBase krnBLGTabBase = (KrnBLGTabBase) CdtBeanBuilder.getBlg(KrnBLGTabBase.class);

            List values = new ArrayList();
            StringBuilder builder = new StringBuilder();
            builder.append("select q from KrnDACQuery q ");
            // The where text is appended only if at least one filter added a value; with no
            // filters set, the bare select reads every record. For example, with only desQuery
            // "ab" set, the query becomes "select q from KrnDACQuery q where  UPPER(q.desQuery)
            // like ? " bound to "%AB%".
            String where = "where ";

            // Only the filters that are set end up in the where clause, as bound parameters
            if (params.getCodQuery() != null) {
                where = where + " UPPER(q.codQuery) like ? ";
                values.add("%" + params.getCodQuery().toUpperCase() + "%");
            }
            if (params.getCodDbms() != null) {
                // A non-empty values list means an earlier condition is already in the clause, so
                // AND is needed before this one.
                if (values.size() > 0) {
                    where = where + " AND ";
                }
                where = where + " q.codDbms like ? ";
                // Unlike the other two filters, codDbms is neither upper-cased nor wrapped in
                // UPPER, so its case is not normalized.
                values.add("%" + params.getCodDbms() + "%");
            }
            if (params.getDesQuery() != null) {
                if (values.size() > 0) {
                    where = where + " AND ";
                }
                where = where + " UPPER(q.desQuery) like ? ";
                values.add("%" + params.getDesQuery().toUpperCase() + "%");
            }

            if (values.size() > 0) {
                builder.append(where);
            }

            // The values array must stay in the same order as the ? placeholders in the query
            // text.
            java.util.List<KrnDACQuery> list
                    = krnBLGTabBase.readCollection(session,
                    builder.toString(),
                    values.toArray()).getList();
            return this.getMapper().toDTO(list);

        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    public KrnDTOQuery salva(final AutCFGUserSession session, final KrnDTOQuery dto) throws WebException {
        try {
            KrnBLGTabBase krnBLGTabBase = (KrnBLGTabBase) CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
            KrnDACQuery krnDACQuery = this.getMapper().toDAC(dto);
            // The entity returned by save is the one mapped back, not the entity that was passed
            // in.
            krnDACQuery = (KrnDACQuery) krnBLGTabBase.save(session, krnDACQuery);
            return this.getMapper().toDTO(krnDACQuery);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
}
