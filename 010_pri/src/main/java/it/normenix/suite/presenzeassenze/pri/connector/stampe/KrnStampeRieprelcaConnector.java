package it.normenix.suite.presenzeassenze.pri.connector.stampe;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOStampeControlloParams;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOStampeRieprelcaOrder;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Builds the row lists for the RELCA prints. Each row holds the total count and a pagination
 * placeholder, followed by the query columns with some codes replaced by their descriptions.
 * dimensione is instance state shared by successive calls on the same object.
 */
public class KrnStampeRieprelcaConnector extends CdtAbstractConnector {
	
	//numero totale delle righe lette, usato per la paginazione
	private Integer dimensione = null;
	
	//il metodo riceve in ingresso la sessione utente e il dto con le info su ente, mese, anno e pagine
	public synchronized List<List> leggiDati(AutCFGUserSession session, KrnDTOStampeControlloParams params) throws WebException {
		try {
			
			//inizalizzo lo storage utilizzato per reperire i dati
			KrnBLGTabBase blgTabBase = (KrnBLGTabBase) CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			
			//la lista utilizzata per passare i dati alla stampa 
			List<List> totalDati = new ArrayList<List>();

			//vado a ricevere la lista con tutti i dati
			return getGriglia(session, blgTabBase, totalDati, params);
       
		} catch (SagaException e) {
            // A failure to obtain the KrnBLGTabBase bean surfaces as WebException like query
            // errors.
            throw MsgExceptionHandler.handle(e);
        } 
	}
	

	//distribuito per poter ricevere tutti i dati della stampa per ogni singola stampa
	private List<List> getGriglia(AutCFGUserSession session, KrnBLGTabBase blgTabBase, List<List> totalDati, 
			KrnDTOStampeControlloParams paramsControls) throws WebException {
    	
		//istanzio l'oggetto utilizzato per gestire ipassaggi di parametri all'interno della query 
    	CdtParamsList p = new CdtParamsList();
    	
    	//analizzo quale stampa vado ad eseguire
        if(paramsControls.getCodiceStampa().equals("RELCADETT")) {
        	// getCodiceStampa() is dereferenced, so it must not be null. In the RELCADETT select
        	// codTipoLavFlex is index 16 and codPersNoRuo index 17, which is why 16 is passed to
        	// convertToListDip.
        	executeRELCADETT(session, blgTabBase, totalDati, paramsControls, p);
        }else if(paramsControls.getCodiceStampa().equals("RELCAMESE")) {
        	executeRELCAMESE(session, blgTabBase, totalDati, paramsControls, p);
        }else if(paramsControls.getCodiceStampa().equals("RELCAANNOUFFI")) {
        	executeRELCAANNOUFFI(session, blgTabBase, totalDati, paramsControls, p);
        }else if(paramsControls.getCodiceStampa().equals("RELCAANNOSERVI")) {
        	executeRELCAANNOSERVI(session, blgTabBase, totalDati, paramsControls, p);
        }else if(paramsControls.getCodiceStampa().equals("RELCAANNOSETTO")) {
        	executeRELCAANNOSETTO(session, blgTabBase, totalDati, paramsControls, p);
        }else if(paramsControls.getCodiceStampa().equals("RELCADETTDIP")) {
        	executeRELCADETTDIP(session, blgTabBase, totalDati, paramsControls, p);
        }
        
		// An unrecognised print code runs no query and returns an empty list, with no count
		// prefix.
		return totalDati;
	}
	

//	----------------------------START STAMPA RELCADETT----------------------------  	
	private void executeRELCADETT(AutCFGUserSession session, KrnBLGTabBase blgTabBase, List<List> totalDati,
			KrnDTOStampeControlloParams paramsControls, CdtParamsList p) throws WebException {
		//inserisco l'ordinamento della stampa 
		String orderBY = "rp.relcacurqual.relcadip.desCognome, rp.relcacurqual.relcadip.desNome, rp.relcacurqual.relcadip.raplav." +
				"persona.anagUnica.codiceFiscale,  rp.relcacurqual.orgsettore.denominazione, "
				+ "rp.relcacurqual.orgservizio.denominazione, rp.relcacurqual.orgufficio.denominazione,    rp.relcacurqual.codCateco, rp.relcacurqual.codPoseco, "
				+ "rp.relcacurqual.codQual, 15, rp.relcacurqual.relcadip.codTipoLavFlex,  rp.relcacurqual.relcadip.codPersNoRuo, 18, "
				+ " rp.relcacurqual.relcadip.relca.qtaMese";
		
		//utilizzo questo orderBy perchè dopo vado a sostituire il numero indicato nell'order by con la coretta colonna
		KrnDTOStampeRieprelcaOrder order = new KrnDTOStampeRieprelcaOrder();
		
		//setto le nomenclature della griglia della stampa
		order.setOrderRELCADETT();
		
		//vado a sostiutuire con le colonne correte l'order preso in ingresso
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);
		
