/*
 * Serves GpxDACTprca records and the GpxDACTprcavox rows linked to them. Each call fetches a
 * GpxBLGTabBase or GpxBLGRicalcolo bean from CdtBeanBuilder, and the inherited mapper converts
 * between DAC and DTO form. Listing all records also derives two flags for each record. It does so
 * by querying the GpxDACRca rows that point to the record and by comparing sums over their
 * GpxDACVoxrca and GpxDACVoxrcacom rows.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOTprca;
import it.normenix.suite.personale.pri.dto.GpxDTOTprcavox;
import it.normenix.suite.personale.pri.mapper.GpxTprcaMapper;
import it.normenix.suite.personale.pri.mapper.GpxTprcavoxMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACRca;
import it.saga.pubblici.personale.dac.GpxDACTprca;
import it.saga.pubblici.personale.dac.GpxDACTprcavox;
import it.saga.pubblici.personale.impl.GpxBLGRicalcolo;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Class type of  connector
 * 
 */
public class GpxTprcaConnector extends CdtCrudConnector<GpxBLGTabBase, GpxDTOTprca,GpxDACTprca, GpxTprcaMapper > {	

	public GpxTprcaConnector(Class<GpxBLGTabBase> ejbClass,
			Class<GpxDTOTprca> dtoClass, Class<GpxDACTprca> dacClass,
			Class<GpxTprcaMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Builds a fresh connector on every call; this class uses it only to reach the
	 * GpxTprcavoxMapper.
	 */
	public GpxTprcavoxConnector getTprcavoxConnector() throws WebException {		
		return new GpxTprcavoxConnector(GpxBLGTabBase.class, GpxDTOTprcavox.class, GpxDACTprcavox.class, GpxTprcavoxMapper.class);
	}	
	
	 /**
	  * Reads the GpxDACTprcavox rows for the record whose pkid is idRca, passing
	  * leggiTprcavoxXTprca a probe DAC with only the pkid set. A null result from the bean becomes
	  * an empty array rather than null.
	  */
	 public GpxDTOTprcavox[] getTprcaList(AutCFGUserSession session, Long idRca) throws WebException {
	    	
	    	GpxDTOTprcavox[] gpxDTOTprcavox = null;
	    	
	     	try {
	    	 GpxBLGRicalcolo blgRicalcolo = (GpxBLGRicalcolo) CdtBeanBuilder.getBlg(GpxBLGRicalcolo.class);
	    	 GpxDACTprca dac = new GpxDACTprca(); 
	    	 dac.setPkid(idRca);
	    	 GpxDACTprcavox[] arrayTprcavox = blgRicalcolo.leggiTprcavoxXTprca(session, dac);
	    	 if( arrayTprcavox != null ){
	    		 gpxDTOTprcavox = (GpxDTOTprcavox[]) getTprcavoxConnector().getMapper().toDTO(arrayTprcavox);
	    	 }else{
	    		 gpxDTOTprcavox = new GpxDTOTprcavox[0];
	    	 }
	    	 
	     	} 
	     	catch (RemoteException ne) {
	    		throw MsgExceptionHandler.handle(ne);
	    	}  
	     	catch (SagaException ne) {
	    		throw MsgExceptionHandler.handle(ne);
	    	}
	     	
	    	return gpxDTOTprcavox;
	    }
	 
	 /**
	  * Maps the DTO to a DAC, saves it through GpxBLGRicalcolo, and maps the DAC the bean returns
	  * back into a DTO. Callers should use the returned object, since it reflects what the bean
	  * handed back.
	  */
	 public GpxDTOTprca saveTprca(AutCFGUserSession session,	GpxDTOTprca tprca) throws WebException {
		 
		 GpxDACTprca trpcaDAC = null;
		 try {
			 GpxBLGRicalcolo blgRicalcolo = (GpxBLGRicalcolo) CdtBeanBuilder.getBlg(GpxBLGRicalcolo.class);
			 trpcaDAC = getMapper().toDAC(tprca);
			 trpcaDAC = (GpxDACTprca) blgRicalcolo.save(session, trpcaDAC, true);
			 tprca = getMapper().toDTO(trpcaDAC);
		 }
		 catch (RemoteException ne) {
			 throw MsgExceptionHandler.handle(ne);
		 }  
		 catch (SagaException ne) {
			 throw MsgExceptionHandler.handle(ne);
		 }
		 return tprca;
	 }
	 
	 /**
	  * Follows the same round trip as saveTprca but calls delete; the returned DTO is built from
	  * the DAC that delete gives back.
	  */
	 public GpxDTOTprca delTprca(AutCFGUserSession session,	GpxDTOTprca tprca) throws WebException {
		 
		 GpxDACTprca trpcaDAC = null;
		 try {
			 GpxBLGRicalcolo blgRicalcolo = (GpxBLGRicalcolo) CdtBeanBuilder.getBlg(GpxBLGRicalcolo.class);
			 trpcaDAC = getMapper().toDAC(tprca);
			 trpcaDAC = (GpxDACTprca) blgRicalcolo.delete(session, trpcaDAC, true);
			 tprca = getMapper().toDTO(trpcaDAC);
		 }
		 catch (RemoteException ne) {
			 throw MsgExceptionHandler.handle(ne);
		 }  
		 catch (SagaException ne) {
			 throw MsgExceptionHandler.handle(ne);
		 }
		 return tprca;
	 }
	 
	 /**
	  * Lists all records ordered by pkid, then fills flgUtilizzato and flgComunicDaCompl on each
	  * one. Each record costs two to four extra queries, so a table of 20 records issues between
	  * 41 and 81 queries in all.
	  */
	 public List<GpxDTOTprca> getTprcaListAll(AutCFGUserSession session) throws WebException {

			CdtDACQuery cdtDACQuery = null;
			
			List<GpxDTOTprca> gpxDTOTprcavox = null;
			
			String select = "d";
	        String from = "GpxDACTprca d ";
	        String orderBy = "d.pkid";
	        cdtDACQuery = new CdtDACQuery().select(select).from(from).orderBy(orderBy);
	        
	        try {
	        GpxBLGTabBase blgTabBase =(GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List<GpxDACTprca> tmpInfo = blgTabBase.readCollection(session, cdtDACQuery).getList();
			gpxDTOTprcavox = (List<GpxDTOTprca>)getMapper().toDTO(tmpInfo);
			for(GpxDTOTprca item : gpxDTOTprcavox) {
				item.setFlgUtilizzato(getFlgUtilizzato(session, blgTabBase, item.getPkid()));
				item.setFlgComunicDaCompl(getFlgComunicDaCompl(session, blgTabBase, item.getPkid()));
			}		
	        } 
	        catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}  
			catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}
			return gpxDTOTprcavox;
		        
		}


