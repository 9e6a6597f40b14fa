package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.documentale.lib.dto.DocDTODocumenti;
import it.normenix.suite.core.documentale.lib.mapper.DocDocumentiMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.ApeDTOProge;
import it.normenix.suite.pratiche.pri.dto.ApeDTOStatiPratica;
import it.normenix.suite.pratiche.pri.dto.PraDTOPratiche;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheCds;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheDocumenti;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTONumeroProvvedimentoFinale;
import it.normenix.suite.pratiche.pri.mapper.ApeProgeMapper;
import it.normenix.suite.pratiche.pri.mapper.ApeStatiPraticaMapper;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheCdsMapper;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheMapper;
import it.normenix.suite.pratiche.pri.misc.PraPriUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnFieldDescriptor;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.commonPratiche.Ap1Params;
import it.saga.library.commonPratiche.Ap1PraUtils;
import it.saga.library.commonPratiche.Ap1ProUtils;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.library.commonPratiche.misc.Ap1Confronti;
import it.saga.library.documentiCollegati.DocDACCollegatiMaster;
import it.saga.library.expressions.ExpCriteria;
import it.saga.library.expressions.ExpHQLCarrier;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.gestioneDocumentale.DocService;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.library.localization.LocParameter;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACPraticheCds;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.pratiche.PraDACPratichePareri;
import it.saga.pubblici.pratiche.PraDACProcedimentiPratiche;
import it.saga.pubblici.pratiche.PraDACProcedimentiTipologie;
import it.saga.pubblici.pratiche.PraDACSospensioni;
import it.saga.pubblici.pratiche.PraDACTipologieDocumenti;
import it.saga.pubblici.pratiche.PraService;
import it.saga.pubblici.pratiche.PraUtils;
import it.saga.pubblici.pratiche.misc.PraScadenze;
import it.saga.pubblici.pratiche.misc.PraSospensioni;
import it.saga.pubblici.pratiche.misc.PraSync;
import it.saga.pubblici.praticheEdilizie.ApeService;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACProge;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACStatiPratica;
import it.saga.pubblici.praticheEdilizie.misc.ApeGestioneCodicePratica;
import it.saga.pubblici.protocollo.ProDACProtocollo;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Connector for the instruction phase of a pratica. Each public method reads the user session from
 * SessionProvider and rethrows SagaException and RemoteException as WebException through
 * MsgExceptionHandler.
 */
public class PraPraticheIstruttoriaConnector extends CdtCrudConnector<PraBLG, ApeDTOProge, ApeDACProge, ApeProgeMapper> 
{
	/**
	 * Route che serve per correggere la data di scadenza calcolata originalmente su CDS.
	 * La correzione viene fatta sui giorni di sospensione esistenti in pratica.
	 * In caso di CDS senza numero di giorni, la stessa viene ignorata.
	 * 
	 * 
	 * @param cds       Informazioni sul CDS da aggiornare.
	 * @return          Ritorna il CDS con la data di scadenza corretta.
	 */
	public PraDTOPraticheCds correggiDataScadenza( PraDTOPraticheCds cds ) throws WebException {	
		try 
	    {
			AutCFGUserSession session		= SessionProvider.getUserSession();			
			PraBLG praBLG					= CdtBeanBuilder.getBlg(PraBLG.class);
			
			//crea i mapper
			PraPraticheCdsMapper mapper	    = Mappers.getMapper(PraPraticheCdsMapper.class);
			PraPraticheMapper mappePra		= Mappers.getMapper(PraPraticheMapper.class);
			
			//pratica cds da aggiornare
			PraDACPraticheCds cdsOrigine = mapper.toDAC(cds);
			
			//recupero la pratica e la lista delle sospensioni
			PraDTOPratiche pratica			= PraPriUtils.getPraticheConnector().readByPkid(session, cdsOrigine.getPratica().getPkid());
			// The suspensions are read from the pratica mapped back to DAC, and that list drives
			// the day count below.
			List<PraDACSospensioni> sospensioniList = PraScadenze.getListaSospensioni(session, mappePra.toDAC(pratica));
			
			//calcolo la data di scadenza
			cdsOrigine = aggiornaCDS_DSCCDS(session, pratica, cdsOrigine, sospensioniList);
			
			// The DTO is built from the recalculated DAC. Nothing is saved here, so the caller
			// must persist the corrected date.
			return mapper.toDTO(cdsOrigine);
		}
		catch( SagaException re ) 	{ throw MsgExceptionHandler.handle(re); }
	}
	
