package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOEntecontr;
import it.normenix.suite.core.personale.lib.dto.GpxDTOGrppaga;
import it.normenix.suite.core.personale.lib.dto.GpxDTOMetaval;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersona;
import it.normenix.suite.core.personale.lib.mapper.GpxEntecontrMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxGrpPagaMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxMetavalMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxPersonaMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOAnacedoloneCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCedoloneCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCedoloneSearch;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOGrpcedoloneCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPerscedoloneCustom;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACAnacedolone;
import it.saga.pubblici.personale.dac.GpxDACCedolone;
import it.saga.pubblici.personale.dac.GpxDACGrpcedolone;
import it.saga.pubblici.personale.dac.GpxDACGrpelabxced;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACPerscedolone;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACTplinealav;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.impl.GpxBLGCedolone;
import it.saga.pubblici.personale.impl.GpxBLGExtractCedolone;
import it.saga.pubblici.personale.impl.GpxBLGMetaCurr;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.utils.GpxExtractCedoloneParams;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Instances carry no fields, so one instance can serve any number of calls; every method takes the
 * user session because each read or delete it triggers runs under that session.
 */
public class GpxCedoloneConnector {

	/**
	 * Restituisce l'elenco dei gruppi cedolone in base all'anno e all'ente.
	 * @param pkidEnte, qtaAnnoelab
	 * @return CdtDTOPkLite[]
	 * @throws WebException
	 */
	public CdtDTOPkLite[] setDataSource(AutCFGUserSession session, Long pkidEnte, Integer qtaAnnoelab) throws WebException  {
		
		// Every data access sits inside this try so that the two checked exception types of the
		// beans can be turned into the WebException the signature declares.
		try {
		  	// The generic table bean runs the query strings below; it is looked up on every call
		  	// rather than kept in a field.
		  	GpxBLGTabBase _blgTabBase= (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
		  	
		  	// Stays -1 when no returned group matches the user's defaults; -1 and 0 are the values
		  	// that later decide the sort direction.
		  	int indDefault = -1;

		  	String SQL2 = "";
		  	String entecontrDefault = null;
		  	String grppagaDefault = null;
		  	Long idGrppaga =  null;
		  	Long idEnteContr = null;
		  			
	  		// User defaults are read from the session as strings under the "gpx" keys; either may
	  		// be absent, which leaves the matching id null.
	  		entecontrDefault = (String)session.get( 2 , "gpx" , "entecontr_default" );
		  	grppagaDefault = (String)session.get( 2 , "gpx" , "grppaga_default" );
		  	
		  	// A stored default must be a numeric string, since Long.valueOf throws
		  	// NumberFormatException otherwise and that exception is not one of those caught below.
		  	if(entecontrDefault != null) {
		  		idEnteContr = Long.valueOf(entecontrDefault);
		  	}
		  	if(grppagaDefault != null) {
		  		idGrppaga = Long.valueOf(grppagaDefault);
		  	}
		  	
		  	// Selects the groups of one entity and year whose contributing entity and pay group
		  	// belong to the same enteaz; the join fetches load entecontr, its contratto and
		  	// grppaga up front so the label built later can read them without further queries.
		  	String SQL = "select dac from GpxDACGrpcedolone dac join fetch dac.entecontr join fetch dac.entecontr.enteaz join fetch dac.entecontr.contratto join fetch dac.grppaga join fetch dac.grppaga.enteaz " +
	    	"where dac.entecontr.enteaz.pkid = dac.grppaga.enteaz.pkid and dac.grppaga.enteaz.pkid = ? and dac.qtaAnnoelab = ? " +
	    	"order by dac.grppaga.desGrppaga";
		  	
		  	
			// The two parameters bind in order to the two placeholders: first the enteaz pkid,
			// then the year.
			List tmp = _blgTabBase.readCollection(session, SQL , new Object[]{ 
				pkidEnte , 
				qtaAnnoelab
			}).getList();
			
			// recupero indice del gruppo cedolone corrispondente all'ente contributivo
			// e al gruppo paga di default dell'utente
			for(int i=0; i<tmp.size(); i++) {
				// Long.equals with a null argument returns false, so missing defaults never match;
				// the loop does not stop at the first hit, so when several rows match, the last
				// index wins (matches at 1 and 3 leave indDefault = 3).
				if(((GpxDACGrpcedolone)tmp.get(i)).getEntecontr().getPkid().equals(idEnteContr) && ((GpxDACGrpcedolone)tmp.get(i)).getGrppaga().getPkid().equals(idGrppaga)) {
					indDefault = i;
				} 			
			}
			// Only a default found at position 0 keeps ascending order; any other position, and -1
			// for "no match", leads to the descending re-read, for example a match at index 2
			// gives a list sorted by pay group description descending.
			if(indDefault == 0) {
			  	// Same filter and parameters as the first query, so the re-read returns the same
			  	// rows in ascending order.
			  	SQL2 = "select dac from GpxDACGrpcedolone dac join fetch dac.entecontr join fetch dac.entecontr.enteaz join fetch dac.entecontr.contratto join fetch dac.grppaga join fetch dac.grppaga.enteaz " +
				"where dac.entecontr.enteaz.pkid = dac.grppaga.enteaz.pkid and dac.grppaga.enteaz.pkid = ? and dac.qtaAnnoelab = ? " +
		    	"order by dac.grppaga.desGrppaga";
			  	
			  	// The first result list is discarded and replaced; the combo is built only from
			  	// this second read.
			  	tmp = _blgTabBase.readCollection(session, SQL2 , new Object[]{ 
					pkidEnte , 
					qtaAnnoelab
				}).getList();
			} else {
				// Identical filter with "desc", so the last pay group by description comes first.
				SQL2 = "select dac from GpxDACGrpcedolone dac join fetch dac.entecontr join fetch dac.entecontr.enteaz join fetch dac.entecontr.contratto join fetch dac.grppaga join fetch dac.grppaga.enteaz " +
				"where dac.entecontr.enteaz.pkid = dac.grppaga.enteaz.pkid and dac.grppaga.enteaz.pkid = ? and dac.qtaAnnoelab = ? " +
				"order by dac.grppaga.desGrppaga desc";
			
				// Parameters are again enteaz pkid and year, in that order.
				tmp = _blgTabBase.readCollection(session, SQL2 , new Object[]{ 
				pkidEnte , 
				qtaAnnoelab
				}).getList();
			}
			// toArray into a CtlComboBoxElement array requires every row to be a
			// CtlComboBoxElement, otherwise ArrayStoreException is thrown.
			CtlComboBoxElement[] cmbGrpCedolone = (CtlComboBoxElement[])tmp.toArray(new CtlComboBoxElement[tmp.size()]);
			// Both arrays come from the same list and have the same length, so index i refers to
			// the same group in each.
			GpxDACGrpcedolone[] dac = (GpxDACGrpcedolone[])tmp.toArray(new GpxDACGrpcedolone[tmp.size()]);
			if(cmbGrpCedolone != null) {
				// Sized from the combo array, which has exactly as many entries as the entity
				// array walked below.
				CdtDTOPkLite[] dtoGrpCedolone = new CdtDTOPkLite[cmbGrpCedolone.length];
				
				// One CdtDTOPkLite per group, in the order chosen by the second query.
				for(int i=0; i<dac.length; i++) {
					CdtDTOPkLite obj = new CdtDTOPkLite();
					// The group's own pkid becomes the value the combo returns on selection.
					obj.setPkid( dac[i].getPkid() );
					// The label is the pay group's string form, " - ", then the contract
					// description, e.g. a pay group rendered as "A" with contract "B" gives "A -
					// B"; the join fetch above guarantees contratto is loaded.
					obj.setAsString( dac[i].getGrppaga() +" - " + dac[i].getEntecontr().getContratto().getDesContratto());

					dtoGrpCedolone[i] = obj;
				}
				
				// An empty query result yields an empty array here, since the loop simply runs
				// zero times.
				return dtoGrpCedolone;
			}
			// Callers receive an empty array instead of null when this point is reached.
			return new CdtDTOPkLite[0];
	  	} catch (SagaException e) {
  			// The handler converts the business exception into the exception thrown to the caller.
  			throw MsgExceptionHandler.handle(e);							
	  	} catch (java.rmi.RemoteException e) {
  			// Remote failures of the bean call are converted the same way as business exceptions.
  			throw MsgExceptionHandler.handle(e);							
		}
	}

	/**
	 * 
	 *  Aggiorna la combo Anno elaborazione.
	 * 
	 * @param session
	 * @return
	 * @throws WebException 
	 */
	public Integer[] leggiAnni(AutCFGUserSession session, Long idEnte) throws WebException {
		
		// Bean and query errors are converted to WebException by the catch blocks below.
		try {
			// The generic table bean runs the distinct-year query.
			GpxBLGTabBase blgTabBase= (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
		
			// The same entity id is required on both sides of the group, the contributing entity's
			// enteaz and the pay group's enteaz; years come back newest first, for example 2024,
			// 2023, 2022.
			String strSelect = "select distinct ob.qtaAnnoelab from GpxDACGrpcedolone ob "+
			"where ob.entecontr.enteaz.pkid = ? and ob.grppaga.enteaz.pkid = ? " +
			"order by ob.qtaAnnoelab desc";
			
			// idEnte is passed twice because the query has two placeholders for the same value.
			List listaAnni = blgTabBase.readCollection(session, strSelect , new Object[]{ 
				idEnte , 
				idEnte 
			}).getList();
		
		   	// One slot per distinct year; a group-less entity yields an empty array.
		   	Integer[] anni = new Integer[listaAnni.size()];
		   	for(int i=0; i<listaAnni.size(); i++) {
		   		// Each element must be an Integer, as the selected column is qtaAnnoelab; it is
		   		// unboxed and boxed again into a new Integer.
		   		anni[i] = new Integer(((Integer)listaAnni.get(i)).intValue() );
		   	}
		  	// Order is kept from the query, so index 0 is the most recent year.
		  	return anni;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);							
		} catch (java.rmi.RemoteException e) {
			throw MsgExceptionHandler.handle(e);							
		}
	}
	
	/**
	 * 
	 * Si occupa di recuperare i pkid delle persone del gruppo cedolone
	 * 
	 * @param session
	 * @param grpcedolone
	 * @return pkid delle persone
	 * @throws WebException
	 *
	 */
	public Long[] getMyCriteria(AutCFGUserSession session, Long grpcedolone) throws WebException {

		// The query is assembled in a StringBuffer even though it is a single constant.
		StringBuffer sb = new StringBuffer();
		// MapStruct returns the generated implementation of the mapper interface.
		GpxPersonaMapper personaMapper = Mappers.getMapper(GpxPersonaMapper.class);
		
    	// Both reads and the mapping run inside the try so bean failures reach the caller as
    	// WebException.
    	try { 	
	    	// Looked up once and used both for the id query and for the per-person reads.
	    	GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
		
			// Only the person pkid is selected, so each list element is a Long rather than an
			// entity.
			sb.append("select prc.persona.pkid from GpxDACPerscedolone prc where prc.grpcedolone.pkid = ?");
	
			// One row per membership of a person in the given group; an unknown group id gives an
			// empty list and an empty result array.
			List lstContr = blgTabBase.readCollection(session, sb.toString(),new Object[] { grpcedolone }).getList();
	
			// Filled positionally, so the output keeps the order the query returned the ids.
			GpxDACPersona[] dacPersona = new GpxDACPersona[lstContr.size()];
			
			for (int i= 0; i< lstContr.size(); i++)
			{
				// Fresh instances serve as templates that tell read which entity type to load.
				GpxDACPersona dacElem = new GpxDACPersona();
				GpxDACTplinealav dacTpline = new GpxDACTplinealav();
				
				// The cast relies on the select list holding only prc.persona.pkid.
				Long index = (Long) lstContr.get(i);
	
				// Loads the full person by pkid; the returned object replaces the template.
				dacElem = (GpxDACPersona)blgTabBase.read(session,dacElem, index);
	
				// A second read loads the person's tplinealav by its pkid; a person without a
				// tplinealav makes getTplinealav() return null and this line throw
				// NullPointerException.
				dacTpline = (GpxDACTplinealav)blgTabBase.read(session,dacTpline, dacElem.getTplinealav().getPkid());
	
				// The loaded tplinealav is attached before mapping so the mapper sees a complete
				// object.
				dacElem.setTplinealav(dacTpline);
	
				// Position i matches the i-th id from the query.
				dacPersona[i] = dacElem;
			}
			
			// The mapper converts the whole entity array in one call; the cast assumes it returns
			// a GpxDTOPersona array.
			GpxDTOPersona[] personaArray = (GpxDTOPersona[]) personaMapper.toDTO(dacPersona);
			// Sized from the entity array, which has as many entries as the mapped array.
			Long []pkidArray = new Long[dacPersona.length];
	
			// The loop yields the same ids the query returned, in the same order, after passing
			// through the full read and the mapper.
			for (int i = 0; i < personaArray.length; i++) {
				Long index = personaArray[i].getPkid();
				// Example: query ids 10 and 25 give pkidArray [10, 25].
				pkidArray[i] = index;
			}
			
			// Returns an empty array when the group has no members.
			return pkidArray;
			
    	} catch(SagaException sense) {
			// Business errors from read or readCollection are rethrown as WebException.
			throw MsgExceptionHandler.handle(sense);
	    } catch(RemoteException re) {
			// Remote errors are rethrown the same way.
			throw MsgExceptionHandler.handle(re);
	    }
	}

	/**
	 * 
	 *  Aggiorna la combo Tipo Meta Contabili.
	 * 
	 * @param session
	 * @return
	 * @throws WebException 
	 */
	public CdtDTOPkLite[] setDataSourceTpMeta(AutCFGUserSession session) throws WebException {
		
		// Conversion of bean exceptions into WebException happens in the catch blocks below.
		try {
			// The meta-currency bean is used here instead of the generic table bean because it
			// exposes leggiTpmeta.
			GpxBLGMetaCurr blgMetaCurr = (GpxBLGMetaCurr)CdtBeanBuilder.getBlg(GpxBLGMetaCurr.class);
		
			// Boolean.FALSE and null are passed to leggiTpmeta as given; the result may be null.
			GpxDACTpmeta[] tpmetas = blgMetaCurr.leggiTpmeta(session, Boolean.FALSE, null);
			
		  	// A null result from the bean falls through to the empty array at the end.
		  	if(tpmetas != null) {
		  		// One combo entry per type, in the order the bean returned them.
		  		CdtDTOPkLite[] dtoTpMeta = new CdtDTOPkLite[tpmetas.length];
		  		
		  		for(int i=0; i<tpmetas.length; i++) {
		  			CdtDTOPkLite obj = new CdtDTOPkLite();
		  			// The type's pkid is the value the combo hands back, which loadGridTpmeta
		  			// takes as idTpMeta.
		  			obj.setPkid(tpmetas[i].getPkid() ); 
		  			// The label is whatever toString of the type entity produces.
		  			obj.setAsString( tpmetas[i].toString() );
		  			
		  			dtoTpMeta[i] = obj;
		  		}
		  		
		  		// Non-null but empty input gives an empty array here as well.
		  		return dtoTpMeta;
		  	}
		  	
			// Reached only when the bean returned null.
			return new CdtDTOPkLite[0];
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);							
		} catch (java.rmi.RemoteException e) {
			throw MsgExceptionHandler.handle(e);							
		}
	}
	
	/**
	 * 
	 *  Aggiorna la griglia delle sottovoci di Tipo Meta Contabili.
	 * 
	 * @param session
	 * @return
	 * @throws WebException 
	 */
	public GpxDTOMetaval[] loadGridTpmeta(AutCFGUserSession session, Long idTpMeta) throws WebException {
		
		// The catch blocks below turn bean failures into WebException.
		try {
			GpxBLGTabBase blgTabBase= (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			
			// Stays null unless the query returns rows.
			GpxDACMetaval[] dac = null;
			
			// Mapper for converting metaval entities into DTOs.
			GpxMetavalMapper metavalMapper = Mappers.getMapper(GpxMetavalMapper.class);			
			
		    // Selects the sub-items of one meta type, with tpmeta join fetched; every row shares
		    // the filtered tpmeta pkid, so the ORDER BY leaves the relative order of rows to the
		    // database.
		    String query = "select a from GpxDACMetaval a join fetch a.tpmeta " + 
		    					"where a.tpmeta.pkid = ? " +
		    					"ORDER BY a.tpmeta.pkid" ;

		    // The single parameter is the selected type id, typically the pkid taken from the
		    // setDataSourceTpMeta combo.
		    List<GpxDACMetaval> list = blgTabBase.readCollection(session, query, new Object[]
		    						 { idTpMeta }).getList();
		    
			// Null and empty results are both answered with an empty array.
			if(list != null && list.size() > 0) {
				// The list is cast to a raw List to call toArray with a typed array, giving one
				// entity per row.
				dac = (GpxDACMetaval[]) ((List)list).toArray(new GpxDACMetaval[list.size()]);
				// The mapped array has one DTO per entity.
				return metavalMapper.toDTO(dac);
			}
			
			// Empty result for a type without sub-items.
			return new GpxDTOMetaval[0];
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);							
		} catch (java.rmi.RemoteException e) {
			throw MsgExceptionHandler.handle(e);							
	    }
	}
	
	/**
	 * 
	 *  Ricerca il codice fiscale della persona del gruppo cedolone. 
	 * 
	 * @param session, id persona, idgrpcedolone
	 * @return codice fiscale
	 * @throws WebException 
	 */
	public CdtDTOOptional<String> ricercaDacRiferimentoEdt(AutCFGUserSession session, Long idPersona, Long idGrpCedolone) throws WebException {
		
		// Both bean exception types are converted below.
		try {
			// Generic table bean for the membership query.
			GpxBLGTabBase blgTabBase= (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			
			// Returned as-is when the person has no membership in the group.
			String edtCodFisc = "";
			
			// Placeholder instance, replaced by the first query row when one exists.
			GpxDACPerscedolone dacPersced = new GpxDACPerscedolone();
						
		    // All joins are "join fetch", which are inner joins, so a membership whose person
		    // lacks anagUnica or whose group lacks any joined entity is not returned at all.
		    String query = "select prc from GpxDACPerscedolone prc join fetch prc.grpcedolone join fetch prc.persona join fetch prc.persona.enteaz join fetch prc.persona.anagUnica "+
		    				"join fetch prc.grpcedolone.entecontr join fetch prc.grpcedolone.grppaga join fetch prc.grpcedolone.entecontr.enteaz "+
							"join fetch prc.grpcedolone.grppaga.enteaz join fetch prc.grpcedolone.entecontr.contratto " +
							"where prc.persona.pkid = ? and prc.grpcedolone.pkid = ?" ;

		    // Parameters bind in order: person pkid, then group pkid.
		    List<GpxDACPerscedolone> list = blgTabBase.readCollection(session, query, new Object[]
		    							{ idPersona, idGrpCedolone }).getList();
		    
			// When several memberships match, only the first row is used.
			if(list != null && list.size() > 0) {
				dacPersced = list.get(0);
				// anagUnica is always loaded for returned rows because of the join fetch, so this
				// chain reads the fiscal code without another query.
				edtCodFisc = dacPersced.getPersona().getAnagUnica().getCodiceFiscale();
			} 
			
		    // Wraps either the fiscal code or the empty default; the optional is never created
		    // without a value here.
		    return CdtDTOOptional.of(edtCodFisc);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);							
		} catch (java.rmi.RemoteException e) {
			throw MsgExceptionHandler.handle(e);							
	    }
	}
	
