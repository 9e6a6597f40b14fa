/* Stand-in for the backend library it.saga.*: the practices' links to the tax properties of the tariffs. */
package it.saga.library.commonPratiche;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabCam;
import it.saga.pubblici.praticheEdilizie.exception.ApeProprietaFoundMoreRowException;
import it.saga.pubblici.praticheEdilizie.exception.ApeProprietaNotFoundException;
import it.saga.pubblici.praticheEdilizie.exception.ApeTabCamNotFoundException;
import it.saga.pubblici.praticheEdilizie.server.ApeBLGTributi;
import it.saga.pubblici.tributi.TriDACDefProprieta;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public final class Ap1Tributi {

    private Ap1Tributi() {
    }

    /**
     * The values that the property allows, as combo elements. The stand-in keeps them in the
     * property's valori as "value=text" pairs separated by ';' (a pair without '=' is its own text).
     */
    public static CtlComboBoxElement[] getValueComboValues(TriDACDefProprieta proprieta) {
        List<CtlComboBoxElement> out = new ArrayList<>();
        if (proprieta.getValori() != null) {
            for (String pair : proprieta.getValori().split(";")) {
                if (!pair.trim().isEmpty()) {
                    int eq = pair.indexOf('=');
                    out.add(eq < 0 ? new CtlComboBoxObject(pair.trim(), pair.trim())
                            : new CtlComboBoxObject(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim()));
                }
            }
        }
        return out.toArray(new CtlComboBoxElement[0]);
    }

    /** The row of the tariff's table named mnemonico (tabmne), or null when the table has none. */
    public static ApeDACTabCam getTabCam(AutCFGUserSession session, Long idTariffa, String mnemonico)
            throws SagaException, RemoteException, ApeTabCamNotFoundException {
        return CdtBeanBuilder.getBlg(ApeBLGTributi.class).readFirstElement(session,
                new CdtReadCollectionParams(" from ApeDACTabCam a where a.tiptar.pkid = ? and a.tabmne = ? order by a.pkid", idTariffa, mnemonico));
    }

    /**
     * The property of the destinations of use of the construction cost (codice CC_DES_USO), or null
     * when there is none.
     */
    public static TriDACDefProprieta getDefPropCCDesUso(AutCFGUserSession session, Long idContri)
            throws SagaException, RemoteException, ApeProprietaFoundMoreRowException, ApeProprietaNotFoundException {
        List<TriDACDefProprieta> found = CdtBeanBuilder.getBlg(ApeBLGTributi.class).readCollection(session,
                " from TriDACDefProprieta a where a.codice = ?", new Object[] { "CC_DES_USO" }).getList();
        if (found.size() > 1) {
            throw new ApeProprietaFoundMoreRowException("Piu' proprieta' CC_DES_USO");
        }
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * The files of the practice's documents, each as a linked document with its practice's
     * document, those of the given document chosen (for a surety's documents).
     */
    public static java.util.List<it.saga.pubblici.praticheEdilizie.misc.ApePraticaDocumentoCollDetail> getDocDetailsFideiussione(AutCFGUserSession session,
            String appPrefix, it.saga.pubblici.pratiche.PraDACPratiche pratica, it.saga.pubblici.pratiche.PraDACPraticheDocumenti praDoc) throws SagaException {
        java.util.List<it.saga.pubblici.praticheEdilizie.misc.ApePraticaDocumentoCollDetail> righe = new java.util.ArrayList<>();
        if (pratica == null || pratica.getPkid() == null) {
            return righe;
        }
        try {
            java.util.List<it.saga.pubblici.pratiche.PraDACPraticheDocumentiFile> files = CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class)
                    .<it.saga.pubblici.pratiche.PraDACPraticheDocumentiFile>readCollection(session,
                            "select f from PraDACPraticheDocumentiFile f join fetch f.praticaDocumento d left join fetch f.repDocument where d.pratica.pkid = ? order by d.pkid, f.pkid",
                            pratica.getPkid()).getList();
            for (it.saga.pubblici.pratiche.PraDACPraticheDocumentiFile file : files) {
                if (file.getRepDocument() == null) {
                    continue;
                }
                it.saga.pubblici.praticheEdilizie.misc.ApePraticaDocumentoCollDetail riga = new it.saga.pubblici.praticheEdilizie.misc.ApePraticaDocumentoCollDetail(
                        new it.saga.library.documentiCollegati.DocDACCollegatiDetails(file.getRepDocument()), file.getPraticaDocumento());
                riga.setSelected(praDoc != null && praDoc.getPkid() != null && praDoc.getPkid().equals(file.getPraticaDocumento().getPkid()));
                righe.add(riga);
            }
            return righe;
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }

    /**
     * Sorts the charges' instalments by what was paid of their payment documents: the amounts
     * already paid (importo versato) apart; of the others with a document, those not paid, those
     * paid in full and those paid in part.
     */
    public static void verificaEsistenzaPagamenti(AutCFGUserSession session, java.util.List<it.saga.pubblici.praticheEdilizie.dac.ApeDACPag> pagamenti,
            java.util.List<it.saga.pubblici.praticheEdilizie.dac.ApeDACPag> parziali, java.util.List<it.saga.pubblici.praticheEdilizie.dac.ApeDACPag> pagati,
            java.util.List<it.saga.pubblici.praticheEdilizie.dac.ApeDACPag> nonPagati, java.util.List<it.saga.pubblici.praticheEdilizie.dac.ApeDACPag> versati,
            boolean leggiPagato) throws SagaException {
        if (pagamenti == null) {
            return;
        }
        try {
            smistaPagamenti(session, pagamenti, parziali, pagati, nonPagati, versati, leggiPagato);
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }

    private static void smistaPagamenti(AutCFGUserSession session, java.util.List<it.saga.pubblici.praticheEdilizie.dac.ApeDACPag> pagamenti,
            java.util.List<it.saga.pubblici.praticheEdilizie.dac.ApeDACPag> parziali, java.util.List<it.saga.pubblici.praticheEdilizie.dac.ApeDACPag> pagati,
            java.util.List<it.saga.pubblici.praticheEdilizie.dac.ApeDACPag> nonPagati, java.util.List<it.saga.pubblici.praticheEdilizie.dac.ApeDACPag> versati,
            boolean leggiPagato) throws SagaException, java.rmi.RemoteException {
        for (it.saga.pubblici.praticheEdilizie.dac.ApeDACPag pag : pagamenti) {
            if (pag.getContri() != null && pag.getContri().getPkid() != null) {
                it.saga.pubblici.praticheEdilizie.dac.ApeDACContri contri = CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class)
                        .read(session, new it.saga.pubblici.praticheEdilizie.dac.ApeDACContri(), pag.getContri().getPkid());
                if (contri != null && it.saga.pubblici.praticheEdilizie.dac.ApeDACContri.CR_TIPSTRA_IMPORTO_VERSATO.equals(contri.getTipstra())) {
                    versati.add(pag);
                    continue;
                }
            }
            if (pag.getPagdoc() == null) {
                continue;
            }
            if (leggiPagato) {
                it.saga.pubblici.praticheEdilizie.plugin.pagination.ApePagSpesistrPaginationPlugin.elaboraPag(session, pag);
            }
            double pagato = pag.getTotPagato() == null ? 0d : pag.getTotPagato();
            double dovuto = pag.getTotImporto() == null ? 0d : pag.getTotImporto();
            if (pagato == 0d) {
                nonPagati.add(pag);
            } else if (pagato >= dovuto) {
                pagati.add(pag);
            } else {
                parziali.add(pag);
            }
        }
    }

    /** The due date of an instalment by the rule of its kind of date: the date given, when there is one (no other rule is kept). */
    public static java.util.Date getDataScadenzaRata(Long tipdat, it.saga.pubblici.praticheEdilizie.dac.ApeDACConces conces, java.util.Date data,
            Object parametri, AutCFGUserSession session) {
        return data;
    }

    /** The provisional due date of an instalment: the date given, else today. */
    public static java.util.Date getDataScadenzaProvvisoria(AutCFGUserSession session, it.saga.pubblici.praticheEdilizie.misc.interfaces.ApeOneriAggregazioniDACInterface tabratAgg,
            java.util.Date data, it.saga.pubblici.praticheEdilizie.dac.ApeDACConces conces) {
        return data != null ? data : it.saga.library.common.CmnDateUtil.getDateWithoutTime(new java.util.Date());
    }

    /**
     * The totals of the practice's charges (the ones the practice holds, conces.getTotimp(), or new
     * ones) brought up to date from its contributions: the urbanisation charges by kind (totur1..12)
     * and in all (toturb), the construction cost (totcos) and the amount due, each total by its
     * coefficient (imptot = toturb * coefurb + totcos * coefcost). Marked as changed when a total
     * moved; null when the practice holds no totals and has no contributions. The rates'
     * configuration does not change the totals.
     */
    public static it.saga.pubblici.praticheEdilizie.dac.ApeDACTotimp aggiornaTotimp(AutCFGUserSession session,
            it.saga.pubblici.praticheEdilizie.dac.ApeDACConces conces, List<it.saga.pubblici.praticheEdilizie.dac.ApeDACContri> listaContri,
            it.saga.pubblici.praticheEdilizie.dac.ApeDACTabrat tabrat) throws SagaException, RemoteException {
        it.saga.pubblici.praticheEdilizie.dac.ApeDACTotimp totimp = conces.getTotimp();
        if (totimp == null && (listaContri == null || listaContri.isEmpty())) {
            return null;
        }
        Double[] tot = new Double[12];
        Double urb = null;
        Double cos = null;
        for (it.saga.pubblici.praticheEdilizie.dac.ApeDACContri c : listaContri == null ? new ArrayList<it.saga.pubblici.praticheEdilizie.dac.ApeDACContri>() : listaContri) {
            Double[] io = { c.getIour1(), c.getIour2(), c.getIour3(), c.getIour4(), c.getIour5(), c.getIour6(), c.getIour7(), c.getIour8(),
                    c.getIour9(), c.getIour10(), c.getIour11(), c.getIour12() };
            for (int i = 0; i < io.length; i++) {
                tot[i] = somma(tot[i], io[i]);
            }
            urb = somma(urb, c.getIourtot());
            cos = somma(cos, c.getIocost());
        }
        if (totimp == null) {
            totimp = new it.saga.pubblici.praticheEdilizie.dac.ApeDACTotimp();
            totimp.setConces(conces);
            totimp.setPratica(conces.getPratica());
            totimp.setCoefurb(1.0);
            totimp.setCoefcost(1.0);
        }
        Double coefurb = totimp.getCoefurb() == null ? 1.0 : totimp.getCoefurb();
        Double coefcost = totimp.getCoefcost() == null ? 1.0 : totimp.getCoefcost();
        Double imptot = (urb == null && cos == null) ? null : (urb == null ? 0 : urb) * coefurb + (cos == null ? 0 : cos) * coefcost;
        Object[] prima = { totimp.getTotur1(), totimp.getTotur2(), totimp.getTotur3(), totimp.getTotur4(), totimp.getTotur5(), totimp.getTotur6(),
                totimp.getTotur7(), totimp.getTotur8(), totimp.getTotur9(), totimp.getTotur10(), totimp.getTotur11(), totimp.getTotur12(),
                totimp.getToturb(), totimp.getTotcos(), totimp.getImptot() };
        totimp.setTotur1(tot[0]);
        totimp.setTotur2(tot[1]);
        totimp.setTotur3(tot[2]);
        totimp.setTotur4(tot[3]);
        totimp.setTotur5(tot[4]);
        totimp.setTotur6(tot[5]);
        totimp.setTotur7(tot[6]);
        totimp.setTotur8(tot[7]);
        totimp.setTotur9(tot[8]);
        totimp.setTotur10(tot[9]);
        totimp.setTotur11(tot[10]);
        totimp.setTotur12(tot[11]);
        totimp.setToturb(urb);
        totimp.setTotcos(cos);
        totimp.setImptot(imptot);
        Object[] dopo = { tot[0], tot[1], tot[2], tot[3], tot[4], tot[5], tot[6], tot[7], tot[8], tot[9], tot[10], tot[11], urb, cos, imptot };
        if (totimp.getPkid() == null || !java.util.Arrays.equals(prima, dopo)) {
            totimp.setUpdated();
        }
        return totimp;
    }

    private static Double somma(Double a, Double b) {
        return b == null ? a : (a == null ? b : Double.valueOf(a + b));
    }

    /** The tariff of the charges: the one of them valid from the latest date (the first when none has a date), or null. */
    public static it.saga.pubblici.praticheEdilizie.dac.ApeDACTiptar getTariffaAggiornata(java.util.List<it.saga.pubblici.praticheEdilizie.dac.ApeDACContri> contri) {
        it.saga.pubblici.praticheEdilizie.dac.ApeDACTiptar tariffa = null;
        for (it.saga.pubblici.praticheEdilizie.dac.ApeDACContri c : contri) {
            it.saga.pubblici.praticheEdilizie.dac.ApeDACTiptar t = c.getTarxoner();
            if (t != null && (tariffa == null || t.getDinival() != null && (tariffa.getDinival() == null || t.getDinival().after(tariffa.getDinival())))) {
                tariffa = t;
            }
        }
        return tariffa;
    }

    /** Who a payment document of the practice is made out to: its holder for a building practice, else its contact. */
    public static String getDesTipoReferenteDocPag(AutCFGUserSession session, it.saga.pubblici.praticheEdilizie.dac.ApeDACConces conces) {
        return conces != null && Ap1Utils.isContestoApe(conces.getAppPrefix()) ? "intestatario" : "referente";
    }

    /**
     * The totals with an amount that no aggregation of the instalments' configuration gathers
     * (their names), so that no instalment would ask for them.
     */
    public static java.util.List<String> getElencoRateNonConfigurate(java.util.List<ApeDACTabCam> voci, it.saga.pubblici.praticheEdilizie.dac.ApeDACTotimp totimp,
            it.saga.pubblici.praticheEdilizie.dac.ApeDACTabrat tabrat) throws SagaException {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (totimp == null || tabrat == null) {
            return out;
        }
        it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratAgg[] aggs = { tabrat.getTabratAgg1(), tabrat.getTabratAgg2(), tabrat.getTabratAgg3(),
                tabrat.getTabratAgg4(), tabrat.getTabratAgg5(), tabrat.getTabratAgg6(), tabrat.getTabratAgg7(), tabrat.getTabratAgg8(), tabrat.getTabratAgg9(),
                tabrat.getTabratAgg10(), tabrat.getTabratAgg11(), tabrat.getTabratAgg12(), tabrat.getTabratAgg13(), tabrat.getTabratAgg14(),
                tabrat.getTabratAgg15(), tabrat.getTabratAgg16() };
        Double[] totali = { totimp.getTotur1(), totimp.getTotur2(), totimp.getTotur3(), totimp.getTotur4(), totimp.getTotur5(), totimp.getTotur6(),
                totimp.getTotur7(), totimp.getTotur8(), totimp.getTotur9(), totimp.getTotur10(), totimp.getTotur11(), totimp.getTotur12(), totimp.getTotcos(),
                totimp.getTotmon(), totimp.getTotursan(), totimp.getTotcosan(), totimp.getTotminsan() };
        boolean[] raccolte = new boolean[totali.length];
        for (it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratAgg agg : aggs) {
            if (agg == null) {
                continue;
            }
            Boolean[] scelte = { agg.getAgg1(), agg.getAgg2(), agg.getAgg3(), agg.getAgg4(), agg.getAgg5(), agg.getAgg6(), agg.getAgg7(), agg.getAgg8(),
                    agg.getAgg9(), agg.getAgg10(), agg.getAgg11(), agg.getAgg12(), agg.getAgg13(), agg.getAgg14(), agg.getAgg15(), agg.getAgg16(), agg.getAgg17() };
            for (int i = 0; i < scelte.length; i++) {
                raccolte[i] |= Boolean.TRUE.equals(scelte[i]);
            }
        }
        for (int i = 0; i < totali.length; i++) {
            if (!raccolte[i] && totali[i] != null && totali[i] != 0d) {
                out.add(Ap1ImportiUtils.VOCI[i]);
            }
        }
        return out;
    }

    /** What the practice's other amounts of that kind (tipone) ask in all, or null when it has none of them. */
    public static Double getImportoVariazioneTipone(AutCFGUserSession session, it.saga.pubblici.praticheEdilizie.dac.ApeDACConces conces, Long tipone)
            throws SagaException {
        try {
            return CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class).readFirstElement(session,
                    new CdtReadCollectionParams("select sum(i.impdov) from PraDACPraticheImporti i where i.pratica.pkid = ? and i.tipone = ?",
                            conces.getPratica().getPkid(), tipone));
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** Links the chosen documents to the payment document's document element (stored), when it has one. */
    public static void salvaEventualiDocDetails(AutCFGUserSession session, it.saga.pubblici.pagamenti.PagDACDocTestata documento,
            java.util.List<it.saga.library.documentiCollegati.DocDACCollegatiDetails> details) throws SagaException {
        if (details == null || details.isEmpty() || documento == null || documento.getElementoDocumentale() == null) {
            return;
        }
        it.saga.library.documentiCollegati.DocDACCollegatiMaster master = it.saga.library.gestioneDocumentale.DocUtils.getDocMasterOrCreateNew(session, null,
                documento.getElementoDocumentale());
        for (it.saga.library.documentiCollegati.DocDACCollegatiDetails detail : details) {
            it.saga.library.documentiCollegati.DocDACCollegatiDetails nuovo = new it.saga.library.documentiCollegati.DocDACCollegatiDetails(detail.getRepDocument());
            master.addDetail(nuovo);
        }
        try {
            CdtBeanBuilder.getBlg(it.saga.library.documentiCollegati.DocBLGCollegatiMaster.class).saveOrDeleteMaster(session, master);
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** Whether the instalments of the aggregation fall due on a provisional date: no date is known for them. */
    public static boolean verificaSeScadenzaRateProvvisorie(AutCFGUserSession session, it.saga.pubblici.praticheEdilizie.dac.ApeDACConces conces,
            it.saga.pubblici.praticheEdilizie.misc.interfaces.ApeOneriAggregazioniDACInterface agg, java.util.Date data, Object params) {
        return data == null;
    }
}