		//ricevo la query utilizzando la sua sostituzione
		CdtDACQuery cdtDACQuery = new CdtDACQuery().select(" distinct  rp.relcacurqual.relcadip.raplav.persona.anagUnica.pkid, "
				+ " rp.relcacurqual.relcadip.desCognome, "
				+ "rp.relcacurqual.relcadip.desNome, rp.relcacurqual.relcadip.raplav." +
				"persona.anagUnica.codiceFiscale, rp.relcacurqual.orgsettore.codUfficio, rp.relcacurqual.orgsettore.denominaz" +
				"ione, rp.relcacurqual.orgservizio.codUfficio, rp.relcacurqual.orgservizio.denominazione, rp.relcacurqual.o" +
				"rgufficio.codUfficio, rp.relcacurqual.orgufficio.denominazione, rp.relcacurqual.codCateco, rp.relcacurqual." +
				"desCateco, rp.relcacurqual.codPoseco, rp.relcacurqual.desPoseco, rp.relcacurqual.codQual, (case "
				+ " when  rp.relcacurqual.codQual in ('0D0095', '0D0098') then 'Dirigenti e alte special. fuori D.O'"
				+ " when rp.relcacurqual.codQual = '000061' then 'Personale Contrattista' "
				+ "when rp.relcacurqual.codQual in ('000096') then 'Restante Personale'  end) as altroper, "
				+ "rp.relcacurqual.relcadip.codTipoLavFlex, rp.relcacurqual.relcadip.codPersNoRuo , "
				+ "(case when rp.relcacurqual.relcadip.flgEsterno = 1 then 'Esterno' else '' end) as esterno, "
				+ " rp.relcacurqual.relcadip.relca.qtaMese, "
				+ " coalesce(sum(rp.qtaOrePresenza) / 60 ,0) as qtaPres ")
				.from("KrnDACRelcapresenze as rp join  rp.relcacurqual  join "
				+ " rp.relcacurqual.relcadip join  rp.relcacurqual.relcadip.relca "
				+ "  join  rp.relcacurqual.relcadip.raplav join  rp.relcacurqual.relcadip.raplav.persona  "
				+ " join   rp.relcacurqual.relcadip.raplav.persona.anagUnica left join  rp.relcacurqual.orgufficio "
				+ "  left join  rp.relcacurqual.orgservizio left join  rp.relcacurqual.orgsettore ")
				.where(" rp.relcacurqual.relcadip.relca.enteaz.pkid = "+p.add(paramsControls.getIdEnteaz())+
					   " and rp.relcacurqual.relcadip.relca.qtaAnno = "+p.add(paramsControls.getAnno())+
					   " and rp.relcacurqual.relcadip.relca.qtaMese >= "+p.add(paramsControls.getMeseDa())+
					   " and rp.relcacurqual.relcadip.relca.qtaMese <= "+p.add(paramsControls.getMeseA())
					   )
				.groupBy(" rp.relcacurqual.relcadip.raplav.persona.anagUnica.pkid, rp.relcacurqual.relcadip.desCognome, rp" +
				".relcacurqual.relcadip.desNome,  rp.relcacurqual.relcadip.raplav.persona.anagUnica.codiceFiscale,  rp.rel" +
				"cacurqual.orgsettore.codUfficio, rp.relcacurqual.orgsettore.denominazione,  rp.relcacurqual.orgservizio.c" +
				"odUfficio, rp.relcacurqual.orgservizio.denominazione,  rp.relcacurqual.orgufficio.codUfficio, rp.relcacurq" +
				"ual.orgufficio.denominazione,  rp.relcacurqual.codCateco, rp.relcacurqual.desCateco, rp.relcacurqual.codPo" +
				"seco, rp.relcacurqual.desPoseco,  rp.relcacurqual.codQual, 15, rp.relcacurqual.relcadip.codTipoLavFlex, r" +
				"p.relcacurqual.relcadip.codPersNoRuo,  rp.relcacurqual.relcadip.flgEsterno, rp.relcacurqual.relcadip.relca" +
				".qtaMese ")
				.orderBy(buffer.toString())
				.withParams(p.toArray());
		
		//inizializzo la list alla quale passare il risultato della query che dipendente dalle pagine
		List<Object[]> tmpInfo = new ArrayList<Object[]> ();
		
		//identifico la coretta porzione di pagina da rappresentare nel report
		tmpInfo = executeQueryImpForConvertAll(session, blgTabBase, paramsControls, p, tmpInfo, cdtDACQuery);
		
		//sostituisco i dati presi al saga 
		convertToListDip(session, blgTabBase, totalDati, tmpInfo, 16);
		
		//aggiungo il numero dati presi per paginazione
		addDimensione(totalDati,dimensione);
	}
//	----------------------------END STAMPA RELCADETT----------------------------  




