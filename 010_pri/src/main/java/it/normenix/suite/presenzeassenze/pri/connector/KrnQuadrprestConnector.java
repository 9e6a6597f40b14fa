/*
 * Reads quadrature records (KrnDACQuadrprest) and the accounting rules (KrnDACRegcontab) attached
 * to one of them, and maps both to DTOs. Each query is passed as an HQL string to a business bean
 * fetched from CdtBeanBuilder, and bean and remote errors are turned into WebException.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOQuadrprest;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTORegcontab;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnQuadrprestMapper;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnRegcontabMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.presenzeassenze.dac.KrnDACQuadrprest;
import it.saga.pubblici.presenzeassenze.dac.KrnDACRegcontab;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGRegoleCalcolo;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * CRUD connector whose business bean type is KrnBLGRegoleCalcolo; the base class supplies
 * getMapper().
 */
public class KrnQuadrprestConnector extends
        CdtCrudConnector<KrnBLGRegoleCalcolo, KrnDTOQuadrprest, KrnDACQuadrprest, KrnQuadrprestMapper> {

    public KrnQuadrprestConnector(Class<KrnBLGRegoleCalcolo> ejbClass,
                                  Class<KrnDTOQuadrprest> dtoClass, Class<KrnDACQuadrprest> dacClass,
                                  Class<KrnQuadrprestMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /**
     * Override of the base-class hook; it asks for the qtagio, storgio, qtaper and storper details
     * on the given DAC.
     */
    @Override
    protected void fillRequestedDetails(KrnDACQuadrprest krnDACQuadrprest) {
        krnDACQuadrprest.selQtagio();
        krnDACQuadrprest.selStorgio();
        krnDACQuadrprest.selQtaper();
        krnDACQuadrprest.selStorper();
    }

    /**
     * Returns every quadratura ordered by pkid, with enteaz fetched in the same query; the empty
     * argument array matches the query, which has no placeholders.
     */
    public List<KrnDTOQuadrprest> getQuadrature(AutCFGUserSession session) throws WebException {
        try {
            KrnBLGRegoleCalcolo krnBLGRegoleCalcolo = CdtBeanBuilder.getBlg(KrnBLGRegoleCalcolo.class);
            String query =
                    "select q from KrnDACQuadrprest q left join fetch q.enteaz order by q.pkid";
            List<KrnDACQuadrprest> list =
                    krnBLGRegoleCalcolo.readCollection(session, query, new Object[0]).getList();
            return getMapper().toDTO(list);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Returns the rules of one quadratura, bound to the positional "?" through the argument array,
     * ordered by giustif description.
     */
    public List<KrnDTORegcontab> getRegcontab(AutCFGUserSession session, Long idQuadrprest) throws WebException {
        try {
            KrnBLGTabBase krnBLGTabBase = CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
            KrnRegcontabMapper krnRegcontabMapper = Mappers.getMapper(KrnRegcontabMapper.class);
            // The inner join fetch on quadrprest keeps only rows linked to a quadratura, while
            // giustif, accumqta, accumcount and rilanom are fetched with left joins.
            String query =
                    "select dac from KrnDACRegcontab dac join fetch dac.quadrprest left join fetch dac.giustif left join fetch dac.accumqta left join fetch dac.accumcount left join fetch dac.rilanom" +
                    " where dac.quadrprest.pkid = ? order by dac.giustif.desGiustif";
            List<KrnDACRegcontab> list =
                    krnBLGTabBase.readCollection(
                            session, query, new Object[]{idQuadrprest}
                    ).getList();
            return krnRegcontabMapper.toDTO(list);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
}
