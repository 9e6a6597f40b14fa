/* Stand-in for the backend library it.saga.*: the business object of the pension funds, their categories and the periods of their rules. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACVocitfr;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACFondipens;
import it.saga.pubblici.personale.dac.GpxDACFondipenscat;
import it.saga.pubblici.personale.dac.GpxDACFondipensreg;

import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.reports.RptBLGReportEngine;
import it.saga.library.reports.web.RptBrowserExecuteReportParams;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.personale.dac.GpxDACPersfondipens;
import it.saga.pubblici.personale.reports.params.GpxDACSaniproParams;

import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class GpxBLGFondiPens extends CdtBLGGenericDBOperation {

    /** The periods of the rules of that category, from the earliest start. */
    public GpxDACFondipensreg[] leggiFondiPensRegXFondipenscat(AutCFGUserSession session, GpxDACFondipenscat fondipenscat) throws SagaException, RemoteException {
        List<GpxDACFondipensreg> righe = readCollection(session, "select r from GpxDACFondipensreg r where r.fondipenscat.pkid = ? order by r.dtaInizio, r.pkid",
                new Object[] { fondipenscat.getPkid() }).getList();
        return righe.toArray(new GpxDACFondipensreg[0]);
    }

    /** The categories of the fund, by code. */
    public GpxDACFondipenscat[] leggiFondiPensCatXFondipens(AutCFGUserSession session, GpxDACFondipens fondipens) throws SagaException, RemoteException {
        List<GpxDACFondipenscat> righe = readCollection(session, "select c from GpxDACFondipenscat c where c.fondipens.pkid = ? order by c.codCategoria, c.pkid",
                new Object[] { fondipens.getPkid() }).getList();
        return righe.toArray(new GpxDACFondipenscat[0]);
    }

    /**
     * Saves the fund, then each of its categories and their periods by their CRUD (3 deletes them, a category with its
     * periods); gives the fund as stored, with its categories.
     */
    public GpxDACFondipens salvaFondiPens(AutCFGUserSession session, GpxDACFondipens fondipens, boolean checks) throws SagaException, RemoteException {
        GpxDACFondipenscat[] categorie = fondipens.getArrayFondipenscat();
        if (fondipens.getCRUD() == 3) {
            fondipens.setArrayFondipenscat(leggiFondiPensCatXFondipens(session, fondipens));
            deleteFondiPens(session, fondipens, checks);
            return fondipens;
        }
        GpxDACFondipens salvato = save(session, fondipens);
        if (categorie != null)
            for (GpxDACFondipenscat categoria : categorie) {
                if (categoria.getCRUD() == 3) {
                    executeHQL(session, "delete from GpxDACFondipensreg r where r.fondipenscat.pkid = ?", new Object[] { categoria.getPkid() });
                    delete(session, categoria);
                    continue;
                }
                GpxDACFondipensreg[] periodi = categoria.getArrayFondipensreg();
                categoria.setFondipens(salvato);
                GpxDACFondipenscat salvata = save(session, categoria);
                if (periodi != null)
                    for (GpxDACFondipensreg periodo : periodi)
                        if (periodo.isDeleted()) {
                            if (periodo.getPkid() != null)
                                delete(session, periodo);
                        } else {
                            periodo.setFondipenscat(salvata);
                            save(session, periodo);
                        }
            }
        salvato.setArrayFondipenscat(leggiFondiPensCatXFondipens(session, salvato));
        return salvato;
    }

    /** Deletes the fund with its categories and their periods. */
    public boolean deleteFondiPens(AutCFGUserSession session, GpxDACFondipens fondipens, boolean checks) throws SagaException, RemoteException {
        if (fondipens.getArrayFondipenscat() != null)
            for (GpxDACFondipenscat categoria : fondipens.getArrayFondipenscat()) {
                executeHQL(session, "delete from GpxDACFondipensreg r where r.fondipenscat.pkid = ?", new Object[] { categoria.getPkid() });
                executeHQL(session, "delete from GpxDACFondipenscat c where c.pkid = ?", new Object[] { categoria.getPkid() });
            }
        executeHQL(session, "delete from GpxDACFondipens f where f.pkid = ?", new Object[] { fondipens.getPkid() });
        return true;
    }

    /**
     * Saves the contract's severance-pay items of every code of use by their CRUD (3 deletes one, a
     * new one is tied to the contract); gives the contract back.
     */
    public GpxDACContratto salvaVocitfrDiContratto(AutCFGUserSession session, GpxDACContratto contratto, boolean checks) throws SagaException, RemoteException {
        GpxDACVocitfr[][] liste = { contratto.getLstVocitfrCodUso(), contratto.getLstVocitfrCodUso04(), contratto.getLstVocitfrCodUso05(),
                contratto.getLstVocitfrCodUso06(), contratto.getLstVocitfrCodUso07(), contratto.getLstVocitfrCodUso07B(),
                contratto.getLstVocitfrCodUso08(), contratto.getLstVocitfrCodUso08B(), contratto.getLstVocitfrCodUso09(),
                contratto.getLstVocitfrCodUso09B(), contratto.getLstVocitfrCodUso10(), contratto.getLstVocitfrCodUso10B(),
                contratto.getLstVocitfrCodUso10C() };
        for (GpxDACVocitfr[] lista : liste) {
            for (int i = 0; lista != null && i < lista.length; i++) {
                if (lista[i].getCRUD() == 3) {
                    delete(session, lista[i], checks);
                } else {
                    lista[i].setContratto(contratto);
                    save(session, lista[i], checks);
                }
            }
        }
        return contratto;
    }

    /** Deletes every severance-pay item of the contract. */
    public boolean deleteVocitfrDiContratto(AutCFGUserSession session, GpxDACContratto contratto, boolean checks) throws SagaException, RemoteException {
        executeHQL(session, "delete from GpxDACVocitfr v where v.contratto.pkid = ?", new Object[] { contratto.getPkid() });
        return true;
    }

    /**
     * The memberships of the entity's employees in the fund (any fund when none is given) that hold in the month of
     * the year (any time when not given), by the members' names.
     */
    public List<GpxDACPersfondipens> leggiAnagSanipro(AutCFGUserSession session, Long idEnte, Long idFondo, Integer qtaAnno, Integer qtaMese)
            throws SagaException, RemoteException {
        List<Object> params = new ArrayList<>();
        StringBuilder hql = new StringBuilder("select pf from GpxDACPersfondipens pf join fetch pf.persona p join fetch p.anagUnica where p.enteaz.pkid = ?");
        params.add(idEnte);
        if (idFondo != null) {
            hql.append(" and pf.fondipenscat.fondipens.pkid = ?");
            params.add(idFondo);
        }
        if (qtaAnno != null && qtaMese != null) {
            Calendar inizio = Calendar.getInstance();
            inizio.clear();
            inizio.set(qtaAnno, qtaMese - 1, 1);
            Calendar fine = (Calendar) inizio.clone();
            fine.add(Calendar.MONTH, 1);
            hql.append(" and (pf.dtaInizio is null or pf.dtaInizio < ?) and (pf.dtaFine is null or pf.dtaFine >= ?)");
            params.add(fine.getTime());
            params.add(inizio.getTime());
        }
        return readCollection(session, hql.append(" order by p.anagUnica.nominativo, pf.pkid").toString(), params.toArray()).getList();
    }

    /**
     * Extracts the fund's members of the month into a file of the repository: its name, the document's pkid and how
     * many members it holds. The fund's own layout of the file is not rebuilt (plain stand-in): a line a member, with
     * the fiscal code, the name and the start and end of the membership.
     */
    public Object[] esportaFileSanipro(AutCFGUserSession session, Long idEnte, Long idFondo, Integer qtaAnno, Integer qtaMese)
            throws SagaException, RemoteException {
        SimpleDateFormat giorno = new SimpleDateFormat("dd/MM/yyyy");
        StringBuilder testo = new StringBuilder();
        List<GpxDACPersfondipens> iscritti = leggiAnagSanipro(session, idEnte, idFondo, qtaAnno, qtaMese);
        for (GpxDACPersfondipens iscritto : iscritti) {
            testo.append(iscritto.getPersona().getAnagUnica().getCodiceFiscale()).append(';')
                    .append(iscritto.getPersona().getAnagUnica().getNominativo()).append(';')
                    .append(data(giorno, iscritto.getDtaInizio())).append(';').append(data(giorno, iscritto.getDtaFine())).append("\r\n");
        }
        RepDACDocument file = new RepDACDocument();
        file.setDocumentName(String.format("SANIPRO_%d%02d.txt", qtaAnno, qtaMese));
        file.setMimeType("text/plain");
        file.setContent(testo.toString().getBytes(StandardCharsets.UTF_8));
        file = CdtBeanBuilder.getBlg(RepBLGRepository.class).docInsert(session, file);
        return new Object[] { file.getDocumentName(), file.getPkid(), String.valueOf(iscritti.size()) };
    }

    /** Prints the fund's members of the month (report "sanipro") with the parameters given and the entity's, fund's and period's descriptions. */
    public RepDACDocument stampaSanipro(AutCFGUserSession session, GpxDACSaniproParams params, Long idEnte, String desEnte, String fondo, Long anno, Long mese)
            throws SagaException, RemoteException {
        params.put("desEnte", desEnte);
        params.put("desFondo", fondo);
        RptBrowserExecuteReportParams report = new RptBrowserExecuteReportParams();
        report.setReportParams(params);
        report.setAppPrefix("gpx");
        report.setReportName("sanipro");
        return CdtBeanBuilder.getBlg(RptBLGReportEngine.class).browserExecuteReport(session, report);
    }

    private static String data(SimpleDateFormat formato, Date data) {
        return data == null ? "" : formato.format(data);
    }

    private static SagaException estrazioneFondo() {
        return new SagaException("The fund's contributions of the pay slips (the employee's, the employer's and the severance pay's shares) are the payroll engine's calculation, not available here");
    }

    /** The registry rows of the runs' employees not in the fund hired from the date: the payroll engine's extraction, which answers with an error. */
    public List<Object> leggiAnagNoFondo(AutCFGUserSession session, List<?> elabSel, GpxDACFondipens fondo, Date dtaAssunzione) throws SagaException, RemoteException {
        throw estrazioneFondo();
    }

    /** The runs' contribution rows of the employees not in the fund: the payroll engine's extraction, which answers with an error. */
    public List<Object> leggiVoxcedNoFondo(AutCFGUserSession session, List<?> elabSel, GpxDACFondipens fondo) throws SagaException, RemoteException {
        throw estrazioneFondo();
    }

    /** The runs' contribution rows of the fund's members: the payroll engine's extraction, which answers with an error. */
    public List<Object> leggiVoxcedFondopens(AutCFGUserSession session, List<?> elabSel, GpxDACFondipens fondo) throws SagaException, RemoteException {
        throw estrazioneFondo();
    }

    /** The registry rows of the entity's silent employees of the period: the payroll engine's extraction, which answers with an error. */
    public List<Object> leggiAnagSilenti(AutCFGUserSession session, Long idEnte, Date dtaInizio, Date dtaFine, Date dtaInServizio, Date dtaIscrFondo,
            List<Long> lstPkidTpraplav) throws SagaException, RemoteException {
        throw estrazioneFondo();
    }

    /**
     * Extracts the fund's members among the entity's employees into a file of the repository: its name, the document's
     * pkid and how many members it holds. The fund's layout is not rebuilt (plain stand-in): a first line with the
     * sender's code and name, the protocol and the dates of sending and value, then a line a member, with the fiscal
     * code, the name and the start and end of the membership.
     */
    public Object[] esportaFilePrevinet(AutCFGUserSession session, it.saga.pubblici.personale.utils.GpxPrevinetParams params) throws SagaException, RemoteException {
        SimpleDateFormat giorno = new SimpleDateFormat("dd/MM/yyyy");
        StringBuilder testo = new StringBuilder().append(params.getCodMittente() == null ? "" : params.getCodMittente()).append(';')
                .append(params.getNomeMittente() == null ? "" : params.getNomeMittente()).append(';').append(params.getNumProtocollo() == null ? "" : params.getNumProtocollo())
                .append(';').append(data(giorno, params.getDtaInvio())).append(';').append(data(giorno, params.getDtaValuta())).append("\r\n");
        List<GpxDACPersfondipens> iscritti = leggiAnagSanipro(session, params.getIdEnte(), params.getIdFondo(), null, null);
        for (GpxDACPersfondipens iscritto : iscritti) {
            testo.append(iscritto.getPersona().getAnagUnica().getCodiceFiscale()).append(';')
                    .append(iscritto.getPersona().getAnagUnica().getNominativo()).append(';')
                    .append(data(giorno, iscritto.getDtaInizio())).append(';').append(data(giorno, iscritto.getDtaFine())).append("\r\n");
        }
        RepDACDocument file = new RepDACDocument();
        file.setDocumentName("PREVINET_" + params.getIdFondo() + ".txt");
        file.setMimeType("text/plain");
        file.setContent(testo.toString().getBytes(StandardCharsets.UTF_8));
        file = CdtBeanBuilder.getBlg(RepBLGRepository.class).docInsert(session, file);
        return new Object[] { file.getDocumentName(), file.getPkid(), String.valueOf(iscritti.size()) };
    }

    /** The registry rows of the runs' employees not in the Laborfonds fund hired from the date: the payroll engine's extraction, which answers with an error. */
    public List<Object> leggiAnagNoFondoLaborfonds(AutCFGUserSession session, List<?> elabSel, GpxDACFondipens fondo, Date dtaAssunzione, Date dtaValutaMax)
            throws SagaException, RemoteException {
        throw estrazioneFondo();
    }

    /** The runs' contribution rows of the Laborfonds fund's members of the entity: the payroll engine's extraction, which answers with an error. */
    public List<Object> leggiVoxcedFondopensLaborfonds(AutCFGUserSession session, List<?> elabSel, GpxDACFondipens fondo, Long idEnte) throws SagaException, RemoteException {
        throw estrazioneFondo();
    }

    /** The months of effective contribution of each member of the fund (by the person's pkid): the fiscal months of the chosen runs in which the person has a pay slip. */
    public java.util.Map<Long, Integer> leggiMesiEffettivaContrib(AutCFGUserSession session, List<?> elabSel, GpxDACFondipens fondo) throws SagaException, RemoteException {
        java.util.Map<Long, Integer> mesi = new java.util.HashMap<>();
        List<Long> elab = new ArrayList<>();
        for (Object id : elabSel == null ? List.of() : elabSel) {
            elab.add(((Number) id).longValue());
        }
        if (elab.isEmpty() || fondo == null || fondo.getPkid() == null) {
            return mesi;
        }
        List<Object[]> righe = this.<Object[]>readCollection(session, "select distinct c.raplav.persona.pkid, c.elab.qtaAnnoelab, c.elab.qtaMesefisc from GpxDACCedolino c"
                + " where c.elab.pkid in (?) and exists (select pf from GpxDACPersfondipens pf where pf.persona = c.raplav.persona and pf.fondipenscat.fondipens.pkid = ?)",
                elab, fondo.getPkid()).getList();
        for (Object[] riga : righe) {
            mesi.merge((Long) riga[0], 1, Integer::sum);
        }
        return mesi;
    }
}