	/**
	 * Worker per l'aggiornamento della data di scadenza di un determinato CDS.
	 * Informazioni richieste sono:
	 *   - pratica
	 *   - elenco delle sospensioni
	 * 
	 * @throws SagaException 
	 */
	public PraDACPraticheCds aggiornaCDS_DSCCDS( AutCFGUserSession session, PraDTOPratiche pratica, PraDACPraticheCds cds, List<PraDACSospensioni> listaSospCds ) throws SagaException {
		// Se cds.getGgscad() == null il cds non ha scadenza e la data di scadenza non viene toccata
		if( cds.getConces() != null && cds.getDriccds() != null && cds.getGgscad() != null ) {
			// Days to the deadline are the CDS days plus all suspension days. For example, ggscad
			// 30 and 10 suspended days give 40 days added to driccds.
			Long gg	        = cds.getGgscad() + PraSospensioni.calcolaNGiorniSospTotale( session, pratica.getAppPrefix(), listaSospCds ).getGgSosp();
		
			/** Correzione su Data Scadenza cds **/
			Date dsccdsOld 	= cds.getDsccds();
			Date dsccdsNew 	= Ap1Utils.aggiungiGiorniAData( cds.getDriccds(), gg, false, session ); 
			
			// Only a real change touches the CDS. An unchanged date leaves it unmarked, and
			// equalsOrBothNull handles a missing old date.
			if( !Ap1Confronti.equalsOrBothNull(dsccdsOld, dsccdsNew) ) {
    			cds.setDsccds(dsccdsNew);
    			cds.setUpdated();
   		    }
	    }
		
        // The same instance is returned, changed in place and not saved. If conces, driccds or
        // ggscad is null, it comes back untouched.
        return cds;
	}
	
	/**
	 * Crea un documento da protocollare a partire da un riferimento a un PraDTOPraticheDocumenti.
	 * In caso di errore solleva l'eccezione relativa associata
	 * 
	 * @param idPraDoc
	 * @return
	 * @throws WebException
	 */
	public DocDTODocumenti createDocumentoDaProtocollare(Long idPraDoc) throws WebException {
		
		AutCFGUserSession session			= SessionProvider.getUserSession();
        DocDocumentiMapper mapperDoc 		= Mappers.getMapper(DocDocumentiMapper.class);
	
        try 
	    {        
           //crea un documento documentale
           PraDACPraticheDocumenti pd = new PraDACPraticheDocumenti();
           // Mark tipologia, procedimento-tipologia and elemento documentale to be loaded by the
           // read that follows. createDocumento then works on the full record.
           pd.selTipologiaDocumento();
           pd.selProcedimentoTipologia();
           pd.selElementoDocumentale();
           pd = (PraDACPraticheDocumenti) PraService.getBLG().read(session, pd, idPraDoc); 
           
		   DocDACDocumenti docDAC = PraService.getBLG().createDocumento( session, pd, new Date() );
		   // The document is saved before it is linked, so the saved instance is the one stored on
		   // pd.
		   docDAC = (DocDACDocumenti) DocService.getBLGFlows().save(session, docDAC);
		   pd.setElementoDocumentale(docDAC);
		   pd = (PraDACPraticheDocumenti) PraService.getBLG().save(session, pd);
		   
		   // This returns the new document, not the pratica document saved above.
		   return mapperDoc.toDTO(docDAC);
		}
		catch( SagaException re ) { throw MsgExceptionHandler.handle(re); }
		catch (RemoteException e) { throw MsgExceptionHandler.handle(e); }
		
	
	}
	
