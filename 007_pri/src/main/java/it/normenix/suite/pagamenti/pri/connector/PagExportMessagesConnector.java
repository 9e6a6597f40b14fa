/*
 * Rebuilds a query from an encoded string in the request DTO, runs the export check on it and
 * returns the resulting error and warning messages as DTOs. When a RID parameter id is given, that
 * record is read and passed to the export bean, otherwise null is passed. Each returned row
 * becomes a message DTO carrying type, text and a light reference to its document. Null, not an
 * empty array, is returned when the DTO has no query, when the decoded object is not a CdtDACQuery
 * or when the bean returns null. Exceptions are converted by MsgExceptionHandler.
 */
package it.normenix.suite.pagamenti.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pagamenti.lib.dto.exports.PagDTOExportErrorWarningMessage;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pagamenti.pri.dto.custom.PagDTOExportMessagesCustom;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.PagBLGExport;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.pagamenti.PagDACParametriRID;
import it.saga.pubblici.tributi.TriUtil;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PagExportMessagesConnector {

  /**
   * The session comes from the caller, as this class has no base connector to supply one.
   */
  public PagDTOExportErrorWarningMessage[] getlistaMessaggi(AutCFGUserSession session, PagDTOExportMessagesCustom pagDTOExportMessagesCustom) throws WebException {
    List listaMes = new ArrayList();
    List listaOggetti = new ArrayList();
    Object queryDecode = new Object();
    try {
      PagBLGExport pagBLG = (PagBLGExport) CdtBeanBuilder.getBlg(PagBLGExport.class);

      // punto di partenza, decodifica query presente nel DTO pagDTOExportMessagesCustom

      if (pagDTOExportMessagesCustom.getEncQuery() == null) {
        // senza query in ingresso non posso fare la search
        return null;
      } else {
        // The encoded query is turned back into an object; anything other than a CdtDACQuery ends
        // the call with null.
        queryDecode = TriUtil.decodeObject(pagDTOExportMessagesCustom.getEncQuery());
        if (!(queryDecode instanceof CdtDACQuery)) {
          return null;
        }
      }
      CdtDACQuery dacQuery = (CdtDACQuery) queryDecode;
      if (dacQuery == null) {
        return null;
      }

      if (pagDTOExportMessagesCustom.getParametroRID() != null) {
        PagDACParametriRID parametroDACRID = new PagDACParametriRID();
        // The RID record is loaded by its pkid so the export receives the full entity, not just
        // the id.
        parametroDACRID = (PagDACParametriRID) pagBLG.read(session, parametroDACRID, pagDTOExportMessagesCustom.getParametroRID());
        listaOggetti = pagBLG.exportErrorWarningMessages(session, pagDTOExportMessagesCustom.getAppPrefix(), dacQuery, parametroDACRID);
      } else {
        listaOggetti = pagBLG.exportErrorWarningMessages(session, pagDTOExportMessagesCustom.getAppPrefix(), dacQuery, null);
      }
      if (listaOggetti == null) {
        return null;
      }
      Iterator it = listaOggetti.iterator();
      while (it.hasNext()) {
        CdtDTOPkLite documento = new CdtDTOPkLite();
        PagDTOExportErrorWarningMessage dtoExport = new PagDTOExportErrorWarningMessage();

        // Each row is an Object[] whose positions are fixed: 0 the Integer message type, 1 the
        // document header, 2 the message text; any other shape fails with ClassCastException.
        Object[] oggetti = (Object[]) it.next();

        Integer typeMessage = (Integer) oggetti[0];
        PagDACDocTestata docTestata = (PagDACDocTestata) oggetti[1];
        String messaggio = (String) oggetti[2];
        CdtMapper mapper = Mappers.getMapper(CdtMapper.class);
        // Only the document's light key form travels in the DTO, not the whole header entity.
        documento = mapper.toCdtDTOPkLite(docTestata);

        dtoExport.setMessageType(typeMessage);
        dtoExport.setMessage(messaggio);
        dtoExport.setDocumento(documento);
        listaMes.add(dtoExport);
      }
      // The array is sized to the list, so toArray fills it and returns it; an empty result gives
      // an empty array, not null.
      PagDTOExportErrorWarningMessage[] resultDTO = new PagDTOExportErrorWarningMessage[listaMes.size()];
      resultDTO = (PagDTOExportErrorWarningMessage[]) listaMes.toArray(resultDTO);
      return resultDTO;

    } catch (RemoteException re) {
      throw MsgExceptionHandler.handle(re);
    } catch (SagaException se) {
      throw MsgExceptionHandler.handle(se);
    }
  }

}
