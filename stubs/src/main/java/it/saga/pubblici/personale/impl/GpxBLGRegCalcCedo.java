/* Stand-in for the backend library it.saga.*: the business object of the rules of the payslip's calculation, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACContrib;
import it.saga.pubblici.personale.dac.GpxDACDetrded;
import it.saga.pubblici.personale.dac.GpxDACIstituti;
import it.saga.pubblici.personale.dac.GpxDACMincontrib;
import it.saga.pubblici.personale.dac.GpxDACModcalctassloc;
import it.saga.pubblici.personale.dac.GpxDACQualxcontr;
import it.saga.pubblici.personale.dac.GpxDACRegcont;
import it.saga.pubblici.personale.dac.GpxDACScaglimpo;
import it.saga.pubblici.personale.dac.GpxDACSettore;
import it.saga.pubblici.personale.dac.GpxDACTassloc;
import it.saga.pubblici.personale.dac.GpxDACTipotass;
import it.saga.pubblici.personale.dac.GpxDACTpregcontr;
import it.saga.pubblici.personale.dac.GpxDACTprlav;
import it.saga.pubblici.personale.dac.GpxDACVoxassog;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxBLGRegCalcCedo extends CdtBLGGenericDBOperation {

    /** The kinds of contribution scheme that the qualifications of the institute take within the contribution, in the order they were saved. */
    public GpxDACQualxcontr[] leggiQualxcontr(AutCFGUserSession session, Long pkidContributo, Long pkidIstituto) throws SagaException, RemoteException {
        List<GpxDACQualxcontr> list = readCollection(session,
                "select q from GpxDACQualxcontr q where q.tpregcontr.contrib.pkid = ? and q.qualsogg.istituto.pkid = ? order by q.pkid",
                new Object[] { pkidContributo, pkidIstituto }).getList();
        return list.toArray(new GpxDACQualxcontr[0]);
    }

    /** The kinds of taxation as the elements of a combo box, in the order of their codes: each kind with its description. */
    public CtlComboBoxElement[] caricaTassaz(AutCFGUserSession session) throws SagaException, RemoteException {
        List<GpxDACTipotass> kinds = readCollection(session, "select t from GpxDACTipotass t order by t.codTipotass", new Object[0]).getList();
        List<CtlComboBoxElement> out = new ArrayList<>();
        for (GpxDACTipotass kind : kinds) {
            out.add(new CtlComboBoxObject(kind, kind.getDesTipotass()));
        }
        return out.toArray(new CtlComboBoxElement[0]);
    }

    /** The kind of taxation of that pkid, or null. */
    public GpxDACTipotass leggiTipotass(AutCFGUserSession session, Long idTipotass) throws SagaException, RemoteException {
        return read(session, new GpxDACTipotass(), idTipotass);
    }

    /** The years that the minimum contributions of the institute's qualifications for the sector have, the latest first, as combo elements (the year as text). */
    public CtlComboBoxElement[] leggiAnniMincontribX(AutCFGUserSession session, GpxDACIstituti istituto, GpxDACSettore settore) throws SagaException, RemoteException {
        List<Integer> anni = readCollection(session, "select distinct m.qtaAnno from GpxDACMincontrib m where m.qualsogg.istituto.pkid = ? and m.settore.pkid = ? order by m.qtaAnno desc",
                new Object[] { istituto.getPkid(), settore.getPkid() }).getList();
        List<CtlComboBoxElement> out = new ArrayList<>();
        for (Integer anno : anni) {
            out.add(new CtlComboBoxObject(String.valueOf(anno), String.valueOf(anno)));
        }
        return out.toArray(new CtlComboBoxElement[0]);
    }

    /** The minimum contributions of the institute's qualifications for the sector, of that year and kind, in the order saved. */
    public GpxDACMincontrib[] leggiMincontribX(AutCFGUserSession session, GpxDACIstituti istituto, GpxDACSettore settore, Integer anno, String codTipo)
            throws SagaException, RemoteException {
        List<GpxDACMincontrib> righe = readCollection(session, "select m from GpxDACMincontrib m join fetch m.qualsogg join fetch m.settore"
                + " where m.qualsogg.istituto.pkid = ? and m.settore.pkid = ? and m.qtaAnno = ? and m.codTipo = ? order by m.pkid",
                new Object[] { istituto.getPkid(), settore.getPkid(), anno, codTipo }).getList();
        return righe.toArray(new GpxDACMincontrib[0]);
    }

    /** Saves every minimum contribution given, each by its CRUD; the flag (whether the checks run first) does not change the stand-in's save. */
    public boolean salvaTuttiMincontribX(AutCFGUserSession session, GpxDACMincontrib[] mincontrib, boolean checks) throws SagaException, RemoteException {
        for (GpxDACMincontrib m : mincontrib) {
            save(session, m);
        }
        return true;
    }

    /** Deletes every minimum contribution given. */
    public boolean cancellaMincontribX(AutCFGUserSession session, GpxDACMincontrib[] mincontrib) throws SagaException, RemoteException {
        for (GpxDACMincontrib m : mincontrib) {
            delete(session, m);
        }
        return true;
    }

    /** The rules of contribution keep no search text of the institute here: there is nothing to bring up to date, and that succeeds. */
    public Boolean aggiornaDesSearchRegcont(AutCFGUserSession session, GpxDACIstituti istituto) throws SagaException, RemoteException {
        return true;
    }

    /** The contributions of the institute, in the order of their codes. */
    public GpxDACContrib[] leggiContribXIst(AutCFGUserSession session, GpxDACIstituti istituto) throws SagaException, RemoteException {
        List<GpxDACContrib> list = readCollection(session, "select c from GpxDACContrib c where c.istituto.pkid = ? order by c.codContrib",
                new Object[] { istituto.getPkid() }).getList();
        return list.toArray(new GpxDACContrib[0]);
    }

    /** The contributions that a contribution may leave untaxed: every other one of its institute (every contribution, for one not saved yet), in the order of their codes. */
    public GpxDACContrib[] leggiContribNoImpList(AutCFGUserSession session, Long pkidContrib) throws SagaException, RemoteException {
        List<GpxDACContrib> list = pkidContrib == null
                ? readCollection(session, "select c from GpxDACContrib c order by c.codContrib", new Object[0]).getList()
                : readCollection(session, "select c from GpxDACContrib c where c.pkid <> ? and c.istituto.pkid = (select o.istituto.pkid from GpxDACContrib o where o.pkid = ?)"
                        + " order by c.codContrib", new Object[] { pkidContrib, pkidContrib }).getList();
        return list.toArray(new GpxDACContrib[0]);
    }

    /** The rules of calculation of the contribution of one social kind ("E" the entity's, "D" the employee's), by their start. */
    public GpxDACRegcont[] leggiRegcontDiContrib(AutCFGUserSession session, GpxDACContrib contrib, String codTiposociale) throws SagaException, RemoteException {
        List<GpxDACRegcont> list = readCollection(session, "select r from GpxDACRegcont r left join fetch r.settore left join fetch r.tpregcontr"
                + " where r.tpregcontr.contrib.pkid = ? and r.codTiposociale = ? order by r.dtainizio, r.pkid",
                new Object[] { contrib.getPkid(), codTiposociale }).getList();
        return list.toArray(new GpxDACRegcont[0]);
    }

    /** The pay items' versions subject to the contribution, in the order saved. */
    public GpxDACVoxassog[] leggiVoxassogDiContrib(AutCFGUserSession session, GpxDACContrib contrib) throws SagaException, RemoteException {
        List<GpxDACVoxassog> list = readCollection(session, "select v from GpxDACVoxassog v left join fetch v.vervoce left join fetch v.tipotass"
                + " where v.contrib.pkid = ? order by v.pkid", new Object[] { contrib.getPkid() }).getList();
        return list.toArray(new GpxDACVoxassog[0]);
    }

    /** Takes every pay item's version off the contribution. */
    public Boolean deleteVoxassogDiContrib(AutCFGUserSession session, GpxDACContrib contrib) throws SagaException, RemoteException {
        executeHQL(session, "delete from GpxDACVoxassog v where v.contrib.pkid = ?", new Object[] { contrib.getPkid() });
        return true;
    }

    /** Saves the new contribution as a copy of the old one: its kinds of rule with their rules of calculation and its subject pay items go with it. */
    public GpxDACContrib duplicaContrib(AutCFGUserSession session, GpxDACContrib contribOld, GpxDACContrib contribNew) throws SagaException, RemoteException {
        GpxDACContrib saved = save(session, contribNew);
        List<GpxDACTpregcontr> tipi = readCollection(session, "select t from GpxDACTpregcontr t where t.contrib.pkid = ? order by t.pkid",
                new Object[] { contribOld.getPkid() }).getList();
        for (GpxDACTpregcontr tipo : tipi) {
            GpxDACTpregcontr copia = new GpxDACTpregcontr();
            copia.setCodTpregcontr(tipo.getCodTpregcontr());
            copia.setDesTpregcontr(tipo.getDesTpregcontr());
            copia.setContrib(saved);
            copia = save(session, copia);
            List<GpxDACRegcont> regole = readCollection(session, "select r from GpxDACRegcont r left join fetch r.settore where r.tpregcontr.pkid = ? order by r.pkid",
                    new Object[] { tipo.getPkid() }).getList();
            for (GpxDACRegcont regola : regole) {
                GpxDACRegcont r = new GpxDACRegcont();
                r.setSettore(regola.getSettore());
                r.setTpregcontr(copia);
                r.setDtainizio(regola.getDtainizio());
                r.setDesSearch(regola.getDesSearch());
                r.setFlgContribqtaf(regola.getFlgContribqtaf());
                r.setImpContribf(regola.getImpContribf());
                r.setCodTiposociale(regola.getCodTiposociale());
                r.setCodUmscontf(regola.getCodUmscontf());
                save(session, r);
            }
        }
        for (GpxDACVoxassog voce : leggiVoxassogDiContrib(session, contribOld)) {
            GpxDACVoxassog v = new GpxDACVoxassog();
            v.setVervoce(voce.getVervoce());
            v.setTipotass(voce.getTipotass());
            v.setPrcMoltip(voce.getPrcMoltip());
            v.setCodTipoassog(voce.getCodTipoassog());
            v.setContrib(saved);
            save(session, v);
        }
        return saved;
    }

    /**
     * Deletes the contribution with the rules of calculation it carries (the entity's and the employee's, with their
     * brackets), its subject pay items and its kinds of rule with the qualifications and rules under them; what the
     * payslips or the INAIL rates hold of it keeps it (the database refuses). The flags (checks, and whether the rules
     * go too) do not change the stand-in's delete.
     */
    public GpxDACContrib delete(AutCFGUserSession session, GpxDACContrib contrib, boolean checks, boolean withRules) throws SagaException, RemoteException {
        for (GpxDACRegcont[] regole : new GpxDACRegcont[][] { contrib.getArrayRegcontCE(), contrib.getArrayRegcontCD() }) {
            for (GpxDACRegcont regola : regole == null ? new GpxDACRegcont[0] : regole) {
                deleteRegcontSlim(session, regola.getPkid());
            }
        }
        deleteVoxassogDiContrib(session, contrib);
        Object[] pkid = { contrib.getPkid() };
        executeHQL(session, "delete from GpxDACSccontr s where s.regcont.pkid in (select r.pkid from GpxDACRegcont r where r.tpregcontr.contrib.pkid = ?)", pkid);
        executeHQL(session, "delete from GpxDACRegcont r where r.tpregcontr.pkid in (select t.pkid from GpxDACTpregcontr t where t.contrib.pkid = ?)", pkid);
        executeHQL(session, "delete from GpxDACQualxcontr q where q.tpregcontr.pkid in (select t.pkid from GpxDACTpregcontr t where t.contrib.pkid = ?)", pkid);
        executeHQL(session, "delete from GpxDACTpregcontr t where t.contrib.pkid = ?", pkid);
        return delete(session, contrib);
    }

    /** Saves the rule of calculation alone (its brackets are saved apart). */
    public GpxDACRegcont saveRegContSlim(AutCFGUserSession session, GpxDACRegcont regcont) throws SagaException, RemoteException {
        return save(session, regcont);
    }

    /** Deletes the rule of calculation with its brackets. */
    public void deleteRegcontSlim(AutCFGUserSession session, Long pkidRegcont) throws SagaException, RemoteException {
        executeHQL(session, "delete from GpxDACSccontr s where s.regcont.pkid = ?", new Object[] { pkidRegcont });
        executeHQL(session, "delete from GpxDACRegcont r where r.pkid = ?", new Object[] { pkidRegcont });
    }

    /** The local taxation of the kind at the place (by the kind's area: R a region, P a province, else a municipality; 0 none), with its latest year's reckoning; null when none is stored. */
    public GpxDACTassloc leggiTasslocDiTipotass(AutCFGUserSession session, Long idTipotass, String codTipotass, Long luogoPkid) throws SagaException, RemoteException {
        String luogo = luogoPkid == null || luogoPkid == 0L ? "t.regione is null and t.provincia is null and t.comune is null"
                : "R".equals(codTipotass) ? "t.regione.pkid = ? and t.provincia is null" : "P".equals(codTipotass) ? "t.provincia.pkid = ?" : "t.comune.pkid = ?";
        List<Object> params = new ArrayList<>();
        params.add(idTipotass);
        if (luogoPkid != null && luogoPkid != 0L) {
            params.add(luogoPkid);
        }
        return conAnno(session, readCollection(session, "select t from GpxDACTassloc t where t.tipotass.pkid = ? and " + luogo + " order by t.pkid", params.toArray()).getFirstDAC());
    }

    /** The local taxation of the kind for a region and one of its autonomous provinces, with its latest year's reckoning; null when none is stored. */
    public GpxDACTassloc leggiTasslocDiTipotass(AutCFGUserSession session, Long idTipotass, String codTipotass, Long luogoPkid, Long provinciaAutPkid)
            throws SagaException, RemoteException {
        return conAnno(session, readCollection(session, "select t from GpxDACTassloc t where t.tipotass.pkid = ? and t.regione.pkid = ? and t.provincia.pkid = ? order by t.pkid",
                idTipotass, luogoPkid, provinciaAutPkid).getFirstDAC());
    }

    private GpxDACTassloc conAnno(AutCFGUserSession session, GpxDACTassloc tassloc) throws SagaException, RemoteException {
        if (tassloc != null) {
            List<Integer> anni = readCollection(session, "select m.qtaAnno from GpxDACModcalctassloc m where m.tassloc.pkid = ? order by m.qtaAnno desc", tassloc.getPkid()).getList();
            tassloc.setDacModcalctassloc(anni.isEmpty() ? null : leggiScaglimpoTassloc(session, tassloc, anni.get(0)));
        }
        return tassloc;
    }

    /** The reckoning of the local taxation in the year with its brackets (by their income up to), or null. */
    public GpxDACModcalctassloc leggiScaglimpoTassloc(AutCFGUserSession session, GpxDACTassloc tassloc, Integer anno) throws SagaException, RemoteException {
        GpxDACModcalctassloc modcalc = readCollection(session, "select m from GpxDACModcalctassloc m where m.tassloc.pkid = ? and m.qtaAnno = ? order by m.pkid desc",
                tassloc.getPkid(), anno).getFirstDAC();
        if (modcalc != null) {
            List<GpxDACScaglimpo> scaglioni = readCollection(session, "select s from GpxDACScaglimpo s where s.modcalctassloc.pkid = ? order by s.impFinoa", modcalc.getPkid()).getList();
            modcalc.setArrayScaglimpo(scaglioni.toArray(new GpxDACScaglimpo[0]));
        }
        return modcalc;
    }

    /** The years of the local taxation's reckonings, the latest first, as combo elements (the year). */
    public CtlComboBoxElement[] leggiAnniScaglimpo(AutCFGUserSession session, GpxDACTipotass tipotass, GpxDACTassloc tassloc) throws SagaException, RemoteException {
        return anni(session, "select distinct m.qtaAnno from GpxDACModcalctassloc m where m.tassloc.pkid = ? order by m.qtaAnno desc", tassloc);
    }

    /** The years of the local taxation's detractions and deductions, the latest first, as combo elements (the year). */
    public CtlComboBoxElement[] leggiAnniDetrded(AutCFGUserSession session, GpxDACTipotass tipotass, GpxDACTassloc tassloc) throws SagaException, RemoteException {
        return anni(session, "select distinct d.qtaAnno from GpxDACDetrded d where d.tassloc.pkid = ? order by d.qtaAnno desc", tassloc);
    }

    private CtlComboBoxElement[] anni(AutCFGUserSession session, String hql, GpxDACTassloc tassloc) throws SagaException, RemoteException {
        if (tassloc == null || tassloc.getPkid() == null) {
            return new CtlComboBoxElement[0];
        }
        List<Integer> anni = readCollection(session, hql, tassloc.getPkid()).getList();
        List<CtlComboBoxElement> out = new ArrayList<>();
        for (Integer anno : anni) {
            out.add(new CtlComboBoxObject(anno, String.valueOf(anno)));
        }
        return out.toArray(new CtlComboBoxElement[0]);
    }

    /** The detractions and deductions of the local taxation in the year, with their taxation, by pkid. */
    public GpxDACDetrded[] leggiDetrdedTassloc(AutCFGUserSession session, GpxDACTassloc tassloc, Integer anno) throws SagaException, RemoteException {
        if (tassloc.getPkid() == null) {
            return new GpxDACDetrded[0];
        }
        List<GpxDACDetrded> righe = readCollection(session, "select d from GpxDACDetrded d join fetch d.tassloc where d.tassloc.pkid = ? and d.qtaAnno = ? order by d.pkid",
                tassloc.getPkid(), anno).getList();
        return righe.toArray(new GpxDACDetrded[0]);
    }

    /** The kinds of relationship of the kind of taxation's groups: no data ties them to a kind of taxation here, so none. */
    public GpxDACTprlav[] leggiGrptassTprlavFlag(AutCFGUserSession session, GpxDACTipotass tipotass) throws SagaException, RemoteException {
        return new GpxDACTprlav[0];
    }

    /**
     * Saves the kind of taxation and, when it carries one, its local taxation of a place with the year's reckoning and
     * its brackets, and the detractions and deductions given; a bracket or row marked deleted is deleted.
     */
    public GpxDACTipotass save(AutCFGUserSession session, GpxDACTipotass tipotass) throws SagaException, RemoteException {
        GpxDACTipotass saved = super.save(session, tipotass);
        GpxDACTassloc tassloc = tipotass.getTasslocScaglimpoDetrded();
        if (saved != null && tassloc != null) {
            tassloc.setTipotass(saved);
            GpxDACTassloc tasslocSaved = super.save(session, tassloc);
            GpxDACModcalctassloc modcalc = tassloc.getDacModcalctassloc();
            if (modcalc != null) {
                modcalc.setTassloc(tasslocSaved);
                GpxDACModcalctassloc modcalcSaved = super.save(session, modcalc);
                for (GpxDACScaglimpo scaglione : modcalc.getArrayScaglimpo() == null ? new GpxDACScaglimpo[0] : modcalc.getArrayScaglimpo()) {
                    scaglione.setModcalctassloc(modcalcSaved);
                    super.save(session, scaglione);
                }
            }
            if (tassloc.getArrayDetrded() != null) {
                for (GpxDACDetrded riga : tassloc.getArrayDetrded()) {
                    riga.setTassloc(tasslocSaved);
                    super.save(session, riga);
                }
            }
            saved.setTasslocScaglimpoDetrded(tasslocSaved);
        }
        return saved;
    }
}
