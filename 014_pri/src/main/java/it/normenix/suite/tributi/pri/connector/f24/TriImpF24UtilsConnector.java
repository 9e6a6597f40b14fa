/*
 * Builds the end-of-import report for one workflow to-do. The count rows for the to-do are
 * selected and turned into a count DTO each. Every row gets either a completion message or one or
 * more pending messages, and each message is wrapped with its app prefix. The linked test record
 * is then attached, and the workflow is flagged as complete only when no row produced a pending
 * message. Saga and remote failures are rethrown as WebException.
 */
package it.normenix.suite.tributi.pri.connector.f24;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.f24.TriDTOImpF24FineImportMsgCont;
import it.normenix.suite.tributi.pri.dto.f24.TriDTOImpF24FineImportMsgWrapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.localization.LocParameter;
import it.saga.library.logging.Log;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.tributi.importTRI.f24.TriDACImpF24Test;
import it.saga.pubblici.tributi.importTRI.f24.TriDTOImpF24Conteggi;
import it.saga.pubblici.tributi.importTRI.f24.TriFRMImpF24Test;
import it.saga.pubblici.tributi.importTRI.f24.TriWKFImpF24Handler;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class TriImpF24UtilsConnector
  extends
    CdtAbstractConnector
{
  
  private static final Log log = Log
    .getLog (
      TriImpF24UtilsConnector.class);
  
  /**
   * The result carries the message list, the first test record tied to the to-do (if any) and the
   * completion flag.
   */
  public
    TriDTOImpF24FineImportMsgCont
  messaggioFineImport (
    String toDoUID)
    throws WebException
  {
    try
    {
//      Vengono selezionati i conteggi relativi al todo
      CdtDACQuery q = TriWKFImpF24Handler
        .createQueryG1 (
          toDoUID);

      // A generic business bean is obtained and used for both the count query and the test-record
      // lookup.
      CdtBLGGenericDBOperation
        blg = CdtBeanBuilder.getBlg (CdtBLGGenericDBOperation.class);
      
      AutCFGUserSession
        us = getUserSession ();
      
      List <
        Object []
        > data = blg
          .select (
            new CdtSelectParams (
              us ,
              q));
      // Counts the rows that did not qualify as concluded; any non-zero value marks the workflow
      // as not completed.
      int
        numSuspended = 0;
      TriDTOImpF24FineImportMsgCont
        res = new TriDTOImpF24FineImportMsgCont ();
      // Starts from an empty list, so a to-do with no count rows yields no messages and
      // wkfCompleted true.
      res
        .setLstMsg (
          new ArrayList <> ());
      MsgMessagesMapper
        msgMap = Mappers
          .getMapper (
            MsgMessagesMapper.class);
      for (
        int i = 0 ;
        i < data.size () ;
        i ++)
      {
        MsgDACContainer
          msgCont = new MsgDACContainer ();
        Object []
          row = data.get (i);
        // The raw row is converted to a count DTO holding detail, excluded, paid and test counts.
        TriDTOImpF24Conteggi
          dtoCont = TriWKFImpF24Handler
            .createConteggio (
              us ,
              row ,
              toDoUID);
        TriDTOImpF24FineImportMsgWrapper
          msgW = new TriDTOImpF24FineImportMsgWrapper ();
        msgW
          .setAppPrefix (
            dtoCont
              .getAppPrefix ());
        // Concluded when every non-excluded detail is paid and there is at least one test, all of
        // them concluded; e.g. totale 10, esclusi 2, pagati 8, 3 tests, 3 concluded.
        if (dtoCont.getNumPagati () == dtoCont.getTotaleDettagli () - dtoCont.getNumEsclusi () && dtoCont.getNumTestImp () > 0 && dtoCont
          .getNumTestImp () == dtoCont
            .getNumTestConcluse ())
        {
          // The count shown is the number of non-excluded details: 10 − 2 = 8 in the example
          // above.
          MsgDACMessage
            msg = new MsgDACMessage (
              1 ,
              TriFRMImpF24Test.class ,
              "attivitaConclusa" ,
              new LocParameter [] {
                new LocParameter (
                  "num" ,
                  dtoCont.getTotaleDettagli () - dtoCont.getNumEsclusi ()) ,
                new LocParameter (
                  "app" ,
                  dtoCont.getApp ())
              });
          msgCont.addNoThrow (
            msg);
          msgW
            .setMsg (
              msgMap
                .toMsgDTOContainer (
                  msgCont));
          res
            .getLstMsg ()
            .add (
              msgW);
        }
        else
        {
          // A row with no tests at all gets a fixed message with no parameters.
          if (dtoCont.getNumTestImp () == 0)
          {
            MsgDACMessage
              msg = new MsgDACMessage (
                2 ,
                TriFRMImpF24Test.class ,
                "noImpDone");
            msgCont.addNoThrow (
              msg);
            msgW
              .setMsg (
                msgMap
                  .toMsgDTOContainer (
                    msgCont));
            res
              .getLstMsg ()
              .add (
                msgW);
          }
          else if (dtoCont.getNumTestConcluse () < dtoCont.getNumTestImp ())
          {
            // Reports how many tests are still open: 3 tests with 1 concluded gives num 2.
            MsgDACMessage
              msg = new MsgDACMessage (
                2 ,
                TriFRMImpF24Test.class ,
                "impToComplete" ,
                new LocParameter [] {
                  new LocParameter (
                    "num" ,
                    dtoCont.getNumTestImp () - dtoCont.getNumTestConcluse ()) ,
                  new LocParameter (
                    "app" ,
                    dtoCont.getApp ())
                });
            msgCont.addNoThrow (
              msg);
            msgW
              .setMsg (
                msgMap
                  .toMsgDTOContainer (
                    msgCont));
            res
              .getLstMsg ()
              .add (
                msgW);
          }
          else
          {
            // Reached when all tests are concluded but the paid count does not match; a temporary
            // DAC bound to the session checks whether the app prefix has instalments.
            TriDACImpF24Test
              tmp = new TriDACImpF24Test ();
            tmp
              .setUserSession (
                us);
            boolean
              hasRata = tmp.appPrefixHasRata (
                us ,
                dtoCont.getAppPrefix ());
            if (log.isTraceEnabled ())
            {
              log.trace (
                "L'appPrefix ha la rata: "+hasRata);
            }
            // This branch may add several messages, one wrapper per returned container, all
            // sharing the row's app prefix, instead of the single wrapper used by the other
            // branches.
            List <
              MsgDACContainer
              > lstMsgCont = TriWKFImpF24Handler
                .creaMsgConRiepilogoDatiDaSistemare (
                  us ,
                  dtoCont.getAppPrefix () ,
                  hasRata ,
                  toDoUID ,
                  dtoCont ,
                  false);
            for (
              MsgDACContainer msg : lstMsgCont)
            {
              TriDTOImpF24FineImportMsgWrapper
                msgWElem = new TriDTOImpF24FineImportMsgWrapper ();
              msgWElem
                .setAppPrefix (
                  dtoCont.getAppPrefix ());
              msgWElem
                .setMsg (
                  msgMap
                    .toMsgDTOContainer (
                      msg));
              res
                .getLstMsg ()
                .add (
                  msgWElem);
            }
          }
          // Counted for every non-concluded row, whichever of the three pending messages was
          // produced.
          numSuspended ++;
        }
      }
      // Looks up test records by to-do UID; only the first one returned is attached, as a
      // lightweight key DTO.
      List <
        TriDACImpF24Test
        > lstImpTest = blg
          .select (
            new CdtSelectParams (
              us ,
              "select dac from "+TriDACImpF24Test.class.getName ()+" dac where dac.toDoUid = ?" ,
              new Object [] {
                toDoUID
              }));
      if (lstImpTest.size () > 0)
      {
        res
          .setImpF24Test (
            CdtMapper
              .toCdtDTOPkLite (
                lstImpTest.get (
                  0)));
      }
      // A single pending row is enough to mark the workflow as not completed.
      if (numSuspended > 0)
      {
        log
          .trace (
            "Il tri_imp_f24_test associato al todo "+toDoUID+" non e' completato - SUSPENDED_USER.");
        res
          .setWkfCompleted (
            false);
      }
      else
      {
        log
          .trace (
            "Il tri_imp_f24_test associato al todo "+toDoUID+" e' completato");
        res
          .setWkfCompleted (
            true);
      }
      return res;
    }
    catch (SagaException ex)
    {
      throw buildWebException (
        ex);
    }
    catch (RemoteException ex)
    {
      throw buildWebException (
        ex);
    }
  }
}
