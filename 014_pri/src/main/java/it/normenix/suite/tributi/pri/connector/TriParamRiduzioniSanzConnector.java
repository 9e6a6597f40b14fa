/*
 * Connector for sanction-reduction parameter records, read through the generic
 * CdtBLGGenericDBOperation bean. getAll builds a query over TriDACParamRiduzioniSanz, adds a where
 * clause for each search parameter that is set, reads the matching rows and maps them to DTOs.
 * Errors become WebException through the superclass's buildWebException.
 */
package it.normenix.suite.tributi.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.tributi.pri.dto.TriDTOParamRiduzioniSanz;
import it.normenix.suite.tributi.pri.dto.custom.TriDTOParamRiduzioniSanzSearchParams;
import it.normenix.suite.tributi.pri.mapper.TriParamRiduzioniSanzMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.tributi.TriDACParamRiduzioniSanz;

import java.rmi.RemoteException;
import java.util.List;

public class TriParamRiduzioniSanzConnector extends CdtCrudConnector<CdtBLGGenericDBOperation, TriDTOParamRiduzioniSanz, TriDACParamRiduzioniSanz, TriParamRiduzioniSanzMapper> {

    public TriParamRiduzioniSanzConnector(Class<CdtBLGGenericDBOperation> blgClass,
                                            Class<TriDTOParamRiduzioniSanz> dtoClass,
                                            Class<TriDACParamRiduzioniSanz> dacClass,
                                            Class<TriParamRiduzioniSanzMapper> mapperClass) throws WebException {
        super(blgClass, dtoClass, dacClass, mapperClass);
    }

    public List<TriDTOParamRiduzioniSanz> getAll(AutCFGUserSession uid,
                                                    TriDTOParamRiduzioniSanzSearchParams params)
                                                    throws WebException {

        try {
            CdtBLGGenericDBOperation blgGenericDBOperation = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);

            // Results are sorted newest first: by event start date descending, and by event end
            // date descending when start dates are equal.
            CdtDACQuery q = new CdtDACQuery()
                    .select("dac")
                    .from(TriDACParamRiduzioniSanz.class.getName() + " dac")
                    .orderBy("dac.dataEventoIni DESC, dac.dataEventoFin DESC");


            // A null appPrefix adds no filter. When it is set, the match is a case-insensitive
            // LIKE, so a value such as "tri%" also matches "TRIB". With both parameters null,
            // every record is returned.
            if (params.getAppPrefix() != null) {
                q.addAndClauseInWhere("upper(dac.appPrefix) like upper(?)", params.getAppPrefix());
            }
            // tipo is compared for exact equality and combined with any earlier clause through
            // AND.
            if (params.getTipo() != null) {
                q.addAndClauseInWhere("dac.tipo = ?", params.getTipo());
            }

            List<TriDACParamRiduzioniSanz> lstDac = blgGenericDBOperation.readCollection(uid, new CdtReadCollectionParams(q));
            return getMapper().toDTO(lstDac);
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }
}
