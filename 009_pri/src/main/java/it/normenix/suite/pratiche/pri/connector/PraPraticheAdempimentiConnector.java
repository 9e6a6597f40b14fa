/*
 * Serves the adempimenti of a pratica and keeps their ordine values running from 1 across reads,
 * standard-copy merges, inserts, deletes and bulk saves. Reads go through the BLG with HQL, fill
 * each row's dates from the pratica's conces and renumber the rows. The full read also adds
 * read-only rows built from pareri after any row whose campoScadenza is DSCSAD1. Those added rows
 * carry pkid -1, and the save methods leave out pkid -1 rows apart from a row being inserted, so
 * only stored rows are written back. Every public method takes the user session from
 * SessionProvider, and each method with a try block turns the exceptions it catches into
 * WebException through MsgExceptionHandler.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheAdempimenti;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheAdempimentiMapper;
import it.normenix.suite.pratiche.pri.misc.PraCopiaAdempimentiStandardPraticheParams;
import it.normenix.suite.pratiche.pri.misc.PraPraticheDatasourceParams;
import it.normenix.suite.pratiche.pri.misc.PraSaveAndDeleteAdempimentoAndUpdateListParams;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.commonPratiche.Ap1PraUtils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACPraticheAdempimenti;
import it.saga.pubblici.pratiche.PraDACPratichePareri;
import it.saga.pubblici.pratiche.PraDACProcedimenti;
import it.saga.pubblici.pratiche.PraDACTabellati;
import it.saga.pubblici.pratiche.PraDACTipologieDocumenti;
import it.saga.pubblici.pratiche.PraService;
import it.saga.pubblici.pratiche.misc.PraAdempimenti;
import it.saga.pubblici.pratiche.misc.PraScadenze;
import it.saga.pubblici.pratiche.misc.PraTabellatiUtils;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.mapstruct.factory.Mappers;

/**
 * Binds the generic CRUD connector to PraBLG, the adempimento DTO and DAC and their mapper;
 * getMapper() used below is inherited.
 */
public class PraPraticheAdempimentiConnector extends CdtCrudConnector<PraBLG, PraDTOPraticheAdempimenti, PraDACPraticheAdempimenti, PraPraticheAdempimentiMapper> {

    public PraPraticheAdempimentiConnector(Class<PraBLG> ejbClass, Class<PraDTOPraticheAdempimenti> dtoClass,
		    Class<PraDACPraticheAdempimenti> dacClass, Class<PraPraticheAdempimentiMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
    }