		/**
		 * Returns true when the selected GpxDACRca row's communicated totals differ from its own
		 * totals. Returns false when they match or when no GpxDACRca row refers to this pkid.
		 */
		public Boolean getFlgComunicDaCompl(AutCFGUserSession session, 
				GpxBLGTabBase blgTabBase, Long pkid) throws WebException {
			
			try {
				StringBuilder query = new StringBuilder();
				query.append("select dac from GpxDACRca dac join fetch dac.tprca join dac.enteaz join fetch dac.elabinizio ");
				query.append("join fetch dac.elabfine ");	
				query.append("join fetch dac.elabinizio.entecontr join fetch dac.elabinizio.entecontr.contratto join fetch dac.elabinizio.grppaga ");
				
			
				query.append("where dac.tprca.pkid = ? "); 			
				// Rows are ordered by contract pkid, then pay group pkid, then latest start and
				// end elaboration first. Only the row at index 0 is checked below, so the result
				// depends on this order.
				query.append(" order by dac.elabinizio.entecontr.contratto.pkid, dac.elabinizio.grppaga.pkid, ");
				query.append("dac.elabinizio.qtaAnnoelab desc, dac.elabinizio.qtaProgelab desc, dac.elabfine.qtaAnnoelab desc, dac.elabfine.qtaProgelab desc");	
				Object[] params = { pkid }; 
				List<GpxDACRca>lstDacRcaTutti = blgTabBase.readCollection(session, query.toString(), params).getList();	
				if(lstDacRcaTutti!=null && lstDacRcaTutti.size() > 0){					
					int i=0;									
					if(i<lstDacRcaTutti.size()){
						
						// Sums amount and quantity over the GpxDACVoxrcacom rows of that
						// GpxDACRca; coalesce turns an empty set into 0, so the toString calls
						// below receive a value rather than null.
						Object[] sommaVoxrcacom = (Object[]) blgTabBase.readCollection(session, 
							"select coalesce(sum (a.impVoxcom),0) ,coalesce(sum(a.qtaVoxcom),0) from GpxDACVoxrcacom a where a.voxrca.rca.pkid=? ", 
							new Object[]{lstDacRcaTutti.get(i).getPkid()}).get(0);
						
						Object[] sommaVoxrca = (Object[]) blgTabBase.readCollection(session, 
							"select coalesce(sum (a.impVox),0) ,coalesce(sum(a.qtaVox),0) from GpxDACVoxrca a where a.rca.pkid=? ", 
							new Object[]{lstDacRcaTutti.get(i).getPkid()}).get(0);		
												
					// Compares doubles parsed from each value's text form, so differing numeric
					// types still compare by value. For example, amounts 150 and 100 with equal
					// quantities give true, while 100 and 100.0 with equal quantities give false.
					boolean esistonoVoci = !Double.valueOf(sommaVoxrcacom[0].toString()).equals(Double.valueOf(sommaVoxrca[0].toString())) || 
							!Double.valueOf(sommaVoxrcacom[1].toString()).equals(Double.valueOf(sommaVoxrca[1].toString()));
					
						return esistonoVoci;
					}				
				}
			} 	   
			catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} 	catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}				
			
			return false;
		}


		/**
		 * Returns true when at least one GpxDACRca row references this pkid; all matching rows are
		 * loaded just to test that the list is not empty.
		 */
		public boolean getFlgUtilizzato(AutCFGUserSession session, 
				GpxBLGTabBase blgTabBase, Long pkid) throws WebException{

			try {
				StringBuilder query = new StringBuilder();
				query.append("select dac from GpxDACRca dac join fetch dac.tprca ");
				query.append("where dac.tprca.pkid = ? "); 						
				Object[] params = { pkid }; 
				List<GpxDACRca>lstDacRcaTutti = blgTabBase.readCollection(session, query.toString(), params).getList();	
				if(lstDacRcaTutti!=null && lstDacRcaTutti.size() > 0)					
					return true;
			} 	   
			catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} 	catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
			
			return false;
		}


		
}
