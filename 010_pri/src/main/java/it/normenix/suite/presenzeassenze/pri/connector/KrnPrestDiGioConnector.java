/*
 * Connects the attendance screens to the business layer for the daily entries (prestazioni
 * giornaliere) of a time card. It reads a time card by key, loads its daily entries for one day or
 * a whole month, saves and deletes single entries, and assembles header details about the
 * employee. Each public method gets its business beans from CdtBeanBuilder and its mappers from
 * MapStruct on every call, so nothing is shared between calls. Entities read by parameterised
 * queries become DTOs through the mappers, and an existing entry goes back to an entity through
 * toDAC when saved. SagaException and RemoteException become WebException through
 * MsgExceptionHandler, except in eliminaPrestDiGio, which returns false instead.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOGiustif;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOCartellino;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOPrestDiGio;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOCartellinoExtraInfo;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnCartellinoMapper;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnPrestDiGioMapper;
import it.normenix.suite.presenzeassenze.pri.mapper.gpx.GpxGiustifMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnDoubleUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.organigramma.OrgDACOrganigrammaRuoli;
import it.saga.pubblici.personale.dac.GpxDACAddetti;
import it.saga.pubblici.personale.dac.GpxDACCurriculum;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.impl.GpxBLGRapLav;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAssbadge;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAssturno;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCartellino;
import it.saga.pubblici.presenzeassenze.dac.KrnDACPrestdigio;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGCartellino;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGPresenzeassenze;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGPrestGiust;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;
import it.saga.pubblici.presenzeassenze.utils.KrnGetCartellino;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Declares no fields; each call builds its own mappers and business beans, so separate instances
 * behave alike.
 */
public class KrnPrestDiGioConnector {