	/**
	 * veficicare che per il tipo di documento in questione sia richiesta/abilitata un'azione a protocollo
	 * 
	 * @param pdDTO PraDTOPraticheDocumenti Tradotto da MapStruct
	 * @return true se c'e' l'azione e il documento non e' ancora protocollato
	 * @throws WebException in caso di errore di lettura
	 */
	public boolean verificaAzioneProtocollo( PraDTOPraticheDocumenti pdDTO ) throws WebException  {
		AutCFGUserSession session			= SessionProvider.getUserSession();
	
		try 
	    {        
           // Without a tipologia there is nothing to check, so the answer is false and no read is
           // made.
           if( pdDTO == null || pdDTO.getTipologiaDocumento() == null || pdDTO.getTipologiaDocumento().getPkid() == null) return false;
           
           PraDACTipologieDocumenti tipologia = (PraDACTipologieDocumenti) PraService.getBLG().read(session, new PraDACTipologieDocumenti(), pdDTO.getTipologiaDocumento().getPkid());
           
           // Tipologie without a protocol action never need protocolling, whatever the document
           // state.
           if(!tipologia.isAzioneProtocollo()) return false;
           
           // A document without pkid is not stored yet, so it cannot have a protocol.
           if(pdDTO.getPkid() == null) return true;
           
           ProDACProtocollo prot =  (ProDACProtocollo) PraService.getBLG().readFirstElement(session, new CdtReadCollectionParams(" select a.elementoDocumentale.protocollo from PraDACPraticheDocumenti a where a.pkid=? ",new Object[] { pdDTO.getPkid() }));
           
           // True only while no protocol is reachable through the document's elemento documentale.
           return prot == null;
		}
		catch( SagaException re ) { throw MsgExceptionHandler.handle(re); }
		catch (RemoteException e) { throw MsgExceptionHandler.handle(e); }
	}
	
	
	/**
	 * Aggiunge la tipologia CDS come parere in pratica.<br/>
	 * I pareri di un determinato CDS, secondo se esterni o locali vengono inseriti se
	 * non presenti e se siano previsti corettamente dai parametri indicati per il CDS.<br/>
	 * 
	 * /USARE come @Transactional/ <br/>
	 * 
	 * 
	 * @param session
	 * @param pratica			Pratica di cui leggere il procedimento
	 * @param cds				CDS da cui cercare i pareri
	 * @param conces 			Pratica
	 * @param appPrefix			Modulo del progetto.
	 * @param esterni			true parere esterno, false parere interno
	 * 
	 * @return					Ritorna la lista dei pareri inseriti
	 * 
	 * @throws WebException
	 */
	@SuppressWarnings("unchecked")
	private List<PraDACPratichePareri> aggiungiNuovaTipologiaCDS( AutCFGUserSession session, PraDACPratiche pratica, PraDACPraticheCds cds, ApeDACConces conces, String appPrefix, boolean esterni ) throws WebException {
		try  {
			List<PraDACPratichePareri> pareriList = new ArrayList<PraDACPratichePareri>();
			new PraDACTipologieDocumenti();
			
			List<ExpCriteria> criteriaList 		  = new ArrayList< ExpCriteria >();
			
			// Candidate tipologie must be of type "P", not ceased, and of the given module.
			criteriaList.add( new CmnFieldDescriptor(PraDACTipologieDocumenti.class, "tipo").equalsTo("P") );
			criteriaList.add( new CmnFieldDescriptor(PraDACTipologieDocumenti.class, "flgCessato").equalsTo(Boolean.FALSE) );
			criteriaList.add( new CmnFieldDescriptor(PraDACTipologieDocumenti.class, "appPrefix").equalsTo( appPrefix ) );

			List params = new ArrayList();
			String where = " where pt.tipologiaDocumento=als.pkid "
             			+ "                                    and pt.procedimento in(?,?)   "
             			+ "                                           and exists( select ptx.pkid "
             			+ "                                                       from PraDACProcedimentiTipologie ptx "
             			+ "                                                      where ptx.procedimento in(?,?)         "
            			+ "                                                       and ptx.tipologiaDocumento=pt.tipologiaDocumento )      "  
            			+ "      and (pt.flgCessato is null or pt.flgCessato=0)                        "                         
            			+ "      and (pt.dataFin is null or pt.dataFin>=?)                          " ;
			
			
			
			// The order must match the placeholders in the where clause: procedure and parent
			// twice, then today's date. A procedure without a parent fails here.
			params.add( pratica.getProcedimento().getPkid( ) );
			params.add( pratica.getProcedimento().getProcedimentoPadre().getPkid( ) );
			params.add( pratica.getProcedimento().getPkid( ) );
			params.add( pratica.getProcedimento().getProcedimentoPadre().getPkid( ) );
			params.add( Ap1Utils.getDataCorrente() );
			
			ExpCriteria criterioPT = ExpCriteria.exist( new ExpQuery( "select pt.pkid",
                                                                      "from PraDACProcedimentiTipologie pt",
                                                                      where,
                                                                      params.toArray() ) );
			
			// External pareri are the tipologie NOT linked to the pratica's procedure or its
			// parent. Internal ones are those that are linked.
			if( esterni ) {
                criterioPT = criterioPT.not();
            }
			
			criteriaList.add( criterioPT );
			// Skip tipologie that already have a discarded document in this pratica.
			criteriaList.add( ExpCriteria.exist( new ExpQuery( " select pd.pkid                        ",
                                                               " from PraDACPraticheDocumenti pd       ",
                                                               " where pd.tipologiaDocumento=als.pkid     and pd.pratica=?                       and pd.flgScartato=?                ",
                                                               new Object[] { pratica.getPkid(), Boolean.TRUE } ) ).not() );	
			// Skip tipologie already present as parere on this CDS, so repeated calls add no
			// duplicates.
			criteriaList.add( ExpCriteria.exist( new ExpQuery( " select e.pkid                         ",
                                                               " from PraDACPratichePareri e                   ",
                                                               " where e.tipologiaDocumento=als.pkid      and e.cds.pkid=?                    ",
                                                               new Object[] {  cds.getPkid() } ) ).not() );	
			ExpCriteria criteria = ExpCriteria.getANDCriteria(criteriaList);
			
			// The alias "als" must be the same one used inside the subqueries above. Otherwise
			// their references to als.pkid do not resolve.
			ExpHQLCarrier hql 	 = criteria.getHQL( "als" );

			String whereHql 	 = hql.getHQL();

			CdtDACQuery query 	 = new CdtDACQuery();
			query.select( "als" ).
    			  from( "PraDACTipologieDocumenti als" ).
    			  where( whereHql ).
    			  orderBy( "als.ordine, als.pkid" ).
    			  setParams( hql.getParameters() );
			List<PraDACTipologieDocumenti> dacs = ( (PraBLG) getBlg() ).readCollection(session, query).getList();
			params.addAll( Arrays.asList(hql.getParameters() ) );

			List<PraDACPratichePareri> result = new ArrayList<PraDACPratichePareri>();	
			
			for( int i = 0; i < dacs.size(); i++ ) {
                final PraDACTipologieDocumenti tipologia = dacs.get(i);
                
				PraDACProcedimentiTipologie pt = null;

				// Only the first active link between procedure (or parent) and tipologia is used.
				// pt is null when none exists.
				pt = (PraDACProcedimentiTipologie) ApeService.getBLG().
				readCollection(session, " select pt                                          " +
						                " from PraDACProcedimentiTipologie pt                " + 
						                " left join fetch pt.tipologiaDocumento              " + 
				                        " where pt.procedimento.pkid in (?,?)                  " + 
						                " and pt.tipologiaDocumento.pkid = ?                 " + 
				                        " and (pt.flgCessato is null or pt.flgCessato=0)  ",

				new Object[]{ conces.getProcedimentoCache(session).getPkid(), conces.getProcedimentoCache(session).getProcedimentoPadre().getPkid(), tipologia.getPkid() } ).getFirstItem();


				PraDACPratichePareri eparec = PraUtils.creaEparecDaProcedimentiTipologie( session, conces, tipologia, pt, cds );
			
				// The pareri are built but not saved here, which is why the method is meant to run
				// inside a transaction.
				pareriList.add(eparec);
			}
	
			return pareriList;
		}
		catch(SagaException ex) { throw MsgExceptionHandler.handle(ex); }
		catch(RemoteException ex) {	throw MsgExceptionHandler.handle(ex); }
	}
	
