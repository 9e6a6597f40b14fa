/*
 * Drives part 008's REST endpoints for injury reports (deninfortunio) and bank credits (accrediti)
 * through a shared SuiteTestClient, after storing the data each endpoint reads. Static helpers
 * build and store records: reports, domain values, paying entities, forms of payment, runs,
 * employees and pay slips. Tests then read the results back in three ways: from the JSON answers,
 * from the store through GpxBLGTabBase, and from repository documents, unzipped when the export is
 * a zip. Each credits test builds its own entity under a distinct code (ACC1 to ACC9), so records
 * stored by one test do not enter another's selection by entity.
 */
package it.normenix.suite.personale.pri;

import static it.normenix.suite.personale.pri.GpxCURestTest.stored;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.repository.RepDACDocument;
import it.saga.library.territorio.TerDACStati;
import it.saga.pubblici.personale.dac.GpxDACDeninfortunio;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.dac.GpxDACVoxpers;
import it.saga.pubblici.personale.dac.GpxDACXtcella;
import it.saga.pubblici.personale.dac.GpxDACXtdominio;
import it.saga.pubblici.personale.dac.GpxDACXtgruppo;
import it.saga.pubblici.personale.dac.GpxDACXtimporti;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACAree;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagDACBancheFiliali;
import it.saga.pubblici.pagamenti.PagDACBancheIstituti;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACFormePag;
import it.saga.pubblici.personale.dac.GpxDACGrppaga;
import it.saga.pubblici.personale.dac.GpxDACMtMissione;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACSede;
import it.saga.library.common.CmnDateUtil;
import it.saga.pubblici.personale.dac.GpxDACEventopers;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.personale.dac.GpxDACPerevpers;
import it.saga.pubblici.personale.dac.GpxDACTplinealav;
import it.saga.pubblici.personale.dac.GpxDACTprlav;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * Part 008's reports of injuries at work (deninfortunio) and credits of the pay to the banks (accrediti: the CBI and
 * SEPA files of a run's pay slips and of the missions' advances), called over HTTP on data the test puts in first.
 */
class GpxAccreditiRestTest {

    /**
     * One client serves every test; it is started once before all of them and stopped after all of
     * them.
     */
    private static SuiteTestClient client;

    @BeforeAll
    static void start() throws Exception {
        // Starts the "gpx_web" application that the relative paths such as "deninfortunio/..." and
        // "accrediti/..." are called on.
        client = SuiteTestClient.start("gpx_web");
    }

    @AfterAll
    static void stop() throws Exception {
        client.stop();
    }

    /**
     * A report with only its state set, stored, so that its pkid can be sent to the endpoints; the
     * state drives what saving and export do.
     */
    static GpxDACDeninfortunio denuncia(String codStato) throws Exception {
        GpxDACDeninfortunio denuncia = new GpxDACDeninfortunio();
        denuncia.setCodStato(codStato);
        return stored(denuncia);
    }

