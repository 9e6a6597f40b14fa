/*
 * Exercises the pay slip book endpoints of gpx_web. Each test first stores its own entity, group,
 * persons, rows and runs through the static builders, then calls cedolone/ endpoints with
 * SuiteTestClient and compares the JSON with the stored keys and sums. The builders chain in a
 * fixed order (gruppo before persona before riga) because each record must point at a stored
 * parent. elaborazione attaches a run to a group by month. Each test uses a distinct entity code,
 * CED1 to CED6.
 */
package it.normenix.suite.personale.pri;

import static it.normenix.suite.personale.pri.GpxCURestTest.ente;
import static it.normenix.suite.personale.pri.GpxCURestTest.stored;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACAnacedolone;
import it.saga.pubblici.personale.dac.GpxDACCedolone;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACCurriculum;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACElabxgrpelab;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACEntecontr;
import it.saga.pubblici.personale.dac.GpxDACGrpcedolone;
import it.saga.pubblici.personale.dac.GpxDACGrpelabxced;
import it.saga.pubblici.personale.dac.GpxDACGrppaga;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACPerscedolone;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACTplinealav;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/** The pay slip book (cedolone): its groups, persons, registry data and detail grid, called over HTTP on data the test puts in first. */
class GpxCedoloneRestTest {

    /**
     * One client for the whole class, opened in start and closed in stop.
     */
    private static SuiteTestClient client;

    @BeforeAll
    static void start() throws Exception {
        client = SuiteTestClient.start("gpx_web");
    }

    @AfterAll
    static void stop() throws Exception {
        client.stop();
    }