	/**
	 * Route che aggiunge un documento nel faldone (documento collegato) orizzontale di pratica.
	 * 
	 * Controlla che la pratica documento abbia un documento con attaccato un protocollo e aggiunge il protocollo
	 * relativo come documento collegato a pratica. Controlla anche che non sia già presente, evitando duplicazioni.
	 * In caso di errore viene inviata un'eccemzione di tipo WebException.
	 * 
	 * In caso di documento senza protocollo ritorna false.
	 * Ritorna true altrimenti.
	 * 
	 * @param pd PraDTOPraticheDocumenti Praticadocumento gia recuperato dal DB
	 * @return true se è andato tutto bene, false se il documento non ha protocollo
	 * @throws WebException
	 */
	public boolean aggingiDocumentoInFaldonePratica(PraDTOPraticheDocumenti pd) throws WebException {
		AutCFGUserSession session			= SessionProvider.getUserSession();
		
	    try 
	    {	  
	       // Fetch joins load the document and its protocol in the same query, so both getters
	       // below work on the loaded record. pd must carry a pkid.
	       PraDACPraticheDocumenti pdDAC = (PraDACPraticheDocumenti) PraService.getBLG().readFirstElement(session, new CdtReadCollectionParams
                                                                                                         (" select a "+
                                                                                                          " from PraDACPraticheDocumenti a " + 
                                                                                                          " left join fetch a.elementoDocumentale " +
                                                                                                          " left join fetch a.elementoDocumentale.protocollo "+
                                                                                                          " where a.pkid=? ",new Object[] { pd.getPkid() }));
	       DocDACDocumenti eleDoc 		 = pdDAC.getElementoDocumentale();
	       // Without a protocol the method stops before changing the pratica.
	       if(eleDoc== null || eleDoc.getProtocollo() == null) return false; // non ha protocolli associati
	       		
	       ProDACProtocollo prot = eleDoc.getProtocollo();
		        	
		   //aggiungo il protocollo a i protocolli collegati se non è già presente
		   //recupero conces
		   ApeDACConces conces  = Ap1PraUtils.getConces(session, pd.getPratica().getPkid(), false);
		   
		   //recupero i documenti collegati della pratica
		   DocDACCollegatiMaster master = Ap1Utils.getApeBLG().getDocCollegatiMaster(session, conces);
		        	
		   //verifico se è già presente, inserisco solo se non è presente
		   if(!Ap1Utils.protocolloPresenteNeiDocumentiCollegati(master, prot)){
		       // The master is set back on conces and saved only when the protocol is new, which
		       // keeps the linked documents free of duplicates.
		       master.addProtocollo(prot); // aggiungo i doc collegati alla pratica
		       conces.setDocCollegati(master);
		       //salvo la pratica
		       Ap1Utils.getApeBLG().save(session, conces);
		   }
		      
		   //provvedo ad aggiornare nella pratica i dati relativi a protocollo, alla classificazione e ...
		   PraSync.aggiornaDatiDaPraticheDocumenti(session, pdDAC, pd.isIntegrazione());
		        	
    	   // This is also reached when the protocol was already linked. The data sync above runs
    	   // in both cases.
    	   return true;
			
		}
		catch( SagaException re ) { throw MsgExceptionHandler.handle(re); }
		catch (RemoteException e) { throw MsgExceptionHandler.handle(e); }
		
	}
		
	
	/**
	 * Recuperare ApeDTOStatiPratica corrente di una determinata pratica
	 * (quella non nei ignorabili/parametrizzabili per CPE)
	 * 
	 * Il primo stato in ordine di data inizio
	 * 
	 * @param idPratica
	 * @return ApeDTOStatiPratica
	 * @throws WebException
	 */
	public ApeDTOStatiPratica getStatoPratica(Long idPratica) throws WebException {
		AutCFGUserSession session		= SessionProvider.getUserSession();
		
		try {
			//recupero pratica
			PraDTOPratiche pratica = PraPriUtils.getPraticheConnector().readByPkid(session, idPratica);
			
			//recupero lista degli ignorables/parametrizzabili
			List<Long> listaCodConclusione = Ap1Params.getParametroLongList(session, pratica.getAppPrefix(), "pratica_completata");
			
			//recupero ApeDACStatiPratica di pratica
			CdtDACQuery query=new CdtDACQuery();
			// The states come in ascending start date, so the first one kept below is the earliest
			// state not listed as concluded.
			query.select("sp").from("ApeDACStatiPratica sp").where("sp.pratica = ?")
			.orderBy("sp.datini");
			query.addParam(idPratica);
			List<ApeDACStatiPratica> result = PraService.getBLG().readCollection(session,query).getList();
			
			//copia della lista
			List<ApeDACStatiPratica> resultNew = new ArrayList<ApeDACStatiPratica>();
			resultNew.addAll(result);
			
			ApeDACStatiPratica res = null;
			
			//cerca se c'è qualche codice nello stato pratica che corrisponde a quelli della conclusione
			//cerco quindi il primo stato non in question 
			for (ApeDACStatiPratica statiPratica : result) {
				Boolean trovato = false;
				for (Long idPraticaCompletata: listaCodConclusione) {
					// No break in the inner loop: it only records whether the state code is among
					// the "pratica_completata" codes.
					if(idPraticaCompletata.equals(statiPratica.getSitconI())) {
						trovato = true;
					}
				}
				
				// The first state whose code is not in the list becomes the current one.
				if(trovato == false) {
					res = statiPratica;
					break;
				}
			}
			
			ApeStatiPraticaMapper mapper=Mappers.getMapper(ApeStatiPraticaMapper.class);
			// res stays null when the pratica has no states or all of them are in the list.
			return mapper.toDTO(res);
		}
		catch( SagaException re ) 	{ throw MsgExceptionHandler.handle(re); }
		catch (RemoteException e) 	{ throw MsgExceptionHandler.handle(e); }
	}

