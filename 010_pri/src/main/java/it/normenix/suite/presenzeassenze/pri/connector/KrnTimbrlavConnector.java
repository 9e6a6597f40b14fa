/*
 * Reads an attendance card and its clock punches through business-logic beans, turns the
 * persistence objects into DTOs with MapStruct mappers, and saves a single punch back through the
 * card logic. The grid readers first load the card to get its month and year, then build a
 * half-open date range and run a fetch-join query filtered on the card key. Their results are
 * ordered by punch time and then qtaOrder, and they return null rather than an empty list when
 * nothing matches. The remaining methods read a card, describe a badge-clock assignment, or
 * assemble the card header. Every method turns SagaException and RemoteException into WebException
 * through MsgExceptionHandler.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.KrnDTOOrolobadge;
import it.normenix.suite.core.personale.lib.mapper.KrnOrolobadgeMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOCartellino;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOTimbrlav;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOCartellinoExtraInfo;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnCartellinoMapper;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnTimbrlavMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.organigramma.OrgDACOrganigrammaRuoli;
import it.saga.pubblici.personale.dac.GpxDACAddetti;
import it.saga.pubblici.personale.dac.GpxDACCurriculum;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAssbadge;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAssturno;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAutortimb;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCartellino;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCautimbra;
import it.saga.pubblici.presenzeassenze.dac.KrnDACErrore;
import it.saga.pubblici.presenzeassenze.dac.KrnDACOrolobadge;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTimbrlav;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGCartellino;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGPresenzeassenze;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;
import it.saga.pubblici.presenzeassenze.utils.KrnGetCartellino;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Holds no fields, so calls share no state here; each method obtains its mappers and logic beans
 * from CdtBeanBuilder and Mappers on every call.
 */
public class KrnTimbrlavConnector {

