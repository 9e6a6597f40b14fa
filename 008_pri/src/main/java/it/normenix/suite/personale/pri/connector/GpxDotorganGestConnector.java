/*
 * Reads, edits and saves GpxDACDotorgan records with their element lists, and supplies the tpmeta
 * choices for those elements. Besides the tpmeta rows read from storage, two in-memory entries,
 * CAT and COLLSTRU, are added with pkids taken from GpxCostanti. On save, the DTO is mapped to a
 * DAC, its entity is re-read and preparaListaElementi rebuilds the elements: it numbers new ones,
 * reloads their tpmeta and swaps in the two in-memory entries. validaUI then checks the DTO list
 * for at least one kept element and for duplicate tpmeta, and the BLG save runs only if that check
 * passes. Each public method takes its session from SessionProvider and rethrows remote or Saga
 * errors through MsgExceptionHandler.handle.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.dto.MsgDTOMessage;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTODotorgan;
import it.normenix.suite.personale.pri.dto.GpxDTODotorgelem;
import it.normenix.suite.personale.pri.mapper.GpxDotorganMapper;
import it.normenix.suite.personale.pri.mapper.GpxDotorgelemMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.GpxUtils;
import it.saga.pubblici.personale.dac.GpxDACDotorgan;
import it.saga.pubblici.personale.dac.GpxDACDotorgelem;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.impl.GpxBLGDotorgan;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.utils.GpxCostanti;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxDotorganGestConnector extends CdtCrudConnector<
		GpxBLGDotorgan, 
		GpxDTODotorgan, 
		GpxDACDotorgan, 
		GpxDotorganMapper> {

	public GpxDotorganGestConnector(
			Class<GpxBLGDotorgan> ejbClass, 
			Class<GpxDTODotorgan> dtoClass, 
			Class<GpxDACDotorgan> dacClass, 
			Class<GpxDotorganMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * idEnte is bound as the only positional parameter of "d.enteaz = ?". The DAC rows are then
	 * turned into DTOs by the connector's mapper.
	 */
	public List<GpxDTODotorgan> getDotazioneOrganicaList(Long idEnte) throws WebException {
		List<GpxDACDotorgan> tmpInfo;
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			GpxBLGTabBase blg = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			CdtParamsList p = new CdtParamsList();
			p.add(idEnte);
			CdtDACQuery cdtDACQuery = new CdtDACQuery()
					.select("d")
					.from("GpxDACDotorgan d")
					.where("d.enteaz = ? ")
					.withParams(p.toArray());
			tmpInfo = blg.readCollection(session, cdtDACQuery).getList();
			return getMapper().toDTO(tmpInfo);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * The GpxDACDotorgan is read by pkid through one BLG, and its elements are read through the
	 * one returned by GpxUtils.getBLGDotorgan(). Arrays.asList wraps the array as a fixed-size
	 * list before the MapStruct element mapper converts it.
	 */
	public List<GpxDTODotorgelem> caricaElementi(Long idDotorgan) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			GpxBLGDotorgan blg = CdtBeanBuilder.getBlg(GpxBLGDotorgan.class);
			GpxDACDotorgan dac = new GpxDACDotorgan();
			dac = (GpxDACDotorgan) blg.read(session, dac, idDotorgan);
			
			GpxDACDotorgelem[] listaElementi = GpxUtils.getBLGDotorgan().leggiElementi(session, dac);
			List<GpxDACDotorgelem> dacList = Arrays.asList(listaElementi);
			GpxDotorgelemMapper mapper = Mappers.getMapper(GpxDotorgelemMapper.class);
			return mapper.toDTO(dacList);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * The entity is re-read by pkid so that the DAC references a loaded GpxDACEnteaz rather than
	 * the mapped one. Validation runs on the DTO elements, whose CRUD flags are still present,
	 * while the save uses the rebuilt DAC list. If validation fails, the input DTO comes back
	 * unsaved with validaUI's messages. In both cases lstElementi is cleared before returning.
	 */
	public GpxDTODotorgan saveDotorgan(GpxDTODotorgan dotorgan) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			GpxBLGDotorgan blg = CdtBeanBuilder.getBlg(GpxBLGDotorgan.class);
			GpxDACDotorgan dac = getMapper().toDAC(dotorgan);
			GpxDACEnteaz enteaz = new GpxDACEnteaz();
			enteaz = (GpxDACEnteaz) blg.read(session, enteaz, dotorgan.getEnteaz().getPkid());
			dac.setEnteaz(enteaz);			
			List<GpxDACDotorgelem> dacList = new ArrayList<GpxDACDotorgelem>();
			
			dacList = preparaListaElementi(session, blg, dac, dacList);
			
			dac.setLstElementi(dacList);
			
			Boolean isValidato = validaUI(dotorgan);
			if (isValidato) {
				dac = (GpxDACDotorgan) blg.save(session, dac);
				dotorgan = getMapper().toDTO(dac);
			}
			dotorgan.setLstElementi(null);
			return dotorgan;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * qtaOrdine counts every element's position from 0, but only new elements are given it.
	 * Example: for [existing, new, new] the new elements get 1 and 2, and the existing one keeps
	 * its stored order. The list passed in is filled and returned.
	 */
	protected List<GpxDACDotorgelem> preparaListaElementi(AutCFGUserSession session, GpxBLGDotorgan blg, GpxDACDotorgan dac, List<GpxDACDotorgelem> dacList) throws RemoteException, SagaException {
		int qtaOrdine = 0;
		for (Object elemObj: dac.getLstElementi()) {
			GpxDACDotorgelem elem = (GpxDACDotorgelem) elemObj;
			GpxDACTpmeta meta = elem.getTpmeta();
			
			// A new element (null pkid) is replaced by a fresh object that holds only the parent,
			// the order and the tpmeta, so any other field mapped from the DTO is dropped.
			elem = inizializzaDotorganIsNew(dac, qtaOrdine, elem, meta);
			leggiTpmeta(session, blg, elem, meta);			
			gestisciTpmetaFittizi(elem);
			
			dacList.add(elem);
			qtaOrdine ++;
		}
		return dacList;
	}
	
	protected GpxDACDotorgelem inizializzaDotorganIsNew(GpxDACDotorgan dac, int qtaOrdine, GpxDACDotorgelem elem, GpxDACTpmeta meta) {
		if (elem.getPkid() == null) {
			elem = new GpxDACDotorgelem();
			elem.setDotorgan(dac);
			elem.setQtaOrdine(qtaOrdine);
			elem.setTpmeta(meta);
		}
		return elem;
	}
	
	
	/**
	 * The element's tpmeta and its pkid must not be null, because the pkid is unboxed for the
	 * comparison. Only a positive pkid triggers a reload.
	 */
	protected void leggiTpmeta(AutCFGUserSession session, GpxBLGDotorgan blg, GpxDACDotorgelem elem, GpxDACTpmeta meta) throws RemoteException, SagaException {
		if (elem.getTpmeta().getPkid() > 0) {	
			meta = (GpxDACTpmeta) blg.read(session, meta, elem.getTpmeta().getPkid());			
			elem.setTpmeta(meta);
		}
	}	
	
	/**
	 * The two checks are independent. A match replaces the tpmeta with an in-memory entry and
	 * copies its code into codElem.
	 */
	protected void gestisciTpmetaFittizi(GpxDACDotorgelem elem) {
		if (elem.getTpmeta().getPkid().longValue() == GpxCostanti.DOTORGAN_PKIDCAT) {
			generaTpMetaFittizio(GpxCostanti.DOTORGAN_PKIDCAT, elem, "CAT");	
		}
		
		if (elem.getTpmeta().getPkid().longValue() == GpxCostanti.DOTORGAN_PKIDCOLLSTRU) {
			generaTpMetaFittizio(GpxCostanti.DOTORGAN_PKIDCOLLSTRU, elem, "COLLSTRU");	
		}
	}
	
	protected void generaTpMetaFittizio(long pkid, GpxDACDotorgelem elem, String cod) {
		GpxDACTpmeta meta = new GpxDACTpmeta();
		meta.setPkid(pkid);
		meta.setCodTpmeta(cod);
		elem.setCodElem(cod);
		elem.setTpmeta(meta);
	}
	
	/**
	 * The query selects tpmeta that are not free-value and have codTrattvt "VT". The two in-memory
	 * entries are then appended, and the whole list is sorted again, so they fall into
	 * alphabetical place instead of staying at the end.
	 */
	public List<CdtDTOPkLite> getElementiTpmeta() throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			GpxBLGDotorgan blg = CdtBeanBuilder.getBlg(GpxBLGDotorgan.class);
			
			List lista = blg.readCollection(session, "select dac from GpxDACTpmeta dac where dac.flgFreeval = ? and dac.codTrattvt = ? order by dac.desTpmeta ", new Object[] {false ,"VT"}).getList();
			
			generaTpMetaFittizioCat(lista);
			generaTpmetaFittizioCollStru(lista);
			Collections.sort(lista, new listaComparator ());
			return CdtMapper.toCdtDTOPkLite(lista);
			
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	protected void generaTpmetaFittizioCollStru(List lista) {
		GpxDACTpmeta aux2 = new GpxDACTpmeta();
		aux2.setPkid(GpxCostanti.DOTORGAN_PKIDCOLLSTRU);
		aux2.setCodTpmeta("COLLSTRU");
		aux2.setDesTpmeta("Collocazione Struttura");
		lista.add(aux2);
	}
	
	protected void generaTpMetaFittizioCat(List lista) {
		GpxDACTpmeta aux1 = new GpxDACTpmeta();
		aux1.setPkid(GpxCostanti.DOTORGAN_PKIDCAT);
		aux1.setCodTpmeta("CAT");
		aux1.setDesTpmeta("Categoria");
		lista.add(aux1);			
	}
	
	/**
	 * Sorts by description, ignoring case, and on a tie by code, ignoring case. Example:
	 * "Categoria" and "categoria" tie, so their codes decide the order. A null description or code
	 * throws.
	 */
	private static class listaComparator implements Comparator 
	{	
		public int compare(Object o1, Object o2)
		{
			GpxDACTpmeta mn1 = (GpxDACTpmeta) o1;
			GpxDACTpmeta mn2 = (GpxDACTpmeta) o2;
			int confrontoAlfabetico = mn1.getDesTpmeta().compareToIgnoreCase(mn2.getDesTpmeta());
			if (confrontoAlfabetico == 0){
				return mn1.getCodTpmeta().compareToIgnoreCase(mn2.getCodTpmeta());
			}
			return confrontoAlfabetico;				
		}
	}
	
	/**
	 * Elements with CRUD 3 are skipped both as the outer element and as a candidate in the inner
	 * search. The outer loop stops at the first duplicate. Example: pkids [10, 10 with CRUD 3, 10]
	 * give i=0, which skips index 1 and matches index 2, so a duplicate is found.
	 */
	private Boolean validaUI(GpxDTODotorgan dotorgan) {
		MsgDTOContainer container = new MsgDTOContainer();
		MsgDTOMessage message = new MsgDTOMessage();
		
		boolean almeno1Elem = false;
		boolean duplicatoPresente = false;
		Boolean validato = true;
		
		for (int i = 0; !duplicatoPresente && i < dotorgan.getLstElementi().size(); i++) {
			GpxDTODotorgelem auxDAC = dotorgan.getLstElementi().get(i);
			if (auxDAC.getCRUD() != 3) {
				almeno1Elem = true;
				int j = i + 1;
				
				duplicatoPresente = cercaDuplicatoPresente(dotorgan, duplicatoPresente, i, j, auxDAC); 
			}
		}
		validato = verificaErrori(container, message, almeno1Elem, duplicatoPresente, validato);	
		dotorgan.setMessages(container);
		return validato;
	}

	/**
	 * Scans from j to the end and compares tpmeta pkids with equals, so two null pkids throw
	 * instead of matching. It returns as soon as one match is found.
	 */
	protected boolean cercaDuplicatoPresente(GpxDTODotorgan dotorgan, boolean duplicatoPresente, final int i, int j, GpxDTODotorgelem auxDAC) {
		while (!duplicatoPresente && j < dotorgan.getLstElementi().size()) {
			GpxDTODotorgelem auxDAC2 = dotorgan.getLstElementi().get(j);
			if (auxDAC2.getCRUD() != 3) {
				if (auxDAC2.getTpmeta().getPkid().equals(auxDAC.getTpmeta().getPkid())) {
					duplicatoPresente = true;
				}
			}
			j++;
		}
		return duplicatoPresente;
	}

	/**
	 * A duplicate can only be found if some element was kept, so at most one of the two checks
	 * adds the shared message, and its body is never set twice.
	 */
	protected Boolean verificaErrori(MsgDTOContainer container, MsgDTOMessage message, boolean almeno1Elem, boolean duplicatoPresente, Boolean validato) {
		validato = verificaDuplicatoPresente(container, message, duplicatoPresente, validato);
		validato = verificaAlmeno1Elem(container, message, almeno1Elem, validato);
		return validato;
	}

	protected Boolean verificaAlmeno1Elem(MsgDTOContainer container, MsgDTOMessage message, boolean almeno1Elem, Boolean validato) {
		if (!almeno1Elem) {
			message.setBody("msgElementiMancanti");
			container.add(message);
			validato = false;
		}
		return validato;
	}

	protected Boolean verificaDuplicatoPresente(MsgDTOContainer container, MsgDTOMessage message, boolean duplicatoPresente, Boolean validato) {
		if (duplicatoPresente) {
			message.setBody("msgElementiDuplicati");
			container.add(message);
			validato = false;
		}
		return validato;
	}
}
