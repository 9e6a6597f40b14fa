/*
 * Builds the data for a timecard view grid. leggiInfo reads one per-ente setting. caricaGriglia
 * expands the requested month range into "month year" periods through leggiNumColonne, builds
 * query parameters in caricaParametri and reads timecard rows from the backend. It then folds
 * those rows into one entry per employment relationship, with one timecard slot per period, and
 * foundedBadgeTurn sets each entry's badge flag. The period strings are the key that matches
 * backend rows to grid columns, and backend exceptions are turned into WebException through
 * MsgExceptionHandler.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOCartellinoCustom;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOVisCart;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOVisCartSearch;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnCartellinoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.presenzeassenze.KrnUtils;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCartellino;
import it.saga.pubblici.presenzeassenze.dac.KrnDACInfo;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGCartellino;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGPresenzeassenze;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;
import it.saga.pubblici.presenzeassenze.utils.KrnVisCartParams;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class KrnVisCartConnector {

	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final KrnCartellinoMapper cartellinoMapper = Mappers.getMapper(KrnCartellinoMapper.class);

	/**
	 * This dd/MM/yyyy format is used only to render the relationship start date inside the
	 * rapporto text, and the instance is shared by every call on this connector.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
	
	/*
	 * Leggo il parametro KRNCONSGGCART
	 */
	public CdtDTOOptional<Boolean> leggiInfo(Long idEnte) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			
			KrnBLGPresenzeassenze blg = CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);
			// Reads the info entries stored under key KRNCONSGGCART for the given ente.
			List<KrnDACInfo> listInfo = blg.leggiInfo(session, idEnte, "KRNCONSGGCART");
			// When the setting is absent this returns null rather than an empty optional, so
			// callers must check for null.
			if (listInfo == null || listInfo.size() <= 0)
				return null;
			else {
				// Only the first entry is used: value "1" gives true and any other value gives
				// false.
				return CdtDTOOptional.of(listInfo.get(0).getCodValinfo().equals("1") ? true : false);
			}

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public List<KrnDTOCartellinoCustom> caricaGriglia(KrnDTOVisCartSearch dto) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		try {

			KrnBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			KrnBLGCartellino blg = KrnUtils.getBLGCartellino();

			// Each element is a one-item list holding a period string "M YYYY" with an unpadded
			// month, e.g. "11 2023".
			List listaColonne = leggiNumColonne(dto.getDaAnnoCombo(), dto.getDaMeseCombo(), dto.getAdAnnoCombo(),
					dto.getAdMeseCombo());
			Object[] arrCol = listaColonne.toArray();

			List<String> lstPeriodi = new ArrayList<String>();
			List<String> lstPeriodiWithDes = new ArrayList<String>();
			for (int i = 0; i < arrCol.length; i++) {
				@SuppressWarnings("rawtypes")
				List col = (List) arrCol[i];
				String conMeseNum = (String) (col.get(0));
				// The string is split on its last space, so "11 2023" gives mese "11" and anno
				// "2023", and des becomes the month's description followed by "2023".
				String mese = conMeseNum.substring(0, conMeseNum.lastIndexOf(" "));
				String anno = conMeseNum.substring(conMeseNum.lastIndexOf(" ") + 1);
				String des = CmnDateUtil.getMonthDescription(Integer.valueOf(mese)) + " " + anno;

				lstPeriodi.add(conMeseNum);
				lstPeriodiWithDes.add(des);
			}

			if (lstPeriodi == null)
				return null;

			// caricaParametri may write defaults into dto, so dto is read after this call with
			// those values in place.
			KrnVisCartParams params = caricaParametri(session, blgTabBase, dto, lstPeriodi);

			List<KrnDACCartellino> listaRighe;
			listaRighe = blg.leggiRighe(session, params);

			if (listaRighe != null && listaRighe.size() > 0) {
				List<KrnDTOCartellinoCustom> rows = new ArrayList<KrnDTOCartellinoCustom>();
				KrnDTOCartellinoCustom cartellinoCustom;

				// This sentinel makes the first row always start a new entry. Rows are grouped
				// only while consecutive rows share the same relationship pkid, so a pkid that
				// comes back after a different one creates a further entry.
				long CurrentIdrRLav = -99999999;
				for (KrnDACCartellino riga : listaRighe) {

					if (riga.getRaplav().getPkid() != CurrentIdrRLav) {
						cartellinoCustom = new KrnDTOCartellinoCustom();
						cartellinoCustom.setPkid(riga.getRaplav().getPkid());
						cartellinoCustom.setNominativo(riga.getRaplav().getPersona().getAnagUnica().getNominativo());
						cartellinoCustom.setIdentificativo(riga.getRaplav().getPersona().getAnagUnica().getPkid());

						String rapporto = riga.getRaplav().getPersona().getTplinealav().getDesTplinealav() + " - "
								+ sdf.format(riga.getRaplav().getDtaInizio()) + " - "
								+ riga.getRaplav().getNumMatricola();
						cartellinoCustom.setRapporto(rapporto);

						// The badge flag is set true when the person lacks either a badge
						// assignment or a shift assignment overlapping the requested range.
						if (foundedBadgeTurn(session, blg, riga.getRaplav().getPersona().getPkid(), dto.getDaAnnoCombo(),
								dto.getDaMeseCombo(), dto.getAdAnnoCombo(), dto.getAdMeseCombo()) == false) {
							cartellinoCustom.setBadge(true);
						} else
							cartellinoCustom.setBadge(false);

						List<KrnDACCartellino> cartellini = new ArrayList<KrnDACCartellino>();
						KrnDACCartellino cartTmp;
						// One placeholder timecard is made per period, carrying month, year, view
						// mode and the relationship, so a period without backend data still has a
						// slot at the same index as lstPeriodi.
						for (int i = 0; i < lstPeriodi.size(); i++) {
							cartTmp = new KrnDACCartellino();

							String periodo = lstPeriodi.get(i);
							String anno = periodo.substring(periodo.lastIndexOf(" ") + 1);
							String mese = periodo.substring(0, periodo.lastIndexOf(" "));

							cartTmp.setQtaMese(Integer.valueOf(mese));
							cartTmp.setQtaAnno(Integer.valueOf(anno));
							// "V" is the default view mode, and a codStato from the search
							// replaces it.
							cartTmp.setVisFromMenu("V");
							if (dto.getCodStato() != null) {
								cartTmp.setVisFromMenu(dto.getCodStato());
							}
							cartTmp.setRaplav(riga.getRaplav());
							cartellini.add(cartTmp);
						}

						// Negli indici della lista cartellini carico le
						// informazioni del cartellino del periodo corrispondente
						for (int i = 0; i < lstPeriodi.size(); i++) {
							if (riga.getQtaAnno() != null && riga.getQtaMese() != null) {
								// Month and year are rendered in the same unpadded "M YYYY" form
								// as the period list, so 3 and 2024 give "3 2024" and the row
								// lands in the slot of that column.
								if (String.valueOf(riga.getQtaMese() + " " + riga.getQtaAnno()).equals(lstPeriodi.get(i))) {
									riga.setVisFromMenu("V");
									if (dto.getCodStato() != null) {
										riga.setVisFromMenu(dto.getCodStato());
									}
									cartellini.set(i, riga);
								}
							}
						}

						cartellinoCustom.setLstPeriodi(lstPeriodi);
						cartellinoCustom.setLstPeriodiWithDes(lstPeriodiWithDes);
						cartellinoCustom.setCartellini(cartellinoMapper.toDTO(cartellini));
						rows.add(cartellinoCustom);
						// The pkid is remembered so the following rows of the same relationship
						// take the else branch.
						CurrentIdrRLav = riga.getRaplav().getPkid();

					} else {
						// For a later row of the current relationship, each entry with this pkid
						// has the slot of the matching period replaced by the mapped row.
						for (KrnDTOCartellinoCustom cartTmp : rows) {
							if (cartTmp.getPkid().equals(riga.getRaplav().getPkid())) {
								for (int i = 0; i < lstPeriodi.size(); i++) {
									if (riga.getQtaAnno() != null && riga.getQtaMese() != null) {
										if (String.valueOf(riga.getQtaMese() + " " + riga.getQtaAnno())
												.equals(lstPeriodi.get(i))) {
											riga.setVisFromMenu("V");
											if (dto.getCodStato() != null) {
												riga.setVisFromMenu(dto.getCodStato());
											}
											cartTmp.getCartellini().set(i, cartellinoMapper.toDTO(riga));
										}
									}
								}

							}
						}
					}
				}

				// Pagination counts grouped entries, not backend rows: skip 20 and take 10 with 25
				// entries gives endIndex 30, which is clamped to 25, so entries 20 to 24 are
				// returned.
				Integer startIndex = dto.getDtoPaginazione().getSkip();
				Integer endIndex = startIndex + dto.getDtoPaginazione().getTake();
				if (endIndex > rows.size()) {
					endIndex = rows.size();
				}

				// The page is copied into a new list instead of returning the subList view over
				// rows.
				ArrayList<KrnDTOCartellinoCustom> items = new ArrayList<KrnDTOCartellinoCustom>(
						rows.subList(startIndex, endIndex));

				return items;
			} else {
				// When the backend returns no rows, a single entry carrying only the two period
				// lists is returned.
				List<KrnDTOCartellinoCustom> rows = new ArrayList<KrnDTOCartellinoCustom>();
				KrnDTOCartellinoCustom cartellino = new KrnDTOCartellinoCustom();

				cartellino.setLstPeriodi(lstPeriodi);
				cartellino.setLstPeriodiWithDes(lstPeriodiWithDes);
				rows.add(cartellino);
				return rows;
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	private boolean foundedBadgeTurn(AutCFGUserSession session, KrnBLGCartellino blg, Long idPersona, Integer annoIni,
			Integer meseIni, Integer annoFin, Integer meseFin) throws RemoteException, SagaException {

		// The first day of the start month is built as a dd/MM/yyyy string with a zero-padded
		// month, e.g. meseIni 3 and annoIni 2024 give "01/03/2024".
		Date dtaIniPeriod = CmnDateUtil.stringToDate("01/" + (meseIni < 10 ? ("0" + meseIni) : meseIni) + "/" + annoIni);
		// The range ends on the last day of the end month, built from its first day the same way.
		Date dtaFinePeriod = CmnDateUtil.getLastDayOfMonth(
				CmnDateUtil.stringToDate("01/" + (meseFin < 10 ? ("0" + meseFin) : meseFin) + "/" + annoFin));

		// An assignment counts when it starts on or before the range end and ends on or after the
		// range start, so any overlap with the range qualifies.
		int countBadge = blg.count(session,
				"from KrnDACAssbadge dac  where dac.persona.pkid=? and dac.dtaInizio <= ? and dac.dtaFine >=? ",
				new Object[] { idPersona, dtaFinePeriod, dtaIniPeriod });
		int countTurn = blg.count(session,
				"from KrnDACAssturno dac  where dac.persona.pkid=? and dac.dtaInizio <= ? and dac.dtaFine >=? ",
				new Object[] { idPersona, dtaFinePeriod, dtaIniPeriod });
		// The result is true only when both counts are positive.
		if (countTurn > 0 && countBadge > 0)
			return true;

		return false;
	}

	private KrnVisCartParams caricaParametri(AutCFGUserSession session, KrnBLGTabBase blgTabBase, KrnDTOVisCart dto,
			List lstPeriodi) throws RemoteException, SagaException {

		// Missing contract and quadr fascia ids are set to -1 in the dto itself, so the caller's
		// object is changed.
		if (dto.getIdContrattoFasc() == null)
			dto.setIdContrattoFasc(-1L);
		if (dto.getIdQuadrFasc() == null)
			dto.setIdQuadrFasc(-1L);
		// Only a positive group id is passed on, and null, zero or negative values become null.
		Long idGrpPers = ((dto.getIdGrpPers() != null) && (dto.getIdGrpPers() > 0)) ? dto.getIdGrpPers() : null;

		OrgDACOrganigramma org = new OrgDACOrganigramma();
		// The organigram is read only when an id is given; otherwise org is null.
		org = (dto.getIdOrganigramma() != null) ? (OrgDACOrganigramma) blgTabBase.read(session, org, dto.getIdOrganigramma())
				: null;

		KrnVisCartParams params = null;

		params = new KrnVisCartParams(lstPeriodi, dto.getIdAnagUnica(), dto.getNumMatricola(), dto.getNome(),
				dto.getCognome(), dto.getCodFiscale(), dto.getIdContrattoFasc(), dto.getIdEnteFasc(),
				dto.getIdQuadrFasc(), dto.getLstTpRaplavCodTiporl());
		params.setOrg(org);
		params.setFlgFiglie(dto.getFlsFiglie());

		/* lo STATO si applica solo se e' selezionato un unico periodo */
		if ((lstPeriodi.size() == 1) && dto.getCodStato() != null) {
			// Along with the state, findAllRL is turned off, and with several periods or no
			// codStato neither is set here.
			params.setCodStato(dto.getCodStato());
			params.setFindAllRL(false);
		}

		params.setIdGrpPers(idGrpPers);

		return params;
	}

	/*
	 * Costruisce l'elenco dei periodi "mese anno" compresi nell'intervallo
	 */
	private List leggiNumColonne(Integer annoIni, Integer meseIni, Integer annoFin, Integer meseFin) {

		List result = new ArrayList();
		List colonne = null;
		Integer DaMese = meseIni;
		Integer aMese = meseFin;

		// Across years the loop counts months from 1 to the total span: from 11/2023 to 2/2024,
		// aMese is (12-11+1)+2 = 4, and each extra full year in between adds 12.
		if (annoIni < annoFin) {
			DaMese = 1;
			int diffAnni = annoFin - 1 - annoIni;
			if (diffAnni == 0) {
				aMese = (12 - meseIni + 1) + meseFin;
			} else {
				aMese = (12 - meseIni + 1) + meseFin + (12 * diffAnni);
			}
		}

		Integer annoForDes = annoIni;
		Integer month = meseIni;
		// Each step appends one period, so the result has one entry per month in the range.
		for (int j = DaMese; j <= aMese; j++) {
			// The first step keeps meseIni and each later step adds one month, so tracing 11/2023
			// to 2/2024 yields "11 2023", "12 2023", "1 2024" and "2 2024".
			if ((aMese > 12 && j > 1) || (annoIni.intValue() == annoFin.intValue() && aMese <= 12 && j > meseIni)
					|| (annoIni < annoFin && aMese <= 12 && j > 1)) {
				month += 1;
				if (month > 12) {
					// Past December, 13 % 12 = 1 resets the month to January and the year is
					// incremented.
					int modOp = month % 12;
					month = modOp;
					if (modOp == 1)
						annoForDes += 1;
				}
			}
			colonne = new ArrayList();
			String periodo = month + " " + annoForDes;
			colonne.add(periodo);
			result.add(colonne);
		}
		return result;

	}
}
