/* Stand-in for the backend library it.saga.*: the business object of the structural tables of the personnel (kinds of work lines), with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACMotcurr;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;

import java.rmi.RemoteException;
import java.util.List;

public class GpxBLGInfoStrutturali extends CdtBLGGenericDBOperation {

    /**
     * Every kind of curriculum entry, by code, each marked with whether the reason (a stored one,
     * by its pkid; none for a new one) determines it. The stand-in does not filter by the reason's
     * initial flag.
     */
    public GpxDACTpmeta[] leggiTpmetaFlag(AutCFGUserSession session, GpxDACMotcurr motcurr) throws SagaException, RemoteException {
        List<GpxDACTpmeta> tutti = readCollection(session, "select t from GpxDACTpmeta t order by t.codTpmeta, t.pkid", new Object[] {}).getList();
        List<Long> det = motcurr.getPkid() == null ? List.of()
                : readCollection(session, "select t.pkid from GpxDACMotcurr m join m.tpmetaDet t where m.pkid = ?", new Object[] { motcurr.getPkid() }).getList();
        for (GpxDACTpmeta t : tutti) {
            t.setIndDetMotCur(det.contains(t.getPkid()));
        }
        return tutti.toArray(new GpxDACTpmeta[0]);
    }

    /** Whether the attendance system (Kronos) is linked: its schema is named in the personnel's settings (schema_kronos). */
    public Boolean settaFlgCollKronos(AutCFGUserSession session) throws SagaException, RemoteException {
        String schema = it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(GpxBLGPersonale.class).leggiParamConfig(session, "schema_kronos");
        return schema != null && !schema.trim().isEmpty();
    }

    /**
     * The attendance system's justifications as rows of code, description and whether the justification is linked
     * to it. The attendance system's own schema is another database, not held by this stand-in: the rows are the
     * codes the justification is linked to, each marked linked, with no description.
     */
    public List<List<Object>> leggiGiustifKronos(AutCFGUserSession session, it.saga.pubblici.personale.dac.GpxDACGiustif giustif)
            throws SagaException, RemoteException {
        List<List<Object>> righe = new java.util.ArrayList<>();
        for (it.saga.pubblici.personale.dac.GpxDACGiustpa link : collegati(session, giustif)) {
            righe.add(new java.util.ArrayList<Object>(java.util.Arrays.asList(link.getCodGiustpa(), null, Boolean.TRUE)));
        }
        return righe;
    }

    private List<it.saga.pubblici.personale.dac.GpxDACGiustpa> collegati(AutCFGUserSession session, it.saga.pubblici.personale.dac.GpxDACGiustif giustif)
            throws SagaException, RemoteException {
        return readCollection(session, "select g from GpxDACGiustpa g where g.giustif.pkid = ? order by g.codGiustpa", giustif.getPkid()).getList();
    }

    /**
     * Whether the justification's flags agree with those of the attendance system's justifications given; the
     * stand-in holds none of theirs, so a justification with none given agrees, and with some it agrees only when
     * each is linked to it.
     */
    public boolean controGiustpaFlg(AutCFGUserSession session, it.saga.pubblici.personale.dac.GpxDACGiustif giustif,
            it.saga.pubblici.personale.dac.GpxDACGiustpa[] giustpa) throws SagaException, RemoteException {
        for (it.saga.pubblici.personale.dac.GpxDACGiustpa link : giustpa) {
            if (link.getGiustif() == null || giustif.getPkid() == null || !giustif.getPkid().equals(link.getGiustif().getPkid())) {
                return false;
            }
        }
        return true;
    }

    /** Links the justification to the codes of the rows marked linked ([code, linked]) and unlinks it from the others. */
    public void salvaGiustpaFlg(AutCFGUserSession session, it.saga.pubblici.personale.dac.GpxDACGiustif giustif, List<?> righe, boolean flg)
            throws SagaException, RemoteException {
        List<it.saga.pubblici.personale.dac.GpxDACGiustpa> esistenti = collegati(session, giustif);
        for (Object riga : righe) {
            String codice = (String) ((List<?>) riga).get(0);
            boolean collegato = Boolean.TRUE.equals(((List<?>) riga).get(1));
            it.saga.pubblici.personale.dac.GpxDACGiustpa trovato = null;
            for (it.saga.pubblici.personale.dac.GpxDACGiustpa link : esistenti) {
                trovato = codice != null && codice.equals(link.getCodGiustpa()) ? link : trovato;
            }
            if (collegato && trovato == null) {
                it.saga.pubblici.personale.dac.GpxDACGiustpa link = new it.saga.pubblici.personale.dac.GpxDACGiustpa();
                link.setGiustif(giustif);
                link.setCodGiustpa(codice);
                save(session, link);
            } else if (!collegato && trovato != null) {
                delete(session, trovato);
            }
        }
    }

    /** Unlinks the justification from every justification of the attendance system. */
    public void deleteGiustpaFlg(AutCFGUserSession session, it.saga.pubblici.personale.dac.GpxDACGiustif giustif, boolean flg)
            throws SagaException, RemoteException {
        for (it.saga.pubblici.personale.dac.GpxDACGiustpa link : collegati(session, giustif)) {
            delete(session, link);
        }
    }

    /**
     * A copy of the stored justification under the new code and description, with its links to the attendance
     * system when they are kept (flgCollKronos) and its places in the groups of justifications when asked.
     */
    public it.saga.pubblici.personale.dac.GpxDACGiustif duplicaGiustif(AutCFGUserSession session, it.saga.pubblici.personale.dac.GpxDACGiustif giustif,
            String codGiustif, String desGiustif, List<?> giustpa, Boolean flgCollKronos, Boolean chkDuplicaRaggruppamenti) throws SagaException, RemoteException {
        it.saga.pubblici.personale.dac.GpxDACGiustif originale = read(session, new it.saga.pubblici.personale.dac.GpxDACGiustif(), giustif.getPkid());
        if (originale == null) {
            throw new SagaException("giustificativo da duplicare non trovato");
        }
        List<it.saga.pubblici.personale.dac.GpxDACGiustpa> links = collegati(session, originale);
        List<it.saga.pubblici.personale.dac.GpxDACValgrgiust> gruppi = readCollection(session,
                "select v from GpxDACValgrgiust v where v.giustif.pkid = ? order by v.pkid", originale.getPkid()).getList();
        originale.setPkid(null);
        originale.setCodGiustif(codGiustif);
        originale.setDesGiustif(desGiustif);
        it.saga.pubblici.personale.dac.GpxDACGiustif copia = save(session, originale);
        for (it.saga.pubblici.personale.dac.GpxDACGiustpa link : Boolean.TRUE.equals(flgCollKronos) ? links : java.util.Collections.<it.saga.pubblici.personale.dac.GpxDACGiustpa>emptyList()) {
            it.saga.pubblici.personale.dac.GpxDACGiustpa nuovo = new it.saga.pubblici.personale.dac.GpxDACGiustpa();
            nuovo.setGiustif(copia);
            nuovo.setCodGiustpa(link.getCodGiustpa());
            save(session, nuovo);
        }
        for (it.saga.pubblici.personale.dac.GpxDACValgrgiust gruppo : Boolean.TRUE.equals(chkDuplicaRaggruppamenti) ? gruppi
                : java.util.Collections.<it.saga.pubblici.personale.dac.GpxDACValgrgiust>emptyList()) {
            it.saga.pubblici.personale.dac.GpxDACValgrgiust nuovo = new it.saga.pubblici.personale.dac.GpxDACValgrgiust();
            nuovo.setTpgrgiust(gruppo.getTpgrgiust());
            nuovo.setGiustif(copia);
            nuovo.setDesValgrgiust(gruppo.getDesValgrgiust());
            nuovo.setDesValgrgiustbreve(gruppo.getDesValgrgiustbreve());
            nuovo.setQtaOrdine(gruppo.getQtaOrdine());
            save(session, nuovo);
        }
        return copia;
    }
}