    /**
     * Reads the report back from the store rather than trusting the object held by the test, so
     * assertions see what the server wrote.
     */
    static GpxDACDeninfortunio letta(Long pkid) throws Exception {
        return (GpxDACDeninfortunio) CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new GpxDACDeninfortunio(), pkid);
    }

    /**
     * A domain value with only its code; endpoints take its pkid, while saved data carry the code.
     */
    static GpxDACXtdominio valore(String cod) throws Exception {
        GpxDACXtdominio valore = new GpxDACXtdominio();
        valore.setCodValore(cod);
        return stored(valore);
    }

    /** A citizenship's code is W001 for the Italian one, else its state's cadastral code; an unknown state answers nothing. */
    @Test
    void citizenshipCode() throws Exception {
        TerDACStati italia = new TerDACStati();
        italia.setDesCittadinanzaFemminile("ITALIANA");
        italia.setCodiceCatasto("Z000");
        TerDACStati francia = new TerDACStati();
        francia.setDesCittadinanzaFemminile("FRANCESE");
        francia.setCodiceCatasto("Z110");
        // The Italian state's cadastral code Z000 is not echoed: the endpoint answers W001 for it,
        // while France's Z110 comes back unchanged.
        assertEquals("W001", client.ok("GET", "deninfortunio/loadCodCittadinanza/" + stored(italia).getPkid(), null).get("value").asText());
        long pkid = stored(francia).getPkid();
        assertEquals("Z110", client.ok("GET", "deninfortunio/loadCodCittadinanza/" + pkid, null).get("value").asText());
        // A pkid 100000 past a just-stored state is taken as unused; the endpoint then answers 204
        // with no body, so call is used instead of ok.
        assertEquals(204, client.call("GET", "deninfortunio/loadCodCittadinanza/" + (pkid + 100000), null).statusCode());
    }

    /** The nature of the injury is "other" when its value's code is 0. */
    @Test
    void otherNatureSelected() throws Exception {
        // Only the value coded "0" answers true; code "1" answers false.
        assertEquals(true, client.ok("GET", "deninfortunio/isAltraNaturaSelected/" + valore("0").getPkid(), null).get("value").asBoolean());
        assertEquals(false, client.ok("GET", "deninfortunio/isAltraNaturaSelected/" + valore("1").getPkid(), null).get("value").asBoolean());
    }

    /** The pay data saved on a stored report are kept as its key=value pairs; completing moves an entered report to C, never a filed one back. */
    @Test
    void payDataSavedOnAReport() throws Exception {
        GpxDACDeninfortunio inserita = denuncia("I");
        long tipo = valore("2").getPkid();
        // %d is later filled with the report's pkid by String.format, while cmbRetrib is the pkid
        // of the value coded "2", not the code itself.
        String dto = "{\"pkidDenuncia\":%d,\"completato\":true,\"dtoDatiRetr\":{\"flgDatiRetr\":true,\"cmbRetrib\":" + tipo + ",\"importoRetr\":1500.5,\"oreSett\":36}}";
        client.ok("POST", "deninfortunio/salvaDenuncia2", String.format(dto, inserita.getPkid()));
        GpxDACDeninfortunio salvata = letta(inserita.getPkid());
        // The entered report (I) with completato true ends in state C.
        assertEquals("C", salvata.getCodStato());
        // The pairs are joined by the section sign; cmbTipoRetrib holds the value's code 2
        // although its pkid was sent, so the server resolves the value before storing it.
        assertTrue(salvata.getDesDatiretributivi().contains("cmbTipoRetrib=2\u00a7"), salvata.getDesDatiretributivi());
        assertTrue(salvata.getDesDatiretributivi().contains("impRetribuzione=1500.5\u00a7"));
        assertTrue(salvata.getDesDatiretributivi().contains("oreSett=36\u00a7"));
        // The same payload sent for a filed report (F) must leave its state F.
        GpxDACDeninfortunio inviata = denuncia("F");
        client.ok("POST", "deninfortunio/salvaDenuncia2", String.format(dto, inviata.getPkid()));
        assertEquals("F", letta(inviata.getPkid()).getCodStato());
    }

    /** The export files the report (state F) and stores its XML in the repository, named by the employer's PAT, with the report's kind and the witness. */
    @Test
    void reportExportedAsXml() throws Exception {
        GpxDACDeninfortunio denuncia = denuncia("C");
        // The sub-DTOs are sent empty except the witness and the vehicle, which the XML must
        // carry.
        String dto = "{\"pkidDenuncia\":" + denuncia.getPkid() + ",\"dtoLavoratore\":{},\"dtoDatoreLavoro\":{},\"dtoInfortunio1\":{},"
                + "\"dtoInfortunio2\":{},\"dtoTestimoni\":{\"cognome1\":\"Rossi\",\"nome1\":\"Anna\"},\"dtoVeicoli\":{\"targa1\":\"AB123CD\"},\"dtoDatiRetr\":{}}";
        // The answer describes the stored repository document; its pkid is used to read the XML
        // back.
        JsonNode documento = client.ok("POST", "deninfortunio/exportFileXml", dto);
        assertEquals("F", letta(denuncia.getPkid()).getCodStato());
        RepDACDocument letto = (RepDACDocument) CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new RepDACDocument(), documento.get("pkid").asLong());
        String xml = new String(letto.getContent(), StandardCharsets.UTF_8);
        assertTrue(xml.contains("<DenunciaComunicazione>"), xml);
        assertTrue(xml.contains("<cognome>Rossi</cognome>"), xml);
        assertTrue(xml.contains("<targa>AB123CD</targa>"), xml);
        // Only dtoDatiRetr is swapped for one with pay data, so the second export differs just by
        // the weekly hours and an amount.
        String retribuiti = dto.replace("\"dtoDatiRetr\":{}", "\"dtoDatiRetr\":{\"flgDatiRetr\":true,\"oreSett\":36,\"importo6\":5.5}");
        long conOre = client.ok("POST", "deninfortunio/exportFileXml", retribuiti).get("pkid").asLong();
        byte[] contenuto = CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new RepDACDocument(), conOre).getContent();
        assertTrue(new String(contenuto, StandardCharsets.UTF_8).contains("<numOreSettimanali>36</numOreSettimanali>"));
    }

    /**
     * A report of injury is made from the entity's grid of injuries (a justification of injury saved through the program), saved,
     * read back and exported, with the data that the forms save first: the entity's registry entry (the entity's form), the relationship's
     * kind and open end, the worker's sex and birth municipality (a shipped one of Italy, coded as Italian with its ISTAT code), and the INAIL codes entered in the shipped table's cells (the CCNL
     * sectors, the relationship's kind as a contract).
     */
    @Test
    void aReportOfInjuryIsMadeSavedAndExported() throws Exception {
        An1DACAnagrafeUnica an1 = new An1DACAnagrafeUnica();
        an1.setNominativo("VERDI LUCA");
        an1.setSesso(1);
        // Takes the first municipality whose ISTAT code is 051002 from the store; the test expects
        // it shipped, and the same code must reach the new report and the XML.
        an1.setComuneNascita(CdtBeanBuilder.getBlg(GpxBLGTabBase.class).<TerDACComuni>readCollection(null,
                "select c from TerDACComuni c where c.codiceIstat = ?", "051002").<TerDACComuni>getFirstDAC());
        an1 = stored(an1);
        // The entity is saved through its form's endpoint with code DI39, the stored registry
        // entry and no seats; the answer gives its pkid.
        long idEnte = client.ok("POST", "enteAziendaSede/savSede", "{\"codEnteaz\":\"DI39\",\"anagunica\":{\"pkid\":" + an1.getPkid() + "},\"sedeList\":[]}").get("pkid").asLong();
        GpxDACEnteaz ente = CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new GpxDACEnteaz(), idEnte);
        GpxDACTplinealav linea = new GpxDACTplinealav();
        linea.setCodTplinealav("D");
        GpxDACPersona persona = new GpxDACPersona();
        persona.setAnagUnica(an1);
        persona.setEnteaz(ente);
        persona.setTplinealav(stored(linea));
        GpxDACTprlav tipo = new GpxDACTprlav();
        tipo.setCodTiporl("TI");
        GpxDACRaplav raplav = new GpxDACRaplav();
        raplav.setPersona(stored(persona));
        raplav.setTprlav(stored(tipo));
        // The relationship runs from the epoch (Date(0)) to 31/12/2999, so it is open over any
        // period the test uses.
        raplav.setDtaInizio(new Date(0));
        raplav.setDtaFine(CmnDateUtil.stringToDate("31/12/2999"));
        GpxDACEventopers evento = new GpxDACEventopers();
        evento.setRaplav(stored(raplav));
        // A justification flagged as injury, saved through its endpoint; the period below uses it,
        // so the grid of injuries can find the event.
        long giustif = client.ok("POST", "giustif/savGiustif", "{\"codGiustif\":\"INF39\",\"desGiustif\":\"Infortunio\",\"flgInfortunio\":true,\"giustifKronosList\":[]}").get("pkid").asLong();
        GpxDACPerevpers periodo = new GpxDACPerevpers();
        periodo.setEventopers(stored(evento));
        periodo.setGiustif(CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new GpxDACGiustif(), giustif));
        // The period's end is 172,800,000 ms (two days) after its start; the same two bounds are
        // sent to the grid at 241.
        periodo.setDtaInizioper(new Date(1717200000000L));
        periodo.setDtaFineper(new Date(1717372800000L));
        stored(periodo);
        // Takes the first group of the INAIL table ("null" fills the second path segment) and then
        // walks its cells.
        long gruppo = client.ok("GET", "xtcella/getGruppi/INAIL/null", null).get(0).get("pkid").asLong();
        for (JsonNode cella : client.ok("GET", "xtcella/getCelle/" + gruppo + "/null", null)) {
            String codice = cella.get("codCella").asText(), pkid = cella.get("pkid").asText();
            String save = "{\"pkid\":" + pkid + ",\"xtgruppo\":{\"pkid\":" + gruppo + "},\"codCella\":\"" + codice + "\",\"listaDomini\":[{\"codValore\":\"";
            // Each save sends the existing cell's pkid, so it updates that cell: cell 05 gets the
            // value 1 and cell 04 gets TIE, with a transcoding from the relationship's kind TI to
            // TIE.
            if ("05".equals(codice)) {
                client.ok("POST", "xtcella/saveXtcella", save + "1\"}],\"listaTrascod\":[]}");
            } else if ("04".equals(codice)) {
                client.ok("POST", "xtcella/saveXtcella", save + "TIE\"}],\"listaTrascod\":[{\"codKey\":\"TI\",\"desValore\":\"TIE\"}]}");
            }
        }
        // The grid of injuries for the entity over the period's two-day window; its first row is
        // the period stored above.
        JsonNode righe = client.ok("POST", "eventopers/caricaGridDenInf", "{\"idEnteaz\":" + ente.getPkid() + ",\"dataInizio\":1717200000000,\"dataFine\":1717372800000}");
        // Builds the new report's DTO from the grid row; the worker's data come from the registry
        // entry, the birth municipality and the INAIL cells set above.
        JsonNode nuova = client.ok("POST", "deninfortunio/initFrameData", righe.get(0).toString());
        // The three values are compared as one list string, so a failure shows all three at once.
        assertEquals("[W001, 051002, 3]", List.of(nuova.at("/dtoLavoratore/codCittadinanza").asText(), nuova.at("/dtoLavoratore/istatNascita").asText(),
                nuova.at("/dtoLavoratore/tipoContratto").asText()).toString());
        client.ok("POST", "deninfortunio/salvaDenuncia", nuova.toString());
        // The same grid row is sent again after saving; this time the answer carries pkidDenuncia,
        // which the state check below reads.
        JsonNode salvata = client.ok("POST", "deninfortunio/initFrameData", righe.get(0).toString());
        JsonNode documento = client.ok("POST", "deninfortunio/exportFileXml", salvata.toString());
        assertEquals("F", letta(salvata.get("pkidDenuncia").asLong()).getCodStato());
        RepDACDocument letto = (RepDACDocument) CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new RepDACDocument(), documento.get("pkid").asLong());
        assertTrue(new String(letto.getContent(), StandardCharsets.UTF_8).contains("051002"));
        // A RETR cell in the same INAIL group with an amounts row of kind VOX filtered on 9391,
        // the number of the item created next.
        GpxDACXtcella retribuzione = new GpxDACXtcella();
        retribuzione.setXtgruppo(CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new GpxDACXtgruppo(), gruppo));
        retribuzione.setCodCella("RETR");
        GpxDACXtimporti inail = new GpxDACXtimporti();
        inail.setXtcella(stored(retribuzione));
        inail.setCodTipoEle("VOX");
        inail.setCodFiltro1("9391");
        stored(inail);
        GpxDACVoce voce = new GpxDACVoce();
        voce.setNumVoce(9391);
        GpxDACVoxpers fissa = new GpxDACVoxpers();
        fissa.setPersona(raplav.getPersona());
        fissa.setVoce(stored(voce));
        // A fixed item of 1500 on the person, valid from the epoch to the relationship's end, so
        // it covers the event's date.
        fissa.setImpValore(1500.0);
        fissa.setDtaInizio(new Date(0));
        fissa.setDtaFine(raplav.getDtaFine());
        stored(fissa);
        // setDatiRetr finds the person's pay through the RETR cell's filter and answers 1500 as
        // importoRetr.
        assertEquals(1500, client.ok("POST", "deninfortunio/setDatiRetr", "{\"pkidPersona\":" + fissa.getPersona().getPkid()
                + ",\"dataEvento\":1717200000000,\"dataInizio\":1717200000000,\"dataFine\":1717372800000}").get("importoRetr").asInt());
    }

    // The credits to the banks (accrediti).

    /** An entity that pays from its account at a bank (its SIA code, fiscal code, legal seat in Trento), and the general CBI settings. */
    static GpxDACEnteaz enteAccrediti(String cod) throws Exception {
        // Every entity built here shares the same fiscal code and the SIA code A1B2C; only the
        // code and the description differ.
        An1DACAnagrafeUnica an1 = new An1DACAnagrafeUnica();
        an1.setNominativo("Comune di " + cod);
        an1.setCodiceFiscale("00123450220");
        GpxDACEnteaz ente = new GpxDACEnteaz();
        ente.setCodEnteaz(cod);
        ente.setDesEnteaz("Comune di " + cod);
        ente.setCodSia("A1B2C");
        an1 = stored(an1);
        ente.setAnagunica(an1);
        ente = stored(ente);
        TerDACComuni comune = new TerDACComuni();
        comune.setDes("TRENTO");
        comune.setCap("38122");
        TerDACAree area = new TerDACAree();
        area.setDes("VIA BELENZANI");
        TerDACAccessi accesso = new TerDACAccessi();
        accesso.setComune(stored(comune));
        accesso.setArea(stored(area));
        GpxDACSede sede = new GpxDACSede();
        sede.setEnteaz(ente);
        sede.setFlgSedelegale(true);
        sede.setAccessi(stored(accesso));
        stored(sede);
        // The entity's own account is a kind-B form of payment on its registry entry, with the
        // IBAN whose ABI 05428 appears in the export file names and CBI records.
        formaPag(an1, "B", "IT60X0542811101000000123456", "BPPIITRRXXX");
        // A CBI info row with causal CAUSALE10 and desUlt 27000 is stored on each call, so
        // repeated calls add further rows.
        GpxDACInfo cbi = new GpxDACInfo();
        cbi.setCodTpinfo("CBI");
        cbi.setCodValinfo("CAUSALE10");
        cbi.setDesUlt("27000");
        stored(cbi);
        return ente;
    }

    /** A form of payment of the person of kind tipo (B an account, A a cheque), with the IBAN at a branch of a bank with that BIC (none without it). */
    static GpxDACFormePag formaPag(An1DACAnagrafeUnica an1, String tipo, String iban, String bic) throws Exception {
        // The form belongs to the registry entry, not to the person.
        GpxDACFormePag forma = new GpxDACFormePag();
        forma.setNominativo(an1);
        forma.setTipoPagRis(tipo);
        forma.setEu("U");
        forma.setCoordinateIBAN(iban);
        // ABI and CAB are cut from fixed positions of the IBAN: for IT60X0542811101000000123456,
        // substring(5,10) is 05428, so the ABI is 5428, and substring(10,15) is 11101. A null IBAN
        // leaves both unset.
        if (iban != null) {
            forma.setAbi(Long.valueOf(iban.substring(5, 10)));
            forma.setCab(Long.valueOf(iban.substring(10, 15)));
        }
        // Without a BIC no bank branch is linked; the tests use that for the refused form at 402
        // and for cheques.
        if (bic != null) {
            PagDACBancheIstituti istituto = new PagDACBancheIstituti();
            istituto.setBic(bic);
            PagDACBancheFiliali filiale = new PagDACBancheFiliali();
            filiale.setBic(bic);
            filiale.setIstituto(stored(istituto));
            forma.setBanca(stored(filiale));
        }
        return stored(forma);
    }

    /**
     * A run of year 2024, fiscal month 5, in a new pay group; a null valuta leaves its value date
     * unset.
     */
    static GpxDACElab elab(String valuta) throws Exception {
        GpxDACElab elab = new GpxDACElab();
        elab.setQtaAnnoelab(2024);
        elab.setQtaMesefisc(5);
        // Dates are parsed in dd/MM/yyyy form, as at 221 and 414.
        elab.setDtaValuta(valuta == null ? null : it.saga.library.common.CmnDateUtil.stringToDate(valuta));
        GpxDACGrppaga grppaga = new GpxDACGrppaga();
        grppaga.setDesGrppaga("Dipendenti");
        elab.setGrppaga(stored(grppaga));
        return stored(elab);
    }

    /** An employee of the entity (the register's entry of that name) with a relationship. */
    static GpxDACRaplav dipendente(GpxDACEnteaz ente, String cognome) throws Exception {
        An1DACAnagrafeUnica an1 = new An1DACAnagrafeUnica();
        an1.setCognome(cognome);
        an1.setNome("Anna");
        an1.setNominativo(cognome + " Anna");
        // Every employee gets the same fiscal code; names are what tell them apart in the
        // assertions.
        an1.setCodiceFiscale("RSSNNA80A41L378X");
        GpxDACPersona persona = new GpxDACPersona();
        persona.setAnagUnica(stored(an1));
        persona.setEnteaz(ente);
        GpxDACRaplav raplav = new GpxDACRaplav();
        raplav.setPersona(stored(persona));
        // Matricola 1 is set on each relationship; a second relationship of one person is given 2
        // at 426.
        raplav.setNumMatricola(1);
        return stored(raplav);
    }

    /**
     * The tests use state "2" for computed pay slips and " " for ones not computed.
     */
    static GpxDACCedolino cedolino(GpxDACElab elab, GpxDACRaplav raplav, String stato, double netto) throws Exception {
        GpxDACCedolino cedolino = new GpxDACCedolino();
        cedolino.setElab(elab);
        cedolino.setRaplav(raplav);
        cedolino.setCodStato(stato);
        cedolino.setImpNetto(netto);
        return stored(cedolino);
    }

    /** The entries of a zip by name, as text. */
    static Map<String, String> unzipped(long pkidDocument) throws Exception {
        // The document's bytes are read back from the store, and the zip is read from them in
        // memory.
        RepDACDocument letto = (RepDACDocument) CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new RepDACDocument(), pkidDocument);
        Map<String, String> entries = new LinkedHashMap<>();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(letto.getContent()))) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                // readAllBytes reads only the current entry, up to its end, and the LinkedHashMap
                // keeps the entries in zip order.
                entries.put(entry.getName(), new String(zip.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        return entries;
    }

    /**
     * The extra fields are appended as raw JSON, so they must begin with a comma; an empty string
     * adds none.
     */
    static String frameData(GpxDACEnteaz ente, GpxDACElab elab, String tracciato, String more) {
        // Asks for both accounts and cheques at all banks, with a fixed execution date.
        return "{\"idEnte\":" + ente.getPkid() + ",\"elabSelezionate\":[" + elab.getPkid() + "],\"tipTracciato\":\"" + tracciato
                + "\",\"descrizi\":\"Stipendio maggio\",\"flgTipoPagConto\":true,\"flgTipoPagAssegno\":true,\"radBancaTutte\":true,"
                + "\"dtaEse\":\"2024-05-27\"" + more + "}";
    }

    /** The entity, its legal seat and its form of payment are read as the credits' forms show them. */
    @Test
    void entityAndItsBankReadForTheCredits() throws Exception {
        GpxDACEnteaz ente = enteAccrediti("ACC1");
        JsonNode letto = client.ok("GET", "accrediti/leggiEnteForAccrediti/" + ente.getPkid(), null);
        assertEquals("A1B2C", letto.get("codSia").asText());
        assertEquals("00123450220", letto.get("anagUnica_codiceFiscale").asText());
        assertEquals("TRENTO", client.ok("GET", "accrediti/leggiSedeForAccrediti/" + ente.getPkid(), null).get("accessi_comune_des").asText());
        JsonNode forma = client.ok("GET", "accrediti/leggiFormaPagDiAna1ForAccrediti/" + ente.getAnagunica().getPkid(), null);
        // The ABI comes back as the number 5428, the leading zero of 05428 dropped.
        assertEquals(5428, forma.get("abi").asInt());
        assertEquals("BPPIITRRXXX", forma.get("banca_bic").asText());
    }

    /** A form of payment with no bank is refused, as its BIC is needed; an employee's is read by the person. */
    @Test
    void formOfPaymentWithoutBankRefused() throws Exception {
        An1DACAnagrafeUnica an1 = new An1DACAnagrafeUnica();
        an1 = stored(an1);
        formaPag(an1, "B", "IT60X0542811101000000123456", null);
        // The person's only form has no bank, so the read fails with 500.
        assertEquals(500, client.call("GET", "accrediti/leggiFormaPagDiAna1ForAccrediti/" + an1.getPkid(), null).statusCode());
        GpxDACRaplav raplav = dipendente(enteAccrediti("ACC2"), "Verdi");
        formaPag(raplav.getPersona().getAnagUnica(), "B", "IT02L1234512345123456789012", "UNCRITMMXXX");
        JsonNode forma = client.ok("GET", "accrediti/leggiFormaPagDiPersonaForAccrediti/" + raplav.getPersona().getPkid(), null);
        assertEquals("IT02L1234512345123456789012", forma.get("iban").asText());
    }

    /** The latest value date of the chosen runs. */
    @Test
    void latestValueDate() throws Exception {
        GpxDACElab aprile = elab("27/04/2024"), maggio = elab("27/05/2024");
        long atteso = it.saga.library.common.CmnDateUtil.stringToDate("27/05/2024").getTime();
        // The later of the two value dates comes back as epoch milliseconds.
        assertEquals(atteso, client.ok("POST", "accrediti/leggiMaxDataValuta", "[" + aprile.getPkid() + "," + maggio.getPkid() + "]").asLong());
    }

    /** A run's computed pay slips are read as credits; grouped by person, a person's net pays are one credit. */
    @Test
    void paySlipsReadGroupedByPerson() throws Exception {
        GpxDACEnteaz ente = enteAccrediti("ACC3");
        GpxDACElab elab = elab(null);
        GpxDACRaplav rossi = dipendente(ente, "Rossi");
        // A second relationship of the same person, so grouping by person has two pay slips to
        // merge.
        GpxDACRaplav secondo = new GpxDACRaplav();
        secondo.setPersona(rossi.getPersona());
        secondo.setNumMatricola(2);
        cedolino(elab, rossi, "2", 1000);
        cedolino(elab, stored(secondo), "2", 250.5);
        // Bianchi's pay slip is in state " ", so the reads in state 2 leave it out.
        cedolino(elab, dipendente(ente, "Bianchi"), " ", 10);
        String sel = "[" + elab.getPkid() + "]";
        // The two computed pay slips of Rossi come back one each.
        assertEquals(2, client.ok("POST", "accrediti/leggiCedolino/2/S", sel).size());
        JsonNode grouped = client.ok("POST", "accrediti/leggiCedolino/2/S/true", sel);
        assertEquals(1, grouped.size());
        // Grouped by person, they add up to 1000 + 250.5 = 1250.5.
        assertEquals(1250.5, grouped.get(0).get("impNetto").asDouble());
        // The credits view flattens nested names into underscore-joined keys.
        JsonNode credits = client.ok("POST", "accrediti/leggiCedolinoForAccrediti/2/S", sel);
        assertEquals("Rossi Anna", credits.get(0).get("rapLav_persona_anagUnica_nominativo").asText());
    }

    /** The print's check refuses runs with pay slips not computed, and names the employees with no form of payment. */
    @Test
    void printCheckNamesEmployeesWithoutFormOfPayment() throws Exception {
        GpxDACEnteaz ente = enteAccrediti("ACC4");
        GpxDACElab elab = elab(null);
        cedolino(elab, dipendente(ente, "Neri"), "2", 900);
        String params = "{\"idEnte\":" + ente.getPkid() + ",\"netPos\":\"S\",\"elabSel\":[" + elab.getPkid() + "]}";
        // Neri has no form of payment, so the check's answer names him.
        assertTrue(client.ok("POST", "accrediti/validaStampa", params).toString().contains("Neri Anna"));
        // A pay slip in state " " in the same run makes the same check fail with 500.
        cedolino(elab, dipendente(ente, "Gialli"), " ", 10);
        assertEquals(500, client.call("POST", "accrediti/validaStampa", params).statusCode());
    }

    /**
     * The SEPA export stores a zip with the pain.001 file of the transfers: the entity's account pays each employee's
     * IBAN. Its check asks for the description of the payment; with no run chosen it is refused.
     */
    @Test
    void sepaFileExported() throws Exception {
        GpxDACEnteaz ente = enteAccrediti("ACC5");
        GpxDACElab elab = elab(null);
        GpxDACRaplav rossi = dipendente(ente, "Rossi");
        formaPag(rossi.getPersona().getAnagUnica(), "B", "IT02L1234512345123456789012", "UNCRITMMXXX");
        cedolino(elab, rossi, "2", 1234.5);
        JsonNode valida = client.ok("POST", "accrediti/validaEsportazione", frameData(ente, elab, "SEPA", ""));
        String nome = valida.get("frameData").get("exportFileName").asText();
        // The file name starts with the SIA code A1B2C and the ABI 05428 of the entity's account.
        assertTrue(nome.startsWith("A1B2C05428") && nome.endsWith(".xml"), nome);
        // The name from the check is sent back as the file name and the medium name; its entry in
        // the zip is read under that name.
        JsonNode export = client.ok("POST", "accrediti/esportaFile", frameData(ente, elab, "SEPA", ",\"exportFileName\":\"" + nome + "\",\"nomeSupporto\":\"" + nome + "\",\"nomeSupportoAss\":\"x\"")).get("value");
        // One credit gives progressive 1.
        assertEquals("1", export.get("stringNumProg").asText());
        String xml = unzipped(export.get("repDoc").get("pkid").asLong()).get(nome);
        assertTrue(xml.contains("IT02L1234512345123456789012"), xml);
        // The amount is written with two decimals, 1234.5 as 1234.50.
        assertTrue(xml.contains("1234.50"), xml);
        // With a null description the check answers a message whose key is msgDescDispoMancante.
        String senzaDescrizione = client.ok("POST", "accrediti/validaEsportazione", frameData(ente, elab, "SEPA", "").replace("\"Stipendio maggio\"", "null")).toString();
        assertTrue(senzaDescrizione.contains("msgDescDispoMancante"), senzaDescrizione);
        // An empty list of runs makes the export fail with 500.
        assertEquals(500, client.call("POST", "accrediti/esportaFile", frameData(ente, elab, "SEPA", "").replace("[" + elab.getPkid() + "]", "[]")).statusCode());
    }

    /** The CBI export stores the fixed-width file: its header, a credit's records (the causal, the amount in cents from the entity's account to the employee's bank) and its trailer. */
    @Test
    void cbiFileExported() throws Exception {
        GpxDACEnteaz ente = enteAccrediti("ACC6");
        GpxDACElab elab = elab("27/05/2024");
        GpxDACRaplav rossi = dipendente(ente, "Rossi");
        formaPag(rossi.getPersona().getAnagUnica(), "B", "IT02L1234512345123456789012", "UNCRITMMXXX");
        cedolino(elab, rossi, "2", 1234.5);
        JsonNode export = client.ok("POST", "accrediti/esportaFile", frameData(ente, elab, "CBI", ",\"dtaValuta\":\"2024-05-27\"")).get("value");
        assertEquals("1", export.get("stringNumProg").asText());
        RepDACDocument file = (RepDACDocument) CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new RepDACDocument(), export.get("repDoc").get("pkid").asLong());
        // The file is decoded as ISO-8859-1 and split into records at CRLF.
        String[] righe = new String(file.getContent(), StandardCharsets.ISO_8859_1).split("\r\n");
        assertTrue(righe[0].startsWith(" PCA1B2C05428"), righe[0]);
        // The record holds the causal 27000 (the CBI info's desUlt), 1234.5 as 123450 cents padded
        // to 13 digits, then the entity's ABI, CAB and account (05428, 11101, 000000123456) and
        // the employee's ABI and CAB (12345, 12345).
        assertTrue(righe[1].startsWith(" 100000001") && righe[1].contains("270000000000123450+05428111010000001234561234512345"), righe[1]);
        assertTrue(righe[righe.length - 1].startsWith(" EF"), righe[righe.length - 1]);
        // Every record, header and trailer included, is 120 characters long.
        for (String riga : righe) {
            assertEquals(120, riga.length(), riga);
        }
    }

    /** The export in packages stores a zip a package of the chosen number of credits; an employee with no IBAN refuses it. */
    @Test
    void sepaPackagesExported() throws Exception {
        GpxDACEnteaz ente = enteAccrediti("ACC7");
        GpxDACElab elab = elab(null);
        // All three employees share one IBAN and each gets a computed pay slip of 100.
        for (String cognome : new String[] { "Rossi", "Bianchi", "Verdi" }) {
            GpxDACRaplav raplav = dipendente(ente, cognome);
            formaPag(raplav.getPersona().getAnagUnica(), "B", "IT02L1234512345123456789012", "UNCRITMMXXX");
            cedolino(elab, raplav, "2", 100);
        }
        // numRecordXFile 2 caps each package at two credits.
        String pack = ",\"exportFileName\":\"stipendi.xml\",\"nomeSupporto\":\"stipendi\",\"nomeSupportoAss\":\"stipendiAss\",\"numRecordXFile\":2";
        JsonNode export = client.ok("POST", "accrediti/esportaFilePack", frameData(ente, elab, "SEPA", pack)).get("value");
        // Three credits in packages of two give two files and progressive 3.
        assertEquals("2", export.get("stringNumFiles").asText());
        assertEquals("3", export.get("stringNumProg").asText());
        Map<String, String> primo = unzipped(export.get("repDocs").get(0).get("pkid").asLong());
        assertTrue(primo.get("stipendi_1.xml").contains("<NbOfTxs>2</NbOfTxs>"), primo.toString());
        // The first package's summary is a tab-separated sheet, with Bianchi's name, IBAN and
        // amount on one row.
        assertTrue(primo.get("stipendi_1Riep.xls").contains("Bianchi Anna\tIT02L1234512345123456789012\t100.00"), primo.toString());
        GpxDACRaplav senzaIban = dipendente(ente, "Neri");
        // Neri's form has neither IBAN nor bank, so the whole package export fails; call is used
        // instead of ok.
        formaPag(senzaIban.getPersona().getAnagUnica(), "B", null, null);
        cedolino(elab, senzaIban, "2", 100);
        assertTrue(client.call("POST", "accrediti/esportaFilePack", frameData(ente, elab, "SEPA", pack)).body().contains("Neri Anna - manca l'IBAN"));
    }

    /** The missions' advances are paid by a SEPA file: a transfer to the account, a cheque apart. */
    @Test
    void missionAdvancesPaid() throws Exception {
        GpxDACEnteaz ente = enteAccrediti("ACC8");
        GpxDACRaplav rossi = dipendente(ente, "Rossi"), bianchi = dipendente(ente, "Bianchi");
        formaPag(rossi.getPersona().getAnagUnica(), "B", "IT02L1234512345123456789012", "UNCRITMMXXX");
        // Bianchi's form is of kind A, a cheque, with no IBAN and no bank.
        formaPag(bianchi.getPersona().getAnagUnica(), "A", null, null);
        StringBuilder ids = new StringBuilder();
        for (GpxDACRaplav raplav : new GpxDACRaplav[] { rossi, bianchi }) {
            GpxDACMtMissione missione = new GpxDACMtMissione();
            missione.setPersona(raplav.getPersona());
            missione.setImpAnticipo(150d);
            // Builds the comma-separated list of the two missions' pkids for lstIdMissTransf.
            ids.append(ids.length() == 0 ? "" : ",").append(stored(missione).getPkid());
        }
        // Origin MT exports the listed missions' advances instead of pay slips; the files are
        // named from nomeSupporto, with Ass added for the cheques.
        String mt = ",\"origin\":\"MT\",\"lstIdMissTransf\":[" + ids + "],\"nomeSupporto\":\"anticipi\"";
        // A fresh run is created only because frameData needs a run pkid.
        JsonNode export = client.ok("POST", "accrediti/esportaFile", frameData(ente, elab(null), "SEPA", mt)).get("value");
        // One transfer and one cheque give progressive 2.
        assertEquals("2", export.get("stringNumProg").asText());
        Map<String, String> files = unzipped(export.get("repDoc").get("pkid").asLong());
        assertTrue(files.get("anticipi.xml").contains("<Nm>Rossi Anna</Nm>") && files.get("anticipi.xml").contains("150.00"), files.toString());
        // The cheque goes in a separate file, with payment method CHK.
        assertTrue(files.get("anticipiAss.xml").contains("<PmtMtd>CHK</PmtMtd>") && files.get("anticipiAss.xml").contains("<Nm>Bianchi Anna</Nm>"), files.toString());
    }

    /** The print of the credits runs the report of its kind of file on the chosen runs; its document is then deleted from the repository. */
    @Test
    void creditsPrintedAndDeleted() throws Exception {
        GpxDACEnteaz ente = enteAccrediti("ACC9");
        GpxDACElab elab = elab(null);
        cedolino(elab, dipendente(ente, "Rossi"), "2", 100);
        String dto = "{\"idEnte\":" + ente.getPkid() + ",\"elabSelezionate\":[" + elab.getPkid() + "],\"tipTracciato\":\"SEPA\",\"selezioneElabDesc\":\"Maggio\"}";
        JsonNode stampa = client.ok("POST", "accrediti/stampaAccrediti", dto);
        long pkid = stampa.get("pkid").asLong();
        RepDACDocument documento = (RepDACDocument) CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new RepDACDocument(), pkid);
        // The printed document contains accrediti_SEPA, matching the file kind sent.
        assertTrue(new String(documento.getContent(), StandardCharsets.ISO_8859_1).contains("accrediti_SEPA"));
        client.ok("POST", "accrediti/deleteFileFromRepository", "[" + pkid + "]");
        // After deletion, reading the same pkid yields null.
        assertEquals(null, CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new RepDACDocument(), pkid));
    }
}