    /**
     * Returns the adempimenti of the pratica sorted by stored ordine and renumbered from 1, with
     * pareri rows placed right after each DSCSAD1 row; returns null, not an empty list, when
     * idPratica is null or the pratica has no rows.
     */
    public List<PraDTOPraticheAdempimenti> listaPraticheAdempimenti(PraPraticheDatasourceParams paramsDS) throws WebException {
		Long ordine = new Long(1);
		AutCFGUserSession session = SessionProvider.getUserSession();
		Long idPratica = paramsDS.getIdPratica();
		if (idPratica != null) {
			try {
				List<PraDACPraticheAdempimenti> result = (List<PraDACPraticheAdempimenti>) CdtBeanBuilder.<PraBLG>getBlg(PraBLG.class).readCollection(session,
						" select a "
						+ " from PraDACPraticheAdempimenti a "
						+ " where a.pratica.pkid = ? "
						+ " order by a.ordine asc", idPratica).getList();
				if (result != null && result.size() > 0) {
					ApeDACConces conces = Ap1PraUtils.getConces(session, idPratica, false);
					List<PraDACPraticheAdempimenti> listaAdempimentiCorretti = new ArrayList<>();
					Iterator<PraDACPraticheAdempimenti> iterAdempi = result.iterator();
					while (iterAdempi.hasNext()) {
						PraDACPraticheAdempimenti adempi = iterAdempi.next();
						// Dates are filled on each row from the pratica's conces, which is read
						// once above for the whole loop.
						PraAdempimenti.valorizzaDateApeAdempi(session, adempi, conces);
						// ordine must be set before the pareri call, because
						// aggiungiAdempiScadenzeEparec numbers its rows from this value plus one.
						adempi.setOrdine(ordine);
						listaAdempimentiCorretti.add(adempi);
						if ("DSCSAD1".equalsIgnoreCase(adempi.getCampoScadenza())) {
							listaAdempimentiCorretti.addAll(aggiungiAdempiScadenzeEparec(session, idPratica, adempi));
							// After the pareri rows, numbering goes on from the list size: rows A,
							// B (DSCSAD1) and C with two pareri give A=1, B=2, pareri 3 and 4,
							// size 4, so C gets 5.
							ordine = new Long(listaAdempimentiCorretti.size() + 1);
						} else {
							ordine++;
						}
					}
					return this.getMapper().toDTO(listaAdempimentiCorretti);
				}
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		return null;
    }

	/**
	 * Same read, date filling and renumbering as listaPraticheAdempimenti but without pareri rows,
	 * so every returned row is a stored one; copiaPraticaAdempimentiStandard relies on this when
	 * it compares and rewrites the list. Also returns null for a null idPratica or no rows.
	 */
	public List<PraDTOPraticheAdempimenti> listaPraticheAdempimentiNoPareri(PraPraticheDatasourceParams paramsDS) throws WebException {
		Long ordine = new Long(1);
		AutCFGUserSession session = SessionProvider.getUserSession();
		Long idPratica = paramsDS.getIdPratica();
		if (idPratica != null) {
			try {
				List<PraDACPraticheAdempimenti> result = (List<PraDACPraticheAdempimenti>) CdtBeanBuilder.<PraBLG>getBlg(PraBLG.class).readCollection(session,
						" select a "
						+ " from PraDACPraticheAdempimenti a "
						+ " where a.pratica.pkid = ? "
						+ " order by a.ordine asc", idPratica).getList();
				if (result != null && result.size() > 0) {
					ApeDACConces conces = Ap1PraUtils.getConces(session, idPratica, false);
					List<PraDACPraticheAdempimenti> listaAdempimentiCorretti = new ArrayList<>();
					Iterator<PraDACPraticheAdempimenti> iterAdempi = result.iterator();
					while (iterAdempi.hasNext()) {
						PraDACPraticheAdempimenti adempi = iterAdempi.next();
						PraAdempimenti.valorizzaDateApeAdempi(session, adempi, conces);
						adempi.setOrdine(ordine);
						listaAdempimentiCorretti.add(adempi);
						ordine++;
					}
					return this.getMapper().toDTO(listaAdempimentiCorretti);
				}
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		return null;
	}

    /**
     * Wraps the date from CmnDateUtil.getSicraWebDate in a CdtDTOOptional so it can be returned as
     * a DTO.
     */
    public CdtDTOOptional<Date> getSicraWebDate() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			Date dataSicraWeb = CmnDateUtil.getSicraWebDate(session);
			return CdtDTOOptional.<Date>of(dataSicraWeb);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
    }

    /**
     * True when the procedimento configuration reached through the pratica's conces yields a
     * non-empty getListaTabade; a null wrapper or null value gives false without any read.
     */
    public boolean existsAdempimentiStandardProcedimento(CdtDTOOptional<Long> idPratica) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		boolean exists = false;
		if (idPratica != null && idPratica.getValue() != null) {
			try {
				ApeDACConces conces = Ap1PraUtils.getConces(session, idPratica.getValue(), false);
				exists = !PraAdempimenti.getListaTabade(session, conces.getProcedimentoConfigCache(session)).isEmpty();
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		return exists;
    }

    /**
     * Merges the procedimento's standard adempimenti into the pratica; returns true after the
     * writes, and false only when idPratica is null.
     */
    public Boolean copiaPraticaAdempimentiStandard(PraCopiaAdempimentiStandardPraticheParams params) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		boolean ret = false;
		if (params.getIdPratica() != null) {
			try {
				// With toUpdate, stored rows of tipo 1 are deleted first, so the read below sees
				// only the remaining rows, and a standard row that matched only a deleted row is
				// added again.
				if (params.getToUpdate()) {
					// cancello tutti gli adempimenti della pratica standard
					String sqlDelete = " delete from PraDACPraticheAdempimenti a "
							+ " where a.pratica.pkid = ? "
							+ "         and a.tipo = 1 ";
					CdtBeanBuilder.<PraBLG>getBlg(PraBLG.class).executeHQL(session, sqlDelete, params.getIdPratica());
				}
				// leggo tutti gli adempimenti della pratica
				PraPraticheDatasourceParams praticaParams = new PraPraticheDatasourceParams();
				praticaParams.setIdPratica(params.getIdPratica());
				List<PraDTOPraticheAdempimenti> adempimentiPratica = listaPraticheAdempimentiNoPareri(praticaParams);
				// leggo tutti gli adempimenti standard associati al procedimento della pratica
				ApeDACConces conces = Ap1PraUtils.getConces(session, params.getIdPratica(), false);
				List<PraDACPraticheAdempimenti> adempimentiProcedimento = PraAdempimenti.getListaAdempimentiStandardWithOrderAsc(session, conces);
				List<PraDACPraticheAdempimenti> adempiListNew = new ArrayList();
				// With no stored rows, the whole standard list is saved as
				// getListaAdempimentiStandardWithOrderAsc returns it, with no renumbering here.
				if (adempimentiPratica == null || adempimentiPratica.isEmpty()) {
					// se non ho ancora salvato i dati
					CdtBeanBuilder.<PraBLG>getBlg(PraBLG.class).updateCollection(session, adempimentiProcedimento);
				} else {
					// cerco gli adempimenti procedimento non ancora salvati nella lista adempimenti pratica
					for (PraDACPraticheAdempimenti aProc : adempimentiProcedimento) {
						boolean trovato = false;
						for (PraDTOPraticheAdempimenti aPratica : adempimentiPratica) {
							// Matching is by exact, case-sensitive descrizione; a standard row
							// with a null descrizione never matches, so it is always added.
							if (aProc.getDescrizione() != null && aProc.getDescrizione().equals(aPratica.getDescrizione())) {
								trovato = true;
								break;
							}
						}
						if (!trovato) {
							adempiListNew.add(aProc);
						}
					}
					CdtBeanBuilder.<PraBLG>getBlg(PraBLG.class).updateCollection(session, adempiListNew);
					// The list is read again so the rows just added are included; that read
					// already numbers rows 1..n in query order, and the loop repeats it on the
					// DTOs and marks each one updated so the new ordine is written back.
					List<PraDTOPraticheAdempimenti> adempimentiPraticaNew = listaPraticheAdempimentiNoPareri(praticaParams);
					Long ordine = new Long(1);
					for (PraDTOPraticheAdempimenti adempimento : adempimentiPraticaNew) {
						adempimento.setOrdine(ordine);
						adempimento.setUpdated();
						ordine++;
					}
					List<PraDACPraticheAdempimenti> dacAdempimentiPraticaNew = this.getMapper().toDAC(adempimentiPraticaNew);
					CdtBeanBuilder.<PraBLG>getBlg(PraBLG.class).updateCollection(session, dacAdempimentiPraticaNew);
				}
				ret = true;
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		return ret;
    }

    /**
     * Computes the programmed date from the adempimento's datini, passing the DAC built by the
     * mapper and the conces of its pratica; adempimento.getPratica() must not be null.
     */
    public Date aggiornaDataScadenzaAdempimentoManuale(PraDTOPraticheAdempimenti adempimento) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			ApeDACConces conces = Ap1PraUtils.getConces(session, adempimento.getPratica().getPkid(), false);
			return PraScadenze.getDataAdempimentoProgrammato(session, conces, adempimento.getDatini(), (PraDACPraticheAdempimenti) this.getMapper().toDAC(adempimento));
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
    }

    /**
     * Inserts the row at rowToInsert and renumbers the rest, then returns the stored inserted row
     * read back by pratica and ordine, or an empty DTO when no index matched rowToInsert.
     */
    public PraDTOPraticheAdempimenti saveAdempimentoAndUpdateList(PraSaveAndDeleteAdempimentoAndUpdateListParams params) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			Long correctOrdine = new Long(1);
			PraBLG blg = CdtBeanBuilder.<PraBLG>getBlg(PraBLG.class);
			PraPraticheAdempimentiMapper mapperPraticheAdempimenti = Mappers.getMapper(PraPraticheAdempimentiMapper.class);
			PraDACPraticheAdempimenti[] praticheAdempimentiDACArray = mapperPraticheAdempimenti.toDAC(params.getAdempimentiList());
			// Arrays.asList is backed by the array, so the sort reorders the DAC array in place;
			// rowToInsert is therefore a position in the sorted order, not in the caller's list.
			List<PraDACPraticheAdempimenti> listaAdempimentiOrdered = Arrays.asList(praticheAdempimentiDACArray);
			List<PraDACPraticheAdempimenti> listaAdempimenti = new ArrayList<>();
			Long idPratica = new Long(-1);
			Long ordine = new Long(-1);
			// Rows with a null ordine sort first; Collections.sort is stable, so equal keys keep
			// their incoming order.
			Collections.sort(listaAdempimentiOrdered, new Comparator<PraDACPraticheAdempimenti>() {
				@Override
				public int compare(PraDACPraticheAdempimenti pd1, PraDACPraticheAdempimenti pd2) {
					// nulls first
					if (pd1.getOrdine() != null && pd2.getOrdine() == null) {
						return 1;
					} else {
						if (pd1.getOrdine() == null && pd2.getOrdine() != null) {
							return -1;
						} else {
							if (pd1.getOrdine() != null && pd2.getOrdine() != null) {
								return pd1.getOrdine().compareTo(pd2.getOrdine());
							} else {
								return 0;
							}
						}
					}
				}
			});
			for (int i = 0; i < listaAdempimentiOrdered.size(); i++) {
				// The row being inserted is taken whatever its pkid and marked created; for
				// example ordini [null, 1, 2] with rowToInsert 0 give the new row 1 and the others
				// 2 and 3.
				if (i == params.getRowToInsert()) {
					listaAdempimentiOrdered.get(i).setOrdine(correctOrdine);
					listaAdempimentiOrdered.get(i).setCreated();
					idPratica = listaAdempimentiOrdered.get(i).getPratica().getPkid();
					ordine = listaAdempimentiOrdered.get(i).getOrdine();
					listaAdempimenti.add(listaAdempimentiOrdered.get(i));
					correctOrdine++;
				} else {
					// Any other row with pkid -1, such as a pareri row, is dropped and takes no
					// number.
					if (listaAdempimentiOrdered.get(i).getPkid() != -1) {
						listaAdempimentiOrdered.get(i).setOrdine(correctOrdine);
						listaAdempimentiOrdered.get(i).setUpdated();
						listaAdempimenti.add(listaAdempimentiOrdered.get(i));
						correctOrdine++;
					}
				}
			}
			blg.updateCollection(session, listaAdempimenti);
			// Both sentinels keep -1 only when no index matched rowToInsert, and then the
			// read-back is skipped.
			if (idPratica != -1 && ordine != -1) {
				// The row is found by its new ordine, which the renumbering keeps unique among the
				// rows written in this call.
				PraDACPraticheAdempimenti dacSaved = (PraDACPraticheAdempimenti) CdtBeanBuilder.<PraBLG>getBlg(PraBLG.class).readCollection(session,
						" select a "
						+ " from PraDACPraticheAdempimenti a "
						+ " where a.pratica.pkid = ? and a.ordine = ?"
						+ " order by a.ordine asc", idPratica, ordine).getFirstDAC();
				return this.getMapper().toDTO(dacSaved);
			}
			return new PraDTOPraticheAdempimenti();
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
    }

    /**
     * Marks the row at rowToDelete deleted and every other row updated, with indexes taken from
     * the caller's order without sorting; ordine values are sent as mapped, so the remaining rows
     * are not renumbered here.
     */
    public boolean deleteAdempimentoAndUpdateList(PraSaveAndDeleteAdempimentoAndUpdateListParams params) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			PraBLG blg = CdtBeanBuilder.<PraBLG>getBlg(PraBLG.class);
			PraPraticheAdempimentiMapper mapperPraticheAdempimenti = Mappers.getMapper(PraPraticheAdempimentiMapper.class);
			PraDACPraticheAdempimenti[] praticheAdempimentiDACArray = mapperPraticheAdempimenti.toDAC(params.getAdempimentiList());
			List<PraDACPraticheAdempimenti> listaAdempimenti = new ArrayList<>();
			for (int i = 0; i < praticheAdempimentiDACArray.length; i++) {
				if (i == params.getRowToDelete()) {
					praticheAdempimentiDACArray[i].setDeleted();
				} else {
					praticheAdempimentiDACArray[i].setUpdated();
				}
				// The pkid test comes after the state change, so a pkid -1 row at rowToDelete is
				// simply not sent.
				if (praticheAdempimentiDACArray[i].getPkid() != -1) {
					listaAdempimenti.add(praticheAdempimentiDACArray[i]);
				}
			}
			blg.updateCollection(session, listaAdempimenti);
			return true;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
    }

    /**
     * Saves the whole list with ordine running from 1 after sorting, and returns true once
     * updateCollection returns.
     */
    public boolean saveAdempimentiList(PraDTOPraticheAdempimenti[] adempimentiList) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			Long ordine = new Long(1);
			List<PraDACPraticheAdempimenti> dacAdempimentiList = new ArrayList<>();
			List<PraDTOPraticheAdempimenti> dtoAdempimentiList = Arrays.asList(adempimentiList);
			PraBLG blg = CdtBeanBuilder.<PraBLG>getBlg(PraBLG.class);
			PraPraticheAdempimentiMapper mapperPraticheAdempimenti = Mappers.getMapper(PraPraticheAdempimentiMapper.class);
			// The sort works through Arrays.asList on the caller's array, so the caller's order
			// changes too; rows with a null ordine come first.
			Collections.sort(dtoAdempimentiList, new Comparator<PraDTOPraticheAdempimenti>() {
				@Override
				public int compare(PraDTOPraticheAdempimenti pd1, PraDTOPraticheAdempimenti pd2) {
					// nulls first
					if (pd1.getOrdine() != null && pd2.getOrdine() == null) {
						return 1;
					} else if (pd1.getOrdine() == null && pd2.getOrdine() != null) {
						return -1;
					} else if (pd1.getOrdine() != null && pd2.getOrdine() != null) {
						return pd1.getOrdine().compareTo(pd2.getOrdine());
					} else {
						return 0;
					}
				}
			});
			Iterator<PraDTOPraticheAdempimenti> iter = dtoAdempimentiList.iterator();
			while (iter.hasNext()) {
				PraDTOPraticheAdempimenti adempimento = iter.next();
				PraDACPraticheAdempimenti dacAdempimento = mapperPraticheAdempimenti.toDAC(adempimento);
				// A row whose pkid is -1 is skipped without taking a number: sorted pkids 7, -1, 9
				// give ordine 1 and 2.
				if (dacAdempimento.getPkid() != -1) {
					dacAdempimento.setOrdine(ordine);
					dacAdempimento.setUpdated();
					dacAdempimentiList.add(dacAdempimento);
					ordine++;
				}
			}
			blg.updateCollection(session, dacAdempimentiList);
			return true;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
    }

    /**
     * Maps each of the three mnemonics to the value PraScadenze.getPrevisioniGG gives for the
     * pratica; idPratica is passed on unchecked.
     */
    public Map<String, Integer> getPrevisioniGG(Long idPratica) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		Map<String, Integer> map = new HashMap<>();
		String[] mnemonici = {"DSCAIS", "DSPROM", "DSCASA"};
		try {
			for (String mnemonico : mnemonici) {
				map.put(mnemonico, PraScadenze.getPrevisioniGG(session, idPratica, mnemonico));
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return map;
    }

    /**
     * Builds transient rows, one for each parere of the pratica with dscsad1 set and cds null, to
     * be listed under the given DSCSAD1 row; each row gets pkid -1, which the save methods skip
     * unless it is the row being inserted, and is marked read.
     */
    private List<PraDACPraticheAdempimenti> aggiungiAdempiScadenzeEparec(AutCFGUserSession session, Long idPratica, PraDACPraticheAdempimenti adempScadenza) throws SagaException {
		List<PraDACPraticheAdempimenti> listaAdempi = new ArrayList<>();

		// Pareri are always sorted by dscsad1 first; the second key is whichever of the two date
		// fields campoData does not name, and any other campoData adds no second key.
		String orderby = " order by e.dscsad1 ";
		if ("DPARER1".equals(adempScadenza.getCampoData())) {
			orderby += " , e.darriprotg ";
		} else if ("DARRIPROTG".equals(adempScadenza.getCampoData())) {
			orderby += " , e.dparer1 ";
		}

		String query = " select e "
				+ " from PraDACPratichePareri e "
				+ " left join fetch e.tipologiaDocumento "
				+ " left join fetch e.pratica "
				+ " left join fetch e.pratica.procedimento "
				+ " left join fetch e.esito "
				+ " where e.pratica.pkid = ? "
				+ "   and e.dscsad1 is not null "
				+ "   and e.cds is null "
				+ orderby;

		List<PraDACPratichePareri> listaPareri = null;
		try {
			listaPareri = CdtBeanBuilder.<PraBLG>getBlg(PraBLG.class).readCollection(session, query, idPratica).getList();
			if (listaPareri != null) {
				// Numbering starts right after the scadenza row, so that row's ordine must already
				// be set.
				Long ordineParere = adempScadenza.getOrdine() + 1;
				Iterator<PraDACPratichePareri> iterPareri = listaPareri.iterator();
				while (iterPareri.hasNext()) {
					PraDACPratichePareri parere = iterPareri.next();
					PraDACPraticheAdempimenti adempi = new PraDACPraticheAdempimenti();
					adempi.setPkid(new Long(-1));
					adempi.setRead();
					adempi.setDataScadenza(parere.getDscsad1());
					String descrAdempimento = getTipologiaDes(session, parere);
					// The esito, as its toString, is added in brackets only when a description was
					// found, e.g. "- X (esito)".
					if (descrAdempimento != null && parere.getEsito() != null) {

						descrAdempimento = descrAdempimento + " (" + (parere.getEsito()).toString() + ")";
					}
					adempi.setDescrizione("- " + descrAdempimento);
					// The adempimento date copies the parere field named by campoData; any other
					// campoData leaves it unset.
					if ("DPARER1".equals(adempScadenza.getCampoData())) {
						adempi.setDataAdempimento(parere.getDparer1());
					} else if ("DARRIPROTG".equals(adempScadenza.getCampoData())) {
						adempi.setDataAdempimento(parere.getDarriprotg());
					}
					if (parere.getTipologiaDocumento() != null) {
						adempi.setIdTipologiaDocumentoParere(parere.getTipologiaDocumento().getPkid());
					}
					adempi.setOrdine(ordineParere);
					ordineParere++;
					listaAdempi.add(adempi);
				}
			}
		} catch (RemoteException e) {
			throw CdtUtils.handleRemoteExceptionsAndReturn(e);
		}
		return listaAdempi;
    }

    /**
     * Returns the description of the parere's document type, or, without one, the G6008 tabellato
     * description for its tipocommissione and the pratica's procedimento; returns null when
     * neither source gives a value.
     */
    private String getTipologiaDes(AutCFGUserSession session, PraDACPratichePareri parere) throws SagaException {
		String out = null;

		try {

			PraDACTipologieDocumenti td = parere.getTipologiaDocumento();

			if (td != null) {

				// A proxied tipologia is replaced by a fresh read through the BLG, with the
				// toString, tipo documento and template selections set, before getDes is taken.
				if (CdtUtils.isProxyAndNotNull(td)) {

					PraDACTipologieDocumenti tdt = new PraDACTipologieDocumenti();
					tdt.sel4ToString();
					tdt.selTipoDocumento();
					tdt.selDocTemplate();

					td = (PraDACTipologieDocumenti) PraService.getBLG().read(session, tdt, td.getPkid());
				}
				out = td.getDes();

			} //legge il tabellato da G6008
			else if (parere.getTipocommissione() != null) {

				// Expects the parere's pratica and procedimento to be set; the pareri query
				// fetch-joins both.
				PraDACProcedimenti proc = parere.getPratica().getProcedimento();
				PraDACTabellati val = PraTabellatiUtils.getTabellatoDaTipo(session,
						"G6008", parere.getTipocommissione(), proc.getAppPrefix(), proc.getPkid());
				if (val != null) {
					out = val.getDescrizione();
				}
			}
		} catch (RemoteException e) {
			throw CdtUtils.handleRemoteExceptionsAndReturn(e);
		}
		return out;
    }

}
