/* Stand-in for the backend library it.saga.*: the business object of the 730 returns; the reproportioning of their instalments and the making of the 730-4 models are worked out by the backend's payroll engine, which this stand-in does not hold. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDAC730Load;
import it.saga.pubblici.personale.dac.GpxDAC730b4;
import it.saga.pubblici.personale.dac.GpxDAC730importo;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.wrapper.GpxDAC730LoadRow;
import it.saga.pubblici.personale.dac.wrapper.GpxDACDiniego730ExportData;
import it.saga.pubblici.personale.dac.wrapper.GpxDACDiniego730FrameData;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** Its generic reads, saves, years and deletions of the 730-4 models work on the database; the reproportioning and the making of the models say that they are not held instead of answering. */
public class GpxBLGMod730 extends CdtBLGGenericDBOperation {

    private static final String NO_MODELS = "the 730-4 models are made from the returns received by the backend's payroll engine, which this stand-in does not hold";

    private static final String NO_ENGINE = "the reproportioning of the 730 instalments is computed by the backend's payroll engine, which this stand-in does not hold";

    public boolean alreadyRiprop(AutCFGUserSession session, Long idEnte, Integer anno, Integer mese) throws SagaException, RemoteException {
        throw new SagaException(NO_ENGINE);
    }

    public double riproporzionamento730(AutCFGUserSession session, Long idEnte, Integer anno, Integer mese, GpxDACInfo pers, String tipo, Double prc)
            throws SagaException, RemoteException {
        throw new SagaException(NO_ENGINE);
    }

    /** Making an entity's 730-4 models of a year from the returns received is the payroll engine's work too. */
    public Boolean creaMod7304(AutCFGUserSession session, Long idEnte, Integer anno) throws SagaException, RemoteException {
        throw new SagaException(NO_MODELS);
    }

    public Boolean annullaRiproporzionamento730(AutCFGUserSession session, Long idEnte, Integer anno, Integer mese) throws SagaException, RemoteException {
        throw new SagaException(NO_ENGINE);
    }

    /** The years of the entity's 730-4 models, latest first, each as its own value and text. */
    public CtlComboBoxElement[] caricaAnni(AutCFGUserSession session, Long idEnte) throws SagaException, RemoteException {
        List<Integer> anni = readCollection(session,
                "select distinct b4.qtaAnno from GpxDAC730b4 b4 where b4.persona.enteaz.pkid = ? order by b4.qtaAnno desc", new Object[] { idEnte }).getList();
        CtlComboBoxElement[] elementi = new CtlComboBoxElement[anni.size()];
        for (int i = 0; i < elementi.length; i++) {
            elementi[i] = new CtlComboBoxObject(anni.get(i), String.valueOf(anni.get(i)));
        }
        return elementi;
    }

    /** Deletes the 730-4 models listed; true when there was one to delete. */
    public Boolean deleteModelli(AutCFGUserSession session, List<?> modelli) throws SagaException, RemoteException {
        for (Object modello : modelli) {
            delete(session, (GpxDAC730b4) modello);
        }
        return !modelli.isEmpty();
    }

    /**
     * The entity's 730 returns of the year as the file's import loaded them, by name: of an error code, refused or not,
     * and those that may be refused (the relationship has ended and they are not refused yet), as asked; a return with
     * no error is loaded (OK), one with an error kept out (KO).
     */
    public GpxDAC730LoadRow[] leggi730Load(AutCFGUserSession session, Long idEnte, Integer anno, String codErrore, Boolean flgDiniegato,
            Boolean flgDiniegabile) throws SagaException, RemoteException {
        StringBuilder hql = new StringBuilder("select l from GpxDAC730Load l left join fetch l.persona p left join fetch p.anagUnica where l.enteaz.pkid = ? and l.qtaAnno = ?");
        List<Object> params = new ArrayList<>(List.of(idEnte, anno));
        if (codErrore != null) {
            hql.append(" and l.codErrore = ?");
            params.add(codErrore);
        }
        if (flgDiniegato != null) {
            hql.append(" and coalesce(l.flgDiniegato, false) = ?");
            params.add(flgDiniegato);
        }
        if (Boolean.TRUE.equals(flgDiniegabile))
            hql.append(" and l.dtaFineRL is not null and coalesce(l.flgDiniegato, false) = false");
        List<GpxDAC730LoadRow> righe = new ArrayList<>();
        for (Object found : readCollection(session, hql.append(" order by l.nominativo, l.pkid").toString(), params.toArray()).getList())
            righe.add(riga((GpxDAC730Load) found));
        return righe.toArray(new GpxDAC730LoadRow[0]);
    }

