/* Stand-in for the backend library it.saga.*: the business object of the protocol. */
package it.saga.pubblici.protocollo;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACList;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepDACDocument;
import it.saga.library.repository.RepDACMetadataClassDescriptor;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.organigramma.OrgService;

import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The protocol's operations on the database: the AOO, the means of sending, the parameters, the
 * filing plan and its snapshots, the registration (numbering) of a protocol and the storing of its
 * documents.
 */
public class ProBLG extends CdtBLGPkBaseClass {

    public <T> CdtDACList<T> readCollection(AutCFGUserSession session, String hql) throws SagaException, RemoteException {
        return readCollection(session, hql, null);
    }

    /** The AOO marked as default, else the first one; null when there is none. */
    public ProDACAoo readDefaultAoo(AutCFGUserSession session) throws SagaException, RemoteException {
        ProDACAoo aoo = readFirstElement(session, "from ProDACAoo a where a.flgDefault = true order by a.pkid");
        return aoo != null ? aoo : readFirstElement(session, "from ProDACAoo a order by a.pkid");
    }

    public ProDACAoo readAooByCodice(AutCFGUserSession session, String codice) throws SagaException, RemoteException {
        return this.<ProDACAoo>readCollection(session, "from ProDACAoo a where a.codice = ? order by a.pkid", new Object[] { codice }).getFirstDAC();
    }

    /** The first means of sending in force (by ordine) for that kind of sender/recipient, or null. */
    public ProDACMezziInvio readMezzoInvioDefault(AutCFGUserSession session, Integer tipoMittdest) throws SagaException, RemoteException {
        return this.<ProDACMezziInvio>readCollection(session,
                "from ProDACMezziInvio m where m.tipoMittdest = ? and (m.flgCessato is null or m.flgCessato = false) order by m.ordine, m.pkid",
                new Object[] { tipoMittdest }).getFirstDAC();
    }

    /** The parameters of the protocol: the stored row, or the defaults (all off) when there is none. */
    public ProDACParametri readParameters(AutCFGUserSession session) throws SagaException, RemoteException {
        ProDACParametri params = readFirstElement(session, "from ProDACParametri p order by p.pkid");
        return params != null ? params : new ProDACParametri();
    }

    /** The entry in force of the AOO's filing plan with that full code (e.g. "1.2."), or null. */
    public ProDACTitolario readTitolarioByCodClassificaExp(AutCFGUserSession session, String codClassificaExp, ProDACAoo aoo)
            throws SagaException, RemoteException {
        return this.<ProDACTitolario>readCollection(session,
                "from ProDACTitolario t where t.dataFin is null and t.codClassificaExp = ? and t.idAoo = ?",
                new Object[] { codClassificaExp, aoo.getPkid() }).getFirstDAC();
    }

    public OrgDACOrganigramma readUfficioByCodUfficio(AutCFGUserSession session, String codUfficio) throws SagaException, RemoteException {
        return OrgService.getBLG().readUfficioByCodUfficio(session, codUfficio);
    }

    /**
     * Registers the protocol: gives it the next number of the year in its AOO (numProt, shown as
     * desNumProt "0000001/2026") and today's date, and stores it with its senders/recipients,
     * documents and attachments. Returns it as stored.
     */
    public synchronized ProDACProtocollo registra(AutCFGUserSession session, ProDACProtocollo prot) throws SagaException, RemoteException {
        if (prot.getIdAoo() == null && prot.getAoo() != null) {
            prot.setIdAoo(prot.getAoo().getPkid());
        }
        Date now = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(now);
        int anno = cal.get(Calendar.YEAR);
        Long last = run(s -> (Long) query(s, "select max(p.numProt) from ProDACProtocollo p where p.idAoo = ? and p.anno = ?",
                new Object[] { prot.getIdAoo(), anno }).uniqueResult());
        long numProt = last == null ? 1 : last + 1;
        prot.setAnno(anno);
        prot.setNumProt(numProt);
        prot.setDataProt(now);
        prot.setDesNumProt(String.format("%07d/%d", numProt, anno));
        return save(session, prot);
    }

    /** Stores the document in the repository's library and returns it as stored, with its messages. */
    public RepDACDocument saveDocumentIntoRepository(AutCFGUserSession session, String lib, RepDACDocument doc,
            RepDACMetadataClassDescriptor metadata) throws SagaException, RemoteException {
        doc.setLibrary(lib);
        return save(session, doc);
    }

    /**
     * Takes a snapshot of the AOO's filing plan: every entry in force that is to be storicized is
     * closed today and renewed from today (children under their renewed parent), and the snapshot
     * (ProDACTitolarioStoria) records the date.
     */
    public void storicizzaTitolario(AutCFGUserSession session, ProDACAoo aoo) throws SagaException, RemoteException {
        Date dataRif = new Date();
        run(s -> {
            List<ProDACTitolario> inForce = ProBLG.<ProDACTitolario>query(s,
                    "from ProDACTitolario t where t.idAoo = ? and t.dataFin is null and t.toBeStoricized = true order by t.livello, t.pkid",
                    new Object[] { aoo.getPkid() }).list();
            Map<Long, Long> renewed = new HashMap<>();
            for (ProDACTitolario t : inForce) {
                Long old = t.getPkid();
                s.detach(t);
                query(s, "update ProDACTitolario t set t.dataFin = ? where t.pkid = ?", new Object[] { dataRif, old }).executeUpdate();
                t.setPkid(null);
                t.setClassifPadre(null);
                t.setDataIni(dataRif);
                t.setDataFin(null);
                if (t.getIdClassifPadre() != null && renewed.containsKey(t.getIdClassifPadre())) {
                    t.setIdClassifPadre(renewed.get(t.getIdClassifPadre()));
                }
                s.persist(t);
                renewed.put(old, t.getPkid());
            }
            ProDACTitolarioStoria storia = new ProDACTitolarioStoria();
            storia.setIdAoo(aoo.getPkid());
            storia.setDataRif(dataRif);
            storia.setDes("Titolario al " + String.format("%1$td/%1$tm/%1$tY", dataRif));
            s.persist(storia);
            return storia;
        });
    }

    /** The senders/recipients of the protocol, in their order; the template does not narrow the stand-in's read. */
    public List<ProDACDestinatari> readDestinatari(AutCFGUserSession session, Long idProtocollo, ProDACDestinatari template)
            throws SagaException, RemoteException {
        return this.<ProDACDestinatari>readCollection(session, "select d from ProDACDestinatari d where d.protocollo.pkid = ? order by d.pkid",
                new Object[] { idProtocollo }).getList();
    }

    /** The AOO of that pkid, or null. */
    public ProDACAoo readAoo(AutCFGUserSession session, long pkid) throws SagaException, RemoteException {
        return read(session, new ProDACAoo(), pkid);
    }

    /** The entry of the filing plan of that pkid, or null. */
    public ProDACTitolario readTitolario(AutCFGUserSession session, Long pkid) throws SagaException, RemoteException {
        return read(session, new ProDACTitolario(), pkid);
    }

    /** The protocol of that pkid, or null. */
    public ProDACProtocollo readProtocollo(AutCFGUserSession session, Long pkid) throws SagaException, RemoteException {
        return pkid == null ? null : read(session, new ProDACProtocollo(), pkid);
    }
}
