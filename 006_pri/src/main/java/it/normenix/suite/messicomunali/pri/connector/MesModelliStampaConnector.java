/*
 * Creates documents from print models, either for notifications or for selected MesDACDepositi
 * records, and returns them as RepDTODocument. Both methods get MesBLGNotifiche to produce a
 * RepDACDocument, map it with the MapStruct RepDocumentMapper, and return null when no document is
 * produced. Checked SagaException and RemoteException become WebException through
 * MsgExceptionHandler. Only the depositi path loads its records here before creating the document.
 */
package it.normenix.suite.messicomunali.pri.connector;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.documentale.lib.dto.custom.DocDTOModelliStampaParams;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.messicomunali.pri.mapper.MesModelliStampaMapper;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.messiComunali.MesBLGNotifiche;
import it.saga.pubblici.messiComunali.MesDACDepositi;
import it.saga.pubblici.messiComunali.MesModelliStampaParams;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class MesModelliStampaConnector {

    /**
     * Converts the request with MesModelliStampaMapper and leaves every record lookup to the
     * business component.
     */
    public RepDTODocument creaDocumentoDaModelloNotifiche(
            AutCFGUserSession session,
            DocDTOModelliStampaParams dtoParams
    ) throws WebException {
        try {
            RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);
            MesBLGNotifiche blg = CdtBeanBuilder.getBlg(MesBLGNotifiche.class);
            
            MesModelliStampaParams params = MesModelliStampaMapper.dtoToParams(dtoParams);
            RepDACDocument ticket = blg.creaDocumentoDaModelloNotifiche(session, params);
            
            if (ticket == null) return null;
            return (RepDTODocument) repDocumentMapper.toDTO(ticket);
        } catch (SagaException ex) {
            throw MsgExceptionHandler.handle(ex);
        } catch (RemoteException ex) {
            throw MsgExceptionHandler.handle(ex);
        }
    }
    
    public RepDTODocument creaDocumentoDaModelloDepositi(
            AutCFGUserSession session,
            DocDTOModelliStampaParams dtoParams
    ) throws WebException {
        try {
            RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);
            MesBLGNotifiche blg = CdtBeanBuilder.getBlg(MesBLGNotifiche.class);
            
            // Ids of the depositi to print; the array must not be null, since its length is read
            // below.
            Long[] pkidDepositi = dtoParams.getPkidDtos();
            
            // With one id the where clause uses equality with a single marker; with several it
            // uses the IN clause from CdtUtils. Either way the id array is the parameter list.
            // Rows come back ordered by pkid, with the notification, ritirante, depositario with
            // its an1, destinatario and tipoAtto fetched in the same query.
            List<MesDACDepositi> depositi = blg.readCollection(
                    session, 
                    new CdtDACQuery()
                            .select("d")
                            .from("MesDACDepositi d "
                                    + "LEFT JOIN FETCH d.notifica "
                                    + "LEFT JOIN FETCH d.ritirante "
                                    + "LEFT JOIN FETCH d.depositario "
                                    + "LEFT JOIN FETCH d.depositario.an1 "
                                    + "LEFT JOIN FETCH d.destinatario "
                                    + "LEFT JOIN FETCH d.tipoAtto "
                            )
                            .where(pkidDepositi.length == 1 ? "d.pkid = ? " : "d.pkid " + CdtUtils.buildHQLClauseInList(Arrays.asList(pkidDepositi)))
                            .orderBy("d.pkid")
                            .withParams(pkidDepositi),
                    null
            ).getList();
            
            // Passes the loaded depositi, the model name and the saveDocCollegati flag to the
            // business component.
            RepDACDocument ticket = blg.creaDocumentoDaModelloDepositi(session, depositi, dtoParams.getNomeModello(), dtoParams.getSaveDocCollegati());
            
            if (ticket == null) return null;
            return (RepDTODocument) repDocumentMapper.toDTO(ticket);
        } catch (SagaException ex) {
            throw MsgExceptionHandler.handle(ex);
        } catch (RemoteException ex) {
            throw MsgExceptionHandler.handle(ex);
        }
    }
    
}