    /**
     * Refuses the chosen loaded returns (or cancels their refusal) as of today and gives back their rows and how many
     * changed; the agency's file of the refusals is its telematic layout, which this stand-in does not make.
     */
    public GpxDACDiniego730ExportData esportaFile(AutCFGUserSession session, GpxDACDiniego730FrameData frame) throws SagaException, RemoteException {
        boolean annulla = Boolean.TRUE.equals(frame.getFlgAnnullaDiniego());
        List<GpxDAC730LoadRow> righe = new ArrayList<>();
        int cambiate = 0;
        for (Long id : frame.getIds730Load() == null ? new Long[0] : frame.getIds730Load()) {
            GpxDAC730Load load = read(session, new GpxDAC730Load(), id);
            if (load == null)
                continue;
            if (annulla == Boolean.TRUE.equals(load.getFlgDiniegato())) {
                load.setFlgDiniegato(!annulla);
                load.setDtaDiniego(annulla ? null : new Date());
                load = save(session, load);
                cambiate++;
            }
            righe.add(riga(load));
        }
        GpxDACDiniego730ExportData esito = new GpxDACDiniego730ExportData();
        esito.setNumRigheDiniegate(cambiate);
        esito.setRigheRisultato(righe.toArray(new GpxDAC730LoadRow[0]));
        return esito;
    }

    private static GpxDAC730LoadRow riga(GpxDAC730Load load) {
        GpxDAC730LoadRow riga = new GpxDAC730LoadRow();
        riga.setPkid(load.getPkid());
        riga.setEsito(load.getCodErrore() == null ? "OK" : "KO");
        riga.setIdAnagUnica(load.getPersona() == null || load.getPersona().getAnagUnica() == null ? null : load.getPersona().getAnagUnica().getPkid());
        riga.setNominativo(load.getNominativo());
        riga.setCodFiscale(load.getCodFiscale());
        riga.setCodProtocollo(load.getCodProtocollo());
        riga.setCodErrore(load.getCodErrore());
        riga.setDesErrore(load.getDesErrore());
        riga.setFlgDiniegato(load.getFlgDiniegato());
        riga.setDtaDiniego(load.getDtaDiniego());
        riga.setDtaFineRL(load.getDtaFineRL());
        return riga;
    }

    /** The import of a file of 730-4 results (read by the payroll engine into the returns and their instalments): not held, it says so. */
    public int importFile730(AutCFGUserSession session, byte[] file, Long idEnte, Integer mese, Integer anno, Date dtaRicezione, boolean flgGenRate,
            boolean flgGenRate1, boolean flgGenRate2, Date dtaCessazione) throws SagaException, RemoteException {
        throw new SagaException(NO_MODELS);
    }

    /** The instalments of a person's 730 of the year made into pay items (the payroll engine's): not held, it says so. */
    public boolean doRateizz(AutCFGUserSession session, it.saga.pubblici.personale.dac.GpxDACPersona persona, Integer anno, boolean rettificativo,
            String codMese48, String codMese01, boolean flg1, Integer qtaRate, boolean flg2, Object p1, Object p2, Object p3, Object p4, boolean rateizzMF,
            boolean flg3, Object p5) throws SagaException, RemoteException {
        throw new SagaException(NO_ENGINE);
    }

    /** The update of the person's pay slips of the year for a new instalment plan (the payroll engine's): not held, it says so. */
    public boolean updateCed(AutCFGUserSession session, Long idPersona, Integer anno) throws SagaException, RemoteException {
        throw new SagaException(NO_ENGINE);
    }

    /** The instalments edited in the grids written as the pay items of the runs (the payroll engine's): not held, it says so. */
    public boolean saveRate(AutCFGUserSession session, GpxDAC730b4 b4, java.util.TreeMap<?, ?> righe, java.util.Map<?, ?> rate) throws SagaException, RemoteException {
        throw new SagaException(NO_ENGINE);
    }

    /** A 730-4 model is saved with the amounts that the connector hands in as its rows (righeImporto, righeImportoRett). */
    @Override
    public <T extends it.saga.library.commonDataTypes.CdtDACPkBaseClass<?>> T save(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        if (dac instanceof GpxDAC730b4) {
            List<GpxDAC730importo> importi = new ArrayList<>();
            for (List<?> righe : Arrays.asList(((GpxDAC730b4) dac).getRigheImporto(), ((GpxDAC730b4) dac).getRigheImportoRett())) {
                for (Object riga : righe == null ? List.of() : righe) {
                    ((GpxDAC730importo) riga).setB4730((GpxDAC730b4) dac);
                    importi.add((GpxDAC730importo) riga);
                }
            }
            dac.addDACsToSave(importi);
        }
        return super.save(session, dac);
    }

    /** Deletes the amounts of the model's correcting return. */
    public void deleteRett(AutCFGUserSession session, GpxDAC730b4 b4) throws SagaException, RemoteException {
        executeHQL(session, "delete from GpxDAC730importo i where i.b4730.pkid = ? and i.flgRettificativo = true", new Object[] { b4.getPkid() });
    }
}
