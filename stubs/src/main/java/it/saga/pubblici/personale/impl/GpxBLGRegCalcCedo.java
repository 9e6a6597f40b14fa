/* Stand-in for the backend library it.saga.*: the business object of the rules of the payslip's calculation, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACContrib;
import it.saga.pubblici.personale.dac.GpxDACCalcattrib;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACContrvox;
import it.saga.pubblici.personale.dac.GpxDACCrossvox;
import it.saga.pubblici.personale.dac.GpxDACGrpvox;
import it.saga.pubblici.personale.dac.GpxDACMensagg;
import it.saga.pubblici.personale.dac.GpxDACRigacalcattr;
import it.saga.pubblici.personale.dac.GpxDACTpgrvox;
import it.saga.pubblici.personale.dac.GpxDACValgrvox;
import it.saga.pubblici.personale.dac.GpxDACVervoce;
import it.saga.pubblici.personale.dac.GpxDACVoce;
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
import java.util.Map;
import java.util.HashMap;
import java.util.Arrays;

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

    // The pay items' rules of calculation. A pay item's version (GpxDACVervoce) holds what its forms save
    // with it: the subjections (GpxDACVoxassog: C a contribution, T the taxation, D a deduction), the groupings
    // (GpxDACGrpvox; those whose kind names a group of accounting, codGrcontabvox, are the accounting's) and
    // the calculation attributes (GpxDACCalcattrib by kind, with their rows and the pay items they call); its
    // contracts are GpxDACContrvox rows.

    /** The deductions and detractions of the kinds given, by kind and nature. */
    public GpxDACDetrded[] leggiDetrdedXTipo(AutCFGUserSession session, List<String> lstCodTipo) throws SagaException, RemoteException {
        List<GpxDACDetrded> righe = new ArrayList<>();
        for (String codTipo : lstCodTipo) {
            righe.addAll(this.<GpxDACDetrded>readCollection(session,
                    "select d from GpxDACDetrded d where d.codTipo = ? order by d.codNatura, d.qtaAnno", codTipo).getList());
        }
        return righe.toArray(new GpxDACDetrded[0]);
    }

    /** Every kind of taxation, by code. */
    public GpxDACTipotass[] leggiTuttiTipotass(AutCFGUserSession session) throws SagaException, RemoteException {
        return righe(readCollection(session, "select t from GpxDACTipotass t order by t.codTipotass"))
                .toArray(new GpxDACTipotass[0]);
    }

    /** The pay item's subjections of the kind (C, T, D), with what they subject it to. */
    public GpxDACVoxassog[] leggiVoxassogDiVoce(AutCFGUserSession session, Long pkidVoce, String codTipoassog) throws SagaException, RemoteException {
        return righe(readCollection(session, "select a from GpxDACVoxassog a left join fetch a.contrib left join fetch a.tipotass"
                + " left join fetch a.detrded where a.vervoce.voce.pkid = ? and a.codTipoassog = ? order by a.pkid", pkidVoce, codTipoassog)).toArray(new GpxDACVoxassog[0]);
    }

    /** The values of the groupings of the kind given (of every kind with none), those of the accounting's kinds or the others. */
    public GpxDACValgrvox[] leggiValgrvox(AutCFGUserSession session, GpxDACTpgrvox tpgrvox, boolean contab) throws SagaException, RemoteException {
        List<Object> params = new ArrayList<>();
        String hql = "select v from GpxDACValgrvox v join fetch v.tpgrvox t where t.codGrcontabvox is " + (contab ? "not null" : "null");
        if (tpgrvox != null) {
            hql += " and t.pkid = ?";
            params.add(tpgrvox.getPkid());
        }
        return righe(readCollection(session, hql + " order by t.codTpgrvox, v.codValgrvox", params.toArray()))
                .toArray(new GpxDACValgrvox[0]);
    }

    /** The kinds of grouping that are not the accounting's, by code. */
    public GpxDACTpgrvox[] leggiTpgrvoxNoContabiliz(AutCFGUserSession session, boolean contab) throws SagaException, RemoteException {
        return righe(readCollection(session, "select t from GpxDACTpgrvox t where t.codGrcontabvox is null order by t.codTpgrvox")).toArray(new GpxDACTpgrvox[0]);
    }

    /** The pay item's groupings of the entity given (of any entity with none), the accounting's or the others. */
    public GpxDACGrpvox[] leggiGrpvoxDiVoce(AutCFGUserSession session, GpxDACVoce voce, Long idEnte, boolean contab) throws SagaException, RemoteException {
        List<Object> params = new ArrayList<>();
        params.add(voce.getPkid());
        String hql = "select g from GpxDACGrpvox g join fetch g.valgrvox v join fetch v.tpgrvox t left join fetch g.enteaz where g.vervoce.voce.pkid = ?"
                + " and t.codGrcontabvox is " + (contab ? "not null" : "null");
        if (idEnte != null) {
            hql += " and g.enteaz.pkid = ?";
            params.add(idEnte);
        }
        return righe(readCollection(session, hql + " order by g.pkid", params.toArray())).toArray(new GpxDACGrpvox[0]);
    }

    /** The values of the groupings the pay item is in, as leggiGrpvoxDiVoce finds them. */
    public GpxDACValgrvox[] leggiValgrvoxAssoAVoce(AutCFGUserSession session, GpxDACVoce voce, Long idEnte, boolean contab) throws SagaException, RemoteException {
        GpxDACGrpvox[] gruppi = leggiGrpvoxDiVoce(session, voce, idEnte, contab);
        GpxDACValgrvox[] valori = new GpxDACValgrvox[gruppi.length];
        for (int i = 0; i < gruppi.length; i++) {
            valori[i] = gruppi[i].getValgrvox();
        }
        return valori;
    }

    /** The pay item's accounting groupings of each entity given, by the entity's pkid. */
    public Map<Long, GpxDACGrpvox> leggiGrpvoxVoceMultiEnte(AutCFGUserSession session, GpxDACVoce voce, List<Long> lstIdEnte)
            throws SagaException, RemoteException {
        Map<Long, GpxDACGrpvox> gruppi = new HashMap<>();
        for (GpxDACGrpvox gruppo : leggiGrpvoxDiVoce(session, voce, null, true)) {
            if (gruppo.getEnteaz() != null && lstIdEnte.contains(gruppo.getEnteaz().getPkid())) {
                gruppi.put(gruppo.getEnteaz().getPkid(), gruppo);
            }
        }
        return gruppi;
    }

    /** The contributions the pay item is subject to; with no pay item, every contribution. */
    public GpxDACContrib[] leggiContribVoceRetrib(AutCFGUserSession session, GpxDACVoce voce) throws SagaException, RemoteException {
        if (voce == null) {
            return righe(readCollection(session, "select c from GpxDACContrib c order by c.codContrib")).toArray(new GpxDACContrib[0]);
        }
        return righe(readCollection(session, "select a.contrib from GpxDACVoxassog a where a.vervoce.voce.pkid = ? and a.codTipoassog = 'C'"
                + " order by a.contrib.codContrib", voce.getPkid())).toArray(new GpxDACContrib[0]);
    }

    /** The contracts the pay item is assigned to; with no pay item, every contract. */
    public GpxDACContratto[] leggiContrattiVoceRetrib(AutCFGUserSession session, GpxDACVoce voce) throws SagaException, RemoteException {
        if (voce == null) {
            return righe(readCollection(session, "select c from GpxDACContratto c order by c.codContratto"))
                    .toArray(new GpxDACContratto[0]);
        }
        return righe(readCollection(session, "select x.contratto from GpxDACContrvox x where x.voce.pkid = ? order by x.contratto.codContratto",
                voce.getPkid())).toArray(new GpxDACContratto[0]);
    }

    /** The pay item's version (the first stored), or a new one. */
    public GpxDACVervoce leggiDatiVervoce(AutCFGUserSession session, GpxDACVoce voce) throws SagaException, RemoteException {
        List<GpxDACVervoce> versioni = readCollection(session, "select v from GpxDACVervoce v where v.voce.pkid = ? order by v.pkid", voce.getPkid()).getList();
        return versioni.isEmpty() ? new GpxDACVervoce() : versioni.get(0);
    }

    /** The pay item's calculation attribute of the kind (VQT, VDB, VMP) with its rows and the pay items it calls, or a new one of that kind. */
    public GpxDACCalcattrib leggiCalcattribVoceRetrib(AutCFGUserSession session, String codTpattrib, GpxDACVoce voce) throws SagaException, RemoteException {
        List<GpxDACCalcattrib> attributi = readCollection(session, "select c from GpxDACCalcattrib c left join fetch c.vervoce where c.voce.pkid = ? and c.codTpattrib = ?",
                voce.getPkid(), codTpattrib).getList();
        GpxDACCalcattrib attributo = attributi.isEmpty() ? new GpxDACCalcattrib() : attributi.get(0);
        attributo.setCodTpattrib(codTpattrib);
        if (attributo.getPkid() != null) {
            attributo.setArrayRigacalcattr(righe(readCollection(session, "select r from GpxDACRigacalcattr r left join fetch r.funzcalc"
                    + " where r.calcattrib.pkid = ? order by r.qtaOrdine", attributo.getPkid())).toArray(new GpxDACRigacalcattr[0]));
            attributo.setArrayCrossvox(righe(readCollection(session, "select x from GpxDACCrossvox x left join fetch x.vocecross"
                    + " where x.calcattrib.pkid = ? order by x.pkid", attributo.getPkid())).toArray(new GpxDACCrossvox[0]));
        }
        return attributo;
    }

    /** The calls of the pay item by other pay items' calculation attributes. */
    public GpxDACCrossvox[] leggiCrossvoxDiVoceChiamante(AutCFGUserSession session, GpxDACVoce voce) throws SagaException, RemoteException {
        return righe(readCollection(session, "select x from GpxDACCrossvox x join fetch x.calcattrib c join fetch c.voce join fetch x.vocecross"
                + " where x.vocecross.pkid = ? order by c.voce.numVoce", voce.getPkid())).toArray(new GpxDACCrossvox[0]);
    }

    /** The pay items that the pay item's calculation attributes call. */
    public GpxDACCrossvox[] leggiCrossvoxDiVociChiamate(AutCFGUserSession session, GpxDACVoce voce) throws SagaException, RemoteException {
        return righe(readCollection(session, "select x from GpxDACCrossvox x join fetch x.calcattrib c join fetch c.voce join fetch x.vocecross v"
                + " where c.voce.pkid = ? order by v.numVoce", voce.getPkid())).toArray(new GpxDACCrossvox[0]);
    }

    /** Whether a pay item may take a number under 1,000,000: the personnel setting "abilita_num_voce" set to true. */
    public boolean leggiInfoAbilitaNumVoce(AutCFGUserSession session) throws SagaException, RemoteException {
        Object value = session.get(2, "gpx", "abilita_num_voce");
        return value != null && Boolean.parseBoolean(value.toString());
    }

    /**
     * Saves the pay item with its version, its calculation attributes (each in place of the stored one of its kind,
     * with its rows and calls) and its accounting groupings (those given by entity, or the one value given).
     */
    public GpxDACVoce saveVoceSlim(AutCFGUserSession session, GpxDACVoce voce, boolean checks) throws SagaException, RemoteException {
        GpxDACVoce saved = save(session, voce);
        GpxDACVervoce vervoce = salvaVervoce(session, voce, saved);
        for (GpxDACCalcattrib attributo : new GpxDACCalcattrib[] { voce.getDacCalcattribVQT(), voce.getDacCalcattribVDB(), voce.getDacCalcattribVMP() }) {
            if (attributo != null) {
                cancellaCalcattrib(session, "c.voce.pkid = ? and c.codTpattrib = ?", saved.getPkid(), attributo.getCodTpattrib());
                attributo.setPkid(null);
                attributo.setVoce(saved);
                attributo.setVervoce(vervoce);
                GpxDACCalcattrib attributoSaved = save(session, attributo);
                for (GpxDACRigacalcattr riga : attributo.getArrayRigacalcattr() == null ? new GpxDACRigacalcattr[0] : attributo.getArrayRigacalcattr()) {
                    riga.setPkid(null);
                    riga.setCalcattrib(attributoSaved);
                    save(session, riga);
                }
                for (GpxDACCrossvox chiamata : attributo.getArrayCrossvox() == null ? new GpxDACCrossvox[0] : attributo.getArrayCrossvox()) {
                    chiamata.setPkid(null);
                    chiamata.setCalcattrib(attributoSaved);
                    save(session, chiamata);
                }
            }
        }
        List<GpxDACGrpvox> gruppi = voce.getDacGrpVoxContabMulti();
        if ((gruppi == null || gruppi.isEmpty()) && voce.getDacValgrvoxContabiliz() != null) {
            GpxDACGrpvox gruppo = new GpxDACGrpvox();
            gruppo.setValgrvox(voce.getDacValgrvoxContabiliz());
            gruppo.setTpgrvox(voce.getDacValgrvoxContabiliz().getTpgrvox());
            gruppi = java.util.Collections.singletonList(gruppo);
        }
        if (gruppi != null) {
            salvaGrpvox(session, saved, vervoce, true, gruppi);
        }
        return saved;
    }

    /** Saves the pay item's subjections in place of the stored ones: its contributions, its taxation and its deduction, with the multiplier. */
    public GpxDACVoce saveAssoggettamentiVoceSlim(AutCFGUserSession session, GpxDACVoce voce) throws SagaException, RemoteException {
        GpxDACVoce saved = save(session, voce);
        GpxDACVervoce vervoce = salvaVervoce(session, voce, saved);
        executeHQL(session, "delete from GpxDACVoxassog a where a.vervoce.pkid in (select v.pkid from GpxDACVervoce v where v.voce.pkid = ?)",
                new Object[] { saved.getPkid() });
        List<GpxDACVoxassog> nuoveVoxassog = new ArrayList<>();
        for (GpxDACContrib contrib : voce.getArrayContribAssogVoce() == null ? new GpxDACContrib[0] : voce.getArrayContribAssogVoce()) {
            voxassog(nuoveVoxassog, vervoce, "C", voce.getPrcMoltipAssogVoce()).setContrib(contrib);
        }
        if (voce.getTipotassAssogVoce() != null) {
            voxassog(nuoveVoxassog, vervoce, "T", voce.getPrcMoltipAssogVoce()).setTipotass(voce.getTipotassAssogVoce());
        }
        if (voce.getDetrdedAssogVoce() != null) {
            voxassog(nuoveVoxassog, vervoce, "D", voce.getPrcMoltipAssogVoce()).setDetrded(voce.getDetrdedAssogVoce());
        }
        updateCollection(session, nuoveVoxassog);
        return saved;
    }

    /** Saves the contracts the pay item is assigned to in place of the stored ones. */
    public GpxDACVoce saveContrattiVoceSlim(AutCFGUserSession session, GpxDACVoce voce) throws SagaException, RemoteException {
        GpxDACVoce saved = save(session, voce);
        executeHQL(session, "delete from GpxDACContrvox x where x.voce.pkid = ?", new Object[] { saved.getPkid() });
        for (GpxDACContratto contratto : voce.getArrayContratAssogVoce() == null ? new GpxDACContratto[0] : voce.getArrayContratAssogVoce()) {
            GpxDACContrvox riga = new GpxDACContrvox();
            riga.setVoce(saved);
            riga.setContratto(contratto);
            save(session, riga);
        }
        return saved;
    }

    /** Saves the values of the groupings (not the accounting's) the pay item is in, in place of the stored ones. */
    public GpxDACVoce saveRaggruppamentiVoceSlim(AutCFGUserSession session, GpxDACVoce voce) throws SagaException, RemoteException {
        GpxDACVoce saved = save(session, voce);
        GpxDACVervoce vervoce = salvaVervoce(session, voce, saved);
        List<GpxDACGrpvox> gruppi = new ArrayList<>();
        for (GpxDACValgrvox valore : voce.getArrayValgrvox() == null ? new GpxDACValgrvox[0] : voce.getArrayValgrvox()) {
            GpxDACGrpvox gruppo = new GpxDACGrpvox();
            gruppo.setValgrvox(valore);
            gruppo.setTpgrvox(valore.getTpgrvox());
            gruppi.add(gruppo);
        }
        salvaGrpvox(session, saved, vervoce, false, gruppi);
        return saved;
    }

    /** Deletes the pay item with its calculation attributes, the calls of it, its subjections, groupings, contracts and versions. */
    public GpxDACVoce delete(AutCFGUserSession session, GpxDACVoce voce, boolean checks, boolean withRules) throws SagaException, RemoteException {
        Object[] pkid = { voce.getPkid() };
        executeHQL(session, "delete from GpxDACCrossvox x where x.vocecross.pkid = ?", pkid);
        cancellaCalcattrib(session, "c.voce.pkid = ?", voce.getPkid());
        String versioni = " in (select v.pkid from GpxDACVervoce v where v.voce.pkid = ?)";
        executeHQL(session, "delete from GpxDACVoxassog a where a.vervoce.pkid" + versioni, pkid);
        executeHQL(session, "delete from GpxDACGrpvox g where g.vervoce.pkid" + versioni, pkid);
        executeHQL(session, "delete from GpxDACContrvox x where x.voce.pkid = ?", pkid);
        executeHQL(session, "delete from GpxDACVervoce v where v.voce.pkid = ?", pkid);
        return delete(session, voce);
    }

    /**
     * A new pay item of the new one's number and descriptions, copied from the stored one with its version,
     * calculation attributes, subjections, groupings and contracts.
     */
    public GpxDACVoce duplicaVoxRetrib(AutCFGUserSession session, GpxDACVoce voce, GpxDACVoce voceNew) throws SagaException, RemoteException {
        GpxDACVoce copia = read(session, new GpxDACVoce(), voce.getPkid());
        copia.setPkid(null);
        copia.setCountUpd(null);
        copia.setNumVoce(voceNew.getNumVoce());
        copia.setDesVoce(voceNew.getDesVoce());
        copia.setDesVoce2(voceNew.getDesVoce2());
        copia.setDesVoce3(voceNew.getDesVoce3());
        copia.setDacVervoce(leggiDatiVervoce(session, voce));
        copia.getDacVervoce().setPkid(null);
        copia.setDacCalcattribVQT(leggiCalcattribVoceRetrib(session, "VQT", voce));
        copia.setDacCalcattribVDB(leggiCalcattribVoceRetrib(session, "VDB", voce));
        copia.setDacCalcattribVMP(leggiCalcattribVoceRetrib(session, "VMP", voce));
        copia.setDacGrpVoxContabMulti(new ArrayList<>(Arrays.asList(leggiGrpvoxDiVoce(session, voce, null, true))));
        GpxDACVoce saved = saveVoceSlim(session, copia, true);
        saved.setArrayValgrvox(leggiValgrvoxAssoAVoce(session, voce, null, false));
        saved.setArrayContratAssogVoce(leggiContrattiVoceRetrib(session, voce));
        saved.setArrayContribAssogVoce(leggiContribVoceRetrib(session, voce));
        for (GpxDACVoxassog assog : leggiVoxassogDiVoce(session, voce.getPkid(), "T")) {
            saved.setTipotassAssogVoce(assog.getTipotass());
            saved.setPrcMoltipAssogVoce(assog.getPrcMoltip());
        }
        for (GpxDACVoxassog assog : leggiVoxassogDiVoce(session, voce.getPkid(), "D")) {
            saved.setDetrdedAssogVoce(assog.getDetrded());
        }
        saveRaggruppamentiVoceSlim(session, saved);
        saveContrattiVoceSlim(session, saved);
        return saveAssoggettamentiVoceSlim(session, saved);
    }

    /** A new subjection of the version, of the kind and multiplier, added to the list. */
    private static GpxDACVoxassog voxassog(List<GpxDACVoxassog> nuoveVoxassog, GpxDACVervoce vervoce, String codTipoassog, Double prcMoltip) {
        GpxDACVoxassog assog = new GpxDACVoxassog();
        assog.setVervoce(vervoce);
        assog.setCodTipoassog(codTipoassog);
        assog.setPrcMoltip(prcMoltip);
        nuoveVoxassog.add(assog);
        return assog;
    }

    /** Saves the pay item's version given (its stored one, or a new one, when none is given) for the saved pay item. */
    private GpxDACVervoce salvaVervoce(AutCFGUserSession session, GpxDACVoce voce, GpxDACVoce saved) throws SagaException, RemoteException {
        GpxDACVervoce vervoce = voce.getDacVervoce() != null ? voce.getDacVervoce() : leggiDatiVervoce(session, saved);
        vervoce.setVoce(saved);
        return save(session, vervoce);
    }

    /** Puts the groupings given in place of the pay item's stored ones, the accounting's or the others. */
    private void salvaGrpvox(AutCFGUserSession session, GpxDACVoce voce, GpxDACVervoce vervoce, boolean contab, List<GpxDACGrpvox> gruppi)
            throws SagaException, RemoteException {
        for (GpxDACGrpvox stored : leggiGrpvoxDiVoce(session, voce, null, contab)) {
            delete(session, stored);
        }
        for (GpxDACGrpvox gruppo : gruppi) {
            if (gruppo.getValgrvox() != null) {
                gruppo.setPkid(null);
                gruppo.setVervoce(vervoce);
                save(session, gruppo);
            }
        }
    }

    /**
     * The additional monthly payment of that number of an entity's contract (idEntecontr), or of a forecast budget's
     * entity and contract (idEnteaz, idEntecontrBp); null when there is none.
     */
    public GpxDACMensagg findMensAgg(AutCFGUserSession session, Long idEntecontr, Long idEnteaz, Long idEntecontrBp, Integer qtaMensagg)
            throws SagaException, RemoteException {
        List<Object> params = new ArrayList<>();
        params.add(qtaMensagg);
        String hql = "select m from GpxDACMensagg m where m.qtaMensagg = ?";
        if (idEntecontr != null || idEntecontrBp != null) {
            hql += " and m.entecontr.pkid = ?";
            params.add(idEntecontr != null ? idEntecontr : idEntecontrBp);
        }
        if (idEnteaz != null) {
            hql += " and m.entecontr.enteaz.pkid = ?";
            params.add(idEnteaz);
        }
        List<?> trovate = righe(readCollection(session, hql, params.toArray()));
        return trovate.isEmpty() ? null : (GpxDACMensagg) trovate.get(0);
    }

    /** The rows of a read, typed as a list of unknown rows (so that they give an array of their class). */
    private static List<?> righe(it.saga.library.commonDataTypes.CdtDACList<?> lista) {
        return lista.getList();
    }

    /** Deletes the calculation attributes that the condition on c finds, with their rows and calls. */
    private void cancellaCalcattrib(AutCFGUserSession session, String where, Object... params) throws SagaException, RemoteException {
        String attributi = " in (select c.pkid from GpxDACCalcattrib c where " + where + ")";
        executeHQL(session, "delete from GpxDACRigacalcattr r where r.calcattrib.pkid" + attributi, params);
        executeHQL(session, "delete from GpxDACCrossvox x where x.calcattrib.pkid" + attributi, params);
        executeHQL(session, "delete from GpxDACCalcattrib c where " + where, params);
    }
}