//	----------------------------START STAMPA RELCAMESE----------------------------  
	
	private void executeRELCAMESE(AutCFGUserSession session, KrnBLGTabBase blgTabBase, List<List> totalDati,
			KrnDTOStampeControlloParams paramsControls, CdtParamsList p) throws WebException {
		// In the monthly and yearly prints the where clause keeps COM, CONV and DIS only when
		// flgEsterno = 1. It keeps null or any other code only when flgEsterno = 0. An empty
		// codPersNoRuo matches neither branch and is dropped. RELCADETT and RELCADETTDIP apply
		// neither this filter nor the codQual exclusion.
		String orderBY = "rp.relcacurqual.orgsettore.denominazione, rp.relcacurqual.orgservizio.denominazione,   rp.relcacurqual." +
				"orgufficio.denominazione, rp.relcacurqual.codCateco, rp.relcacurqual.codQual,  9, rp.relcacurqual.relcadip.c" +
				"odTipoLavFlex, rp.relcacurqual.relcadip.relca.qtaMese";
		
		//utilizzo questo orderBy perchè dopo vado a sostituire il numero indicato nell'order by con la coretta colonna
		KrnDTOStampeRieprelcaOrder order = new KrnDTOStampeRieprelcaOrder();
		
		//setto le nomenclature della griglia della stampa
		order.setOrderRELCAMESE();
		
		//vado a sostiutuire con le colonne correte l'order preso in ingresso
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);
		
		// The convert call below passes 10 because codTipoLavFlex is at select index 10. Settore,
		// servizio and ufficio codes and names take 0-5, category 6-7, codQual 8 and altroper 9.
		// Adding or removing a select column means changing that index. Grouping by qtaMese gives
		// one row per month.
		CdtDACQuery cdtDACQuery = new CdtDACQuery().select(" distinct rp.relcacurqual.orgsettore.codUfficio, r" +
				"p.relcacurqual.orgsettore.denominazione,  rp.relcacurqual.orgservizio.codUfficio, rp.re" +
				"lcacurqual.orgservizio.denominazione,  rp.relcacurqual.orgufficio.codUfficio, rp.relcac" +
				"urqual.orgufficio.denominazione,  rp.relcacurqual.codCateco, rp.relcacurqual.desCateco," +
				"  rp.relcacurqual.codQual, "
				+ " (case  when  rp.relcacurqual.codQual in ('0D0095', '0D0098') then 'Dirigenti e alte special. fuori D.O'  "
				+ "when rp.relcacurqual.codQual = '000061' then 'Personale Contrattista' "
				+ "when rp.relcacurqual.codQual in ('000096') then 'Restante Personale' "
				+ " end) as altroper, rp.relcacurqual.relcadip.codTipoLavFlex, "
				+ " rp.relcacurqual.relcadip.relca.qtaMese, "
				+ "coalesce(sum(rp.qtaOrePresenza) / 60 ,0) as qtaPres ")
				.from("KrnDACRelcapresenze as rp join rp.relcacurqual join  rp.relcacurqua" +
						"l.relcadip join rp.relcacurqual.relcadip.relca   left join rp.relcacurqua" +
						"l.orgufficio left join rp.relcacurqual.orgservizio left join  rp.relcacu" +
						"rqual.orgsettore ")
				.where(" rp.relcacurqual.relcadip.relca.enteaz.pkid = "+p.add(paramsControls.getIdEnteaz())+
					   " and rp.relcacurqual.relcadip.relca.qtaAnno = "+p.add(paramsControls.getAnno())+
					   " and rp.relcacurqual.relcadip.relca.qtaMese >= "+p.add(paramsControls.getMeseDa())+
					   " and rp.relcacurqual.relcadip.relca.qtaMese <= "+p.add(paramsControls.getMeseA())+
					   " and ((rp.relcacurqual.relcadip.codPersNoRuo in ('COM','CONV','DIS') and rp.relcacurqual.relcadip.flgEsterno = 1) "+
					   " or ((rp.relcacurqual.relcadip.codPersNoRuo is null or (rp.relcacurqual.relcadip.codPersNoRuo not in ('','COM','CONV','DIS'))) "+
					   " and rp.relcacurqual.relcadip.flgEsterno = 0))"+
					   " and rp.relcacurqual.codQual not in ('0D0102','0D0103','0D0485','0D0104','0D0097')")
				.groupBy(" rp.relcacurqual.orgsettore.codUfficio, rp.relcacur" +
						"qual.orgsettore.denominazione,  rp.relcacurqual.orgservizio.codUffi" +
						"cio, rp.relcacurqual.orgservizio.denominazione,  rp.relcacurqual.orgu" +
						"fficio.codUfficio, rp.relcacurqual.orgufficio.denominazione,  rp.relc" +
						"acurqual.codCateco, rp.relcacurqual.desCateco,  rp.relcacurqual.codQu" +
						"al, "
						+ " (case  when  rp.relcacurqual.codQual in ('0D0095', '0D0098') then 'Di" +
						"rigenti e alte special. fuori D.O'  when rp.relcacurqual.codQual = '00006" +
						"1' then 'Personale Contrattista'  when rp.relcacurqual.codQual in ('000096') " +
						"then 'Restante Personale'  end), "
						+ " rp.relcacurqual.relcadip.codTipoLavFlex,  rp.relcacurqual.relcadip.relca.qtaMese ")
				.orderBy(buffer.toString())
				.withParams(p.toArray());
		
		//inizializzo la list alla quale passare il risultato della query che dipendente dalle pagine
		List<Object[]> tmpInfo = new ArrayList<Object[]> ();
		
		//identifico la coretta porzione di pagina da rappresentare nel report
		tmpInfo = executeQueryImpForConvertAll(session, blgTabBase, paramsControls, p, tmpInfo, cdtDACQuery);
		
		//sostituisco i dati presi al saga 
		convertToListRagg(session, blgTabBase, totalDati, tmpInfo, 10);
		
		//aggiungo il numero dati presi per paginazione
		addDimensione(totalDati,dimensione);
	}
	
	
//	----------------------------END STAMPA RELCAMESE----------------------------
	
	
	
