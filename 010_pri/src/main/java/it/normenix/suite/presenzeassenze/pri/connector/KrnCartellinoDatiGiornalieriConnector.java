/*
 * Connects a timecard screen to the business-logic objects passed in with each call. It reads data
 * entities, maps or adjusts them, and turns SagaException and RemoteException into WebException
 * through MsgExceptionHandler. The read methods build a model picklist, the grid column labels and
 * the daily clockings grid, whose missing descriptions come from extra lookups by id. The write
 * methods each read one clocking by id with its details selected, change one or more fields, and
 * send it back through cambiaVersoTimbrature. No state is kept between calls, so the caller
 * supplies the session and business object every time.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOTimbrlav;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOWrapperTimbrature;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnCartellinoDatiGiornalieriMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACTpgrgiust;
import it.saga.pubblici.personale.dac.GpxDACValgrgiust;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCartellino;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCautimbra;
import it.saga.pubblici.presenzeassenze.dac.KrnDACErrore;
import it.saga.pubblici.presenzeassenze.dac.KrnDACOrolobadge;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTimbrlav;
import it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperTimbrature;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGCartellino;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTimbrature;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * CRUD connector over the clockings wrapper, whose mapper (getMapper) converts
 * KrnDACWrapperTimbrature rows into KrnDTOWrapperTimbrature rows for the grid.
 */
