/* Stand-in for the backend library it.saga.*: the business object of the models of certificate of service: their rows by part, general or an entity's, read, saved by part, copied and deleted, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCertservdett;
import it.saga.pubblici.personale.dac.GpxDACCertservizio;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.dac.GpxDACWrapCertservAltridati;
import it.saga.pubblici.personale.dac.GpxDACWrapCertservCorpo;
import it.saga.pubblici.personale.dac.GpxDACWrapCertservCustom;
import it.saga.pubblici.personale.dac.GpxDACWrapCertservGiornilav;
import it.saga.pubblici.personale.dac.GpxDACWrapCertservIntcorpo;
import it.saga.pubblici.personale.dac.GpxDACWrapCertservMetaval;
import it.saga.pubblici.personale.dac.GpxDACWrapCertservMotivi;
import it.saga.pubblici.personale.dac.GpxDACWrapCertservRaplav;
import it.saga.pubblici.personale.dac.GpxDACWrapCertservTestata;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxBLGCertifServizio extends CdtBLGGenericDBOperation {

    /**
     * The model's rows of that part, in their order: the entity's own when it has some, the general ones otherwise
     * (the flag does not change the stand-in's read).
     */
    public GpxDACCertservdett[] leggiCertservdett(AutCFGUserSession session, GpxDACCertservizio cert, String codParte, Long idEnte, boolean tutte)
            throws SagaException, RemoteException {
        String select = "select r from GpxDACCertservdett r where r.certservizio.pkid = ? and r.codParte = ? and ";
        List<GpxDACCertservdett> righe = idEnte == null ? new ArrayList<>()
                : readCollection(session, select + "r.enteaz.pkid = ? order by r.qtaProgr, r.pkid", cert.getPkid(), codParte, idEnte).getList();
        if (righe.isEmpty()) {
            righe = readCollection(session, select + "r.enteaz is null order by r.qtaProgr, r.pkid", cert.getPkid(), codParte).getList();
        }
        return righe.toArray(new GpxDACCertservdett[0]);
    }

    /** Saves the header and closing part: each value as the row of its part; the logo's row is there when the logo is printed. */
    public void saveAngularTestata(AutCFGUserSession session, GpxDACWrapCertservCustom custom, GpxDACWrapCertservTestata t) throws SagaException, RemoteException {
        GpxDACCertservizio cert = modello(session, custom);
        if (Boolean.TRUE.equals(t.getFlgStampaLogo())) {
            riga(session, cert, custom, "010", null, " ", null, null, null);
        } else {
            executeHQL(session, "delete from GpxDACCertservdett r where r.certservizio.pkid = ? and r.codParte = ? and " + (ente(custom) == null ? "r.enteaz is null" : "r.enteaz.pkid = ?"),
                    ente(custom) == null ? new Object[] { cert.getPkid(), "010" } : new Object[] { cert.getPkid(), "010", ente(custom) });
        }
        riga(session, cert, custom, "015", t.getFlgNoTestataRipetuta(), " ", null, null, null);
        riga(session, cert, custom, "017", t.getFlgStampaCFdelDip(), " ", null, null, null);
        riga(session, cert, custom, "400", t.getFlgRaggruppaInfo(), " ", null, null, null);
        riga(session, cert, custom, "025", null, t.getPrestatoServizio(), t.getPrestatoServizioEnte(), null, null);
        String[][] testi = { { "090", t.getTestoFineCorpo() }, { "100", t.getCoda() }, { "105", t.getCodDoveStampaLuogoData() }, { "110", t.getCarica1() }, { "111", t.getFirma1() },
                { "120", t.getCarica2() }, { "121", t.getFirma2() }, { "102", t.getCoda2() }, { "130", t.getPiedipagina() } };
        for (String[] testo : testi) {
            riga(session, cert, custom, testo[0], null, testo[1], null, null, null);
        }
        righe(session, cert, t.getArrayDesStampa());
    }

    /** Saves the kinds of relationship, each row by its CRUD. */
    public void saveAngularRaplav(AutCFGUserSession session, GpxDACWrapCertservCustom custom, GpxDACWrapCertservRaplav r) throws SagaException, RemoteException {
        righe(session, modello(session, custom), r.getArrayRaplav());
    }

    /** Saves the heading of the body (parts 045 and 046) and its kinds of information (040). */
    public void saveAngularIntcorpo(AutCFGUserSession session, GpxDACWrapCertservCustom custom, GpxDACWrapCertservIntcorpo i) throws SagaException, RemoteException {
        GpxDACCertservizio cert = modello(session, custom(custom, i));
        riga(session, cert, custom(custom, i), "045", i.getFlgFinRapLav(), " ", i.getTxtLavAttivo(), null, null);
        riga(session, cert, custom(custom, i), "046", i.getFlgStampaProv(), " ", i.getEtichettaStampa(), null, null);
        righe(session, cert, i.getArrayTipiMetaval());
    }

    /** Saves the values of information ignored (310), each row by its CRUD. */
    public void saveAngularMetaval(AutCFGUserSession session, GpxDACWrapCertservCustom custom, GpxDACWrapCertservMetaval m) throws SagaException, RemoteException {
        righe(session, modello(session, custom), m.getArrayMetaval());
    }

    /** Saves the reasons of start (320) and end (330), each row by its CRUD. */
    public void saveAngularMotivi(AutCFGUserSession session, GpxDACWrapCertservCustom custom, GpxDACWrapCertservMotivi m) throws SagaException, RemoteException {
        GpxDACCertservizio cert = modello(session, custom);
        righe(session, cert, m.getArrayMotiviInizio());
        righe(session, cert, m.getArrayMotiviFine());
    }

    /**
     * Saves the working days' part (200, 205, 210 with its information, 215) and the values of information (212) and
     * justifications (213) of the absences, each list as the pkids of those not deleted joined by "-".
     */
    public void saveAngularGiornilav(AutCFGUserSession session, GpxDACWrapCertservCustom custom, GpxDACWrapCertservGiornilav g) throws SagaException, RemoteException {
        GpxDACWrapCertservCustom c = custom(custom, g);
        GpxDACCertservizio cert = modello(session, c);
        riga(session, cert, c, "200", g.getFlgGiorniLav(), " ", g.getEtichettaGiorniLav(), null, null);
        riga(session, cert, c, "205", g.getFlgStampaRiepLavorabili(), " ", g.getEtichettaRiepLavorabili(), null, null);
        GpxDACCertservdett numero = riga(session, cert, c, "210", g.getFlgStampaNumGiorni(), " ", g.getEtichettaNumGiorni(), null, null);
        numero.setTpmeta(g.getPkidTpmeta() == null ? null : read(session, new GpxDACTpmeta(), g.getPkidTpmeta()));
        save(session, numero);
        riga(session, cert, c, "215", g.getFlgStampaRiepLavorati(), " ", g.getEtichettaRiepLavorati(), null, null);
        riga(session, cert, c, "212", null, ".", elenco(g.getArrayMetavalAssenze(), true), null, null);
        riga(session, cert, c, "213", null, ".", elenco(g.getArrayGiustifAssenze(), false), null, null);
    }

    /** Saves the further data (400 to 450). */
    public void saveAngularAltridati(AutCFGUserSession session, GpxDACWrapCertservCustom custom, GpxDACWrapCertservAltridati a) throws SagaException, RemoteException {
        GpxDACWrapCertservCustom c = custom(custom, a);
        GpxDACCertservizio cert = modello(session, c);
        riga(session, cert, c, "400", a.getFlgRaggruppaInfo(), " ", null, null, null);
        String[][] testi = { { "410", a.getTxtTitInfoTestata() }, { "420", a.getTxtTitInfoGiustificativi() }, { "430", a.getTxtTitInfoAssenti() }, { "440", a.getTxtCaratteriIniTestata() },
                { "450", a.getTxtCaratteriIniRiga() } };
        for (String[] testo : testi) {
            riga(session, cert, c, testo[0], null, testo[1], null, null, null);
        }
    }

    /**
     * Saves the body (056, 058 with its two switches S or N for the edition and the notes, 052, 060, 070, 080) and its
     * information (050) and justifications (055), each row by its CRUD.
     */
    public void saveAngularCorpo(AutCFGUserSession session, GpxDACWrapCertservCustom custom, GpxDACWrapCertservCorpo c) throws SagaException, RemoteException {
        GpxDACWrapCertservCustom w = custom(custom, c);
        GpxDACCertservizio cert = modello(session, w);
        riga(session, cert, w, "056", c.getFlgStampaProv(), " ", c.getEtichettaStampa(), null, null);
        riga(session, cert, w, "058", c.getFlgStampaCorsi(), c.getEtichettaEnteErog(),
                (Boolean.TRUE.equals(c.getFlgNoStampaEdizione()) ? "S" : "N") + (Boolean.TRUE.equals(c.getFlgStampaNotePartec()) ? "S" : "N"), c.getFlgGrassettoCorsi(), c.getSizeCorsi());
        riga(session, cert, w, "052", c.getFlgStampaDataFine(), " ", c.getTestoSeMetainfo(), null, null);
        riga(session, cert, w, "060", c.getFlgStampaNotaDipen(), c.getTestoDaAccodare(), null, c.getFlgGrassettoDipServizio(), c.getSizeDipServizio());
        riga(session, cert, w, "070", c.getFlgNoStampaCessaz(), c.getMotivoStampaCessaz(), c.getTestoAccStampaCessaz(), c.getFlgGrassettoTestoAcc(), c.getSizeTestoAcc());
        riga(session, cert, w, "080", null, c.getDesStampaCessAntic(), null, c.getFlgGrassettoDesCessAntic(), c.getSizeTestoDesCessAntic());
        righe(session, cert, c.getArrayMetainfo());
        righe(session, cert, c.getArrayGiustif());
    }

    /** A copy of the model under the new description, with all its rows. */
    public GpxDACCertservizio duplicaCertificato(AutCFGUserSession session, GpxDACCertservizio cert, String descrizione) throws SagaException, RemoteException {
        GpxDACCertservizio copia = new GpxDACCertservizio();
        copia.setCodCertificato(cert.getCodCertificato());
        copia.setDesCertificato(descrizione);
        copia.setFlgRicharc(cert.getFlgRicharc());
        copia.setFlgRichdip(cert.getFlgRichdip());
        copia = save(session, copia);
        List<GpxDACCertservdett> righe = readCollection(session, "select r from GpxDACCertservdett r where r.certservizio.pkid = ?", cert.getPkid()).getList();
        for (GpxDACCertservdett r : righe) {
            GpxDACCertservdett nuova = new GpxDACCertservdett();
            nuova.setCertservizio(copia);
            nuova.setEnteaz(r.getEnteaz());
            nuova.setCodParte(r.getCodParte());
            nuova.setQtaProgr(r.getQtaProgr());
            nuova.setDesTesto(r.getDesTesto());
            nuova.setDesParametri(r.getDesParametri());
            nuova.setFlgGenerico(r.getFlgGenerico());
            nuova.setFlgBold(r.getFlgBold());
            nuova.setQtaSize(r.getQtaSize());
            nuova.setFlgEscludixente(r.getFlgEscludixente());
            nuova.setCodUsotpmeta(r.getCodUsotpmeta());
            nuova.setTpmeta(r.getTpmeta());
            nuova.setMetaval(r.getMetaval());
            nuova.setTprlav(r.getTprlav());
            nuova.setEvrlav(r.getEvrlav());
            nuova.setGiustif(r.getGiustif());
            save(session, nuova);
        }
        return copia;
    }

    /** Deletes the entity's rows of the model. */
    public void deleteCertServDettEnte(AutCFGUserSession session, Long pkidCert, Long pkidEnte) throws SagaException, RemoteException {
        executeHQL(session, "delete from GpxDACCertservdett r where r.certservizio.pkid = ? and r.enteaz.pkid = ?", new Object[] { pkidCert, pkidEnte });
    }

    /** The model of the part, with the flags the part carries. */
    private GpxDACCertservizio modello(AutCFGUserSession session, GpxDACWrapCertservCustom custom) throws SagaException, RemoteException {
        GpxDACCertservizio cert = read(session, new GpxDACCertservizio(), custom.getPkidCert());
        if (custom.getFlgRicharc() != null || custom.getFlgRichdip() != null) {
            cert.setFlgRicharc(custom.getFlgRicharc());
            cert.setFlgRichdip(custom.getFlgRichdip());
            cert.setUpdated();
            cert = save(session, cert);
        }
        return cert;
    }

    /** The model and entity of the part: those it was handed with, else those of the part itself. */
    private static GpxDACWrapCertservCustom custom(GpxDACWrapCertservCustom custom, GpxDACWrapCertservCustom parte) {
        return custom.getPkidCert() != null ? custom : parte;
    }

    /** The entity of the part; none for the general rows (and for the placeholder entity 0). */
    private static Long ente(GpxDACWrapCertservCustom custom) {
        return custom.getPkidEnteaz() == null || custom.getPkidEnteaz() == 0L ? null : custom.getPkidEnteaz();
    }

    /** Sets the single row of the part, the entity's or the general one (made when missing), to the values given. */
    private GpxDACCertservdett riga(AutCFGUserSession session, GpxDACCertservizio cert, GpxDACWrapCertservCustom custom, String codParte, Boolean flag, String testo, String parametri,
            Boolean bold, Integer size) throws SagaException, RemoteException {
        Long ente = ente(custom);
        String select = "select r from GpxDACCertservdett r where r.certservizio.pkid = ? and r.codParte = ? and " + (ente == null ? "r.enteaz is null" : "r.enteaz.pkid = ?");
        GpxDACCertservdett riga = readCollection(session, select, ente == null ? new Object[] { cert.getPkid(), codParte } : new Object[] { cert.getPkid(), codParte, ente }).getFirstDAC();
        if (riga == null) {
            riga = new GpxDACCertservdett();
            riga.setCertservizio(cert);
            riga.setEnteaz(ente == null ? null : read(session, new GpxDACEnteaz(), ente));
            riga.setCodParte(codParte);
            riga.setQtaProgr(1);
            riga.setFlgEscludixente(Boolean.FALSE);
        } else {
            riga.setUpdated();
        }
        riga.setFlgGenerico(flag);
        riga.setDesTesto(testo);
        riga.setDesParametri(parametri);
        riga.setFlgBold(bold);
        riga.setQtaSize(size);
        return save(session, riga);
    }

    /** Saves the rows handed in under the model, each by its CRUD. */
    private void righe(AutCFGUserSession session, GpxDACCertservizio cert, GpxDACCertservdett[] righe) throws SagaException, RemoteException {
        for (int i = 0; righe != null && i < righe.length; i++) {
            if (righe[i] != null && !(righe[i].isDeleted() && righe[i].getPkid() == null)) {
                righe[i].setCertservizio(cert);
                save(session, righe[i]);
            }
        }
    }

    /** The pkids of the values (or justifications) of the rows not deleted, joined by "-". */
    private static String elenco(GpxDACCertservdett[] righe, boolean valori) {
        List<String> pkid = new ArrayList<>();
        for (int i = 0; righe != null && i < righe.length; i++) {
            Object dac = valori ? righe[i].getMetaval() : righe[i].getGiustif();
            if (!righe[i].isDeleted() && dac != null) {
                pkid.add(String.valueOf(valori ? righe[i].getMetaval().getPkid() : righe[i].getGiustif().getPkid()));
            }
        }
        return String.join("-", pkid);
    }

    /**
     * Prints a certificate of service into the file at that path (plain stand-in of the report engine, which is not
     * rebuilt: the report's name, a line a parameter, the entity, its registered office, the person, the signers and
     * whether there is a logo) and returns the print's global parameters.
     */
    public java.util.HashMap stampaCertserver(AutCFGUserSession session, String reportLink, it.saga.library.reports.RptDACReportParameters parametri,
            String pathFile, String tipoStampa, String desEnte, it.saga.pubblici.personale.dac.GpxDACSede sede,
            it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica anagUnica, it.saga.pubblici.personale.dac.GpxDACInfo firmatari, byte[] logo)
            throws SagaException, RemoteException {
        java.util.HashMap<String, Object> globali = new java.util.HashMap<String, Object>();
        globali.put("tipoStampa", tipoStampa);
        globali.put("desEnte", desEnte);
        globali.put("sede", sede);
        globali.put("nominativo", anagUnica == null ? null : anagUnica.getNominativo());
        globali.put("firmatari", firmatari == null ? null : firmatari.getDesInfo());
        globali.put("logo", logo != null);
        scriviStampa(pathFile, reportLink, parametri, globali);
        return globali;
    }

    /** The same, the print being for the client (the flag is not read by the stand-in). */
    public java.util.HashMap stampaCertserver(AutCFGUserSession session, String reportLink, it.saga.library.reports.RptDACReportParameters parametri,
            String pathFile, String tipoStampa, String desEnte, it.saga.pubblici.personale.dac.GpxDACSede sede,
            it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica anagUnica, it.saga.pubblici.personale.dac.GpxDACInfo firmatari, byte[] logo, boolean client)
            throws SagaException, RemoteException {
        return stampaCertserver(session, reportLink, parametri, pathFile, tipoStampa, desEnte, sede, anagUnica, firmatari, logo);
    }

    /** Writes a print's text: the report's name, a line a parameter and a line a global parameter (name=value). */
    static void scriviStampa(String pathFile, String reportLink, java.util.Map<String, Object> parametri, java.util.Map<String, Object> globali) throws SagaException {
        StringBuilder testo = new StringBuilder(String.valueOf(reportLink)).append('\n');
        for (java.util.Map<String, Object> mappa : java.util.Arrays.asList(parametri, globali)) {
            for (java.util.Map.Entry<String, Object> voce : mappa.entrySet()) {
                testo.append(voce.getKey()).append('=').append(voce.getValue()).append('\n');
            }
        }
        try {
            java.nio.file.Files.write(java.nio.file.Paths.get(pathFile), testo.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new SagaException(e);
        }
    }
}