//	----------------------------START STAMPA RELCAANNOUFFI----------------------------  
	
	private void executeRELCAANNOUFFI(AutCFGUserSession session, KrnBLGTabBase blgTabBase, List<List> totalDati,
			KrnDTOStampeControlloParams paramsControls, CdtParamsList p) throws WebException {
		String orderBY = "rp.relcacurqual.orgsettore.denominazione, rp.relcacurqual.orgservizio.denominazione, rp.relcacurqual.orgufficio." +
				"denominazione,   rp.relcacurqual.codCateco, 8, rp.relcacurqual.relcadip.codTipoLavFlex ";
		
		//utilizzo questo orderBy perchè dopo vado a sostituire il numero indicato nell'order by con la coretta colonna
		KrnDTOStampeRieprelcaOrder order = new KrnDTOStampeRieprelcaOrder();
		
		//setto le nomenclature della griglia della stampa
		order.setOrderRELCAANNOUFFI();
		
		//vado a sostiutuire con le colonne correte l'order preso in ingresso
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);
		
		// Here codTipoLavFlex is at index 9, the value passed to convertToListRagg. codQual is not
		// grouped, so qualifications with the same altroper label share one row. Codes outside the
		// case list all get a null label and fall together. qtaMese is not grouped either, so each
		// row sums the whole meseDa..meseA range.
		CdtDACQuery cdtDACQuery = new CdtDACQuery().select(" distinct rp.relcacurqual.orgsettore.codUfficio, "
				+ "rp.relcacurqual.orgsettore.denominazione,  rp.relcacurqual.orgservizio.codUfficio, "
				+ "rp.relcacurqual.orgservizio.denominazione,  rp.relcacurqual.orgufficio.codUfficio, "
				+ "rp.relcacurqual.orgufficio.denominazione,  rp.relcacurqual.codCateco, "
				+ "rp.relcacurqual.desCateco, "
				+ " (case "
				+ " when  rp.relcacurqual.codQual in ('0D0095', '0D0098') then 'Dirigenti e alte special. fuori D.O'  "
				+ "when rp.relcacurqual.codQual = '000061' then 'Personale Contrattista'"
				+ " when rp.relcacurqual.codQual in ('000096') "
				+ " then 'Restante Personale'  end) as altroper,"
				+ "  rp.relcacurqual.relcadip.codTipoLavFlex, "
				+ " coalesce(sum(rp.qtaOrePresenza) / 60 ,0) as qtaPres ")
				.from("KrnDACRelcapresenze as rp join rp.relcacurqual join  rp.relcacurqual.r" +
						"elcadip join rp.relcacurqual.relcadip.relca   left join rp.relcacurqual." +
						"orgufficio left join rp.relcacurqual.orgservizio left join  rp.relcacurqu" +
						"al.orgsettore ")
				.where(" rp.relcacurqual.relcadip.relca.enteaz.pkid = "+p.add(paramsControls.getIdEnteaz())+
					   " and rp.relcacurqual.relcadip.relca.qtaAnno = "+p.add(paramsControls.getAnno())+
					   " and rp.relcacurqual.relcadip.relca.qtaMese >= "+p.add(paramsControls.getMeseDa())+
					   " and rp.relcacurqual.relcadip.relca.qtaMese <= "+p.add(paramsControls.getMeseA())+
					   " and ((rp.relcacurqual.relcadip.codPersNoRuo in ('COM','CONV','DIS') and rp.relcacurqual.relcadip.flgEsterno = 1) "+
					   " or ((rp.relcacurqual.relcadip.codPersNoRuo is null or (rp.relcacurqual.relcadip.codPersNoRuo not in ('', 'COM','CONV','DIS'))) "+
					   " and rp.relcacurqual.relcadip.flgEsterno = 0)) "+
					   " and rp.relcacurqual.codQual not in ('0D0102','0D0103','0D0485','0D0104','0D0097')")
				.groupBy(" rp.relcacurqual.orgsettore.codUfficio, "
						+ "rp.relcacurqual.orgsettore.denominazione,  "
						+ "rp.relcacurqual.orgservizio.codUfficio, "
						+ "rp.relcacurqual.orgservizio.denominazione,  "
						+ "rp.relcacurqual.orgufficio.codUfficio, "
						+ "rp.relcacurqual.orgufficio.denominazione,  "
						+ "rp.relcacurqual.codCateco, "
						+ "rp.relcacurqual.desCateco,  "
						+ "(case"
						+ "  when  rp.relcacurqual.codQual in ('0D0095', '0D0098') then 'Dirigenti e alte special. fuori D.O'  "
						+ "when rp.relcacurqual.codQual = '000061' then 'Personale Contrattista' "
						+ " when rp.relcacurqual.codQual in ('000096') " 
						+ "then 'Restante Personale'  end),  "
						+ "rp.relcacurqual.relcadip.codTipoLavFlex ")
				.orderBy(buffer.toString())
				.withParams(p.toArray());
		
		
		List<Object[]> tmpInfo = new ArrayList<Object[]> ();
		
		// This must run before the convert and addDimensione calls, because it is the step that
		// sets dimensione.
		tmpInfo = executeQueryImpForConvertAll(session, blgTabBase, paramsControls, p, tmpInfo, cdtDACQuery);
		
		//sostituisco i dati presi al saga 
		convertToListRagg(session, blgTabBase, totalDati, tmpInfo, 9);
		
		//aggiungo il numero dati presi per paginazione
		addDimensione(totalDati,dimensione);
	}
	
	
	