public class KrnCartellinoDatiGiornalieriConnector extends
        CdtCrudConnector<KrnBLGTabBase, KrnDTOWrapperTimbrature,
                KrnDACWrapperTimbrature, KrnCartellinoDatiGiornalieriMapper> {

    public KrnCartellinoDatiGiornalieriConnector (final Class<KrnBLGTabBase> ejbClass,
                           final Class<KrnDTOWrapperTimbrature> dtoClass,
                           final Class<KrnDACWrapperTimbrature> dacClass,
                           final Class<KrnCartellinoDatiGiornalieriMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /**
     * Unlike the other methods, this one takes a KrnBLGTimbrature and passes idEnte straight
     * through. The primitive result is wrapped in CdtDTOOptional so the answer travels as a DTO.
     */
    public CdtDTOOptional<Boolean> isTimbrAvantiIndietro(final AutCFGUserSession session, final KrnBLGTimbrature blg,
                                           final Long idEnte) throws WebException {
        try {
            boolean ret = blg.isTimbrAvantiIndietro(session, idEnte);
            return CdtDTOOptional.of(ret);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }  catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Builds the list of timecard models as id/description pairs. When the query finds nothing,
     * the result is an empty list rather than null.
     */
    @SuppressWarnings("unchecked")
    public List<CdtDTOPkLite> getModelliCart(final AutCFGUserSession session, final KrnBLGCartellino blg) throws WebException {
        List<CdtDTOPkLite> modelli = new ArrayList<CdtDTOPkLite>();
        try {
            // The codTpgrp value 'CART' is fixed in the query, and ordering by desTpgrgiust makes
            // the picklist come back sorted by description.
            String sql = "select dac from GpxDACTpgrgiust dac where dac.codTpgrp = 'CART' order by dac.desTpgrgiust";
            // getList is not typed, so the cast to GpxDACTpgrgiust rows rests on the query
            // selecting only that entity.
            List<GpxDACTpgrgiust> lst = blg.readCollection(session,sql).getList();
            for (GpxDACTpgrgiust cur : lst) {
                CdtDTOPkLite modello = new CdtDTOPkLite();
                modello.setPkid(cur.getPkid());
                modello.setAsString(cur.getDesTpgrgiust());
                modelli.add(modello);
            }

        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }  catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
        return modelli;
    }

    /**
     * Returns the grid column labels for a given employment relation. Slot 0 holds the long
     * description of column 7, and the short descriptions of columns 1 to 6 follow in their given
     * order.
     */
    @SuppressWarnings("unchecked")
    public List<String> initGridCartellino(final AutCFGUserSession session, final KrnBLGCartellino blg,
                                           final Long idRapLav) throws WebException {
        try {
            // The business layer returns a raw Map keyed by string. An absent key yields null,
            // which the code below handles.
            Map mapCol = blg.initGridCartellino(session,idRapLav);
            List<GpxDACValgrgiust> lstCol1_6 = (List<GpxDACValgrgiust>)mapCol.get("lstCol1_6");
            GpxDACValgrgiust dacCol7 = (GpxDACValgrgiust)mapCol.get("dacCol7");

            List<String> ret = new ArrayList<String>();
            // A missing column 7 or a missing description still adds a null entry, so the later
            // entries keep their positions.
            ret.add((dacCol7 != null && dacCol7.getDesValgrgiust() != null)?dacCol7.getDesValgrgiust():null);
            // With six entries in lstCol1_6 the result has seven labels, column 7 first. A null
            // list leaves only the column 7 slot. A null element or short description adds null,
            // so the list never shrinks below the number of entries.
            for (int i=0;(lstCol1_6 != null && i<lstCol1_6.size());i++) {
                ret.add((lstCol1_6.get(i) != null && lstCol1_6.get(i).getDesValgrgiustbreve() != null)?lstCol1_6.get(i).getDesValgrgiustbreve():null);
            }
            return ret;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Loads the timecard, gets its clocking rows from the business layer and maps them to DTOs. It
     * then fills any descriptions the mapper left empty. The three boolean flags are passed
     * through unchanged to riempiGridTimbr.
     */
    @SuppressWarnings("unchecked")
    public List<KrnDTOWrapperTimbrature> riempiGrigliaTimbrature(final AutCFGUserSession session, final KrnBLGCartellino blg,
                                                                 final Long idCartellino, Long idRapLav, boolean chkVisAnnullate,
                                                                 boolean chkVisGiustZero, boolean gestConsGg) throws WebException {
        try {
            KrnDACCartellino cartellino = new KrnDACCartellino();
            // selRaplav is set on the blank instance before it is handed to read. The object read
            // back replaces the local variable and is the one passed on.
            cartellino.selRaplav();
            cartellino = (KrnDACCartellino) blg.read(session,cartellino,idCartellino);

            List<KrnDACWrapperTimbrature> elencoTimbrature = blg.riempiGridTimbr(session,cartellino,idRapLav,chkVisAnnullate,chkVisGiustZero,gestConsGg);
            // The DTOs come only from the mapper, so any description the mapper already set is
            // kept by the loop below.
            List<KrnDTOWrapperTimbrature> dtoList = getMapper().toDTO(elencoTimbrature);
            // fill in missing descriptions of error, clock and reason for each clocking
            for (int i=0; dtoList != null && i<dtoList.size();i++) {
                KrnDTOTimbrlav e1 = dtoList.get(i).getTimbrLav_e1();
                KrnDTOTimbrlav u1 = dtoList.get(i).getTimbrLav_u1();
                KrnDTOTimbrlav e2 = dtoList.get(i).getTimbrLav_e2();
                KrnDTOTimbrlav u2 = dtoList.get(i).getTimbrLav_u2();
                if (e1 != null && e1.getErrore() != null && e1.getErrore().getPkid() != null && e1.getErrore().getAsString() == null) {
                    e1.getErrore().setAsString(getDescErrore(session,blg,e1.getErrore().getPkid()));
                }
                if (e1 != null && e1.getOrolobadge() != null && e1.getOrolobadge().getPkid() != null && e1.getOrolobadge().getAsString() == null) {
                    e1.getOrolobadge().setAsString(getDescOroloBadge(session,blg,e1.getOrolobadge().getPkid()));
                }
                if (e1 != null && e1.getCautimbra() != null && e1.getCautimbra().getPkid() != null && e1.getCautimbra().getAsString() == null) {
                    e1.getCautimbra().setAsString(getDescCautimbra(session,blg,e1.getCautimbra().getPkid()));
                }
                if (u1 != null && u1.getErrore() != null && u1.getErrore().getPkid() != null && u1.getErrore().getAsString() == null) {
                    u1.getErrore().setAsString(getDescErrore(session,blg,u1.getErrore().getPkid()));
                }
                if (u1 != null && u1.getOrolobadge() != null && u1.getOrolobadge().getPkid() != null && u1.getOrolobadge().getAsString() == null) {
                    u1.getOrolobadge().setAsString(getDescOroloBadge(session,blg,u1.getOrolobadge().getPkid()));
                }
                if (u1 != null && u1.getCautimbra() != null && u1.getCautimbra().getPkid() != null && u1.getCautimbra().getAsString() == null) {
                    u1.getCautimbra().setAsString(getDescCautimbra(session,blg,u1.getCautimbra().getPkid()));
                }
                if (e2 != null && e2.getErrore() != null && e2.getErrore().getPkid() != null && e2.getErrore().getAsString() == null) {
                    e2.getErrore().setAsString(getDescErrore(session,blg,e2.getErrore().getPkid()));
                }
                if (e2 != null && e2.getOrolobadge() != null && e2.getOrolobadge().getPkid() != null && e2.getOrolobadge().getAsString() == null) {
                    e2.getOrolobadge().setAsString(getDescOroloBadge(session,blg,e2.getOrolobadge().getPkid()));
                }
                if (e2 != null && e2.getCautimbra() != null && e2.getCautimbra().getPkid() != null && e2.getCautimbra().getAsString() == null) {
                    e2.getCautimbra().setAsString(getDescCautimbra(session,blg,e2.getCautimbra().getPkid()));
                }
                if (u2 != null && u2.getErrore() != null && u2.getErrore().getPkid() != null && u2.getErrore().getAsString() == null) {
                    u2.getErrore().setAsString(getDescErrore(session,blg,u2.getErrore().getPkid()));
                }
                if (u2 != null && u2.getOrolobadge() != null && u2.getOrolobadge().getPkid() != null && u2.getOrolobadge().getAsString() == null) {
                    u2.getOrolobadge().setAsString(getDescOroloBadge(session,blg,u2.getOrolobadge().getPkid()));
                }
                if (u2 != null && u2.getCautimbra() != null && u2.getCautimbra().getPkid() != null && u2.getCautimbra().getAsString() == null) {
                    u2.getCautimbra().setAsString(getDescCautimbra(session,blg,u2.getCautimbra().getPkid()));
                }
                // The setters store back the same objects that the checks above updated in place.
                dtoList.get(i).setTimbrLav_e1(e1);
                dtoList.get(i).setTimbrLav_u1(u1);
                dtoList.get(i).setTimbrLav_e2(e2);
                dtoList.get(i).setTimbrLav_u2(u2);
            }
            // If the mapper returns null, the loop is skipped and null is returned.
            return dtoList;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Reads the error entity by its id and returns its description. Any lookup failure surfaces as
     * a WebException from the whole grid fill.
     */
    private String getDescErrore(final AutCFGUserSession session, final KrnBLGCartellino blg,
                                 final Long pkid) throws  WebException {
        try {
            KrnDACErrore dac = new KrnDACErrore();
            dac = (KrnDACErrore) blg.read(session,dac,pkid);
            return dac.getDesErrore();
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * sel4ToString is called before the read, so that toString on the loaded clock entity gives
     * the text shown in the grid.
     */
    private String getDescOroloBadge(final AutCFGUserSession session, final KrnBLGCartellino blg,
                                 final Long pkid) throws  WebException {
        try {
            KrnDACOrolobadge dac = new KrnDACOrolobadge();
            dac.sel4ToString();
            dac = (KrnDACOrolobadge) blg.read(session,dac,pkid);
            return dac.toString();
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Same pattern as the clock lookup: the selection is set first, then the loaded reason
     * entity's toString becomes the description.
     */
    private String getDescCautimbra(final AutCFGUserSession session, final KrnBLGCartellino blg,
                                     final Long pkid) throws  WebException {
        try {
            KrnDACCautimbra dac = new KrnDACCautimbra();
            dac.sel4ToString();
            dac = (KrnDACCautimbra) blg.read(session,dac,pkid);
            return dac.toString();
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Sets codEu on the clocking to nuovoValore exactly as given and saves it. The value is not
     * checked here.
     */
    public void cambiaVersoTimbratura(final AutCFGUserSession session, final KrnBLGCartellino blg,
                                      final Long pkidTimbratura, final String nuovoValore) throws  WebException {
        try {
            KrnDACTimbrlav timbratura = new KrnDACTimbrlav();
            // selDetails comes before read, following the same select-then-read order used for the
            // other entities in this class.
            timbratura.selDetails();
            timbratura = (KrnDACTimbrlav) blg.read(session,timbratura,pkidTimbratura);
            timbratura.setCodEu(nuovoValore);
            blg.cambiaVersoTimbrature(session,timbratura);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Marks the clocking as annulled by setting flgAnnullata to true. It is saved through the same
     * cambiaVersoTimbrature call that the direction change uses.
     */
    public void annullaTimbratura(final AutCFGUserSession session, final KrnBLGCartellino blg,
                                  final Long pkidTimbratura) throws  WebException {
        try {
            KrnDACTimbrlav timbratura = new KrnDACTimbrlav();
            timbratura.selDetails();
            timbratura = (KrnDACTimbrlav) blg.read(session,timbratura,pkidTimbratura);
            timbratura.setFlgAnnullata(true);
            blg.cambiaVersoTimbrature(session,timbratura);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Reverses annullaTimbratura by setting flgAnnullata back to false, with the same read and
     * save steps.
     */
    public void ripristinaTimbratura(final AutCFGUserSession session, final KrnBLGCartellino blg,
                                     final Long pkidTimbratura) throws  WebException {
        try {
            KrnDACTimbrlav timbratura = new KrnDACTimbrlav();
            timbratura.selDetails();
            timbratura = (KrnDACTimbrlav) blg.read(session,timbratura,pkidTimbratura);
            timbratura.setFlgAnnullata(false);
            blg.cambiaVersoTimbrature(session,timbratura);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Toggles a one-day offset on the clocking. With qtaGgoffset at 0, a clocking dated on day D
     * gets dtaOffset D+1 and qtaGgoffset 1. Any other offset value sets dtaOffset back to D and
     * qtaGgoffset to 0, so a second call undoes the first.
     */
    public void timbraturaAvanti(final AutCFGUserSession session, final KrnBLGCartellino blg,
                                 final Long pkidTimbratura) throws  WebException {
        try {
            KrnDACTimbrlav timbratura = new KrnDACTimbrlav();
            timbratura.selDetails();
            timbratura = (KrnDACTimbrlav) blg.read(session,timbratura,pkidTimbratura);
            // intValue() is read from getQtaGgoffset directly, so the offset field must be
            // populated on the loaded clocking.
            if (timbratura.getQtaGgoffset().intValue() == 0) {
                timbratura.setDtaOffset(CmnDateUtil.addDay(timbratura.getDtaTimbratura()));
                timbratura.setQtaGgoffset(1);
            } else {
                timbratura.setDtaOffset(timbratura.getDtaTimbratura());
                timbratura.setQtaGgoffset(0);
            }
            // The employment relation is copied from the clocking's timecard, so getCartellino()
            // must return a loaded timecard for this line to work.
            timbratura.setRaplav(timbratura.getCartellino().getRaplav());
            blg.cambiaVersoTimbrature(session,timbratura);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Applies the same offset toggle as timbraturaAvanti: 0 becomes a one-day offset and any other
     * value becomes 0. It also copies the relation and sets the year and month before saving.
     */
    public void timbraturaIndietro(final AutCFGUserSession session, final KrnBLGCartellino blg,
                                 final Long pkidTimbratura) throws  WebException {
        try {
            KrnDACTimbrlav timbratura = new KrnDACTimbrlav();
            timbratura.selDetails();
            timbratura = (KrnDACTimbrlav) blg.read(session,timbratura,pkidTimbratura);
            if (timbratura.getQtaGgoffset().intValue() == 0) {
                timbratura.setDtaOffset(CmnDateUtil.addDay(timbratura.getDtaTimbratura()));
                timbratura.setQtaGgoffset(1);
            } else {
                timbratura.setDtaOffset(timbratura.getDtaTimbratura());
                timbratura.setQtaGgoffset(0);
            }
            timbratura.setRaplav(timbratura.getCartellino().getRaplav());
            // qtaAnno and qtaMese are taken from dtaTimbratura, not from the new dtaOffset. A
            // clocking on the last day of a month therefore keeps that month even when its offset
            // moves into the next one.
            timbratura.setQtaAnno(CmnDateUtil.getYear(timbratura.getDtaTimbratura()));
            timbratura.setQtaMese(CmnDateUtil.getMonth(timbratura.getDtaTimbratura()));
            blg.cambiaVersoTimbrature(session,timbratura);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
}
