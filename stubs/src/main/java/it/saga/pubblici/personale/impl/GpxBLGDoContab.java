/* Stand-in for the backend library it.saga.*: the business object of the accounting postings of the payroll, with the generic database operations; the postings themselves are worked out by the backend's accounting engine, which this stand-in does not hold. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACContab;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.utils.GpxDoContabParams;

import it.saga.pubblici.personale.dac.GpxDACAccimpse;
import it.saga.pubblici.personale.dac.GpxDACDetriscont;
import it.saga.pubblici.personale.dac.GpxDACPaginazione;
import it.saga.pubblici.personale.dac.GpxDACRiscont;
import it.saga.pubblici.personale.dac.GpxDACRitriscont;
import it.saga.pubblici.personale.dac.GpxDACSort;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;

public class GpxBLGDoContab extends CdtBLGGenericDBOperation {

    private static final String COD_STATO_ELABORATO = "1";

    /**
     * A run of an entity's accounting records it for the year and group of postings (state 1) when it has none yet,
     * with no postings; one for a forecast budget (flgBilPrev) records nothing.
     */
    public void doContab(AutCFGUserSession session, GpxDoContabParams params) throws SagaException, RemoteException {
        if (params.isFlgBilPrev()) {
            return;
        }
        Long idEnte = (long) params.getIdEnte();
        if (count(session, "select c from GpxDACContab c where c.enteaz.pkid = ? and c.qtaAnnogruppocont = ? and c.qtaGruppocont = ?",
                new Object[] { idEnte, params.getQtaAnnogruppocont(), params.getQtaGruppocont() }) == 0) {
            GpxDACContab contab = new GpxDACContab();
            contab.setEnteaz(read(session, new GpxDACEnteaz(), idEnte));
            contab.setQtaAnnogruppocont(params.getQtaAnnogruppocont());
            contab.setQtaGruppocont(params.getQtaGruppocont());
            contab.setCodStato(COD_STATO_ELABORATO);
            save(session, contab);
        }
    }

    /**
     * The availability left on each commitment of the entity (by the commitment's pkid) is the financial system's,
     * which is not rebuilt: a plain stand-in, it knows no availability, so the map is empty.
     */
    public HashMap<Long, Double> leggiContabDisp(AutCFGUserSession session, Long idEnteaz) throws SagaException, RemoteException {
        return new HashMap<>();
    }

    /**
     * Moves each checked row (the part's wrapper of a posting row: its pkid and its target commitment, accimpTo)
     * of the accounting to its target commitment.
     */
    public void updRiscontDisp(AutCFGUserSession session, Long idContab, List<?> righe) throws SagaException, RemoteException {
        for (Object riga : righe) {
            try {
                Long pkid = (Long) riga.getClass().getMethod("getPkid").invoke(riga);
                Object accimpTo = riga.getClass().getMethod("getAccimpTo").invoke(riga);
                Long idAccimp = (Long) accimpTo.getClass().getMethod("getPkid").invoke(accimpTo);
                GpxDACRiscont riscont = read(session, new GpxDACRiscont(), pkid);
                if (riscont != null && riscont.getContab() != null && idContab.equals(riscont.getContab().getPkid())) {
                    riscont.setAccimp(read(session, new GpxDACAccimpse(), idAccimp));
                    save(session, riscont);
                }
            } catch (ReflectiveOperationException e) {
                throw new SagaException(e);
            }
        }
    }

    /**
     * The chapters or beneficiaries of the accounting's check rows, each once and selected: of the expense part (S) for the
     * payment orders, of the income part (E) for the receipts; the suspended rows only when asked (null: all). The rows hold
     * no mark of being posted, so flgContabilizzati narrows nothing; they hold no kind of pay item, and a forecast budget's
     * accounting keeps no check rows here: those filters answer with an error.
     */
    public List<it.saga.pubblici.personale.dac.wrapper.GpxDACFiltroXRiscont> leggiFiltroDaRiscont(AutCFGUserSession session,
            it.saga.pubblici.personale.utils.pnlfiltro.types.GpxTypeFilterXRiscont tipo, Long idContab, Boolean flgMandati, Boolean flgReversali,
            Boolean flgSospesi, Boolean flgContabilizzati) throws SagaException, RemoteException {
        String item;
        if (tipo == it.saga.pubblici.personale.utils.pnlfiltro.types.GpxTypeFilterXRiscont.CAPITOLI) {
            item = "r.capitolo.pkid, r.capitolo.codCapitolo, r.capitolo.desCapitolo";
        } else if (tipo == it.saga.pubblici.personale.utils.pnlfiltro.types.GpxTypeFilterXRiscont.BENEFICIARI) {
            item = "r.beneficiario.pkid, r.beneficiario.codiceFiscale, r.beneficiario.nominativo";
        } else {
            throw new SagaException("the check rows of an accounting are not filtered by " + tipo);
        }
        List<Object> params = new java.util.ArrayList<Object>();
        params.add(idContab);
        params.add(Boolean.TRUE.equals(flgMandati) ? "S" : "");
        params.add(Boolean.TRUE.equals(flgReversali) ? "E" : "");
        String hql = "select distinct " + item + " from GpxDACRiscont r where r.contab.pkid = ? and r.codParte in (?, ?)";
        if (flgSospesi != null) {
            hql += " and coalesce(r.flgSospeso, false) = ?";
            params.add(flgSospesi);
        }
        List<it.saga.pubblici.personale.dac.wrapper.GpxDACFiltroXRiscont> lista = new java.util.ArrayList<it.saga.pubblici.personale.dac.wrapper.GpxDACFiltroXRiscont>();
        for (Object riga : readCollection(session, hql + " order by 2", params.toArray()).getList()) {
            Object[] campi = (Object[]) riga;
            lista.add(new it.saga.pubblici.personale.dac.wrapper.GpxDACFiltroXRiscont((Long) campi[0], (String) campi[1], (String) campi[2], Boolean.TRUE));
        }
        return lista;
    }

    /** The groups of beneficiaries of the accounting's entity. */
    public List<it.saga.pubblici.personale.dac.GpxDACGrpbeneficiari> leggiGrpBeneficiariXEnte(AutCFGUserSession session, Long idContab)
            throws SagaException, RemoteException {
        return this.<it.saga.pubblici.personale.dac.GpxDACGrpbeneficiari>readCollection(session, "select g from GpxDACGrpbeneficiari g where g.enteaz.pkid ="
                + " (select c.enteaz.pkid from GpxDACContab c where c.pkid = ?) order by g.pkid", idContab).getList();
    }

    /** Whether an external system of that code is known: it has groups of cells (GpxDACXtgruppo). */
    public boolean leggiSistemi(AutCFGUserSession session, String codSistema) throws SagaException, RemoteException {
        return count(session, "select g from GpxDACXtgruppo g where g.codSistema = ?", new Object[] { codSistema }) > 0;
    }

    /** Whether the entity posts its accounting to the suite's financial system: its information TPCOLCONT has the value 1. */
    public boolean checkJSerfin(AutCFGUserSession session, Long idEnte) throws SagaException, RemoteException {
        it.saga.pubblici.personale.dac.GpxDACInfo info = (it.saga.pubblici.personale.dac.GpxDACInfo) readCollection(session,
                "select i from GpxDACInfo i where i.codTpinfo = ? and i.enteaz.pkid = ? order by i.pkid", new Object[] { "TPCOLCONT", idEnte }).getFirstDAC();
        return info != null && "1".equals(info.getCodValinfo());
    }

    /** The years of the entity's accountings, the latest first. */
    public it.saga.library.controls.CtlComboBoxElement[] leggiAnniContab(AutCFGUserSession session, Long idEnte) throws SagaException, RemoteException {
        List<?> anni = readCollection(session, "select distinct c.qtaAnnogruppocont from GpxDACContab c where c.enteaz.pkid = ? order by c.qtaAnnogruppocont desc",
                new Object[] { idEnte }).getList();
        it.saga.library.controls.CtlComboBoxElement[] elementi = new it.saga.library.controls.CtlComboBoxElement[anni.size()];
        for (int i = 0; i < elementi.length; i++) {
            elementi[i] = new it.saga.library.controls.CtlComboBoxStringItem(anni.get(i), String.valueOf(anni.get(i)));
        }
        return elementi;
    }

    /** The entity's accountings of the year, by group of postings. */
    public GpxDACContab[] loadTreeContab(AutCFGUserSession session, Long idEnteaz, Integer qtaAnnogruppocont) throws SagaException, RemoteException {
        List<GpxDACContab> list = readCollection(session, "select c from GpxDACContab c where c.enteaz.pkid = ? and c.qtaAnnogruppocont = ? order by c.qtaGruppocont",
                new Object[] { idEnteaz, qtaAnnogruppocont }).getList();
        return list.toArray(new GpxDACContab[0]);
    }

    /**
     * The accounting's posting rows of the parts asked (S payment orders, E receipts), the suspended and the posted ones only
     * when asked, narrowed by the caller's filter (HQL on r); sorted by the grid's columns that the row holds (by part for the
     * export's frame, else by pkid) and paged.
     */
    public GpxDACRiscont[] riempiGridRiscont(AutCFGUserSession session, Long idContab, boolean flgMandati, boolean flgReversali, boolean flgSospesi,
            boolean flgContabilizzati, String filtro, boolean orderByForExportFrame, GpxDACPaginazione paginazione) throws SagaException, RemoteException {
        StringBuilder hql = new StringBuilder("select r from GpxDACRiscont r where r.contab.pkid = ? and r.codParte in (?, ?)");
        if (!flgSospesi) {
            hql.append(" and coalesce(r.flgSospeso, false) = false");
        }
        if (!flgContabilizzati) {
            hql.append(" and coalesce(r.flgContabilizzato, false) = false");
        }
        hql.append(filtro == null ? "" : filtro).append(ordine("r", GpxDACRiscont.class, paginazione, orderByForExportFrame ? "r.codParte, r.pkid" : "r.pkid"));
        List<GpxDACRiscont> list = select(pagina(new CdtSelectParams<GpxDACRiscont>(session, hql.toString(), idContab, flgMandati ? "S" : "",
                flgReversali ? "E" : ""), paginazione));
        return list.toArray(new GpxDACRiscont[0]);
    }

    /** The details of a posting row, sorted by the grid's columns that the detail holds (else by pkid) and paged. */
    public GpxDACDetriscont[] leggiDetriscont(AutCFGUserSession session, Long idRiscont, GpxDACPaginazione paginazione) throws SagaException, RemoteException {
        String hql = "select d from GpxDACDetriscont d where d.riscont.pkid = ?" + ordine("d", GpxDACDetriscont.class, paginazione, "d.pkid");
        List<GpxDACDetriscont> list = select(pagina(new CdtSelectParams<GpxDACDetriscont>(session, hql, idRiscont), paginazione));
        return list.toArray(new GpxDACDetriscont[0]);
    }

    /** The details of a posting row of a forecast budget's accounting. */
    public it.saga.pubblici.personale.dac.GpxDACDetriscontbp[] leggiDetriscontbp(AutCFGUserSession session, Long idRiscontbp) throws SagaException, RemoteException {
        List<it.saga.pubblici.personale.dac.GpxDACDetriscontbp> list = readCollection(session,
                "select d from GpxDACDetriscontbp d where d.riscontbp.pkid = ? order by d.pkid", new Object[] { idRiscontbp }).getList();
        return list.toArray(new it.saga.pubblici.personale.dac.GpxDACDetriscontbp[0]);
    }

    /** The withholdings of a posting row. */
    public GpxDACRitriscont[] leggiRitriscont(AutCFGUserSession session, Long idRiscont) throws SagaException, RemoteException {
        List<GpxDACRitriscont> list = readCollection(session, "select r from GpxDACRitriscont r where r.riscont.pkid = ? order by r.pkid",
                new Object[] { idRiscont }).getList();
        return list.toArray(new GpxDACRitriscont[0]);
    }

    /** Gives the entity's accounting of the year and group of postings the state asked. */
    public void aggiornaStatoContabfromParams(AutCFGUserSession session, GpxDoContabParams params, String codStato) throws SagaException, RemoteException {
        List<GpxDACContab> list = readCollection(session, "select c from GpxDACContab c where c.enteaz.pkid = ? and c.qtaAnnogruppocont = ? and c.qtaGruppocont = ?",
                new Object[] { (long) params.getIdEnte(), params.getQtaAnnogruppocont(), params.getQtaGruppocont() }).getList();
        for (GpxDACContab contab : list) {
            contab.setCodStato(codStato);
            save(session, contab);
        }
    }

    /**
     * Takes the financial document off the posting rows given (their pkids): each is no longer posted nor bound to its
     * document. Answers whether some row was not found.
     */
    public boolean cancellaDocFinanziaria(AutCFGUserSession session, List<?> idRiscont) throws SagaException, RemoteException {
        boolean errori = false;
        for (Object id : idRiscont) {
            GpxDACRiscont riscont = read(session, new GpxDACRiscont(), ((Number) id).longValue());
            if (riscont == null) {
                errori = true;
                continue;
            }
            riscont.setDocTestata(null);
            riscont.setFlgContabilizzato(Boolean.FALSE);
            save(session, riscont);
        }
        return errori;
    }

    /**
     * Binds the accounting's posting rows to the financial documents made for them (income and expense parts): a
     * document's code is the search key of its row ("GPX_" and the row's pkid); each row found is posted and bound to its
     * document. Answers whether every document found its row.
     */
    public boolean updRiscontTestata(AutCFGUserSession session, Long idContab, it.saga.library.commonDataTypes.CdtDACPkBaseClass<?>[] documentiE,
            it.saga.library.commonDataTypes.CdtDACPkBaseClass<?>[] documentiU) throws SagaException, RemoteException {
        boolean trovati = true;
        List<it.saga.library.commonDataTypes.CdtDACPkBaseClass<?>> documenti = new java.util.ArrayList<>(java.util.Arrays.asList(documentiE));
        documenti.addAll(java.util.Arrays.asList(documentiU));
        for (it.saga.library.commonDataTypes.CdtDACPkBaseClass<?> dac : documenti) {
            it.saga.pubblici.pagamenti.PagDACDocTestata documento = (it.saga.pubblici.pagamenti.PagDACDocTestata) dac;
            String chiave = documento.getCodiceDoc();
            GpxDACRiscont riscont = chiave == null || !chiave.startsWith("GPX_") ? null : (GpxDACRiscont) readCollection(session,
                    "select r from GpxDACRiscont r where r.pkid = ? and r.contab.pkid = ?", Long.valueOf(chiave.substring(4)), idContab).getFirstDAC();
            if (riscont == null) {
                trovati = false;
                continue;
            }
            riscont.setDocTestata(documento);
            riscont.setFlgContabilizzato(Boolean.TRUE);
            save(session, riscont);
        }
        return trovati;
    }

    /** Saves an information of the entity (by its CRUD); the two further arguments, null from every caller, are not read. */
    public it.saga.pubblici.personale.dac.GpxDACInfo salvaInfo(AutCFGUserSession session, it.saga.pubblici.personale.dac.GpxDACInfo info, Object valori,
            Object storico) throws SagaException, RemoteException {
        return save(session, info);
    }

    /** Deletes the entity; the options of the deletion (none is set by the callers) do not change the stand-in's delete. */
    public <T extends it.saga.library.commonDataTypes.CdtDACPkBaseClass<?>> T delete(AutCFGUserSession session, T dac,
            it.saga.library.commonDataTypes.CdtDeleteParams params) throws SagaException, RemoteException {
        return delete(session, dac);
    }

    private static <T> CdtSelectParams<T> pagina(CdtSelectParams<T> params, GpxDACPaginazione paginazione) {
        return paginazione != null && paginazione.getSkip() != null && paginazione.getTake() != null
                ? params.setSkipTake(paginazione.getSkip(), paginazione.getTake()) : params;
    }

    /** The grid's sort on the columns that the entity holds (others are the grid's own), else the default order. */
    private static String ordine(String alias, Class<?> entity, GpxDACPaginazione paginazione, String ordineBase) {
        StringBuilder ordine = new StringBuilder();
        for (GpxDACSort sort : paginazione == null || paginazione.getSort() == null ? new java.util.ArrayList<GpxDACSort>() : paginazione.getSort()) {
            try {
                entity.getDeclaredField(sort.getField());
            } catch (NoSuchFieldException | NullPointerException e) {
                continue;
            }
            ordine.append(ordine.length() == 0 ? " order by " : ", ").append(alias).append('.').append(sort.getField())
                    .append("desc".equalsIgnoreCase(sort.getDir()) ? " desc" : "");
        }
        return ordine.length() == 0 ? " order by " + ordineBase : ordine.toString();
    }

    private static final String TRACCIATO = "the rows of an accounting's export file are laid out for each financial system by the backend's export engine, which this stand-in does not hold";

    /** The highest progressive of sending given to the rows of the entity's accountings (0 when none has one). */
    public Integer qtaMaxManrev(AutCFGUserSession session, Long idEnteaz, Long idContab) throws SagaException, RemoteException {
        Object max = readCollection(session, "select max(r.numProgrprot) from GpxDACRiscont r where r.contab.enteaz.pkid = ?", new Object[] { idEnteaz }).getList().get(0);
        return max == null ? 0 : ((Number) max).intValue();
    }

    /** Gives the accounting's rows the progressive of their sending. */
    public void aggNumprot(AutCFGUserSession session, Long idContab, Long idEnteaz, Integer qtaProgsped) throws SagaException, RemoteException {
        executeHQL(session, "update GpxDACRiscont r set r.numProgrprot = ? where r.contab.pkid = ?", new Object[] { qtaProgsped, idContab });
    }

    /** Whether the accounting's rows have had a progressive of sending. */
    public boolean ctrProgprot(AutCFGUserSession session, Long idContab) throws SagaException, RemoteException {
        return !readCollection(session, "select r.pkid from GpxDACRiscont r where r.contab.pkid = ? and r.numProgrprot is not null", new Object[] { idContab }).getList().isEmpty();
    }

    /** Prints the NCI export: the export engine's, so it says so. */
    public void stampaNCI(AutCFGUserSession session, String reportLink, List<?> parametri, String pathFile, boolean server) throws SagaException, RemoteException {
        throw new SagaException(TRACCIATO);
    }

    /** The rows of the export file of the layout: the export engine's, so it says so. */
    public List<?> listaApKappa(AutCFGUserSession session, List<?> parametri) throws SagaException, RemoteException {
        throw new SagaException(TRACCIATO);
    }

    /** The rows of the export file of the layout: the export engine's, so it says so. */
    public List<?> listaDMSIB(AutCFGUserSession session, List<?> parametri) throws SagaException, RemoteException {
        throw new SagaException(TRACCIATO);
    }

    /** The rows of the export file of the layout: the export engine's, so it says so. */
    public List<?> listaDMSIBK(AutCFGUserSession session, List<?> parametri) throws SagaException, RemoteException {
        throw new SagaException(TRACCIATO);
    }

    /** The rows of the export file of the layout: the export engine's, so it says so. */
    public List<?> listaHalley(AutCFGUserSession session, List<?> parametri) throws SagaException, RemoteException {
        throw new SagaException(TRACCIATO);
    }

    /** The rows of the export file of the layout: the export engine's, so it says so. */
    public List<?> listaInfor(AutCFGUserSession session, List<?> parametri) throws SagaException, RemoteException {
        throw new SagaException(TRACCIATO);
    }

    /** The rows of the export file of the layout: the export engine's, so it says so. */
    public List<?> listaKIBER(AutCFGUserSession session, List<?> parametri) throws SagaException, RemoteException {
        throw new SagaException(TRACCIATO);
    }

    /** The rows of the export file of the layout: the export engine's, so it says so. */
    public List<?> listaNCI(AutCFGUserSession session, List<?> parametri) throws SagaException, RemoteException {
        throw new SagaException(TRACCIATO);
    }

    /** The rows of the export file of the layout: the export engine's, so it says so. */
    public List<?> listaSAP(AutCFGUserSession session, List<?> parametri) throws SagaException, RemoteException {
        throw new SagaException(TRACCIATO);
    }

    /** The rows of the export file of the layout: the export engine's, so it says so. */
    public List<?> listaSIPAL(AutCFGUserSession session, List<?> parametri) throws SagaException, RemoteException {
        throw new SagaException(TRACCIATO);
    }

    /** The rows of the export file of the layout: the export engine's, so it says so. */
    public List<?> selectADHOC(AutCFGUserSession session, List<?> parametri) throws SagaException, RemoteException {
        throw new SagaException(TRACCIATO);
    }

    /** The rows of the export file of the layout: the export engine's, so it says so. */
    public List<?> selectADS(AutCFGUserSession session, List<?> parametri) throws SagaException, RemoteException {
        throw new SagaException(TRACCIATO);
    }

    /** The rows of the export file of the layout: the export engine's, so it says so. */
    public List<?> selectApSystem(AutCFGUserSession session, List<?> parametri) throws SagaException, RemoteException {
        throw new SagaException(TRACCIATO);
    }

    /** The rows of the export file of the layout: the export engine's, so it says so. */
    public List<?> selectCityWare(AutCFGUserSession session, List<?> parametri) throws SagaException, RemoteException {
        throw new SagaException(TRACCIATO);
    }

    /** The rows of the export file of the layout: the export engine's, so it says so. */
    public List<?> selectDatanet(AutCFGUserSession session, List<?> parametri) throws SagaException, RemoteException {
        throw new SagaException(TRACCIATO);
    }

    /** The rows of the export file of the layout: the export engine's, so it says so. */
    public List<?> selectLibra(AutCFGUserSession session, List<?> parametri) throws SagaException, RemoteException {
        throw new SagaException(TRACCIATO);
    }

    /** The rows of the export file of the layout: the export engine's, so it says so. */
    public List<?> selectSIB(AutCFGUserSession session, List<?> parametri) throws SagaException, RemoteException {
        throw new SagaException(TRACCIATO);
    }

    /** The rows of the export file of the layout: the export engine's, so it says so. */
    public List<?> selectSicraPeg(AutCFGUserSession session, List<?> parametri) throws SagaException, RemoteException {
        throw new SagaException(TRACCIATO);
    }

    /** The rows of the export file of the layout: the export engine's, so it says so. */
    public List<?> selectStudiok(AutCFGUserSession session, List<?> parametri) throws SagaException, RemoteException {
        throw new SagaException(TRACCIATO);
    }

    /** The rows of the export file of the layout: the export engine's, so it says so. */
    public List<?> selectUrbi(AutCFGUserSession session, List<?> parametri) throws SagaException, RemoteException {
        throw new SagaException(TRACCIATO);
    }
}
