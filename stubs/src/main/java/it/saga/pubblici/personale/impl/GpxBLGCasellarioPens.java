/* Stand-in for the backend library it.saga.*: the business object of the register of pensions, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACAnagfis;
import it.saga.pubblici.personale.dac.GpxDACCaspensanag;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACFisccom;
import it.saga.pubblici.personale.dac.GpxDACFisccomdet;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.utils.GpxCaspensanagImpoValori;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxBLGCasellarioPens extends CdtBLGGenericDBOperation {

    /**
     * The data of the pensioner's fiscal communications of that origin (codProvenienza), of the fiscal year
     * (all years when anno is null), by kind.
     */
    public GpxDACFisccomdet[] leggiDatiPensionato(AutCFGUserSession session, GpxDACCaspensanag pensionato, String cod, Integer anno)
            throws SagaException, RemoteException {
        String select = "select d from GpxDACFisccomdet d join d.fisccom f left join f.anagfis a where f.caspensanag.pkid = ? and f.codProvenienza = ?";
        Object[] params = new Object[] {pensionato.getPkid(), cod};
        if (anno != null) {
            select += " and a.qtaAnno = ?";
            params = new Object[] {pensionato.getPkid(), cod, anno};
        }
        List<GpxDACFisccomdet> righe = this.<GpxDACFisccomdet>readCollection(session, select + " order by d.codTipodet, d.pkid", params).getList();
        return righe.toArray(new GpxDACFisccomdet[0]);
    }

    /** The kind of information under which an entity's parameters of the register of pensions are kept (GpxDACInfo). */
    private static final String INFO_ENTE = "CASPENS";

    /** The entity's pensioners, by name; of that state of cessation (flgCessato, none as 0) when one is asked. */
    public GpxDACCaspensanag[] leggiPensionati(AutCFGUserSession session, Long idEnte, Integer codStato) throws SagaException, RemoteException {
        String select = "select c from GpxDACCaspensanag c join fetch c.persona p join fetch p.anagUnica a where p.enteaz.pkid = ?";
        Object[] params = codStato == null ? new Object[] { idEnte } : new Object[] { idEnte, codStato };
        List<GpxDACCaspensanag> list = readCollection(session, select + (codStato == null ? "" : " and coalesce(c.flgCessato, 0) = ?") + " order by a.nominativo, c.pkid", params).getList();
        return list.toArray(new GpxDACCaspensanag[0]);
    }

    /** The entity's pensioner of that fiscal code and number of pension; none when there is none. */
    public GpxDACCaspensanag leggiPensionato(AutCFGUserSession session, Long idEnte, String codiceFiscale, Integer numero) throws SagaException, RemoteException {
        return readCollection(session, "select c from GpxDACCaspensanag c join fetch c.persona p join fetch p.anagUnica a where p.enteaz.pkid = ? and a.codiceFiscale = ? and c.qtaNumtratt = ?",
                idEnte, codiceFiscale, numero).getFirstDAC();
    }

    /**
     * Saves the pensioners by their CRUD (a deleted one with its fiscal communications) and the amounts of art. 8, the
     * monthly and the yearly ones by theirs. The rows in error, each as its pensioner and message: none here.
     */
    public List<List<Object>> salvaPensionati(AutCFGUserSession session, List<GpxDACCaspensanag> pensionati, GpxDACCaspensanag pensionato, List<GpxDACFisccomdet> art8,
            List<GpxDACFisccomdet> mensili, List<GpxDACFisccomdet> annuali) throws SagaException, RemoteException {
        for (GpxDACCaspensanag p : pensionati) {
            if (p.isDeleted()) {
                Object[] id = new Object[] { p.getPkid() };
                executeHQL(session, "delete from GpxDACFisccomdet d where d.fisccom.pkid in (select f.pkid from GpxDACFisccom f where f.caspensanag.pkid = ?)", id);
                executeHQL(session, "delete from GpxDACFisccom f where f.caspensanag.pkid = ?", id);
            }
            Long pkid = p.getPkid();
            save(session, p);
            p.setPkid(pkid); // the pensioners handed in stay as they came: the caller reads a new one back by its person (salvaCaspensanag)
        }
        for (List<GpxDACFisccomdet> importi : List.of(art8, mensili, annuali)) {
            for (GpxDACFisccomdet importo : importi) {
                save(session, importo);
            }
        }
        return new ArrayList<>();
    }

    /** The entity's parameter of the register of pensions (CODICE, IDSUPPORTO); none when it is not set. */
    public String leggiParametriEnte(AutCFGUserSession session, Long idEnte, String parametro) throws SagaException, RemoteException {
        GpxDACInfo info = readCollection(session, "select i from GpxDACInfo i where i.enteaz.pkid = ? and i.codTpinfo = ? and i.codInfo = ?", idEnte, INFO_ENTE, parametro).getFirstDAC();
        return info == null ? null : info.getCodValinfo();
    }

    /** Sets the entity's code and identifier of supply in the register of pensions, as its file's header gives them. */
    public void aggiornaDefaultEnte(AutCFGUserSession session, GpxDACEnteaz ente, String codiceEnte, String idSupporto) throws SagaException, RemoteException {
        for (String[] parametro : new String[][] { { "CODICE", codiceEnte }, { "IDSUPPORTO", idSupporto } }) {
            GpxDACInfo info = readCollection(session, "select i from GpxDACInfo i where i.enteaz.pkid = ? and i.codTpinfo = ? and i.codInfo = ?", ente.getPkid(), INFO_ENTE,
                    parametro[0]).getFirstDAC();
            if (info == null) {
                info = new GpxDACInfo();
                info.setEnteaz(ente);
                info.setCodTpinfo(INFO_ENTE);
                info.setCodInfo(parametro[0]);
            }
            info.setCodValinfo(parametro[1]);
            save(session, info);
        }
    }

    /**
     * Brings the entity's pensioner of that fiscal code and number up to date from the register's file: its kind of
     * treatment and further data when the file gives them, and the values read, each group under its origin and year
     * in place of those it had. Its registry entry; none when the entity has no such pensioner.
     */
    public An1DACAnagrafeUnica aggiornaPensionato(AutCFGUserSession session, String provenienza, Long idEnte, String cognome, String nome, String codiceFiscale, Integer numero,
            String tipoTrattamento, String infoAggiuntive, List<GpxCaspensanagImpoValori> valori) throws SagaException, RemoteException {
        GpxDACCaspensanag pensionato = leggiPensionato(session, idEnte, codiceFiscale, numero);
        if (pensionato == null) {
            return null;
        }
        if (tipoTrattamento != null && !tipoTrattamento.isEmpty()) {
            pensionato.setCodTipotratt(tipoTrattamento);
        }
        if (infoAggiuntive != null && !infoAggiuntive.isEmpty()) {
            pensionato.setDesInfoagg(infoAggiuntive);
        }
        pensionato.setUpdated();
        save(session, pensionato);
        for (GpxCaspensanagImpoValori gruppo : valori) {
            GpxDACFisccom fisccom = comunicazione(session, pensionato, gruppo.provenienza, gruppo.anno);
            executeHQL(session, "delete from GpxDACFisccomdet d where d.fisccom.pkid = ?", new Object[] { fisccom.getPkid() });
            for (GpxCaspensanagImpoValori.Valore valore : gruppo.valori) {
                GpxDACFisccomdet riga = new GpxDACFisccomdet();
                riga.setFisccom(fisccom);
                riga.setCodTipodet(valore.codice);
                riga.setImpValore(valore.importo);
                riga.setDesValore(valore.descrizione);
                save(session, riga);
            }
        }
        return pensionato.getPersona().getAnagUnica();
    }

    /** The pensioner's fiscal communication of that origin for the person's fiscal data of the year, made when missing. */
    private GpxDACFisccom comunicazione(AutCFGUserSession session, GpxDACCaspensanag pensionato, String provenienza, Integer anno) throws SagaException, RemoteException {
        GpxDACAnagfis anagfis = readCollection(session, "select a from GpxDACAnagfis a where a.persona.pkid = ? and a.qtaAnno = ?", pensionato.getPersona().getPkid(), anno).getFirstDAC();
        if (anagfis == null) {
            anagfis = new GpxDACAnagfis();
            anagfis.setPersona(pensionato.getPersona());
            anagfis.setQtaAnno(anno);
            anagfis = save(session, anagfis);
        }
        GpxDACFisccom fisccom = readCollection(session, "select f from GpxDACFisccom f where f.caspensanag.pkid = ? and f.codProvenienza = ? and f.anagfis.pkid = ?",
                pensionato.getPkid(), provenienza, anagfis.getPkid()).getFirstDAC();
        if (fisccom == null) {
            fisccom = new GpxDACFisccom();
            fisccom.setCaspensanag(pensionato);
            fisccom.setCodProvenienza(provenienza);
            fisccom.setAnagfis(anagfis);
            fisccom = save(session, fisccom);
        }
        return fisccom;
    }

    /** The pensioner's latest relationship (by start); none when it has none. */
    public GpxDACRaplav leggiRapporto(AutCFGUserSession session, GpxDACCaspensanag pensionato) throws SagaException, RemoteException {
        return readCollection(session, "select r from GpxDACRaplav r where r.persona.pkid = ? order by r.dtaInizio desc", pensionato.getPersona().getPkid()).getFirstDAC();
    }

    /**
     * Opens the year for the pensioner: its fiscal communications of the year before, with their values, copied to the
     * year, where it has none of that origin yet (the flag does not change the stand-in's copy).
     */
    public void inizializzaPensionato(AutCFGUserSession session, GpxDACCaspensanag pensionato, int annoPrecedente, Integer anno, Boolean sovrascrivi) throws SagaException, RemoteException {
        List<GpxDACFisccom> precedenti = readCollection(session, "select f from GpxDACFisccom f where f.caspensanag.pkid = ? and f.anagfis.qtaAnno = ?", pensionato.getPkid(),
                annoPrecedente).getList();
        for (GpxDACFisccom precedente : precedenti) {
            if (count(session, "select count(f) from GpxDACFisccom f where f.caspensanag.pkid = ? and f.codProvenienza = ? and f.anagfis.qtaAnno = ?", pensionato.getPkid(),
                    precedente.getCodProvenienza(), anno) > 0) {
                continue;
            }
            GpxDACFisccom nuova = comunicazione(session, pensionato, precedente.getCodProvenienza(), anno);
            for (GpxDACFisccomdet riga : leggiDatiPensionato(session, pensionato, precedente.getCodProvenienza(), annoPrecedente)) {
                GpxDACFisccomdet copia = new GpxDACFisccomdet();
                copia.setFisccom(nuova);
                copia.setCodTipodet(riga.getCodTipodet());
                copia.setImpValore(riga.getImpValore());
                copia.setDesValore(riga.getDesValore());
                save(session, copia);
            }
        }
    }

    /** The calculation of a pensioner's amounts of a year is the payroll engine's: the stand-in answers with an error. */
    public void calcoloImporti(AutCFGUserSession session, GpxDACCaspensanag pensionato, Integer anno, boolean mensili, boolean consuntivo, boolean annoPrecedente)
            throws SagaException, RemoteException {
        throw new SagaException("The calculation of the pensioners' amounts is the payroll engine's");
    }
}
