/* Stand-in for the backend library it.saga.*: the business object of the tax apps' common operations. */
package it.saga.pubblici.tributi;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.SagaException;

import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.repository.RepDACDocument;

import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.util.List;

/** The general parameters and the statements that the callers write in SQL. */
public class TriBLGUtil extends CdtBLGPkBaseClass {

    /** The general parameters: the first row saved, or a new installation's, not saved yet (its flags off). */
    public TriDACParametriGenerali readParametriGenerali(AutCFGUserSession session) throws SagaException, RemoteException {
        TriDACParametriGenerali p = readFirstElement(session, "from TriDACParametriGenerali order by pkid");
        return p == null ? new TriDACParametriGenerali() : p;
    }

    /** Runs the caller's SQL statement with its positional parameters; returns the rows it changed. */
    public int executeSQL(AutCFGUserSession session, String sql, Object... params) throws SagaException, RemoteException {
        return run(s -> {
            javax.persistence.Query q = s.createNativeQuery(sql);
            for (int i = 0; params != null && i < params.length; i++) {
                q.setParameter(i + 1, params[i]);
            }
            return q.executeUpdate();
        });
    }

    /**
     * The standard texts that the query finds, as a CSV document (one row each: position, order,
     * from year, to year, text).
     */
    public RepDACDocument exportTestiStandard(AutCFGUserSession session, CdtDACQuery query) throws SagaException, RemoteException {
        List<TriDACTestiStandard> testi = this.<TriDACTestiStandard>readCollection(session, query).getList();
        StringBuilder csv = new StringBuilder("posizione;ordine;daAnno;adAnno;testo\n");
        for (TriDACTestiStandard t : testi) {
            csv.append(t.getPosizione() == null ? "" : t.getPosizione()).append(';')
                    .append(t.getOrdine() == null ? "" : t.getOrdine()).append(';')
                    .append(t.getDaAnno() == null ? "" : t.getDaAnno()).append(';')
                    .append(t.getAdAnno() == null ? "" : t.getAdAnno()).append(';')
                    .append(t.getTesto() == null ? "" : t.getTesto().replace('\n', ' ').replace(';', ',')).append('\n');
        }
        RepDACDocument doc = new RepDACDocument();
        doc.setDocumentName("testi_standard.csv");
        doc.setMimeType("text/csv");
        doc.setContent(csv.toString().getBytes(StandardCharsets.UTF_8));
        return doc;
    }

    /**
     * The subject's exigible documents, not collected by others, of the applications asked (all
     * when none), whose total is above what their instalments were paid: each with what is left,
     * by application and date. No state share is kept apart here.
     */
    public List<TriDocumentoDaPagare> readDocumentiDaPagare(AutCFGUserSession session, TriReadDocumentiDaPagareParams params) throws SagaException, RemoteException {
        List<Object> valori = new java.util.ArrayList<>();
        valori.add(params.getContribuente().getPkid());
        String hql = "select d from PagDACDocTestata d where d.anagrafica.pkid = ? and d.nonEsigibile = 0 and (d.riscossioneIndiretta is null or d.riscossioneIndiretta = 0)";
        if (!params.getAppPrefixes().isEmpty()) {
            hql += " and d.appPrefix " + it.saga.library.commonDataTypes.CdtUtils.buildHQLClauseInList(params.getAppPrefixes());
            valori.addAll(params.getAppPrefixes());
        }
        List<it.saga.pubblici.pagamenti.PagDACDocTestata> documenti = this.<it.saga.pubblici.pagamenti.PagDACDocTestata>readCollection(session,
                hql + " order by d.appPrefix, d.dataDoc, d.pkid", valori.toArray()).getList();
        List<TriDocumentoDaPagare> ret = new java.util.ArrayList<>();
        if (documenti.isEmpty()) {
            return ret;
        }
        List<Long> pkids = new java.util.ArrayList<>();
        documenti.forEach(d -> pkids.add(d.getPkid()));
        java.util.Map<Long, Double> pagato = it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.pubblici.pagamenti.PagBLGDocTestata.class)
                .getTotPagatoDocumenti(session, pkids);
        for (it.saga.pubblici.pagamenti.PagDACDocTestata d : documenti) {
            double emesso = d.getTotEmesso() == null ? 0 : d.getTotEmesso();
            double residuo = Math.round((emesso - pagato.getOrDefault(d.getPkid(), 0.0)) * 100) / 100.0;
            if (residuo > 0) {
                ret.add(new TriDocumentoDaPagare(d, new TriDocumentoDaPagare.Importi(residuo), null));
            }
        }
        return ret;
    }
}
