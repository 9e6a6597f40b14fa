/*
 * Serves authorization records to the web layer on top of the generic CRUD connector. The override
 * tells the base class which related details to select. The two list methods fetch KrnBLGAutor
 * through CdtBeanBuilder, read data objects from it, and copy them field by field into DTOs. Both
 * list methods return null, not an empty list, when nothing is found. Both pass SagaException and
 * RemoteException to MsgExceptionHandler and throw what it returns.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOAutorgiu;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOAutorgiuvar;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOWAutorGiuTimbCustom;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnAutorgiuMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAutorgiu;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAutorgiuvar;
import it.saga.pubblici.presenzeassenze.dac.webapp.KrnDACBeanItemInterface;
import it.saga.pubblici.presenzeassenze.dac.webapp.KrnDACWAutorGiuTimb;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGAutor;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class KrnAutorgiuConnector extends CdtCrudConnector<KrnBLGAutor, KrnDTOAutorgiu, KrnDACAutorgiu, KrnAutorgiuMapper>{

	/**
	 * Hands the bean, DTO, data-object and mapper classes to CdtCrudConnector unchanged.
	 */
	public KrnAutorgiuConnector(Class<KrnBLGAutor> ejbClass, Class<KrnDTOAutorgiu> dtoClass, Class<KrnDACAutorgiu> dacClass,
			Class<KrnAutorgiuMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Hook of CdtCrudConnector: it marks six associations on the given data object for selection
	 * (raplav, auresponsabile, stato, giustif, familiare, docdocumenti), and it loads nothing
	 * itself.
	 */
	@Override
	protected void fillRequestedDetails(KrnDACAutorgiu krnDACAutorgiu) {
		krnDACAutorgiu.selRaplav();
		krnDACAutorgiu.selAuresponsabile();
		krnDACAutorgiu.selStato();
		krnDACAutorgiu.selGiustif();
		krnDACAutorgiu.selFamiliare();
		krnDACAutorgiu.selDocdocumenti();
	}
	
	/**
	 * Asks leggiAutorTimbGiust for the items of one raplav id between dal and al. It turns each
	 * item into a custom DTO with eight copied fields: start and end date, start and end time
	 * strings, decimal quantity, extended code, justification and state descriptions.
	 */
	public List<KrnDTOWAutorGiuTimbCustom> getAutorTimbGiust(AutCFGUserSession session, Long idRaplv, Date dal, Date al) throws WebException {
		try {
			
			KrnBLGAutor krnBLGAutor = CdtBeanBuilder.getBlg(KrnBLGAutor.class); 
			List<KrnDTOWAutorGiuTimbCustom> retList = null;
			
			List<KrnDACBeanItemInterface> listaRL = krnBLGAutor.leggiAutorTimbGiust(session, idRaplv, dal, al);
			
			// A null or empty result from the bean leaves retList null, so callers must handle
			// null rather than an empty list.
			if(listaRL != null && listaRL.size() > 0) {
				retList = new ArrayList<KrnDTOWAutorGiuTimbCustom>();
				for(int i=0; i< listaRL.size(); i++) {
					
					// Each item must actually be a KrnDACWAutorGiuTimb, because the bean's list is
					// typed only by the item interface.
					KrnDACWAutorGiuTimb dac = (KrnDACWAutorGiuTimb) listaRL.get(i);
					KrnDTOWAutorGiuTimbCustom dto = new KrnDTOWAutorGiuTimbCustom();

					dto.setDtaInizio(dac.getDtaInizio());
					dto.setDtaFine(dac.getDtaFine());
					dto.setStrOraInizio(dac.getStrOraInizio());
					dto.setStrOraFine(dac.getStrOraFine());
					dto.setQtaGiustifDec(dac.getQtaGiustifDec());
					dto.setExtendedCodEu(dac.getExtendedCodEu());
					dto.setDesGiustif(dac.getDesGiustif());
					dto.setDesStato(dac.getDesStato());
					
					retList.add(dto);
					
				}
				
			}
			
			return retList;
			
		}  catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Reads the variation history of one authorization and maps each row by hand into a DTO. The
	 * parent and both states become CdtDTOPkLite pairs of pkid and display text.
	 */
	public List<KrnDTOAutorgiuvar> getAutorgiuvar(AutCFGUserSession session, Long pkidAutorgiu) throws WebException {
		try{
			KrnBLGAutor krnBLGAutor = CdtBeanBuilder.getBlg(KrnBLGAutor.class); 
			// The join fetch clauses load the old state, new state, parent authorization and its
			// auresponsabile in the same query, so the getters below need no further reads. Being
			// inner joins, they also keep only rows where all four exist. The single ? is bound to
			// pkidAutorgiu.
			String query = " select a  from KrnDACAutorgiuvar a join fetch a.statoold join fetch a.statonew join fetch a.autorgiu join fetch a.autorgiu.auresponsabile " +
					" where a.autorgiu.pkid = ? ";
			
			List<KrnDACAutorgiuvar> list =krnBLGAutor.readCollection(session, query,new Object[]{pkidAutorgiu}).getList();
			List<KrnDTOAutorgiuvar> dtoList= null;
			
			if( list!=null && (list.size()>0) ){
				dtoList= new ArrayList<KrnDTOAutorgiuvar>();
				
				for( int i=0; i<list.size(); i++ ){
					
					KrnDTOAutorgiuvar dto = new KrnDTOAutorgiuvar();
					
					dto.setPkid(list.get(i).getPkid());
					
					CdtDTOPkLite autorgiu = null;
					if( list.get(i).getAutorgiu()!=null ){
						autorgiu= new CdtDTOPkLite();
						autorgiu.setPkid(list.get(i).getAutorgiu().getPkid());
						// The parent's display text is the nominativo of its auresponsabile, not a
						// description of the authorization itself.
						autorgiu.setAsString(list.get(i).getAutorgiu().getAuresponsabile().getNominativo());
					}
					dto.setAutorgiu(autorgiu);
					
					CdtDTOPkLite statoold = null;
					if( list.get(i).getStatoold()!=null ){
						statoold = new CdtDTOPkLite();
						statoold.setPkid(list.get(i).getStatoold().getPkid());
						statoold.setAsString((list.get(i).getStatoold().getDesStato()));
					}
					dto.setStatoold(statoold);
					
					CdtDTOPkLite statonew = null;
					if( list.get(i).getStatonew()!=null ){
						statonew = new CdtDTOPkLite();
						statonew.setPkid(list.get(i).getStatonew().getPkid());
						statonew.setAsString((list.get(i).getStatonew().getDesStato()));
					}
					// The DTO's update date is filled from the variation's insert date.
					dto.setDataUpd(list.get(i).getDataIns());
					dto.setStatonew(statonew);
					
					dto.setFlgNote(list.get(i).getFlgNote());
					dto.setDesNote(list.get(i).getDesNote());
					dto.setFlgAutomatico(list.get(i).getFlgAutomatico());
					dto.setCodNotifica(list.get(i).getCodNotifica());
					dto.setDtaNotificalett(list.get(i).getDtaNotificalett());
					
					dtoList.add(dto);
				}
			}
			// Null when the query returns no rows.
			return dtoList;
		}	catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
		}	catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
		}
	}

}