	/**
	 * Legge tutte le prestazioni giornaliere del mese del cartellino.
	 * 
	 * @param session p
	 * @param pkidCart p
	 * @return form
	 * @throws WebException webException
	 */
	public List<KrnDTOPrestDiGio> riempiGrigliaAll(final AutCFGUserSession session, final Long pkidCart) throws WebException {
		// Reads the time card first, because the month and year of the date window come from it
		// and not from the caller.
		try {
			KrnCartellinoMapper cartellinoMapper = Mappers.getMapper(KrnCartellinoMapper.class);
			KrnBLGPresenzeassenze krnBLGPresenzeassenze = (KrnBLGPresenzeassenze) CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);
			KrnDACCartellino dacCart = new KrnDACCartellino();
			KrnDTOCartellino cart = new KrnDTOCartellino();
			dacCart = (KrnDACCartellino) krnBLGPresenzeassenze.read(session, dacCart, pkidCart);
			cart = cartellinoMapper.toDTO(dacCart);
			// giorno-mese-anno
			Date firstDate = CmnDateUtil.stringToDate("01" + "/" + cart.getQtaMese() + "/" + cart.getQtaAnno());
			// The upper bound is the day after the month's last day and is used with < in the
			// query, so the window is half-open and covers every time on the last day. For month 4
			// it runs from day 1 up to but excluding day 1 of month 5.
			Date dateDaySucc = CmnDateUtil.addDays(CmnDateUtil.getLastDayOfMonth(firstDate), 1);
			KrnPrestDiGioMapper krnPrestDiPerMapper = Mappers.getMapper(KrnPrestDiGioMapper.class);
			KrnBLGTabBase blgTabBase = (KrnBLGTabBase) CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			// Fetch joins load the time card and the justification with each entry so the mapper
			// can read them; rows come back ordered by validity date.
			String auxQuery = "select dac " + "from KrnDACPrestdigio dac join fetch dac.cartellino join fetch dac.giustif "
					+ "where dac.dtaValidita >= ? and dac.dtaValidita < ? " + "and dac.cartellino.pkid = ? " + "order by dac.dtaValidita";
			List<KrnDACPrestdigio> prestdigios = blgTabBase.readCollection(session, auxQuery, new Object[] {firstDate, dateDaySucc, cart.getPkid()})
					.getList();
			// An empty result is returned as null rather than an empty list, so callers must check
			// for null.
			if (prestdigios != null && prestdigios.size() > 0) {

				return krnPrestDiPerMapper.toDTO(prestdigios);
			} else {
				return null;
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Connector per la riga del form.
	 * 
	 * @param session ut
	 * @param pkidCart pk
	 * @param day gg
	 * @return col di 1
	 * @throws WebException webException
	 */
	public List<KrnDTOPrestDiGio> riempiGriglia(final AutCFGUserSession session, final Long pkidCart, final Integer day) throws WebException {
		// Same flow as riempiGrigliaAll, but the window covers one day: the given day in the
		// card's month and year, up to the following day as the exclusive bound.
		try {
			KrnCartellinoMapper cartellinoMapper = Mappers.getMapper(KrnCartellinoMapper.class);
			KrnBLGPresenzeassenze krnBLGPresenzeassenze = (KrnBLGPresenzeassenze) CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);
			KrnDACCartellino dacCart = new KrnDACCartellino();
			KrnDTOCartellino cart = new KrnDTOCartellino();
			dacCart = (KrnDACCartellino) krnBLGPresenzeassenze.read(session, dacCart, pkidCart);
			cart = cartellinoMapper.toDTO(dacCart);
			// giorno-mese-anno
			Date currDate = CmnDateUtil.stringToDate(day + "/" + cart.getQtaMese() + "/" + cart.getQtaAnno());
			Date dateDaySucc = CmnDateUtil.addDays(currDate, 1);
			KrnPrestDiGioMapper prestDiGioMapper = Mappers.getMapper(KrnPrestDiGioMapper.class);
			KrnBLGTabBase blgTabBase = (KrnBLGTabBase) CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			String auxQuery = "select dac " + "from KrnDACPrestdigio dac join fetch dac.cartellino join fetch dac.giustif "
					+ "where dac.dtaValidita >= ? and dac.dtaValidita < ? " + "and dac.cartellino.pkid = ? " + "order by dac.dtaValidita";
			List<KrnDACPrestdigio> dacPrestdigios = blgTabBase.readCollection(session, auxQuery, new Object[] {currDate, dateDaySucc, cart.getPkid()})
					.getList();
			// As in the monthly read, no rows yields null.
			if (dacPrestdigios != null && dacPrestdigios.size() > 0) {

				return prestDiGioMapper.toDTO(dacPrestdigios);
			} else {
				return null;
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Connector per la griglia del form.Carica tutte le righe del PrestDiGio del cartellino in questione.
	 * 
	 * @param session p
	 * @param pkidCart pk
	 * @return col
	 * @throws WebException webException
	 */
	public List<KrnDTOPrestDiGio> riempiGrigliaTot(final AutCFGUserSession session, final Long pkidCart, final Date start, final Date end)
			throws WebException {
		// Chooses between a single-day and a whole-month window from the gap between start and
		// end. Both branches run the same query as the other read methods and return null when
		// nothing matches.
		try {
			KrnCartellinoMapper cartellinoMapper = Mappers.getMapper(KrnCartellinoMapper.class);
			KrnBLGPresenzeassenze krnBLGPresenzeassenze = (KrnBLGPresenzeassenze) CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);
			KrnDACCartellino dacCart = new KrnDACCartellino();
			KrnDTOCartellino cart = new KrnDTOCartellino();
			dacCart = (KrnDACCartellino) krnBLGPresenzeassenze.read(session, dacCart, pkidCart);
			cart = cartellinoMapper.toDTO(dacCart);
			KrnPrestDiGioMapper prestDiGioMapper = Mappers.getMapper(KrnPrestDiGioMapper.class);
			KrnBLGTabBase blgTabBase = (KrnBLGTabBase) CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			// The gap is in milliseconds, as Date.getTime returns them.
			Long dif = end.getTime() - start.getTime();
			Long startLong = start.getTime();
			// The day number for the single-day branch is the int value of start's millisecond
			// timestamp.
			Integer day = startLong.intValue();

			// giorno-mese-anno
			if (dif == 1) {
				Date currDate = CmnDateUtil.stringToDate(day + "/" + cart.getQtaMese() + "/" + cart.getQtaAnno());
				Date dateDaySucc = CmnDateUtil.addDays(currDate, 1);

				String auxQuery = "select dac " + "from KrnDACPrestdigio dac join fetch dac.cartellino join fetch dac.giustif "
						+ "where dac.dtaValidita >= ? and dac.dtaValidita < ? " + "and dac.cartellino.pkid = ? " + "order by dac.dtaValidita";
				List<KrnDACPrestdigio> dacPrestdigios = blgTabBase.readCollection(session, auxQuery, new Object[] {currDate, dateDaySucc, cart.getPkid()})
						.getList();
				if (dacPrestdigios != null && dacPrestdigios.size() > 0) {

					return prestDiGioMapper.toDTO(dacPrestdigios);
				} else {
					return null;
				}
			} else {
				// Here the month comes from the time card alone; start and end do not bound the
				// result.
				Date firstDate = CmnDateUtil.stringToDate("01/" + cart.getQtaMese() + "/" + cart.getQtaAnno());
				Date dateDaySucc = CmnDateUtil.addDays(CmnDateUtil.getLastDayOfMonth(firstDate), 1);
				String auxQuery = "select dac " + "from KrnDACPrestdigio dac join fetch dac.cartellino join fetch dac.giustif "
						+ "where dac.dtaValidita >= ? and dac.dtaValidita < ? " + "and dac.cartellino.pkid = ? " + "order by dac.dtaValidita";
				List<KrnDACPrestdigio> dacPrestdigios = blgTabBase.readCollection(session, auxQuery, new Object[] {firstDate, dateDaySucc, cart.getPkid()})
						.getList();
				if (dacPrestdigios != null && dacPrestdigios.size() > 0) {
					return prestDiGioMapper.toDTO(dacPrestdigios);
				} else {
					return null;
				}
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Legge il cartellino indicato.
	 * 
	 * @param session p
	 * @param pkidCart p
	 * @return c
	 * @throws WebException webException
	 */
	public KrnDTOCartellino leggiCart(final AutCFGUserSession session, final Long pkidCart) throws WebException {
		// Reads the time card by primary key and maps it to a DTO with no further lookups.
		try {
			KrnCartellinoMapper cartellinoMapper = Mappers.getMapper(KrnCartellinoMapper.class);
			KrnBLGPresenzeassenze krnBLGPresenzeassenze = (KrnBLGPresenzeassenze) CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);
			KrnDACCartellino dacCart = new KrnDACCartellino();
			KrnDTOCartellino cart = new KrnDTOCartellino();
			dacCart = (KrnDACCartellino) krnBLGPresenzeassenze.read(session, dacCart, pkidCart);
			cart = cartellinoMapper.toDTO(dacCart);
			return cart;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Elimina la prestazione giornaliera indicata.
	 * 
	 * @param session p
	 * @param pkid p
	 * @return b
	 * @throws WebException webException
	 */
	public CdtDTOOptional<Boolean> eliminaPrestDiGio(final AutCFGUserSession session, final Long pkid) throws WebException {
		// The entry is read before delete, so delete receives the loaded entity rather than a bare
		// key.
		try {
			KrnBLGPresenzeassenze krnBLGPresenzeassenze = (KrnBLGPresenzeassenze) CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);
			KrnDACPrestdigio krnDACPrestdigio = new KrnDACPrestdigio();
			krnDACPrestdigio = (KrnDACPrestdigio) krnBLGPresenzeassenze.read(session, krnDACPrestdigio, pkid);
			krnBLGPresenzeassenze.delete(session, krnDACPrestdigio);
			return CdtDTOOptional.of(true);
		} catch (SagaException e) {
			// Failures are not rethrown: the stack trace is printed and the caller gets false, so
			// callers must check the returned flag.
			e.printStackTrace();
			return CdtDTOOptional.of(false);
		} catch (RemoteException e) {
			e.printStackTrace();
			return CdtDTOOptional.of(false);
		}
	}

	/**
	 * Salva la prestazione giornaliera.
	 * 
	 * @param session utente
	 * @param dtoPrestDiGio prestDiPer
	 * @return dto
	 * @throws WebException webException
	 */
	public KrnDTOPrestDiGio salvaPrestDiGio(final AutCFGUserSession session, final KrnDTOPrestDiGio dtoPrestDiGio) throws WebException {
		// Builds the entity to save, sets its quantity unit from the justification, and attaches
		// the time card and employment relationship. It then saves the entity as a one-element
		// list and maps back the first saved row.
		try {
			KrnBLGPresenzeassenze krnBLGPresenzeassenze = (KrnBLGPresenzeassenze) CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);
			KrnPrestDiGioMapper diGioMapper = Mappers.getMapper(KrnPrestDiGioMapper.class);
			KrnBLGCartellino krnBLGCartellino = (KrnBLGCartellino) CdtBeanBuilder.getBlg(KrnBLGCartellino.class);
			KrnDACPrestdigio krnDACPrestdigio = new KrnDACPrestdigio();

			// prendo il giustificativo
			GpxBLGRapLav gpxBLGRapLav = (GpxBLGRapLav) CdtBeanBuilder.getBlg(GpxBLGRapLav.class);
			GpxDACGiustif giustif = new GpxDACGiustif();
			// The justification is always reloaded from its key, so dtoPrestDiGio.getGiustif()
			// must be non-null and carry a pkid. The loaded justification decides the quantity
			// unit below.
			giustif = (GpxDACGiustif) gpxBLGRapLav.read(session, giustif, dtoPrestDiGio.getGiustif().getPkid());
			// A null pkid means a new entry: only the date and the justification come from the
			// DTO, the computed quantity starts at 0 and the flag is set to true.
			if (dtoPrestDiGio.getPkid() == null) {
				GpxGiustifMapper giustifMapper = Mappers.getMapper(GpxGiustifMapper.class);
				krnDACPrestdigio.prepareForNewInsert();
				krnDACPrestdigio.setQtaCalc(Double.valueOf("0"));
				krnDACPrestdigio.setFlgComunconf(true);
				krnDACPrestdigio.setDtaValidita(dtoPrestDiGio.getDtaValidita());

				krnDACPrestdigio.setGiustif(giustif);
			} else {
				// An existing entry is rebuilt field by field from the DTO by toDAC.
				krnDACPrestdigio = this.toDAC(dtoPrestDiGio, giustif);

			}
			// Justifications counted in days keep the quantity as entered. Otherwise the value is
			// read as hours.minutes, normalised and stored as minutes. toDAC also sets qtaConf,
			// but this step overwrites it, so this rule is the one that reaches the save.
			if (krnDACPrestdigio.getGiustif().getFlgGiorni()) {
				krnDACPrestdigio.setQtaConf(dtoPrestDiGio.getQtaConfDec());
			} else {
				// The normalised value is also written back into the caller's DTO, so 1.75 becomes
				// 2.15 before conversion. The quantity must be non-null here, because the helpers
				// work on unboxed doubles.
				dtoPrestDiGio.setQtaConfDec(arrotondaSeNecessario((dtoPrestDiGio.getQtaConfDec())));
				krnDACPrestdigio.setQtaConf(convertiInMinuti(dtoPrestDiGio.getQtaConfDec()));
			}
			KrnDACCartellino dacCart = new KrnDACCartellino();
			// If the DTO has no time card, neither the card nor the relationship is set here, and
			// year and month stay as they came.
			if (dtoPrestDiGio.getCartellino() != null) {
				dacCart = (KrnDACCartellino) krnBLGPresenzeassenze.read(session, dacCart, dtoPrestDiGio.getCartellino().getPkid());
				krnDACPrestdigio.setCartellino(dacCart);
				// Year and month are filled from the card only when they are missing, so values
				// already on the entry win.
				if (krnDACPrestdigio.getQtaAnno() == null) {
					krnDACPrestdigio.setQtaAnno(dacCart.getQtaAnno());
				}
				if (krnDACPrestdigio.getQtaMese() == null) {
					krnDACPrestdigio.setQtaMese(dacCart.getQtaMese());

				}
			}
			GpxDACRaplav dacRapLav = new GpxDACRaplav();
			if (dtoPrestDiGio.getCartellino() != null) {
				// The relationship key is taken from the card just read, so this must run after
				// the card read above. dacCart is still the empty instance when the DTO has no
				// card, which is why both blocks share the same condition.
				dacRapLav = (GpxDACRaplav) krnBLGPresenzeassenze.read(session, dacRapLav, dacCart.getRaplav().getPkid());
				krnDACPrestdigio.setRaplav(dacRapLav);

			}
			List<KrnDACPrestdigio> listToSave = new ArrayList<>();
			listToSave.add(krnDACPrestdigio);
			// The business method takes and returns a list; the saved version of the single entry
			// is at index 0.
			listToSave = krnBLGCartellino.salvaRighePrestDiGio(session, listToSave);
			return diGioMapper.toDTO(listToSave.get(0));
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Turns an hours.minutes value into total minutes. For 2.30 the floor is 2, the fraction times
	 * 100 is about 30, and round(2*60 + 30) = 150; the rounding absorbs the floating-point error
	 * of the fraction.
	 */
	private Double convertiInMinuti(final Double qta) {
		double ore = Math.floor(qta);
		double min = (qta % 1) * 100;
		double ret = Math.round(ore * 60 + min);

		return ret;
	}

	private Double convertiInHHMM(final Double min) {
		double ore = Math.floor(min / 60);

		return ore + 46 + (min % 60);
	}

	/**
	 * Carries minutes above 60 into the hour. For 1.75 the minutes are 75, so the excess 15 is
	 * kept and the hour becomes 2, giving 2.15. For 1.65 the excess is 5, padded to "05", giving
	 * 2.05. Values with at most 60 minutes are returned unchanged.
	 */
	private Double arrotondaSeNecessario(final Double qtaConf) {
		Double result = qtaConf;

		if (((qtaConf % 1) * 100) > 60) {
			Long scarto = Math.round(((qtaConf % 1) * 100) - 60);
			Double ora = Math.floor(qtaConf);
			ora = ora + 1;
			// The padding keeps a one-digit excess as minutes, since "2.5" would read as 50
			// minutes instead of 5.
			String tempStringQta = ora.intValue() + "." + ((scarto < 10) ? ("0" + scarto.intValue()):scarto.intValue());

			result = Double.valueOf(tempStringQta);

		}
		return result;
	}


	/**
	 * Cartellino extra info.
	 * 
	 * @param session p
	 * @param blgTabBase p
	 * @param blgGpx p
	 * @param pkid p
	 * @return KrnDTOCartellinoExtraInfo
	 * @throws WebException web
	 */
	public KrnDTOCartellinoExtraInfo getCartellinoExtraInfo(final AutCFGUserSession session, final KrnBLGTabBase blgTabBase, final GpxBLGTabBase blgGpx,
			final Long pkid) throws WebException {
		// Builds the header details for a time card; if the card query does not return exactly one
		// row, the empty object is returned.
		KrnDTOCartellinoExtraInfo ret = new KrnDTOCartellinoExtraInfo();

		// Fetch joins load the relationship, its type, the person, the person's line and the
		// unique registry record in one query, since all of them are used below.
		String query = " select a from KrnDACCartellino a join fetch a.raplav join fetch a.raplav.tprlav join fetch a.raplav.persona join fetch a.raplav.persona.tplinealav join fetch a.raplav.persona.anagUnica  where a.pkid = ? ";
		try {
			KrnBLGPresenzeassenze krnBLGPresenzeassenze = (KrnBLGPresenzeassenze) CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);
			// blgTabBase and blgGpx come from the caller, while the attendance business bean is
			// obtained here for the office lookup at the end.
			List l = blgTabBase.readCollection(session, query, new Object[] {pkid}).getList();
			KrnDACCartellino cart = null;
			if (l.size() == 1) {
				cart = (KrnDACCartellino) l.get(0);

				// get badge
				Date dtaFinePeriod = CmnDateUtil
						.getLastDayOfMonth(CmnDateUtil.stringToDate("01/" + ((cart.getQtaMese() < 10) ? ("0" + cart.getQtaMese()):cart.getQtaMese()) + "/" + cart.getQtaAnno()));

				// An assignment counts when its start is on or before that day and its end is on
				// or after it. Only the first row is used, and a null result leaves the badge
				// unset.
				KrnDACAssbadge badge = (KrnDACAssbadge) blgTabBase
						.readCollection(session,
								"select dac from KrnDACAssbadge dac join fetch dac.badge  where dac.persona.pkid=? and dac.dtaInizio <= ? and dac.dtaFine >=? ",
								new Object[] {cart.getRaplav().getPersona().getPkid(), dtaFinePeriod, dtaFinePeriod})
						.getFirstDAC();
				if (badge != null) {
					ret.setBadge(badge.getBadge().getCodLogico());
				}
				/* get turno */
				KrnDACAssturno turno = (KrnDACAssturno) blgTabBase
						.readCollection(session,
								"select dac from KrnDACAssturno dac join fetch dac.turno  where dac.persona.pkid=? and dac.dtaInizio <= ? and dac.dtaFine >=? ",
								new Object[] {cart.getRaplav().getPersona().getPkid(), dtaFinePeriod, dtaFinePeriod})
						.getFirstDAC();
				if (turno != null) {
					ret.setTurno(turno.getTurno().getDesTurno());
				}

				// The name is joined to the birth date, formatted as dd/MM/yyyy, with " - "
				// between them.
				ret.setNominativo(cart.getRaplav().getPersona().getAnagUnica().getNominativo() + " - "
						+ CmnDateUtil.dateToString(cart.getRaplav().getPersona().getAnagUnica().getDataNascita(), "dd/MM/yyyy"));

				ret.setDataInizioRapLav(cart.getRaplav().getDtaInizio());
				ret.setDataFineRapLav(cart.getRaplav().getDtaFine());

				ret.setDescTipoRapporto(cart.getRaplav().getTprlav().getDesTiporl());

				KrnGetCartellino getCartellino = new KrnGetCartellino();
				// The cost centre query text is the first element of the list from
				// getCurriculumCdC. It runs with the registry key and the "CDC" code, and only the
				// first row's cost centre description is used.
				ArrayList queryCentroCosto = getCartellino.getCurriculumCdC(false);
				String SQLCentroCosto = (String) queryCentroCosto.get(0);
				List tmp = blgGpx
						.readCollection(session, SQLCentroCosto, new Object[] {cart.getRaplav().getPersona().getAnagUnica().getPkid(), "CDC"}).getList();
				if (tmp.size() > 0) {
					ret.setDescCentroCosto(((GpxDACCurriculum) tmp.get(0)).getMetaval().getCdc().getDesCdc());
				}

				ret.setCodFiscale(cart.getRaplav().getPersona().getAnagUnica().getCodiceFiscale());
				ret.setNumMatricola(cart.getRaplav().getNumMatricola());

				// The reference date for curriculum data is the earlier of the relationship end
				// and a second date. That date is the current date when the card has no processing
				// date, and the processing date otherwise; a date equal to the end takes the end.
				Date sDtaValCurriculum = null;
				if (cart.getDtaElab() == null) {
					// data corrente oppure data fine rapporto
					if (CmnDateUtil.getSicraWebDate(session).before(cart.getRaplav().getDtaFine())) {
						sDtaValCurriculum = CmnDateUtil.getSicraWebDate();
					} else {
						sDtaValCurriculum = cart.getRaplav().getDtaFine();
					}
				} else {
					// la sdta si prende dalla dtaElab oppure la datafine rapporto
					if (cart.getDtaElab().before(cart.getRaplav().getDtaFine())) {
						sDtaValCurriculum = cart.getDtaElab();
					} else {
						sDtaValCurriculum = cart.getRaplav().getDtaFine();
					}
				}

				// livello, mansione, sede e info ulteriore dal curriculum

				GpxDACTpmeta dacTpmetaInfoCartUlt = blgTabBase
						.leggiCodInfoUltCart(session, cart.getRaplav().getPersona().getEnteaz().getPkid());
				ArrayList queryCurr = getCartellino.getCurriculumData(false);
				String SQL = (String) queryCurr.get(0);
				// Curriculum rows for the person are read with the relationship's end and start as
				// parameters, in that order.
				tmp = blgGpx.readCollection(session, SQL,
						new Object[] {cart.getRaplav().getPersona().getPkid(), cart.getRaplav().getDtaFine(), cart.getRaplav().getDtaInizio()}).getList();

				if (tmp != null) {
					for (int c = 0; c < tmp.size(); c++) {
						Date dInizio = null;
						Date dFine = null;
						GpxDACCurriculum curTmp = (GpxDACCurriculum) tmp.get(c);
						// Each row's period is clipped to the relationship: the later of the two
						// starts and the earlier of the two ends.
						if (curTmp.getDtaInizio().after(cart.getRaplav().getDtaInizio())) {
							dInizio = curTmp.getDtaInizio();
						} else {
							dInizio = cart.getRaplav().getDtaInizio();
						}
						if (curTmp.getDtaFine().before(cart.getRaplav().getDtaFine())) {
							dFine = curTmp.getDtaFine();
						} else {
							dFine = cart.getRaplav().getDtaFine();
						}

						// A row applies only when the reference date lies within its clipped
						// period, bounds included. Later matching rows overwrite earlier ones of
						// the same type.
						if ((sDtaValCurriculum.before(dFine) || sDtaValCurriculum.equals(dFine))
								&& (sDtaValCurriculum.after(dInizio) || sDtaValCurriculum.equals(dInizio))) {
							// LIVELLO, MANSIONE and SEDE each fill their own value and label;
							// other codes are ignored by this chain.
							if (curTmp.getTpmeta().getCodTpmeta().equals("LIVELLO")) {
								ret.setLivello(curTmp.getMetaval().getDesVallst());
								ret.setLivelloLabel(curTmp.getTpmeta().getDesVal());
							} else if (curTmp.getTpmeta().getCodTpmeta().equals("MANSIONE")) {
								ret.setMansione(curTmp.getMetaval().getDesVallst());
								ret.setMansioneLabel(curTmp.getTpmeta().getDesVal());

							} else if (curTmp.getTpmeta().getCodTpmeta().equals("SEDE")) {
								ret.setSede(curTmp.getMetaval().getDesVallst());
								ret.setSedeLabel(curTmp.getTpmeta().getDesVal());
							}
							// Apart from the chain above, a row whose type code equals the
							// configured extra-info type also fills infoUlt, so one row can set
							// two fields.
							if ((dacTpmetaInfoCartUlt != null && (dacTpmetaInfoCartUlt.getDesTpmeta() != null || dacTpmetaInfoCartUlt.getCodTpmeta() != null))
									&& curTmp.getTpmeta().getCodTpmeta().equals(dacTpmetaInfoCartUlt.getCodTpmeta())) {
								ret.setInfoUlt(curTmp.getMetaval().getDesVallst());
								ret.setInfoUltLabel(curTmp.getTpmeta().getDesVal());

							}
						}
					}
				}

				// The office comes from organigram roles when isCollStrutUte holds, and from staff
				// assignments otherwise. Both queries keep only rows whose office pkid equals its
				// own hcod, pass the registry key, and use the first row after their ordering.
				if (krnBLGPresenzeassenze.isCollStrutUte(session)) {

					String queryCollStru = "select ob from OrgDACOrganigrammaRuoli ob join fetch ob.ufficio where ob.ufficio.pkid = ob.ufficio.hcod and ob.utente.anagUnica.pkid = ? order by ob.flgCessato, ob.tipoRuolo desc, ob.dataFin desc";


					OrgDACOrganigrammaRuoli add = (OrgDACOrganigrammaRuoli) blgGpx
							.readCollection(session, queryCollStru, new Object[] { cart.getRaplav().getPersona().getAnagUnica().getPkid()}).getFirstDAC();

					if (add != null) {
						ret.setDenominazioneUfficio(add.getUfficio().getDenominazione());
					}
				} else {
					String queryCollStru = "select ob from GpxDACAddetti ob join fetch ob.dipendente join fetch ob.organigramma where ob.organigramma.pkid = ob.organigramma.hcod and ob.dipendente.pkid = ? order by ob.flgInforza desc, ob.tipoRuolo desc, ob.dataFin desc";

					GpxDACAddetti add = (GpxDACAddetti) blgGpx
							.readCollection(session, queryCollStru, new Object[] { cart.getRaplav().getPersona().getAnagUnica().getPkid()}).getFirstDAC();

					if (add != null) {
						ret.setDenominazioneUfficio(add.getOrganigramma().getDenominazione());
					}
				}
			}
			return ret;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	/**
	 * Connector per il caricamento del giustificativo.
	 * 
	 * @param session ut
	 * @param pkid g
	 * @return p
	 * @throws WebException webException
	 */
	public GpxDTOGiustif loadGiustif(final AutCFGUserSession session, final Long pkid) throws WebException {
		// The four sel calls are made on the empty instance before read receives it, so they must
		// come before the read; the loaded justification is then mapped to its DTO.
		try {
			GpxDACGiustif giustif = new GpxDACGiustif();
			KrnBLGPrestGiust blgPrestGiust = (KrnBLGPrestGiust) CdtBeanBuilder.getBlg(KrnBLGPrestGiust.class);
			giustif.selDetails();
			giustif.sel4ToString();
			giustif.selTipoDocumento();
			giustif.selVoce();
			giustif = (GpxDACGiustif) blgPrestGiust.read(session, giustif, pkid);

			GpxGiustifMapper giustifMapper = Mappers.getMapper(GpxGiustifMapper.class);
			return giustifMapper.toDTO(giustif);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Conversione da DTO a DAC, con il giustificativo passato a parte.
	 * 
	 * @param dto dto
	 * @param giustif g
	 * @return d
	 * @throws WebException webException
	 */
	public KrnDACPrestdigio toDAC(final KrnDTOPrestDiGio dto, final GpxDACGiustif giustif) throws WebException {
		// A null DTO maps to null. giustif must be non-null, because its day flag is read below.
		if (dto == null) {
			return null;
		}

		CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
		MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

		// lookup and resolveFakeProxy run first, before the fields are copied onto the returned
		// entity.
		KrnDACPrestdigio krnDACPrestdigio = cdtMapper.lookup(dto, KrnDACPrestdigio.class);
		cdtMapper.resolveFakeProxy(dto, krnDACPrestdigio);

		krnDACPrestdigio.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		krnDACPrestdigio.setPkid(dto.getPkid());
		krnDACPrestdigio.setCRUD(dto.getCRUD());
		krnDACPrestdigio.setDataIns(dto.getDataIns());
		krnDACPrestdigio.setDataUpd(dto.getDataUpd());
		// User ids are resolved to Long through the mapper rather than copied directly.
		krnDACPrestdigio.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		krnDACPrestdigio.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		krnDACPrestdigio.setCountUpd(dto.getCountUpd());

		krnDACPrestdigio.setDtaValidita(dto.getDtaValidita());
		krnDACPrestdigio.setGiustif(giustif);
		// For justifications not counted in days, hours.minutes becomes minutes: the integer part
		// times 60 plus the two-digit decimal part. No carry of minutes above 60 is applied here,
		// unlike in salvaPrestDiGio.
		if (!giustif.getFlgGiorni()) {
			int hourInt = Integer.parseInt(CmnDoubleUtils.getParteIntera(dto.getQtaConfDec())) * 60;
			int parteDec = Integer.parseInt(CmnDoubleUtils.getParteDecimale(dto.getQtaConfDec(), 2));
			krnDACPrestdigio.setQtaConf(Double.valueOf(hourInt + parteDec));
		} else {
			krnDACPrestdigio.setQtaConf(dto.getQtaConfDec());
		}
		krnDACPrestdigio.setFlgComunconf(dto.getFlgComunconf());
		krnDACPrestdigio.setQtaAnno(dto.getQtaAnno());
		krnDACPrestdigio.setQtaMese(dto.getQtaMese());
		krnDACPrestdigio.setDesInfoRiep(dto.getDesInfoRiep());
		// The time card is resolved from the DTO reference through the mapper; salvaPrestDiGio
		// replaces it with a freshly read card when the DTO has one.
		krnDACPrestdigio.setCartellino((KrnDACCartellino) cdtMapper.resolve(dto.getCartellino(), KrnDACCartellino.class));
		krnDACPrestdigio.setQtaCalcDec(dto.getQtaCalcDec());

		krnDACPrestdigio.setFlgGiorno(dto.getFlgGiorno());
		krnDACPrestdigio.setFlgInsautomatico(dto.getFlgInsautomatico());
		krnDACPrestdigio.setDesNote(dto.getDesNote());
		krnDACPrestdigio.setDtaOrainizio(dto.getDtaOrainizio());
		krnDACPrestdigio.setDtaOrafine(dto.getDtaOrafine());

		// The update counter is reconciled again by the static mapper helper after the plain
		// setCountUpd copy above, once all other fields are set.
		CdtMapper.resolveCountUpd(dto, krnDACPrestdigio);

		return krnDACPrestdigio;
	}
}
