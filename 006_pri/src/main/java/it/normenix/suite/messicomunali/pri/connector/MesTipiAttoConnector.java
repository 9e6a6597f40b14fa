/*
 * Adds a filtered, code-ordered list of act types to what MesTipiAttoConnector inherits from
 * CdtCrudConnector, working through the MesBLGNotifiche business object. getList builds a query
 * string together with a parallel list of bound values, runs it with getBlg().readCollection, and
 * maps the resulting MesDACTipiAtto entities to DTOs with getMapper().
 */
package it.normenix.suite.messicomunali.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.messicomunali.pri.dto.MesDTOTipiAtto;
import it.normenix.suite.messicomunali.pri.mapper.MesTipiAttoMapper;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.messiComunali.MesBLGNotifiche;
import it.saga.pubblici.messiComunali.MesDACTipiAtto;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/** CRUD of the types of act, through the notifications' business object, and their list. */
public class MesTipiAttoConnector extends CdtCrudConnector<MesBLGNotifiche, MesDTOTipiAtto, MesDACTipiAtto, MesTipiAttoMapper> {

    /**
     * Hands the four classes straight to CdtCrudConnector; this subclass keeps no state of its
     * own.
     */
    public MesTipiAttoConnector(Class<MesBLGNotifiche> ejbClass, Class<MesDTOTipiAtto> dtoClass, Class<MesDACTipiAtto> dacClass, Class<MesTipiAttoMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /** The types of act (cod above 0) of the code and description given (a part of it, any case), by code. */
    public List<MesDTOTipiAtto> getList(MesDTOTipiAtto params) throws WebException {
        try {
            // Values bind to the ? placeholders by position, so each add must come in the same
            // order as its clause is appended.
            List<Object> values = new ArrayList<Object>();
            String query = "select t from MesDACTipiAtto t where t.cod > 0";
            if (params != null && params.getCod() != null) {
                query += " and t.cod = ?";
                values.add(params.getCod());
            }
            if (params != null && params.getDes() != null) {
                query += " and upper(t.des) like ?";
                // Both sides are upper-cased and the text is wrapped in %, so "not" becomes
                // "%NOT%" and matches any des containing it in any case.
                values.add("%" + params.getDes().toUpperCase() + "%");
            }
            List<MesDACTipiAtto> list = getBlg().readCollection(null, query + " order by t.cod", values.toArray()).getList();
            return getMapper().toDTO(list);
        } catch (SagaException e) {
            // Both kinds of failure go through MsgExceptionHandler.handle, and whatever it returns
            // is thrown.
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
}
