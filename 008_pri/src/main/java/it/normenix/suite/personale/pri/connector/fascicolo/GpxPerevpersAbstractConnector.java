/*
 * Provides the shared operations on personnel event period records. It is generic over bean, DTO,
 * persistence class, mapper, person DTO and event DTO, so one body of code serves two record
 * variants. The constructor records whether the persistence class is the bp variant, and that flag
 * later picks the event mapper and the person DTO cast. Each method builds an entity query string
 * with positional parameters and runs it through a business bean, taken either from the inherited
 * getBlg() or from CdtBeanBuilder. RemoteException and SagaException become WebException through
 * MsgExceptionHandler, and results come back as plain values, mapped DTO lists or CdtDTOOptional
 * wrappers.
 */
package it.normenix.suite.personale.pri.connector.fascicolo;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOEventopersCustomAbstract;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPerevpersAbstract;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersona;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersonaAbstract;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersonabp;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOEventopersCustom;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOEventopersCustombp;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOGiustCustom;
import it.normenix.suite.core.personale.lib.mapper.GpxEventopersMapperCustom;
import it.normenix.suite.core.personale.lib.mapper.GpxEventopersbpMapperCustom;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.KrnDTOCartellino;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCalcDovutoParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOTipoFascParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVerificaTettiParams;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiFascicolo;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACFascinfotree;
import it.saga.pubblici.personale.dac.GpxDACInailinfo;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACPerevpersbp;
import it.saga.pubblici.personale.impl.GpxBLGEvass;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGPersonalizza;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.presenzeassenze.KrnUtils;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAccumtot;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAssturno;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCartellino;
import it.saga.pubblici.presenzeassenze.dac.KrnDACModorario;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGGestTetti;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGPresenzeassenze;
import it.saga.pubblici.utentiruoli.UtrDACPermessi;
import it.saga.pubblici.utentiruoli.UtrService;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mapstruct.factory.Mappers;

public abstract class GpxPerevpersAbstractConnector<BEAN extends GpxBLGEvass,
                                          DTO extends GpxDTOPerevpersAbstract,
                                          DAC extends CdtDACPkBaseClass,
                                          MAP extends DacDtoMapper<DAC,DTO>,
												P extends GpxDTOPersonaAbstract,EV extends GpxDTOEventopersCustomAbstract>
