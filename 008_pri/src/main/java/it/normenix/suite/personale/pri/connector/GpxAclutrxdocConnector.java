/*
 * Reads and maintains per-entity document access-control rows through business beans: it lists the
 * rows of one entity or a single row by key, lists candidate document types, deletes and
 * bulk-saves rows, and reassigns ACLs for each application prefix. Every method fetches its bean
 * from CdtBeanBuilder on each call and turns SagaException and RemoteException into WebException
 * through MsgExceptionHandler. Saving expects DTOs whose entity and document type carry only keys,
 * and those are reloaded as full entities before the single save call.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOAclutrxdoc;
import it.normenix.suite.personale.pri.mapper.GpxAclutrxdocMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiDocumento;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACAclutrxdoc;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACTipidocdet;
import it.saga.pubblici.personale.impl.GpxBLGDocumentale;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.utils.GpxRiassegnaACLFascDocParams;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class GpxAclutrxdocConnector extends CdtCrudConnector<GpxBLGDocumentale, GpxDTOAclutrxdoc, GpxDACAclutrxdoc, GpxAclutrxdocMapper>  {

	public GpxAclutrxdocConnector(Class<GpxBLGDocumentale> ejbClass, Class<GpxDTOAclutrxdoc> dtoClass, Class<GpxDACAclutrxdoc> dacClass, Class<GpxAclutrxdocMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Returns all rows of entity idEnte with the entity, the user/role and the document type
	 * fetched in the same query; the left join keeps rows without a document type, and rows are
	 * ordered by the user/role abstract flag, then type, then description.
	 */
	public GpxDTOAclutrxdoc[] ricerca( AutCFGUserSession session, Long idEnte ) throws WebException {
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			String SQL="select a from GpxDACAclutrxdoc a join fetch a.enteaz join fetch a.utentiruoli left join fetch a.tipoDocumento where a.enteaz.pkid = ? order by a.utentiruoli.flgAbstract, a.utentiruoli.tipo, a.utentiruoli.descrizione"; 
			List<GpxDACAclutrxdoc> listOfDac = blgTabBase.readCollection(session, SQL,new Object[] { idEnte }).getList();    
			return mapper.toDTO(listOfDac.toArray(new GpxDACAclutrxdoc[listOfDac.size()]));
		} catch(SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch(RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		} 
	}
	
	public CdtDTOPkLite[] ricercaTipiDoc( AutCFGUserSession session, String appPrefix, boolean onlyWithAcl ) throws WebException {
		try {

			GpxBLGDocumentale blgDocumentale = CdtBeanBuilder.getBlg(GpxBLGDocumentale.class);
			List<GpxDACTipidocdet> tipiDoc = new ArrayList<GpxDACTipidocdet>();
			// With a prefix only that module's types are read; with null the "gpx" and "krn" lists
			// are concatenated, and the sort below then interleaves them by description.
			if(appPrefix != null) {
				tipiDoc.addAll(Arrays.asList(blgDocumentale.leggiTipidocdet(session, appPrefix)));
			} else {
				tipiDoc.addAll(Arrays.asList(blgDocumentale.leggiTipidocdet(session, "gpx")));
				tipiDoc.addAll(Arrays.asList(blgDocumentale.leggiTipidocdet(session, "krn")));
			}
		
			Collections.sort(tipiDoc, new Comparator<GpxDACTipidocdet>() {
				@Override
				public int compare(GpxDACTipidocdet t1, GpxDACTipidocdet t2) {
					// A pair where either side or its document type is null compares as equal, so
					// the sort does not order such entries by description.
					if (t1 != null && t1.getTipoDocumento() != null && t2 != null && t2.getTipoDocumento() != null ) {
						return t1.getTipoDocumento().getDes().compareTo(t2.getTipoDocumento().getDes());
					}
					return 0;
				}
			});

			List<CdtDTOPkLite> tipi = new ArrayList<CdtDTOPkLite>(); 
			
			for(GpxDACTipidocdet t : tipiDoc) {
				// Keeps only types whose tipo equals 0; when onlyWithAcl is false the ACL flag is
				// ignored, and when it is true a null or false flag drops the entry, e.g. tipo 0
				// with flgAcl null is kept only when onlyWithAcl is false.
				if(Integer.valueOf(0).equals(t.getTipoDocumento().getTipo()) && (!onlyWithAcl || (t.getFlgAcl() != null && t.getFlgAcl()==true))) {
					CdtDTOPkLite dto = new CdtDTOPkLite();
					dto.setPkid(t.getTipoDocumento().getPkid());
					dto.setAsString(t.getTipoDocumento().getDes());
					tipi.add(dto);
				}
			}
			 

			return tipi.toArray(new CdtDTOPkLite[tipi.size()]);
			
		} catch(SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch(RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		} 
	}
	
	public boolean doCancellaAclutrxdoc( AutCFGUserSession session, Long idEnte ) throws WebException {
		boolean ok=false;
		try {
			GpxBLGDocumentale blg = CdtBeanBuilder.getBlg(GpxBLGDocumentale.class);
			ok=blg.cancellaAclutrxdoc(session, idEnte);
		} catch(SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch(RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		} 
		return(ok);
	}
	
	public boolean doSalvaAclutrxdoc( AutCFGUserSession session, GpxDTOAclutrxdoc[] arrayAclutrxdoc, Long idEnteSelezionato ) throws WebException {
		try {

			GpxBLGDocumentale blgDocumentale = CdtBeanBuilder.getBlg(GpxBLGDocumentale.class);

			// The mapped entities carry only keys for their entity and document type; the loop
			// replaces each with the entity read by that key, so every DTO needs a non-null enteaz
			// with a key.
			GpxDACAclutrxdoc[] listOfDac = mapper.toDAC(arrayAclutrxdoc);

			for (int i = 0; i < listOfDac.length; i++) {

				// 1. Carica enteaz
				GpxDACEnteaz dacEnteaz = new GpxDACEnteaz();
				dacEnteaz = (GpxDACEnteaz) blgDocumentale.read(session, dacEnteaz, listOfDac[i].getEnteaz().getPkid());
				listOfDac[i].setEnteaz(dacEnteaz);

				// 2. Carica tipoDocumento se non nullo
				if (listOfDac[i].getTipoDocumento() != null && listOfDac[i].getTipoDocumento().getPkid() != null) {
					DocDACTipiDocumento dacTipoDocumento = new DocDACTipiDocumento();
					dacTipoDocumento = (DocDACTipiDocumento) blgDocumentale.read(session, dacTipoDocumento, listOfDac[i].getTipoDocumento().getPkid());
					listOfDac[i].setTipoDocumento(dacTipoDocumento);
				} else {
					//Forza a null
					listOfDac[i].setTipoDocumento(null);
				}
			}

			// All rows go to the bean in one call, with idEnteSelezionato passed separately from
			// the entity each row carries.
			return blgDocumentale.salvaAclutrxdocFull(session, idEnteSelezionato, listOfDac);
		} catch(SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch(RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		} 
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public boolean doRiassegnaACLFascDoc(AutCFGUserSession session, HashMap paramsMap) throws WebException {
		boolean ok = false;
		
		//recupero dei parametri dalla hashmap
		
		Long idEnte = null;
		String appPrefix = null;
		List<String> listaAppPrefix = new ArrayList<String>(2); //per scorrere l'elenco
		List<Long> tipiDoc = new ArrayList<Long>();
		// IdEnte is parsed from its toString, so a Long, an Integer or a numeric String all work;
		// a non-numeric value raises NumberFormatException, which is not turned into WebException.
		if (paramsMap.get("IdEnte") != null)
			idEnte = Long.parseLong(paramsMap.get("IdEnte").toString());
		if (paramsMap.get("AppPrefix") != null)
			appPrefix = (String) paramsMap.get("AppPrefix");
		
		//i tipi documento arrivano come Integer e vengono convertiti in Long
		if (paramsMap.get("tipiDoc") != null) {
			// The unchecked cast assumes Integer elements; a wrong element type fails only when
			// the loop reads it.
			List<Integer> tipi = (List<Integer>) paramsMap.get("tipiDoc");
			if(tipi.size()>0) {
				for (Integer i:tipi) {
					tipiDoc.add(Long.valueOf(i.intValue()));
				}
			}
		}
		
		
		// As in ricercaTipiDoc, without AppPrefix the reassignment runs for "gpx" and then for
		// "krn".
		if (appPrefix != null) {
			listaAppPrefix.add(appPrefix);
		} else {
			listaAppPrefix.add("gpx");
			listaAppPrefix.add("krn");
		}
		
		// eseguo la logica su ciascun modulo
		try {
			GpxBLGDocumentale blgDocumentale = CdtBeanBuilder.getBlg(GpxBLGDocumentale.class);
			UtrDACUtentiruoli logonUser = session.getLogonUser();
			for (String prefix : listaAppPrefix) {
				// Each prefix gets its own parameter object with the same logon user, entity id
				// and type list; an exception on the first prefix stops the call before the second
				// runs.
				GpxRiassegnaACLFascDocParams params = new GpxRiassegnaACLFascDocParams(logonUser, idEnte, prefix, tipiDoc);
				blgDocumentale.riassegnaACLFascDoc(session, params);
			}
		} catch (SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
		// True means that every reassignment call returned without an exception; the beans' calls
		// give no result that is checked here.
		ok = true;
		return ok;
	}
	
	
	public GpxDTOAclutrxdoc getDtoAclutrxdoc( AutCFGUserSession session, Long pkidAclutrxdoc ) throws WebException {
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			String SQL="select a from GpxDACAclutrxdoc a join fetch a.enteaz join fetch a.utentiruoli left join fetch a.tipoDocumento where a.pkid = ? order by a.utentiruoli.flgAbstract, a.utentiruoli.tipo, a.utentiruoli.descrizione"; 
			// Same query as ricerca but filtered by row key; getFirstDAC takes the first result,
			// so the ordering clause does not change what is returned.
			GpxDACAclutrxdoc dac = blgTabBase.readCollection(session, SQL,new Object[] { pkidAclutrxdoc }).getFirstDAC();    
			return mapper.toDTO(dac);
		} catch(SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch(RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		} 
	}
}