//	----------------------------END STAMPA RELCAANNOUFFI----------------------------
	
	
	
//	----------------------------START STAMPA RELCAANNOSERVI----------------------------

	private void executeRELCAANNOSERVI(AutCFGUserSession session, KrnBLGTabBase blgTabBase, List<List> totalDati,
			KrnDTOStampeControlloParams paramsControls, CdtParamsList p) throws WebException {
		String orderBY = "rp.relcacurqual.orgsettore.denominazione, rp.relcacurqual.orgservizio.denominazione,"
				+ " rp.relcacurqual.codCateco,  6, rp.relcacurqual.relcadip.codTipoLavFlex";
		
		//utilizzo questo orderBy perchè dopo vado a sostituire il numero indicato nell'order by con la coretta colonna
		KrnDTOStampeRieprelcaOrder order = new KrnDTOStampeRieprelcaOrder();
		
		//setto le nomenclature della griglia della stampa
		order.setOrderRELCAANNOSERVI();
		
		//vado a sostiutuire con le colonne correte l'order preso in ingresso
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);
		
		// codTipoLavFlex is at index 7 in this select, matching the value passed to
		// convertToListRagg. The case expression in group by must stay identical to the one in the
		// select.
		CdtDACQuery cdtDACQuery = new CdtDACQuery().select(" distinct rp.relcacurqual.orgs" +
				"ettore.codUfficio, rp.relcacurqual.orgsettore.denominaz" +
				"ione,  rp.relcacurqual.orgservizio.codUfficio, rp.relcac" +
				"urqual.orgservizio.denominazione,  rp.relcacurqual.codCa" +
				"teco, rp.relcacurqual.desCateco, "
				+ " (case "
				+ " when  rp.relcacurqual.codQual in ('0D0095', '0D0098') then 'Dirigenti e alte special. fuori D.O'"
				+ " when rp.relcacurqual.codQual = '000061' then 'Personale Contrattista' "
				+ "when rp.relcacurqual.codQual in ('000096') then 'Restante Personale'  end) as altroper,"
				+ " rp.relcacurqual.relcadip.codTipoLavFlex, "
				+ " coalesce(sum(rp.qtaOrePresenza) / 60 ,0) as qtaPres ")
				.from("KrnDACRelcapresenze as rp join rp.relcacurqual join  rp.relcacurqual" +
						".relcadip join rp.relcacurqual.relcadip.relca   left join rp.relcacurqu" +
						"al.orgufficio left join rp.relcacurqual.orgservizio left join  rp.relc" +
						"acurqual.orgsettore ")
				.where(" rp.relcacurqual.relcadip.relca.enteaz.pkid = "+p.add(paramsControls.getIdEnteaz())+
					   " and rp.relcacurqual.relcadip.relca.qtaAnno = "+p.add(paramsControls.getAnno())+
					   " and rp.relcacurqual.relcadip.relca.qtaMese >= "+p.add(paramsControls.getMeseDa())+
					   " and rp.relcacurqual.relcadip.relca.qtaMese <= "+p.add(paramsControls.getMeseA())+
					   " and ((rp.relcacurqual.relcadip.codPersNoRuo in ('COM','CONV','DIS') and rp.relcacurqual.relcadip.flgEsterno = 1) "+
					   " or ((rp.relcacurqual.relcadip.codPersNoRuo is null or (rp.relcacurqual.relcadip.codPersNoRuo not in ('', 'COM','CONV','DIS'))) "+
					   " and rp.relcacurqual.relcadip.flgEsterno = 0)) "+
					   " and rp.relcacurqual.codQual not in ('0D0102','0D0103','0D0485','0D0104','0D0097')")
				.groupBy(" rp.relcacurqual.orgsettore.codUfficio, r" +
						"p.relcacurqual.orgsettore.denominazione,  rp" +
						".relcacurqual.orgservizio.codUfficio, rp.rel" +
						"cacurqual.orgservizio.denominazione,  rp.rel" +
						"cacurqual.codCateco, rp.relcacurqual.desCate" +
						"co, "
						+ " (case  when  rp.relcacurqual.codQual in ('0D0095', '0D0098') then 'Dirigenti e alte special. fuori D.O'  "
						+ "when rp.relcacurqual.codQual = '000061' then 'Personale Contrattista'  "
						+ "when rp.relcacurqual.codQual in ('000096') then 'Restante Personale'  end), "
						+ " rp.relcacurqual.relcadip.codTipoLavFlex ")
				.orderBy(buffer.toString())
				.withParams(p.toArray());
		
		List<Object[]> tmpInfo = new ArrayList<Object[]> ();
		
		tmpInfo = executeQueryImpForConvertAll(session, blgTabBase, paramsControls, p, tmpInfo, cdtDACQuery);
		
		//sostituisco i dati presi al saga 
		convertToListRagg(session, blgTabBase, totalDati, tmpInfo, 7);
		
		//aggiungo il numero dati presi per paginazione
		addDimensione(totalDati,dimensione);
	}
	
	
//	----------------------------END STAMPA RELCAANNOSERVI----------------------------

	
	
