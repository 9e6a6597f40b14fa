/*
 * Connector that reads and saves the records hanging off a pratica: its proge (interventi), with
 * labels resolved from two tabellati; the vinurb, desurb and vani rows of one proge; and the
 * alloggi of a pratica. Most public methods take the user session from SessionProvider and a
 * business bean from CdtBeanBuilder, then run a CdtDACQuery or a collection update and convert
 * between DAC and DTO with a MapStruct mapper. SagaException and RemoteException become a
 * WebException through MsgExceptionHandler. Saves of desurb, vani and alloggi delete rows flagged
 * CRUD 3 one by one and store the rest in one updateCollection call. Saving vani then recomputes
 * the totals of the alloggi those vani belong to.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.connector.PraTabellatiConnector;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabellatiFilter;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.ApeDTOAlloggi;
import it.normenix.suite.pratiche.pri.dto.ApeDTOProge;
import it.normenix.suite.pratiche.pri.dto.PraDTODesurb;
import it.normenix.suite.pratiche.pri.dto.PraDTOPratiche;
import it.normenix.suite.pratiche.pri.dto.PraDTOVani;
import it.normenix.suite.pratiche.pri.dto.PraDTOVinurb;
import it.normenix.suite.pratiche.pri.mapper.ApeProgeMapper;
import it.normenix.suite.pratiche.pri.mapper.PraAlloggiMapper;
import it.normenix.suite.pratiche.pri.mapper.PraDesurbMapper;
import it.normenix.suite.pratiche.pri.mapper.PraVaniMapper;
import it.normenix.suite.pratiche.pri.mapper.PraVinurbMapper;
import it.normenix.suite.pratiche.pri.misc.PraPriUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonPratiche.Ap1PraUtils;
import it.saga.library.commonPratiche.Ap1TerUtils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACAlloggi;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACDesurb;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACProge;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACVani;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACVinurb;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mapstruct.factory.Mappers;

/**
 * The generic types bind the inherited CRUD operations to proge. The other entities use mappers
 * fetched inside each method with Mappers.getMapper.
 */
public class PraPraticheInterventiConnector extends CdtCrudConnector <PraBLG, ApeDTOProge, ApeDACProge, ApeProgeMapper> {