	/**
     * Restituisce i dati anagrafici del cedolone della persona.
     * 
     * @param session
     * @param idPerscedolone
     * @return
     * @throws WebException
     */
    public GpxDTOAnacedoloneCustom[] riempiAnaCedolone(AutCFGUserSession session, Long idPerscedolone) throws WebException {

        // Failures of the cedolone bean are converted in the catch blocks.
        try {
            // The cedolone bean provides leggiAnaCedolone.
            GpxBLGCedolone blgCedolone = (GpxBLGCedolone) CdtBeanBuilder.getBlg(GpxBLGCedolone.class);

            // Fixed labels shown for the three known data codes; every other code except TPMETA
            // gets a blank label.
            String valcodDatoTPRAPLAV = "Tipo Rapporto di lavoro";
    		String valcodDatoMATR = "Matricola";
    		String valcodDatoCOLSTRU = "Collocazione in struttura";
    		
            // Registry rows for one person-in-group record; a null result leads to an empty array.
            GpxDACAnacedolone[] dacAnaCed = blgCedolone.leggiAnaCedolone(session, idPerscedolone);           

            if (dacAnaCed != null) {
            	
            	// Output positions match input positions one to one.
            	GpxDTOAnacedoloneCustom[] dtoAnaCed = new GpxDTOAnacedoloneCustom[dacAnaCed.length];
            	
            	for(int i=0; i<dacAnaCed.length; i++) {
            		
            		// A new DTO per row; only description, dates and value are filled.
            		GpxDTOAnacedoloneCustom elem = new GpxDTOAnacedoloneCustom();
            		
            		//controllo se ho la data default
            		if(CmnDateUtil.dateToString(dacAnaCed[i].getDtaFine()).equals("31/12/2999")) {
	        			// The entity's end date is cleared as well because the DTO's end date is
	        			// copied from the entity again further down; clearing only the DTO would
	        			// be overwritten with the sentinel date.
	        			dacAnaCed[i].setDtaFine(null);
	        			// Set to null here and again by the later copy, which now also reads null.
	        			elem.setDtaFine(null);
	        		}
            		
            		// Codes compare case-insensitively, so "matr" and "MATR" get the same label; a
            		// null codDato would throw NullPointerException.
            		if(dacAnaCed[i].getCodDato().equalsIgnoreCase("TPRAPLAV") == true) {
	        			// The label is written both to the entity and to the DTO.
	        			dacAnaCed[i].setTpDes(valcodDatoTPRAPLAV);
	        			elem.setTpDes(valcodDatoTPRAPLAV);
	        		} else if(dacAnaCed[i].getCodDato().equalsIgnoreCase("MATR") == true) {
	        			// Matches MATR in any letter case.
	        			dacAnaCed[i].setTpDes(valcodDatoMATR);
	        			elem.setTpDes(valcodDatoMATR);
	        		} else if(dacAnaCed[i].getCodDato().equalsIgnoreCase("COLSTRU") == true) {
	        			// Matches COLSTRU in any letter case.
	        			dacAnaCed[i].setTpDes(valcodDatoCOLSTRU);
	        			elem.setTpDes(valcodDatoCOLSTRU);
	        		} else if(dacAnaCed[i].getCodDato().equalsIgnoreCase("TPMETA") == true) {
	        			// TPMETA rows take their label from the linked meta type, so such a row
	        			// needs a non-null tpmeta.
	        			dacAnaCed[i].setTpDes(dacAnaCed[i].getTpmeta().getDesTpmeta());
	        			elem.setTpDes(dacAnaCed[i].getTpmeta().getDesTpmeta());
	        		} else {
	            		// Unknown codes get a single space rather than an empty string.
	            		dacAnaCed[i].setTpDes(" ");
	            		elem.setTpDes(" ");
	            	}
            		
            		// Start date is copied unchanged.
            		elem.setDtaInizio(dacAnaCed[i].getDtaInizio());            		
            		// Already null here when the stored end date was the 31/12/2999 sentinel.
            		elem.setDtaFine(dacAnaCed[i].getDtaFine());
            		
            		// The value text is copied as stored.
            		elem.setDesValore(dacAnaCed[i].getDesValore() );
            		
            		// Index i keeps the order returned by the bean.
            		dtoAnaCed[i] = elem;
            	}
            	
            	// Returns the filled array, which is empty when the bean returned an empty array.
            	return dtoAnaCed;
            }
            
            // Reached only when the bean returned null.
            return new GpxDTOAnacedoloneCustom[0];

        } catch (SagaException e) {
            // Business errors become WebException.
            throw MsgExceptionHandler.handle(e);
        } catch (java.rmi.RemoteException e) {
            // Remote errors become WebException too.
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    
    /**
	 * 
	 * Restituisce il riferimento GpxDTOPerscedoloneCustom della persona
	 * nel gruppo cedolone indicato
	 * 
	 * @param session
	 * @return dtoCustom
	 * @throws WebException
	 */
	public GpxDTOPerscedoloneCustom ricercaDacRiferimento(AutCFGUserSession session, Long idPersona, Long idGrpCedolone) throws WebException {
		
    	// Query and mapping errors are converted by the catch blocks.
    	try {
	    	// Generic table bean for the membership query.
	    	GpxBLGTabBase blgTabBase= (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
	    	
	    	// Returned with no fields set when no membership matches.
	    	GpxDTOPerscedoloneCustom dtoCustom = new GpxDTOPerscedoloneCustom();
	    	
	    	// A single CdtDTOPkLite is reused on every loop pass, so its fields end up holding the
	    	// last row's values.
	    	CdtDTOPkLite persona = new CdtDTOPkLite();
	    				
	    	// Same membership query as in ricercaDacRiferimentoEdt; the inner join fetches drop
	    	// rows missing any joined entity.
	    	String query = "select prc from GpxDACPerscedolone prc join fetch prc.grpcedolone join fetch prc.persona join fetch prc.persona.enteaz join fetch prc.persona.anagUnica "+
	    					"join fetch prc.grpcedolone.entecontr join fetch prc.grpcedolone.grppaga join fetch prc.grpcedolone.entecontr.enteaz "+
							"join fetch prc.grpcedolone.grppaga.enteaz join fetch prc.grpcedolone.entecontr.contratto " +
	    	"where prc.persona.pkid = ? and prc.grpcedolone.pkid = ?" ;
	
			// Parameters bind as person pkid, then group pkid.
			List<GpxDACPerscedolone> list = blgTabBase.readCollection(session, query, new Object[]
							{ idPersona, idGrpCedolone }).getList();
	
			// Used to obtain the person's display string through its DTO.
			GpxPersonaMapper personaMapper = Mappers.getMapper(GpxPersonaMapper.class);
			
            // Null or empty results leave dtoCustom untouched.
            if (list != null && list.size() > 0) {
            	
            	// Every row overwrites the previous one, so with two matching rows the pkid of the
            	// second is what remains.
            	for(int i=0; i<list.size(); i++) {
	            	// Person entity mapped to DTO for its pkid and asString.
	            	GpxDTOPersona dtoPersona = personaMapper.toDTO(list.get(i).getPersona());
			
					// Copies the person id into the shared lite DTO.
					persona.setPkid(dtoPersona.getPkid() );
					// The display text comes from the mapped DTO, not from the entity.
					persona.setAsString( dtoPersona.getAsString() );
					
					// Sets the same lite instance on each pass.
					dtoCustom.setPersona( persona );
					// The membership's own pkid, later used by delPerscedolone to find the row to
					// delete.
					dtoCustom.setPkid(list.get(i).getPkid());
            	}
            }
            
	    	// Caller gets either the last matching membership or an empty DTO.
	    	return dtoCustom;
    	} catch(SagaException sense) {
    		// Business errors become WebException.
    		throw MsgExceptionHandler.handle(sense);
    	} catch(RemoteException re) {
    		// Remote errors become WebException.
    		throw MsgExceptionHandler.handle(re);
    	}
	}
    
    
    
  
	/**
	 * 
	 * Restituisce il GpxDTOGrpcedoloneCustom dato l'id del gruppo cedolone selezionato
	 * 
	 * @param session
	 * @return dtoCustom
	 * @throws WebException
	 */
	public GpxDTOGrpcedoloneCustom ricercaDacGrpcedolone(AutCFGUserSession session,Long idGrpcedoloneSelezionato) throws WebException {
		
    	// All reads, including the nested label query, are inside this try.
    	try {
			// Default labels; the array is replaced by the result of leggiDescGruppi before being
			// used.
			String[] lblGrp = { "Gruppo 1", "Gruppo 2", "Gruppo 3", "Gruppo 4", "Gruppo 5", 
						    	"Gruppo 6", "Gruppo 7", "Gruppo 8", "Gruppo 9", "Gruppo 10", 
						    	"Gruppo 11", "Gruppo 12", "Gruppo 13", "Gruppo 14", "Gruppo 15",
					     		"Gruppo 16", "Gruppo 17", "Gruppo 18", "Gruppo 19", "Gruppo 20"
						    };

	    	// Generic table bean for reading the group.
	    	GpxBLGTabBase blgTabBase= (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
	    
	    	// Template telling read which entity type to load.
	    	GpxDACGrpcedolone dacGrpcedolone = new GpxDACGrpcedolone();
			
	    	// Status codes compared with codStato below: "0", "1" and "2".
	    	String COD_STATO_ESTRAZIONE	 = "0";
	    	String COD_STATO_CANCELLAZIONE = "1";
	    	String COD_STATO_NORMALE = "2";
	    	
	    	// Descriptions shown for codes "0" and "1"; code "2" shows nothing.
	    	String DES_STATO_ESTRAZIONE = "Estrazione in corso";
	    	String DES_STATO_CANCELLAZIONE = "Cancellazione in corso";
	    	
	    	// Stays empty when codStato matches none of the three codes.
	    	String lblStatoEstrazione = "";
	    	
	    	// Header DTO filled field by field below.
	    	GpxDTOGrpcedoloneCustom dtoCustom = new GpxDTOGrpcedoloneCustom();
	    	
	    	// Lite wrappers for the two combo values in the header.
	    	CdtDTOPkLite entecontr = new CdtDTOPkLite();
	    	CdtDTOPkLite grppaga = new CdtDTOPkLite();
	    	
			// Loads the selected group by pkid; the returned object replaces the template.
			dacGrpcedolone = (GpxDACGrpcedolone) blgTabBase.read(session, dacGrpcedolone, idGrpcedoloneSelezionato);

			// Mapper giving the contributing entity's display string.
			GpxEntecontrMapper entecontrMapper = Mappers.getMapper(GpxEntecontrMapper.class);

			// Maps the group's entecontr so its asString can be shown.
			GpxDTOEntecontr dtoEntecontr = entecontrMapper.toDTO(dacGrpcedolone.getEntecontr());
			
			// pkid and label of the contributing entity go into the lite wrapper.
			entecontr.setPkid(dtoEntecontr.getPkid());
			entecontr.setAsString( dtoEntecontr.getAsString() );
			
			// The header receives the contributing entity as a lite pair.
			dtoCustom.setEntecontr( entecontr );
			
			
			// Mapper giving the pay group's display string.
			GpxGrpPagaMapper grpPagaMapper = Mappers.getMapper(GpxGrpPagaMapper.class);
			
			// Maps the group's grppaga for the same purpose.
			GpxDTOGrppaga dtoGrppaga = grpPagaMapper.toDTO(dacGrpcedolone.getGrppaga());
			
			// pkid and label of the pay group go into its wrapper.
			grppaga.setPkid(dtoGrppaga.getPkid());
			grppaga.setAsString( dtoGrppaga.getAsString() );
			
			// The header receives the pay group as a lite pair.
			dtoCustom.setGrppaga( grppaga );
			
			// Identity, description and raw status code are copied directly from the entity.
			dtoCustom.setPkid(dacGrpcedolone.getPkid());
			dtoCustom.setDesGruppoced(dacGrpcedolone.getDesGruppoced());
			// The raw code is kept next to the derived label, so callers can test the state
			// themselves.
			dtoCustom.setCodStato(dacGrpcedolone.getCodStato());
			
			// codStato must be non-null because equals is called on it; "2" gives "", "1" the
			// cancellation text, "0" the extraction text.
			if(dacGrpcedolone.getCodStato().equals(COD_STATO_NORMALE)) {
				lblStatoEstrazione = "";
			} else if(dacGrpcedolone.getCodStato().equals(COD_STATO_CANCELLAZIONE)) {
				lblStatoEstrazione = DES_STATO_CANCELLAZIONE;
			} else if(dacGrpcedolone.getCodStato().equals(COD_STATO_ESTRAZIONE)) {
				lblStatoEstrazione = DES_STATO_ESTRAZIONE;
			}
			// Written even when empty, so the header always has a defined label.
			dtoCustom.setStatoEstrazione( lblStatoEstrazione ); 
			
			// The year is later used by aggiornaDatiDettaglio to build the per-group dates.
			dtoCustom.setQtaAnnoelab(dacGrpcedolone.getQtaAnnoelab());
			
			// A second query fetches per-position descriptions; positions without a row keep
			// "Gruppo n".
			lblGrp = leggiDescGruppi(session, idGrpcedoloneSelezionato);
			
			// Always twenty labels, one per group column of the detail grid.
			dtoCustom.setLblGrp(lblGrp);
			
			// Header is complete only after both reads succeeded.
			return dtoCustom;
	
    	} catch(SagaException sense) {
    		// Business errors from either read become WebException.
    		throw MsgExceptionHandler.handle(sense);
    	} catch(RemoteException re) {
    		// Remote errors become WebException.
    		throw MsgExceptionHandler.handle(re);
    	}
	}
	
	/**
	 * 
	 * Restituisce le descrizioni dei gruppi di elaborazione del gruppo cedolone
	 * @param session
	 * @param idGrpcedoloneSelezionato
	 * @return lblGrp
	 * @throws WebException
	 * 
	 */
	private String[] leggiDescGruppi(AutCFGUserSession session, Long idGrpcedoloneSelezionato) throws WebException {
		
		// Null until the query runs.
		List lstDACGrpelabxced = null;
		// Holds the label query text.
		StringBuffer sb = new StringBuffer();
		
		// Twenty defaults; a position keeps "Gruppo n" unless a row with that progressive exists.
		String[] lblGrp = { "Gruppo 1", "Gruppo 2", "Gruppo 3", "Gruppo 4", "Gruppo 5", 
							"Gruppo 6", "Gruppo 7", "Gruppo 8", "Gruppo 9", "Gruppo 10", 
						    "Gruppo 11", "Gruppo 12", "Gruppo 13", "Gruppo 14", "Gruppo 15",
						    "Gruppo 16", "Gruppo 17", "Gruppo 18", "Gruppo 19", "Gruppo 20"
						  };
		// The query and the label fill run inside the try.
		try {
			
			// Rows link elaboration groups to the cedolone group; ordering by qtaProgr makes a
			// later duplicate progressive overwrite an earlier one.
			sb.append("select dac from GpxDACGrpelabxced dac join fetch dac.grpcedolone where dac.grpcedolone.pkid = ? order by dac.qtaProgr ");
			
			// Generic table bean used for the label query.
			GpxBLGTabBase blgTabBase= (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
		
			// The single parameter is the selected group's pkid.
			lstDACGrpelabxced = blgTabBase.readCollection(session, sb.toString(), new Object[] { idGrpcedoloneSelezionato }).getList();
			
			// No rows leaves all twenty defaults in place.
			if(lstDACGrpelabxced != null && lstDACGrpelabxced.size() > 0) {
				
				for(int i=0; i < lstDACGrpelabxced.size(); i++) {
					// qtaProgr is 1-based: progressive 3 writes lblGrp[2]; a progressive outside
					// 1..20 throws ArrayIndexOutOfBoundsException, which is not among the caught
					// types.
					lblGrp[((GpxDACGrpelabxced)lstDACGrpelabxced.get(i)).getQtaProgr().intValue() - 1] = ((GpxDACGrpelabxced)lstDACGrpelabxced.get(i)).getDesGrpelab();
				}
			}

			// The twenty labels, defaults mixed with stored descriptions.
			return lblGrp;			
		} catch(SagaException sense) {
			// Business errors become WebException.
			throw MsgExceptionHandler.handle(sense);
		} catch(RemoteException re) {
			// Remote errors become WebException.
			throw MsgExceptionHandler.handle(re);
		}
	}
    
	
	/**
	 * 
	 * Costruisce le righe di dettaglio del cedolone per i criteri di ricerca indicati.
	 *   
	 * @param session, dto
	 * @return GpxDTOCedoloneCustom[]
	 * @throws WebException
	 * 
	 */
	public GpxDTOCedoloneCustom[] aggiornaDatiDettaglio(AutCFGUserSession session, GpxDTOCedoloneSearch dto) throws WebException {		
    	// Every read of every section runs inside this try; any failure aborts the whole grid.
    	try {
    		
	    	// The cedolone bean provides readCollection and the two leggiCedoloneXTipoele
	    	// variants.
	    	GpxBLGCedolone blgCedolone = (GpxBLGCedolone)CdtBeanBuilder.getBlg(GpxBLGCedolone.class);
	    	
	    	// Element type codes (codTipoele) for the sections; the "-" code stands in as
	    	// codAttribele for types read without a sub-attribute.
	    	String COD_TIPOELE_CON = "CON";
	    	String COD_TIPOELE_ONE = "ONE";
	    	String COD_TIPOELE_VOX = "VOX";
	    	String COD_TIPOELE_FIG = "FIG";
	    	String COD_TIPOELE_ALT = "ALT";
	    	String COD_TIPOELE_CE = "CE";
	    	String COD_TIPOELE_ACC = "ACC";
	    	String COD_TIPOELE_NET = "NET";
	    	String COD_TIPOELE_FOND = "FOND";
	    	String COD_TIPOELE_DED = "DED";
	    	String COD_TIPOELE_DEDDETR = "DEDDETR";
	    	String COD_TIPOELE_TAX = "TAX";
	    	String COD_TIPOELE_MATR = "-";
	    				    	
	    	// codEle values that mark total rows; they are pulled out of the detail loop and
	    	// appended after the other rows of their section.
	    	String COD_TOT = "TOT";
	    	String COD_TOTFOND = "TOTFOND";
	    	String COD_TOTACC = "TOTACC";
	    	String COD_TOTALT = "TOTALT";
	    	String COD_TOTDED = "TOTDED";
	    	String COD_TOTDETR = "TOTDETR";
	    	String COD_TOTDETRU = "TOTDETRU";

	    	// Rows whose codVal is "Q" are quantity rows; in VOX sections they are held back and
	    	// output together after FIG.
	    	String COD_VAL_QUANTITA = "Q";

	    	// Inputs from the search DTO; the group id decides whether anything is read at all.
	    	Long idGrpcedoloneSelezionato = dto.getIdGrpcedoloneSelezionato();
	    	// Supplies the year needed to turn fiscal months into dates.
	    	GpxDTOGrpcedoloneCustom gpxDTOGrpcedoloneCustom = dto.getGpxDTOGrpcedoloneCustom();
	    	// Selector: "G" filters by metavalues, "T" takes all members of the group, anything
	    	// else a single membership.
	    	String valueTipDip = dto.getValueTipDip();
	    	// Only read in mode "G"; must be non-null there because its length is taken.
	    	GpxDTOMetaval[] tpMetaFiltro = dto.getTpMetaFiltro();
	    	// Only used by the single-membership mode.
	    	Long idPerscedolone = dto.getIdPerscedoloneN();
	    	// Passed only to the VOX reads, which have an overload taking it.
	    	boolean flgAggrega = dto.isFlgAggrega();
	    	
	    	// contiene le date di elaborazione per ogni gruppo
	    	List[] listaElabGrp;
		    
			// WHERE fragment shared by every section; only the two element-code parameters change
			// between reads.
			String strWhere = "";
			// Ordered parameter list; its last two entries are replaced before each read.
			List paramWhere = new ArrayList();
			// Grid rows in display order, including empty DTOs used as blank separator rows.
			List dtoCustomFin = new ArrayList();
			
			//recuperare le date di elabotazione di ogni gruppo
			listaElabGrp = new ArrayList[20];
			
			// Without a selected group paramWhere stays empty, the section code is skipped and an
			// empty array is returned.
			if(idGrpcedoloneSelezionato!=null) {
				
				
			  //  Ricerca e lettura Elaborazioni su Gruppi. 
		      for(int ind=1; ind < 21; ind++) {

		    	  // For progressive ind (1..20) the query returns the highest fiscal month
		    	  // elaborated; the list normally holds one element, possibly null when nothing
		    	  // was elaborated.
		    	  listaElabGrp[ind-1] = blgCedolone.readCollection(session, "select max(c.elab.qtaMesefisc) from GpxDACElabxgrpelab c where c.grpelabxced.grpcedolone = ? and c.grpelabxced.qtaProgr =?", 
		    	  									new Object[]{idGrpcedoloneSelezionato, ind} ).getList();				   	  

		
                // Se la select restituisce il mese di elaborazione, uso l'ultimo giorno di tale mese, altrimenti
                // la data 01/01/1800.  
                if(listaElabGrp[ind-1] != null && listaElabGrp[ind-1].size() > 0 && listaElabGrp[ind-1].get(0) != null) {
                   // Month m becomes "01/m/year" and then the last day of that month, e.g. month 3
                   // of 2023 gives 31/03/2023; with no month the slot gets 01/01/1800 instead,
                   // which needs the list to have an element at index 0.
                   listaElabGrp[ind-1].set(0, CmnDateUtil.getLastDayOfMonth(CmnDateUtil.stringToDate("01/"+(((Integer)listaElabGrp[ind-1].get(0)).intValue())+"/"+gpxDTOGrpcedoloneCustom.getQtaAnnoelab() ) ));
                } else
                   listaElabGrp[ind-1].set(0, CmnDateUtil.stringToDate("01/01/1800"));
		      }
		      
			  //Compongo la Where    	
		      if (valueTipDip.equals("G"))  {
		    	  
		            // Mode "G": one placeholder per filter metavalue precedes group, element type
		            // and attribute, for a total of n + 3 placeholders in the fragment.
		            strWhere = " cur.metaval.pkid in ( "+ CdtUtils.buildQuestionMark(tpMetaFiltro.length) + ") and " +
		                        "dac.perscedolone.grpcedolone.pkid = ? and dac.codTipoele = ? and dac.codAttribele = ? " ;
		        
		            // Each group's date is added twice, giving forty date parameters in group
		            // order ahead of the metavalue ids, group id and the two element codes.
		            for(int ind=0; ind < 20; ind++) {		            	
	                    // The same date value is added a second time for the same group.
	                    paramWhere.add(((Date)listaElabGrp[ind].get(0)));
	                    paramWhere.add(((Date)listaElabGrp[ind].get(0)));
		            }
		            
		            // Metavalue ids bind to the IN list, in filter order.
		            for(int i=0; i<tpMetaFiltro.length; i++) {
		            	paramWhere.add(tpMetaFiltro[i].getPkid());
		            }
		            // Group id binds to the placeholder after the IN list.
		            paramWhere.add(idGrpcedoloneSelezionato);
		            
		// Parametro Tipo Dipendente = Tutti. 
		      } else if (valueTipDip.equals("T")) {
		          // Mode "T": all memberships of the group, so only the group id precedes the
		          // element codes.
		          strWhere = " dac.perscedolone.grpcedolone.pkid = ? and dac.codTipoele = ? and dac.codAttribele = ? ";
		          // List now holds one entry, so the element codes will go at positions 1 and 2.
		          paramWhere.add(idGrpcedoloneSelezionato);
		      } else {
		          // Any other selector: a single membership identified by idPerscedolone.
		          strWhere = " dac.perscedolone.pkid = ? and dac.codTipoele = ? and dac.codAttribele = ? ";
		          // A null id still adds an entry; the later get(0) checks then skip every read in
		          // this mode.
		          paramWhere.add(idPerscedolone);
		      }	
		            
			}

			// True whenever a group was selected, since each mode adds at least one parameter.
			if (paramWhere.size() > 0) {

				// Position where the two element codes go; in mode "T" it is 1, in mode "G" with 3
				// metavalues it is 40 + 3 + 1 = 44.
				int indparamWhere = paramWhere.size();
				// Index of the section's total row in the current result array, -1 while none is
				// found.
				int indTot = -1;

				// Collects quantity rows from the FOND, ACC, ALT and FIG reads, in that order.
				List voxQuantita = new ArrayList();
				
		        // Gruppo Riga "VOX" - FOND
				paramWhere.add(indparamWhere, COD_TIPOELE_VOX);
				// The list is now [..., "VOX", "FOND"], matching codTipoele and codAttribele.
				paramWhere.add(indparamWhere + 1, COD_TIPOELE_FOND);

				// Stays null when no read is made.
				GpxDACCedolone[] arrayDACCedoloneFOND = null;
				
				// Mode "G" uses the ECurr read; other modes use the plain read only when the first
				// parameter is non-null.
				if (valueTipDip.equals("G")) {  
					arrayDACCedoloneFOND = blgCedolone.leggiCedoloneXTipoeleECurr(session, strWhere, paramWhere, flgAggrega);
				} else if (paramWhere.get(0)!=null) {
					// In mode "T" the first parameter is the group id; in single mode it is
					// idPerscedolone.
					arrayDACCedoloneFOND = blgCedolone.leggiCedoloneXTipoele(session, strWhere, paramWhere, flgAggrega);
				}
		        
				// An empty or missing result adds nothing, not even the blank separator.
				if(arrayDACCedoloneFOND != null && arrayDACCedoloneFOND.length > 0) {
					
					for(int i=0; i<arrayDACCedoloneFOND.length; i++) {
						
						// The TOTFOND row is skipped here and emitted after the details; codEle
						// compares case-insensitively.
						if(arrayDACCedoloneFOND[i].getCodEle().equalsIgnoreCase(COD_TOTFOND) == false) {
							// Tratto per il codice val Q = Quantità a parte
		                    
		                    if(arrayDACCedoloneFOND[i].getCodVal().equalsIgnoreCase(COD_VAL_QUANTITA) == true) {
		                          // Quantity rows are kept as entities and converted later.
		                          voxQuantita.add(arrayDACCedoloneFOND[i]);
		                      } else {
		                      		
			                        // Each detail row copies the description, twenty group
			                        // amounts, their total and the pkid.
			                        GpxDTOCedoloneCustom dtoCustom = new GpxDTOCedoloneCustom();
		    						
		    						dtoCustom.setDesEle(arrayDACCedoloneFOND[i].getDesEle());
		    						
		    						// impValgrp1..20 are the columns for progressives 1..20, the
		    						// same positions labelled by leggiDescGruppi.
		    						dtoCustom.setImpValgrp1(arrayDACCedoloneFOND[i].getImpValgrp1()); 
		    						dtoCustom.setImpValgrp2(arrayDACCedoloneFOND[i].getImpValgrp2()); 
		    						dtoCustom.setImpValgrp3(arrayDACCedoloneFOND[i].getImpValgrp3());
		    						dtoCustom.setImpValgrp4(arrayDACCedoloneFOND[i].getImpValgrp4()); 
		    						dtoCustom.setImpValgrp5(arrayDACCedoloneFOND[i].getImpValgrp5()); 
		    						dtoCustom.setImpValgrp6(arrayDACCedoloneFOND[i].getImpValgrp6());
		    						dtoCustom.setImpValgrp7(arrayDACCedoloneFOND[i].getImpValgrp7()); 
		    						dtoCustom.setImpValgrp8(arrayDACCedoloneFOND[i].getImpValgrp8()); 
		    						dtoCustom.setImpValgrp9(arrayDACCedoloneFOND[i].getImpValgrp9());
		    						dtoCustom.setImpValgrp10(arrayDACCedoloneFOND[i].getImpValgrp10());
		    						dtoCustom.setImpValgrp11(arrayDACCedoloneFOND[i].getImpValgrp11());
		    						dtoCustom.setImpValgrp12(arrayDACCedoloneFOND[i].getImpValgrp12());
		    						dtoCustom.setImpValgrp13(arrayDACCedoloneFOND[i].getImpValgrp13());
		    						dtoCustom.setImpValgrp14(arrayDACCedoloneFOND[i].getImpValgrp14());
		    						dtoCustom.setImpValgrp15(arrayDACCedoloneFOND[i].getImpValgrp15());
		    						dtoCustom.setImpValgrp16(arrayDACCedoloneFOND[i].getImpValgrp16());
		    						dtoCustom.setImpValgrp17(arrayDACCedoloneFOND[i].getImpValgrp17());
		    						dtoCustom.setImpValgrp18(arrayDACCedoloneFOND[i].getImpValgrp18());
		    						dtoCustom.setImpValgrp19(arrayDACCedoloneFOND[i].getImpValgrp19());
		    						dtoCustom.setImpValgrp20(arrayDACCedoloneFOND[i].getImpValgrp20());
		    						
		    						// The row total is copied as stored, not summed here.
		    						dtoCustom.setImpValgrpTot(arrayDACCedoloneFOND[i].getImpValgrpTot());
		                            dtoCustom.setPkid(arrayDACCedoloneFOND[i].getPkid());
		    						
		    						// Detail rows keep the order of the bean's result.
		    						dtoCustomFin.add(dtoCustom);
		                      }
						} else {
							  // If several total rows exist, the last one is kept.
							  indTot = i;
					      }
					}
					
					// The total row follows all details of the section and is flagged flgTotale.
					if(indTot >= 0) {
						GpxDTOCedoloneCustom dtoCustom = new GpxDTOCedoloneCustom();
						
						// Copies the remembered total row's fields the same way as a detail row.
						dtoCustom.setDesEle(arrayDACCedoloneFOND[indTot].getDesEle());
						
						dtoCustom.setImpValgrp1(arrayDACCedoloneFOND[indTot].getImpValgrp1()); 
						dtoCustom.setImpValgrp2(arrayDACCedoloneFOND[indTot].getImpValgrp2()); 
						dtoCustom.setImpValgrp3(arrayDACCedoloneFOND[indTot].getImpValgrp3());
						dtoCustom.setImpValgrp4(arrayDACCedoloneFOND[indTot].getImpValgrp4()); 
						dtoCustom.setImpValgrp5(arrayDACCedoloneFOND[indTot].getImpValgrp5()); 
						dtoCustom.setImpValgrp6(arrayDACCedoloneFOND[indTot].getImpValgrp6());
						dtoCustom.setImpValgrp7(arrayDACCedoloneFOND[indTot].getImpValgrp7()); 
						dtoCustom.setImpValgrp8(arrayDACCedoloneFOND[indTot].getImpValgrp8()); 
						dtoCustom.setImpValgrp9(arrayDACCedoloneFOND[indTot].getImpValgrp9());
						dtoCustom.setImpValgrp10(arrayDACCedoloneFOND[indTot].getImpValgrp10());
						dtoCustom.setImpValgrp11(arrayDACCedoloneFOND[indTot].getImpValgrp11());
						dtoCustom.setImpValgrp12(arrayDACCedoloneFOND[indTot].getImpValgrp12());
						dtoCustom.setImpValgrp13(arrayDACCedoloneFOND[indTot].getImpValgrp13());
						dtoCustom.setImpValgrp14(arrayDACCedoloneFOND[indTot].getImpValgrp14());
						dtoCustom.setImpValgrp15(arrayDACCedoloneFOND[indTot].getImpValgrp15());
						dtoCustom.setImpValgrp16(arrayDACCedoloneFOND[indTot].getImpValgrp16());
						dtoCustom.setImpValgrp17(arrayDACCedoloneFOND[indTot].getImpValgrp17());
						dtoCustom.setImpValgrp18(arrayDACCedoloneFOND[indTot].getImpValgrp18());
						dtoCustom.setImpValgrp19(arrayDACCedoloneFOND[indTot].getImpValgrp19());
						dtoCustom.setImpValgrp20(arrayDACCedoloneFOND[indTot].getImpValgrp20());
						
						dtoCustom.setImpValgrpTot(arrayDACCedoloneFOND[indTot].getImpValgrpTot());
						dtoCustom.setPkid(arrayDACCedoloneFOND[indTot].getPkid());
						// Marks the row as a total for the screen.
						dtoCustom.setFlgTotale(true);
						
						// The total row is added before the blank separator.
						dtoCustomFin.add(dtoCustom);
					}			
					
					// An empty DTO acts as a blank separator row, added only when the section
					// returned rows.
					GpxDTOCedoloneCustom dtoCustom = new GpxDTOCedoloneCustom();
					dtoCustomFin.add(dtoCustom);
		        }					
	        
		        // Reset so a total from FOND cannot leak into the ACC section.
		        indTot = -1;

				// Gruppo Riga "VOX" - ACC
				paramWhere.remove(indparamWhere);
				// Removing twice at the same index drops both old codes because the list shifts
				// left: [g, VOX, FOND] becomes [g, FOND], then [g].
				paramWhere.remove(indparamWhere);
				// The codes are re-inserted at the same position, so the placeholders line up
				// again.
				paramWhere.add(indparamWhere, COD_TIPOELE_VOX);
				// ACC replaces FOND as the attribute code.
				paramWhere.add(indparamWhere + 1, COD_TIPOELE_ACC);

				// Stays null when no read is made.
				GpxDACCedolone[] arrayDACCedoloneACC = null;
				
				// Same read choice as for FOND, including flgAggrega.
				if (valueTipDip.equals("G")) { 
					arrayDACCedoloneACC = blgCedolone.leggiCedoloneXTipoeleECurr(session, strWhere, paramWhere, flgAggrega);
				} else if (paramWhere.get(0)!=null) {
					// Skipped in single mode when idPerscedolone was null.
					arrayDACCedoloneACC = blgCedolone.leggiCedoloneXTipoele(session, strWhere, paramWhere, flgAggrega);
				}
		        				
				// No rows, no separator for this section.
				if(arrayDACCedoloneACC != null && arrayDACCedoloneACC.length > 0) {
					
					for(int i=0; i<arrayDACCedoloneACC.length; i++) {
						
						// TOTACC marks the section total.
						if(arrayDACCedoloneACC[i].getCodEle().equalsIgnoreCase(COD_TOTACC) == false) {
							// Tratto per il codice val Q = Quantità a parte
							if(arrayDACCedoloneACC[i].getCodVal().equalsIgnoreCase(COD_VAL_QUANTITA) == true) {
								// Quantity rows join those collected from FOND.
								voxQuantita.add(arrayDACCedoloneACC[i]);
							} else {
								
								// Detail row built like the FOND ones.
								GpxDTOCedoloneCustom dtoCustom = new GpxDTOCedoloneCustom();
														
								dtoCustom.setDesEle(arrayDACCedoloneACC[i].getDesEle());
								
								dtoCustom.setImpValgrp1(arrayDACCedoloneACC[i].getImpValgrp1()); 
								dtoCustom.setImpValgrp2(arrayDACCedoloneACC[i].getImpValgrp2()); 
								dtoCustom.setImpValgrp3(arrayDACCedoloneACC[i].getImpValgrp3());
								dtoCustom.setImpValgrp4(arrayDACCedoloneACC[i].getImpValgrp4()); 
								dtoCustom.setImpValgrp5(arrayDACCedoloneACC[i].getImpValgrp5()); 
								dtoCustom.setImpValgrp6(arrayDACCedoloneACC[i].getImpValgrp6());
								dtoCustom.setImpValgrp7(arrayDACCedoloneACC[i].getImpValgrp7()); 
								dtoCustom.setImpValgrp8(arrayDACCedoloneACC[i].getImpValgrp8()); 
								dtoCustom.setImpValgrp9(arrayDACCedoloneACC[i].getImpValgrp9());
								dtoCustom.setImpValgrp10(arrayDACCedoloneACC[i].getImpValgrp10());
								dtoCustom.setImpValgrp11(arrayDACCedoloneACC[i].getImpValgrp11());
								dtoCustom.setImpValgrp12(arrayDACCedoloneACC[i].getImpValgrp12());
								dtoCustom.setImpValgrp13(arrayDACCedoloneACC[i].getImpValgrp13());
								dtoCustom.setImpValgrp14(arrayDACCedoloneACC[i].getImpValgrp14());
								dtoCustom.setImpValgrp15(arrayDACCedoloneACC[i].getImpValgrp15());
								dtoCustom.setImpValgrp16(arrayDACCedoloneACC[i].getImpValgrp16());
								dtoCustom.setImpValgrp17(arrayDACCedoloneACC[i].getImpValgrp17());
								dtoCustom.setImpValgrp18(arrayDACCedoloneACC[i].getImpValgrp18());
								dtoCustom.setImpValgrp19(arrayDACCedoloneACC[i].getImpValgrp19());
								dtoCustom.setImpValgrp20(arrayDACCedoloneACC[i].getImpValgrp20());
								
								dtoCustom.setImpValgrpTot(arrayDACCedoloneACC[i].getImpValgrpTot());
								dtoCustom.setPkid(arrayDACCedoloneACC[i].getPkid());
								
								// Added in the order the bean returned.
								dtoCustomFin.add(dtoCustom);
							}
						} else {
							// Last TOTACC row wins.
							indTot = i;
						}						
					}
					// Total row comes after the ACC details.
					if(indTot >= 0) {

						GpxDTOCedoloneCustom dtoCustom = new GpxDTOCedoloneCustom();
						
						// Total row fields copied from the remembered index.
						dtoCustom.setDesEle(arrayDACCedoloneACC[indTot].getDesEle());
						
						dtoCustom.setImpValgrp1(arrayDACCedoloneACC[indTot].getImpValgrp1()); 
						dtoCustom.setImpValgrp2(arrayDACCedoloneACC[indTot].getImpValgrp2()); 
						dtoCustom.setImpValgrp3(arrayDACCedoloneACC[indTot].getImpValgrp3());
						dtoCustom.setImpValgrp4(arrayDACCedoloneACC[indTot].getImpValgrp4()); 
						dtoCustom.setImpValgrp5(arrayDACCedoloneACC[indTot].getImpValgrp5()); 
						dtoCustom.setImpValgrp6(arrayDACCedoloneACC[indTot].getImpValgrp6());
						dtoCustom.setImpValgrp7(arrayDACCedoloneACC[indTot].getImpValgrp7()); 
						dtoCustom.setImpValgrp8(arrayDACCedoloneACC[indTot].getImpValgrp8()); 
						dtoCustom.setImpValgrp9(arrayDACCedoloneACC[indTot].getImpValgrp9());
						dtoCustom.setImpValgrp10(arrayDACCedoloneACC[indTot].getImpValgrp10());
						dtoCustom.setImpValgrp11(arrayDACCedoloneACC[indTot].getImpValgrp11());
						dtoCustom.setImpValgrp12(arrayDACCedoloneACC[indTot].getImpValgrp12());
						dtoCustom.setImpValgrp13(arrayDACCedoloneACC[indTot].getImpValgrp13());
						dtoCustom.setImpValgrp14(arrayDACCedoloneACC[indTot].getImpValgrp14());
						dtoCustom.setImpValgrp15(arrayDACCedoloneACC[indTot].getImpValgrp15());
						dtoCustom.setImpValgrp16(arrayDACCedoloneACC[indTot].getImpValgrp16());
						dtoCustom.setImpValgrp17(arrayDACCedoloneACC[indTot].getImpValgrp17());
						dtoCustom.setImpValgrp18(arrayDACCedoloneACC[indTot].getImpValgrp18());
						dtoCustom.setImpValgrp19(arrayDACCedoloneACC[indTot].getImpValgrp19());
						dtoCustom.setImpValgrp20(arrayDACCedoloneACC[indTot].getImpValgrp20());
						
						dtoCustom.setImpValgrpTot(arrayDACCedoloneACC[indTot].getImpValgrpTot());
						dtoCustom.setPkid(arrayDACCedoloneACC[indTot].getPkid());
						// Flagged as total for the screen.
						dtoCustom.setFlgTotale(true);
						
						// Added before the separator.
						dtoCustomFin.add(dtoCustom);
					}
					
					// Blank separator after the ACC section.
					GpxDTOCedoloneCustom dtoCustom = new GpxDTOCedoloneCustom();
					dtoCustomFin.add(dtoCustom);
				}
				
		// Gruppo Riga "VOX" - ALT
		        indTot = -1;
				
				// Drops VOX and ACC from the list.
				paramWhere.remove(indparamWhere);
				// Second removal at the same index.
				paramWhere.remove(indparamWhere);
				// VOX again as element type.
				paramWhere.add(indparamWhere, COD_TIPOELE_VOX);
				// ALT is the attribute code for this read.
				paramWhere.add(indparamWhere + 1, COD_TIPOELE_ALT);

				// Stays null when no read is made.
				GpxDACCedolone[] arrayDACCedoloneALT = null;

				// Same read choice, still with flgAggrega.
				if (valueTipDip.equals("G")) { 
					arrayDACCedoloneALT = blgCedolone.leggiCedoloneXTipoeleECurr(session, strWhere, paramWhere, flgAggrega);
				} else if (paramWhere.get(0)!=null) {
					// Guarded by a non-null first parameter.
					arrayDACCedoloneALT = blgCedolone.leggiCedoloneXTipoele(session, strWhere, paramWhere, flgAggrega);
				}
				
				// Rows only; nothing is added for an empty result.
				if(arrayDACCedoloneALT != null && arrayDACCedoloneALT.length > 0) {
					
					for(int i=0; i<arrayDACCedoloneALT.length; i++) {
						
						// TOTALT marks the section total.
						if(arrayDACCedoloneALT[i].getCodEle().equalsIgnoreCase(COD_TOTALT) == false) {
							// Tratto per il codice val Q = Quantità a parte
							if(arrayDACCedoloneALT[i].getCodVal().equalsIgnoreCase(COD_VAL_QUANTITA) == true) {
								// Quantity rows join the shared list.
								voxQuantita.add(arrayDACCedoloneALT[i]);
							} else {
								
								// Detail row built like the other VOX sections.
								GpxDTOCedoloneCustom dtoCustom = new GpxDTOCedoloneCustom();
								
								dtoCustom.setDesEle(arrayDACCedoloneALT[i].getDesEle());
								
								dtoCustom.setImpValgrp1(arrayDACCedoloneALT[i].getImpValgrp1()); 
								dtoCustom.setImpValgrp2(arrayDACCedoloneALT[i].getImpValgrp2()); 
								dtoCustom.setImpValgrp3(arrayDACCedoloneALT[i].getImpValgrp3());
								dtoCustom.setImpValgrp4(arrayDACCedoloneALT[i].getImpValgrp4()); 
								dtoCustom.setImpValgrp5(arrayDACCedoloneALT[i].getImpValgrp5()); 
								dtoCustom.setImpValgrp6(arrayDACCedoloneALT[i].getImpValgrp6());
								dtoCustom.setImpValgrp7(arrayDACCedoloneALT[i].getImpValgrp7()); 
								dtoCustom.setImpValgrp8(arrayDACCedoloneALT[i].getImpValgrp8()); 
								dtoCustom.setImpValgrp9(arrayDACCedoloneALT[i].getImpValgrp9());
								dtoCustom.setImpValgrp10(arrayDACCedoloneALT[i].getImpValgrp10());
								dtoCustom.setImpValgrp11(arrayDACCedoloneALT[i].getImpValgrp11());
								dtoCustom.setImpValgrp12(arrayDACCedoloneALT[i].getImpValgrp12());
								dtoCustom.setImpValgrp13(arrayDACCedoloneALT[i].getImpValgrp13());
								dtoCustom.setImpValgrp14(arrayDACCedoloneALT[i].getImpValgrp14());
								dtoCustom.setImpValgrp15(arrayDACCedoloneALT[i].getImpValgrp15());
								dtoCustom.setImpValgrp16(arrayDACCedoloneALT[i].getImpValgrp16());
								dtoCustom.setImpValgrp17(arrayDACCedoloneALT[i].getImpValgrp17());
								dtoCustom.setImpValgrp18(arrayDACCedoloneALT[i].getImpValgrp18());
								dtoCustom.setImpValgrp19(arrayDACCedoloneALT[i].getImpValgrp19());
								dtoCustom.setImpValgrp20(arrayDACCedoloneALT[i].getImpValgrp20());
								
								dtoCustom.setImpValgrpTot(arrayDACCedoloneALT[i].getImpValgrpTot());
								dtoCustom.setPkid(arrayDACCedoloneALT[i].getPkid());
								
								// Added in bean order.
								dtoCustomFin.add(dtoCustom);
							}
						}  else {
							// Last TOTALT row wins.
							indTot = i;
						}																								
					}
					
					// Total follows the ALT details.
					if(indTot >= 0) {						
						GpxDTOCedoloneCustom dtoCustom = new GpxDTOCedoloneCustom();
						
						// Total row fields copied from the remembered index.
						dtoCustom.setDesEle(arrayDACCedoloneALT[indTot].getDesEle());
						
						dtoCustom.setImpValgrp1(arrayDACCedoloneALT[indTot].getImpValgrp1()); 
						dtoCustom.setImpValgrp2(arrayDACCedoloneALT[indTot].getImpValgrp2()); 
						dtoCustom.setImpValgrp3(arrayDACCedoloneALT[indTot].getImpValgrp3());
						dtoCustom.setImpValgrp4(arrayDACCedoloneALT[indTot].getImpValgrp4()); 
						dtoCustom.setImpValgrp5(arrayDACCedoloneALT[indTot].getImpValgrp5()); 
						dtoCustom.setImpValgrp6(arrayDACCedoloneALT[indTot].getImpValgrp6());
						dtoCustom.setImpValgrp7(arrayDACCedoloneALT[indTot].getImpValgrp7()); 
						dtoCustom.setImpValgrp8(arrayDACCedoloneALT[indTot].getImpValgrp8()); 
						dtoCustom.setImpValgrp9(arrayDACCedoloneALT[indTot].getImpValgrp9());
						dtoCustom.setImpValgrp10(arrayDACCedoloneALT[indTot].getImpValgrp10());
						dtoCustom.setImpValgrp11(arrayDACCedoloneALT[indTot].getImpValgrp11());
						dtoCustom.setImpValgrp12(arrayDACCedoloneALT[indTot].getImpValgrp12());
						dtoCustom.setImpValgrp13(arrayDACCedoloneALT[indTot].getImpValgrp13());
						dtoCustom.setImpValgrp14(arrayDACCedoloneALT[indTot].getImpValgrp14());
						dtoCustom.setImpValgrp15(arrayDACCedoloneALT[indTot].getImpValgrp15());
						dtoCustom.setImpValgrp16(arrayDACCedoloneALT[indTot].getImpValgrp16());
						dtoCustom.setImpValgrp17(arrayDACCedoloneALT[indTot].getImpValgrp17());
						dtoCustom.setImpValgrp18(arrayDACCedoloneALT[indTot].getImpValgrp18());
						dtoCustom.setImpValgrp19(arrayDACCedoloneALT[indTot].getImpValgrp19());
						dtoCustom.setImpValgrp20(arrayDACCedoloneALT[indTot].getImpValgrp20());
						
						dtoCustom.setImpValgrpTot(arrayDACCedoloneALT[indTot].getImpValgrpTot());
						dtoCustom.setPkid(arrayDACCedoloneALT[indTot].getPkid());
						// Flagged as total.
						dtoCustom.setFlgTotale(true);
						
						// Added before the separator.
						dtoCustomFin.add(dtoCustom);
					}
					
					// Blank separator after ALT.
					GpxDTOCedoloneCustom dtoCustom = new GpxDTOCedoloneCustom();
					dtoCustomFin.add(dtoCustom);
				}


		// Gruppo Riga "VOX" - MAT
				paramWhere.remove(indparamWhere);
				// Second removal of the old codes at the same index.
				paramWhere.remove(indparamWhere);
				// VOX with the "-" attribute reads the overall VOX row.
				paramWhere.add(indparamWhere, COD_TIPOELE_VOX);
				// "-" is the attribute value for this read.
				paramWhere.add(indparamWhere + 1, COD_TIPOELE_MATR);

				// Stays null when no read is made.
				GpxDACCedolone[] arrayDACCedoloneTOTVOCI = null;
		        
		        // Same read choice with flgAggrega.
		        if (valueTipDip.equals("G")) {
		        	arrayDACCedoloneTOTVOCI = blgCedolone.leggiCedoloneXTipoeleECurr(session, strWhere, paramWhere, flgAggrega);
		        } else if (paramWhere.get(0)!=null) {
		        	// Guarded by a non-null first parameter.
		        	arrayDACCedoloneTOTVOCI = blgCedolone.leggiCedoloneXTipoele(session, strWhere, paramWhere, flgAggrega);
		        }	
					        	        
				
				// Only the first returned row is shown, in bold; further rows are ignored.
				if(arrayDACCedoloneTOTVOCI != null && arrayDACCedoloneTOTVOCI.length > 0) {
					
					// The single summary row is copied field by field.
					GpxDTOCedoloneCustom dtoCustom = new GpxDTOCedoloneCustom();
					
					dtoCustom.setDesEle(arrayDACCedoloneTOTVOCI[0].getDesEle());
					
					dtoCustom.setImpValgrp1(arrayDACCedoloneTOTVOCI[0].getImpValgrp1()); 
					dtoCustom.setImpValgrp2(arrayDACCedoloneTOTVOCI[0].getImpValgrp2()); 
					dtoCustom.setImpValgrp3(arrayDACCedoloneTOTVOCI[0].getImpValgrp3());
					dtoCustom.setImpValgrp4(arrayDACCedoloneTOTVOCI[0].getImpValgrp4()); 
					dtoCustom.setImpValgrp5(arrayDACCedoloneTOTVOCI[0].getImpValgrp5()); 
					dtoCustom.setImpValgrp6(arrayDACCedoloneTOTVOCI[0].getImpValgrp6());
					dtoCustom.setImpValgrp7(arrayDACCedoloneTOTVOCI[0].getImpValgrp7()); 
					dtoCustom.setImpValgrp8(arrayDACCedoloneTOTVOCI[0].getImpValgrp8()); 
					dtoCustom.setImpValgrp9(arrayDACCedoloneTOTVOCI[0].getImpValgrp9());
					dtoCustom.setImpValgrp10(arrayDACCedoloneTOTVOCI[0].getImpValgrp10());
					dtoCustom.setImpValgrp11(arrayDACCedoloneTOTVOCI[0].getImpValgrp11());
					dtoCustom.setImpValgrp12(arrayDACCedoloneTOTVOCI[0].getImpValgrp12());
					dtoCustom.setImpValgrp13(arrayDACCedoloneTOTVOCI[0].getImpValgrp13());
					dtoCustom.setImpValgrp14(arrayDACCedoloneTOTVOCI[0].getImpValgrp14());
					dtoCustom.setImpValgrp15(arrayDACCedoloneTOTVOCI[0].getImpValgrp15());
					dtoCustom.setImpValgrp16(arrayDACCedoloneTOTVOCI[0].getImpValgrp16());
					dtoCustom.setImpValgrp17(arrayDACCedoloneTOTVOCI[0].getImpValgrp17());
					dtoCustom.setImpValgrp18(arrayDACCedoloneTOTVOCI[0].getImpValgrp18());
					dtoCustom.setImpValgrp19(arrayDACCedoloneTOTVOCI[0].getImpValgrp19());
					dtoCustom.setImpValgrp20(arrayDACCedoloneTOTVOCI[0].getImpValgrp20());
					
					dtoCustom.setImpValgrpTot(arrayDACCedoloneTOTVOCI[0].getImpValgrpTot());
					dtoCustom.setPkid(arrayDACCedoloneTOTVOCI[0].getPkid());
					// Bold rather than total flag for this summary row.
					dtoCustom.setFlgGrassetto(true);
					
					// Added right after the ALT block.
					dtoCustomFin.add(dtoCustom);
				}				

				
				// This separator is added whether or not the summary row exists.
				GpxDTOCedoloneCustom dtoCustom1 = new GpxDTOCedoloneCustom();
				dtoCustomFin.add(dtoCustom1);

		// Gruppo Riga "VOX" - FIG
		        paramWhere.remove(indparamWhere);
				// Second removal of the old codes.
				paramWhere.remove(indparamWhere);
				// VOX again as element type.
				paramWhere.add(indparamWhere, COD_TIPOELE_VOX);
				// FIG attribute for this read.
				paramWhere.add(indparamWhere + 1, COD_TIPOELE_FIG);
				
				// Stays null when no read is made.
				GpxDACCedolone[] arrayDACCedoloneFIG = null;
				
				// Same read choice with flgAggrega.
				if (valueTipDip.equals("G")) {  
					arrayDACCedoloneFIG = blgCedolone.leggiCedoloneXTipoeleECurr(session, strWhere, paramWhere, flgAggrega);					
				} else if (paramWhere.get(0)!=null) {
					// Guarded by a non-null first parameter.
					arrayDACCedoloneFIG = blgCedolone.leggiCedoloneXTipoele(session, strWhere, paramWhere, flgAggrega);
				}
		         
				// FIG has no total handling: every non-quantity row is output, and no separator
				// follows.
				if(arrayDACCedoloneFIG != null && arrayDACCedoloneFIG.length > 0) {
					
					for(int i=0; i<arrayDACCedoloneFIG.length; i++) {
												
						// Tratto per il codice val Q = Quantità a parte
						if(arrayDACCedoloneFIG[i].getCodVal().equalsIgnoreCase(COD_VAL_QUANTITA) == true) {
							// Last contributors to the quantity list.
							voxQuantita.add(arrayDACCedoloneFIG[i]);
						} else {
							
							// Detail row built like the other VOX rows.
							GpxDTOCedoloneCustom dtoCustom = new GpxDTOCedoloneCustom();
							
							dtoCustom.setDesEle(arrayDACCedoloneFIG[i].getDesEle());
							
							dtoCustom.setImpValgrp1(arrayDACCedoloneFIG[i].getImpValgrp1()); 
							dtoCustom.setImpValgrp2(arrayDACCedoloneFIG[i].getImpValgrp2()); 
							dtoCustom.setImpValgrp3(arrayDACCedoloneFIG[i].getImpValgrp3());
							dtoCustom.setImpValgrp4(arrayDACCedoloneFIG[i].getImpValgrp4()); 
							dtoCustom.setImpValgrp5(arrayDACCedoloneFIG[i].getImpValgrp5()); 
							dtoCustom.setImpValgrp6(arrayDACCedoloneFIG[i].getImpValgrp6());
							dtoCustom.setImpValgrp7(arrayDACCedoloneFIG[i].getImpValgrp7()); 
							dtoCustom.setImpValgrp8(arrayDACCedoloneFIG[i].getImpValgrp8()); 
							dtoCustom.setImpValgrp9(arrayDACCedoloneFIG[i].getImpValgrp9());
							dtoCustom.setImpValgrp10(arrayDACCedoloneFIG[i].getImpValgrp10());
							dtoCustom.setImpValgrp11(arrayDACCedoloneFIG[i].getImpValgrp11());
							dtoCustom.setImpValgrp12(arrayDACCedoloneFIG[i].getImpValgrp12());
							dtoCustom.setImpValgrp13(arrayDACCedoloneFIG[i].getImpValgrp13());
							dtoCustom.setImpValgrp14(arrayDACCedoloneFIG[i].getImpValgrp14());
							dtoCustom.setImpValgrp15(arrayDACCedoloneFIG[i].getImpValgrp15());
							dtoCustom.setImpValgrp16(arrayDACCedoloneFIG[i].getImpValgrp16());
							dtoCustom.setImpValgrp17(arrayDACCedoloneFIG[i].getImpValgrp17());
							dtoCustom.setImpValgrp18(arrayDACCedoloneFIG[i].getImpValgrp18());
							dtoCustom.setImpValgrp19(arrayDACCedoloneFIG[i].getImpValgrp19());
							dtoCustom.setImpValgrp20(arrayDACCedoloneFIG[i].getImpValgrp20());
							
							dtoCustom.setImpValgrpTot(arrayDACCedoloneFIG[i].getImpValgrpTot());
							dtoCustom.setPkid(arrayDACCedoloneFIG[i].getPkid());
							
							// Added in bean order.
							dtoCustomFin.add(dtoCustom);
						}
					}
				}
				
				// The list is never null; the block appears only when at least one "Q" row was
				// collected.
				if(voxQuantita != null && voxQuantita.size() > 0) {
					
					// Blank row separating the quantity block from the FIG rows.
					GpxDTOCedoloneCustom dtoCustom2 = new GpxDTOCedoloneCustom();
					dtoCustomFin.add(dtoCustom2);
					
					for(int q = 0; q<voxQuantita.size(); q++) {
						
						// Quantity rows keep collection order: FOND, then ACC, ALT, FIG.
						GpxDTOCedoloneCustom dtoCustom = new GpxDTOCedoloneCustom();
						
						// Each entry is cast back to the cedolone entity it was stored as.
						dtoCustom.setDesEle(((GpxDACCedolone)voxQuantita.get(q)).getDesEle());
						
						dtoCustom.setImpValgrp1(((GpxDACCedolone)voxQuantita.get(q)).getImpValgrp1()); 
						dtoCustom.setImpValgrp2(((GpxDACCedolone)voxQuantita.get(q)).getImpValgrp2()); 
						dtoCustom.setImpValgrp3(((GpxDACCedolone)voxQuantita.get(q)).getImpValgrp3());
						dtoCustom.setImpValgrp4(((GpxDACCedolone)voxQuantita.get(q)).getImpValgrp4()); 
						dtoCustom.setImpValgrp5(((GpxDACCedolone)voxQuantita.get(q)).getImpValgrp5()); 
						dtoCustom.setImpValgrp6(((GpxDACCedolone)voxQuantita.get(q)).getImpValgrp6());
						dtoCustom.setImpValgrp7(((GpxDACCedolone)voxQuantita.get(q)).getImpValgrp7()); 
						dtoCustom.setImpValgrp8(((GpxDACCedolone)voxQuantita.get(q)).getImpValgrp8()); 
						dtoCustom.setImpValgrp9(((GpxDACCedolone)voxQuantita.get(q)).getImpValgrp9());
						dtoCustom.setImpValgrp10(((GpxDACCedolone)voxQuantita.get(q)).getImpValgrp10());
						dtoCustom.setImpValgrp11(((GpxDACCedolone)voxQuantita.get(q)).getImpValgrp11());
						dtoCustom.setImpValgrp12(((GpxDACCedolone)voxQuantita.get(q)).getImpValgrp12());
						dtoCustom.setImpValgrp13(((GpxDACCedolone)voxQuantita.get(q)).getImpValgrp13());
						dtoCustom.setImpValgrp14(((GpxDACCedolone)voxQuantita.get(q)).getImpValgrp14());
						dtoCustom.setImpValgrp15(((GpxDACCedolone)voxQuantita.get(q)).getImpValgrp15());
						dtoCustom.setImpValgrp16(((GpxDACCedolone)voxQuantita.get(q)).getImpValgrp16());
						dtoCustom.setImpValgrp17(((GpxDACCedolone)voxQuantita.get(q)).getImpValgrp17());
						dtoCustom.setImpValgrp18(((GpxDACCedolone)voxQuantita.get(q)).getImpValgrp18());
						dtoCustom.setImpValgrp19(((GpxDACCedolone)voxQuantita.get(q)).getImpValgrp19());
						dtoCustom.setImpValgrp20(((GpxDACCedolone)voxQuantita.get(q)).getImpValgrp20());
						
						dtoCustom.setImpValgrpTot(((GpxDACCedolone)voxQuantita.get(q)).getImpValgrpTot());
						// Copies the pkid of the stored entity.
						dtoCustom.setPkid(((GpxDACCedolone)voxQuantita.get(q)).getPkid());
						
						// Added in collection order.
						dtoCustomFin.add(dtoCustom);
					}
				}

				// Closing separator of the VOX area, always added.
				GpxDTOCedoloneCustom dtoCustom3 = new GpxDTOCedoloneCustom();
				dtoCustomFin.add(dtoCustom3);

				
		// Gruppo Riga "CON" - 
				indTot = -1;
				
				// Second removal of the old codes.
				paramWhere.remove(indparamWhere);
				paramWhere.remove(indparamWhere);
				// CON type with "-" attribute; from here on the reads use the overloads without
				// flgAggrega.
				paramWhere.add(indparamWhere, COD_TIPOELE_CON);
				// "-" is the attribute code for this read.
				paramWhere.add(indparamWhere + 1, COD_TIPOELE_MATR);

				// Stays null when no read is made.
				GpxDACCedolone[] arrayDACCedoloneCON = null;
				
				if (valueTipDip.equals("G")) {  
					// No flgAggrega argument for this and the following sections.
					arrayDACCedoloneCON = blgCedolone.leggiCedoloneXTipoeleECurr(session, strWhere, paramWhere);
				} else if (paramWhere.get(0)!=null) {
					// Guarded by a non-null first parameter.
					arrayDACCedoloneCON = blgCedolone.leggiCedoloneXTipoele(session, strWhere, paramWhere);
				}		

				// Details only; the total is handled outside this block.
				if(arrayDACCedoloneCON != null && arrayDACCedoloneCON.length > 0) {
					
					for(int i=0; i<arrayDACCedoloneCON.length; i++) {
	
						// In CON the total row is coded "TOT".
						if(arrayDACCedoloneCON[i].getCodEle().equalsIgnoreCase(COD_TOT) == false) {
							
							// riga vuota di separazione al cambio del codice valore
							if(i != 0) {
								// A blank row separates runs of equal codVal; the comparison is
								// with the previous array element, so values A, A, B give one
								// blank before the third row.
								if(arrayDACCedoloneCON[i].getCodVal().equalsIgnoreCase(arrayDACCedoloneCON[i-1].getCodVal()) == false) {
									GpxDTOCedoloneCustom dtoCustom3_1 = new GpxDTOCedoloneCustom();
									// Separator inserted before the row that starts a new codVal
									// run.
									dtoCustomFin.add(dtoCustom3_1);
								}
							}
							
							// Detail row built like the other sections.
							GpxDTOCedoloneCustom dtoCustom = new GpxDTOCedoloneCustom();
							
							dtoCustom.setDesEle(arrayDACCedoloneCON[i].getDesEle());
							
							dtoCustom.setImpValgrp1(arrayDACCedoloneCON[i].getImpValgrp1()); 
							dtoCustom.setImpValgrp2(arrayDACCedoloneCON[i].getImpValgrp2()); 
							dtoCustom.setImpValgrp3(arrayDACCedoloneCON[i].getImpValgrp3());
							dtoCustom.setImpValgrp4(arrayDACCedoloneCON[i].getImpValgrp4()); 
							dtoCustom.setImpValgrp5(arrayDACCedoloneCON[i].getImpValgrp5()); 
							dtoCustom.setImpValgrp6(arrayDACCedoloneCON[i].getImpValgrp6());
							dtoCustom.setImpValgrp7(arrayDACCedoloneCON[i].getImpValgrp7()); 
							dtoCustom.setImpValgrp8(arrayDACCedoloneCON[i].getImpValgrp8()); 
							dtoCustom.setImpValgrp9(arrayDACCedoloneCON[i].getImpValgrp9());
							dtoCustom.setImpValgrp10(arrayDACCedoloneCON[i].getImpValgrp10());
							dtoCustom.setImpValgrp11(arrayDACCedoloneCON[i].getImpValgrp11());
							dtoCustom.setImpValgrp12(arrayDACCedoloneCON[i].getImpValgrp12());
							dtoCustom.setImpValgrp13(arrayDACCedoloneCON[i].getImpValgrp13());
							dtoCustom.setImpValgrp14(arrayDACCedoloneCON[i].getImpValgrp14());
							dtoCustom.setImpValgrp15(arrayDACCedoloneCON[i].getImpValgrp15());
							dtoCustom.setImpValgrp16(arrayDACCedoloneCON[i].getImpValgrp16());
							dtoCustom.setImpValgrp17(arrayDACCedoloneCON[i].getImpValgrp17());
							dtoCustom.setImpValgrp18(arrayDACCedoloneCON[i].getImpValgrp18());
							dtoCustom.setImpValgrp19(arrayDACCedoloneCON[i].getImpValgrp19());
							dtoCustom.setImpValgrp20(arrayDACCedoloneCON[i].getImpValgrp20());
							
							dtoCustom.setImpValgrpTot(arrayDACCedoloneCON[i].getImpValgrpTot());
							dtoCustom.setPkid(arrayDACCedoloneCON[i].getPkid());
							
							// Added in bean order.
							dtoCustomFin.add(dtoCustom);
						}  else {
							// Last TOT row wins.
							indTot = i;
						}						
						
					}
				}
				
				// indTot can be non-negative only after the CON loop ran, so the array is non-null
				// here.
				if(indTot >= 0) {

					GpxDTOCedoloneCustom dtoCustom = new GpxDTOCedoloneCustom();
					
					// Total row fields copied from the remembered index.
					dtoCustom.setDesEle(arrayDACCedoloneCON[indTot].getDesEle());
					
					dtoCustom.setImpValgrp1(arrayDACCedoloneCON[indTot].getImpValgrp1()); 
					dtoCustom.setImpValgrp2(arrayDACCedoloneCON[indTot].getImpValgrp2()); 
					dtoCustom.setImpValgrp3(arrayDACCedoloneCON[indTot].getImpValgrp3());
					dtoCustom.setImpValgrp4(arrayDACCedoloneCON[indTot].getImpValgrp4()); 
					dtoCustom.setImpValgrp5(arrayDACCedoloneCON[indTot].getImpValgrp5()); 
					dtoCustom.setImpValgrp6(arrayDACCedoloneCON[indTot].getImpValgrp6());
					dtoCustom.setImpValgrp7(arrayDACCedoloneCON[indTot].getImpValgrp7()); 
					dtoCustom.setImpValgrp8(arrayDACCedoloneCON[indTot].getImpValgrp8()); 
					dtoCustom.setImpValgrp9(arrayDACCedoloneCON[indTot].getImpValgrp9());
					dtoCustom.setImpValgrp10(arrayDACCedoloneCON[indTot].getImpValgrp10());
					dtoCustom.setImpValgrp11(arrayDACCedoloneCON[indTot].getImpValgrp11());
					dtoCustom.setImpValgrp12(arrayDACCedoloneCON[indTot].getImpValgrp12());
					dtoCustom.setImpValgrp13(arrayDACCedoloneCON[indTot].getImpValgrp13());
					dtoCustom.setImpValgrp14(arrayDACCedoloneCON[indTot].getImpValgrp14());
					dtoCustom.setImpValgrp15(arrayDACCedoloneCON[indTot].getImpValgrp15());
					dtoCustom.setImpValgrp16(arrayDACCedoloneCON[indTot].getImpValgrp16());
					dtoCustom.setImpValgrp17(arrayDACCedoloneCON[indTot].getImpValgrp17());
					dtoCustom.setImpValgrp18(arrayDACCedoloneCON[indTot].getImpValgrp18());
					dtoCustom.setImpValgrp19(arrayDACCedoloneCON[indTot].getImpValgrp19());
					dtoCustom.setImpValgrp20(arrayDACCedoloneCON[indTot].getImpValgrp20());
					
					dtoCustom.setImpValgrpTot(arrayDACCedoloneCON[indTot].getImpValgrpTot());
					dtoCustom.setPkid(arrayDACCedoloneCON[indTot].getPkid());
					// The CON total is shown in bold rather than with the total flag.
					dtoCustom.setFlgGrassetto(true);
					
					// Added after the CON details.
					dtoCustomFin.add(dtoCustom);
					
					// The separator follows only when a total exists.
					GpxDTOCedoloneCustom dtoCustom5 = new GpxDTOCedoloneCustom();
					dtoCustomFin.add(dtoCustom5);
				}


		// Gruppo Riga "ONE" - 
				indTot = -1;
				
				// Second removal of the old codes.
				paramWhere.remove(indparamWhere);
				paramWhere.remove(indparamWhere);
				// ONE type with "-" attribute.
				paramWhere.add(indparamWhere, COD_TIPOELE_ONE);
				// "-" is the attribute code for this read.
				paramWhere.add(indparamWhere + 1, COD_TIPOELE_MATR);

				// Stays null when no read is made.
				GpxDACCedolone[] arrayDACCedoloneONE = null;
				
				if (valueTipDip.equals("G")) {  
					// Read without flgAggrega.
					arrayDACCedoloneONE = blgCedolone.leggiCedoloneXTipoeleECurr(session, strWhere, paramWhere);
				} else if (paramWhere.get(0)!=null) {
					// Guarded by a non-null first parameter.
					arrayDACCedoloneONE = blgCedolone.leggiCedoloneXTipoele(session, strWhere, paramWhere);
				}			

				// Details only; the totals follow outside.
				if(arrayDACCedoloneONE != null && arrayDACCedoloneONE.length > 0) {
					
					for(int i=0; i<arrayDACCedoloneONE.length; i++) {
						
						// "TOT" marks the ONE total.
						if(arrayDACCedoloneONE[i].getCodEle().equalsIgnoreCase(COD_TOT) == false) {
							
							if(i != 0) {
								// Same codVal-change separator rule as in CON.
								if(arrayDACCedoloneONE[i].getCodVal().equalsIgnoreCase(arrayDACCedoloneONE[i-1].getCodVal()) == false) {
									GpxDTOCedoloneCustom dtoCustom3_1 = new GpxDTOCedoloneCustom();
									// Separator before a new codVal run.
									dtoCustomFin.add(dtoCustom3_1);
								}
							}
							
							// Detail row built like the other sections.
							GpxDTOCedoloneCustom dtoCustom = new GpxDTOCedoloneCustom();
							
							dtoCustom.setDesEle(arrayDACCedoloneONE[i].getDesEle());
							
							dtoCustom.setImpValgrp1(arrayDACCedoloneONE[i].getImpValgrp1()); 
							dtoCustom.setImpValgrp2(arrayDACCedoloneONE[i].getImpValgrp2()); 
							dtoCustom.setImpValgrp3(arrayDACCedoloneONE[i].getImpValgrp3());
							dtoCustom.setImpValgrp4(arrayDACCedoloneONE[i].getImpValgrp4()); 
							dtoCustom.setImpValgrp5(arrayDACCedoloneONE[i].getImpValgrp5()); 
							dtoCustom.setImpValgrp6(arrayDACCedoloneONE[i].getImpValgrp6());
							dtoCustom.setImpValgrp7(arrayDACCedoloneONE[i].getImpValgrp7()); 
							dtoCustom.setImpValgrp8(arrayDACCedoloneONE[i].getImpValgrp8()); 
							dtoCustom.setImpValgrp9(arrayDACCedoloneONE[i].getImpValgrp9());
							dtoCustom.setImpValgrp10(arrayDACCedoloneONE[i].getImpValgrp10());
							dtoCustom.setImpValgrp11(arrayDACCedoloneONE[i].getImpValgrp11());
							dtoCustom.setImpValgrp12(arrayDACCedoloneONE[i].getImpValgrp12());
							dtoCustom.setImpValgrp13(arrayDACCedoloneONE[i].getImpValgrp13());
							dtoCustom.setImpValgrp14(arrayDACCedoloneONE[i].getImpValgrp14());
							dtoCustom.setImpValgrp15(arrayDACCedoloneONE[i].getImpValgrp15());
							dtoCustom.setImpValgrp16(arrayDACCedoloneONE[i].getImpValgrp16());
							dtoCustom.setImpValgrp17(arrayDACCedoloneONE[i].getImpValgrp17());
							dtoCustom.setImpValgrp18(arrayDACCedoloneONE[i].getImpValgrp18());
							dtoCustom.setImpValgrp19(arrayDACCedoloneONE[i].getImpValgrp19());
							dtoCustom.setImpValgrp20(arrayDACCedoloneONE[i].getImpValgrp20());
							
							dtoCustom.setImpValgrpTot(arrayDACCedoloneONE[i].getImpValgrpTot());
							dtoCustom.setPkid(arrayDACCedoloneONE[i].getPkid());
							
							// Added in bean order.
							dtoCustomFin.add(dtoCustom);
						}  else {
							// Last TOT row wins.
							indTot = i;
						}																		
					}				
				}
				
				// The five extra totals are read only when ONE returned a TOT row; without it none
				// of them appear.
				if(indTot >= 0) {
										
					// Totale "ONECOSTO"
					paramWhere.remove(indparamWhere);
					// Second removal of the old codes.
					paramWhere.remove(indparamWhere);
					// ONECOSTO becomes the element type, with "-" as attribute.
					paramWhere.add(indparamWhere, "ONECOSTO");
					paramWhere.add(indparamWhere + 1, COD_TIPOELE_MATR);
					
					// Narrows the shared fragment to the row with codEle 'TOT'; the literal needs
					// no extra parameter.
					String strWhereTOTONE = strWhere + " and dac.codEle = 'TOT' ";
					
					// Stays null when no read is made.
					GpxDACCedolone[] arrayDACCedoloneONECOSTO = null;
					
					if (valueTipDip.equals("G")) {  
						// Same read choice, with the narrowed fragment.
						arrayDACCedoloneONECOSTO = blgCedolone.leggiCedoloneXTipoeleECurr(session, strWhereTOTONE, paramWhere);
					} else if (paramWhere.get(0)!=null) {
						// Guarded by a non-null first parameter.
						arrayDACCedoloneONECOSTO = blgCedolone.leggiCedoloneXTipoele(session, strWhereTOTONE, paramWhere);
					}
					
					// Only the first row is used.
					if(arrayDACCedoloneONECOSTO != null && arrayDACCedoloneONECOSTO.length > 0) {
						
						// Sub-total row copied field by field.
						GpxDTOCedoloneCustom dtoCustom = new GpxDTOCedoloneCustom();
						
						dtoCustom.setDesEle(arrayDACCedoloneONECOSTO[0].getDesEle());
						
						dtoCustom.setImpValgrp1(arrayDACCedoloneONECOSTO[0].getImpValgrp1()); 
						dtoCustom.setImpValgrp2(arrayDACCedoloneONECOSTO[0].getImpValgrp2()); 
						dtoCustom.setImpValgrp3(arrayDACCedoloneONECOSTO[0].getImpValgrp3());
						dtoCustom.setImpValgrp4(arrayDACCedoloneONECOSTO[0].getImpValgrp4()); 
						dtoCustom.setImpValgrp5(arrayDACCedoloneONECOSTO[0].getImpValgrp5()); 
						dtoCustom.setImpValgrp6(arrayDACCedoloneONECOSTO[0].getImpValgrp6());
						dtoCustom.setImpValgrp7(arrayDACCedoloneONECOSTO[0].getImpValgrp7()); 
						dtoCustom.setImpValgrp8(arrayDACCedoloneONECOSTO[0].getImpValgrp8()); 
						dtoCustom.setImpValgrp9(arrayDACCedoloneONECOSTO[0].getImpValgrp9());
						dtoCustom.setImpValgrp10(arrayDACCedoloneONECOSTO[0].getImpValgrp10());
						dtoCustom.setImpValgrp11(arrayDACCedoloneONECOSTO[0].getImpValgrp11());
						dtoCustom.setImpValgrp12(arrayDACCedoloneONECOSTO[0].getImpValgrp12());
						dtoCustom.setImpValgrp13(arrayDACCedoloneONECOSTO[0].getImpValgrp13());
						dtoCustom.setImpValgrp14(arrayDACCedoloneONECOSTO[0].getImpValgrp14());
						dtoCustom.setImpValgrp15(arrayDACCedoloneONECOSTO[0].getImpValgrp15());
						dtoCustom.setImpValgrp16(arrayDACCedoloneONECOSTO[0].getImpValgrp16());
						dtoCustom.setImpValgrp17(arrayDACCedoloneONECOSTO[0].getImpValgrp17());
						dtoCustom.setImpValgrp18(arrayDACCedoloneONECOSTO[0].getImpValgrp18());
						dtoCustom.setImpValgrp19(arrayDACCedoloneONECOSTO[0].getImpValgrp19());
						dtoCustom.setImpValgrp20(arrayDACCedoloneONECOSTO[0].getImpValgrp20());
						
						dtoCustom.setImpValgrpTot(arrayDACCedoloneONECOSTO[0].getImpValgrpTot());
						dtoCustom.setPkid(arrayDACCedoloneONECOSTO[0].getPkid());
						// Shown with the total flag, not bold.
						dtoCustom.setFlgTotale(true);
						
						// Added after the ONE details.
						dtoCustomFin.add(dtoCustom);
					}		

					
					// Totale "ONESOLOCOS"
					paramWhere.remove(indparamWhere);
					// Second removal of the old codes.
					paramWhere.remove(indparamWhere);
					// ONESOLOCOS as element type.
					paramWhere.add(indparamWhere, "ONESOLOCOS");
					paramWhere.add(indparamWhere + 1, COD_TIPOELE_MATR);

					// Stays null only if the read returns null.
					GpxDACCedolone[] arrayDACCedoloneONESOLOCOSTO = null;
					
					// Reaching this point means the ONE read ran, so in non-"G" modes the first
					// parameter is already non-null and the guard is not repeated.
					if (valueTipDip.equals("G")) {  
						arrayDACCedoloneONESOLOCOSTO = blgCedolone.leggiCedoloneXTipoeleECurr(session, strWhereTOTONE, paramWhere);
					} else {
						// Plain read with the narrowed fragment.
						arrayDACCedoloneONESOLOCOSTO = blgCedolone.leggiCedoloneXTipoele(session, strWhereTOTONE, paramWhere);
					}
					
					// Only the first row is used.
					if(arrayDACCedoloneONESOLOCOSTO != null && arrayDACCedoloneONESOLOCOSTO.length > 0) {
						
						// Sub-total row copied like ONECOSTO.
						GpxDTOCedoloneCustom dtoCustom = new GpxDTOCedoloneCustom();
						
						dtoCustom.setDesEle(arrayDACCedoloneONESOLOCOSTO[0].getDesEle());
						
						dtoCustom.setImpValgrp1(arrayDACCedoloneONESOLOCOSTO[0].getImpValgrp1()); 
						dtoCustom.setImpValgrp2(arrayDACCedoloneONESOLOCOSTO[0].getImpValgrp2()); 
						dtoCustom.setImpValgrp3(arrayDACCedoloneONESOLOCOSTO[0].getImpValgrp3());
						dtoCustom.setImpValgrp4(arrayDACCedoloneONESOLOCOSTO[0].getImpValgrp4()); 
						dtoCustom.setImpValgrp5(arrayDACCedoloneONESOLOCOSTO[0].getImpValgrp5()); 
						dtoCustom.setImpValgrp6(arrayDACCedoloneONESOLOCOSTO[0].getImpValgrp6());
						dtoCustom.setImpValgrp7(arrayDACCedoloneONESOLOCOSTO[0].getImpValgrp7()); 
						dtoCustom.setImpValgrp8(arrayDACCedoloneONESOLOCOSTO[0].getImpValgrp8()); 
						dtoCustom.setImpValgrp9(arrayDACCedoloneONESOLOCOSTO[0].getImpValgrp9());
						dtoCustom.setImpValgrp10(arrayDACCedoloneONESOLOCOSTO[0].getImpValgrp10());
						dtoCustom.setImpValgrp11(arrayDACCedoloneONESOLOCOSTO[0].getImpValgrp11());
						dtoCustom.setImpValgrp12(arrayDACCedoloneONESOLOCOSTO[0].getImpValgrp12());
						dtoCustom.setImpValgrp13(arrayDACCedoloneONESOLOCOSTO[0].getImpValgrp13());
						dtoCustom.setImpValgrp14(arrayDACCedoloneONESOLOCOSTO[0].getImpValgrp14());
						dtoCustom.setImpValgrp15(arrayDACCedoloneONESOLOCOSTO[0].getImpValgrp15());
						dtoCustom.setImpValgrp16(arrayDACCedoloneONESOLOCOSTO[0].getImpValgrp16());
						dtoCustom.setImpValgrp17(arrayDACCedoloneONESOLOCOSTO[0].getImpValgrp17());
						dtoCustom.setImpValgrp18(arrayDACCedoloneONESOLOCOSTO[0].getImpValgrp18());
						dtoCustom.setImpValgrp19(arrayDACCedoloneONESOLOCOSTO[0].getImpValgrp19());
						dtoCustom.setImpValgrp20(arrayDACCedoloneONESOLOCOSTO[0].getImpValgrp20());
						
						dtoCustom.setImpValgrpTot(arrayDACCedoloneONESOLOCOSTO[0].getImpValgrpTot());
						dtoCustom.setPkid(arrayDACCedoloneONESOLOCOSTO[0].getPkid());
						// Total flag as for the other ONE sub-totals.
						dtoCustom.setFlgTotale(true);
						
						// Added after ONECOSTO.
						dtoCustomFin.add(dtoCustom);
					}		
					
					
					// Totale "ONEECON"
					paramWhere.remove(indparamWhere);
					// Second removal of the old codes.
					paramWhere.remove(indparamWhere);
					// ONEECON as element type.
					paramWhere.add(indparamWhere, "ONEECON");
					paramWhere.add(indparamWhere + 1, COD_TIPOELE_MATR);

					// Stays null only if the read returns null.
					GpxDACCedolone[] arrayDACCedoloneONEECON = null;
					
					// Same read choice as for ONESOLOCOS.
					if (valueTipDip.equals("G")) {  
						arrayDACCedoloneONEECON = blgCedolone.leggiCedoloneXTipoeleECurr(session, strWhereTOTONE, paramWhere);
					} else {
						// Plain read with the narrowed fragment.
						arrayDACCedoloneONEECON = blgCedolone.leggiCedoloneXTipoele(session, strWhereTOTONE, paramWhere);
					}
					
					// Only the first row is used.
					if(arrayDACCedoloneONEECON != null && arrayDACCedoloneONEECON.length > 0) {
						
						// Sub-total row copied field by field.
						GpxDTOCedoloneCustom dtoCustom = new GpxDTOCedoloneCustom();
						
						dtoCustom.setDesEle(arrayDACCedoloneONEECON[0].getDesEle());
						
						dtoCustom.setImpValgrp1(arrayDACCedoloneONEECON[0].getImpValgrp1()); 
						dtoCustom.setImpValgrp2(arrayDACCedoloneONEECON[0].getImpValgrp2()); 
						dtoCustom.setImpValgrp3(arrayDACCedoloneONEECON[0].getImpValgrp3());
						dtoCustom.setImpValgrp4(arrayDACCedoloneONEECON[0].getImpValgrp4()); 
						dtoCustom.setImpValgrp5(arrayDACCedoloneONEECON[0].getImpValgrp5()); 
						dtoCustom.setImpValgrp6(arrayDACCedoloneONEECON[0].getImpValgrp6());
						dtoCustom.setImpValgrp7(arrayDACCedoloneONEECON[0].getImpValgrp7()); 
						dtoCustom.setImpValgrp8(arrayDACCedoloneONEECON[0].getImpValgrp8()); 
						dtoCustom.setImpValgrp9(arrayDACCedoloneONEECON[0].getImpValgrp9());
						dtoCustom.setImpValgrp10(arrayDACCedoloneONEECON[0].getImpValgrp10());
						dtoCustom.setImpValgrp11(arrayDACCedoloneONEECON[0].getImpValgrp11());
						dtoCustom.setImpValgrp12(arrayDACCedoloneONEECON[0].getImpValgrp12());
						dtoCustom.setImpValgrp13(arrayDACCedoloneONEECON[0].getImpValgrp13());
						dtoCustom.setImpValgrp14(arrayDACCedoloneONEECON[0].getImpValgrp14());
						dtoCustom.setImpValgrp15(arrayDACCedoloneONEECON[0].getImpValgrp15());
						dtoCustom.setImpValgrp16(arrayDACCedoloneONEECON[0].getImpValgrp16());
						dtoCustom.setImpValgrp17(arrayDACCedoloneONEECON[0].getImpValgrp17());
						dtoCustom.setImpValgrp18(arrayDACCedoloneONEECON[0].getImpValgrp18());
						dtoCustom.setImpValgrp19(arrayDACCedoloneONEECON[0].getImpValgrp19());
						dtoCustom.setImpValgrp20(arrayDACCedoloneONEECON[0].getImpValgrp20());
						
						dtoCustom.setImpValgrpTot(arrayDACCedoloneONEECON[0].getImpValgrpTot());
						dtoCustom.setPkid(arrayDACCedoloneONEECON[0].getPkid());
						// Flagged as total.
						dtoCustom.setFlgTotale(true);
						
						// Added after ONESOLOCOS.
						dtoCustomFin.add(dtoCustom);
					}		

					
					// Totale "ONESOLOECO"
					paramWhere.remove(indparamWhere);
					// Second removal of the old codes.
					paramWhere.remove(indparamWhere);
					// ONESOLOECO as element type.
					paramWhere.add(indparamWhere, "ONESOLOECO");
					paramWhere.add(indparamWhere + 1, COD_TIPOELE_MATR);

					// Stays null only if the read returns null.
					GpxDACCedolone[] arrayDACCedoloneONESOLOECO = null;
					
					// Same read choice as for the previous sub-totals.
					if (valueTipDip.equals("G")) {  
						arrayDACCedoloneONESOLOECO = blgCedolone.leggiCedoloneXTipoeleECurr(session, strWhereTOTONE, paramWhere);
					} else {
						// Plain read with the narrowed fragment.
						arrayDACCedoloneONESOLOECO = blgCedolone.leggiCedoloneXTipoele(session, strWhereTOTONE, paramWhere);
					}
					
					// Only the first row is used.
					if(arrayDACCedoloneONESOLOECO != null && arrayDACCedoloneONESOLOECO.length > 0) {
						
						// Sub-total row copied field by field.
						GpxDTOCedoloneCustom dtoCustom = new GpxDTOCedoloneCustom();
						
						dtoCustom.setDesEle(arrayDACCedoloneONESOLOECO[0].getDesEle());
						
						dtoCustom.setImpValgrp1(arrayDACCedoloneONESOLOECO[0].getImpValgrp1()); 
						dtoCustom.setImpValgrp2(arrayDACCedoloneONESOLOECO[0].getImpValgrp2()); 
						dtoCustom.setImpValgrp3(arrayDACCedoloneONESOLOECO[0].getImpValgrp3());
						dtoCustom.setImpValgrp4(arrayDACCedoloneONESOLOECO[0].getImpValgrp4()); 
						dtoCustom.setImpValgrp5(arrayDACCedoloneONESOLOECO[0].getImpValgrp5()); 
						dtoCustom.setImpValgrp6(arrayDACCedoloneONESOLOECO[0].getImpValgrp6());
						dtoCustom.setImpValgrp7(arrayDACCedoloneONESOLOECO[0].getImpValgrp7()); 
						dtoCustom.setImpValgrp8(arrayDACCedoloneONESOLOECO[0].getImpValgrp8()); 
						dtoCustom.setImpValgrp9(arrayDACCedoloneONESOLOECO[0].getImpValgrp9());
						dtoCustom.setImpValgrp10(arrayDACCedoloneONESOLOECO[0].getImpValgrp10());
						dtoCustom.setImpValgrp11(arrayDACCedoloneONESOLOECO[0].getImpValgrp11());
						dtoCustom.setImpValgrp12(arrayDACCedoloneONESOLOECO[0].getImpValgrp12());
						dtoCustom.setImpValgrp13(arrayDACCedoloneONESOLOECO[0].getImpValgrp13());
						dtoCustom.setImpValgrp14(arrayDACCedoloneONESOLOECO[0].getImpValgrp14());
						dtoCustom.setImpValgrp15(arrayDACCedoloneONESOLOECO[0].getImpValgrp15());
						dtoCustom.setImpValgrp16(arrayDACCedoloneONESOLOECO[0].getImpValgrp16());
						dtoCustom.setImpValgrp17(arrayDACCedoloneONESOLOECO[0].getImpValgrp17());
						dtoCustom.setImpValgrp18(arrayDACCedoloneONESOLOECO[0].getImpValgrp18());
						dtoCustom.setImpValgrp19(arrayDACCedoloneONESOLOECO[0].getImpValgrp19());
						dtoCustom.setImpValgrp20(arrayDACCedoloneONESOLOECO[0].getImpValgrp20());
						
						dtoCustom.setImpValgrpTot(arrayDACCedoloneONESOLOECO[0].getImpValgrpTot());
						dtoCustom.setPkid(arrayDACCedoloneONESOLOECO[0].getPkid());
						// Flagged as total.
						dtoCustom.setFlgTotale(true);
						
						// Added after ONEECON.
						dtoCustomFin.add(dtoCustom);
					}		
						
						
				// Totale "ONENOCOSTO"
					paramWhere.remove(indparamWhere);
					// Second removal of the old codes.
					paramWhere.remove(indparamWhere);
					// ONENOCOSTO as element type.
					paramWhere.add(indparamWhere, "ONENOCOSTO");
					paramWhere.add(indparamWhere + 1, COD_TIPOELE_MATR);

					// Stays null only if the read returns null.
					GpxDACCedolone[] arrayDACCedoloneONENOCOSTO = null;
					
					// Same read choice as for the previous sub-totals.
					if (valueTipDip.equals("G")) {  
						arrayDACCedoloneONENOCOSTO = blgCedolone.leggiCedoloneXTipoeleECurr(session, strWhereTOTONE, paramWhere);
					} else {
						// Plain read with the narrowed fragment.
						arrayDACCedoloneONENOCOSTO = blgCedolone.leggiCedoloneXTipoele(session, strWhereTOTONE, paramWhere);
					}
					
					// Only the first row is used.
					if(arrayDACCedoloneONENOCOSTO != null && arrayDACCedoloneONENOCOSTO.length > 0) {
						
						// Sub-total row copied field by field.
						GpxDTOCedoloneCustom dtoCustom = new GpxDTOCedoloneCustom();
						
						dtoCustom.setDesEle(arrayDACCedoloneONENOCOSTO[0].getDesEle());
						
						dtoCustom.setImpValgrp1(arrayDACCedoloneONENOCOSTO[0].getImpValgrp1()); 
						dtoCustom.setImpValgrp2(arrayDACCedoloneONENOCOSTO[0].getImpValgrp2()); 
						dtoCustom.setImpValgrp3(arrayDACCedoloneONENOCOSTO[0].getImpValgrp3());
						dtoCustom.setImpValgrp4(arrayDACCedoloneONENOCOSTO[0].getImpValgrp4()); 
						dtoCustom.setImpValgrp5(arrayDACCedoloneONENOCOSTO[0].getImpValgrp5()); 
						dtoCustom.setImpValgrp6(arrayDACCedoloneONENOCOSTO[0].getImpValgrp6());
						dtoCustom.setImpValgrp7(arrayDACCedoloneONENOCOSTO[0].getImpValgrp7()); 
						dtoCustom.setImpValgrp8(arrayDACCedoloneONENOCOSTO[0].getImpValgrp8()); 
						dtoCustom.setImpValgrp9(arrayDACCedoloneONENOCOSTO[0].getImpValgrp9());
						dtoCustom.setImpValgrp10(arrayDACCedoloneONENOCOSTO[0].getImpValgrp10());
						dtoCustom.setImpValgrp11(arrayDACCedoloneONENOCOSTO[0].getImpValgrp11());
						dtoCustom.setImpValgrp12(arrayDACCedoloneONENOCOSTO[0].getImpValgrp12());
						dtoCustom.setImpValgrp13(arrayDACCedoloneONENOCOSTO[0].getImpValgrp13());
						dtoCustom.setImpValgrp14(arrayDACCedoloneONENOCOSTO[0].getImpValgrp14());
						dtoCustom.setImpValgrp15(arrayDACCedoloneONENOCOSTO[0].getImpValgrp15());
						dtoCustom.setImpValgrp16(arrayDACCedoloneONENOCOSTO[0].getImpValgrp16());
						dtoCustom.setImpValgrp17(arrayDACCedoloneONENOCOSTO[0].getImpValgrp17());
						dtoCustom.setImpValgrp18(arrayDACCedoloneONENOCOSTO[0].getImpValgrp18());
						dtoCustom.setImpValgrp19(arrayDACCedoloneONENOCOSTO[0].getImpValgrp19());
						dtoCustom.setImpValgrp20(arrayDACCedoloneONENOCOSTO[0].getImpValgrp20());
						
						dtoCustom.setImpValgrpTot(arrayDACCedoloneONENOCOSTO[0].getImpValgrpTot());
						dtoCustom.setPkid(arrayDACCedoloneONENOCOSTO[0].getPkid());
						// Flagged as total.
						dtoCustom.setFlgTotale(true);
						
						// Last of the five sub-totals.
						dtoCustomFin.add(dtoCustom);
					}		
					
					// The ONE TOT row itself comes after its five sub-totals.
					GpxDTOCedoloneCustom dtoCustom = new GpxDTOCedoloneCustom();
					
					// Fields copied from the remembered TOT row of the ONE read.
					dtoCustom.setDesEle(arrayDACCedoloneONE[indTot].getDesEle());
					
					dtoCustom.setImpValgrp1(arrayDACCedoloneONE[indTot].getImpValgrp1()); 
					dtoCustom.setImpValgrp2(arrayDACCedoloneONE[indTot].getImpValgrp2()); 
					dtoCustom.setImpValgrp3(arrayDACCedoloneONE[indTot].getImpValgrp3());
					dtoCustom.setImpValgrp4(arrayDACCedoloneONE[indTot].getImpValgrp4()); 
					dtoCustom.setImpValgrp5(arrayDACCedoloneONE[indTot].getImpValgrp5()); 
					dtoCustom.setImpValgrp6(arrayDACCedoloneONE[indTot].getImpValgrp6());
					dtoCustom.setImpValgrp7(arrayDACCedoloneONE[indTot].getImpValgrp7()); 
					dtoCustom.setImpValgrp8(arrayDACCedoloneONE[indTot].getImpValgrp8()); 
					dtoCustom.setImpValgrp9(arrayDACCedoloneONE[indTot].getImpValgrp9());
					dtoCustom.setImpValgrp10(arrayDACCedoloneONE[indTot].getImpValgrp10());
					dtoCustom.setImpValgrp11(arrayDACCedoloneONE[indTot].getImpValgrp11());
					dtoCustom.setImpValgrp12(arrayDACCedoloneONE[indTot].getImpValgrp12());
					dtoCustom.setImpValgrp13(arrayDACCedoloneONE[indTot].getImpValgrp13());
					dtoCustom.setImpValgrp14(arrayDACCedoloneONE[indTot].getImpValgrp14());
					dtoCustom.setImpValgrp15(arrayDACCedoloneONE[indTot].getImpValgrp15());
					dtoCustom.setImpValgrp16(arrayDACCedoloneONE[indTot].getImpValgrp16());
					dtoCustom.setImpValgrp17(arrayDACCedoloneONE[indTot].getImpValgrp17());
					dtoCustom.setImpValgrp18(arrayDACCedoloneONE[indTot].getImpValgrp18());
					dtoCustom.setImpValgrp19(arrayDACCedoloneONE[indTot].getImpValgrp19());
					dtoCustom.setImpValgrp20(arrayDACCedoloneONE[indTot].getImpValgrp20());
					
					dtoCustom.setImpValgrpTot(arrayDACCedoloneONE[indTot].getImpValgrpTot());
					dtoCustom.setPkid(arrayDACCedoloneONE[indTot].getPkid());
					// Shown in bold like the other section totals.
					dtoCustom.setFlgGrassetto(true);
					
					// Closes the ONE block.
					dtoCustomFin.add(dtoCustom);
					
					// Separator after the ONE block.
					GpxDTOCedoloneCustom dtoCustom6 = new GpxDTOCedoloneCustom();
					dtoCustomFin.add(dtoCustom6);
				}
				

		// Gruppo Riga "DEDDETR" - DED
				indTot = -1;
				
				// Second removal of the old codes.
				paramWhere.remove(indparamWhere);
				paramWhere.remove(indparamWhere);
				// DEDDETR type with DED attribute; this is the first read whose attribute is not
				// "-" since the VOX sections.
				paramWhere.add(indparamWhere, COD_TIPOELE_DEDDETR);
				// DED is the attribute code for this read.
				paramWhere.add(indparamWhere + 1, COD_TIPOELE_DED);

				// Stays null when no read is made.
				GpxDACCedolone[] arrayDACCedoloneDED = null;
				
				if (valueTipDip.equals("G")) {  
					// Read without flgAggrega.
					arrayDACCedoloneDED = blgCedolone.leggiCedoloneXTipoeleECurr(session, strWhere, paramWhere);
				} else if (paramWhere.get(0)!=null) {
					// Guarded by a non-null first parameter.
					arrayDACCedoloneDED = blgCedolone.leggiCedoloneXTipoele(session, strWhere, paramWhere);
				}			
				
				// Details only; the total is handled outside.
				if(arrayDACCedoloneDED != null && arrayDACCedoloneDED.length > 0) {
					
					for(int i=0; i<arrayDACCedoloneDED.length; i++) {
						
						// TOTDED marks the total; DED has no codVal separators.
						if(arrayDACCedoloneDED[i].getCodEle().equalsIgnoreCase(COD_TOTDED) == false) {
														
							// Detail row built like the other sections.
							GpxDTOCedoloneCustom dtoCustom = new GpxDTOCedoloneCustom();
							
							dtoCustom.setDesEle(arrayDACCedoloneDED[i].getDesEle());
							
							dtoCustom.setImpValgrp1(arrayDACCedoloneDED[i].getImpValgrp1()); 
							dtoCustom.setImpValgrp2(arrayDACCedoloneDED[i].getImpValgrp2()); 
							dtoCustom.setImpValgrp3(arrayDACCedoloneDED[i].getImpValgrp3());
							dtoCustom.setImpValgrp4(arrayDACCedoloneDED[i].getImpValgrp4()); 
							dtoCustom.setImpValgrp5(arrayDACCedoloneDED[i].getImpValgrp5()); 
							dtoCustom.setImpValgrp6(arrayDACCedoloneDED[i].getImpValgrp6());
							dtoCustom.setImpValgrp7(arrayDACCedoloneDED[i].getImpValgrp7()); 
							dtoCustom.setImpValgrp8(arrayDACCedoloneDED[i].getImpValgrp8()); 
							dtoCustom.setImpValgrp9(arrayDACCedoloneDED[i].getImpValgrp9());
							dtoCustom.setImpValgrp10(arrayDACCedoloneDED[i].getImpValgrp10());
							dtoCustom.setImpValgrp11(arrayDACCedoloneDED[i].getImpValgrp11());
							dtoCustom.setImpValgrp12(arrayDACCedoloneDED[i].getImpValgrp12());
							dtoCustom.setImpValgrp13(arrayDACCedoloneDED[i].getImpValgrp13());
							dtoCustom.setImpValgrp14(arrayDACCedoloneDED[i].getImpValgrp14());
							dtoCustom.setImpValgrp15(arrayDACCedoloneDED[i].getImpValgrp15());
							dtoCustom.setImpValgrp16(arrayDACCedoloneDED[i].getImpValgrp16());
							dtoCustom.setImpValgrp17(arrayDACCedoloneDED[i].getImpValgrp17());
							dtoCustom.setImpValgrp18(arrayDACCedoloneDED[i].getImpValgrp18());
							dtoCustom.setImpValgrp19(arrayDACCedoloneDED[i].getImpValgrp19());
							dtoCustom.setImpValgrp20(arrayDACCedoloneDED[i].getImpValgrp20());
							
							dtoCustom.setImpValgrpTot(arrayDACCedoloneDED[i].getImpValgrpTot());
							dtoCustom.setPkid(arrayDACCedoloneDED[i].getPkid());
							
							// Added in bean order.
							dtoCustomFin.add(dtoCustom);
						}  else {
							// Last TOTDED row wins.
							indTot = i;
						}												
					}
				}
				
				// The array was read if indTot is non-negative.
				if(indTot >= 0) {
					
					GpxDTOCedoloneCustom dtoCustom = new GpxDTOCedoloneCustom();
					
					// Total row fields copied from the remembered index.
					dtoCustom.setDesEle(arrayDACCedoloneDED[indTot].getDesEle());
					
					dtoCustom.setImpValgrp1(arrayDACCedoloneDED[indTot].getImpValgrp1()); 
					dtoCustom.setImpValgrp2(arrayDACCedoloneDED[indTot].getImpValgrp2()); 
					dtoCustom.setImpValgrp3(arrayDACCedoloneDED[indTot].getImpValgrp3());
					dtoCustom.setImpValgrp4(arrayDACCedoloneDED[indTot].getImpValgrp4()); 
					dtoCustom.setImpValgrp5(arrayDACCedoloneDED[indTot].getImpValgrp5()); 
					dtoCustom.setImpValgrp6(arrayDACCedoloneDED[indTot].getImpValgrp6());
					dtoCustom.setImpValgrp7(arrayDACCedoloneDED[indTot].getImpValgrp7()); 
					dtoCustom.setImpValgrp8(arrayDACCedoloneDED[indTot].getImpValgrp8()); 
					dtoCustom.setImpValgrp9(arrayDACCedoloneDED[indTot].getImpValgrp9());
					dtoCustom.setImpValgrp10(arrayDACCedoloneDED[indTot].getImpValgrp10());
					dtoCustom.setImpValgrp11(arrayDACCedoloneDED[indTot].getImpValgrp11());
					dtoCustom.setImpValgrp12(arrayDACCedoloneDED[indTot].getImpValgrp12());
					dtoCustom.setImpValgrp13(arrayDACCedoloneDED[indTot].getImpValgrp13());
					dtoCustom.setImpValgrp14(arrayDACCedoloneDED[indTot].getImpValgrp14());
					dtoCustom.setImpValgrp15(arrayDACCedoloneDED[indTot].getImpValgrp15());
					dtoCustom.setImpValgrp16(arrayDACCedoloneDED[indTot].getImpValgrp16());
					dtoCustom.setImpValgrp17(arrayDACCedoloneDED[indTot].getImpValgrp17());
					dtoCustom.setImpValgrp18(arrayDACCedoloneDED[indTot].getImpValgrp18());
					dtoCustom.setImpValgrp19(arrayDACCedoloneDED[indTot].getImpValgrp19());
					dtoCustom.setImpValgrp20(arrayDACCedoloneDED[indTot].getImpValgrp20());
					
					dtoCustom.setImpValgrpTot(arrayDACCedoloneDED[indTot].getImpValgrpTot());
					dtoCustom.setPkid(arrayDACCedoloneDED[indTot].getPkid());
					// Bold total.
					dtoCustom.setFlgGrassetto(true);
					
					// Added after the DED details.
					dtoCustomFin.add(dtoCustom);
					
					// Separator only when a total exists.
					GpxDTOCedoloneCustom dtoCustom7 = new GpxDTOCedoloneCustom();
					dtoCustomFin.add(dtoCustom7);
				}
				

	
		// Gruppo Riga "TAX" - 
        indTot = -1;
				
				// Second removal of the old codes.
				paramWhere.remove(indparamWhere);
				paramWhere.remove(indparamWhere);
				// TAX type with "-" attribute.
				paramWhere.add(indparamWhere, COD_TIPOELE_TAX);
				// "-" is the attribute code for this read.
				paramWhere.add(indparamWhere + 1, COD_TIPOELE_MATR);

				// Stays null when no read is made.
				GpxDACCedolone[] arrayDACCedoloneTAX = null;
				
				if (valueTipDip.equals("G")) {  
					// Read without flgAggrega.
					arrayDACCedoloneTAX = blgCedolone.leggiCedoloneXTipoeleECurr(session, strWhere, paramWhere);
				} else if (paramWhere.get(0)!=null) {
					// Guarded by a non-null first parameter.
					arrayDACCedoloneTAX = blgCedolone.leggiCedoloneXTipoele(session, strWhere, paramWhere);
				}			

				// Details only; the total is handled outside.
				if(arrayDACCedoloneTAX != null && arrayDACCedoloneTAX.length > 0) {
					 
					for(int i=0; i<arrayDACCedoloneTAX.length; i++) {
						
						// "TOT" marks the TAX total.
						if(arrayDACCedoloneTAX[i].getCodEle().equalsIgnoreCase(COD_TOT) == false) {
							
		                    if(i != 0) {
		                          // Same codVal-change separator as in CON and ONE.
		                          if(arrayDACCedoloneTAX[i].getCodVal().equalsIgnoreCase(arrayDACCedoloneTAX[i-1].getCodVal()) == false) {
		                            GpxDTOCedoloneCustom dtoCustom8 = new GpxDTOCedoloneCustom();
		                            // Separator before a new codVal run.
		                            dtoCustomFin.add(dtoCustom8);
		                          }
		                    }
		                                             
		                    // Detail row built like the other sections.
		                    GpxDTOCedoloneCustom dtoCustom = new GpxDTOCedoloneCustom();
		    				
		                    dtoCustom.setDesEle(arrayDACCedoloneTAX[i].getDesEle());
		                    
		                    dtoCustom.setImpValgrp1(arrayDACCedoloneTAX[i].getImpValgrp1()); 
		                    dtoCustom.setImpValgrp2(arrayDACCedoloneTAX[i].getImpValgrp2()); 
		                    dtoCustom.setImpValgrp3(arrayDACCedoloneTAX[i].getImpValgrp3());
		                    dtoCustom.setImpValgrp4(arrayDACCedoloneTAX[i].getImpValgrp4()); 
		                    dtoCustom.setImpValgrp5(arrayDACCedoloneTAX[i].getImpValgrp5()); 
		                    dtoCustom.setImpValgrp6(arrayDACCedoloneTAX[i].getImpValgrp6());
		                    dtoCustom.setImpValgrp7(arrayDACCedoloneTAX[i].getImpValgrp7()); 
		                    dtoCustom.setImpValgrp8(arrayDACCedoloneTAX[i].getImpValgrp8()); 
		                    dtoCustom.setImpValgrp9(arrayDACCedoloneTAX[i].getImpValgrp9());
		                    dtoCustom.setImpValgrp10(arrayDACCedoloneTAX[i].getImpValgrp10());
		                    dtoCustom.setImpValgrp11(arrayDACCedoloneTAX[i].getImpValgrp11());
		                    dtoCustom.setImpValgrp12(arrayDACCedoloneTAX[i].getImpValgrp12());
		                    dtoCustom.setImpValgrp13(arrayDACCedoloneTAX[i].getImpValgrp13());
		                    dtoCustom.setImpValgrp14(arrayDACCedoloneTAX[i].getImpValgrp14());
		                    dtoCustom.setImpValgrp15(arrayDACCedoloneTAX[i].getImpValgrp15());
		                    dtoCustom.setImpValgrp16(arrayDACCedoloneTAX[i].getImpValgrp16());
		                    dtoCustom.setImpValgrp17(arrayDACCedoloneTAX[i].getImpValgrp17());
		                    dtoCustom.setImpValgrp18(arrayDACCedoloneTAX[i].getImpValgrp18());
		                    dtoCustom.setImpValgrp19(arrayDACCedoloneTAX[i].getImpValgrp19());
		                    dtoCustom.setImpValgrp20(arrayDACCedoloneTAX[i].getImpValgrp20());
		                    
		                    dtoCustom.setImpValgrpTot(arrayDACCedoloneTAX[i].getImpValgrpTot());
		                    dtoCustom.setPkid(arrayDACCedoloneTAX[i].getPkid());
		                    
		                    // Added in bean order.
		                    dtoCustomFin.add(dtoCustom);		                    
						}  else {
		                    // Last TOT row wins.
		                    indTot = i;
		                }						
					}
				}
		                  
				// The array was read if indTot is non-negative.
				if(indTot >= 0) {
		        	
		        	GpxDTOCedoloneCustom dtoCustom = new GpxDTOCedoloneCustom();
						
					// Total row fields copied from the remembered index.
					dtoCustom.setDesEle(arrayDACCedoloneTAX[indTot].getDesEle());
					
					dtoCustom.setImpValgrp1(arrayDACCedoloneTAX[indTot].getImpValgrp1()); 
					dtoCustom.setImpValgrp2(arrayDACCedoloneTAX[indTot].getImpValgrp2()); 
					dtoCustom.setImpValgrp3(arrayDACCedoloneTAX[indTot].getImpValgrp3());
					dtoCustom.setImpValgrp4(arrayDACCedoloneTAX[indTot].getImpValgrp4()); 
					dtoCustom.setImpValgrp5(arrayDACCedoloneTAX[indTot].getImpValgrp5()); 
					dtoCustom.setImpValgrp6(arrayDACCedoloneTAX[indTot].getImpValgrp6());
					dtoCustom.setImpValgrp7(arrayDACCedoloneTAX[indTot].getImpValgrp7()); 
					dtoCustom.setImpValgrp8(arrayDACCedoloneTAX[indTot].getImpValgrp8()); 
					dtoCustom.setImpValgrp9(arrayDACCedoloneTAX[indTot].getImpValgrp9());
					dtoCustom.setImpValgrp10(arrayDACCedoloneTAX[indTot].getImpValgrp10());
					dtoCustom.setImpValgrp11(arrayDACCedoloneTAX[indTot].getImpValgrp11());
					dtoCustom.setImpValgrp12(arrayDACCedoloneTAX[indTot].getImpValgrp12());
					dtoCustom.setImpValgrp13(arrayDACCedoloneTAX[indTot].getImpValgrp13());
					dtoCustom.setImpValgrp14(arrayDACCedoloneTAX[indTot].getImpValgrp14());
					dtoCustom.setImpValgrp15(arrayDACCedoloneTAX[indTot].getImpValgrp15());
					dtoCustom.setImpValgrp16(arrayDACCedoloneTAX[indTot].getImpValgrp16());
					dtoCustom.setImpValgrp17(arrayDACCedoloneTAX[indTot].getImpValgrp17());
					dtoCustom.setImpValgrp18(arrayDACCedoloneTAX[indTot].getImpValgrp18());
					dtoCustom.setImpValgrp19(arrayDACCedoloneTAX[indTot].getImpValgrp19());
					dtoCustom.setImpValgrp20(arrayDACCedoloneTAX[indTot].getImpValgrp20());
					
					dtoCustom.setImpValgrpTot(arrayDACCedoloneTAX[indTot].getImpValgrpTot());
					dtoCustom.setPkid(arrayDACCedoloneTAX[indTot].getPkid());
					// Bold total.
					dtoCustom.setFlgGrassetto(true);
					
					// Added after the TAX details.
					dtoCustomFin.add(dtoCustom);
					
					// Separator only when a total exists.
					GpxDTOCedoloneCustom dtoCustom9 = new GpxDTOCedoloneCustom();
					dtoCustomFin.add(dtoCustom9);
				}
                                                         

	
		// Gruppo Riga "DEDDETR" - DETR
				indTot = -1;
				// Second total index, for rows coded TOTDETRU, kept apart from TOTDETR.
				int indTotU = -1;
				
				// First removal of the old codes.
				paramWhere.remove(indparamWhere);
				// Second removal at the same index.
				paramWhere.remove(indparamWhere);
				// DEDDETR type again, this time with the DETR attribute.
				paramWhere.add(indparamWhere, COD_TIPOELE_DEDDETR);
				// "DETR" is the attribute code for this read.
				paramWhere.add(indparamWhere + 1, "DETR");

				// Stays null when no read is made.
				GpxDACCedolone[] arrayDACCedoloneDETR = null;
				
				if (valueTipDip.equals("G")) {  
					// Read without flgAggrega.
					arrayDACCedoloneDETR = blgCedolone.leggiCedoloneXTipoeleECurr(session, strWhere, paramWhere);
				} else if (paramWhere.get(0)!=null) {
					// Guarded by a non-null first parameter.
					arrayDACCedoloneDETR = blgCedolone.leggiCedoloneXTipoele(session, strWhere, paramWhere);
				}			

				// Details only; both totals are handled outside.
				if(arrayDACCedoloneDETR != null && arrayDACCedoloneDETR.length > 0) {
					for(int i=0; i<arrayDACCedoloneDETR.length; i++) {
						
		                // TOTDETRU is tested first and stored separately; TOTDETR goes to indTot;
		                // any other code is a detail row.
		                if(arrayDACCedoloneDETR[i].getCodEle().equalsIgnoreCase(COD_TOTDETRU) == true) {
		                  indTotU = i;
		                } else if(arrayDACCedoloneDETR[i].getCodEle().equalsIgnoreCase(COD_TOTDETR) == false) {
            		
		                  // Detail row built like the other sections.
		                  GpxDTOCedoloneCustom dtoCustom = new GpxDTOCedoloneCustom();
		        				
		                  dtoCustom.setDesEle(arrayDACCedoloneDETR[i].getDesEle());
		                  
		                  dtoCustom.setImpValgrp1(arrayDACCedoloneDETR[i].getImpValgrp1()); 
		                  dtoCustom.setImpValgrp2(arrayDACCedoloneDETR[i].getImpValgrp2()); 
		                  dtoCustom.setImpValgrp3(arrayDACCedoloneDETR[i].getImpValgrp3());
		                  dtoCustom.setImpValgrp4(arrayDACCedoloneDETR[i].getImpValgrp4()); 
		                  dtoCustom.setImpValgrp5(arrayDACCedoloneDETR[i].getImpValgrp5()); 
		                  dtoCustom.setImpValgrp6(arrayDACCedoloneDETR[i].getImpValgrp6());
		                  dtoCustom.setImpValgrp7(arrayDACCedoloneDETR[i].getImpValgrp7()); 
		                  dtoCustom.setImpValgrp8(arrayDACCedoloneDETR[i].getImpValgrp8()); 
		                  dtoCustom.setImpValgrp9(arrayDACCedoloneDETR[i].getImpValgrp9());
		                  dtoCustom.setImpValgrp10(arrayDACCedoloneDETR[i].getImpValgrp10());
		                  dtoCustom.setImpValgrp11(arrayDACCedoloneDETR[i].getImpValgrp11());
		                  dtoCustom.setImpValgrp12(arrayDACCedoloneDETR[i].getImpValgrp12());
		                  dtoCustom.setImpValgrp13(arrayDACCedoloneDETR[i].getImpValgrp13());
		                  dtoCustom.setImpValgrp14(arrayDACCedoloneDETR[i].getImpValgrp14());
		                  dtoCustom.setImpValgrp15(arrayDACCedoloneDETR[i].getImpValgrp15());
		                  dtoCustom.setImpValgrp16(arrayDACCedoloneDETR[i].getImpValgrp16());
		                  dtoCustom.setImpValgrp17(arrayDACCedoloneDETR[i].getImpValgrp17());
		                  dtoCustom.setImpValgrp18(arrayDACCedoloneDETR[i].getImpValgrp18());
		                  dtoCustom.setImpValgrp19(arrayDACCedoloneDETR[i].getImpValgrp19());
		                  dtoCustom.setImpValgrp20(arrayDACCedoloneDETR[i].getImpValgrp20());
		                  
		                  dtoCustom.setImpValgrpTot(arrayDACCedoloneDETR[i].getImpValgrpTot());
		                  dtoCustom.setPkid(arrayDACCedoloneDETR[i].getPkid());
		                  
		                  // Added in bean order.
		                  dtoCustomFin.add(dtoCustom);		
		                } else {
			                // Reached only for TOTDETR rows; the last one wins.
			                indTot = i;
			            }						
	            	}
				}
				
				// TOTDETR is output first, each total followed by its own separator.
				if(indTot >= 0) {
					
					GpxDTOCedoloneCustom dtoCustom = new GpxDTOCedoloneCustom();
										
					// Total row fields copied from the remembered index.
					dtoCustom.setDesEle(arrayDACCedoloneDETR[indTot].getDesEle());
					
					dtoCustom.setImpValgrp1(arrayDACCedoloneDETR[indTot].getImpValgrp1()); 
					dtoCustom.setImpValgrp2(arrayDACCedoloneDETR[indTot].getImpValgrp2()); 
					dtoCustom.setImpValgrp3(arrayDACCedoloneDETR[indTot].getImpValgrp3());
					dtoCustom.setImpValgrp4(arrayDACCedoloneDETR[indTot].getImpValgrp4()); 
					dtoCustom.setImpValgrp5(arrayDACCedoloneDETR[indTot].getImpValgrp5()); 
					dtoCustom.setImpValgrp6(arrayDACCedoloneDETR[indTot].getImpValgrp6());
					dtoCustom.setImpValgrp7(arrayDACCedoloneDETR[indTot].getImpValgrp7()); 
					dtoCustom.setImpValgrp8(arrayDACCedoloneDETR[indTot].getImpValgrp8()); 
					dtoCustom.setImpValgrp9(arrayDACCedoloneDETR[indTot].getImpValgrp9());
					dtoCustom.setImpValgrp10(arrayDACCedoloneDETR[indTot].getImpValgrp10());
					dtoCustom.setImpValgrp11(arrayDACCedoloneDETR[indTot].getImpValgrp11());
					dtoCustom.setImpValgrp12(arrayDACCedoloneDETR[indTot].getImpValgrp12());
					dtoCustom.setImpValgrp13(arrayDACCedoloneDETR[indTot].getImpValgrp13());
					dtoCustom.setImpValgrp14(arrayDACCedoloneDETR[indTot].getImpValgrp14());
					dtoCustom.setImpValgrp15(arrayDACCedoloneDETR[indTot].getImpValgrp15());
					dtoCustom.setImpValgrp16(arrayDACCedoloneDETR[indTot].getImpValgrp16());
					dtoCustom.setImpValgrp17(arrayDACCedoloneDETR[indTot].getImpValgrp17());
					dtoCustom.setImpValgrp18(arrayDACCedoloneDETR[indTot].getImpValgrp18());
					dtoCustom.setImpValgrp19(arrayDACCedoloneDETR[indTot].getImpValgrp19());
					dtoCustom.setImpValgrp20(arrayDACCedoloneDETR[indTot].getImpValgrp20());
					
					dtoCustom.setImpValgrpTot(arrayDACCedoloneDETR[indTot].getImpValgrpTot());
					dtoCustom.setPkid(arrayDACCedoloneDETR[indTot].getPkid());
					// Bold total.
					dtoCustom.setFlgGrassetto(true);
					
					// Added after the DETR details.
					dtoCustomFin.add(dtoCustom);
					
					// Separator after TOTDETR.
					GpxDTOCedoloneCustom dtoCustom10 = new GpxDTOCedoloneCustom();
					dtoCustomFin.add(dtoCustom10);
				}

				// The TOTDETRU row comes after the TOTDETR row and its separator, e.g. details,
				// TOTDETR, blank, TOTDETRU, blank.
				if(indTotU >= 0) {
					
					GpxDTOCedoloneCustom dtoCustom = new GpxDTOCedoloneCustom();
										
					// Fields copied from the TOTDETRU index.
					dtoCustom.setDesEle(arrayDACCedoloneDETR[indTotU].getDesEle());
					
					dtoCustom.setImpValgrp1(arrayDACCedoloneDETR[indTotU].getImpValgrp1()); 
					dtoCustom.setImpValgrp2(arrayDACCedoloneDETR[indTotU].getImpValgrp2()); 
					dtoCustom.setImpValgrp3(arrayDACCedoloneDETR[indTotU].getImpValgrp3());
					dtoCustom.setImpValgrp4(arrayDACCedoloneDETR[indTotU].getImpValgrp4()); 
					dtoCustom.setImpValgrp5(arrayDACCedoloneDETR[indTotU].getImpValgrp5()); 
					dtoCustom.setImpValgrp6(arrayDACCedoloneDETR[indTotU].getImpValgrp6());
					dtoCustom.setImpValgrp7(arrayDACCedoloneDETR[indTotU].getImpValgrp7()); 
					dtoCustom.setImpValgrp8(arrayDACCedoloneDETR[indTotU].getImpValgrp8()); 
					dtoCustom.setImpValgrp9(arrayDACCedoloneDETR[indTotU].getImpValgrp9());
					dtoCustom.setImpValgrp10(arrayDACCedoloneDETR[indTotU].getImpValgrp10());
					dtoCustom.setImpValgrp11(arrayDACCedoloneDETR[indTotU].getImpValgrp11());
					dtoCustom.setImpValgrp12(arrayDACCedoloneDETR[indTotU].getImpValgrp12());
					dtoCustom.setImpValgrp13(arrayDACCedoloneDETR[indTotU].getImpValgrp13());
					dtoCustom.setImpValgrp14(arrayDACCedoloneDETR[indTotU].getImpValgrp14());
					dtoCustom.setImpValgrp15(arrayDACCedoloneDETR[indTotU].getImpValgrp15());
					dtoCustom.setImpValgrp16(arrayDACCedoloneDETR[indTotU].getImpValgrp16());
					dtoCustom.setImpValgrp17(arrayDACCedoloneDETR[indTotU].getImpValgrp17());
					dtoCustom.setImpValgrp18(arrayDACCedoloneDETR[indTotU].getImpValgrp18());
					dtoCustom.setImpValgrp19(arrayDACCedoloneDETR[indTotU].getImpValgrp19());
					dtoCustom.setImpValgrp20(arrayDACCedoloneDETR[indTotU].getImpValgrp20());
					
					dtoCustom.setImpValgrpTot(arrayDACCedoloneDETR[indTotU].getImpValgrpTot());
					dtoCustom.setPkid(arrayDACCedoloneDETR[indTotU].getPkid());
					// Bold like the other totals.
					dtoCustom.setFlgGrassetto(true);
					
					// Added after TOTDETR.
					dtoCustomFin.add(dtoCustom);
					
					// Separator after TOTDETRU.
					GpxDTOCedoloneCustom dtoCustom11 = new GpxDTOCedoloneCustom();
					dtoCustomFin.add(dtoCustom11);
				}
                          
	
		// Gruppo Riga "NET"
				paramWhere.remove(indparamWhere);
				// Second removal of the old codes.
				paramWhere.remove(indparamWhere);
				// NET type with "-" attribute.
				paramWhere.add(indparamWhere, COD_TIPOELE_NET);
				// "-" is the attribute code for this read.
				paramWhere.add(indparamWhere + 1, COD_TIPOELE_MATR);

				// Stays null when no read is made.
				GpxDACCedolone[] arrayDACCedoloneNET = null;
				
				if (valueTipDip.equals("G")) {  
					// Read without flgAggrega.
					arrayDACCedoloneNET = blgCedolone.leggiCedoloneXTipoeleECurr(session, strWhere, paramWhere);
				} else if (paramWhere.get(0)!=null) {
					// Guarded by a non-null first parameter.
					arrayDACCedoloneNET = blgCedolone.leggiCedoloneXTipoele(session, strWhere, paramWhere);
				}			

				// NET has no total row: every returned row is shown.
				if(arrayDACCedoloneNET != null && arrayDACCedoloneNET.length > 0) {
					
					for(int i=0; i<arrayDACCedoloneNET.length; i++) {
						
						// Each NET row copied field by field.
						GpxDTOCedoloneCustom dtoCustom = new GpxDTOCedoloneCustom();
						
						dtoCustom.setDesEle(arrayDACCedoloneNET[i].getDesEle());
						
						dtoCustom.setImpValgrp1(arrayDACCedoloneNET[i].getImpValgrp1()); 
						dtoCustom.setImpValgrp2(arrayDACCedoloneNET[i].getImpValgrp2()); 
						dtoCustom.setImpValgrp3(arrayDACCedoloneNET[i].getImpValgrp3());
						dtoCustom.setImpValgrp4(arrayDACCedoloneNET[i].getImpValgrp4()); 
						dtoCustom.setImpValgrp5(arrayDACCedoloneNET[i].getImpValgrp5()); 
						dtoCustom.setImpValgrp6(arrayDACCedoloneNET[i].getImpValgrp6());
						dtoCustom.setImpValgrp7(arrayDACCedoloneNET[i].getImpValgrp7()); 
						dtoCustom.setImpValgrp8(arrayDACCedoloneNET[i].getImpValgrp8()); 
						dtoCustom.setImpValgrp9(arrayDACCedoloneNET[i].getImpValgrp9());
						dtoCustom.setImpValgrp10(arrayDACCedoloneNET[i].getImpValgrp10());
						dtoCustom.setImpValgrp11(arrayDACCedoloneNET[i].getImpValgrp11());
						dtoCustom.setImpValgrp12(arrayDACCedoloneNET[i].getImpValgrp12());
						dtoCustom.setImpValgrp13(arrayDACCedoloneNET[i].getImpValgrp13());
						dtoCustom.setImpValgrp14(arrayDACCedoloneNET[i].getImpValgrp14());
						dtoCustom.setImpValgrp15(arrayDACCedoloneNET[i].getImpValgrp15());
						dtoCustom.setImpValgrp16(arrayDACCedoloneNET[i].getImpValgrp16());
						dtoCustom.setImpValgrp17(arrayDACCedoloneNET[i].getImpValgrp17());
						dtoCustom.setImpValgrp18(arrayDACCedoloneNET[i].getImpValgrp18());
						dtoCustom.setImpValgrp19(arrayDACCedoloneNET[i].getImpValgrp19());
						dtoCustom.setImpValgrp20(arrayDACCedoloneNET[i].getImpValgrp20());
						
						dtoCustom.setImpValgrpTot(arrayDACCedoloneNET[i].getImpValgrpTot());
						dtoCustom.setPkid(arrayDACCedoloneNET[i].getPkid());
						// Every NET row is bold.
						dtoCustom.setFlgGrassetto(true);
						
						// Added in bean order.
						dtoCustomFin.add(dtoCustom);
					}
				}
				
				// Separator after NET, added even when NET returned nothing.
				GpxDTOCedoloneCustom dtoCustom12 = new GpxDTOCedoloneCustom();
				dtoCustomFin.add(dtoCustom12);
		            	
		// Gruppo Riga "CE"
				paramWhere.remove(indparamWhere);
				// Second removal of the old codes.
				paramWhere.remove(indparamWhere);
				// CE type with "-" attribute, the last section.
				paramWhere.add(indparamWhere, COD_TIPOELE_CE);
				// "-" is the attribute code for this read.
				paramWhere.add(indparamWhere + 1, COD_TIPOELE_MATR);

				// Stays null when no read is made.
				GpxDACCedolone[] arrayDACCedoloneCE = null;
				
				if (valueTipDip.equals("G")) {  
					// Read without flgAggrega.
					arrayDACCedoloneCE = blgCedolone.leggiCedoloneXTipoeleECurr(session, strWhere, paramWhere);
				} else if (paramWhere.get(0)!=null) {
					// Guarded by a non-null first parameter.
					arrayDACCedoloneCE = blgCedolone.leggiCedoloneXTipoele(session, strWhere, paramWhere);
				}			

				// CE rows, if any, close the grid; no separator follows them.
				if(arrayDACCedoloneCE != null && arrayDACCedoloneCE.length > 0) {
					
					for(int i=0; i<arrayDACCedoloneCE.length; i++) {
						
						// Each CE row copied field by field.
						GpxDTOCedoloneCustom dtoCustom = new GpxDTOCedoloneCustom();
						dtoCustom.setDesEle(arrayDACCedoloneCE[i].getDesEle());
						
						dtoCustom.setImpValgrp1(arrayDACCedoloneCE[i].getImpValgrp1()); 
						dtoCustom.setImpValgrp2(arrayDACCedoloneCE[i].getImpValgrp2()); 
						dtoCustom.setImpValgrp3(arrayDACCedoloneCE[i].getImpValgrp3());
						dtoCustom.setImpValgrp4(arrayDACCedoloneCE[i].getImpValgrp4()); 
						dtoCustom.setImpValgrp5(arrayDACCedoloneCE[i].getImpValgrp5()); 
						dtoCustom.setImpValgrp6(arrayDACCedoloneCE[i].getImpValgrp6());
						dtoCustom.setImpValgrp7(arrayDACCedoloneCE[i].getImpValgrp7()); 
						dtoCustom.setImpValgrp8(arrayDACCedoloneCE[i].getImpValgrp8()); 
						dtoCustom.setImpValgrp9(arrayDACCedoloneCE[i].getImpValgrp9());
						dtoCustom.setImpValgrp10(arrayDACCedoloneCE[i].getImpValgrp10());
						dtoCustom.setImpValgrp11(arrayDACCedoloneCE[i].getImpValgrp11());
						dtoCustom.setImpValgrp12(arrayDACCedoloneCE[i].getImpValgrp12());
						dtoCustom.setImpValgrp13(arrayDACCedoloneCE[i].getImpValgrp13());
						dtoCustom.setImpValgrp14(arrayDACCedoloneCE[i].getImpValgrp14());
						dtoCustom.setImpValgrp15(arrayDACCedoloneCE[i].getImpValgrp15());
						dtoCustom.setImpValgrp16(arrayDACCedoloneCE[i].getImpValgrp16());
						dtoCustom.setImpValgrp17(arrayDACCedoloneCE[i].getImpValgrp17());
						dtoCustom.setImpValgrp18(arrayDACCedoloneCE[i].getImpValgrp18());
						dtoCustom.setImpValgrp19(arrayDACCedoloneCE[i].getImpValgrp19());
						dtoCustom.setImpValgrp20(arrayDACCedoloneCE[i].getImpValgrp20());
						
						dtoCustom.setImpValgrpTot(arrayDACCedoloneCE[i].getImpValgrpTot());
						dtoCustom.setPkid(arrayDACCedoloneCE[i].getPkid());
						// Every CE row is bold, like NET.
						dtoCustom.setFlgGrassetto(true);
						
						// Added in bean order.
						dtoCustomFin.add(dtoCustom);
					}
				}
			}
			
			// Sized to the collected rows; an unselected group gives length 0.
			GpxDTOCedoloneCustom[] par = new GpxDTOCedoloneCustom[dtoCustomFin.size()];
			// Copies the rows, including blank separators, into the typed array.
			par = (GpxDTOCedoloneCustom[]) dtoCustomFin.toArray(par);
							
			// Row order is the section order built above.
			return par;			
    	} catch(SagaException sense) {
    		// A failure in any section discards the rows built so far.
    		throw MsgExceptionHandler.handle(sense);
    	} catch(RemoteException re) {
    		// Remote errors are converted the same way.
    		throw MsgExceptionHandler.handle(re);
    	}
	}
	
	
	/**
	 * Deletes one membership of a person in a group and reports true; a DTO without pkid deletes
	 * nothing and yields false.
	 */
	public CdtDTOOptional<Boolean> delPerscedolone(AutCFGUserSession session, GpxDTOPerscedoloneCustom dtoPerscedoloneRiferimento) throws WebException {
	    
	   	// Both reads and the delete are converted to WebException on failure.
	   	try {
	    
	    	// The cedolone bean offers both read and delete.
	    	GpxBLGCedolone blgCedolone =  (GpxBLGCedolone) CdtBeanBuilder.getBlg(GpxBLGCedolone.class);
	    	
	    	// Set to true and never changed, so it only carries the "done" answer.
	    	Boolean esito = true;
	    	
	    	// Templates telling read which entity types to load.
	    	GpxDACPerscedolone dacPerscedoloneRiferimento = new GpxDACPerscedolone();
	    	GpxDACGrpcedolone dacGrpcedolone = new GpxDACGrpcedolone();
	    	    	
			// Without a membership pkid nothing is read or deleted.
			if(dtoPerscedoloneRiferimento.getPkid() != null) {
		        
				// Loads the membership by the pkid set by ricercaDacRiferimento.
				dacPerscedoloneRiferimento = (GpxDACPerscedolone)blgCedolone.read(session, dacPerscedoloneRiferimento, dtoPerscedoloneRiferimento.getPkid());
				
				// The group comes from the DTO's idGrpcedoloneSelezionato, which the caller must
				// have set.
				dacGrpcedolone = (GpxDACGrpcedolone)blgCedolone.read(session, dacGrpcedolone, dtoPerscedoloneRiferimento.getIdGrpcedoloneSelezionato());
				
				// The freshly read group is attached to the membership before it is passed to
				// delete.
				dacPerscedoloneRiferimento.setGrpcedolone(dacGrpcedolone);
				
		        // The two true flags are passed to delete as given.
		        blgCedolone.delete(session, dacPerscedoloneRiferimento, true, true);
		        		        
		        // Reached only after delete returned without exception.
		        return CdtDTOOptional.of(esito);
			}
		    		    	
			// False means no membership pkid was given.
			return CdtDTOOptional.of(false);
			
    	} catch(SagaException sense) {
    		// Business errors become WebException.
    		throw MsgExceptionHandler.handle(sense);
    	} catch(RemoteException re) {
    		// Remote errors become WebException.
    		throw MsgExceptionHandler.handle(re);
    	}	    	
	}
	
	/**
	 * Runs the extraction bean for one group with fixed flag arguments and answers true once it
	 * returns.
	 */
	public CdtDTOOptional<Boolean> delCedolone(AutCFGUserSession session,  Long pkidEnteaz, Integer anno, Long idGrpcedoloneSelezionato) throws WebException {
		    
		   	// Parameter building and extraction run inside the try.
		   	try {
		    
		    	// The extraction bean does the work; this method only prepares its parameters.
		    	GpxBLGExtractCedolone bLGExtractCedolone =  (GpxBLGExtractCedolone) CdtBeanBuilder.getBlg(GpxBLGExtractCedolone.class);
		    	
		    	// Always true on the path that returns it.
		    	Boolean esito = true;
		    	
				// pkidEnteaz and anno must be non-null, as both are unboxed with intValue; a pkid
				// above Integer.MAX_VALUE does not fit and wraps when narrowed to int; false and 2
				// are passed as given.
				GpxExtractCedoloneParams params = new GpxExtractCedoloneParams( session.getLogonUser(), pkidEnteaz.intValue(), anno.intValue(), idGrpcedoloneSelezionato, false, 2);
	
				// Runs under the caller's session with the prepared parameters.
				bLGExtractCedolone.extractCedolone( session, params );
		        		        
		        // Any failure surfaces as an exception, so a returned value is always true.
		        return CdtDTOOptional.of(esito);
		    		    	
		   	} catch(SagaException sense) {
		   		// Business errors become WebException.
		   		throw MsgExceptionHandler.handle(sense);
		   	} catch(RemoteException re) {
		   		// Remote errors become WebException.
		   		throw MsgExceptionHandler.handle(re);
	    	}	    	
	}
  
  
}
