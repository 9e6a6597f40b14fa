/* Stand-in for the backend library it.saga.*: the check of defaults before payment (verinad): the persons paid over a base in a month by an entity's runs, their largest pay items, the rows of its file and the file's last progressive. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACWrapperVerinad;
import it.saga.pubblici.personale.utils.GpxVerinadStampeParams;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * A person's amount of a month is the total of the amounts of the pay items of their pay slips in the entity's runs of
 * that year and fiscal month (GpxDACVoxced.impImpvox). The file's progressive is kept as the entity's information of
 * kind VERINAD, one a kind of reading and year.
 */
public class GpxBLGVerinad extends GpxBLGTabBase {

    private static final String INFO = "VERINAD";

    private static final String FROM = " from GpxDACVoxced vc join vc.cedolino c join c.elab e join c.raplav r join r.persona p join p.anagUnica a"
            + " where e.entecontr.enteaz.pkid = ? and e.qtaAnnoelab = ? and e.qtaMesefisc = ?";

    /** The persons whose amount of the month passes the base, by name (the file's identifier is not needed for them). */
    public List<GpxDACWrapperVerinad> creaVerinad(AutCFGUserSession session, Long idEnteaz, Integer anno, Integer mese, Double importoBase, String identificativo)
            throws SagaException, RemoteException {
        List<Object[]> righe = readCollection(session, "select a.pkid, a.cognome, a.nome, a.codiceFiscale, sum(vc.impImpvox)" + FROM
                + " group by a.pkid, a.cognome, a.nome, a.codiceFiscale having sum(vc.impImpvox) > ? order by a.cognome, a.nome, a.pkid",
                idEnteaz, anno, mese, importoBase).getList();
        List<GpxDACWrapperVerinad> result = new ArrayList<>();
        for (Object[] riga : righe) {
            GpxDACWrapperVerinad w = persona(riga);
            w.setImporto(((Number) riga[4]).doubleValue());
            result.add(w);
        }
        return result;
    }

    /** The persons with pay items of the month over the base, each with the three largest of them, largest first. */
    public List<GpxDACWrapperVerinad> verinadVox(AutCFGUserSession session, Long idEnteaz, Integer anno, Integer mese, Double importoBase)
            throws SagaException, RemoteException {
        List<Object[]> righe = readCollection(session, "select a.pkid, a.cognome, a.nome, a.codiceFiscale, vc.voce.numVoce, max(vc.impImpvox)" + FROM
                + " group by a.pkid, a.cognome, a.nome, a.codiceFiscale, vc.voce.numVoce having max(vc.impImpvox) > ?"
                + " order by a.cognome, a.nome, a.pkid, max(vc.impImpvox) desc", idEnteaz, anno, mese, importoBase).getList();
        List<GpxDACWrapperVerinad> result = new ArrayList<>();
        GpxDACWrapperVerinad w = null;
        int n = 0;
        for (Object[] riga : righe) {
            if (w == null || !w.getAnagUnica().equals(riga[0])) {
                w = persona(riga);
                result.add(w);
                n = 0;
            }
            Integer voce = (Integer) riga[4];
            Double importo = ((Number) riga[5]).doubleValue();
            if (++n == 1) {
                w.setNumVoce1(voce);
                w.setImportoMax1(importo);
            } else if (n == 2) {
                w.setNumVoce2(voce);
                w.setImportoMax2(importo);
            } else if (n == 3) {
                w.setNumVoce3(voce);
                w.setImportoMax3(importo);
            }
        }
        return result;
    }

    private static GpxDACWrapperVerinad persona(Object[] riga) {
        GpxDACWrapperVerinad w = new GpxDACWrapperVerinad();
        w.setAnagUnica((Long) riga[0]);
        w.setCognome((String) riga[1]);
        w.setNome((String) riga[2]);
        w.setCodFiscale((String) riga[3]);
        return w;
    }

    /**
     * The file's records, each a list of its fields' values: the header (RMA: progressive, identifier, date), a
     * request (RMD) a person paid over the base (fiscal code and amount in cents; the address and referent, which the
     * register keeps apart, are left empty) and the footer (RMZ) with the count of the records.
     */
    public List<List<Object>> esportaVerinad(AutCFGUserSession session, GpxVerinadStampeParams params) throws SagaException, RemoteException {
        String data = new SimpleDateFormat("yyyyMMdd").format(new Date());
        List<List<Object>> righe = new ArrayList<>();
        righe.add(Arrays.asList("RMA", 1, params.getProgressivo(), data, "", ""));
        for (GpxDACWrapperVerinad w : creaVerinad(session, params.getIdEnteaz(), params.getAnno(), params.getMese(), params.getImportoBase(), params.getProgressivo())) {
            righe.add(Arrays.asList("RMD", righe.size() + 1, righe.size(), "F", w.getCodFiscale(), "", Math.round(w.getImporto() * 100), "", "", "", "", "", "", "",
                    "", ""));
        }
        righe.add(Arrays.asList("RMZ", righe.size() + 1, params.getProgressivo(), data, righe.size() + 1, ""));
        return righe;
    }

    /** The entity's information of the kind of reading for the year, or null when none is kept. */
    public GpxDACInfo leggiInfo(AutCFGUserSession session, GpxVerinadStampeParams params, int tipo) throws SagaException, RemoteException {
        return readCollection(session, "select i from GpxDACInfo i where i.enteaz.pkid = ? and i.codTpinfo = ? and i.codInfo = ?", params.getIdEnteaz(), INFO,
                tipo + "/" + params.getAnno()).getFirstDAC();
    }

    /** Keeps the params' progressive as the entity's information of their kind and year, made when there is none. */
    public boolean salvaInfoVerinad(AutCFGUserSession session, GpxDACInfo info, GpxVerinadStampeParams params) throws SagaException, RemoteException {
        if (info == null) {
            info = new GpxDACInfo();
            info.setEnteaz(read(session, new GpxDACEnteaz(), params.getIdEnteaz()));
            info.setCodTpinfo(INFO);
            info.setCodInfo(params.getTipo() + "/" + params.getAnno());
        }
        info.setCodValinfo(params.getProgressivo());
        save(session, info);
        return true;
    }
}