	/**
	 * Indica se è possibile generare il numero provvedimento di rilascio della pratica.
	 * 
	 * Ritorna true se è possibile generare il codice
	 * 
	 * USARE con prudenza
	 * 
	 * 
	 * @param 	idPratica
	 * 
	 * @return  CdtDTOOptional<Boolean>
	 * 
	 * @throws  WebException
	 */
	public CdtDTOOptional<Boolean> showGeneraNumeroProvvedimentoRilascio(Long idPratica) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		ApeDACConces conces = null;
		PraDACProcedimentiPratiche procConfig = null;
		boolean isCollegamentoProtocolloSolaLettura = false;
		
		//recupero conces e procConfig
		try {
			conces = Ap1PraUtils.getConces(session, idPratica, false);
			procConfig = PraService.getBLG().getProcedimentiConfig(session, conces.getProcedimentoCache(session));
			isCollegamentoProtocolloSolaLettura = Ap1ProUtils.isCollegamentoProtocolloSolaLettura(session, conces.getAppPrefix());
		}
		catch( SagaException re ) 	{ throw MsgExceptionHandler.handle(re); }
		catch (RemoteException e) 	{ throw MsgExceptionHandler.handle(e); }
		
		//se in procConfig è presente una configurazione e la numerazione non è a registro
		//oppure
		//se non sono un collegamento protocollo sola lettura e non ho ancora il documento del numero concessione
		//può generare un numero di provvedimento finale
		
