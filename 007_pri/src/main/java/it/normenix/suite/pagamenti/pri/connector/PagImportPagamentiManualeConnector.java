/*
 * Manual payment import: searches open installments that match a bank payment, checks the chosen
 * installment before it is linked, then records the payment against it. rateTrovate runs the query
 * that getQueryRateTrovate builds and turns each result row into a display DTO. controlliPreSave
 * reads the installment, its payment option and the document header, and returns either the first
 * failed check or a success message. registraPagamento binds the payment to the installment
 * through PagImportPagamenti.creaPagamento and saves it. The methods share no fields, and each
 * takes the user session from the base connector.
 */
package it.normenix.suite.pagamenti.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti.PagDTOImportPagamentiManualeSearch;
import it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti.PagDTORateTrovate;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.pagamenti.PagDACImport;
import it.saga.pubblici.pagamenti.PagDACImportPagamenti;
import it.saga.pubblici.pagamenti.PagDACOpzioniPag;
import it.saga.pubblici.pagamenti.PagDACRate;
import it.saga.pubblici.pagamenti.PagFRMImportPagamentiManuale;
import it.saga.pubblici.pagamenti.PagImportPagamenti;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PagImportPagamentiManualeConnector extends CdtAbstractConnector  {
	
	  /**
	   * Runs the query through PagBLG.select. Each row is an Object[] whose positions follow the
	   * select clause: 0 is the PagDACRate entity, then numDoc, dataDoc, the registry pkid, the
	   * document description, the shipping description and the option description. A null or empty
	   * result gives an empty list, never null.
	   */
	  public List<PagDTORateTrovate> rateTrovate(PagDTOImportPagamentiManualeSearch params)  throws WebException {
		
		  AutCFGUserSession userSession = getUserSession();		  
	      CdtDACQuery query = getQueryRateTrovate(params);
		  
	      try {							  
			  PagBLG mtBlg = CdtBeanBuilder.getBlg(PagBLG.class); 
			  List<Object[]> listObj = mtBlg.select(new CdtSelectParams(userSession, query));
			  List<PagDTORateTrovate> result = new ArrayList<PagDTORateTrovate>();
			  if (listObj == null || listObj.isEmpty()) {
					return result;
			  } 
			  
			  for (Object[] obj : listObj) {
				  // Each row costs one more read to load the registry record by the pkid at
				  // position 3. Its toString() becomes the display text.
				  An1DACAnagrafeUnica anagraficaDac = mtBlg.read(userSession, new An1DACAnagrafeUnica(), (Long)obj[3]);
				  String anagraficaAsString = anagraficaDac.toString();
				  PagDTORateTrovate dto = new PagDTORateTrovate();
				  				  				  
				  PagDACRate d = ((PagDACRate)obj[0]);

				  dto.setNumDoc((Integer)obj[1]);
				  dto.setDataDocumento((Date)obj[2]);
				  dto.setAnagrafica(anagraficaAsString);
				  dto.setOggettoDocumento((String)obj[4]);
				  dto.setSpedizioneDocumento((String)obj[5]);
				  dto.setOpzionePag((String)obj[6]);
				  				  				 				  
				  dto.setPkid(d.getPkid());				  
				  dto.setNum(d.getNum());
				  dto.setPercRata(d.getPercRata());
				  dto.setDataScadenza(d.getDataScadenza());
				  dto.setIdOperRata(d.getCodiceOcr());				  				  
				  dto.setTotaleRata(d.getTotEmesso());			  
				  dto.setPagatoRata(d.getTotPagato());
				  // The remaining amount is worked out here and not read from the query. For
				  // example, 100 issued and 40 paid leaves 60.
				  dto.setResiduoRata(d.getTotEmesso()-d.getTotPagato());
				  
				  result.add(dto);
			  }
			  
			  return result; 			  
		  } catch (SagaException e) {
			  throw buildWebException(e);
		  } catch (RemoteException e) {
			  throw buildWebException(e);
		  }
	  }
	  
	  private CdtDACQuery getQueryRateTrovate(PagDTOImportPagamentiManualeSearch params) throws WebException  {
		  CdtDACQuery query = new CdtDACQuery();
		  
		  // The aliases and their order must stay in step with the index casts in rateTrovate.
		  // Adding or moving a column shifts every later index.
		  query.select("dac,dac.opzionePag.docTestata.numDoc as numDoc,dac.opzionePag.docTestata.dataDoc as dataDocumento,dac.opzionePag.docTestata.anagrafica.pkid as pkIdAnagrafica,"
				  + "dac.opzionePag.docTestata.des as oggettoDocumento,dac.opzionePag.docTestata.spedizione.des as spedizioneDocumento,"
				  + "dac.opzionePag.des as opzionePag");		    
		  // The fetch join loads each installment's payment option with it, so reading d in
		  // rateTrovate needs no extra query for the option.
		  query.from(PagDACRate.class.getName() + " dac inner join fetch dac.opzionePag "                                        	  
				  + " left join dac.opzionePag.docTestata docTest "	                    
				  + " left join dac.opzionePag.docTestata.anagrafica ana "
				  + " left join dac.opzionePag.docTestata.spedizione");		  
		
		  // These two filters always apply: the document cause must have eu equal to "E", and
		  // documents with indirect collection are excluded.
		  query.addAndClauseInWhere("dac.opzionePag.docTestata.causale.eu=?", "E");
		  query.addAndClauseInWhere("dac.opzionePag.docTestata.riscossioneIndiretta=?", false);
		  
		  if(params.getAnagrafica() != null)
		  {
			  query.addAndClauseInWhere("dac.opzionePag.docTestata.anagrafica=?", params.getAnagrafica().getPkid());		  
		  }
		  // Each optional flag is a Boolean, and null counts as false, so that filter is skipped.
		  if (params.getEscludiDocsEmessiDopoDataPag() != null && params.getEscludiDocsEmessiDopoDataPag()) { 
			  query.addAndClauseInWhere("dac.opzionePag.docTestata.dataDoc<=?", params.getDataPagamento());			  		  
		  }
		  if (params.getEscludiDocsNonEsigibili() != null && params.getEscludiDocsNonEsigibili()) { 
			  query.addAndClauseInWhere("dac.opzionePag.docTestata.nonEsigibile=false");			  		  
		  }
		  if (params.getFiltraPerCodiceOCR() != null && params.getFiltraPerCodiceOCR()) { 
			  query.addAndClauseInWhere("dac.codiceOcr=?", params.getIdOperazione());		  
		  }
		  if (params.getFiltraPerRateDaPagare() != null && params.getFiltraPerRateDaPagare()) { 
			  // The subquery adds up the payments already recorded on this installment. The
			  // coalesce turns "no payments" into 0, so an installment of 50 with nothing paid
			  // still passes 50 > 0.
			  query.addAndClauseInWhere("dac.totEmesso>(select coalesce(sum(pagRate.importo),0) from PagDACPagamentiRate pagRate "
					  + " where pagRate.rata.pkid = dac.pkid)");				 		  
		  }
		  if (params.getFiltraPerImporto() != null && params.getFiltraPerImporto() && params.getImporto() != null) { 
			  // With tolerance 2 and amount 100, the range is 98 to 102 inclusive. A null or zero
			  // tolerance falls through to an exact match.
			  Double toll = params.getTolleranza();
			  if(toll != null && toll!=0){
				  query.addAndClauseInWhere("dac.totEmesso>=?", params.getImporto()-toll);		
				  query.addAndClauseInWhere("dac.totEmesso<=?", params.getImporto()+toll);
			  }else{
				  query.addAndClauseInWhere("dac.totEmesso=?", params.getImporto());
			  }
				  			  		  
		  }

		  return query;
	  } 
	  
	  /**
	   * The checks run in order, and the first failure returns at once with a level-2 message.
	   * Only when all pass is a level-1 "tip_title" message returned. A SagaException comes back
	   * as a message container rather than thrown, while any other exception is wrapped in a
	   * WebException.
	   */
	  public MsgDTOContainer controlliPreSave(PagDTOImportPagamentiManualeSearch params) throws WebException 
	  {
		  
		  try {
			  
			  	  AutCFGUserSession userSession = getUserSession();
				  CdtBLGGenericDBOperation mtBlg = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
				
				  MsgDACContainer msgCon = new MsgDACContainer();
					
				  // The installment, its option and the header are read one after another, because
				  // each read needs a pkid taken from the one before.
				  PagDACRate r = mtBlg.read(userSession, new PagDACRate(), params.getPkIdRataSelezionata());
				  PagDACOpzioniPag oP =  mtBlg.read(userSession, new PagDACOpzioniPag(), r.getOpzionePag().getPkid());
				  PagDACDocTestata testata = mtBlg.read(userSession, new PagDACDocTestata(), oP.getDocTestata().getPkid());
				 
				  if(testata.isNonEsigibile())
				  {
					 MsgDACMessage docNonEsig= new MsgDACMessage(2 , PagFRMImportPagamentiManuale.class,"msgNonEsigibile");  
					 msgCon.addNoThrow(docNonEsig);
					 
					 return Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(msgCon);
				  }
				  if(testata.getRiscossioneIndiretta())
				  {			
					  MsgDACMessage docRiscIndiretta = new MsgDACMessage(2,PagFRMImportPagamentiManuale.class,"msgRiscIndiretta");
					  msgCon.addNoThrow(docRiscIndiretta);					 
					  
					  return Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(msgCon);
				  }				 				  
				
				  // Adds up the payments made on other options of the same document.
				  // readCollection returns a list whose first element is that total, and the
				  // coalesce keeps it at 0 rather than null. For example, 30 already paid on
				  // option B while option A is selected gives 30 > 0, which triggers
				  // msgOpzDiversa.
				  Double totPagatoSuOpzDiverse = (Double)(mtBlg.readCollection(userSession, "select coalesce(sum(pr.importo),0) from PagDACPagamentiRate pr where pr.rata.opzionePag.docTestata.pkid=? and pr.rata.opzionePag.pkid!=?", new Object [] {testata.getPkid(), r.getOpzionePag().getPkid()})).get(0);
				  
				  if(totPagatoSuOpzDiverse > 0)
				  {					  
					  MsgDACMessage docPagatoSuOpzDiverse = new MsgDACMessage(2,PagFRMImportPagamentiManuale.class,"msgOpzDiversa");
					  msgCon.addNoThrow(docPagatoSuOpzDiverse);
					 

					  return Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(msgCon);
				  }
				  
				  MsgDACMessage controlliSuperati = new MsgDACMessage(1,PagFRMImportPagamentiManuale.class,"tip_title");
				  msgCon.addNoThrow(controlliSuperati);
				 
				  return Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(msgCon);				
		
		  } catch (SagaException ex) {
			  MsgDACContainer erroriMsgCon = new MsgDACContainer();
			  MsgDACMessage erroriControlliPreSave = new MsgDACMessage(ex);
			  erroriMsgCon.addNoThrow(erroriControlliPreSave);
			  
			  return Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(erroriMsgCon);
		  } 
		  catch (Exception ex)
		  {
			  throw buildWebException(ex);
		  }
	  }		    
	  
	  /**
	   * Returns true only after the save completes. A SagaException, or any other exception, ends
	   * in false, so the caller learns nothing beyond the flag.
	   */
	  public CdtDTOOptional<Boolean> registraPagamento(PagDTOImportPagamentiManualeSearch params) throws WebException {		  
		  try {
			  AutCFGUserSession userSession = getUserSession();
			  PagBLG pagBlg = CdtBeanBuilder.getBlg(PagBLG.class);
			  PagDACImportPagamenti pagamento = pagBlg.read(userSession, new PagDACImportPagamenti(), params.getPkIdVersamento());
			  PagDACRate rata = pagBlg.read(userSession, new PagDACRate(), params.getPkIdRataSelezionata());			  

			  // The import is read by the pkid the payment holds and set back on the payment, so
			  // creaPagamento and save work with the loaded import record.
			  PagDACImport importazione = pagBlg.read(userSession, new PagDACImport(), pagamento.getImportazione().getPkid());
			  pagamento.setImportazione(importazione);
			  
			  // The installment has to be bound to the payment before the save, so that the saved
			  // record carries the link.
			  PagImportPagamenti.creaPagamento(pagamento, rata);			  
			  
			  pagamento = (PagDACImportPagamenti) pagBlg.save(userSession, pagamento);
			  
			  return CdtDTOOptional.of(true);
			  
		  } catch (SagaException ex) {
			  return CdtDTOOptional.of(false);
		  } 
		  catch (Exception ex)
		  {
		  }
		  
		  return CdtDTOOptional.of(false);
	  }								
}
