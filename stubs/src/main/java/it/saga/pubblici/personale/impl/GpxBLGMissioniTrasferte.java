/* Stand-in for the backend library it.saga.*: the business object of the missions and transfers of the personnel, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnFileUtils;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.documentiCollegati.DocBLGCollegatiMaster;
import it.saga.library.documentiCollegati.DocDACCollegatiDetails;
import it.saga.library.documentiCollegati.DocDACCollegatiMaster;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.personale.dac.GpxDACMtAgenzia;
import it.saga.pubblici.personale.dac.GpxDACMtAltriPartecip;
import it.saga.pubblici.personale.dac.GpxDACMtFranchDett;
import it.saga.pubblici.personale.dac.GpxDACMtFranchigia;
import it.saga.pubblici.personale.dac.GpxDACMtInfoAgg;
import it.saga.pubblici.personale.dac.GpxDACMtLiq;
import it.saga.pubblici.personale.dac.GpxDACMtLiqDett;
import it.saga.pubblici.personale.dac.GpxDACMtMissInfoAgg;
import it.saga.pubblici.personale.dac.GpxDACMtMissione;
import it.saga.pubblici.personale.dac.GpxDACMtSpese;
import it.saga.pubblici.personale.dac.GpxDACMtSpeseAg;
import it.saga.pubblici.personale.dac.GpxDACMtSpesesost;
import it.saga.pubblici.personale.dac.GpxDACMtStatoDett;
import it.saga.pubblici.personale.dac.GpxDACMtfascextipo;
import it.saga.pubblici.personale.dac.GpxDACMtfiltri;
import it.saga.pubblici.personale.dac.GpxDACMttpspeimpval;
import it.saga.pubblici.personale.dac.GpxDACMttpspesa;
import it.saga.pubblici.personale.dac.GpxDACMttpspesaimp;
import it.saga.pubblici.personale.dac.GpxDACMttipo;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.dac.custom.GpxDACSommaMissioneCustom;
import it.saga.pubblici.personale.reports.params.GpxDACListaMissioniParams;
import it.saga.pubblici.personale.utils.missioni.GpxMTUtils;
import it.saga.pubblici.personale.utils.missioni.GpxMtLiqPersonaParams;
import it.saga.pubblici.personale.utils.missioni.GpxMTGrpPersParams;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GpxBLGMissioniTrasferte extends CdtBLGGenericDBOperation {

    /** The passages of the missions' workflow out of that state, with the state they lead to, in the order saved. */
    public List<GpxDACMtStatoDett> ReadStatiMissioneDett(AutCFGUserSession session, Long pkidMtstato) throws SagaException, RemoteException {
        return readCollection(session, "select d from GpxDACMtStatoDett d join fetch d.mtstatoda left join fetch d.mtstatoa where d.mtstatoda.pkid = ? order by d.pkid",
                new Object[] { pkidMtstato }).getList();
    }

    /** The workflow classes a state may start, by name. */
    public List listaWkfValidi(AutCFGUserSession session) throws SagaException, RemoteException {
        return readCollection(session, "select w from WkfDACClass w order by w.name", new Object[] {}).getList();
    }

    /** The bands of that kind of band of the kind of mission, from the lowest. */
    public List<GpxDACMtfascextipo> readDettagliFascePerTipo(AutCFGUserSession session, Long pkidMttipo, String codTipofascia) throws SagaException, RemoteException {
        return readCollection(session, "select f from GpxDACMtfascextipo f where f.mttipo.pkid = ? and f.codTipofascia = ? order by f.qtaDa, f.pkid",
                new Object[] { pkidMttipo, codTipofascia }).getList();
    }

    /** Deletes the rows of the allowance, then the allowance; true when done. */
    public boolean deleteFranchigia(AutCFGUserSession session, List<GpxDACMtFranchDett> righe, GpxDACMtFranchigia franchigia) throws SagaException, RemoteException {
        for (GpxDACMtFranchDett riga : righe) {
            delete(session, riga);
        }
        delete(session, franchigia);
        return true;
    }

    /**
     * Saves the allowance, then its rows pointing at it, each by its CRUD (3 deletes it); true when done. The flag
     * (whether the business object's own checks run first) does not change the stand-in's save.
     */
    public boolean saveFranchigia(AutCFGUserSession session, List<GpxDACMtFranchDett> righe, GpxDACMtFranchigia franchigia, boolean checks)
            throws SagaException, RemoteException {
        GpxDACMtFranchigia salvata = save(session, franchigia);
        for (GpxDACMtFranchDett riga : righe) {
            riga.setFranchigia(salvata);
            save(session, riga);
        }
        return true;
    }

    /** Deletes the entity; a kind of mission goes with its bands. */
    @Override
    public <T extends CdtDACPkBaseClass<?>> T delete(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        if (dac instanceof GpxDACMttipo && dac.getPkid() != null) {
            executeHQL(session, "delete from GpxDACMtfascextipo f where f.mttipo.pkid = ?", new Object[] { dac.getPkid() });
        }
        return super.delete(session, dac);
    }

    /**
     * Deletes the mission with the rows given with it (planned and made legs, planned, incurred and agencies' expenses,
     * other participants, additional information, changes of state). The flags (the business object's own checks and
     * messages) do not change the stand-in's delete.
     */
    public GpxDACMtMissione delete(AutCFGUserSession session, GpxDACMtMissione missione, boolean checks, boolean messaggi) throws SagaException, RemoteException {
        for (String riga : new String[] { "GpxDACMtViaggio r where r.mtMissione", "GpxDACMtSpese r where r.mtMissione", "GpxDACMtSpesesost r where r.mtMissione",
                "GpxDACMtSpeseAg r where r.missione", "GpxDACMtAltriPartecip r where r.mtMissione", "GpxDACMtMissInfoAgg r where r.missione",
                "GpxDACMtMissioneVar r where r.mtMissione" }) {
            executeHQL(session, "delete from " + riga + ".pkid = ?", new Object[] { missione.getPkid() });
        }
        return super.delete(session, missione);
    }

    /** The amounts of a kind of expense, in the order saved. */
    public List<GpxDACMttpspesaimp> readDettagliSpesa(AutCFGUserSession session, Long pkidTpspesa) throws SagaException, RemoteException {
        return readCollection(session, "select i from GpxDACMttpspesaimp i where i.mttpSpesa.pkid = ? order by i.pkid", new Object[] { pkidTpspesa }).getList();
    }

    /** The unit values of that kind (MAX, MXD, UNI, DDY, HHD) of an amount, in the order saved. */
    public List<GpxDACMttpspeimpval> readDettagliImpVal(AutCFGUserSession session, Long pkidSpesaImp, String codTipo) throws SagaException, RemoteException {
        return readCollection(session, "select v from GpxDACMttpspeimpval v where v.mttpspesaimp.pkid = ? and v.codTipo = ? order by v.pkid",
                new Object[] { pkidSpesaImp, codTipo }).getList();
    }

    /** The criteria of application of an amount, with their kinds of meta value, in the order saved. */
    public List<GpxDACMtfiltri> readDettagliFiltri(AutCFGUserSession session, Long pkidSpesaImp) throws SagaException, RemoteException {
        return readCollection(session, "select f from GpxDACMtfiltri f left join fetch f.tpmeta where f.mttpspesaimp.pkid = ? order by f.pkid",
                new Object[] { pkidSpesaImp }).getList();
    }

    /**
     * The employees of the entity that the user's responsible sees at that date, in the group given (none: all). The
     * organisation chart of the responsibles and the rules of the groups are not held by the stand-in: every person of the
     * entity, on its main registry line, by name, and marked as all of them.
     */
    public GpxMTGrpPersParams readDipXRespFiltered(AutCFGUserSession session, Long idEnte, Date data, Long idGruppo) throws SagaException, RemoteException {
        GpxMTGrpPersParams dipendenti = new GpxMTGrpPersParams();
        List<GpxDACPersona> persone = readCollection(session,
                "select p from GpxDACPersona p join fetch p.anagUnica a where p.enteaz.pkid = ? and coalesce(p.flgLineaanag, false) = false order by a.nominativo, p.pkid",
                new Object[] { idEnte }).getList();
        for (GpxDACPersona persona : persone) {
            dipendenti.add(persona.getPkid(), persona.getAnagUnica().getPkid(), persona.getAnagUnica().getNominativo());
        }
        dipendenti.setAll(true);
        return dipendenti;
    }

    /** The employees of the entity that the user's office sees in the span, in the group given: as the responsible's (readDipXRespFiltered). */
    public GpxMTGrpPersParams readDipXUfficioFiltered(AutCFGUserSession session, Long idEnte, Date dal, Date al, Long idGruppo) throws SagaException, RemoteException {
        return readDipXRespFiltered(session, idEnte, dal, idGruppo);
    }

    /** The employees of the entity that the user's office sees at that date, in the group given: as the responsible's (readDipXRespFiltered). */
    public GpxMTGrpPersParams readDipXUfficioFiltered(AutCFGUserSession session, Long idEnte, Date data, Long idGruppo) throws SagaException, RemoteException {
        return readDipXRespFiltered(session, idEnte, data, idGruppo);
    }

    /**
     * Liquidates the persons' missions' items in a run of the payroll: each item is recorded (GpxDACMtLiqDett: S an
     * incurred expense, I an additional information, A an advance) in the liquidation of its mission, through its pay item
     * (of its kind of expense; of the information, else of its kind of expense; the advances' pay item), to the person's
     * relationship in the run. Items already liquidated are moved from their run to the one asked, or taken out of the
     * liquidation when none is asked. The pay items that the run's pay slips get from it are the payroll engine's.
     */
    public void creaLiquidazioni(AutCFGUserSession session, List<GpxMtLiqPersonaParams> params) throws SagaException, RemoteException {
        liquida(session, params, false);
    }

    /**
     * The SEPA files that pay the advances of the chosen missions (each its person's, of its advance's amount) from
     * the entity, as the credits to the banks write them (GpxBLGAccrediti.scriviFileSepa).
     */
    public it.saga.pubblici.personale.utils.pagamentisepa.GpxParamsSepa pagamentoAnticipi(AutCFGUserSession session, List<Long> idMissioni, Long idEnte,
            List<Long> idrGrpBanche, it.saga.pubblici.personale.utils.pagamentisepa.GpxParamsSepa params) throws SagaException, RemoteException {
        List<Object[]> accrediti = new java.util.ArrayList<Object[]>();
        if (idMissioni != null && !idMissioni.isEmpty()) {
            GpxBLGFormePag blgFormePag = CdtBeanBuilder.getBlg(GpxBLGFormePag.class);
            List<GpxDACMtMissione> missioni = readCollection(session, "select m from GpxDACMtMissione m where m.pkid in (?) order by m.pkid",
                    new Object[] { idMissioni }).getList();
            for (GpxDACMtMissione missione : missioni) {
                accrediti.add(new Object[] { missione.getPersona().getAnagUnica(), blgFormePag.leggiFormaPagDiPersona(session, missione.getPersona()),
                        missione.getImpAnticipo(), "MT" + missione.getQtaAnno() + "-" + missione.getQtaProgr() });
            }
        }
        return CdtBeanBuilder.getBlg(GpxBLGAccrediti.class).scriviFileSepa(session, idEnte, accrediti, idrGrpBanche, params);
    }

    /** The same for the external payroll: by its pay items' codes, in a month of a year. */
    public void creaLiquidazioniPagheExt(AutCFGUserSession session, List<GpxMtLiqPersonaParams> params) throws SagaException, RemoteException {
        liquida(session, params, true);
    }

    private void liquida(AutCFGUserSession session, List<GpxMtLiqPersonaParams> params, boolean ext) throws SagaException, RemoteException {
        for (GpxMtLiqPersonaParams p : params) {
            if (p.isLiquidate()) {
                sposta(session, p, ext);
                continue;
            }
            Long idEnte = p.getRaplav().getPersona() == null || p.getRaplav().getPersona().getEnteaz() == null ? null : p.getRaplav().getPersona().getEnteaz().getPkid();
            for (GpxDACMtSpesesost spesa : p.getSpese()) {
                dettaglio(session, p, ext, spesa.getMtMissione(), spesa.getTpspesa().getVoce(), spesa.getTpspesa().getCodVoceext(), "S", spesa, null);
            }
            for (GpxDACMtMissInfoAgg info : p.getInfoAgg()) {
                GpxDACMtInfoAgg tipo = info.getInfoAgg();
                dettaglio(session, p, ext, info.getMissione(), tipo.getVoce() != null ? tipo.getVoce() : tipo.getTpspesa() == null ? null : tipo.getTpspesa().getVoce(),
                        tipo.getCodVoceext() != null ? tipo.getCodVoceext() : tipo.getTpspesa() == null ? null : tipo.getTpspesa().getCodVoceext(), "I", null, info);
            }
            for (GpxDACMtMissione missione : p.getAnticipi()) {
                dettaglio(session, p, ext, missione, GpxMTUtils.getVoceAnticipo(session, idEnte), GpxMTUtils.getCodVoceext(session, idEnte), "A", null, null);
            }
        }
    }

    /** Records the item in the liquidation of its mission through that pay item in the run (or month) asked, made when there is none. */
    private void dettaglio(AutCFGUserSession session, GpxMtLiqPersonaParams p, boolean ext, GpxDACMtMissione missione, GpxDACVoce voce, String codVoceext, String tipo,
            GpxDACMtSpesesost spesa, GpxDACMtMissInfoAgg info) throws SagaException, RemoteException {
        GpxDACMtLiq liq = ext
                ? (GpxDACMtLiq) readCollection(session, "select l from GpxDACMtLiq l where l.missione.pkid = ? and l.flgLiqpagheext = true and l.codVoceext = ? and l.qtaAnnoliqext = ? and l.qtaMeseliqext = ?",
                        new Object[] { missione.getPkid(), codVoceext, p.getAnnoLiqExt(), p.getMeseLiqExt() }).getFirstDAC()
                : (GpxDACMtLiq) readCollection(session, "select l from GpxDACMtLiq l where l.missione.pkid = ? and l.flgLiqpagheext = false and l.voce.pkid = ? and l.elab.pkid = ?",
                        new Object[] { missione.getPkid(), voce == null ? null : voce.getPkid(), p.getElab().getPkid() }).getFirstDAC();
        if (liq == null) {
            liq = new GpxDACMtLiq();
            liq.setMissione(missione);
            liq.setRaplav(p.getRaplav());
            liq.setFlgLiqpagheext(ext);
            liq.setElab(p.getElab());
            liq.setVoce(ext ? null : voce);
            liq.setCodVoceext(ext ? codVoceext : null);
            liq.setQtaAnnoliqext(p.getAnnoLiqExt());
            liq.setQtaMeseliqext(p.getMeseLiqExt());
            liq = super.save(session, liq);
        }
        GpxDACMtLiqDett dett = new GpxDACMtLiqDett();
        dett.setMtliq(liq);
        dett.setCodTipodett(tipo);
        dett.setMtspesesost(spesa);
        dett.setMtmissinfoagg(info);
        super.save(session, dett);
    }

    /** Moves the items liquidated in the old run (or month) to the one asked, or deletes their records when none is asked. */
    private void sposta(AutCFGUserSession session, GpxMtLiqPersonaParams p, boolean ext) throws SagaException, RemoteException {
        List<GpxDACMtLiqDett> dettagli = new ArrayList<>();
        for (GpxDACMtSpesesost spesa : p.getSpese()) {
            dettagli.addAll(readCollection(session, "select d from GpxDACMtLiqDett d join fetch d.mtliq where d.codTipodett = 'S' and d.mtspesesost.pkid = ?", spesa.getPkid()).getList());
        }
        for (GpxDACMtMissInfoAgg info : p.getInfoAgg()) {
            dettagli.addAll(readCollection(session, "select d from GpxDACMtLiqDett d join fetch d.mtliq where d.codTipodett = 'I' and d.mtmissinfoagg.pkid = ?", info.getPkid()).getList());
        }
        for (GpxDACMtMissione missione : p.getAnticipi()) {
            dettagli.addAll(readCollection(session, "select d from GpxDACMtLiqDett d join fetch d.mtliq where d.codTipodett = 'A' and d.mtliq.missione.pkid = ?", missione.getPkid()).getList());
        }
        boolean nessuno = ext ? p.getAnnoLiqExt() == null || p.getMeseLiqExt() == null : p.getElab() == null;
        for (GpxDACMtLiqDett dett : dettagli) {
            GpxDACMtLiq liq = dett.getMtliq();
            boolean vecchio = ext ? Boolean.TRUE.equals(liq.getFlgLiqpagheext())
                    : liq.getElab() != null && p.getElabOld() != null && liq.getElab().getPkid().equals(p.getElabOld().getPkid());
            if (!vecchio) {
                continue;
            }
            if (nessuno) {
                super.delete(session, dett);
                if (count(session, "from GpxDACMtLiqDett d where d.mtliq.pkid = ?", liq.getPkid()) == 0) {
                    super.delete(session, liq);
                }
            } else {
                liq.setElab(ext ? null : p.getElab());
                liq.setQtaAnnoliqext(ext ? p.getAnnoLiqExt() : null);
                liq.setQtaMeseliqext(ext ? p.getMeseLiqExt() : null);
                super.save(session, liq);
            }
        }
    }

    /**
     * Archives the document among the mission's attachments, described as given: the document is inserted in the
     * repository when new, then added to the mission's linked documents, made for it when it has none.
     */
    public void archiviaAllegato(AutCFGUserSession session, GpxDACMtMissione missione, RepDACDocument documento, String descrizione) throws SagaException, RemoteException {
        if (documento.getPkid() == null) {
            documento = CdtBeanBuilder.getBlg(RepBLGRepository.class).docInsert(session, documento);
        }
        DocDACCollegatiMaster master = missione.getDocCollegati() != null ? missione.getDocCollegati() : new DocDACCollegatiMaster();
        master.setDetails(new ArrayList<>());
        DocDACCollegatiDetails dettaglio = new DocDACCollegatiDetails(documento);
        dettaglio.setDesAllegato(descrizione);
        master.addDetail(dettaglio);
        master = CdtBeanBuilder.getBlg(DocBLGCollegatiMaster.class).saveOrDeleteMaster(session, master);
        if (missione.getDocCollegati() == null) {
            executeHQL(session, "update GpxDACMtMissione m set m.docCollegati = ? where m.pkid = ?", new Object[] { master, missione.getPkid() });
            missione.setDocCollegati(master);
        }
    }

    /**
     * Prints the list of missions of the parameters (listaIdMissioni, with the person and span asked) with the report of
     * the link into the file of that path. The report engine is not rebuilt: the file holds the report's name, the
     * parameters and a line a mission (number, dates, destination, state).
     */
    public void stampaListaMissioni(AutCFGUserSession session, String reportLink, GpxDACListaMissioniParams params, String pathFile, boolean pdf)
            throws SagaException, RemoteException {
        StringBuilder testo = new StringBuilder(reportLink).append('\n');
        for (java.util.Map.Entry<String, Object> param : params.entrySet()) {
            if (!"listaIdMissioni".equals(param.getKey())) {
                testo.append(param.getKey()).append('=').append(param.getValue()).append('\n');
            }
        }
        List<?> ids = (List<?>) params.get("listaIdMissioni");
        if (ids != null && !ids.isEmpty()) {
            List<GpxDACMtMissione> missioni = readCollection(session,
                    "select m from GpxDACMtMissione m left join fetch m.comunedest left join fetch m.mtstato where m.pkid in (?) order by m.qtaAnno, m.qtaProgr",
                    new Object[] { ids }).getList();
            for (GpxDACMtMissione m : missioni) {
                testo.append(m.getQtaProgr()).append('/').append(m.getQtaAnno()).append(';').append(m.getDtaInizio()).append(';').append(m.getDtaFine()).append(';')
                        .append(m.getComunedest() != null ? m.getComunedest().getDes() : m.getDesLocalitadest()).append(';')
                        .append(m.getMtstato() == null ? "" : m.getMtstato().getDesStato()).append('\n');
            }
        }
        try {
            CmnFileUtils.writeToFile(testo.toString().getBytes(StandardCharsets.UTF_8), new File(pathFile));
        } catch (IOException e) {
            throw new SagaException(e);
        }
    }

    /**
     * Compares an agency's statement (a workbook of the old format, or a text file of lines of cells parted by ';', ',' or a
     * tab) with the missions' agencies' rows: its first row holds the titles of the columns, the others are summed by the
     * value of the agency's column of comparison, which is the mission's year and number parted by the agency's separator
     * (or, when the agency compares the document numbers, a row's document), with the amounts and fees of its columns. Each
     * sum holds the agency's rows that it pays.
     */
    public GpxDACSommaMissioneCustom confrontaRiconciliazioneSpeseAg(AutCFGUserSession session, File file, GpxDACMtAgenzia agenzia, Double tolleranza)
            throws SagaException, RemoteException {
        List<List<String>> righe = leggiRighe(file);
        GpxDACSommaMissioneCustom confronto = new GpxDACSommaMissioneCustom();
        if (righe.isEmpty()) {
            return confronto;
        }
        confronto.getTitoliColonne().addAll(righe.get(0));
        int colConfronto = righe.get(0).indexOf(agenzia.getDesColconfronto());
        int colImporto = righe.get(0).indexOf(agenzia.getDesColimporto());
        int colDiritti = righe.get(0).indexOf(agenzia.getDesColdiritti());
        if (colConfronto < 0 || colImporto < 0) {
            throw new SagaException("the statement has no column " + (colConfronto < 0 ? agenzia.getDesColconfronto() : agenzia.getDesColimporto()));
        }
        java.util.Map<String, GpxMTUtils.SommaMissione> somme = new java.util.LinkedHashMap<>();
        for (List<String> riga : righe.subList(1, righe.size())) {
            String chiave = cella(riga, colConfronto).trim();
            if (chiave.isEmpty()) {
                continue;
            }
            GpxMTUtils.SommaMissione somma = somme.computeIfAbsent(chiave, k -> new GpxMTUtils.SommaMissione(k, 0, 0));
            somma.addRiga(new ArrayList<>(riga), numero(cella(riga, colImporto)), colDiritti < 0 ? 0 : numero(cella(riga, colDiritti)));
        }
        for (GpxMTUtils.SommaMissione somma : somme.values()) {
            if (Boolean.TRUE.equals(agenzia.getFlgConfrnumdocext())) {
                somma.setSpeseAg(readCollection(session, "select s from GpxDACMtSpeseAg s where s.detAgSpesa.agenzia.pkid = ? and s.codDocumento = ? order by s.pkid",
                        new Object[] { agenzia.getPkid(), somma.getNumMissione() }).getList());
            } else {
                String sep = agenzia.getCodSepannonummiss() == null || agenzia.getCodSepannonummiss().isEmpty() ? "/" : agenzia.getCodSepannonummiss();
                String[] parti = somma.getNumMissione().split(java.util.regex.Pattern.quote(sep));
                try {
                    somma.setSpeseAg(parti.length != 2 ? new ArrayList<>() : readCollection(session, "select s from GpxDACMtSpeseAg s join s.missione m where s.detAgSpesa.agenzia.pkid = ?"
                            + " and m.qtaAnno = ? and m.qtaProgr = ? order by s.pkid", new Object[] { agenzia.getPkid(), Long.valueOf(parti[0].trim()), Long.valueOf(parti[1].trim()) })
                            .getList());
                } catch (NumberFormatException e) {
                    somma.setSpeseAg(new ArrayList<>());
                }
            }
            confronto.getSommaMissione().add(somma);
        }
        return confronto;
    }

    private static String cella(List<String> riga, int colonna) {
        return colonna < riga.size() && riga.get(colonna) != null ? riga.get(colonna) : "";
    }

    /** A cell's amount: a decimal comma taken as the point; an empty or other cell 0. */
    private static double numero(String cella) {
        try {
            String testo = cella.trim();
            return testo.isEmpty() ? 0 : Double.parseDouble(testo.contains(",") && !testo.contains(".") ? testo.replace(',', '.') : testo.replace(",", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The rows of the file, each the texts of its cells. */
    private static List<List<String>> leggiRighe(File file) throws SagaException {
        List<List<String>> righe = new ArrayList<>();
        try {
            byte[] bytes = java.nio.file.Files.readAllBytes(file.toPath());
            if (bytes.length >= 8 && (bytes[0] & 0xff) == 0xd0 && (bytes[1] & 0xff) == 0xcf) {
                try (org.apache.poi.hssf.usermodel.HSSFWorkbook libro = new org.apache.poi.hssf.usermodel.HSSFWorkbook(new java.io.ByteArrayInputStream(bytes))) {
                    org.apache.poi.ss.usermodel.DataFormatter formato = new org.apache.poi.ss.usermodel.DataFormatter();
                    for (org.apache.poi.ss.usermodel.Row riga : libro.getSheetAt(0)) {
                        List<String> celle = new ArrayList<>();
                        for (int c = 0; c < riga.getLastCellNum(); c++) {
                            celle.add(riga.getCell(c) == null ? "" : formato.formatCellValue(riga.getCell(c)));
                        }
                        righe.add(celle);
                    }
                }
                return righe;
            }
            for (String linea : new String(bytes, StandardCharsets.UTF_8).split("\\r?\\n")) {
                if (!linea.trim().isEmpty()) {
                    String sep = linea.contains(";") ? ";" : linea.contains("\t") ? "\t" : ",";
                    righe.add(new ArrayList<>(java.util.Arrays.asList(linea.split(sep, -1))));
                }
            }
            return righe;
        } catch (IOException e) {
            throw new SagaException(e);
        }
    }

    /**
     * The rows given with a mission are saved pointing at it, each by its CRUD (3 deletes it), and handed back on the saved
     * mission; its planned expenses, when given, are the whole of them: the stored ones left out are deleted. A list not
     * given leaves its rows as they are.
     */
    private void salvaRighe(AutCFGUserSession session, GpxDACMtMissione missione, GpxDACMtMissione salvata) throws SagaException, RemoteException {
        if (missione.getSpesePreviste() != null) {
            List<Long> tenute = new ArrayList<>();
            for (GpxDACMtSpese spesa : missione.getSpesePreviste()) {
                if (spesa.getPkid() != null && spesa.getCRUD() != 3) {
                    tenute.add(spesa.getPkid());
                }
            }
            executeHQL(session, "delete from GpxDACMtSpese s where s.mtMissione.pkid = ?" + (tenute.isEmpty() ? "" : " and s.pkid not in (?)"),
                    tenute.isEmpty() ? new Object[] { salvata.getPkid() } : new Object[] { salvata.getPkid(), tenute });
            for (GpxDACMtSpese spesa : missione.getSpesePreviste()) {
                spesa.setMtMissione(salvata);
            }
            salvata.setSpesePreviste(salvaTutte(session, missione.getSpesePreviste()));
        }
        if (missione.getSpeseSostenute() != null) {
            for (GpxDACMtSpesesost spesa : missione.getSpeseSostenute()) {
                spesa.setMtMissione(salvata);
            }
            salvata.setSpeseSostenute(salvaTutte(session, missione.getSpeseSostenute()));
        }
        if (missione.getSpeseNonRimborsabili() != null) {
            for (GpxDACMtSpesesost spesa : missione.getSpeseNonRimborsabili()) {
                spesa.setMtMissione(salvata);
            }
            salvata.setSpeseNonRimborsabili(salvaTutte(session, missione.getSpeseNonRimborsabili()));
        }
        if (missione.getSpeseAgenzie() != null) {
            for (GpxDACMtSpeseAg spesa : missione.getSpeseAgenzie()) {
                spesa.setMissione(salvata);
            }
            salvata.setSpeseAgenzie(salvaTutte(session, missione.getSpeseAgenzie()));
        }
        if (missione.getAltriPartecipanti() != null) {
            for (GpxDACMtAltriPartecip partecipante : missione.getAltriPartecipanti()) {
                partecipante.setMtMissione(salvata);
            }
            salvata.setAltriPartecipanti(salvaTutte(session, missione.getAltriPartecipanti()));
        }
        if (missione.getMissInfoAgg() != null) {
            for (GpxDACMtMissInfoAgg info : missione.getMissInfoAgg()) {
                info.setMissione(salvata);
            }
            salvata.setMissInfoAgg(salvaTutte(session, missione.getMissInfoAgg()));
        }
    }

    /** Saves each row by its CRUD; the rows kept, as stored, in the same order. */
    private <R extends CdtDACPkBaseClass<?>> List<R> salvaTutte(AutCFGUserSession session, List<R> righe) throws SagaException, RemoteException {
        List<R> salvate = new ArrayList<>();
        for (R riga : righe) {
            R salvata = super.save(session, riga);
            if (salvata != null) {
                salvate.add(salvata);
            }
        }
        return salvate;
    }

    /**
     * Saves the entity; a kind of expense is saved with the amounts of its list, each with its unit values and criteria
     * pointing at it, each by its CRUD: an amount marked deleted goes with its unit values and criteria.
     */
    @Override
    public <T extends CdtDACPkBaseClass<?>> T save(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        T saved = super.save(session, dac);
        if (dac instanceof GpxDACMtMissione && saved != null) {
            salvaRighe(session, (GpxDACMtMissione) dac, (GpxDACMtMissione) saved);
        }
        if (dac instanceof GpxDACMttpspesa && ((GpxDACMttpspesa) dac).getListDacMttpspesaimp() != null) {
            for (GpxDACMttpspesaimp imp : ((GpxDACMttpspesa) dac).getListDacMttpspesaimp()) {
                if (imp.isDeleted()) {
                    executeHQL(session, "delete from GpxDACMttpspeimpval v where v.mttpspesaimp.pkid = ?", new Object[] { imp.getPkid() });
                    executeHQL(session, "delete from GpxDACMtfiltri f where f.mttpspesaimp.pkid = ?", new Object[] { imp.getPkid() });
                    super.save(session, imp);
                    continue;
                }
                imp.setMttpSpesa((GpxDACMttpspesa) saved);
                GpxDACMttpspesaimp impSaved = super.save(session, imp);
                List<CdtDACPkBaseClass<?>> righe = new ArrayList<>();
                for (List<GpxDACMttpspeimpval> valori : java.util.Arrays.asList(imp.getListDacMttpspeimpval_max(), imp.getListDacMttpspeimpval_maxDett(),
                        imp.getListDacMttpspeimpval_uni(), imp.getListDacMttpspeimpval_ggAnno(), imp.getListDacMttpspeimpval_hhGiorno())) {
                    if (valori != null) {
                        for (GpxDACMttpspeimpval valore : valori) {
                            valore.setMttpspesaimp(impSaved);
                            righe.add(valore);
                        }
                    }
                }
                if (imp.getListDacmtfiltri() != null) {
                    for (GpxDACMtfiltri filtro : imp.getListDacmtfiltri()) {
                        filtro.setMttpspesaimp(impSaved);
                        righe.add(filtro);
                    }
                }
                for (CdtDACPkBaseClass<?> riga : righe) {
                    super.save(session, riga);
                }
            }
        }
        return saved;
    }
}