    /**
     * Returns midnight of the given day in the JVM's default zone as a java.util.Date. mese is
     * 1-based, so data(2031, 1, 31) is 31 January 2031.
     */
    private static Date data(int anno, int mese, int giorno) {
        return Date.from(LocalDate.of(anno, mese, giorno).atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    /** A group of pay slip books of an entity's contract and pay group for the year. */
    private static GpxDACGrpcedolone gruppo(GpxDACEnteaz ente, int anno) throws Exception {
        // Contract and pay group are stored first so the group can refer to them. Their
        // descriptions, Enti locali and Dipendenti, are the parts of the label Dipendenti - Enti
        // locali expected in the first test.
        GpxDACContratto contratto = new GpxDACContratto();
        contratto.setDesContratto("Enti locali");
        GpxDACEntecontr entecontr = new GpxDACEntecontr();
        entecontr.setEnteaz(ente);
        entecontr.setContratto(stored(contratto));
        GpxDACGrppaga grppaga = new GpxDACGrppaga();
        grppaga.setDesGrppaga("Dipendenti");
        grppaga.setEnteaz(ente);
        GpxDACGrpcedolone gruppo = new GpxDACGrpcedolone();
        gruppo.setEntecontr(stored(entecontr));
        gruppo.setGrppaga(stored(grppaga));
        gruppo.setQtaAnnoelab(anno);
        gruppo.setDesGruppoced("Libro paga");
        // Every group this builder makes gets state 2. The screen test still expects an empty
        // statoEstrazione for such a group.
        gruppo.setCodStato("2");
        return stored(gruppo);
    }

    /**
     * Stores a registry entry whose surname and fiscal code are both codiceFiscale, then a person
     * of line kind D in the entity, then that person's enrolment in the group. It returns the
     * enrolment, whose getPersona() holds the stored person. Since any text becomes the fiscal
     * code, tests pass tags such as PRIMO as well as real-looking codes.
     */
    private static GpxDACPerscedolone persona(GpxDACGrpcedolone gruppo, GpxDACEnteaz ente, String codiceFiscale) throws Exception {
        An1DACAnagrafeUnica anag = new An1DACAnagrafeUnica();
        anag.setCognome(codiceFiscale);
        anag.setCodiceFiscale(codiceFiscale);
        GpxDACTplinealav linea = new GpxDACTplinealav();
        linea.setCodTplinealav("D");
        GpxDACPersona persona = new GpxDACPersona();
        persona.setEnteaz(ente);
        persona.setAnagUnica(stored(anag));
        persona.setTplinealav(stored(linea));
        GpxDACPerscedolone pers = new GpxDACPerscedolone();
        pers.setGrpcedolone(gruppo);
        pers.setPersona(stored(persona));
        return stored(pers);
    }

    /**
     * Stores one book row for pers. The total is always grp1 + grp2 (1000 and 200 give 1200), so
     * the endpoint's sums can be checked against these inputs.
     */
    private static GpxDACCedolone riga(GpxDACPerscedolone pers, String tipoele, String attribele, String codEle, String desEle, String codVal,
            double grp1, double grp2) throws Exception {
        GpxDACCedolone riga = new GpxDACCedolone();
        riga.setPerscedolone(pers);
        riga.setCodTipoele(tipoele);
        riga.setCodAttribele(attribele);
        riga.setCodEle(codEle);
        riga.setDesEle(desEle);
        riga.setCodVal(codVal);
        riga.setImpValgrp1(grp1);
        riga.setImpValgrp2(grp2);
        riga.setImpValgrpTot(grp1 + grp2);
        return stored(riga);
    }

    /** The run of month mese in the group of runs of progressive mese of the book. */
    private static void elaborazione(GpxDACGrpcedolone gruppo, int anno, int mese) throws Exception {
        // The run, the group of runs and the link between them are stored separately, and the link
        // ties month mese to progressive mese of the book. Calling this with months 1 and 3
        // therefore leaves progressive 2 without a group.
        GpxDACElab elab = new GpxDACElab();
        elab.setQtaAnnoelab(anno);
        elab.setQtaMesefisc(mese);
        GpxDACGrpelabxced grp = new GpxDACGrpelabxced();
        grp.setGrpcedolone(gruppo);
        grp.setQtaProgr(mese);
        grp.setDesGrpelab("Mese " + mese);
        GpxDACElabxgrpelab elabxgrp = new GpxDACElabxgrpelab();
        elabxgrp.setElab(stored(elab));
        elabxgrp.setGrpelabxced(stored(grp));
        stored(elabxgrp);
    }

    /**
     * Builds the JSON search body: the book's pkid, the selection kind tipo, flgAggrega true and
     * the book's year. extra is spliced in before the closing brace, so it must start with a
     * comma, as in ,"idPerscedoloneN":5, or be empty.
     */
    private static String ricerca(GpxDACGrpcedolone gruppo, String tipo, String extra) {
        return "{\"idGrpcedoloneSelezionato\":" + gruppo.getPkid() + ",\"valueTipDip\":\"" + tipo + "\",\"flgAggrega\":true,"
                + "\"gpxDTOGrpcedoloneCustom\":{\"qtaAnnoelab\":" + gruppo.getQtaAnnoelab() + "}" + extra + "}";
    }

    /**
     * Returns the first row whose desEle equals desEle, or null when none does. A row whose desEle
     * is missing or a JSON null gives null from asText(null) and never matches, so rows without a
     * description are passed over.
     */
    private static JsonNode perDescrizione(JsonNode righe, String desEle) {
        for (JsonNode riga : righe) {
            if (desEle.equals(riga.path("desEle").asText(null))) {
                return riga;
            }
        }
        return null;
    }

    /** An entity's groups of a year are offered as pay group and contract; its years are those of its groups; a group's persons are listed. */
    @Test
    void theGroupsOfAnEntitysYearAndTheirPersonsAreOffered() throws Exception {
        GpxDACEnteaz ente = ente("CED1");
        GpxDACGrpcedolone gruppo = gruppo(ente, 2031);
        GpxDACPerscedolone pers = persona(gruppo, ente, "RSSMRA80A01H501U");

        // setDataSource takes entity and year in the path. The call for 2030 below checks that
        // only the 2031 group is offered.
        JsonNode gruppi = client.ok("GET", "cedolone/setDataSource/" + ente.getPkid() + "/2031", null);
        assertEquals(1, gruppi.size());
        assertEquals(gruppo.getPkid().longValue(), gruppi.get(0).get("pkid").asLong());
        assertEquals("Dipendenti - Enti locali", gruppi.get(0).get("asString").asText());
        assertEquals(0, client.ok("GET", "cedolone/setDataSource/" + ente.getPkid() + "/2030", null).size());
        JsonNode anni = client.ok("GET", "cedolone/leggiAnni/" + ente.getPkid(), null);
        assertEquals(1, anni.size());
        assertEquals(2031, anni.get(0).asInt());

        // getMyCriteria returns bare person pkids rather than objects, hence asLong on each
        // element.
        JsonNode persone = client.ok("GET", "cedolone/getMyCriteria/" + gruppo.getPkid(), null);
        assertEquals(1, persone.size());
        assertEquals(pers.getPersona().getPkid().longValue(), persone.get(0).asLong());
    }

    /** A person of a group is found with its fiscal code; a person not in the group is not found; a group's groups of runs label its columns, the others keeping their number. */
    @Test
    void aPersonAndAGroupAreFoundForTheScreen() throws Exception {
        GpxDACEnteaz ente = ente("CED2");
        GpxDACGrpcedolone gruppo = gruppo(ente, 2031);
        GpxDACPerscedolone pers = persona(gruppo, ente, "VRDLGU70B02F205X");
        long persona = pers.getPersona().getPkid();

        assertEquals("VRDLGU70B02F205X", client.ok("GET", "cedolone/ricercaDacRiferimentoEdt/" + persona + "/" + gruppo.getPkid(), null).get("value").asText());
        // Adding 100000 gives a book pkid this person is taken not to be enrolled in, so the
        // fiscal code comes back as an empty value.
        assertEquals("", client.ok("GET", "cedolone/ricercaDacRiferimentoEdt/" + persona + "/" + (gruppo.getPkid() + 100000), null).get("value").asText());
        JsonNode riferimento = client.ok("GET", "cedolone/ricercaDacRiferimento/" + persona + "/" + gruppo.getPkid(), null);
        assertEquals(pers.getPkid().longValue(), riferimento.get("pkid").asLong());
        assertEquals(persona, riferimento.get("persona").get("pkid").asLong());

        // Runs are linked for progressives 1 and 3 only. The labels expected are therefore Mese 1,
        // the numbered Gruppo 2 for the progressive without a group, and Mese 3.
        elaborazione(gruppo, 2031, 1);
        elaborazione(gruppo, 2031, 3);
        JsonNode letto = client.ok("GET", "cedolone/ricercaDacGrpcedolone/" + gruppo.getPkid(), null);
        assertEquals("Libro paga", letto.get("desGruppoced").asText());
        assertEquals("", letto.get("statoEstrazione").asText());
        assertEquals("Dipendenti", letto.get("grppaga").get("asString").asText());
        assertEquals("Enti locali", letto.get("entecontr").get("asString").asText());
        assertEquals("Mese 1", letto.get("lblGrp").get(0).asText());
        assertEquals("Gruppo 2", letto.get("lblGrp").get(1).asText());
        assertEquals("Mese 3", letto.get("lblGrp").get(2).asText());
    }

    /** The kinds of meta value are offered by description, a kind's values listed; a person's registry data are labelled by kind, an open end shown empty. */
    @Test
    void kindsOfMetaValueAndAPersonsRegistryDataAreShown() throws Exception {
        GpxDACTpmeta tpmeta = new GpxDACTpmeta();
        tpmeta.setCodTpmeta("CEDQUAL");
        tpmeta.setDesTpmeta("Qualifica libro");
        tpmeta = stored(tpmeta);
        GpxDACMetaval metaval = new GpxDACMetaval();
        metaval.setTpmeta(tpmeta);
        metaval.setCodVallst("B3");
        metaval = stored(metaval);
        // Other kinds stored in the same database may be in the list, so it is scanned for this
        // pkid with this description instead of being checked by size.
        boolean offerto = false;
        for (JsonNode tipo : client.ok("POST", "cedolone/setDataSourceTpMeta", null)) {
            // The |= keeps the flag true once any element has matched.
            offerto |= tipo.get("pkid").asLong() == tpmeta.getPkid() && "Qualifica libro".equals(tipo.get("asString").asText());
        }
        assertTrue(offerto);
        JsonNode valori = client.ok("GET", "cedolone/loadGridTpmeta/" + tpmeta.getPkid(), null);
        assertEquals(1, valori.size());
        assertEquals(metaval.getPkid().longValue(), valori.get(0).get("pkid").asLong());

        GpxDACEnteaz ente = ente("CED3");
        GpxDACPerscedolone pers = persona(gruppo(ente, 2031), ente, "BNCLRA85C43L219Y");
        // A MATR row carries no tpmeta and is expected to be labelled Matricola. The TPMETA row
        // below takes its label from the linked kind's description.
        GpxDACAnacedolone matricola = new GpxDACAnacedolone();
        matricola.setPerscedolone(pers);
        matricola.setCodDato("MATR");
        matricola.setDtaInizio(data(2031, 1, 1));
        // 31/12/2999 is the open end, which riempiAnaCedolone returns as null. The qualifica row's
        // end of 30/06/2031 stays set.
        matricola.setDtaFine(data(2999, 12, 31));
        matricola.setDesValore("000123");
        stored(matricola);
        GpxDACAnacedolone qualifica = new GpxDACAnacedolone();
        qualifica.setPerscedolone(pers);
        qualifica.setCodDato("TPMETA");
        qualifica.setTpmeta(tpmeta);
        qualifica.setDtaInizio(data(2031, 1, 1));
        qualifica.setDtaFine(data(2031, 6, 30));
        qualifica.setDesValore("B3");
        stored(qualifica);
        JsonNode dati = client.ok("GET", "cedolone/riempiAnaCedolone/" + pers.getPkid(), null);
        assertEquals(2, dati.size());
        assertEquals("Matricola", dati.get(0).get("tpDes").asText());
        assertTrue(dati.get(0).get("dtaFine").isNull());
        assertEquals("Qualifica libro", dati.get(1).get("tpDes").asText());
        assertFalse(dati.get(1).get("dtaFine").isNull());
    }

    /**
     * The detail of all the group's persons sums their rows of an element, the section's total after its rows and quantities after the
     * figurative items; one person's detail holds their rows only; the count is the grid's length.
     */
    @Test
    void theDetailSumsTheGroupsPersonsRowsByElement() throws Exception {
        GpxDACEnteaz ente = ente("CED4");
        GpxDACGrpcedolone gruppo = gruppo(ente, 2031);
        GpxDACPerscedolone primo = persona(gruppo, ente, "PRIMO");
        GpxDACPerscedolone secondo = persona(gruppo, ente, "SECONDO");
        // For element V1 across the two persons, grp1 is 1000 + 500 = 1500, grp2 is 200 + 0 = 200
        // and the total is 1200 + 500 = 1700. These are the figures the aggregated detail must
        // show in its first row.
        riga(primo, "VOX", "FOND", "V1", "Stipendio", "I", 1000, 200);
        riga(secondo, "VOX", "FOND", "V1", "Stipendio", "I", 500, 0);
        // The TOTFOND rows are the section total. They are expected right after the section's rows
        // with flgTotale set, followed by a row with no description.
        riga(primo, "VOX", "FOND", "TOTFOND", "Totale fondamentali", "I", 1000, 200);
        riga(secondo, "VOX", "FOND", "TOTFOND", "Totale fondamentali", "I", 500, 0);
        // Only the first person has Giorni, so the aggregated grp2 for it is 26.
        riga(primo, "VOX", "FOND", "G1", "Giorni", "Q", 26, 26);
        // Netto is stored for the first person only, so the second person's own detail must not
        // contain it. In the aggregated detail it is expected in bold.
        riga(primo, "NET", "-", "NET", "Netto", "I", 800, 160);

        JsonNode tutti = client.ok("POST", "cedolone/aggiornaDatiDettaglio", ricerca(gruppo, "T", ""));
        assertEquals("Stipendio", tutti.get(0).get("desEle").asText());
        assertEquals(1500.0, tutti.get(0).get("impValgrp1").asDouble());
        assertEquals(1700.0, tutti.get(0).get("impValgrpTot").asDouble());
        assertEquals("Totale fondamentali", tutti.get(1).get("desEle").asText());
        assertTrue(tutti.get(1).get("flgTotale").asBoolean());
        assertTrue(tutti.get(2).get("desEle").isNull());
        assertEquals(26.0, perDescrizione(tutti, "Giorni").get("impValgrp2").asDouble());
        assertTrue(perDescrizione(tutti, "Netto").get("flgGrassetto").asBoolean());
        // countDatiDettaglio with the same body must equal the grid's length, the row without a
        // description included.
        assertEquals(tutti.size(), client.ok("POST", "cedolone/countDatiDettaglio", ricerca(gruppo, "T", "")).asInt());

        // Kind S with idPerscedoloneN narrows the detail to the second person, so Stipendio's grp1
        // becomes 500.
        JsonNode uno = client.ok("POST", "cedolone/aggiornaDatiDettaglio", ricerca(gruppo, "S", ",\"idPerscedoloneN\":" + secondo.getPkid()));
        assertEquals(500.0, perDescrizione(uno, "Stipendio").get("impValgrp1").asDouble());
        assertNull(perDescrizione(uno, "Netto"));
        // A body with no book pkid and no year yields no rows.
        assertEquals(0, client.ok("POST", "cedolone/aggiornaDatiDettaglio", "{\"valueTipDip\":\"T\"}").size());
    }

    /** By positions, a group's amounts count only for the persons whose position chosen is in force at the group's last run. */
    @Test
    void theDetailByPositionsCountsTheGroupsWherePositionIsInForce() throws Exception {
        GpxDACEnteaz ente = ente("CED5");
        GpxDACGrpcedolone gruppo = gruppo(ente, 2031);
        // Runs for months 1 and 2 make month 2 the group's last run, with progressives 1 and 2.
        elaborazione(gruppo, 2031, 1);
        elaborazione(gruppo, 2031, 2);
        GpxDACTpmeta tpmeta = new GpxDACTpmeta();
        tpmeta.setDesTpmeta("Settore libro");
        GpxDACMetaval metaval = new GpxDACMetaval();
        metaval.setTpmeta(stored(tpmeta));
        metaval.setCodVallst("RAG");
        metaval = stored(metaval);
        GpxDACPerscedolone pers = persona(gruppo, ente, "TERZO");
        GpxDACPerscedolone altro = persona(gruppo, ente, "QUARTO");
        // TERZO's position RAG runs only through 31/01/2031, so it is in force for month 1 and not
        // for month 2.
        GpxDACCurriculum cur = new GpxDACCurriculum();
        cur.setPersona(pers.getPersona());
        cur.setMetaval(metaval);
        cur.setDtaInizio(data(2031, 1, 1));
        cur.setDtaFine(data(2031, 1, 31));
        stored(cur);
        riga(pers, "VOX", "FOND", "V1", "Stipendio", "I", 100, 50);
        riga(altro, "VOX", "FOND", "V1", "Stipendio", "I", 7, 7);

        // Kind G with a tpMetaFiltro of this value counts TERZO's 100 in group 1 only. Group 2 has
        // nobody in force and comes back null, so the total is 100. QUARTO has no position, so
        // their 7 and 7 never count.
        JsonNode righe = client.ok("POST", "cedolone/aggiornaDatiDettaglio",
                ricerca(gruppo, "G", ",\"tpMetaFiltro\":[{\"pkid\":" + metaval.getPkid() + "}]"));
        JsonNode stipendio = perDescrizione(righe, "Stipendio");
        assertEquals(100.0, stipendio.get("impValgrp1").asDouble());
        assertTrue(stipendio.get("impValgrp2").isNull());
        assertEquals(100.0, stipendio.get("impValgrpTot").asDouble());
    }

    /** A person taken out of the book goes with their rows; without a pkid nothing is deleted; deleting the book empties its group, which stays. */
    @Test
    void aPersonAndTheBookAreDeleted() throws Exception {
        GpxDACEnteaz ente = ente("CED6");
        GpxDACGrpcedolone gruppo = gruppo(ente, 2031);
        GpxDACPerscedolone primo = persona(gruppo, ente, "QUINTO");
        GpxDACPerscedolone secondo = persona(gruppo, ente, "SESTO");
        riga(primo, "NET", "-", "NET", "Netto", "I", 10, 0);
        riga(secondo, "NET", "-", "NET", "Netto", "I", 20, 0);
        // The table base service reads the database directly, to check what the endpoints removed.
        GpxBLGTabBase blg = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

        // Without a pkid in the body the endpoint answers false.
        assertFalse(client.ok("POST", "cedolone/delPerscedolone", "{\"idGrpcedoloneSelezionato\":" + gruppo.getPkid() + "}").get("value").asBoolean());
        assertTrue(client.ok("POST", "cedolone/delPerscedolone", "{\"pkid\":" + primo.getPkid() + ",\"idGrpcedoloneSelezionato\":" + gruppo.getPkid() + "}")
                .get("value").asBoolean());
        assertNull(blg.read(null, new GpxDACPerscedolone(), primo.getPkid()));
        assertEquals(0, (int) blg.count(null, "select count(*) from GpxDACCedolone c where c.perscedolone.pkid = ?", primo.getPkid()));
        // Only SESTO's enrolment is left in the group.
        assertEquals(1, (int) blg.count(null, "select count(*) from GpxDACPerscedolone p where p.grpcedolone.pkid = ?", gruppo.getPkid()));

        // delCedolone takes entity, year and book pkid in the path. Afterwards no enrolment of the
        // group and none of SESTO's rows remain, yet the book record itself still reads back.
        assertTrue(client.ok("GET", "cedolone/delCedolone/" + ente.getPkid() + "/2031/" + gruppo.getPkid(), null).get("value").asBoolean());
        assertEquals(0, (int) blg.count(null, "select count(*) from GpxDACPerscedolone p where p.grpcedolone.pkid = ?", gruppo.getPkid()));
        assertEquals(0, (int) blg.count(null, "select count(*) from GpxDACCedolone c where c.perscedolone.pkid = ?", secondo.getPkid()));
        assertEquals(gruppo.getPkid(), blg.read(null, new GpxDACGrpcedolone(), gruppo.getPkid()).getPkid());
    }
}
