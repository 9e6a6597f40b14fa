/*
 * Provides a CRUD connector for case records with their pdtipo, contrcateg and tpsanzione
 * associations. getList builds a query from optional DTO filters, reads through GpxBLGProcDisc,
 * and maps the results to DTOs.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOPdfattispecie;
import it.normenix.suite.personale.pri.mapper.GpxPdfattispecieMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACPdfattispecie;
import it.saga.pubblici.personale.impl.GpxBLGProcDisc;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxPdfattispecieConnector extends CdtCrudConnector<GpxBLGProcDisc, GpxDTOPdfattispecie, GpxDACPdfattispecie, GpxPdfattispecieMapper> {

    public GpxPdfattispecieConnector(Class<GpxBLGProcDisc> ejbClass, Class<GpxDTOPdfattispecie> dtoClass, Class<GpxDACPdfattispecie> dacClass, Class<GpxPdfattispecieMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /**
     * Asks the base connector to load all three associations when it fills in a record's details.
     */
    @Override
    protected void fillRequestedDetails(GpxDACPdfattispecie gpxDACPdfattispecie) {
        gpxDACPdfattispecie.selPdtipo();
        gpxDACPdfattispecie.selContrcateg();
        gpxDACPdfattispecie.selTpsanzione();
    }

    /**
     * Joins up to three optional filters with "and" and binds them as positional parameters. For
     * example, a pdtipo pkid plus the description "ritardo" gives "where dac.pdtipo.pkid = ? and
     * upper(dac.desFattispecie) like ?" with the values pkid and "%RITARDO%".
     */
    public List<GpxDTOPdfattispecie> getList(AutCFGUserSession session,GpxDTOPdfattispecie dto) throws WebException {
        // The description is upper-cased and wrapped in "%" so the match is a case-insensitive
        // substring search against upper(desFattispecie).
        String desFattispecie = (dto.getDesFattispecie() != null) ? "%"+dto.getDesFattispecie().toUpperCase()+"%" : null;
        Long pdTipoPkid = (dto.getPdtipo() != null) ? dto.getPdtipo().getPkid() : null;
        Long contrcategPkid = (dto.getContrcateg() != null) ? dto.getContrcateg().getPkid() : null;

        String SQL = "select dac from GpxDACPdfattispecie dac left join fetch dac.pdtipo left join fetch dac.contrcateg left join fetch dac.tpsanzione ";
        String where = "where ";
        List paramsList = new ArrayList();

        if(pdTipoPkid != null) {
            where += "dac.pdtipo.pkid = ? ";
            paramsList.add(pdTipoPkid);
        }

        // "and" is added only after an earlier condition. paramsList's size equals the number of
        // conditions added so far.
        if(contrcategPkid != null) {
            if(paramsList.size() > 0 )
                where+="and ";
            where += "dac.contrcateg.pkid = ? ";
            paramsList.add(contrcategPkid);
        }

        if(desFattispecie != null) {
            if(paramsList.size() > 0 )
                where+="and ";
            where += "upper(dac.desFattispecie) like ? ";
            paramsList.add(desFattispecie);
        }

        // With no filters the where clause is left out, so every record is returned.
        if(paramsList.size() > 0)
            SQL+=where;

        SQL+="order by dac.pkid asc";
        try {
            GpxBLGProcDisc blgProcDisc = (GpxBLGProcDisc) CdtBeanBuilder.getBlg(GpxBLGProcDisc.class);
            List<GpxDACPdfattispecie> lista = blgProcDisc.readCollection(session, SQL, paramsList.toArray()).getList();

            // An empty result ends in the null return below, not an empty list.
            if(lista !=null && lista.size() > 0)
                return getMapper().toDTO(lista);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }

        return null;
    }

}