//	----------------------------START STAMPA RELCAANNOSETTO----------------------------

	private void executeRELCAANNOSETTO(AutCFGUserSession session, KrnBLGTabBase blgTabBase, List<List> totalDati,
			KrnDTOStampeControlloParams paramsControls, CdtParamsList p) throws WebException {
		String orderBY = "rp.relcacurqual.orgsettore.denominazione, rp.relcacurqual.codCateco,  4, rp.relcacurqual.relcadip.codTipoLavFlex";
		
		//utilizzo questo orderBy perchè dopo vado a sostituire il numero indicato nell'order by con la coretta colonna
		KrnDTOStampeRieprelcaOrder order = new KrnDTOStampeRieprelcaOrder();
		
		//setto le nomenclature della griglia della stampa
		order.setOrderRELCAANNOSETTO();
		
		//vado a sostiutuire con le colonne correte l'order preso in ingresso
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);
		
		// codTipoLavFlex is at index 5 here, matching the convert call. qtaPres divides the summed
		// qtaOrePresenza by 60, so 480 gives 8. coalesce turns a null sum into 0.
		CdtDACQuery cdtDACQuery = new CdtDACQuery().select(" distinct rp.relcacurqual" +
				".orgsettore.codUfficio, rp.relcacurqual.orgsettore.deno" +
				"minazione,  rp.relcacurqual.codCateco, rp.relcacurqual." +
				"desCateco, "
				+ " (case  when  rp.relcacurqual.codQual in ('0D0095', '0D0098') then 'Dirigenti e alte special. fuori D.O'"
				+ " when rp.relcacurqual.codQual = '000061' then 'Personale Contrattista' "
				+ "when rp.relcacurqual.codQual in ('000096') then 'Restante Personale'  end) as altroper, "
				+ "rp.relcacurqual.relcadip.codTipoLavFlex, "
				+ "coalesce(sum(rp.qtaOrePresenza) / 60 ,0) as qtaPres ")
				.from("KrnDACRelcapresenze as rp join rp.relcacurqual join  rp.relcacurqual.relca" +
						"dip join rp.relcacurqual.relcadip.relca   left join rp.relcacurqual.orguf" +
						"ficio left join rp.relcacurqual.orgservizio left join  rp.relcacurqual.org" +
						"settore ")
				.where(" rp.relcacurqual.relcadip.relca.enteaz.pkid = "+p.add(paramsControls.getIdEnteaz())+
					   " and rp.relcacurqual.relcadip.relca.qtaAnno = "+p.add(paramsControls.getAnno())+
					   " and rp.relcacurqual.relcadip.relca.qtaMese >= "+p.add(paramsControls.getMeseDa())+
					   " and rp.relcacurqual.relcadip.relca.qtaMese <= "+p.add(paramsControls.getMeseA())+
					   " and ((rp.relcacurqual.relcadip.codPersNoRuo in ('COM','CONV','DIS') and rp.relcacurqual.relcadip.flgEsterno = 1) "+
					   " or ((rp.relcacurqual.relcadip.codPersNoRuo is null or (rp.relcacurqual.relcadip.codPersNoRuo not in ('', 'COM','CONV','DIS'))) "+
					   " and rp.relcacurqual.relcadip.flgEsterno = 0)) "+
					   " and rp.relcacurqual.codQual not in ('0D0102','0D0103','0D0485','0D0104','0D0097')")
				.groupBy(" rp.relcacurqual.orgsettore.codUfficio, rp.relcacur" +
						"qual.orgsettore.denominazione, rp.relcacurqual.codCateco, rp.re" +
						"lcacurqual.desCateco, "
						+ " (case  when  rp.relcacurqual.codQual in ('0D0095', '0D0098') then 'Dirigenti e alte special. fuori D.O' "
						+ " when rp.relcacurqual.codQual = '000061' then 'Personale Contrattista'  "
						+ "when rp.relcacurqual.codQual in ('000096') then 'Restante Personale' end), "
						+ " rp.relcacurqual.relcadip.codTipoLavFlex ")
				.orderBy(buffer.toString())
				.withParams(p.toArray());
		
		List<Object[]> tmpInfo = new ArrayList<Object[]> ();

		tmpInfo = executeQueryImpForConvertAll(session, blgTabBase, paramsControls, p, tmpInfo, cdtDACQuery);
	
		//sostituisco i dati presi al saga 
		convertToListRagg(session, blgTabBase, totalDati, tmpInfo, 5);
			
		//aggiungo il numero dati presi per paginazione
		addDimensione(totalDati,dimensione);
	}
	
//	----------------------------END STAMPA RELCAANNOSETTO----------------------------

	

