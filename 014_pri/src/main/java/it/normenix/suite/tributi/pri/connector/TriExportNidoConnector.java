/*
 * CRUD connector for export records. It declares which associations a record loads with it, lists
 * every record newest first as an array, and counts them with the same query text. Saga and remote
 * exceptions are converted by MsgExceptionHandler.
 */
package it.normenix.suite.tributi.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.tributi.pri.dto.custom.TriDTOExportNido;
import it.normenix.suite.tributi.pri.mapper.TriExportNidoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.tributi.TriBLGExport;
import it.saga.pubblici.tributi.export.Nido.TriDACExportNido;

import java.rmi.RemoteException;
import java.util.List;

public class TriExportNidoConnector extends CdtCrudConnector<TriBLGExport, TriDTOExportNido, TriDACExportNido, TriExportNidoMapper> {

    public TriExportNidoConnector(Class<TriBLGExport> ejbClass, Class<TriDTOExportNido> dtoClass, Class<TriDACExportNido> dacClass, Class<TriExportNidoMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /**
     * Selects the details, both communes, the export and import files and the toString fields on
     * the DAC, so they are requested together with it.
     */
    @Override
    protected void fillRequestedDetails(TriDACExportNido dac) {
        dac.selDetails();
        dac.selComDomFisc();
        dac.selComNas();
        dac.selFileExp();
        dac.selFileImp();
        dac.sel4ToString();
    }

    /**
     * Returns an empty array when there are no rows, because toArray is called on an empty mapped
     * list.
     */
    public TriDTOExportNido[] getAll(AutCFGUserSession session) throws WebException {
        try {
            TriBLGExport blgExport = CdtBeanBuilder.getBlg(TriBLGExport.class);
            // The files are fetch-joined so they are loaded with each row, while the two communes
            // are joined without fetch. Sorting by pkid desc lists the highest pkid first.
            String SQL = "select n from TriDACExportNido n left join fetch n.fileExp left join fetch n.fileImp left join n.comDomFisc left join n.comNas order by n.pkid desc";
            List<TriDACExportNido> list = blgExport.readCollection(session, SQL, new Object[]{}).getList();
            List<TriDTOExportNido> dtoList = getMapper().toDTO(list);
            return dtoList.toArray(new TriDTOExportNido[]{});
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    public Integer count(AutCFGUserSession session) throws WebException {
        try {
            TriBLGExport blgExport = CdtBeanBuilder.getBlg(TriBLGExport.class);
            String SQL = "select n from TriDACExportNido n left join fetch n.fileExp left join fetch n.fileImp left join n.comDomFisc left join n.comNas order by n.pkid desc";
            // Reuses the exact query text of getAll, so the count and the listing run over the
            // same query.
            int totRes = blgExport.count(session, SQL,new Object[]{});
            return totRes;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

}
