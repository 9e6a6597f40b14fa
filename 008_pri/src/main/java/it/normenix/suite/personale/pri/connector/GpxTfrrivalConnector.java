/*
 * Supports a form that works with a year's percentage coefficient and with a per-entity grid. It
 * reads the latest stored coefficient of a year into a GpxDTOTfrrival and reads grid rows as raw
 * Object[] from GpxBLGTfr.leggiTfrMatriv. It runs the calculation through salvaPerstfrMatriv and
 * validates the form before that. Validation starts from status OK and passes one result bean and
 * one error-code list through each check in turn. A check that fires overwrites the status and
 * description and may append a code, so the last check that fires decides the final message. Bean
 * exceptions are converted by MsgExceptionHandler into WebException.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOServiceResultBean;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOTfrrival;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOTfrrivalRow;
import it.normenix.suite.personale.pri.dto.custom.GpxEnumStato;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACTfrcoefriv;
import it.saga.pubblici.personale.frames.gestioneTFRPriv.GpxFRMTfrrival;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.impl.GpxBLGTfr;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxTfrrivalConnector {

    /**
     * Static, so it is built once when the class is initialized, using whatever session
     * SessionProvider returns at that moment, and every instance shares it for the validation
     * messages.
     */
    private static final LocLocalizator loc = new LocLocalizator(
            SessionProvider.getUserSession(), GpxFRMTfrrival.class);

    public GpxDTOTfrrival getTfrrivalForm(AutCFGUserSession session, Integer anno) throws WebException {

        try {
            GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            GpxDTOTfrrival tfrrival = new GpxDTOTfrrival();
            List<GpxDACTfrcoefriv> listaTfrcoefriv = new ArrayList<GpxDACTfrcoefriv>();
            // cerca il coeff di rivalutazione per l'anno
            String sql = "select tfrcoef from GpxDACTfrcoefriv tfrcoef where tfrcoef.qtaAnno = ? order by tfrcoef.qtaAnno desc, tfrcoef.qtaMese desc";
            // The query filters on a single year, so ordering by qtaMese descending puts the
            // highest month of that year first, which is the row setValuesTfrrival reads.
            listaTfrcoefriv = getListaTfrcoefriv(session, blgTabBase, anno, listaTfrcoefriv, sql);
            // setta percentuale e periodo di rivalutazione dai dati ottenuti dal db
            setValuesTfrrival(tfrrival, listaTfrcoefriv);
            return tfrrival;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Takes percentage and period from element 0 only; the period is "month/year", so a row with
     * qtaMese 9 and qtaAnno 7 gives "9/7". A null or empty list gives 0 and an empty string, while
     * a null month or year in the first row would throw NullPointerException.
     */
    protected void setValuesTfrrival(GpxDTOTfrrival tfrrival, List<GpxDACTfrcoefriv> listaTfrcoefriv) {
        if (listaTfrcoefriv != null && listaTfrcoefriv.size() > 0) {
            tfrrival.setPrcCoefriv(listaTfrcoefriv.get(0).getPrcCoefriv());
            tfrrival.setQtaPeririv(listaTfrcoefriv.get(0).getQtaMese().toString() + "/"
                    + listaTfrcoefriv.get(0).getQtaAnno().toString());
        } else {
            tfrrival.setPrcCoefriv(0d);
            tfrrival.setQtaPeririv("");
        }
    }

    /**
     * The incoming listaTfrcoefriv is replaced by the list readCollection returns, with anno as
     * the only query parameter; both bean exceptions are converted here, so callers only see
     * WebException.
     */
    protected List<GpxDACTfrcoefriv> getListaTfrcoefriv(AutCFGUserSession session,
            GpxBLGTabBase blgTabBase, Integer anno, List<GpxDACTfrcoefriv> listaTfrcoefriv,
            String sql) throws WebException {

        try {
            listaTfrcoefriv = blgTabBase.readCollection(session, sql, new Object[] { anno }).getList();
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
        return listaTfrcoefriv;
    }

    public List<GpxDTOTfrrivalRow> getTfrrivalGrid(AutCFGUserSession session, Long idEnte)
            throws WebException {
        try {
            GpxBLGTfr blgTfr = (GpxBLGTfr) CdtBeanBuilder.getBlg(GpxBLGTfr.class);
            // Each Object[] is one grid row for the entity idEnte, with columns in the fixed order
            // that the row builder below expects.
            List<Object[]> getTfrrivalList = blgTfr.leggiTfrMatriv(session, idEnte);
            return createGpxDTOTfrrivalRowCustomList(getTfrrivalList);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Each row must have at least 14 columns: index 0 is a String, index 1 an Integer and indexes
     * 2 to 13 Doubles. A different type throws ClassCastException and a shorter row throws
     * ArrayIndexOutOfBoundsException, while null cells pass through the casts. An empty input
     * gives an empty list.
     */
    private List<GpxDTOTfrrivalRow> createGpxDTOTfrrivalRowCustomList(List<Object[]> voxcedBpDAC) {

        List<GpxDTOTfrrivalRow> list = new ArrayList<GpxDTOTfrrivalRow>();
        for (Object[] riga : voxcedBpDAC) {
            GpxDTOTfrrivalRow rigaCustom = new GpxDTOTfrrivalRow();
            rigaCustom.setTfr_ifr((String) riga[0]);
            rigaCustom.setQta_anno((Integer) riga[1]);
            rigaCustom.setSomMat2000_az((Double) riga[2]);
            rigaCustom.setSomMat2001_az((Double) riga[3]);
            rigaCustom.setSomMat2001_ft((Double) riga[4]);
            rigaCustom.setSomVer2000_az((Double) riga[5]);
            rigaCustom.setSomVer2001_az((Double) riga[6]);
            rigaCustom.setSomVerRival_az((Double) riga[7]);
            rigaCustom.setSomVer2001_ft((Double) riga[8]);
            rigaCustom.setSomVerRival_ft((Double) riga[9]);
            rigaCustom.setSomImpacco((Double) riga[10]);
            rigaCustom.setSomImpsaldo((Double) riga[11]);
            rigaCustom.setSomRivalutaz((Double) riga[12]);
            rigaCustom.setSomTotDisp((Double) riga[13]);
            list.add(rigaCustom);
        }

        return list;
    }

    /**
     * Sends the entity's pkid, the year, the percentage and the operation type to the bean. It
     * returns true whenever no exception occurs, so a failure reaches the caller as WebException
     * rather than false; a null getEnteaz() would throw NullPointerException.
     */
    public Boolean calcoloRivalutazione(AutCFGUserSession session, GpxDTOTfrrival tfrrival)
            throws WebException {
        try {
            GpxBLGTfr blgTfr = (GpxBLGTfr) CdtBeanBuilder.getBlg(GpxBLGTfr.class);
            blgTfr.salvaPerstfrMatriv(session, tfrrival.getEnteaz().getPkid(), tfrrival.getQtaAnno(),
                    tfrrival.getPrcCoefriv(), tfrrival.getTipoOper());

        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
        return true;
    }

    public GpxDTOServiceResultBean validaUI(AutCFGUserSession session, GpxDTOTfrrival tfrrival)
            throws WebException {
        try {
            GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            GpxDTOServiceResultBean gpxDTOServiceResultBean = new GpxDTOServiceResultBean();
            // OK is the default, and it survives only if neither check below sets another status.
            gpxDTOServiceResultBean.setStato(GpxEnumStato.OK);

            List<Integer> list = new ArrayList<>();
            // Order matters because the later check overwrites the earlier one. A year warning
            // followed by a missing percentage ends as ERRORE with the percentage message and
            // codes [2], and a missing year plus a missing percentage gives codes [0, 2].
            controlloErroreAnno(session, blgTabBase, tfrrival, gpxDTOServiceResultBean, list);
            controlloErroreQtaPercriv(tfrrival, gpxDTOServiceResultBean, list);

            gpxDTOServiceResultBean.setListaErrori(list);
            return gpxDTOServiceResultBean;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    protected void controlloErroreQtaPercriv(GpxDTOTfrrival tfrrival,
            GpxDTOServiceResultBean gpxDTOServiceResultBean, List<Integer> list) {
        // A null or zero percentage counts as missing, sets ERRORE and records code 2.
        if (tfrrival.getPrcCoefriv() == null || tfrrival.getPrcCoefriv().equals(0d)) {
            gpxDTOServiceResultBean.setStato(GpxEnumStato.ERRORE);
            gpxDTOServiceResultBean.setDescrizione(loc.getResourceByKey("msgMissingQtaPercriv"));
            list.add(2);
        }
    }

    protected void controlloErroreAnno(AutCFGUserSession session, GpxBLGTabBase blgTabBase,
            GpxDTOTfrrival tfrrival, GpxDTOServiceResultBean gpxDTOServiceResultBean, List<Integer> list)
            throws WebException {
        // getQtaAnno() is unboxed, so a null year throws NullPointerException; zero or negative is
        // treated as missing and any positive value goes to the database check.
        if (tfrrival.getQtaAnno() <= 0) {
            controlloErroreAnnoMancante(gpxDTOServiceResultBean, list);
        } else {
            controlloErroreAnnoErrato(session, blgTabBase, tfrrival, gpxDTOServiceResultBean, list);
        }
    }

    protected void controlloErroreAnnoMancante(GpxDTOServiceResultBean gpxDTOServiceResultBean,
            List<Integer> list) {
        // Code 0 marks a missing year; ERRORE here can still have its description replaced by the
        // percentage check that runs afterwards.
        gpxDTOServiceResultBean.setStato(GpxEnumStato.ERRORE);
        gpxDTOServiceResultBean.setDescrizione(loc.getResourceByKey("msgMissingQtaAnno"));
        list.add(0);
    }

    protected void controlloErroreAnnoErrato(AutCFGUserSession session, GpxBLGTabBase blgTabBase,
            GpxDTOTfrrival tfrrival, GpxDTOServiceResultBean gpxDTOServiceResultBean, List<Integer> list)
            throws WebException {
        // Asks for the highest year among the entity's records with codTipo 'R'; when no record
        // matches, max yields null, which the check below handles.
        String sql = "select max(a.qtaAnno) from GpxDACPerstfrmatriv a where a.personatfr.persona.enteaz.pkid=? and a.codTipo = 'R'";
        List lMaxAnno = recuperaListaAnni(session, blgTabBase, tfrrival, sql);
        if (lMaxAnno != null && lMaxAnno.get(0) != null) {
            // Only a year lower than that maximum sets WARNING, and no error code is added. With a
            // maximum of 7, an input of 5 warns, while 7 or 8 pass unchanged.
            if (tfrrival.getQtaAnno() < (Integer) lMaxAnno.get(0)) {
                gpxDTOServiceResultBean.setStato(GpxEnumStato.WARNING);
                gpxDTOServiceResultBean.setDescrizione(loc.getResourceByKey("msgAnnoErrato"));
            }
        }
    }

    protected List recuperaListaAnni(AutCFGUserSession session, GpxBLGTabBase blgTabBase,
            GpxDTOTfrrival tfrrival, String sql) throws WebException {
        try {
            // The entity's pkid is the only bound parameter; the element type of the raw list
            // depends on the query passed in.
            return blgTabBase.readCollection(session, sql, new Object[] { tfrrival.getEnteaz().getPkid() })
                    .getList();
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
}