		boolean val =
    		(procConfig != null 											&& !PraDACProcedimentiPratiche.NUMASS_REGISTRO.equals(procConfig.getNumassRil()))
    		||
    		(!isCollegamentoProtocolloSolaLettura && conces.getPraDocNconc() == null);
		
		return CdtDTOOptional.of(val);
		
	}
	
	
	/**
	 * Utlizzata per generare un numero provvedimento finale alla fine del processo
	 * 
	 * @param params      			   Identificativo della pratica, data rilascio e flag di conferma
	 * 
	 * @return PraDTONumeroProvvedimentoFinale DTO numero provvedimento finale
	 * @throws WebException 
	 */
	public PraDTONumeroProvvedimentoFinale generaNumeroProvvedimentoRilascio(PraDTONumeroProvvedimentoFinale params) throws WebException {
		
		AutCFGUserSession session		= SessionProvider.getUserSession();
		ApeDACConces conces = null;
		PraDACProcedimentiPratiche procConfig = null;

		try {
			conces = Ap1PraUtils.getConces( session, params.getIdPratica(), false);
			procConfig = conces.getProcedimentoConfigCache(session);
		}
		catch( SagaException se ) 	{ throw MsgExceptionHandler.handle(se); }

		Date dricon = params.getDricon();

		// The release date is set on conces before any check. This method never saves it.
		conces.setDricid(dricon);

		String codiceRilascio = null;
		Long numeroProvvedimento = null;

		//il codice di rilascio coincide con il numero pratica
		if(procConfig.getFlgNpratRilBoolean()){
		    codiceRilascio 	   = conces.getNprat();
		    numeroProvvedimento = conces.getPrann();
		}
		else {

			//se esiste già un numero di rilascio chiede conferma, salvo che il messaggio sia da ignorare
			if(!params.isBypassMsg() && conces.getNconcNn()  != null) {
				MsgDACMessage msgCodicePresente = new MsgDACMessage(2, PraPraticheIstruttoriaConnector.class,"msgCodicePresente");
				params.setMsgChoose(Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOMessage(msgCodicePresente));
				return params;
			}

			//la data rilascio è obbligatoria se la numerazione è per anno e non a registro
			if(procConfig != null && procConfig.getFlgAnnoRilBoolean()  && !PraDACProcedimentiPratiche.NUMASS_REGISTRO.equals(procConfig.getNumassRil()) && dricon == null) {
				params.setMsg(Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOMessage(new MsgDACMessage(3, PraPraticheIstruttoriaConnector.class, "msgDataRilascioMancante")));
				return params;
			}

			//recupero il numero del rilascio
			try {
                // se il documento del numero concessione o la sua tipologia sono proxy, rileggo il documento con la tipologia
                if( CdtUtils.isProxyAndNotNull(conces.getPraDocNconc()) || (conces.getPraDocNconc() != null && CdtUtils.isProxyAndNotNull( conces.getPraDocNconc().getTipologiaDocumento()))) {
                	PraDACPraticheDocumenti pdt = new PraDACPraticheDocumenti();
                	pdt.selTipologiaDocumento();
                	conces.setPraDocNconc((PraDACPraticheDocumenti) PraService.getBLG().read(session, pdt, conces.getPraDocNconc().getPkid()));
                }
				numeroProvvedimento = ApeGestioneCodicePratica.getNumeroRilascio( session, conces.getComuneIstat(), procConfig, procConfig.getCodassRil(), conces );
			}
			catch(SagaException se) 	{ throw MsgExceptionHandler.handle(se); }
			catch (RemoteException re) 	{ throw MsgExceptionHandler.handle(re); }

			// Without a number there is no code to build, so a level 3 message is returned.
			if( numeroProvvedimento == null ) {
				params.setMsg(Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOMessage(new MsgDACMessage(3, PraPraticheIstruttoriaConnector.class, "msgNessunNumeroRilascio")));
				return params;
			}

			//MSG per numero superato
	        if(procConfig.getFornumRil() != null && numeroProvvedimento.toString().length() > procConfig.getFornumRil().length()) {
	            params.setMsg(Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOMessage(new MsgDACMessage(2, PraPraticheIstruttoriaConnector.class, "progressivoSuperato",new LocParameter[]{
	                      new LocParameter("tipoPratica", procConfig.getDespra()),
	                      new LocParameter("progrPratica", procConfig.getFornumRil())
	                  })));
	        }

	        // The code uses the current year, not the year of dricon.
	        Long annoCorrente = new Long(Ap1Utils.getAnnoCorrente());

	        //compongo il codice di rilascio secondo la configurazione del procedimento
			codiceRilascio = ApeGestioneCodicePratica.getCodicePratica( annoCorrente, numeroProvvedimento, procConfig.getFornumRil(), procConfig.getEstRil(), procConfig.getOrdineRil(), procConfig.getSeparRil() );
		}
		
		// The code and number are set on params and returned, not saved here.
		params.setCodice(codiceRilascio);
		params.setNumero(numeroProvvedimento);

		return params;
	}
}