//	----------------------------START STAMPA RELCADETTDIP----------------------------
	
	private void executeRELCADETTDIP(AutCFGUserSession session, KrnBLGTabBase blgTabBase, List<List> totalDati,
			KrnDTOStampeControlloParams paramsControls, CdtParamsList p) throws WebException {
		String orderBY = " rp.relcacurqual.orgservizio.denominazione, rp.relcacurqual.codCateco, 4,"
				+ " rp.relcacurqual.relcadip.codTipoLavFlex, rp.relcacurqual.relcadip.codPersNoRuo, 7, "
				+ "rp.relcacurqual.relcadip.desCognome, rp.relcacurqual.relcadip.desNome, "
				+ "rp.relcacurqual.relcadip.raplav.persona.anagUnica.codiceFiscale ";
		
		//utilizzo questo orderBy perchè dopo vado a sostituire il numero indicato nell'order by con la coretta colonna
		KrnDTOStampeRieprelcaOrder order = new KrnDTOStampeRieprelcaOrder();
		
		//setto le nomenclature della griglia della stampa
		order.setOrderRELCADETTDIP();
		
		//vado a sostiutuire con le colonne correte l'order preso in ingresso
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);
		// codTipoLavFlex is at index 5 and codPersNoRuo at 6. convertToListDip translates colonna
		// and colonna+1, so these two must stay adjacent and in this order.
		CdtDACQuery cdtDACQuery = new CdtDACQuery().select(" distinct rp.relcacurqual.codCateco, rp" +
				".relcacurqual.desCateco, rp.relcacurqual.orgservizio.codUffici" +
				"o, rp.relcacurqual.orgservizio.denominazione, "
				+ "(case "
				+ " when  rp.relcacurqual.codQual in ('0D0095', '0D0098') then 'Dirigenti e alte special. fuori D.O'"
				+ " when rp.relcacurqual.codQual = '000061' then 'Personale Contrattista' "
				+ "when rp.relcacurqual.codQual in ('000096') then 'Restante Personale'  end) as altroper, "
				+ "rp.relcacurqual.relcadip.codTipoLavFlex, "
				+ "rp.relcacurqual.relcadip.codPersNoRuo , "
				+ "(case when rp.relcacurqual.relcadip.flgEsterno = 1 then 'Esterno' else '' end) as esterno, "
				+ " rp.relcacurqual.relcadip.raplav.persona.anagUnica.pkid, "
				+ "rp.relcacurqual.relcadip.desCognome, "
				+ " rp.relcacurqual.relcadip.desNome, "
				+ "rp.relcacurqual.relcadip.raplav.persona.anagUnica.codiceFiscale, "
				+ "  coalesce(sum(rp.qtaOrePresenza) / 60 ,0) as qtaPres ")
				.from("KrnDACRelcapresenze as rp join  rp.relcacurqual  join  rp.re" +
						"lcacurqual.relcadip join  rp.relcacurqual.relcadip.relca   join " +
						" rp.relcacurqual.relcadip.raplav join  rp.relcacurqual.relcadip." +
						"raplav.persona   join   rp.relcacurqual.relcadip.raplav.persona." +
						"anagUnica  left join  rp.relcacurqual.orgservizio ")
				.where(" rp.relcacurqual.relcadip.relca.enteaz.pkid = "+p.add(paramsControls.getIdEnteaz())+
						   " and rp.relcacurqual.relcadip.relca.qtaAnno = "+p.add(paramsControls.getAnno())+
						   " and rp.relcacurqual.relcadip.relca.qtaMese >= "+p.add(paramsControls.getMeseDa())+
						   " and rp.relcacurqual.relcadip.relca.qtaMese <= "+p.add(paramsControls.getMeseA())
						   )
				.groupBy(" rp.relcacurqual.codCateco, rp.relcacu" +
						"rqual.desCateco, rp.relcacurqual.orgservizio" +
						".codUfficio, rp.relcacurqual.orgservizio.de" +
						"nominazione, "
						+ "(case  when  rp.relcacurqual.codQual in ('0D0095', '0D0098') then 'Dirigenti e alte special. fuori D.O' "
						+ "when rp.relcacurqual.codQual = '000061' then 'Personale Contrattista' "
						+ "when rp.relcacurqual.codQual in ('000096') then 'Restante Personale'  end), "
						+ "rp.relcacurqual.relcadip.codTipoLavFlex, "
						+ "rp.relcacurqual.relcadip.codPersNoRuo, "
						+ "rp.relcacurqual.relcadip.flgEsterno, "
						+ "rp.relcacurqual.relcadip.raplav.persona.anagUnica.pkid,"
						+ " rp.relcacurqual.relcadip.desCognome, "
						+ "rp.relcacurqual.relcadip.desNome, "
						+ " rp.relcacurqual.relcadip.raplav.persona.anagUnica.codiceFiscale ")
				.orderBy(buffer.toString())
				.withParams(p.toArray());
		
		List<Object[]> tmpInfo = new ArrayList<Object[]> ();
		
		tmpInfo = executeQueryImpForConvertAll(session, blgTabBase, paramsControls, p, tmpInfo, cdtDACQuery);
		
		//sostituisco i dati presi al saga 
		convertToListDip(session, blgTabBase, totalDati, tmpInfo, 5);
		
		//aggiungo il numero dati presi per paginazione
		addDimensione(totalDati,dimensione);
	}
	