	/** Costruttore di base */
	public PraPraticheInterventiConnector(Class<PraBLG> ejbClass, Class<ApeDTOProge> dtoClass, Class<ApeDACProge> dacClass, Class<ApeProgeMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Returns every proge of the pratica ordered by numint, mapped to DTOs. It then fills
	 * tipopedetLabel and desfabLabel from the pratica's tabellati and copies the pratica's
	 * appPrefix into each result.
	 */
	public List<ApeDTOProge> listaPraticheInterventi(Long idPratica) throws WebException {
		try {
			PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			CdtDACQuery query = new CdtDACQuery();
			// Fetch-joining pratica loads it with each proge in the same query; the single ? is
			// bound by the addParam call that follows.
			query.select("a").from("ApeDACProge a left join fetch a.pratica").where("a.pratica.pkid = ? ").orderBy("a.numint");
			query.addParam(idPratica);
			
			List<ApeDACProge> progeList = praBLG.readCollection(session, query).getList();
			List<ApeDTOProge> result = getMapper().toDTO(progeList);
			
			// De-dimensione i dettagli di tabellato
			
			PraDTOPratiche pratica = PraPriUtils.getPraticheConnector().readByPkid(session, idPratica);
			// The filter uses the pratica's appPrefix and macrotipo sigla, so labels come from the
			// tabellati of that pratica's application.
			PraDTOTabellatiFilter filter = new PraDTOTabellatiFilter();
			filter.setAppPrefix(pratica.getAppPrefix());
			filter.setMacrosigla(pratica.getSiglaMacrotipo());
			List<String> lista = new ArrayList<String>();
			lista.add("1003");
			lista.add("1004");
			filter.setCodiciTabellati(lista);
			PraPriUtils.getTabellatiConnector();
			// The map is keyed by tabellato code. A code with no entry gives null, and the loops
			// below then skip the lookup and leave the label unset.
			Map<String, PraDTOCtlComboboxDataSourceElement[]> res = PraTabellatiConnector.aggiungiComboTabellati(session, filter);
			for(ApeDTOProge proge : result) {
				if (proge.getTipopedet() != null) {
					PraDTOCtlComboboxDataSourceElement[] tipope = res.get("1003");
					// Linear scan with no break: if several elements share the value, the last
					// one's label is kept. With no match, the label stays as mapped.
					for(int i = 0;tipope != null && i < tipope.length; i ++ ) {
						if (tipope[i].getValue() != null &&  tipope[i].getValue().equals(proge.getTipopedet()) ) {
							proge.setTipopedetLabel(tipope[i].getLabel());
						}
					}
				}
				if (proge.getDesfab() != null) {
					// Same lookup as above, with the desfab value against tabellato "1004".
					PraDTOCtlComboboxDataSourceElement []desfab = res.get("1004");
					for(int i = 0;desfab != null && i < desfab.length; i ++ ) {
						if (desfab[i].getValue() != null &&  desfab[i].getValue().equals(proge.getDesfab()) ) {
							proge.setDesfabLabel(desfab[i].getLabel());
						}
					}
				}
				proge.setApplicazione(pratica.getAppPrefix());
			}
			
			return result;
		} catch (SagaException e) {
			// handle returns the WebException that is thrown here; the RemoteException branch does
			// the same.
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Vinurb rows of one proge, with avincolo and zonatura fetch-joined. Sorting by nord and then
	 * pkid gives rows with equal nord a fixed order.
	 */
	public List<PraDTOVinurb> getListaVinurb(Long idProge) throws WebException {
		try {
			PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			CdtDACQuery query = new CdtDACQuery();
			query.select("a").from("ApeDACVinurb a  left join fetch a.avincolo left join fetch a.zonatura").where("a.proge.pkid = ? ").orderBy("a.nord, a.pkid");
			query.addParam(idProge);
			List<ApeDACVinurb> progeList = praBLG.readCollection(session, query).getList();
			
			PraVinurbMapper mapper = Mappers.getMapper(PraVinurbMapper.class);
			return mapper.toDTO(progeList);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Maps and passes every row to a single updateCollection call, with no CRUD 3 split here. On
	 * success it returns TRUE; any failure arrives as a WebException instead.
	 */
	public CdtDTOOptional<Boolean> saveListaVinurb(List<PraDTOVinurb> vinurbList) throws WebException {
		try {
			PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraVinurbMapper mapper = Mappers.getMapper(PraVinurbMapper.class);
			List<ApeDACVinurb> dacList = mapper.toDAC(vinurbList);
			CdtBeanBuilder.<PraBLG>getBlg(PraBLG.class).updateCollection(session, dacList);
			
			return CdtDTOOptional.of(Boolean.TRUE);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Each row with CRUD 3 gets its own delete call, before the single updateCollection for the
	 * others. A failure part-way leaves earlier deletes as the bean left them.
	 */
	public CdtDTOOptional<Boolean> saveListaDesurb(List<PraDTODesurb> desurbList) throws WebException {
		try {
			PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraDesurbMapper mapper = Mappers.getMapper(PraDesurbMapper.class);
			List<ApeDACDesurb> dacList = mapper.toDAC(desurbList);
			
			// CRUD 3: record da cancellare
			List<ApeDACDesurb> dacSaveList = new ArrayList<ApeDACDesurb>();
			for(ApeDACDesurb dac:dacList) {
				if(dac.getCRUD()!=3)
					dacSaveList.add(dac);
				else
					praBLG.delete(session, dac);
			}
			praBLG.updateCollection(session, dacSaveList);
			
			return CdtDTOOptional.of(Boolean.TRUE);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Desurb rows of one proge, with azone and zonatura fetch-joined, ordered by nord and then
	 * pkid.
	 */
	public List<PraDTODesurb> getListaDesurb(Long idProge) throws WebException {
		try {
			PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			CdtDACQuery query = new CdtDACQuery();
			query.select("a").from("ApeDACDesurb a left join fetch a.azone left join fetch a.zonatura").where("a.proge.pkid = ? ").orderBy("a.nord, a.pkid");
			query.addParam(idProge);
			List<ApeDACDesurb> progeList = praBLG.readCollection(session, query).getList();
			
			PraDesurbMapper mapper = Mappers.getMapper(PraDesurbMapper.class);
			return mapper.toDTO(progeList);
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Maps the vani of one proge to DTOs; the query is shared with saveListaVani through
	 * getDACListaVani.
	 */
	public List<PraDTOVani> getListaVani(Long idProge) throws WebException {
		try {
			PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			List<ApeDACVani> progeList = getDACListaVani(session, praBLG, idProge);
			
			PraVaniMapper mapper = Mappers.getMapper(PraVaniMapper.class);
			return mapper.toDTO(progeList);
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Fetch-joins alloggio so the totals code can read and change each vano's alloggio directly.
	 * The order is by nord only.
	 */
	private List<ApeDACVani> getDACListaVani(AutCFGUserSession session, PraBLG praBLG, Long idProge) throws RemoteException, SagaException {
		CdtDACQuery query = new CdtDACQuery();
		query.select("a").from("ApeDACVani a left join fetch a.alloggio left join fetch a.tipvano").where("a.proge.pkid = ? ").orderBy("a.nord");
		query.addParam(idProge);
		return praBLG.readCollection(session, query).getList();
	}
	
	/**
	 * Saves the vani and then recomputes the totals of every alloggio that still has vani on the
	 * same proge, and resets those of the alloggi left with none. The recomputation reads from
	 * storage, so deleted rows and rows not in the input are also counted correctly.
	 */
	public CdtDTOOptional<Boolean> saveListaVani(List<PraDTOVani> vaniList) throws WebException {
		try {
			PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
			ApeBLG apeBLG = CdtBeanBuilder.getBlg(ApeBLG.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraVaniMapper mapper = Mappers.getMapper(PraVaniMapper.class);
			List<ApeDACVani> dacList = mapper.toDAC(vaniList);
			List<ApeDACVani> dacSaveList = new ArrayList<ApeDACVani>();
			// The snapshot is taken before any delete or update, so it still holds alloggi that
			// are about to lose their last vano. The proge comes from the first row only; rows of
			// another proge are saved, but their alloggi are not recomputed. It is null when the
			// input is empty.
			List<ApeDACVani> listaVaniPrecedenti = dacList.isEmpty() ? null : getDACListaVani(session, praBLG, dacList.get(0).getProge().getPkid());
			for(ApeDACVani dac : dacList) {
				if(dac.getCRUD()!=3)
					dacSaveList.add(dac);
				else
					praBLG.delete(session, dac);
			}
			praBLG.updateCollection(session, dacSaveList);
			
			// Ricalcola i totali degli alloggi a partire dai vani salvati
			if (!dacList.isEmpty()) {
				// Reading again after the save includes rows that were not in the input and drops
				// deleted ones.
				List<ApeDACVani> listaVaniDaConsiderare = getDACListaVani(session, praBLG, dacList.get(0).getProge().getPkid());
				// Order is not significant: azzeraAlloggiSenzaVani only keeps alloggi with no vani
				// in this list, so the two calls never touch the same alloggio.
				aggiornaAlloggiDaVani(session, apeBLG, listaVaniDaConsiderare);			
				azzeraAlloggiSenzaVani(session, apeBLG, listaVaniPrecedenti, listaVaniDaConsiderare);
			}
	
			return CdtDTOOptional.of(Boolean.TRUE);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Accumulates the totals per alloggio pkid, so each alloggio is saved once however many vani
	 * point to it. An alloggio with no vani left is not in the map; azzeraAlloggiSenzaVani resets
	 * its totals. A null list does nothing.
	 */
	private void aggiornaAlloggiDaVani(AutCFGUserSession session, ApeBLG bean, List<ApeDACVani> listaVaniDaConsiderare)
			throws SagaException, RemoteException {
		if (listaVaniDaConsiderare != null) {
			// Keyed by alloggio pkid; the value is the instance that accumulates the totals.
			HashMap<Long, ApeDACAlloggi> mapAlloggi = new HashMap<Long, ApeDACAlloggi>();
			for(ApeDACVani vano : listaVaniDaConsiderare) {
				if (vano.getAlloggio() != null) {
					aggiornaAlloggioDaVano(session, vano, mapAlloggi);
				}
			}
			
			List<ApeDACAlloggi> listaAlloggi = new ArrayList<ApeDACAlloggi>(mapAlloggi.values());
			// Called even when the map is empty, for example when no vano has an alloggio.
			bean.updateCollection(session, listaAlloggi);
		}
	}

	/**
	 * Resets the totals of the alloggi that had vani before the save and have none after it.
	 */
	private void azzeraAlloggiSenzaVani(AutCFGUserSession session, ApeBLG bean, List<ApeDACVani> listaVaniPrecedenti,
			List<ApeDACVani> listaVaniDaConsiderare) throws SagaException, RemoteException {
		// Null only when saveListaVani got an empty input.
		if (listaVaniPrecedenti == null) {
			return;
		}
		HashMap<Long, ApeDACAlloggi> mapAlloggi = new HashMap<Long, ApeDACAlloggi>();
		for(ApeDACVani vano : listaVaniPrecedenti) {
			if (vano.getAlloggio() != null && vano.getAlloggio().getPkid() != null) {
				// For a repeated pkid, the last vano's alloggio instance is kept; any instance is
				// enough because all its totals are overwritten.
				mapAlloggi.put(vano.getAlloggio().getPkid(), vano.getAlloggio());
			}
		}
		if (listaVaniDaConsiderare != null) {
			for(ApeDACVani vano : listaVaniDaConsiderare) {
				if (vano.getAlloggio() != null) {
					// A vano whose alloggio has a null pkid removes nothing, since no null key was
					// inserted above.
					mapAlloggi.remove(vano.getAlloggio().getPkid());
				}
			}
		}
		for(ApeDACAlloggi alloggio : mapAlloggi.values()) {
			azzeraTotali(session, alloggio);
		}
		// Saves the reset alloggi in one call, also when none remain.
		bean.updateCollection(session, new ArrayList<ApeDACAlloggi>(mapAlloggi.values()));
	}

	/** Sets the totals of the alloggio to zero and marks it to be saved. */
	private void azzeraTotali(AutCFGUserSession session, ApeDACAlloggi alloggio) {
		alloggio.setNvani(new Long(0l));
		alloggio.setSupu(0.0);
		alloggio.setSupa(0.0);
		alloggio.setSupl(0.0);
		alloggio.setSupc(0.0);
		alloggio.setSupv(0.0);
		alloggio.setVolume(0.0);
		// setUpdated and the session make updateCollection treat the instance as a modified row.
		alloggio.setUpdated();
		alloggio.setUserSession(session);
	}

	/**
	 * The first vano seen for a pkid sets that alloggio's totals to zero and makes it the
	 * accumulator; later vani with the same pkid add to that instance, even if theirs is another
	 * object. Example: alloggio 7 with vano A (SU, supu 12.5, volume 30) and vano B (SA, supu 4.0,
	 * volume 10) ends with nvani 2, supu 12.5, supa 4.0, volume 40. An alloggio without a pkid is
	 * skipped and counted nowhere.
	 */
	private void aggiornaAlloggioDaVano(AutCFGUserSession session, ApeDACVani vano,
			HashMap<Long, ApeDACAlloggi> mapAlloggi) {
		ApeDACAlloggi alloggio = vano.getAlloggio();
		if (alloggio != null && alloggio.getPkid() != null) {
			
			// Alla prima occorrenza i totali dell'alloggio vengono azzerati
			if(mapAlloggi.containsKey(alloggio.getPkid())) {
				alloggio = mapAlloggi.get(alloggio.getPkid());
			} else {
				azzeraTotali(session, alloggio);
			}
			
			// Every vano adds one, even one whose supu is null or whose tipmis matches none of the
			// cases below.
			alloggio.setNvani(alloggio.getNvani() + 1L);
			
			// supu holds the measured surface whatever its kind; tipmis chooses the total that
			// receives it. An unmatched tipmis adds to no surface total.
			if (vano.getSupu() != null) {
				if (ApeDACVani.TIPMIS_SUP_UTILE_SU.equals(vano.getTipmis())) {
					Double supU = alloggio.getSupu() + vano.getSupu();
					alloggio.setSupu(supU);
				} else if (ApeDACVani.TIPMIS_SUP_ACCESSORIA_SA.equals(vano.getTipmis())) {
					Double supA = alloggio.getSupa() + vano.getSupu();
					alloggio.setSupa(supA);
				} else if (ApeDACVani.TIPMIS_SUP_COMPLESSIVA_SC.equals(vano.getTipmis())) {
					Double supC = alloggio.getSupc() + vano.getSupu();
					alloggio.setSupc(supC);
				} else if (ApeDACVani.TIPMIS_SUP_LORDA_SL.equals(vano.getTipmis())) {
					Double supL = alloggio.getSupl() + vano.getSupu();
					alloggio.setSupl(supL);
				} else if (ApeDACVani.TIPMIS_SUP_VENDITA_SV.equals(vano.getTipmis())) {
					Double supV = alloggio.getSupv() + vano.getSupu();
					alloggio.setSupv(supV);
				}
			}

			if (vano.getVolume() != null) {
				Double vol = alloggio.getVolume() + vano.getVolume();
				alloggio.setVolume(vol);
				
			}
			// Stores the accumulator on first sight; on later vani it puts back the same instance.
			mapAlloggi.put(alloggio.getPkid() ,alloggio);
		}
	}

	
	/**
	 * Alloggi of one pratica, with riferimentoCatastale fetch-joined; with no order clause, the
	 * row order is whatever the query returns.
	 */
	public List<ApeDTOAlloggi> getListaAlloggi(Long idPratica) throws WebException {
		try {
			PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			CdtDACQuery query = new CdtDACQuery();
			query.select("a").from("ApeDACAlloggi a left join fetch a.riferimentoCatastale").where("a.pratica.pkid = ? "); 
			query.addParam(idPratica);
			
			List<ApeDACAlloggi> alloggiList = praBLG.readCollection(session, query).getList();
			
			PraAlloggiMapper mapper = Mappers.getMapper(PraAlloggiMapper.class);
			return mapper.toDTO(alloggiList);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} 
	}
	
	/**
	 * Uses ApeBLG rather than PraBLG for both the deletes and the update.
	 */
	public CdtDTOOptional<Boolean> saveListaAlloggi(List<ApeDTOAlloggi> alloggiList) throws WebException {
		try {
			ApeBLG apeBLG = CdtBeanBuilder.getBlg(ApeBLG.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraAlloggiMapper mapper = Mappers.getMapper(PraAlloggiMapper.class);
			List<ApeDACAlloggi> dacList = mapper.toDAC(alloggiList);
			List<ApeDACAlloggi> dacSaveList = new ArrayList<ApeDACAlloggi>();
			for(ApeDACAlloggi dac:dacList) {
				// The conces is looked up once per row, from that row's own pratica, and set
				// before the row is saved or deleted.
				ApeDACConces  conces = Ap1PraUtils.getConces(session, dac.getPratica().getPkid(), false); 
				dac.setConces(conces);
				
				if(dac.getCRUD()!=3)
					dacSaveList.add(dac);
				else
					apeBLG.delete(session, dac);
			}
			
			apeBLG.updateCollection(session, dacSaveList);
			
			return CdtDTOOptional.of(Boolean.TRUE);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Wraps the zonatura flag for the application prefix; only SagaException is caught here.
	 */
	public CdtDTOOptional<Boolean> isZonatura(String appPrefix) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			return CdtDTOOptional.of(Ap1TerUtils.isZonaturaAttiva(session, appPrefix));
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
}