extends GpxFascicoloAbstractConnector<BEAN, DTO, DAC, MAP> {

	/**
	 * MapStruct-generated mappers that turn the incoming event DTO into its persistence object.
	 * evpersmapperbp serves the bp variant and evpersmapper the other; isBilprev decides which one
	 * a call uses.
	 */
	private final GpxEventopersMapperCustom evpersmapper = Mappers.getMapper(GpxEventopersMapperCustom.class);
	private final GpxEventopersbpMapperCustom evpersmapperbp = Mappers.getMapper(GpxEventopersbpMapperCustom.class);
	
	/**
	 * Set once in the constructor. It is true only when dacClass is exactly GpxDACPerevpersbp,
	 * because Class.equals does not match subclasses. It drives the casts in leggiTuttiPeriodi and
	 * selDocTipoFasc, so an EV or P of the other variant there fails with ClassCastException.
	 */
	private final boolean isBilprev;

	
	public GpxPerevpersAbstractConnector(Class<BEAN> ejbClass, Class<DTO> dtoClass, Class<DAC> dacClass, Class<MAP> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
		// Reads the dacClass field stored by the superclass constructor.
		this.isBilprev =this.dacClass.equals(GpxDACPerevpersbp.class);
	}

	
	/***
	 * Ricerca evass di tutti i periodi evasi
	 * @param session
	 * @param evpersDto
	 * @return
	 * @throws WebException
	 */
	public List<DTO> leggiTuttiPeriodi(AutCFGUserSession session, EV evpersDto) throws WebException {
		try {
			
			// Placeholder empty array; each branch below replaces it with the bean's result.
			DAC[] listaPeriodiEvass= createArray(dacClass, 0);
			if (isBilprev) {
				// The event DTO is cast to the bp custom type before mapping. The returned array
				// is cast to DAC[], so its runtime element type must match the DAC parameter.
				listaPeriodiEvass = (DAC[]) getBlg().leggiTuttiPeriodi(session,evpersmapperbp.toDAC((GpxDTOEventopersCustombp) evpersDto));							
			}else {
				listaPeriodiEvass = (DAC[]) getBlg().leggiTuttiPeriodi(session,evpersmapper.toDAC((GpxDTOEventopersCustom) evpersDto));								
			}
			
			// Converts each persistence object, in order, into a DTO through the inherited mapper.
			return ((DacDtoMapper<DAC, DTO>) mapper).toDTOList(listaPeriodiEvass);
			
			
		} catch (RemoteException e) {
			// handle returns the exception to throw, so both checked kinds reach the caller as
			// WebException.
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	

	 /**
	    * Controllo per visibilità giustificativi (se solo single è visibile=true, altrimeni=false per visibilità del multiplo)
	    * @param session Sessione di autenticazione
	    * @param pkidGiu pkid relativw al DAC GpxDACGiustif
	    * @return Boolean true=sigle visibile, false=multiplo visibile
	    * @throws WebException
	    */
	    public boolean checkVisGrpGiust(AutCFGUserSession session, Long pkidGiu) throws WebException{
	    	
	    	
	    	try {
	    		
	    		
	    		int c;
	    		//controllo se il giustificativo abbia almeno ua tabella di visibilità
	    		String query = "from KrnDACGrpvisdett dac "+
			    		 		"WHERE dac.giustif.pkid = ? ";
	    		
	    		// First count covers every visibility-detail row tied to the giustificativo,
	    		// regardless of the user's permissions.
	    		c=getBlg().count(session, query, new Object[]{pkidGiu});
	    		
	            
	            // Possible outcomes: no rows gives false; rows exist but none pass the ACL filter
	            // gives true; at least one passes gives false. For example, 3 rows with 0 visible
	            // to the user give true, and 3 rows with 1 visible give false.
	            if(c>0) {//ha una tabella di visibilità
	            	
	            	//controllo se ho i permessi per visualizzare la tabella perchec
	            	UtrDACPermessi utrDACPermessi = new UtrDACPermessi();
	            	utrDACPermessi.setAppPrefix("krn");
	            	utrDACPermessi.setNome("giust_gruppivis_visualizzazione_acl");
	            	
	            	// Builds a where fragment that limits dac.gruppivis.acl.pkid to what the
	            	// session may see under the krn permission
	            	// giust_gruppivis_visualizzazione_acl. It is wrapped in parentheses so that it
	            	// is ANDed with the pkid filter.
	            	String aclWhere2 = UtrService.getACLQueryWhereFinalSegment(
	    	    			session, "dac.gruppivis.acl.pkid", utrDACPermessi, null);
	            	
	            	query = "from KrnDACGrpvisdett dac "+
	    			    		 		"where dac.giustif.pkid = ? and ( "+
	    			    		 			aclWhere2 + " ) ";
	        		
	        		// Second count uses the same pkid filter, now restricted by the ACL fragment.
	        		c=getBlg().count(session, query, new Object[]{pkidGiu});
	        		
	        		if(c==0) { //non ho i permessi per visualizzare la tabella di visibilità del multiplo, visualizzo il solo
	        			return true;
	        		}else {
	        			return false;
	        		}
		    	
	            }else {//non ha una tabella di vsibilità
	        		return false;
	        	}
		    	
	    	} catch (RemoteException e) {
		        throw MsgExceptionHandler.handle(e);
		        	        
		    } catch (SagaException e) {
		        throw MsgExceptionHandler.handle(e);
		    }
	    }


	    
	    /**
	     * Calcolo del dovuto per il periodo evass in funzione dell'inizio periodo
	     * @param session Sessione di autenticazione
	     * @param params @link GpxDTOCalcDovutoParams
	     * @return La quantità del dovuto calcolata convertita da minuti a ore:minuti. Se non calcolabile restituisce 00:00
	     * @throws WebException 
	     */
	    public CdtDTOOptional<Double> calcPrcDovTurno(AutCFGUserSession session, GpxDTOCalcDovutoParams params) throws WebException{
	    	
	    	// Default result. It is kept when the type code is neither M nor T, and when the M
	    	// lookup has no entry for the date.
	    	Double qtaDovuto = Double.valueOf("0"); 
	    	
	    	try {
	    		KrnBLGPresenzeassenze blg = CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);
	    		// Precondition: getCodTpDov() is non-null, since equals is called on it.
	    		if(params.getCodTpDov().equals("M")){
	    			//recupero il dovuto modario per la giornata di inizio periodo DA INIZIO PERIODO
	    			Map mapDovuto = blg.calcoloDovuto(session, params.getIdPersona(), params.getCurrDate(), params.getCurrDate(), true);
	    			if(mapDovuto != null && mapDovuto.containsKey(params.getCurrDate()) ){
	    				KrnDACModorario mo = (KrnDACModorario) mapDovuto.get(params.getCurrDate());
	    				// Scales the daily due minutes by the percentage before conversion. For
	    				// example, qtaDov 480 with prcDovturno 50 gives 240 minutes, which
	    				// trasformMinToHourDecimi then converts.
	    				if(mo != null)
	    					qtaDovuto= KrnUtils.trasformMinToHourDecimi(mo.getQtaDov().doubleValue()*
	    							(params.getPrcDovturno()/Double.parseDouble("100")));
	    				else
	    					qtaDovuto= Double.parseDouble("0");
	    					
	    			}
	    		}else if(params.getCodTpDov().equals("T")){
	    			//recupero il dovuto turno facendo la media con il dto inizio periodo 
	    			String queryTurno = "select dac from KrnDACAssturno dac join fetch dac.turno " +
	  					  "where dac.persona.pkid = ? and dac.dtaInizio <= ? and dac.dtaFine >= ?";
	    			
	    			// Takes the first shift assignment whose date range covers currDate. The turno
	    			// is fetch-joined so that its average daily quantity is loaded in the same
	    			// query. The null checks below cover the cases where no assignment or average
	    			// is available.
	    			KrnDACAssturno assTurno = (KrnDACAssturno)KrnUtils.getBLGPresenzeassenze().readCollection(session, queryTurno, new Object[]{params.getIdPersona(), params.getCurrDate(), params.getCurrDate()}).getFirstDAC();
	    			
	    			
	    			if(assTurno != null && assTurno.getTurno() != null && assTurno.getTurno().getQtaGgmedio() != null){
	    				// Same scaling as the M branch, applied to the average daily minutes. For
	    				// example, 420 with prcDovturno 80 gives 336 minutes before conversion.
	    				qtaDovuto= KrnUtils.trasformMinToHourDecimi(assTurno.getTurno().getQtaGgmedio().doubleValue()*
	    						(params.getPrcDovturno()/Double.parseDouble("100")));
	    			}else	
	    				qtaDovuto= Double.parseDouble("0");
	    		}
	    		
	    	} catch (SagaException e) {
		      throw MsgExceptionHandler.handle(e);
		    } catch (RemoteException e) {
		      throw MsgExceptionHandler.handle(e);
		    }	
	    	// A result of 0 also covers every case where nothing could be computed.
	    	return CdtDTOOptional.of(qtaDovuto);
	    }
	    
	    /**
	     * verifica l'appartenenza dei giustificativi in corso in uno dei criteri
	     * @param session
	     * @return
	     * @throws WebException
	     */
	    public HashMap<String, List<Long>> giustifInCriteria(AutCFGUserSession session)
	    throws WebException {
	        
	        
	        // Key criteria1 holds the giustificativi that have no visibility-detail row at all.
	        // Key criteria2 holds the giustificativo ids from detail rows the user's ACL allows. A
	        // key is present only when its list is non-empty, so an empty map means neither set
	        // has members.
	        HashMap<String, List<Long>> map = new HashMap<String, List<Long>>();

	        UtrDACPermessi utrDACPermessi = new UtrDACPermessi();
	    	utrDACPermessi.setAppPrefix("krn");
	    	utrDACPermessi.setNome("giust_gruppivis_visualizzazione_acl");
	    	
	        try {
	        	// The ACL fragment uses alias dac1, the alias of the second query below.
	        	String aclWhere1 = UtrService.getACLQueryWhereFinalSegment(
	    			session, "dac1.gruppivis.acl.pkid", utrDACPermessi, null);
	        	
	        	// criteria1: every GpxDACGiustif with no KrnDACGrpvisdett row, meaning no
	        	// visibility table restricts it.
	        	List addCr1 = getBlg().readCollection(session, 
	        			"SELECT a.pkid " +
	        			"FROM GpxDACGiustif a " +
	        			"WHERE " +  
	        			"not exists (" +
	        				"select dac2.giustif.pkid " +
	        				"FROM KrnDACGrpvisdett dac2 " +
	        				"WHERE dac2.giustif.pkid = a.pkid" +
	        			")" ,
	        			new Object[]{}).getList();
	        	
	        	// criteria2: ids taken from the visibility rows the session may see. There is no
	        	// DISTINCT, so a giustificativo with several visible rows appears several times.
	        	List addCr2 = getBlg().readCollection(session, 
	        			"SELECT dac1.giustif.pkid " +
			    		 "FROM KrnDACGrpvisdett dac1 " +
			    		 "WHERE " + aclWhere1,
			    		new Object[]{}).getList();
	            
	            if(addCr1.size() > 0) {
	            	map.put("criteria1", addCr1);
	            }
	            if(addCr2.size() > 0) {
	            	map.put("criteria2", addCr2);
	            }
	            
	            return map;

	        }catch (SagaException e) {
			      throw MsgExceptionHandler.handle(e);
			    } catch (RemoteException e) {
			      throw MsgExceptionHandler.handle(e);
			    }	
	        
	    }
	    
	    
	    public CdtDTOOptional<Boolean> verificaPersDenunciaInfortunio(AutCFGUserSession session, Long idEnte) throws WebException{
	    	
	    	// The result is true when the entity has a GpxDACInailinfo record and false otherwise.
	    	boolean ret = true;
	    	 String 
			 query = "select dac from GpxDACEnteaz dac join fetch dac.anagunica where dac.pkid = ?";

	    	 try {
	    		 GpxBLGTabBase blg = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
	        	 
	 			// The fetch joins load sector, category and correspondence data, but the result
	 			// depends only on whether a first row exists.
	 			String queryInfo = "select ii from GpxDACInailinfo ii left join fetch ii.settore " +
						"left join fetch ii.categoria " +
						"left join fetch ii.corrispondenza left join fetch ii.corrispondenza.area left join fetch ii.corrispondenza.comune" +
						" left join fetch ii.corrispondenza.comune.provincia where ii.enteaz.pkid = ?";
				
				
				
				GpxDACInailinfo dacInailInfo = (GpxDACInailinfo) blg.readCollection(session, queryInfo, new Object[]{idEnte}).getFirstDAC();
				
				if(dacInailInfo == null)
					ret = false;
				else
					ret = true;
				
	        }catch(SagaException ex){
	        	throw MsgExceptionHandler.handle(ex);
	        }catch(RemoteException rex){
	        	throw MsgExceptionHandler.handle(rex);
	        }
	        
	        return CdtDTOOptional.of(ret);
	    }
	    
	    public boolean isFamAlertEnabled(AutCFGUserSession session, Long idEnte) throws WebException {
	    	try{
	    		GpxBLGPersonalizza blg = CdtBeanBuilder.getBlg(GpxBLGPersonalizza.class);    
	    		GpxDACInfo dacInfo = (GpxDACInfo) blg
									    				.readCollection(session, "select dac from GpxDACInfo dac where dac.enteaz.pkid = ? and dac.codTpinfo = ? ",
									    						new Object[]{ idEnte, "NOFAMALERT" }).getFirstDAC();	    		
	    		
	    		// True only when a NOFAMALERT info row exists for the entity and its codUlt equals
	    		// S. A missing row gives false.
	    		return dacInfo != null && dacInfo.getCodUlt().equals("S");
	    	}catch(SagaException ex){
	        	throw MsgExceptionHandler.handle(ex);
	        }catch(RemoteException rex){
	        	throw MsgExceptionHandler.handle(rex);
	        }
	    }

	    
	    public KrnDTOCartellino getCartellino(AutCFGUserSession session, Long idRaplav, Integer mese, Integer anno) throws WebException{
	    	// When no cartellino matches, the caller gets this empty DTO with neither pkid nor
	    	// state set.
	    	KrnDTOCartellino dtoCartellino = new KrnDTOCartellino();
	    	try{

	    		// The values must be added in the order of the placeholders: raplav id, year,
	    		// month.
	    		List parCart = new ArrayList<>();
				GpxBLGTabBase blg = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
				
				String query = "select cart from KrnDACCartellino cart where cart.raplav.pkid = ? and cart.qtaAnno = ? and cart.qtaMese = ?";
				
				parCart.add(idRaplav);
				parCart.add(anno);
				parCart.add(mese);
					
				// Only the first match is used.
				KrnDACCartellino cart = (KrnDACCartellino) blg.readCollection(session, query, parCart.toArray()).
															getFirstItem();
	    		
	    		if(cart == null)
	    			return dtoCartellino;
	    		dtoCartellino = new KrnDTOCartellino();
	    		dtoCartellino.setPkid(cart.getPkid());
	    		dtoCartellino.setCodStato(cart.getCodStato()); //valori possibili  C=Chiuso, D=Definitivo, P=Propoosto, "A=AutoProtetto, R=Autoprotetto con riepilogo, 'F"=Fittizio;
	    		
	    		return dtoCartellino;
	    		
	    	}catch(SagaException ex){
	        	throw MsgExceptionHandler.handle(ex);
	        }catch(RemoteException rex){
	        	throw MsgExceptionHandler.handle(rex);
	        }
	    }
	    
	    /***
	     * Verifica se il giustificativo è soggetto ad almeno uno dei tetti (KrnDACAccumtot) del rapporto di lavoro
	     * attivi nell'intervallo del periodo.
	     * @param session
	     * @param params
	     * @return true se il giustificativo rientra in almeno un tetto, false altrimenti
	     * @throws WebException
	     */
	    public boolean verificaTetto(AutCFGUserSession session, GpxDTOVerificaTettiParams params)throws WebException{
	    	
	    	try{
	    		KrnBLGGestTetti blg = CdtBeanBuilder.getBlg(KrnBLGGestTetti.class);

	    		// Selects the limit totals of the employment relation whose validity spans the
	    		// whole period, starting on or before dtaInizioper and ending on or after
	    		// dtaFineper.
	    		String sel = "select dac from KrnDACAccumtot dac join fetch dac.accumpa where dac.raplav.pkid = ? and dac.dtaInizio <= ? and dac.dtaFine >= ?";
	    		List<KrnDACAccumtot> lstTetti = blg.readCollection(session,sel,new Object[]{params.getIdRaplav(),params.getDtaInizioper(),params.getDtaFineper()}).getList();
	    		if (lstTetti==null || lstTetti.size()==0) return false;//Non sono sforati se non sono trovati tetti
	    		// For each limit, counts the rows that link its accumpa group to the
	    		// giustificativo, and stops at the first hit. For example, with limits A and B
	    		// where only B's group lists the giustificativo, A counts 0, B counts 1, and the
	    		// result is true.
	    		for(KrnDACAccumtot cur : lstTetti) {
	    			sel = "from KrnDACAccumgiust dac where dac.accumpa.pkid = ? and dac.giustif.pkid = ?";
	    			int conta=blg.count(session,sel,new Object[]{cur.getAccumpa().getPkid(),params.getIdGiust()});
	    			if (conta>0) return true;//TODO FINIRE VERIFICA
	    		}
	    		return false;//Non è soggetto ad alcun giustificativo sottoposto a criterio
	    		
	    	}catch(SagaException e){
	          throw MsgExceptionHandler.handle(e); 
			}catch(RemoteException re){
			  throw MsgExceptionHandler.handle(re);
			} 
	    }
	    
	    /**
	     * Verifica che non si ripetano i giustificativi
	     * @param idCart
	     * @param dto
	     * @return
	     * @throws WebException
	     */
	    public boolean verificaSameGiust(AutCFGUserSession session, Long idCart, 
								    		DTO dto)
	    throws WebException {
	    	try{
	    		
	    		
	    		GpxBLGTabBase blg = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
	    		
	    		//ricavo il mese/anno del cartellino
	    		Integer ggIni = CmnDateUtil.getDay(dto.getDtaInizioper());		
	    		// Only the day of month is taken from each period bound; month and year come from
	    		// the cartellino. Precondition: the period lies within that cartellino's month.
	    		Integer ggFine = CmnDateUtil.getDay(dto.getDtaFineper());
	    		
	    		// Reads the cartellino by primary key to get its month and year.
	    		KrnDACCartellino cart = (KrnDACCartellino) blg.read(session, new KrnDACCartellino(), idCart);
	    		
	    		ArrayList<Date> dates = new ArrayList<Date>();
	    		
	    		Date currDate = null;
	    		// Builds one Date per day from ggIni to ggFine inclusive, parsed from
	    		// day/month/year text; for example, days 3 to 5 give three dates. If ggIni is
	    		// greater than ggFine the list is empty and the method returns true.
	    		for(int g = ggIni; g <= ggFine; g++){
	    			currDate = CmnDateUtil.stringToDate(
	    												g + "/" + (cart.getQtaMese().toString() + '/' + cart.getQtaAnno().toString())
	    												);
	    			dates.add(currDate);
	    		}
	    		
	    		// Runs one query per day. The first day that already has a matching
	    		// KrnDACEvegiustif ends the check with false.
	    		for(Date d : dates){
		    			//verifico se non è stato inserito lo stesso giustificativo dello stesso periodo sullo stesso cartellino
		    			String selKrnEveGiustif = "select dac.pkid from KrnDACEvegiustif dac where dac.cartellino.pkid = ? and dac.giustif.pkid = ?  and dac.dtaGiustif = ?  " ; 
		    			
		    			// Values are appended in the same order that the placeholders are added to
		    			// the query text.
		    			List param = new ArrayList<>();
		    		
		    			param.add(idCart);
		    			param.add(dto.getGiustif().getPkid());
		    			param.add(d);
		    			
		    			
		    			// For hour-based giustificativi this adds an overlap test: existing start
		    			// <= new end and existing end >= new start. For example, an existing
		    			// 09:00-11:00 and a new 10:00-12:00 overlap, and so do ranges that only
		    			// touch. This is why the end time is added before the start time.
		    			if(!dto.getGiustif().getFlgGiorni()){//giustificativo a ore
		    				selKrnEveGiustif += " and dac.dtaOrainizio <= ? and dac.dtaOrafine >= ? ";
		    				//inserisco le ore della pkid
		    				param.add(dto.getDtaOrafinper());
			    			param.add(dto.getDtaOrainiper());
		    			}		    				
			    				
		    			// On update, events of the record's own pkid are excluded so that it does
		    			// not match itself.
		    			if(dto.getPkid() != null){//update
		    				selKrnEveGiustif += " and dac.perevpers.pkid <> ?  ";
		    				//passo la pkid passata in input
			    			param.add(dto.getPkid());
		    			}else{//è un inserimento quindi se non è passata la pkid la ricerco
		    				// On insert, only events whose period record has the getGiustifLite
		    				// giustificativo and covers day d are considered.
		    				selKrnEveGiustif += " " + 
				    								"and dac.perevpers.giustif.pkid = ? " + 
				    								"and dac.perevpers.dtaInizioper <= ? " + 
				    								"and " +
				    								"dac.perevpers.dtaFineper >= ?"; 
		    				param.add(dto.getGiustifLite().getPkid());
		    				param.add(d);
		    				param.add(d);
		    			}
		    			
		    			// The query selects only pkid, so the first item is a Long, or null when
		    			// no event matched.
		    			Long idEveGiustifAGg =  (Long)blg.readCollection(session, selKrnEveGiustif, param.toArray()).getFirstItem(); 
		    			
		    			if(idEveGiustifAGg != null) // c'è un giustificativo alla giornata già registrato
		    				return false;
		    		}
	    		
	    	}catch(SagaException ex){
	        	throw MsgExceptionHandler.handle(ex);
	        }catch(RemoteException rex){
	        	throw MsgExceptionHandler.handle(rex);
	        }
	    	
	    	// Reached when no day found a duplicate, including when the day range was empty.
	    	return true;
	    }	 

	    public CdtDTOOptional<String> selDocTipoFasc(AutCFGUserSession session, GpxDTOTipoFascParams<P> param) throws WebException {
	    	
	    	DocDACTipiFascicolo doctipofasc = null;
	    	try{
	    		
	    		GpxDTOGiustCustom giustCustom = param.getGiustif();
	    		P persona = param.getPersona();
	    		
	    		GpxBLGPersonale blg = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
	    		
	    		// When the DTO carries a giustificativo with a pkid and a document type with a
	    		// pkid, the document type is read from the stored giustificativo, not from the
	    		// DTO. Otherwise the EVASS fascicolo info tree is used.
	    		if(giustCustom!=null && giustCustom.getPkid()!=null && giustCustom.getTipoDocumento()!=null && giustCustom.getTipoDocumento().getPkid()!=null){
	    			
	    			String selGiu = "select dac.tipoDocumento from GpxDACGiustif dac where dac.pkid = ? ";
					doctipofasc = (DocDACTipiFascicolo) blg.readCollection(session, selGiu, new Object[]{
																								giustCustom.getPkid()
																							}).getFirstItem();
					
	    			
	    		}else{
	    			
	    			// The query text ends with "and ", so exactly one tplinealav condition must be
	    			// appended before it runs. Parameters one and two are flgTpmeta false and
	    			// codInfo EVASS.
	    			String queryFIT = "select a from GpxDACFascinfotree a left join fetch a.fascinfo " + 
									"left join fetch a.fascinfo left join fetch a.fascinfo.doctipofasc " +
									"where a.fascinfo.flgTpmeta=? and a.fascinfo.codInfo=? and ";
					
	    			List params = new ArrayList<>();
	    			params.add(Boolean.FALSE);
	    			params.add("EVASS");
					
					// Both branches apply the same test to different person DTO types. If
					// flgLineaanag is false and a work line type with a pkid is set, the query
					// matches that line type; otherwise it matches tree nodes with no line type.
					// For example, flgLineaanag false with line type 7 appends a.tplinealav.pkid=?
					// bound to 7.
					if (isBilprev) {
						GpxDTOPersonabp casted = ((GpxDTOPersonabp) persona);
						if (!casted.getFlgLineaanag() && (casted.getTplinealav()!=null && casted.getTplinealav().getPkid()!=null)) {
							//verifica su tipolinea
							queryFIT += "a.tplinealav.pkid=?";
							params.add(casted.getTplinealav().getPkid());
						} else {
							queryFIT += "a.tplinealav is null";
						}
					
					}else {//eventoass
						GpxDTOPersona casted = ((GpxDTOPersona)persona);
						if (!casted.getFlgLineaanag() && (casted.getTplinealav()!=null && casted.getTplinealav().getPkid()!=null)) {
							//verifica su tipolinea
							queryFIT += "a.tplinealav.pkid=?";
							params.add(casted.getTplinealav().getPkid());
						} else {
							queryFIT += "a.tplinealav is null";
						}
					}
					
	    			// Only the first tree node is used; its fascinfo's document type becomes the
	    			// result.
	    			GpxDACFascinfotree fit = (GpxDACFascinfotree) blg.readCollection(session, queryFIT, params.toArray()).getFirstDAC();
	    			
	    			if(fit != null){
	    				doctipofasc = fit.getFascinfo().getDoctipofasc();
	    			}
	    		
	    		}
	    		
	    	} catch (SagaException e) {
		      throw MsgExceptionHandler.handle(e);
		    } catch (RemoteException e) {
		      throw MsgExceptionHandler.handle(e);
		    }
	    	
	    	
	    	// Returns the code of the document type found by either path, or an optional wrapping
	    	// null when neither path found one.
	    	if(doctipofasc != null)
	    		return CdtDTOOptional.of(doctipofasc.getCodice());
	    	else
	    		return CdtDTOOptional.of(null);
	    }
}