//	----------------------------END STAMPA RELCADETTDIP----------------------------	


	//distribuito per la paginazione dei dati
	private List<Object[]> executeQueryImpForConvertAll(AutCFGUserSession session, KrnBLGTabBase blgTabBase,
			KrnDTOStampeControlloParams paramsControls, CdtParamsList p, List<Object[]> tmpInfo,
			CdtDACQuery cdtDACQuery) throws WebException {
		try {
			// skip 0 marks the first page.
			if (paramsControls.getDtoPaginazione().getSkip() != 0) {
				// Turns the offset into the page number passed to readCollection. For example,
				// skip 20 with take 10 gives (20+10)/10 = 3. Integer division truncates, so skip
				// 25 also gives 3. take must not be 0 on this path, or the division throws
				// ArithmeticException.
				Integer pagina = (paramsControls.getDtoPaginazione().getSkip() + paramsControls.getDtoPaginazione().getTake())
						/ paramsControls.getDtoPaginazione().getTake();
				// Reads the requested page, using take as page size and pagina as page
				// number, then counts the full result to set dimensione.
				tmpInfo = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), p.toArray(),
						paramsControls.getDtoPaginazione().getTake(), pagina).getList();
				dimensione = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), p.toArray()).getList().size();
			}else {
				//prima pagina: leggo tutto per conoscere il numero totale di righe
				List<Object[]> tmpInfo1 = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), p.toArray()).getList();
				// The first page reads the whole result only to count it, then keeps at most take
				// rows. With take 0 the page is empty while dimensione still holds the full count.
				for(int i = 0; i < paramsControls.getDtoPaginazione().getTake() && i < tmpInfo1.size(); i++) {
					tmpInfo.add(tmpInfo1.get(i));
				}
				// dimensione is the full row count of the query, not the size of the page. It is
				// set here and on the page-read path.
				dimensione = tmpInfo1.size();
			}
			
		} catch (SagaException e) {
			// SagaException and RemoteException are both turned into WebException, the only
			// checked exception callers see.
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		// On a page read the method returns the list built by readCollection, and the list passed
		// in stays empty. On the first page it fills the list passed in. Callers must use the
		// return value.
		return tmpInfo;
	}

	
	//distribuito per sostituire il codTipoLavFlex dei vari dati con la sua descrizione
	private void convertToListRagg(AutCFGUserSession session, KrnBLGTabBase blgTabBase, List<List> totalDati,
			List<Object[]> tmpInfo, int colonna) throws WebException {
		try {
			int i;
			// Finds the description for a code: codCella picks the domain and desValore is the
			// stored code. The first desLookup returned replaces the code in the row.
			String s = "select dac.desLookup "
					+ "from GpxDACXtdominio dac "
					+ "where dac.xtcella.codCella = ? "
					+ "and dac.desValore = ? ";
			
			for (Object[] riga: tmpInfo) {
				List<Object> dati = new ArrayList<Object>();
				for(i = 0; i<riga.length;i++) {
					// Null cells skip the lookup and reach the report as null, keeping every row
					// the same length as the select.
					if(riga[i] != null) {
						if( i == colonna) {
							// Runs one lookup query per row, and the code is trimmed first so
							// trailing spaces in the stored value don't block a match. The result
							// overwrites the cell in riga before it is copied.
							riga[i] = (String) blgTabBase.readCollection(session, s, new Object[] {"TPLAVFLEX", riga[i].toString().trim()}).getFirstItem();
						}
						dati.add(riga[i]); 
					}else {
						dati.add(null); 
					}
				}
				// Each converted row is appended in query order, so the report order is the order
				// by of the query.
				totalDati.add(dati);
			}
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	

	//distribuito per sostituire il codTipoLavFlex e il codPersNoRuo dei vari dati con la loro descrizione
	private void convertToListDip(AutCFGUserSession session, KrnBLGTabBase blgTabBase, List<List> totalDati,
			List<Object[]> tmpInfo, int colonna) throws WebException {
		try {
			int i;   
			String s = "select dac.desLookup "
					+ "from GpxDACXtdominio dac "
					+ "where dac.xtcella.codCella = ? "
					+ "and dac.desValore = ? ";
			
			for (Object[] riga: tmpInfo) {
				List<Object> dati = new ArrayList<Object>();
				for(i = 0; i<riga.length;i++) {
					if(riga[i] != null) {
						// colonna is looked up in the TPLAVFLEX domain and colonna+1 in the
						// PERSNORUO domain. Any other column is copied unchanged.
						if( i == colonna || i == colonna+1) {
							riga[i] = (String) blgTabBase.readCollection(session, s, new Object[] {
									(i==colonna) ? "TPLAVFLEX": "PERSNORUO", riga[i].toString().trim()}).getFirstItem();
						}
						dati.add(riga[i]); 
					}else {
						dati.add(null); 
					}
				}
				totalDati.add(dati);
			}
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	

	/**
	 * A Date becomes dd/MM/yyyy text, anything else its toString(), and null stays null. Here it
	 * only receives the Integer count, so 42 becomes "42".
	 */
	private String toString(Object property) {
		if(property != null) {
			if (property instanceof Date) {
				Date data = (Date) property;
				// A new SimpleDateFormat is created on each call, so no formatter state is shared
				// between calls.
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			    property = (Object) sdf.format(data);
			}
			return property.toString();
		}
		return null; 
	}
	

	/**
	 * The dimensione parameter hides the field of the same name. Callers pass the field after the
	 * query step has run.
	 */
	private void addDimensione(List<List> totalDati, Integer dimensione) {
		//in testa a ogni riga aggiungo il numero totale di righe e il segnaposto
		//%paginazioneBackEnd% che viene sostituito all'interno del report
		for(List lista : totalDati) {
			// After both inserts every query column moves two places right, so select index n
			// reaches the report at position n+2. Calling this twice on the same rows would add a
			// second prefix.
			lista.add(0, toString(dimensione)); //aggiungo all'indice 0
			lista.add(1, "%paginazioneBackEnd%"); //aggiungo all'indice 1
		} 
	}
	
}