    /**
     * Returns every punch of the card's whole month. It reads the card by primary key only to
     * learn its month, year and key, then queries from day 1 of that month up to, but excluding,
     * day 1 of the following month.
     */
    public List<KrnDTOTimbrlav> riempiGrigliaAll(AutCFGUserSession session, Long pkidCart) throws WebException {
        try {
            KrnCartellinoMapper cartellinoMapper = Mappers.getMapper(KrnCartellinoMapper.class);
            KrnBLGPresenzeassenze krnBLGPresenzeassenze = CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);
            KrnDACCartellino dacCart = new KrnDACCartellino();
            KrnDTOCartellino cart = new KrnDTOCartellino();

            dacCart = (KrnDACCartellino) krnBLGPresenzeassenze.read(session, dacCart, pkidCart);
            cart = cartellinoMapper.toDTO(dacCart);

            // Builds the first day of the month as a day/month/year string; the month is not
            // zero-padded here, so month 3 of a year gives "01/3/" followed by the year.
            Date firstDate = CmnDateUtil.stringToDate("01/" + cart.getQtaMese() + "/" + cart.getQtaAnno());
            // The upper bound is the day after the month's last day, and the query compares with
            // <, so punches at any hour of the final day stay inside the range.
            Date dateDaySucc = CmnDateUtil.addDays(CmnDateUtil.getLastDayOfMonth(firstDate), 1);
            KrnTimbrlavMapper timbrlavMapper = Mappers.getMapper(KrnTimbrlavMapper.class);
            KrnBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
            // Fetch joins load the card, error, badge assignment, both causals and the
            // authorization with its chain in the same query, so the mapper can read them. The
            // left joins keep punches that lack any of these links, and the inner join on the card
            // matches the filter on the card key.
            String auxQuery = "select dac from KrnDACTimbrlav dac "
                    + "join fetch dac.cartellino "
                    + "left join fetch dac.errore "
                    + "left join fetch dac.orolobadge "
                    + "left join fetch dac.cautimbra "
                    + "left join fetch dac.cautimbraorig "
                    + "left join fetch dac.autortimb "
                    + "left join fetch dac.autortimb.raplav "
                    + "left join fetch dac.autortimb.raplav.persona "
                    + "left join fetch dac.autortimb.raplav.persona.anagUnica "
                    + "left join fetch dac.autortimb.auresponsabile "
                    + "left join fetch dac.autortimb.cautimbra "
                    + "left join fetch dac.autortimb.tpmisura "
                    + "left join fetch dac.autortimb.stato "
                    + "left join fetch dac.autortimb.errore "
                    + "where dac.dtaTimbratura >= ? and dac.dtaTimbratura < ? and dac.cartellino.pkid = ? "
                    + "order by dac.dtaTimbratura, dac.qtaOrder";
            // The three array elements bind in order to the three ? placeholders: range start,
            // exclusive range end, and card key.
            List<KrnDACTimbrlav> lstTimbrlav = blgTabBase.readCollection(session, auxQuery, new Object[]{firstDate, dateDaySucc, cart.getPkid()}).getList();

            // A null or empty result returns null, not an empty list, so callers must check for
            // null.
            if (lstTimbrlav != null && lstTimbrlav.size() > 0) {
                return timbrlavMapper.toDTO(lstTimbrlav);
            }
            return null;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }

    }

    /**
     * Returns the punches of one day of the card's month. day is the day of the month: day 5
     * builds "5/" plus month and year, and the exclusive bound becomes day 6.
     */
    public List<KrnDTOTimbrlav> riempiGriglia(AutCFGUserSession session, Long pkidCart, Integer day) throws WebException {
        try {
            KrnCartellinoMapper cartellinoMapper = Mappers.getMapper(KrnCartellinoMapper.class);
            KrnBLGPresenzeassenze krnBLGPresenzeassenze = CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);
            KrnDACCartellino dacCart = new KrnDACCartellino();
            KrnDTOCartellino cart = new KrnDTOCartellino();
            dacCart = (KrnDACCartellino) krnBLGPresenzeassenze.read(session, dacCart, pkidCart);
            cart = cartellinoMapper.toDTO(dacCart);

            // The day is not checked against the month's length, so its handling is left to
            // CmnDateUtil.stringToDate.
            Date currDate = CmnDateUtil.stringToDate(day + "/" + cart.getQtaMese() + "/" + cart.getQtaAnno());
            Date dateDaySucc = CmnDateUtil.addDays(currDate, 1);

            KrnTimbrlavMapper timbrlavMapper = Mappers.getMapper(KrnTimbrlavMapper.class);
            KrnBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
            // Same query as the monthly grid, with the extra fetch of the clock behind each badge
            // assignment (orolobadge.orologio).
            String auxQuery = "select dac from KrnDACTimbrlav dac "
                    + "join fetch dac.cartellino "
                    + "left join fetch dac.errore "
                    + "left join fetch dac.orolobadge "
                    + "left join fetch dac.orolobadge.orologio "
                    + "left join fetch dac.cautimbra "
                    + "left join fetch dac.cautimbraorig "
                    + "left join fetch dac.autortimb "
                    + "left join fetch dac.autortimb.raplav "
                    + "left join fetch dac.autortimb.raplav.persona "
                    + "left join fetch dac.autortimb.raplav.persona.anagUnica "
                    + "left join fetch dac.autortimb.auresponsabile "
                    + "left join fetch dac.autortimb.cautimbra "
                    + "left join fetch dac.autortimb.tpmisura "
                    + "left join fetch dac.autortimb.stato "
                    + "left join fetch dac.autortimb.errore "
                    + "where dac.dtaTimbratura >= ? and dac.dtaTimbratura < ? and dac.cartellino.pkid = ? "
                    + "order by dac.dtaTimbratura, dac.qtaOrder";
            List<KrnDACTimbrlav> lstTimbrlav = blgTabBase.readCollection(session, auxQuery, new Object[]{currDate, dateDaySucc, cart.getPkid()}).getList();

            if (lstTimbrlav != null && lstTimbrlav.size() > 0) {
                return timbrlavMapper.toDTO(lstTimbrlav);
            }
            return null;

        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }

    }

    /**
     * Runs the single-day query only when end minus start is exactly one millisecond. Any other
     * difference, including zero or a negative one, runs the whole-month query of the card, whose
     * bounds ignore start and end.
     */
    public List<KrnDTOTimbrlav> riempiGrigliaTot(AutCFGUserSession session, Long pkidCart, Date start, Date end) throws WebException {
        try {
            KrnCartellinoMapper cartellinoMapper = Mappers.getMapper(KrnCartellinoMapper.class);
            KrnBLGPresenzeassenze krnBLGPresenzeassenze = CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);
            KrnDACCartellino dacCart = new KrnDACCartellino();
            KrnDTOCartellino cart = new KrnDTOCartellino();
            dacCart = (KrnDACCartellino) krnBLGPresenzeassenze.read(session, dacCart, pkidCart);
            cart = cartellinoMapper.toDTO(dacCart);
            KrnTimbrlavMapper timbrlavMapper = Mappers.getMapper(KrnTimbrlavMapper.class);
            KrnBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
            Long dif = end.getTime() - start.getTime();
            Long startLong = start.getTime();
            Integer day = startLong.intValue();
            if (dif == 1) {
                Date currDate = CmnDateUtil.stringToDate(day + "/" + cart.getQtaMese() + "/" + cart.getQtaAnno());
                Date dateDaySucc = CmnDateUtil.addDays(currDate, 1);
                String auxQuery = "select dac from KrnDACTimbrlav dac "
                        + "join fetch dac.cartellino "
                        + "left join fetch dac.errore "
                        + "left join fetch dac.orolobadge "
                        + "left join fetch dac.orolobadge.orologio "
                        + "left join fetch dac.cautimbra "
                        + "left join fetch dac.cautimbraorig "
                        + "left join fetch dac.autortimb "
                        + "left join fetch dac.autortimb.raplav "
                        + "left join fetch dac.autortimb.raplav.persona "
                        + "left join fetch dac.autortimb.raplav.persona.anagUnica "
                        + "left join fetch dac.autortimb.auresponsabile "
                        + "left join fetch dac.autortimb.cautimbra "
                        + "left join fetch dac.autortimb.tpmisura "
                        + "left join fetch dac.autortimb.stato "
                        + "left join fetch dac.autortimb.errore "
                        + "where dac.dtaTimbratura >= ? and dac.dtaTimbratura < ? and dac.cartellino.pkid = ? "
                        + "order by dac.dtaTimbratura, dac.qtaOrder";
                List<KrnDACTimbrlav> lstTimbrlav = blgTabBase.readCollection(session, auxQuery, new Object[]{currDate, dateDaySucc, cart.getPkid()}).getList();

                if (lstTimbrlav != null && lstTimbrlav.size() > 0) {
                    return timbrlavMapper.toDTO(lstTimbrlav);
                }

            } else {
                // The month range is computed as in riempiGrigliaAll, from day 1 up to the day
                // after the month's last day.
                Date firstDate = CmnDateUtil.stringToDate("01/" + cart.getQtaMese() + "/" + cart.getQtaAnno());
                Date dateDaySucc = CmnDateUtil.addDays(CmnDateUtil.getLastDayOfMonth(firstDate), 1);
                String auxQuery = "select dac from KrnDACTimbrlav dac "
                        + "join fetch dac.cartellino "
                        + "left join fetch dac.errore "
                        + "left join fetch dac.orolobadge "
                        + "left join fetch dac.orolobadge.orologio "
                        + "left join fetch dac.cautimbra "
                        + "left join fetch dac.cautimbraorig "
                        + "left join fetch dac.autortimb "
                        + "left join fetch dac.autortimb.raplav "
                        + "left join fetch dac.autortimb.raplav.persona "
                        + "left join fetch dac.autortimb.raplav.persona.anagUnica "
                        + "left join fetch dac.autortimb.auresponsabile "
                        + "left join fetch dac.autortimb.cautimbra "
                        + "left join fetch dac.autortimb.tpmisura "
                        + "left join fetch dac.autortimb.stato "
                        + "left join fetch dac.autortimb.errore "
                        + "where dac.dtaTimbratura >= ? and dac.dtaTimbratura < ? and dac.cartellino.pkid = ? "
                        + "order by dac.dtaTimbratura, dac.qtaOrder";
                List<KrnDACTimbrlav> lstTimbrlav = blgTabBase.readCollection(session, auxQuery, new Object[]{firstDate, dateDaySucc, cart.getPkid()}).getList();

                if (lstTimbrlav != null && lstTimbrlav.size() > 0) {
                    return timbrlavMapper.toDTO(lstTimbrlav);
                }

            }

        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
        // Reached when the chosen query finds no punches, so either branch yields null when it is
        // empty.
        return null;
    }

    /**
     * Reads the card by primary key and maps it to a DTO, with no query fetch joins; the related
     * data it carries depends on the plain read.
     */
    public KrnDTOCartellino leggiCart(AutCFGUserSession session, Long pkidCart) throws WebException {
        try {
            KrnCartellinoMapper cartellinoMapper = Mappers.getMapper(KrnCartellinoMapper.class);
            KrnBLGPresenzeassenze krnBLGPresenzeassenze = CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);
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
     * Saves one punch. The DTO goes into a one-element array for the mapper, each reference it
     * carries is replaced by an entity read by primary key, and the list goes to
     * KrnBLGCartellino.salvaRigheTimbrLav together with a day value. Returns true when no
     * exception is raised.
     */
    public CdtDTOOptional<Boolean> salvaRigheTimbrLav(AutCFGUserSession session, KrnDTOTimbrlav dtotimbrLav) throws WebException {
        try {
            KrnBLGPresenzeassenze krnBLGPresenzeassenze = CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);

            List<KrnDTOTimbrlav> list = new ArrayList<>();
            KrnDTOTimbrlav[] array = {};
            List<KrnDACTimbrlav> listDac = new ArrayList<>();
            KrnTimbrlavMapper timbrlavMapper = Mappers.getMapper(KrnTimbrlavMapper.class);
            KrnBLGCartellino krnBLGCartellino = CdtBeanBuilder.getBlg(KrnBLGCartellino.class);
            list.add(dtotimbrLav);

            // Passing a zero-length array lets toArray allocate a new array sized to the list,
            // here one element.
            array = list.toArray(new KrnDTOTimbrlav[array.length]);
            listDac = timbrlavMapper.toDACList(array);
            // day stays 0 when the punch already has a pkid; for a new punch it is the day of the
            // month of its timestamp, which is passed on to the save.
            int day = 0;
            if (dtotimbrLav.getPkid() == null) {
                day = CmnDateUtil.getDay(dtotimbrLav.getDtaTimbratura());
            }
            // Each reference is read only if the DTO carries it; otherwise the local stays a new
            // empty entity and is not applied, except the card, which the loop below always sets.
            KrnDACCartellino dacCart = new KrnDACCartellino();
            if (dtotimbrLav.getCartellino() != null) {
                dacCart = (KrnDACCartellino) krnBLGPresenzeassenze.read(session, dacCart, dtotimbrLav.getCartellino().getPkid());
            }
            KrnDACErrore dacErrore = new KrnDACErrore();
            if (dtotimbrLav.getErrore() != null) {
                dacErrore = (KrnDACErrore) krnBLGPresenzeassenze.read(session, dacErrore, dtotimbrLav.getErrore().getPkid());
            }
            KrnDACOrolobadge dacOrolobadge = new KrnDACOrolobadge();
            if (dtotimbrLav.getOrolobadge() != null) {
                dacOrolobadge = (KrnDACOrolobadge) krnBLGPresenzeassenze.read(session, dacOrolobadge, dtotimbrLav.getOrolobadge().getPkid());
            }
            KrnDACCautimbra dacCautimbra = new KrnDACCautimbra();
            if (dtotimbrLav.getCautimbra() != null) {
                dacCautimbra = (KrnDACCautimbra) krnBLGPresenzeassenze.read(session, dacCautimbra, dtotimbrLav.getCautimbra().getPkid());
            }
            KrnDACCautimbra dacCautimbraOrigin = new KrnDACCautimbra();
            if (dtotimbrLav.getCautimbraorig() != null) {
                dacCautimbraOrigin = (KrnDACCautimbra) krnBLGPresenzeassenze.read(session, dacCautimbraOrigin, dtotimbrLav.getCautimbraorig().getPkid());
            }
            KrnDACAutortimb dacAutortimb = new KrnDACAutortimb();
            if (dtotimbrLav.getAutortimb() != null) {
                dacAutortimb = (KrnDACAutortimb) krnBLGPresenzeassenze.read(session, dacAutortimb, dtotimbrLav.getAutortimb().getPkid());
            }
            // The employment relationship comes from the card just read, so this read requires
            // that card to have a raplav; it runs only when the DTO names a card.
            GpxDACRaplav dacRapLav = new GpxDACRaplav();
            if (dtotimbrLav.getCartellino() != null) {
                dacRapLav = (GpxDACRaplav) krnBLGPresenzeassenze.read(session, dacRapLav, dacCart.getRaplav().getPkid());
            }
            // listDac holds one element. Each optional reference overwrites the mapper's value
            // only when the DTO supplied it, while the card is assigned unconditionally, even as
            // an empty entity.
            for (int i = 0; i < listDac.size(); i++) {
                listDac.get(i).setCartellino(dacCart);
                if (dtotimbrLav.getErrore() != null) {
                    listDac.get(i).setErrore(dacErrore);
                }
                if (dtotimbrLav.getOrolobadge() != null) {
                    listDac.get(i).setOrolobadge(dacOrolobadge);
                }
                if (dtotimbrLav.getCautimbra() != null) {
                    listDac.get(i).setCautimbra(dacCautimbra);
                }
                if (dtotimbrLav.getCautimbraorig() != null) {
                    listDac.get(i).setCautimbraorig(dacCautimbraOrigin);
                }
                if (dtotimbrLav.getAutortimb() != null) {
                    listDac.get(i).setAutortimb(dacAutortimb);
                }
                if (dtotimbrLav.getCartellino() != null) {
                    listDac.get(i).setRaplav(dacRapLav);
                }
            }

            // Persistence and any per-day handling happen inside the card logic bean; this
            // connector only prepares the entities.
            krnBLGCartellino.salvaRigheTimbrLav(session, day, listDac);

            // Success always reports true; failures surface only as WebException from the catch
            // blocks.
            return CdtDTOOptional.of(true);

        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Reads one badge-clock assignment by key, using the caller's KrnBLGTabBase, and adds a
     * display string: clock code A1 with a start date formatted dd/MM/yyyy gives "A1 - " followed
     * by that date.
     */
    public KrnDTOOrolobadge getOrolobadgeById(AutCFGUserSession session, KrnBLGTabBase blgTabBase, Long pkid) throws WebException {
        try {
            KrnDACOrolobadge dac = new KrnDACOrolobadge();
            // Called on the empty entity before the read; the clock is still tested below with
            // isProxyOrNull before it is used.
            dac.selOrologio();
            dac = (KrnDACOrolobadge) blgTabBase.read(session, dac, pkid);
            KrnOrolobadgeMapper orolobadgeMapper = Mappers.getMapper(KrnOrolobadgeMapper.class);
            KrnDTOOrolobadge dto = orolobadgeMapper.toDTO(dac);
            String asString = null;
            // The start date is formatted unconditionally, but it is used only when the clock is
            // loaded.
            String sIni = CmnDateUtil.dateToString(dac.getDtaInizio(), "dd/MM/yyyy");
            // When the clock is an unloaded proxy or null, asString stays null and the DTO is
            // returned with a null display string.
            if (!CdtUtils.isProxyOrNull(dac.getOrologio())) {
                asString = dac.getOrologio().getCodOrologio() + " - " + sIni;
            }

            dto.setAsString(asString);
            return dto;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Assembles the card header: badge, shift, person, relationship dates and type, cost center,
     * curriculum values valid on a reference date, and office. When the card key does not match
     * exactly one row, it returns an empty KrnDTOCartellinoExtraInfo instead of failing.
     */
    public KrnDTOCartellinoExtraInfo getCartellinoExtraInfo(
            AutCFGUserSession session,
            KrnBLGTabBase blgTabBase,
            GpxBLGTabBase blgGpx,
            Long pkid) throws WebException {
        KrnDTOCartellinoExtraInfo ret = new KrnDTOCartellinoExtraInfo();
        // Fetch joins load the relationship, its type, the person, the work-line type and the
        // registry data, which the code below reads from cart.
        String query = " select a from KrnDACCartellino a join fetch a.raplav join fetch a.raplav.tprlav "
                + "join fetch a.raplav.persona join fetch a.raplav.persona.tplinealav "
                + "join fetch a.raplav.persona.anagUnica  where a.pkid = ? ";

        try {
            KrnBLGPresenzeassenze krnBLGPresenzeassenze = CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);

            List l = blgTabBase.readCollection(session, query, new Object[]{pkid}).getList();
            KrnDACCartellino cart = null;
            // Only an exact single match is processed; zero rows leave every field of ret unset.
            if (l.size() == 1) {
                cart = (KrnDACCartellino) l.get(0);

                // recupera il badge
                Date dtaFinePeriod = CmnDateUtil.getLastDayOfMonth(CmnDateUtil.stringToDate("01/" + ((cart.getQtaMese() < 10) ? "0" + cart.getQtaMese() : cart.getQtaMese()) + "/" + cart.getQtaAnno()));
                // The period end is the last day of the card's month, with the month zero-padded,
                // so month 3 parses from "01/03/" plus the year. The badge assignment must cover
                // that day with both bounds inclusive. The query has no order clause, so
                // getFirstDAC picks one of several matches without a defined choice.
                KrnDACAssbadge badge = blgTabBase.readCollection(session, "select dac from KrnDACAssbadge dac join fetch dac.badge "
                        + " where dac.persona.pkid=? and dac.dtaInizio <= ? and dac.dtaFine >=? ", new Object[]{cart.getRaplav().getPersona().getPkid(), dtaFinePeriod, dtaFinePeriod}).getFirstDAC();
                if (badge != null) {
                    ret.setBadge(badge.getBadge().getCodLogico());
                }
                // recupera il turno
                KrnDACAssturno turno = blgTabBase.readCollection(session, "select dac from KrnDACAssturno dac join fetch dac.turno "
                        + " where dac.persona.pkid=? and dac.dtaInizio <= ? and dac.dtaFine >=? ", new Object[]{cart.getRaplav().getPersona().getPkid(), dtaFinePeriod, dtaFinePeriod}).getFirstDAC();
                // The shift assignment uses the same inclusive test on the period end as the
                // badge; with none, turno stays unset.
                if (turno != null) {
                    ret.setTurno(turno.getTurno().getDesTurno());
                }
                // The name is shown as "name - " followed by the birth date in dd/MM/yyyy.
                ret.setNominativo(cart.getRaplav().getPersona().getAnagUnica().getNominativo() + " - "
                        + CmnDateUtil.dateToString(cart.getRaplav().getPersona().getAnagUnica().getDataNascita(), "dd/MM/yyyy"));
                ret.setDataInizioRapLav(cart.getRaplav().getDtaInizio());
                ret.setDataFineRapLav(cart.getRaplav().getDtaFine());
                ret.setDescTipoRapporto(cart.getRaplav().getTprlav().getDesTiporl());
                KrnGetCartellino getCartellino = new KrnGetCartellino();
                // getCurriculumCdC returns a list whose first element is the query text; it is run
                // with the registry key and the code "CDC".
                ArrayList queryCentroCosto = getCartellino.getCurriculumCdC(false);
                String SQLCentroCosto = (String) queryCentroCosto.get(0);
                List tmp = blgGpx.readCollection(session, SQLCentroCosto, new Object[]{cart.getRaplav().getPersona().getAnagUnica().getPkid(), "CDC"}).getList();
                // Only the first returned curriculum row sets the cost-center description.
                if (tmp.size() > 0) {
                    ret.setDescCentroCosto(((GpxDACCurriculum) tmp.get(0)).getMetaval().getCdc().getDesCdc());
                }
                ret.setCodFiscale(cart.getRaplav().getPersona().getAnagUnica().getCodiceFiscale());
                ret.setNumMatricola(cart.getRaplav().getNumMatricola());
                Date sDtaValCurriculum = null;

                // Chooses the date at which curriculum values must be valid, never later than the
                // relationship end. An unprocessed card uses the system date when that is before
                // the end, and the end otherwise. A processed card uses its processing date when
                // that is before the end, and the end otherwise.
                if (cart.getDtaElab() == null) {
                    if (CmnDateUtil.getSicraWebDate(session).before(cart.getRaplav().getDtaFine())) {
                        sDtaValCurriculum = CmnDateUtil.getSicraWebDate();
                    } else {
                        sDtaValCurriculum = cart.getRaplav().getDtaFine();
                    }
                } else if (cart.getDtaElab().before(cart.getRaplav().getDtaFine())) {
                    sDtaValCurriculum = cart.getDtaElab();
                } else {
                    sDtaValCurriculum = cart.getRaplav().getDtaFine();
                }

                // Reads the configured extra-info metadata type for the person's entity; it may be
                // null, and the check inside the loop allows for that.
                GpxDACTpmeta dacTpmetaInfoCartUlt = blgTabBase.leggiCodInfoUltCart(session, cart.getRaplav().getPersona().getEnteaz().getPkid());

                ArrayList queryCurr = getCartellino.getCurriculumData(false);
                String SQL = (String) queryCurr.get(0);
                // Curriculum rows are read for the person, with the relationship end and start as
                // parameters.
                tmp = blgGpx.readCollection(session, SQL, new Object[]{cart.getRaplav().getPersona().getPkid(),
                        cart.getRaplav().getDtaFine(), cart.getRaplav().getDtaInizio()
                }).getList();
                if (tmp != null) {
                    for (int c = 0; c < tmp.size(); c++) {
                        Date dInizio = null;
                        Date dFine = null;
                        GpxDACCurriculum curTmp = (GpxDACCurriculum) tmp.get(c);

                        // Clips each curriculum interval to the relationship interval. A row
                        // starting before the relationship starts takes the relationship start,
                        // and a row ending after it ends takes the relationship end.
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
                        // Both ends are inclusive: a reference date equal to dInizio or to dFine
                        // counts as valid.
                        if ((sDtaValCurriculum.before(dFine) || sDtaValCurriculum.equals(dFine))
                                && (sDtaValCurriculum.after(dInizio) || sDtaValCurriculum.equals(dInizio))) {
                            // The loop does not stop after a match, so a later valid row with the
                            // same code overwrites an earlier one. Codes other than these three
                            // set nothing here.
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
                            // The extra-info slot is filled when the row's type code equals the
                            // configured one. This runs independently of the three codes above, so
                            // one row can fill both a named slot and the extra info.
                            if ((dacTpmetaInfoCartUlt != null && (dacTpmetaInfoCartUlt.getDesTpmeta() != null || dacTpmetaInfoCartUlt.getCodTpmeta() != null))
                                    && curTmp.getTpmeta().getCodTpmeta().equals(dacTpmetaInfoCartUlt.getCodTpmeta())) {
                                ret.setInfoUlt(curTmp.getMetaval().getDesVallst());
                                ret.setInfoUltLabel(curTmp.getTpmeta().getDesVal());
                            }
                        }
                    }
                }

                // gestione U.O.
                if (krnBLGPresenzeassenze.isCollStrutUte(session)) {
                    // Used when the collaborative-structure flag is on: a role row is taken only
                    // when its office key equals its hcod. Ordering by flgCessato, then tipoRuolo
                    // and dataFin descending, decides which row getFirstDAC returns.
                    String queryCollStru = "select ob from OrgDACOrganigrammaRuoli ob join fetch ob.ufficio where ob.ufficio.pkid = ob.ufficio.hcod and ob.utente.anagUnica.pkid = ? order by ob.flgCessato, ob.tipoRuolo desc, ob.dataFin desc";
                    OrgDACOrganigrammaRuoli add = blgGpx.readCollection(session, queryCollStru, new Object[]{cart.getRaplav().getPersona().getAnagUnica().getPkid()
                    }).getFirstDAC();
                    if (add != null) {
                        ret.setDenominazioneUfficio(add.getUfficio().getDenominazione());
                    }
                } else {
                    // Otherwise the office comes from the staff assignment table, with the same
                    // pkid-equals-hcod test and an ordering that puts rows with flgInforza first.
                    String queryCollStru = "select ob from GpxDACAddetti ob join fetch ob.dipendente join fetch ob.organigramma where ob.organigramma.pkid = ob.organigramma.hcod and ob.dipendente.pkid = ? order by ob.flgInforza desc, ob.tipoRuolo desc, ob.dataFin desc";
                    GpxDACAddetti add = blgGpx.readCollection(session, queryCollStru, new Object[]{cart.getRaplav().getPersona().getAnagUnica().getPkid()}).getFirstDAC();
                    if (add != null) {
                        ret.setDenominazioneUfficio(add.getOrganigramma().getDenominazione());
                    }
                }
            }
            // Optional parts, such as badge, shift, cost center, curriculum values and office,
            // stay unset when their queries find nothing.
            return ret;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
}
