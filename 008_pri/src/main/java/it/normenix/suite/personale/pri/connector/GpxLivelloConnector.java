/*
 * Connector for contract-revision levels (GpxDACLivello). It turns JPQL reads made through the
 * GpxBLGTabBase bean into DTOs via the inherited mapper, and it hands grid saves to
 * GpxBLGContratto. Levels form a tree: the hierarchy entity GpxDACGerliv links each level to its
 * parent and gives its sibling order (qtaProgFiglio), while flgFoglia marks leaves. The read
 * methods look up the bean on each call and convert SagaException and RemoteException into
 * WebException through MsgExceptionHandler. The two validaUI methods build a
 * GpxDTOServiceResultBean: its state turns ERRORE on any failed check, and its list collects
 * numeric error codes in check order.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOContrev;
import it.normenix.suite.core.personale.lib.mapper.GpxContrevMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOLivello;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOServiceResultBean;
import it.normenix.suite.personale.pri.dto.custom.GpxEnumStato;
import it.normenix.suite.personale.pri.mapper.GpxLivelloMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACContrev;
import it.saga.pubblici.personale.dac.GpxDACLivello;
import it.saga.pubblici.personale.impl.GpxBLGContabilizza;
import it.saga.pubblici.personale.impl.GpxBLGContratto;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GpxLivelloConnector
		extends CdtCrudConnector<GpxBLGTabBase, GpxDTOLivello, GpxDACLivello, GpxLivelloMapper> {

	public GpxLivelloConnector(Class<GpxBLGTabBase> ejbClass, Class<GpxDTOLivello> dtoClass,
			Class<GpxDACLivello> dacClass, Class<GpxLivelloMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Builds a fresh revision connector on every call; leggiLivelloPadre uses it to read the
	 * revision header.
	 */
	public GpxContrevConnector getContrevConnector() throws WebException{
		return new GpxContrevConnector(GpxBLGContabilizza.class, 
				GpxDTOContrev.class, GpxDACContrev.class, GpxContrevMapper.class);
	}

	public List<GpxDTOLivello> leggiLivelli(AutCFGUserSession session, Long idContrev) throws WebException {
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			// Reads the non-leaf levels of the revision. GpxDACGerliv is joined through the where
			// clause, so a level with no hierarchy row is dropped and a level appears once per
			// matching row. Rows follow the sibling order qtaProgFiglio.
			String query = "select l from GpxDACLivello l  left join fetch l.contrev ct , GpxDACGerliv b  where  "
					+ " l.pkid = b.livello.pkid "
					+ " and ct.pkid = ? and l.flgFoglia = false order by b.qtaProgFiglio ";
			List<GpxDACLivello> list = blgTabBase.readCollection(session, query, new Object[] {idContrev}).getList();
			return getMapper().toDTO(list);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public List<GpxDTOLivello> leggiFoglieLivello(AutCFGUserSession session, Long idContrev, Long idLivello) throws WebException {
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			// The helper already converts RemoteException, so only the SagaException from the bean
			// lookup is caught here.
			List<GpxDACLivello> list = leggiDACFoglieLivello(session, blgTabBase, idContrev, idLivello);
			return getMapper().toDTO(list);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	private List<GpxDACLivello> leggiDACFoglieLivello(AutCFGUserSession session, GpxBLGTabBase blgTabBase, Long idContrev, Long idLivello) throws WebException  {
		
		try {
			// Reads the leaf children of one parent within one revision. The first parameter binds
			// the revision id and the second the parent level id, and rows come in sibling order.
			String query = "select a from GpxDACLivello a, GpxDACGerliv b  where a.contrev.pkid = ? and"
						 + " a.flgFoglia = '1' and "
					 	 + " a.pkid = b.livello.pkid and "
					 	 + " b.livPadre.pkid = ? order by b.qtaProgFiglio";
			return blgTabBase.readCollection(session, query, new Object[] {idContrev, idLivello}).getList();
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}

	public GpxDTOServiceResultBean validaUIDeleteLivello(AutCFGUserSession session, GpxDTOLivello livello) throws WebException {
		GpxDTOServiceResultBean resultBean = new GpxDTOServiceResultBean();
		List<Integer> listaErrori = new ArrayList<> ();
		// Starts as OK. Each failed check below switches it to ERRORE and appends a code, so codes
		// accumulate instead of stopping at the first failure.
		resultBean.setStato(GpxEnumStato.OK);
		isErroreFlgFoglia(livello, resultBean, listaErrori);
		// Only a non-leaf level is checked further. It gets code 2 when it has no revision to
		// search in, and otherwise code 3 when it still has leaf children. A leaf (flgFoglia true)
		// with no other problem returns OK with an empty list.
		if(livello.getFlgFoglia() != null && !livello.getFlgFoglia()) {
			if(livello.getContrev() == null || livello.getContrev().getPkid() == null) {
				resultBean.setStato(GpxEnumStato.ERRORE);
				listaErrori.add(Integer.valueOf(2));
			} else {
				try {
					GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);		
					isErrorePresentChild(session, blgTabBase, livello, resultBean, listaErrori);
				} catch (SagaException e) {
					throw MsgExceptionHandler.handle(e);
				}
			}
		}
		resultBean.setListaErrori(listaErrori);
		return resultBean;
	}
	
	private void isErrorePresentChild(AutCFGUserSession session, GpxBLGTabBase blgTabBase, GpxDTOLivello livello, GpxDTOServiceResultBean resultBean, List<Integer> listaErrori) throws WebException {
		// Searches using the level's own pkid as the parent, so any row found means the level
		// still has leaf children.
		List<GpxDACLivello> list = leggiDACFoglieLivello(session, blgTabBase, livello.getContrev().getPkid(), livello.getPkid());
		if(list != null && !list.isEmpty()) {
			resultBean.setStato(GpxEnumStato.ERRORE);
			listaErrori.add(Integer.valueOf(3));
		}
	}

	public GpxDTOServiceResultBean validaUISaveLivello(GpxDTOLivello livello) {
		GpxDTOServiceResultBean resultBean = new GpxDTOServiceResultBean();
		List<Integer> listaErrori = new ArrayList<> ();
		resultBean.setStato(GpxEnumStato.OK);
		// Codes are appended in check order, and 0 can appear twice: a DTO missing the revision,
		// codLivello and flgFoglia yields [0, 4, 0].
		if(livello.getContrev() == null || livello.getContrev().getPkid() == null) {
			resultBean.setStato(GpxEnumStato.ERRORE);
			listaErrori.add(Integer.valueOf(0));
		}
		if(livello.getCodLivello() == null) {
			resultBean.setStato(GpxEnumStato.ERRORE);
			listaErrori.add(Integer.valueOf(4));
		}
		isErroreFlgFoglia(livello, resultBean, listaErrori);
		resultBean.setListaErrori(listaErrori);
		return resultBean;
	}
	
	/**
	 * Shared by both validations. A null flag adds code 0 even when code 0 is already in the list.
	 */
	private void isErroreFlgFoglia(GpxDTOLivello livello, GpxDTOServiceResultBean resultBean, List<Integer> listaErrori) {
		if(livello.getFlgFoglia() == null) {
			resultBean.setStato(GpxEnumStato.ERRORE);
			listaErrori.add(Integer.valueOf(0));
		}
	}
	
	public GpxDTOLivello leggiLivello(AutCFGUserSession session, Long idLivello) throws WebException {
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			String query = "select l from GpxDACLivello l where l.pkid = ? ";
			// getFirstDAC takes the first row of the pkid lookup, and the mapper converts that
			// single DAC.
			GpxDACLivello dac = (GpxDACLivello) blgTabBase.readCollection(session, query, new Object[] {idLivello}).getFirstDAC();
			return getMapper().toDTO(dac);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public List<GpxDTOLivello> leggiLivelloPadre(AutCFGUserSession session, Long idRevisione) throws WebException {
		// Builds one synthetic root level rather than reading a stored one. Its pkid is the
		// revision id and flgFoglia is false. Its labels carry the revision start date as
		// dd/MM/yyyy via toString below: Italian text goes in asString and asString2, German in
		// asString3.
		GpxDTOContrev contrev = getContrevConnector().leggiRevisione(session, idRevisione);
		List<GpxDTOLivello> livelloList = new ArrayList<> ();
		GpxDTOLivello livello = new GpxDTOLivello();
		StringBuffer buffer = new StringBuffer();
		buffer.append("CATEGORIE ECONOMICHE - Revisione del ");
		buffer.append(toString(contrev.getDtaInizio()));
		StringBuffer buffer21 = new StringBuffer();
		buffer21.append("WIRTSCHAFTLICHE KATEGORIEN - \u00dcberarbeitung der ");
		buffer21.append(toString(contrev.getDtaInizio()));
		livello.setAsString(buffer.toString());
		livello.setAsString2(buffer.toString());
		livello.setAsString3(buffer21.toString());
		livello.setFlgFoglia(false);
		livello.setPkid(idRevisione);
		livelloList.add(livello);
		return livelloList;
	}
	
	// Formats dates as dd/MM/yyyy, other values via toString(); null stays null
	private String toString(Object property){ 
		if(property != null){ 
			if(property instanceof Date) { 
				Date data = (Date)property; 
				// A new formatter is created on each call, so no SimpleDateFormat instance is
				// shared between calls.
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy"); 
				property = sdf.format(data); 
				} 
			return property.toString(); 
			} 
		return null; 
	}

	// The first element of the list is the parent level, the rest are its children
	public Boolean saveLivelloList(AutCFGUserSession session, List<GpxDTOLivello> livelloDTO) throws WebException {
		// The parent is taken from the mapped list and removed, so saveGrid receives the children
		// as a list and the parent separately. An empty input makes get(0) throw
		// IndexOutOfBoundsException.
		List<GpxDACLivello> livelloList = getMapper().toDAC(livelloDTO);
		GpxDACLivello livPadre = livelloList.get(0);
		livelloList.remove(0);
		try {
			GpxBLGContratto blgContratto = (GpxBLGContratto) CdtBeanBuilder.getBlg(GpxBLGContratto.class);
			blgContratto.saveGrid(session, livelloList, livPadre, true, true);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		// Returns true whenever no exception was raised; failures reach the caller only as
		// WebException.
		return true;
	}

	
}
