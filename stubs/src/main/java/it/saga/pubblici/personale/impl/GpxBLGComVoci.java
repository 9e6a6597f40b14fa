/* Stand-in for the backend library it.saga.*: the business object of the pay items common to the personnel, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.pubblici.personale.dac.GpxDACCurriculum;
import it.saga.pubblici.personale.dac.GpxDACEventopers;
import it.saga.pubblici.personale.dac.GpxDACPerevpers;
import it.saga.pubblici.personale.dac.GpxDACValgrvox;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.dac.GpxDACVoxRegCom;
import it.saga.pubblici.personale.dac.GpxDACVoxRegComContainer;
import it.saga.pubblici.personale.dac.GpxDACVoxRegComGroup;
import it.saga.pubblici.personale.dac.utils.GpxVoxRegComContainer;
import it.saga.library.common.CmnDateUtil;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACTipotass;
import it.saga.pubblici.personale.dac.GpxDACVoxcom;
import it.saga.pubblici.personale.utils.GpxImportKrnVoxParams;
import it.saga.pubblici.personale.utils.types.GpxTypeImpVoxCom;
import it.saga.pubblici.presenzeassenze.dac.KrnDACExport;
import it.saga.pubblici.presenzeassenze.dac.KrnDACExportdet;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GpxBLGComVoci extends CdtBLGGenericDBOperation {

    /** Deletes the rules of the communications of the container's pay item (kind V) or group of items. */
    public void deleteVoxRegComContainer(AutCFGUserSession session, GpxVoxRegComContainer container) throws SagaException, RemoteException {
        if ("V".equals(container.getCodTpvoce())) {
            executeHQL(session, "delete from GpxDACVoxRegCom r where r.voce.pkid = ?", new Object[] { container.getVoce().getPkid() });
        } else {
            executeHQL(session, "delete from GpxDACVoxRegCom r where r.valgrvox.pkid = ?", new Object[] { container.getValgrvox().getPkid() });
        }
    }

    /** Replaces the rules of the container's pay item or group of items with those of its groups, each under its group's permission. */
    public void saveVoxRegComContainer(AutCFGUserSession session, GpxVoxRegComContainer container) throws SagaException, RemoteException {
        deleteVoxRegComContainer(session, container);
        for (GpxVoxRegComContainer.Group group : container.getGroups()) {
            for (GpxDACVoxRegCom reg : group.getRegs()) {
                reg.prepareForNewInsert();
                reg.setCodPermesso(group.getCodPermesso());
                save(session, owned(reg, container.getCodTpvoce(), container.getVoce(), container.getValgrvox()));
            }
        }
    }

    /**
     * Saves the rules of the container's groups each by its CRUD (a deleted group's rules are
     * deleted), under its group's permission and kind of information; returns the last rule saved.
     */
    public GpxDACVoxRegCom saveVoxRegComContainerAngular(AutCFGUserSession session, GpxDACVoxRegComContainer container) throws SagaException, RemoteException {
        GpxDACVoxRegCom last = null;
        for (GpxDACVoxRegComGroup group : container.getLstVoxRegComGroup()) {
            for (GpxDACVoxRegCom reg : group.getLstVoxRegCom()) {
                if (group.isDeleted()) {
                    reg.setDeleted();
                }
                if (reg.isDeleted() && reg.getPkid() == null) {
                    continue;
                }
                reg.setCodPermesso(group.getCodPermesso());
                if (reg.getCodInfo() == null) {
                    reg.setCodInfo(group.getCodInfo());
                }
                GpxDACVoxRegCom saved = save(session, owned(reg, container.getCodTpvoce(), container.getVoce(), container.getValgrvox()));
                if (!reg.isDeleted()) {
                    last = saved;
                }
            }
        }
        return last;
    }

    /**
     * The events of the relationship with a period, of the justification when given, in the span;
     * each offered with its justification and span.
     */
    public CtlComboBoxElement[] caricaEventiXImportVoci(AutCFGUserSession session, Long idRaplav, Long idGiustif, Date dtaInizio, Date dtaFine)
            throws SagaException, RemoteException {
        String hql = "select p from GpxDACPerevpers p join fetch p.eventopers left join fetch p.giustif where p.eventopers.raplav.pkid = ? and p.dtaInizioper <= ? and (p.dtaFineper is null or p.dtaFineper >= ?)";
        List<Object> params = new ArrayList<>(Arrays.asList(idRaplav, dtaFine, dtaInizio));
        if (idGiustif != null) {
            hql += " and p.giustif.pkid = ?";
            params.add(idGiustif);
        }
        List<GpxDACPerevpers> periodi = readCollection(session, hql + " order by p.dtaInizioper", params.toArray()).getList();
        Map<Long, CtlComboBoxElement> eventi = new LinkedHashMap<>();
        SimpleDateFormat fmt = new SimpleDateFormat("dd/MM/yyyy");
        for (GpxDACPerevpers p : periodi) {
            GpxDACEventopers evento = p.getEventopers();
            if (!eventi.containsKey(evento.getPkid())) {
                evento.setDescrizione((p.getGiustif() != null ? p.getGiustif().getDesGiustif() + " " : "") + fmt.format(p.getDtaInizioper())
                        + (p.getDtaFineper() != null ? " - " + fmt.format(p.getDtaFineper()) : ""));
                eventi.put(evento.getPkid(), new CtlComboBoxObject(evento, evento.getDescrizione()));
            }
        }
        return eventi.values().toArray(new CtlComboBoxElement[0]);
    }

    /** The positions (curricula) of the relationship's person in the span, of the person's kind of work line when given. */
    public CtlComboBoxElement[] caricaMultiIncXImportVoci(AutCFGUserSession session, Long idRaplav, Date dtaInizio, Date dtaFine, Long idTpLineaLav)
            throws SagaException, RemoteException {
        String hql = "select c from GpxDACCurriculum c left join fetch c.metaval, GpxDACRaplav r where r.pkid = ? and c.persona = r.persona and c.dtaInizio <= ? and (c.dtaFine is null or c.dtaFine >= ?)";
        List<Object> params = new ArrayList<>(Arrays.asList(idRaplav, dtaFine, dtaInizio));
        if (idTpLineaLav != null) {
            hql += " and c.persona.tplinealav.pkid = ?";
            params.add(idTpLineaLav);
        }
        List<GpxDACCurriculum> incarichi = readCollection(session, hql + " order by c.dtaInizio", params.toArray()).getList();
        CtlComboBoxElement[] elementi = new CtlComboBoxElement[incarichi.size()];
        for (int i = 0; i < elementi.length; i++) {
            elementi[i] = new CtlComboBoxObject(incarichi.get(i), incarichi.get(i).getDesCurriculum());
        }
        return elementi;
    }

    /** The kinds of taxation as the elements of a combo box, by description. */
    public CtlComboBoxElement[] caricaTipoTass(AutCFGUserSession session) throws SagaException, RemoteException {
        List<GpxDACTipotass> kinds = readCollection(session, "select t from GpxDACTipotass t order by t.desTipotass", new Object[0]).getList();
        CtlComboBoxElement[] out = new CtlComboBoxElement[kinds.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = new CtlComboBoxObject(kinds.get(i), kinds.get(i).getDesTipotass());
        }
        return out;
    }

    /** The kind of communication that the pay item expects (codComattesa of its latest version), or null when it has none. */
    public String readComAttesa(AutCFGUserSession session, GpxDACVoce voce) throws SagaException, RemoteException {
        return voce == null ? null : (String) readCollection(session, "select v.codComattesa from GpxDACVervoce v where v.voce.pkid = ? order by v.pkid desc",
                voce.getPkid()).getFirstDAC();
    }

    /** The categories of the pension funds the person is enrolled in, each offered with its fund's category. */
    public CtlComboBoxElement[] caricaFondiPens(AutCFGUserSession session, Long idPersona) throws SagaException, RemoteException {
        List<?> categorie = readCollection(session, "select distinct f.fondipenscat from GpxDACPersfondipens f where f.persona.pkid = ?", idPersona).getList();
        CtlComboBoxElement[] elementi = new CtlComboBoxElement[categorie.size()];
        for (int i = 0; i < elementi.length; i++) {
            it.saga.pubblici.personale.dac.GpxDACFondipenscat c = (it.saga.pubblici.personale.dac.GpxDACFondipenscat) categorie.get(i);
            elementi[i] = new CtlComboBoxObject(c, c.getCodCategoria() + " - " + c.getDesCategoria());
        }
        return elementi;
    }

    /** The person's positions (curricula) in the span, the earliest first, as combo elements whose value is the position. */
    public CtlComboBoxElement[] caricaMultiInc(AutCFGUserSession session, Long idPersona, Date dtaInizio, Date dtaFine) throws SagaException, RemoteException {
        List<GpxDACCurriculum> incarichi = readCollection(session, "select c from GpxDACCurriculum c left join fetch c.metaval where c.persona.pkid = ?"
                + " and c.dtaInizio <= ? and (c.dtaFine is null or c.dtaFine >= ?) order by c.dtaInizio", idPersona, dtaFine, dtaInizio).getList();
        CtlComboBoxElement[] elementi = new CtlComboBoxElement[incarichi.size()];
        for (int i = 0; i < elementi.length; i++) {
            elementi[i] = new CtlComboBoxObject(incarichi.get(i), incarichi.get(i).getDesCurriculum());
        }
        return elementi;
    }

    /** The pay item of that number, or null. */
    public GpxDACVoce findVoce(AutCFGUserSession session, Integer numVoce) throws SagaException, RemoteException {
        return (GpxDACVoce) readCollection(session, "select v from GpxDACVoce v where v.numVoce = ?", new Object[] { numVoce }).getFirstDAC();
    }

    /** The relationship of that pkid, or null. */
    public GpxDACRaplav findRapLav(AutCFGUserSession session, Long idRaplav) throws SagaException, RemoteException {
        return read(session, new GpxDACRaplav(), idRaplav);
    }

    /**
     * The rows the attendance system exported (KrnDACExport) that fall in the period, of the pay
     * group, entity and contract's entity when given, only those not exported yet unless all;
     * by relationship, item and start. The groups of persons are not in the files: every
     * employee is in view (as GpxBLGGrpPersonale answers).
     */
    private List<KrnDACExport> leggiExport(AutCFGUserSession session, Date dataInizio, Date dataFine, Long idEntecontr, Long idGrppaga,
            Long idEnteaz, Boolean flgExported) throws SagaException, RemoteException {
        StringBuilder hql = new StringBuilder("select e from KrnDACExport e join fetch e.raplav r join fetch r.persona join fetch e.voce v where 1 = 1");
        List<Object> params = new ArrayList<>();
        condizione(hql, params, " and e.dtaFine >= ?", dataInizio);
        condizione(hql, params, " and e.dtaInizio <= ?", dataFine);
        condizione(hql, params, " and r.grppaga.pkid = ?", idGrppaga);
        condizione(hql, params, " and r.grppaga.enteaz.pkid = ?", idEnteaz);
        condizione(hql, params, " and e.contratto.pkid in (select c.contratto.pkid from GpxDACEntecontr c where c.pkid = ?)", idEntecontr);
        condizione(hql, params, " and coalesce(e.flgExported, false) = ?", flgExported);
        hql.append(" order by r.numMatricola, v.numVoce, e.dtaInizio");
        return readCollection(session, hql.toString(), params.toArray()).getList();
    }

    private static void condizione(StringBuilder hql, List<Object> params, String condizione, Object valore) {
        if (valore != null) {
            hql.append(condizione);
            params.add(valore);
        }
    }

    /** The key of an exported row as the imports select it: "item number§start§end" (dd/MM/yyyy). */
    private static String chiave(KrnDACExport e) {
        SimpleDateFormat fmt = new SimpleDateFormat("dd/MM/yyyy");
        return e.getVoce().getNumVoce() + "§" + fmt.format(e.getDtaInizio()) + "§" + fmt.format(e.getDtaFine());
    }

    private static String stato(boolean exported) {
        return exported ? "Importata" : "Da importare";
    }

    /**
     * The pay items of the rows exported in the period (all, or only those not imported yet):
     * one row each {code, description, quantity, amount, selected, state}; the attendance
     * system exports quantities, so the amount is null.
     */
    public List leggiVoxKronos(AutCFGUserSession session, Date dataInizio, Date dataFine, Long idEntecontr, Long idGrppaga, Long idEnteaz,
            boolean all) throws SagaException, RemoteException {
        Map<Integer, List<Object>> voci = new java.util.TreeMap<>();
        for (KrnDACExport e : leggiExport(session, dataInizio, dataFine, idEntecontr, idGrppaga, idEnteaz, all ? null : Boolean.FALSE)) {
            List<Object> riga = voci.computeIfAbsent(e.getVoce().getNumVoce(), k -> new ArrayList<>(Arrays.asList(String.valueOf(k),
                    e.getVoce().getDesVoce(), 0d, null, Boolean.FALSE, stato(true))));
            riga.set(2, (Double) riga.get(2) + (e.getQtaExport() == null ? 0d : e.getQtaExport()));
            if (!Boolean.TRUE.equals(e.getFlgExported())) {
                riga.set(5, stato(false));
            }
        }
        return new ArrayList<>(voci.values());
    }

    /** The relationships with rows of the selected codes of pay item: one row each {pkid, registration number, name, selected, state}. */
    public List leggiDipKronos(AutCFGUserSession session, Date dataInizio, Date dataFine, Long idEntecontr, Long idGrppaga, Long idEnteaz,
            List<String> codici, boolean all) throws SagaException, RemoteException {
        Map<Long, List<Object>> dip = new LinkedHashMap<>();
        for (KrnDACExport e : leggiExport(session, dataInizio, dataFine, idEntecontr, idGrppaga, idEnteaz, all ? null : Boolean.FALSE)) {
            if (codici != null && codici.contains(String.valueOf(e.getVoce().getNumVoce()))) {
                GpxDACRaplav r = e.getRaplav();
                List<Object> riga = dip.computeIfAbsent(r.getPkid(), k -> new ArrayList<>(Arrays.asList(String.valueOf(k),
                        String.valueOf(r.getNumMatricola()), r.getPersona().getAnagUnica().getNominativo(), Boolean.FALSE, stato(true))));
                if (!Boolean.TRUE.equals(e.getFlgExported())) {
                    riga.set(4, stato(false));
                }
            }
        }
        return new ArrayList<>(dip.values());
    }

    /**
     * The rows of the selected codes and relationships, each as the communicated item it makes:
     * {month, year, registration number, name, item number, start, end, quantity, base, amount,
     * relationship's pkid, state, the row's pkid as its external key}.
     */
    public List<List> leggiVoxComKronos(AutCFGUserSession session, Date dataInizio, Date dataFine, Long idEntecontr, Long idGrppaga,
            Long idEnteaz, List<String> codici, List<Long> raplav, Boolean all) throws SagaException, RemoteException {
        List<List> out = new ArrayList<>();
        for (KrnDACExport e : leggiExport(session, dataInizio, dataFine, idEntecontr, idGrppaga, idEnteaz, Boolean.TRUE.equals(all) ? null : Boolean.FALSE)) {
            GpxDACRaplav r = e.getRaplav();
            if (codici.contains(String.valueOf(e.getVoce().getNumVoce())) && raplav.contains(r.getPkid())) {
                out.add(new ArrayList<>(Arrays.asList(CmnDateUtil.getMonth(e.getDtaFine()), CmnDateUtil.getYear(e.getDtaFine()), r.getNumMatricola(),
                        r.getPersona().getAnagUnica().getNominativo(), e.getVoce().getNumVoce(), e.getDtaInizio(), e.getDtaFine(), e.getQtaExport(), null, null,
                        r.getPkid(), stato(Boolean.TRUE.equals(e.getFlgExported())), String.valueOf(e.getPkid()))));
            }
        }
        return out;
    }

    /** The exported rows in the period, of the pay group, entity and contract's entity, exported or not as asked (all when not asked). */
    public List<KrnDACExport> leggiVoxJKronos(AutCFGUserSession session, GpxImportKrnVoxParams par) throws SagaException, RemoteException {
        return leggiExport(session, par.getDataInizio(), par.getDataFine(), par.getIdEnteContr(), par.getIdGrpPaga(), par.getIdEnteaz(),
                par.getFlgExported());
    }

    /** The rows not imported yet of the pay group, entity and contract's entity whose key is selected, of the selected relationships when given. */
    private List<KrnDACExport> leggiExportSel(AutCFGUserSession session, GpxImportKrnVoxParams par) throws SagaException, RemoteException {
        List<KrnDACExport> sel = new ArrayList<>();
        for (KrnDACExport e : leggiExport(session, null, null, par.getIdEnteContr(), par.getIdGrpPaga(), par.getIdEnteaz(), Boolean.FALSE)) {
            if (par.getLstSelExport().contains(chiave(e)) && (par.getLstSelRaplav() == null || par.getLstSelRaplav().contains(e.getRaplav().getPkid()))) {
                sel.add(e);
            }
        }
        return sel;
    }

    /** The relationships that have selected rows not imported yet, by registration number. */
    public List<GpxDACRaplav> leggiDipJKronos(AutCFGUserSession session, GpxImportKrnVoxParams par) throws SagaException, RemoteException {
        Map<Long, GpxDACRaplav> dip = new LinkedHashMap<>();
        for (KrnDACExport e : leggiExportSel(session, par)) {
            dip.putIfAbsent(e.getRaplav().getPkid(), e.getRaplav());
        }
        return new ArrayList<>(dip.values());
    }

    /** The communicated items (not saved) that the selected rows not imported yet of the selected relationships make: item, relationship, span, quantity, month and year of the end. */
    public List<GpxDACVoxcom> leggiVoxComJKronos(AutCFGUserSession session, GpxImportKrnVoxParams par) throws SagaException, RemoteException {
        List<GpxDACVoxcom> out = new ArrayList<>();
        for (KrnDACExport e : leggiExportSel(session, par)) {
            GpxDACVoxcom v = new GpxDACVoxcom();
            v.setCreated();
            v.setVoce(e.getVoce());
            v.setRaplavcom(e.getRaplav());
            v.setDtaInizio(e.getDtaInizio());
            v.setDtaFine(e.getDtaFine());
            v.setQtaVox(e.getQtaCalcDef());
            v.setQtaMese(CmnDateUtil.getMonth(e.getDtaFine()));
            v.setQtaAnno(CmnDateUtil.getYear(e.getDtaFine()));
            v.setIdExport(e.getPkid());
            out.add(v);
        }
        return out;
    }

    /**
     * Saves the communicated items (GpxDACVoxcom, or GpxTypeImpVoxCom with the key of the row it
     * comes from, which is then marked exported) into the relationship's pay slip of the run.
     * An item with no pay item, no relationship or no pay slip in the run is not saved: the
     * answer lists those as {index, message}. An item marked deleted is deleted.
     */
    public List salvaVoxCom(AutCFGUserSession session, List righe, Long idElab) throws SagaException, RemoteException {
        List<List<Object>> errori = new ArrayList<>();
        for (int i = 0; i < righe.size(); i++) {
            Object riga = righe.get(i);
            GpxDACVoxcom v = riga instanceof GpxTypeImpVoxCom ? ((GpxTypeImpVoxCom) riga).getVoxcom() : (GpxDACVoxcom) riga;
            String errore = null;
            GpxDACCedolino cedolino = null;
            if (v.isDeleted()) {
                deleteVoxCom(session, Arrays.asList(v));
                continue;
            }
            // The pay slip is that of the relationship the item is computed on, when one is chosen.
            GpxDACRaplav raplav = v.getRapLavCompute() != null && v.getRapLavCompute().getPkid() != null ? v.getRapLavCompute() : v.getRaplavcom();
            if (v.getVoce() == null) {
                errore = "the pay item does not exist";
            } else if (raplav == null) {
                errore = "the relationship does not exist";
            } else {
                cedolino = (GpxDACCedolino) readCollection(session, "select c from GpxDACCedolino c where c.raplav.pkid = ? and c.elab.pkid = ?",
                        new Object[] { raplav.getPkid(), idElab }).getFirstDAC();
                if (cedolino == null) {
                    errore = "the relationship has no pay slip in the run";
                }
            }
            if (errore != null) {
                errori.add(new ArrayList<>(Arrays.asList(Integer.valueOf(i), errore)));
                continue;
            }
            v.setCedolino(cedolino);
            v.setDacElab(cedolino.getElab());
            if (riga instanceof GpxTypeImpVoxCom && ((GpxTypeImpVoxCom) riga).getIdVoxExt() != null) {
                v.setIdExport(Long.valueOf(((GpxTypeImpVoxCom) riga).getIdVoxExt()));
                esportata(session, v.getIdExport(), idElab);
            }
            v.setPkid(save(session, v).getPkid());
        }
        return errori;
    }

    /** Marks the rows the items come from exported into the run, each linked to its item when that was saved. */
    public void setExported(AutCFGUserSession session, List<GpxDACVoxcom> voxcom, Long idElab) throws SagaException, RemoteException {
        for (GpxDACVoxcom v : voxcom) {
            if (v.getIdExport() == null) {
                continue;
            }
            KrnDACExport export = esportata(session, v.getIdExport(), idElab);
            if (v.getPkid() != null) {
                KrnDACExportdet det = new KrnDACExportdet();
                det.setExport(export);
                det.setVoxcom(v);
                save(session, det);
            }
        }
    }

    /** Marks the exported row imported into the run. */
    private KrnDACExport esportata(AutCFGUserSession session, Long idExport, Long idElab) throws SagaException, RemoteException {
        KrnDACExport export = read(session, new KrnDACExport(), idExport);
        export.setFlgExported(Boolean.TRUE);
        export.setElab(read(session, new GpxDACElab(), idElab));
        return save(session, export);
    }

    /** Deletes the communicated items; the rows they came from are to export again. True once they are deleted. */
    public Boolean deleteVoxCom(AutCFGUserSession session, List<GpxDACVoxcom> voxcom) throws SagaException, RemoteException {
        for (GpxDACVoxcom v : voxcom) {
            executeHQL(session, "update KrnDACExport e set e.flgExported = false, e.elab = null where e.pkid in (select d.export.pkid from KrnDACExportdet d where d.voxcom.pkid = ?)",
                    new Object[] { v.getPkid() });
            executeHQL(session, "delete from KrnDACExportdet d where d.voxcom.pkid = ?", new Object[] { v.getPkid() });
            delete(session, v);
        }
        return Boolean.TRUE;
    }

    private static GpxDACVoxRegCom owned(GpxDACVoxRegCom reg, String codTpvoce, GpxDACVoce voce, GpxDACValgrvox valgrvox) {
        reg.setCodTpvoce(codTpvoce);
        reg.setVoce("V".equals(codTpvoce) ? voce : null);
        reg.setValgrvox("V".equals(codTpvoce) ? null : valgrvox);
        if (reg.getMetaval() != null && reg.getMetaval().getPkid() == null) {
            reg.setMetaval(null);
        }
        return reg;
    }

    /** Deletes the communicated fixed items of persons given; true once they are deleted. */
    public boolean deletePerFix(AutCFGUserSession session, List<it.saga.pubblici.personale.dac.GpxDACPerfixcom> perfixcom) throws SagaException, RemoteException {
        for (it.saga.pubblici.personale.dac.GpxDACPerfixcom p : perfixcom) {
            delete(session, p);
        }
        return true;
    }

    /**
     * Saves the fixed items of persons communicated for the run, each by its mark (a deleted one is deleted): a new
     * one goes into the run's pay slip of its relationship, else of another relationship of its person. An item whose
     * person has no pay slip in the run is not saved: the rows in error come back as [index of the row, message].
     */
    public List<List<Object>> salvaPerFix(AutCFGUserSession session, List<it.saga.pubblici.personale.dac.GpxDACPerfixcom> perfixcom, Long idElab)
            throws SagaException, RemoteException {
        List<List<Object>> errori = new ArrayList<>();
        for (int i = 0; i < perfixcom.size(); i++) {
            it.saga.pubblici.personale.dac.GpxDACPerfixcom riga = perfixcom.get(i);
            if (!riga.isDeleted() && riga.getCedolino() == null) {
                GpxDACRaplav raplav = riga.getRaplavcom();
                GpxDACCedolino cedolino = readCollection(session, "select c from GpxDACCedolino c where c.elab.pkid = ? and c.raplav.persona.pkid = ?"
                        + " order by case when c.raplav.pkid = ? then 0 else 1 end, c.pkid", idElab, raplav.getPersona().getPkid(), raplav.getPkid()).getFirstDAC();
                if (cedolino == null) {
                    errori.add(Arrays.<Object>asList(i, "Nessun cedolino del dipendente nell'elaborazione"));
                    continue;
                }
                riga.setCedolino(cedolino);
            }
            save(session, riga);
        }
        return errori;
    }

    /** The person's relationships, the earliest first, as combo elements whose value is the relationship (the run does not narrow them here). */
    public CtlComboBoxElement[] caricaRapLav(AutCFGUserSession session, Long idPersona, Long idElab) throws SagaException, RemoteException {
        List<GpxDACRaplav> rapporti = readCollection(session, "select r from GpxDACRaplav r left join fetch r.tprlav where r.persona.pkid = ? order by r.dtaInizio", idPersona).getList();
        List<CtlComboBoxElement> elementi = new ArrayList<>();
        for (GpxDACRaplav raplav : rapporti) {
            elementi.add(new CtlComboBoxObject(raplav, raplav.getNumMatricola() + (raplav.getTprlav() == null ? "" : " - " + raplav.getTprlav().getDesTiporl())));
        }
        return elementi.toArray(new CtlComboBoxElement[0]);
    }

    /**
     * Saves a forecast budget's communicated items by their CRUD (3 deletes), under the contract of the budget's
     * entity and contract. A budget that is not open (state A) takes none; an item with no pay item or no
     * relationship is not saved: the answer lists those as {index, message}.
     */
    public List salvaVoxComBP(AutCFGUserSession session, List<it.saga.pubblici.personale.dac.GpxDACVoxcombp> righe, Long idEntecontrBil,
            String codStatoBil) throws SagaException, RemoteException {
        List<List<Object>> errori = new ArrayList<>();
        for (int i = 0; i < righe.size(); i++) {
            it.saga.pubblici.personale.dac.GpxDACVoxcombp v = righe.get(i);
            String errore = !"A".equals(codStatoBil) ? "the budget is not open" : v.getVoce() == null ? "the pay item does not exist"
                    : v.getRaplav() == null || v.getRaplav().getPkid() == null ? "the relationship does not exist" : null;
            if (errore != null) {
                errori.add(new ArrayList<>(Arrays.asList(Integer.valueOf(i), errore)));
            } else {
                if (idEntecontrBil != null) {
                    v.setContratto(read(session, new it.saga.pubblici.personale.dac.GpxDACEntecontr(), idEntecontrBil).getContratto());
                }
                save(session, v);
            }
        }
        return errori;
    }

    /** Deletes a forecast budget's communicated items; true once they are deleted. */
    public Boolean deleteVoxComBP(AutCFGUserSession session, List<it.saga.pubblici.personale.dac.GpxDACVoxcombp> voxcombp)
            throws SagaException, RemoteException {
        for (it.saga.pubblici.personale.dac.GpxDACVoxcombp v : voxcombp) {
            delete(session, v);
        }
        return Boolean.TRUE;
    }

    /** The categories of the pension funds a forecast budget's person is enrolled in, each offered with its fund's category. */
    public CtlComboBoxElement[] caricaFondiPensBP(AutCFGUserSession session, Long idPersonabp) throws SagaException, RemoteException {
        List<?> categorie = readCollection(session, "select distinct f.fondipenscat from GpxDACPersfondipensbp f where f.persona.pkid = ?",
                new Object[] { idPersonabp }).getList();
        CtlComboBoxElement[] elementi = new CtlComboBoxElement[categorie.size()];
        for (int i = 0; i < elementi.length; i++) {
            it.saga.pubblici.personale.dac.GpxDACFondipenscat c = (it.saga.pubblici.personale.dac.GpxDACFondipenscat) categorie.get(i);
            elementi[i] = new CtlComboBoxObject(c, c.getCodCategoria() + " - " + c.getDesCategoria());
        }
        return elementi;
    }

    /** The events of a forecast budget's relationship with a period in the month of the year, each offered with its span. */
    public CtlComboBoxElement[] caricaEventiBP(AutCFGUserSession session, it.saga.pubblici.personale.dac.GpxDACRaplavbp raplav, Integer mese,
            Integer anno) throws SagaException, RemoteException {
        java.util.Calendar inizio = new java.util.GregorianCalendar(anno, mese - 1, 1);
        java.util.Calendar fine = new java.util.GregorianCalendar(anno, mese - 1, inizio.getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
        List<?> periodi = readCollection(session, "select p from GpxDACPerevpersbp p join fetch p.eventopers where p.eventopers.raplav.pkid = ?"
                + " and p.dtaInizioper <= ? and (p.dtaFineper is null or p.dtaFineper >= ?) order by p.dtaInizioper",
                new Object[] { raplav.getPkid(), fine.getTime(), inizio.getTime() }).getList();
        Map<Long, CtlComboBoxElement> eventi = new LinkedHashMap<>();
        SimpleDateFormat fmt = new SimpleDateFormat("dd/MM/yyyy");
        for (Object riga : periodi) {
            it.saga.pubblici.personale.dac.GpxDACPerevpersbp p = (it.saga.pubblici.personale.dac.GpxDACPerevpersbp) riga;
            eventi.putIfAbsent(p.getEventopers().getPkid(), new CtlComboBoxObject(p.getEventopers(), fmt.format(p.getDtaInizioper())
                    + (p.getDtaFineper() != null ? " - " + fmt.format(p.getDtaFineper()) : "")));
        }
        return eventi.values().toArray(new CtlComboBoxElement[0]);
    }

    /** The person's debts whose span of deduction holds the run's value date, as combo elements whose value is the debt. */
    public CtlComboBoxElement[] caricaDebiti(AutCFGUserSession session, Long idPersona, Long idElab) throws SagaException, RemoteException {
        List<it.saga.pubblici.personale.dac.GpxDACDebito> debiti = readCollection(session, "select d from GpxDACDebito d, GpxDACElab e where d.persona.pkid = ? "
                + "and e.pkid = ? and (d.dtaInaddebito is null or d.dtaInaddebito <= e.dtaValuta) and (d.dtaFinaddebito is null or d.dtaFinaddebito >= e.dtaValuta) "
                + "order by d.pkid", idPersona, idElab).getList();
        CtlComboBoxElement[] elementi = new CtlComboBoxElement[debiti.size()];
        for (int i = 0; i < elementi.length; i++) {
            elementi[i] = new CtlComboBoxObject(debiti.get(i), debiti.get(i).getDesDebito());
        }
        return elementi;
    }

    /** The relationship's events with a period in the month of the run's value date, each offered with its justification and span. */
    public CtlComboBoxElement[] caricaEventi(AutCFGUserSession session, GpxDACRaplav raplav, Long idElab) throws SagaException, RemoteException {
        it.saga.pubblici.personale.dac.GpxDACElab elab = read(session, new it.saga.pubblici.personale.dac.GpxDACElab(), idElab);
        if (elab == null || elab.getDtaValuta() == null) {
            return new CtlComboBoxElement[0];
        }
        java.util.Calendar inizio = java.util.Calendar.getInstance();
        inizio.setTime(elab.getDtaValuta());
        inizio.set(java.util.Calendar.DAY_OF_MONTH, 1);
        java.util.Calendar fine = (java.util.Calendar) inizio.clone();
        fine.set(java.util.Calendar.DAY_OF_MONTH, inizio.getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
        return caricaEventiXImportVoci(session, raplav.getPkid(), null, inizio.getTime(), fine.getTime());
    }

    /**
     * The amounts of the person's 730 returns of the run's year whose row is paid by the pay item of that number
     * (instalment or interest; any row when no number is given), as combo elements whose value is the amount.
     */
    public CtlComboBoxElement[] caricaVox730(AutCFGUserSession session, Long idPersona, Long idElab, Integer numVoce) throws SagaException, RemoteException {
        List<it.saga.pubblici.personale.dac.GpxDAC730importo> importi = readCollection(session, "select i from GpxDAC730importo i join fetch i.riga730 r "
                + "left join r.vocerata vr left join r.voceint vi, GpxDACElab e where i.b4730.persona.pkid = ? and e.pkid = ? and i.b4730.qtaAnno = e.qtaAnnoelab "
                + (numVoce == null ? "" : "and (vr.numVoce = ? or vi.numVoce = ?) ") + "order by r.qtaOrdineVis, i.pkid",
                numVoce == null ? new Object[] { idPersona, idElab } : new Object[] { idPersona, idElab, numVoce, numVoce }).getList();
        CtlComboBoxElement[] elementi = new CtlComboBoxElement[importi.size()];
        for (int i = 0; i < elementi.length; i++) {
            it.saga.pubblici.personale.dac.GpxDAC730riga riga = importi.get(i).getRiga730();
            elementi[i] = new CtlComboBoxObject(importi.get(i), riga.getCodRiga730() + " - " + riga.getDesRiga730() + " " + importi.get(i).getImpImporto());
        }
        return elementi;
    }
}
