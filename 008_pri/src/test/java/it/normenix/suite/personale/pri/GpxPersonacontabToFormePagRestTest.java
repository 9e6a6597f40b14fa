/*
 * Drives the personnel application's REST resources end to end. Each test first stores the rows it
 * needs, either directly through stored or through earlier POSTs, then calls the resources over
 * HTTP with the shared SuiteTestClient and checks the JSON, the status codes or the stored rows
 * that come back. The client is one static field, opened by start before any test and closed by
 * stop after all of them, so every test sends its requests through the same started application.
 * Request bodies are JSON strings built by joining in the pkids of the stored rows: ok is used
 * where the parsed body is wanted, and call where the status code or raw body is the point. Two
 * static helpers, fondoConIscritto and elabConCedolino, build the chains of rows several tests
 * share: a fund with a person enrolled in it, and a payroll run holding one pay slip.
 */
package it.normenix.suite.personale.pri;

import static it.normenix.suite.personale.pri.GpxCURestTest.ente;
import static it.normenix.suite.personale.pri.GpxCURestTest.stored;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.pubblici.pagamenti.PagDACBancheIstituti;
import it.saga.pubblici.personale.dac.GpxDACAltraretr;
import it.saga.pubblici.personale.dac.GpxDACCatasf;
import it.saga.pubblici.personale.dac.GpxDACContrib;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEntecontr;
import it.saga.pubblici.personale.dac.GpxDACGrppaga;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACIstituti;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACPersonatfr;
import it.saga.pubblici.personale.dac.GpxDACPerstfrmatriv;
import it.saga.pubblici.personale.dac.GpxDACQualsogg;
import it.saga.pubblici.personale.dac.GpxDACTfrcoefriv;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.dac.GpxDACTpregcontr;
import it.saga.pubblici.personale.dac.GpxDACUniemens;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.presenzeassenze.dac.KrnDACBadge;
import it.saga.pubblici.personale.dac.GpxDACTpgrvox;
import it.saga.pubblici.personale.dac.GpxDACGrpvox;
import it.saga.pubblici.personale.dac.GpxDACValgrvox;
import it.saga.pubblici.personale.dac.GpxDACVervoce;
import it.saga.pubblici.personale.dac.GpxDACRegcont;
import it.saga.pubblici.personale.dac.GpxDACXtcella;
import it.saga.pubblici.personale.dac.GpxDACXtdominio;
import it.saga.pubblici.personale.dac.GpxDACXtgruppo;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACTrascodlight;
import it.saga.pubblici.personale.dac.GpxDACTprlav;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.personale.dac.GpxDACPagTipipag;
import it.saga.pubblici.personale.dac.GpxDACTipipag;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACRca;
import it.saga.pubblici.personale.dac.GpxDACTprca;
import it.saga.pubblici.personale.dac.GpxDACTprcavox;
import it.saga.pubblici.personale.dac.GpxDACVoxrca;
import it.saga.pubblici.personale.dac.GpxDACVoxrcacom;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACFormePag;
import it.saga.pubblici.personale.dac.GpxDACInpsdatigen;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAccumpa;
import it.saga.pubblici.personale.dac.GpxDACFamiliare;
import it.saga.pubblici.personale.dac.GpxDACSocced;
import it.saga.pubblici.personale.dac.GpxDACAssicinail;
import it.saga.pubblici.personale.dac.GpxDACIstposiz;
import it.saga.pubblici.personale.dac.GpxDACQualxpos;
import it.saga.pubblici.personale.dac.GpxDACRepdotorgcol;
import it.saga.pubblici.personale.dac.GpxDACDotorgelem;
import it.saga.pubblici.personale.dac.GpxDACDotorgan;
import it.saga.pubblici.personale.dac.GpxDACFondipenscat;
import it.saga.pubblici.personale.dac.GpxDACPersfondipens;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACCapsistext;
import it.saga.pubblici.personale.dac.GpxDACAccimpse;
import it.saga.pubblici.personale.dac.GpxDACFondipens;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACGrpcedolone;
import it.saga.library.reports.RptDACReportLink;
import it.saga.library.workflow.WkfDACClass;
import it.saga.library.authentication.AutCFGUserSession;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/** Part 008's versions of the pay items, kinds of withholding and qualifications of subjects, called over HTTP on data the test puts in first. */
class GpxPersonacontabToFormePagRestTest {

    /**
     * The one client for the whole class. It is static so that the static JUnit hooks can set and
     * close it, and it is null until start has run.
     */
    private static SuiteTestClient client;

    @BeforeAll
    static void start() throws Exception {
        // Started once for the class, not once per test, so every request below goes through this
        // same client and the application it started.
        client = SuiteTestClient.start("gpx_web");
    }

    @AfterAll
    static void stop() throws Exception {
        // Runs once after the last test of the class and closes the client that start opened.
        client.stop();
    }

    @Test
    void aVersionOfAPayItemIsSavedAndReadWithItsItem() throws Exception {
        // The item is stored directly rather than over HTTP, so only its pkid has to be known to
        // link the version to it.
        GpxDACVoce voce = new GpxDACVoce();
        voce.setCodVoce("V20");
        // The object returned by stored is kept in place of the one built, because it is the one
        // that carries the pkid used in the request body.
        voce = stored(voce);
        // The body links the version to its item by nesting just the item's pkid under voce; the
        // pkid of the new version comes back in the answer and is used for the read.
        JsonNode saved = client.ok("POST", "vervoce", "{\"codRegistrazione\":\"R1\",\"impCostante\":12.5,\"voce\":{\"pkid\":" + voce.getPkid() + "}}");
        JsonNode read = client.ok("GET", "vervoce/" + saved.get("pkid").asLong(), null);
        assertEquals("R1", read.get("codRegistrazione").asText());
        assertEquals(12.5, read.get("impCostante").asDouble());
        // getPkid gives a boxed value, so longValue makes both sides primitive and picks
        // assertEquals for two longs rather than comparing a Long object with a long.
        assertEquals(voce.getPkid().longValue(), read.get("voce").get("pkid").asLong());
    }

    /** The kinds of withholding are listed for the entity given in the body, or all of them for 0. */
    @Test
    void kindsOfWithholdingAreListedByEntity() throws Exception {
        GpxDACEnteaz ente = ente("RIT20");
        // Two kinds are saved under two different entities, so the filtered list can be told apart
        // from the full one.
        client.ok("POST", "tpritenute", "{\"codRitenuta\":\"IRPEF\",\"enteaz\":{\"pkid\":" + ente.getPkid() + "}}");
        client.ok("POST", "tpritenute", "{\"codRitenuta\":\"ALTRA\",\"enteaz\":{\"pkid\":" + ente("RIT20B").getPkid() + "}}");
        // The body is the bare pkid of the entity rather than a JSON object; only the IRPEF row
        // belongs to that entity, so exactly one row is expected.
        JsonNode list = client.ok("POST", "tpritenute/getList", String.valueOf(ente.getPkid()));
        assertEquals(1, list.size());
        assertEquals("IRPEF", list.get(0).get("codRitenuta").asText());
        // With 0 both rows saved here are listed, so the size is at least two; an exact count is
        // not asserted because the full list is not limited to this test's rows.
        assertTrue(client.ok("POST", "tpritenute/getList", "0").size() >= 2);
    }

    @Test
    void qualificationsAreListedByTheirInstitute() throws Exception {
        GpxDACIstituti istituto = new GpxDACIstituti();
        istituto.setCodIstituto("INPS20");
        // The institute must be stored before the qualification is posted, since the qualification
        // refers to it only by its pkid.
        istituto = stored(istituto);
        client.ok("POST", "qualSogg", "{\"codQualsogg\":\"Q1\",\"istituto\":{\"pkid\":" + istituto.getPkid() + "}}");
        // The institute's pkid goes in the path of the GET, and the one qualification saved for it
        // is the only row expected.
        JsonNode list = client.ok("GET", "qualSogg/qualSoggForIstituto/" + istituto.getPkid(), null);
        assertEquals(1, list.size());
        assertEquals("Q1", list.get(0).get("codQualsogg").asText());
    }

    @Test
    void aGroupOfPayItemsIsFoundByItsCode() throws Exception {
        client.ok("POST", "tpgrpvoxpers", "{\"codTpgrpvoxpers\":\"G20\",\"desTpgrpvoxpers\":\"Gruppo\"}");
        // The group is read by its code in the path and is expected to carry the description it
        // was saved with.
        assertEquals("Gruppo", client.ok("GET", "tpgrpvoxpers/getByCodTpgrpvoxpers/G20", null).get("desTpgrpvoxpers").asText());
        // The serialized list is searched for the code wrapped in quotes, so the code must appear
        // as a whole JSON string value and not as part of a longer code.
        assertTrue(client.ok("GET", "tpgrpvoxpers/getAll", null).toString().contains("\"G20\""));
    }

    @Test
    void aKindOfMeasureSavedIsListed() throws Exception {
        client.ok("POST", "tpprovv", "{\"codTpprovv\":\"DET20\"}");
        // The same quoted-code search: the kind of measure is listed as soon as it is saved, with
        // no entity or filter given.
        assertTrue(client.ok("GET", "tpprovv/getList", null).toString().contains("\"DET20\""));
    }

    /** The pay items of another income are read by that income; an unknown income gives none. */
    @Test
    void payItemsOfAnotherIncomeAreReadByIt() throws Exception {
        GpxDACAltraretr altra = new GpxDACAltraretr();
        altra.setCfsDatore("DATORE20");
        altra = stored(altra);
        // The pay item is linked to the other income only through the nested pkid of the income
        // stored just before.
        client.ok("POST", "vocaltra", "{\"impImpvox\":100.0,\"altraretr\":{\"pkid\":" + altra.getPkid() + "}}");
        // The income's pkid in the path selects its pay items; one was posted, so one is expected,
        // with its amount unchanged.
        JsonNode list = client.ok("GET", "vocaltra/leggiByAltraRetr/" + altra.getPkid(), null);
        assertEquals(1, list.size());
        assertEquals(100.0, list.get(0).get("impImpvox").asDouble());
        // call is used in place of ok because an unknown income answers 204 with no body, rather
        // than an empty JSON list.
        assertEquals(204, client.call("GET", "vocaltra/leggiByAltraRetr/987654", null).statusCode());
    }

    /** The coefficients of a year are saved together and read in the order of the months; the year -1 gives the twelve months at zero. */
    @Test
    void coefficientsOfTheSeverancePayAreSavedAndReadByYear() throws Exception {
        // The two months go in out of order, month 2 before month 1, so the read can show whether
        // the order comes from the months or from the order of saving; the save itself answers 204
        // with no body.
        assertEquals(204, client.call("POST", "tfrcoefriv/salvaListaPerAnno",
                "[{\"qtaAnno\":2019,\"qtaMese\":2,\"prcCoefriv\":0.5},{\"qtaAnno\":2019,\"qtaMese\":1,\"prcCoefriv\":0.25}]").statusCode());
        JsonNode list = client.ok("GET", "tfrcoefriv/listaPerAnno/2019", null);
        assertEquals(2, list.size());
        // Month 1 is first although it was sent second, so the list is ordered by month.
        assertEquals(1, list.get(0).get("qtaMese").asInt());
        // The second row is then month 2, the one sent with 0.5.
        assertEquals(0.5, list.get(1).get("prcCoefriv").asDouble());
        // The list of years is read as a string and only has to contain 2019.
        assertTrue(client.ok("GET", "tfrcoefriv/listaAnni", null).toString().contains("2019"));
        // Year -1 answers a full list of twelve rows even though no coefficient was saved for it.
        JsonNode empty = client.ok("GET", "tfrcoefriv/listaPerAnno/-1", null);
        assertEquals(12, empty.size());
        // The last of the twelve rows is month 12, which shows the months run from 1 to 12 in
        // order.
        assertEquals(12, empty.get(11).get("qtaMese").asInt());
        assertEquals(0.0, empty.get(11).get("prcCoefriv").asDouble());
    }

    /** The kinds of work line saved are listed; adding a secondary line stays off while the setting is not given. */
    @Test
    void kindsOfWorkLineAreListed() throws Exception {
        client.ok("POST", "tplinealav", "{\"codTplinealav\":\"SEC20\",\"desTplinealav\":\"Secondaria\"}");
        assertTrue(client.ok("GET", "tplinealav/tplinealavList", null).toString().contains("\"SEC20\""));
        // Several resources answer a single scalar wrapped in an object with one value field,
        // which is why value is read here and in many tests below.
        assertFalse(client.ok("GET", "tplinealav/isAddLineaSecEnabled", null).get("value").asBoolean());
    }

    @Test
    void aSectorSavedIsListed() throws Exception {
        client.ok("POST", "settore", "{\"codValore\":\"SANITA20\"}");
        // The sector is saved with only its code value and is then looked for as a quoted string
        // in the serialized list.
        assertTrue(client.ok("GET", "settore/getList", null).toString().contains("\"SANITA20\""));
    }

    /** The banks of the entity's SEPA group are those whose keys its setting lists; a bank is read by its key; an entity without the setting has none. */
    @Test
    void banksOfTheSepaGroupAreReadFromTheEntitySetting() throws Exception {
        PagDACBancheIstituti a = new PagDACBancheIstituti();
        a.setDes("Banca A");
        a = stored(a);
        // The second bank is stored with no fields set; only its pkid is needed, for the entity's
        // setting.
        PagDACBancheIstituti b = stored(new PagDACBancheIstituti());
        GpxDACEnteaz ente = ente("SEPA20");
        GpxDACInfo info = new GpxDACInfo();
        info.setEnteaz(ente);
        // SEPAGRPBANCHE is the setting code the resource reads for the entity's SEPA group.
        info.setCodTpinfo("SEPAGRPBANCHE");
        // desUlt holds the banks' pkids joined by a comma; with pkids 41 and 42 it would be 41,42,
        // and the resource answers those two banks.
        info.setDesUlt(a.getPkid() + "," + b.getPkid());
        stored(info);
        // Two banks come back because the setting lists two pkids.
        assertEquals(2, client.ok("GET", "searchBancheIstituti/leggiInfoSEPAForSettings/" + ente.getPkid(), null).size());
        // A bank is read by its pkid in the path and comes back with that same pkid.
        assertEquals(a.getPkid().longValue(), client.ok("GET", "searchBancheIstituti/getBancaById/" + a.getPkid(), null).get("pkid").asLong());
        // A second entity with no SEPA setting answers 204 with no body, which is why call is
        // used.
        assertEquals(204, client.call("GET", "searchBancheIstituti/leggiInfoSEPAForSettings/" + ente("SEPA20B").getPkid(), null).statusCode());
    }

    @Test
    void aUserIsSavedAndReadByItsLogin() throws Exception {
        // The pkid of the new user is taken from the POST's answer and then used in the GET path.
        long pkid = client.ok("POST", "utentiruoli", "{\"login\":\"mrossi20\",\"descrizione\":\"Mario Rossi\"}").get("pkid").asLong();
        // The user is read by its pkid in the path; the assertions that follow check that the
        // login and description were kept as sent.
        JsonNode read = client.ok("GET", "utentiruoli/" + pkid, null);
        assertEquals("mrossi20", read.get("login").asText());
        assertEquals("Mario Rossi", read.get("descrizione").asText());
    }

    /** A kind of occasional payment is saved, found by part of its code, read with its details and deleted with them; an unknown kind is not deleted. */
    @Test
    void kindsOfOccasionalPaymentAreSavedFoundAndDeletedWithTheirDetails() throws Exception {
        GpxDACTpmeta tpmeta = new GpxDACTpmeta();
        // flgFreeval is set to false before storing; the kind of occasional payment then refers to
        // this kind of information only by its pkid.
        tpmeta.setFlgFreeval(false);
        tpmeta = stored(tpmeta);
        JsonNode tipo = client.ok("POST", "tppagoccasio/salvaTpPagamentiOccasio",
                "{\"codTpPagOccasio\":\"OCC20\",\"desTpPagOccasio\":\"Gettone\",\"tpmeta\":{\"pkid\":" + tpmeta.getPkid() + "}}");
        // The pkid of the saved kind is kept for the details, the search of details and both
        // deletes below.
        long pkid = tipo.get("pkid").asLong();
        // The search text cc20 is lower case and only part of the saved code OCC20, yet it finds
        // the kind, so the match ignores case and takes part of the code.
        JsonNode found = client.ok("POST", "tppagoccasio/leggiTipologiePagamentoOccasionaleTpMetaPredefiniti", "{\"codTpPagOccasio\":\"cc20\"}");
        assertEquals(1, found.size());
        assertEquals("Gettone", found.get(0).get("desTpPagOccasio").asText());
        // One detail row is added, linked to the kind only by the kind's pkid.
        client.ok("POST", "tppagoccdett", "{\"tpPagOccasio\":{\"pkid\":" + pkid + "}}");
        // The same path is read twice, before and after the delete, to show that the details go
        // with their kind.
        String dettagli = "tppagoccdett/leggiDettagliTipologiePagamentoOccasionaleTpMetaPredefiniti/" + pkid;
        assertEquals(1, client.ok("GET", dettagli, null).size());
        // The delete path ends with a slash after the pkid; the answer is a bare JSON boolean,
        // read with asBoolean.
        assertTrue(client.ok("GET", "tppagoccasio/deleteTpPagamentiOccasio/" + pkid + "/", null).asBoolean());
        assertEquals(0, client.ok("GET", dettagli, null).size());
        // Deleting the same pkid a second time answers false, because the kind no longer exists.
        assertFalse(client.ok("GET", "tppagoccasio/deleteTpPagamentiOccasio/" + pkid + "/", null).asBoolean());
    }

    /** The kinds of contribution scheme are listed by their contribution, which is read with its code. */
    @Test
    void kindsOfContributionSchemeAreListedByContribution() throws Exception {
        GpxDACContrib contrib = new GpxDACContrib();
        contrib.setCodContrib("CPDEL20");
        contrib = stored(contrib);
        // Only the ORD row is linked to the contribution; ALTRO is saved with no contribution at
        // all.
        client.ok("POST", "tpregcontr", "{\"codTpregcontr\":\"ORD\",\"contrib\":{\"pkid\":" + contrib.getPkid() + "}}");
        client.ok("POST", "tpregcontr", "{\"codTpregcontr\":\"ALTRO\"}");
        // The contribution's pkid in the path selects its kinds, so ALTRO is left out and one row
        // is expected.
        JsonNode list = client.ok("GET", "tpregcontr/tpregcontrList/" + contrib.getPkid(), null);
        assertEquals(1, list.size());
        assertEquals("ORD", list.get(0).get("codTpregcontr").asText());
        // getContrib answers the contribution in a form whose asString field carries its code.
        assertEquals("CPDEL20", client.ok("GET", "tpregcontr/getContrib/" + contrib.getPkid(), null).get("asString").asText());
    }

    /** A qualification's row with a kind of scheme is saved and listed for the contribution and institute; saved again without one, it is deleted. */
    @Test
    void schemesOfTheQualificationsAreSavedOrDeletedByTheirKind() throws Exception {
        GpxDACIstituti istituto = new GpxDACIstituti();
        // The institute needs no code here; only its pkid is used, in the keys sent with each
        // request.
        istituto = stored(istituto);
        GpxDACQualsogg qualsogg = new GpxDACQualsogg();
        qualsogg.setIstituto(istituto);
        qualsogg = stored(qualsogg);
        GpxDACContrib contrib = stored(new GpxDACContrib());
        GpxDACTpregcontr tpregcontr = new GpxDACTpregcontr();
        tpregcontr.setContrib(contrib);
        // The kind of scheme belongs to the contribution, the same contribution named in the keys
        // below.
        tpregcontr = stored(tpregcontr);
        // keys starts with a comma and ends with the closing brace, so it is appended right after
        // the list to finish each request body with the contribution and institute pkids.
        String keys = ",\"pkidContributo\":" + contrib.getPkid() + ",\"pkidIstituto\":" + istituto.getPkid() + "}";
        // A new row, with no pkid, naming both the qualification and the kind of scheme is saved;
        // the answer is the list of rows left for the contribution and institute.
        JsonNode saved = client.ok("POST", "qualxcontr/qualxcontrList", "{\"gpxDTOQualxcontrList\":[{\"qualsogg\":{\"pkid\":" + qualsogg.getPkid()
                + "},\"tpregcontr\":{\"pkid\":" + tpregcontr.getPkid() + "}}]" + keys);
        assertEquals(1, saved.size());
        assertEquals(tpregcontr.getPkid().longValue(), saved.get(0).get("tpregcontr").get("pkid").asLong());
        // The same row goes back with its pkid but without a tpregcontr, and the answer is an
        // empty list: the row was deleted rather than saved with no kind.
        JsonNode left = client.ok("POST", "qualxcontr/qualxcontrList", "{\"gpxDTOQualxcontrList\":[{\"pkid\":" + saved.get(0).get("pkid").asLong()
                + ",\"qualsogg\":{\"pkid\":" + qualsogg.getPkid() + "}}]" + keys);
        assertEquals(0, left.size());
    }

    /** The kinds of taxation come in the order of their codes, with the kind that settles them. */
    @Test
    void kindsOfTaxationAreListedByCode() throws Exception {
        // The pkid of Z20 is kept because Y20 is then saved with Z20 as the kind that settles it.
        long ord = client.ok("POST", "tipotass", "{\"codTipotass\":\"Z20\",\"desTipotass\":\"Ordinaria\"}").get("pkid").asLong();
        client.ok("POST", "tipotass", "{\"codTipotass\":\"Y20\",\"desTipotass\":\"Separata\",\"tipotasscong\":{\"pkid\":" + ord + "}}");
        String all = client.ok("GET", "tipotass/getAll", null).toString();
        // Y20 was saved after Z20 but comes first in the serialized list, so getAll orders the
        // kinds by code.
        assertTrue(all.indexOf("\"Y20\"") < all.indexOf("\"Z20\""));
        // The settling kind is serialized as a nested object holding its pkid, which is what this
        // substring looks for.
        assertTrue(all.contains("\"tipotasscong\":{\"pkid\":" + ord));
        String combo = client.ok("GET", "tipotass/caricaTassaz", null).toString();
        // Both indexes must be found and Separata must come before Ordinaria; ordering by
        // description would put Ordinaria first, so the combo too follows the codes, where Y20
        // comes before Z20.
        assertTrue(combo.indexOf("\"Separata\"") >= 0 && combo.indexOf("\"Separata\"") < combo.indexOf("\"Ordinaria\""));
    }

    /** A taxation updated through its resource keeps what its form does not carry: the year of its detractions, read in place of the one asked. */
    @Test
    void anUpdatedTaxationKeepsTheYearOfItsDetractions() throws Exception {
        long tipo = client.ok("POST", "tipotass", "{\"codTipotass\":\"L20\"}").get("pkid").asLong();
        // getTasslocNew answers a template of a new taxation for the kind in the path, with a
        // nested calculation object.
        JsonNode nuova = client.ok("GET", "tassloc/getTasslocNew/" + tipo, null);
        ((ObjectNode) nuova.get("dacModcalctassloc")).put("qtaAnno", 2024);
        // The edited template is sent whole and the new taxation's pkid is taken from the answer.
        long pkid = client.ok("POST", "tassloc/salvaTassloc/" + tipo, nuova.toString()).get("pkid").asLong();
        // One detraction row is saved for the kind and year 2024, the year the template was given.
        client.ok("POST", "tassloc/salvaDetrded/" + tipo + "/2024", "[{\"codNatura\":\"D\",\"impFinoa\":1000}]");
        ObjectNode letta = (ObjectNode) client.ok("GET", "tassloc/" + pkid, null);
        // put returns the same ObjectNode, so the whole taxation as read goes back with only
        // codLocalita changed; the generic save is expected to answer the new locality.
        assertEquals("B", client.ok("POST", "tassloc", letta.put("codLocalita", "B").toString()).get("codLocalita").asText());
        // The detractions are asked for 2023, yet the first row read carries 2024, the year kept
        // through the update.
        assertEquals(2024, client.ok("GET", "tassloc/caricaDetrded/" + tipo + "/2023", null).get(0).get("qtaAnno").asInt());
    }

    /** The kinds of sanction are all listed with their pay item, also those without a justification. */
    @Test
    void kindsOfSanctionAreListedWithTheirPayItem() throws Exception {
        GpxDACVoce voce = new GpxDACVoce();
        voce.setCodVoce("S20");
        // The pay item is stored first so that the sanction can refer to it by pkid.
        voce = stored(voce);
        client.ok("POST", "tpsanzione", "{\"codSanzione\":\"RIM20\",\"desSanzione\":\"Rimprovero\",\"voce\":{\"pkid\":" + voce.getPkid() + "}}");
        String all = client.ok("GET", "tpsanzione/getAll", null).toString();
        assertTrue(all.contains("\"codSanzione\":\"RIM20\""));
        // The sanction's pay item is serialized as a nested object with its pkid, which is what
        // the substring looks for.
        assertTrue(all.contains("\"voce\":{\"pkid\":" + voce.getPkid()));
    }

    /** The revaluation's form takes the year's latest coefficient and its period. */
    @Test
    void theRevaluationFormShowsTheYearsLatestCoefficient() throws Exception {
        // Two coefficients are stored for 2017, in months 11 and 12.
        for (int mese : new int[] { 11, 12 }) {
            GpxDACTfrcoefriv coef = new GpxDACTfrcoefriv();
            coef.setQtaAnno(2017);
            coef.setQtaMese(mese);
            // The coefficient is the month divided by ten, so month 11 gets 1.1 and month 12 gets
            // 1.2.
            coef.setPrcCoefriv(mese / 10d);
            stored(coef);
        }
        JsonNode form = client.ok("GET", "tfrrival/form/2017", null);
        // The form takes the coefficient of month 12, the later of the two months, so 1.2 and not
        // 1.1.
        assertEquals(1.2, form.get("prcCoefriv").asDouble());
        // The period is given as month and year joined by a slash: month 12 of 2017 gives 12/2017.
        assertEquals("12/2017", form.get("qtaPeririv").asText());
        // A year with no coefficients still answers a form, with an empty period string.
        assertEquals("", client.ok("GET", "tfrrival/form/1990", null).get("qtaPeririv").asText());
    }

    /** A year before the entity's last revaluation only warns; a missing year and a zero coefficient are errors with their codes. */
    @Test
    void theRevaluationIsCheckedBeforeItIsRun() throws Exception {
        GpxDACEnteaz ente = ente("TFR20");
        GpxDACPersona persona = new GpxDACPersona();
        persona.setEnteaz(ente);
        // The chain runs from the entity to the person, to the person's choice, to the matured or
        // revalued row, so the revalued row belongs to the entity.
        GpxDACPersonatfr personatfr = new GpxDACPersonatfr();
        personatfr.setPersona(stored(persona));
        GpxDACPerstfrmatriv rivalutato = new GpxDACPerstfrmatriv();
        rivalutato.setPersonatfr(stored(personatfr));
        rivalutato.setQtaAnno(2020);
        // The row is of kind R for 2020, and that year is what the requests below are compared
        // with.
        rivalutato.setCodTipo("R");
        stored(rivalutato);
        // The entity suffix closes each request body, so the bodies below differ only in year and
        // coefficient.
        String enteaz = ",\"enteaz\":{\"pkid\":" + ente.getPkid() + "}}";
        // 2019 is earlier than the 2020 row already revalued, so the answer is a warning with an
        // empty list of errors.
        JsonNode earlier = client.ok("POST", "tfrrival/validaUI", "{\"qtaAnno\":2019,\"prcCoefriv\":1.5" + enteaz);
        assertEquals("WARNING", earlier.get("stato").asText());
        assertEquals(0, earlier.get("listaErrori").size());
        // 2021 is after 2020 and gives OK.
        assertEquals("OK", client.ok("POST", "tfrrival/validaUI", "{\"qtaAnno\":2021,\"prcCoefriv\":1.5" + enteaz).get("stato").asText());
        // Year 0 and coefficient 0 are sent together, and both are reported.
        JsonNode wrong = client.ok("POST", "tfrrival/validaUI", "{\"qtaAnno\":0,\"prcCoefriv\":0" + enteaz);
        assertEquals("ERRORE", wrong.get("stato").asText());
        // The error codes come back as a JSON array of numbers, compared in its serialized form.
        assertEquals("[0,2]", wrong.get("listaErrori").toString());
    }

    @Test
    void aVersionOfAFamilyAllowanceCategoryIsSavedAndRead() throws Exception {
        // The category is stored with no fields set; only its pkid is needed to link the version.
        GpxDACCatasf catasf = stored(new GpxDACCatasf());
        // The version's pkid is read straight from the POST answer and then used for the GET.
        long pkid = client.ok("POST", "vercatasf", "{\"impMaggioraz\":35.5,\"catasf\":{\"pkid\":" + catasf.getPkid() + "}}").get("pkid").asLong();
        JsonNode read = client.ok("GET", "vercatasf/" + pkid, null);
        assertEquals(35.5, read.get("impMaggioraz").asDouble());
        assertEquals(catasf.getPkid().longValue(), read.get("catasf").get("pkid").asLong());
    }

    /** The summaries' panel gets the pay group and the contracting entity of each run picked; a run that is not there is left out. */
    @Test
    void theSummariesPanelGetsTheGroupsAndEntitiesOfItsRuns() throws Exception {
        GpxDACGrppaga grppaga = stored(new GpxDACGrppaga());
        GpxDACEntecontr entecontr = stored(new GpxDACEntecontr());
        GpxDACElab elab = new GpxDACElab();
        elab.setGrppaga(grppaga);
        elab.setEntecontr(entecontr);
        // The run refers to both the pay group and the contracting entity, and these are what the
        // panel must report.
        elab = stored(elab);
        // The second pkid, 999999, is not a stored run and is left out of the answer.
        JsonNode panel = client.ok("POST", "riepiloghi/popolaDatiPanel", "{\"lstElabTree\":[" + elab.getPkid() + ",999999]}");
        // Each list comes back as a JSON array of pkids, compared as a string; one real run gives
        // one pkid in each.
        assertEquals("[" + grppaga.getPkid() + "]", panel.get("lstGrpPaga").toString());
        assertEquals("[" + entecontr.getPkid() + "]", panel.get("lstEnteContr").toString());
    }

    /** Only the years with a sent (state 2) UNIEMENS return are offered, newest first; with no such month in the range nothing is calculated. */
    @Test
    void theYearsOfTheSentUniemensReturnsAreListed() throws Exception {
        GpxDACEnteaz ente = ente("UNI20");
        // Each pair is a year and a state; 2023 appears twice in state 2, and 2024 only in state
        // 1.
        int[][] rows = { { 2021, 2 }, { 2023, 2 }, { 2023, 2 }, { 2024, 1 } };
        for (int[] row : rows) {
            GpxDACUniemens uniemens = new GpxDACUniemens();
            uniemens.setEnteaz(ente);
            uniemens.setQtaAnno(row[0]);
            // Every row is for month 1; the year and the state are what the rows differ in.
            uniemens.setQtaMese(1);
            // The state is stored as the string form of the number, here 2 or 1.
            uniemens.setCodStato(String.valueOf(row[1]));
            stored(uniemens);
        }
        // The years in state 2 are 2021 and 2023; 2023 is listed once though it has two rows,
        // newest first, and 2024 is not listed since its only row is in state 1.
        assertEquals("[2023,2021]", client.ok("GET", "uniemenscontribcd/getListAnni/" + ente.getPkid(), null).get("anni").toString());
        // For 2024 the whole range of months 1 to 12 is given, but 2024's only row is in state 1.
        JsonNode none = client.ok("POST", "uniemenscontribcd/calcola",
                "{\"enteaz\":{\"pkid\":" + ente.getPkid() + "},\"anno\":2024,\"meseDa\":1,\"meseA\":12}");
        // With no month of 2024 in state 2, the calculation answers false.
        assertFalse(none.get("value").asBoolean());
    }

    /** The reproportioning of the 730 instalments opens on the 730 taxation settings, with the additional amount kept in them. */
    @Test
    void theReproportioningOpensOnThe730TaxationSettings() throws Exception {
        // The setting is stored without an entity; 730TASS is the code read when the
        // reproportioning opens.
        GpxDACInfo info = new GpxDACInfo();
        info.setCodTpinfo("730TASS");
        info.setCodUlt("12.5");
        info.setDesUlt("SNSN");
        stored(info);
        // The answer is the setting itself, with both stored values carried unchanged.
        JsonNode pers = client.ok("GET", "RipropRate/initPersonalizza", null);
        assertEquals("12.5", pers.get("codUlt").asText());
        assertEquals("SNSN", pers.get("desUlt").asText());
    }

    @Test
    void currenciesAreListed() throws Exception {
        // The pkid of the new currency is kept so that the listed row can be matched to it.
        JsonNode saved = client.ok("POST", "valuta", "{\"desValuta\":\"Franco svizzero\"}");
        JsonNode list = client.ok("GET", "valuta/valList", null);
        // The new currency is looked for at the end of the list, first by description and then by
        // pkid.
        assertEquals("Franco svizzero", list.get(list.size() - 1).get("desValuta").asText());
        assertEquals(saved.get("pkid").asLong(), list.get(list.size() - 1).get("pkid").asLong());
    }

    /** A badge given to a person answers its stored pkid, is listed with the person's badges by start, named by its code, and taken back once; a badge no one holds is not deleted. */
    @Test
    void badgesOfAPersonAreGivenListedAndTakenBack() throws Exception {
        // Only the person's pkid is kept; the badge assignments refer to the person by it.
        long persona = stored(new GpxDACPersona()).getPkid();
        KrnDACBadge badge = new KrnDACBadge();
        badge.setCodLogico("B20");
        // The badge's logical code B20 is what the list must show as the badge's name.
        long b = stored(badge).getPkid();
        // The first assignment has the larger start value, and the answer to this save is kept to
        // compare its pkid later.
        JsonNode salvato = client.ok("POST", "assbadge/saveAssBadge", "{\"dtaInizio\":1704067200000,\"badge\":{\"pkid\":" + b + "},\"persona\":{\"pkid\":" + persona + "}}");
        // The second assignment of the same badge to the same person has the smaller start value.
        client.ok("POST", "assbadge/saveAssBadge", "{\"dtaInizio\":1672531200000,\"badge\":{\"pkid\":" + b + "},\"persona\":{\"pkid\":" + persona + "}}");
        JsonNode list = client.ok("GET", "assbadge/leggiBadge4Pers/" + persona, null);
        assertEquals(2, list.size());
        // The row with the smaller start value comes first although it was saved second, so the
        // list is ordered by start.
        assertEquals(1672531200000L, list.get(0).get("dtaInizio").asLong());
        assertEquals(b, list.get(0).get("badge").get("pkid").asLong());
        assertEquals("B20", list.get(0).get("badge").get("asString").asText());
        // The first saved assignment is therefore the second row, and its pkid is the one the save
        // answered.
        assertEquals(list.get(1).get("pkid").asLong(), salvato.get("pkid").asLong());
        // The earlier assignment is deleted through a path ending with a slash; the bare boolean
        // answer is true.
        assertEquals(true, client.ok("GET", "assbadge/deleteAssBadge/" + list.get(0).get("pkid").asLong() + "/", null).asBoolean());
        // One assignment is left after the delete.
        assertEquals(1, client.ok("GET", "assbadge/leggiBadge4Pers/" + persona, null).size());
        // An assignment pkid that does not exist answers false rather than an error.
        assertEquals(false, client.ok("GET", "assbadge/deleteAssBadge/987654/", null).asBoolean());
    }

    /** The values of a kind of grouping of the pay items are read by code; another kind's are not. */
    @Test
    void valuesOfAGroupingAreReadByKind() throws Exception {
        GpxDACTpgrvox tipo = new GpxDACTpgrvox();
        tipo.setCodTpgrvox("IRAP20");
        // Two kinds are stored on one line; the second has no code and serves only to hold the
        // value B, which must not be listed.
        long t = stored(tipo).getPkid(), altro = stored(new GpxDACTpgrvox()).getPkid();
        client.ok("POST", "valgrvox", "{\"codValgrvox\":\"Z\",\"desValgrvox\":\"Zeta\",\"tpgrvox\":{\"pkid\":" + t + "}}");
        // A is saved after Z and is the one with flgPgiro set.
        client.ok("POST", "valgrvox", "{\"codValgrvox\":\"A\",\"flgPgiro\":true,\"tpgrvox\":{\"pkid\":" + t + "}}");
        client.ok("POST", "valgrvox", "{\"codValgrvox\":\"B\",\"tpgrvox\":{\"pkid\":" + altro + "}}");
        JsonNode valori = client.ok("GET", "valgrvox/valgrvoxDiTpgrvox/" + t, null);
        // The other kind's value B is not read, so two values are expected.
        assertEquals(2, valori.size());
        // A comes first though it was saved after Z, so the values are ordered by code.
        assertEquals("A", valori.get(0).get("codValgrvox").asText());
        assertEquals(true, valori.get(0).get("flgPgiro").asBoolean());
        // Z is then second and keeps its description.
        assertEquals("Zeta", valori.get(1).get("desValgrvox").asText());
    }

    /** The brackets of a contribution's rule for a year are saved as a grid: those left out of the grid go, and a rule whose contribution is a fixed share keeps none. */
    @Test
    void bracketsOfAContributionRuleAreSavedAsAGrid() throws Exception {
        // Only the rule's pkid is needed; it is sent both as pkidRegcontCED and inside each row.
        long r = stored(new GpxDACRegcont()).getPkid();
        // A new bracket row with no pkid, for 2024 and the rule; sent twice, it makes two separate
        // rows.
        String riga = "{\"qtaAnno\":2024,\"regcont\":{\"pkid\":" + r + "}}";
        // The answer is the list of brackets now saved for the rule and year: the two rows just
        // sent.
        JsonNode saved = client.ok("POST", "sccontr/sccontrList", "{\"pkidRegcontCED\":" + r + ",\"qtaAnno\":2024,\"flgContribqtaf\":false,\"scontrList\":[" + riga + "," + riga + "]}");
        assertEquals(2, saved.size());
        // Only the second saved row is sent back, as it came, with its pkid; the grid is taken as
        // complete, so the first row goes.
        JsonNode kept = client.ok("POST", "sccontr/sccontrList", "{\"pkidRegcontCED\":" + r + ",\"qtaAnno\":2024,\"flgContribqtaf\":false,\"scontrList\":[" + saved.get(1) + "]}");
        assertEquals(1, kept.size());
        // The kept row is the very one sent back, known by its pkid.
        assertEquals(saved.get(1).get("pkid").asLong(), kept.get(0).get("pkid").asLong());
        // With flgContribqtaf true the rule keeps no brackets, even though one new row is sent.
        assertEquals(0, client.ok("POST", "sccontr/sccontrList", "{\"pkidRegcontCED\":" + r + ",\"qtaAnno\":2024,\"flgContribqtaf\":true,\"scontrList\":[" + riga + "]}").size());
    }

    /** The quarterly survey's combos come from the domains of the annual account's cells, each list by description and named for its combo; the categories are those of the entity's kind. */
    @Test
    void surveyCombosComeFromTheAnnualAccountsDomains() throws Exception {
        GpxDACXtgruppo gruppo = new GpxDACXtgruppo();
        // CONTOANNUO is the system whose cells the survey's combos are read from.
        gruppo.setCodSistema("CONTOANNUO");
        gruppo.setCodGruppo("VARIE");
        gruppo = stored(gruppo);
        // Each pair is a cell code and a value's description; TITSTU gets two values, Laurea
        // stored before Diploma.
        for (String[] v : new String[][] { { "TITSTU", "Laurea" }, { "TITSTU", "Diploma" }, { "CATECO", "Dirigenti" }, { "CATECORIC", "Ricercatori" } }) {
            GpxDACXtcella cella = new GpxDACXtcella();
            cella.setXtgruppo(gruppo);
            cella.setCodCella(v[0]);
            GpxDACXtdominio valore = new GpxDACXtdominio();
            // Each value is stored under its own new cell, and every cell is in the one group
            // built above.
            valore.setXtcella(stored(cella));
            valore.setDesValore(v[1]);
            stored(valore);
        }
        // The entity is built directly instead of through ente, because its kind EP must be set
        // before it is stored.
        GpxDACEnteaz ente = new GpxDACEnteaz();
        ente.setCodTipoente("EP");
        // The answer's lista field holds one list per combo, and the entity's pkid goes in the
        // path.
        JsonNode liste = client.ok("GET", "xtdominio/xtdominio/rilTrim/" + stored(ente).getPkid(), null).get("lista");
        // Ten lists are expected in all, among them the ones fed by the cells stored here.
        assertEquals(10, liste.size());
        // The list at position 1 holds the TITSTU values; Diploma is first though stored second,
        // so each list is by description.
        assertEquals("Diploma", liste.get(1).get(0).get("desValore").asText());
        assertEquals("Laurea", liste.get(1).get(1).get("desValore").asText());
        // Each value carries the name of its combo, CODSTUDIO for the titles of study, in its
        // denominazione field.
        assertEquals("CODSTUDIO", liste.get(1).get(0).get("denominazione").asText());
        // The list at position 6 has a single value, the one from CATECO; the CATECORIC value is
        // not in it for an entity of kind EP.
        assertEquals(1, liste.get(6).size());
        assertEquals("Dirigenti", liste.get(6).get(0).get("desValore").asText());
    }

    /** The pay items of a light transcoding are offered by code, the professional profiles by description; a pay item is tied to a profile and read back in the grid, then untied. */
    @Test
    void payItemsOfATranscodingAreTiedToProfiles() throws Exception {
        GpxDACTpmeta tipo = new GpxDACTpmeta();
        // PROFILOP is the code of the kind of information whose values are offered as professional
        // profiles.
        tipo.setCodTpmeta("PROFILOP");
        GpxDACMetaval profilo = new GpxDACMetaval();
        profilo.setTpmeta(stored(tipo));
        profilo.setDesVallst("Operaio");
        long m = stored(profilo).getPkid();
        GpxDACTrascodlight padre = stored(new GpxDACTrascodlight());
        long[] voci = new long[3];
        // Each pair is a child's codTipo and codInfo; two children are VX and one is XX, and the
        // VX children are stored with B before A.
        String[][] righe = { { "VX", "B" }, { "VX", "A" }, { "XX", "C" } };
        for (int i = 0; i < 3; i++) {
            GpxDACTrascodlight voce = new GpxDACTrascodlight();
            voce.setPadre(padre);
            voce.setCodTipo(righe[i][0]);
            voce.setCodInfo(righe[i][1]);
            // The child pkids are kept in the order stored, so voci[1] is the child with code A.
            voci[i] = stored(voce).getPkid();
        }
        JsonNode combo = client.ok("GET", "trascodlight/getVoxProfComboValues/" + padre.getPkid(), null);
        // Only the two VX children are offered for the parent; the XX child is left out.
        assertEquals(2, combo.size());
        // The child with code A is first though stored second, so the pay items are offered by
        // code.
        assertEquals(voci[1], combo.get(0).get("pkid").asLong());
        JsonNode profili = client.ok("GET", "trascodlight/getMetavalComboValues", null);
        // The stored profile is expected first among the profiles offered.
        assertEquals(m, profili.get(0).get("pkid").asLong());
        // legame is left without its closing brace so it can be closed plainly to create the link,
        // or carry the grid row's pkid and the deleted flag to remove it.
        String legame = "{\"gpxDTOMetaval\":{\"pkid\":" + m + "},\"gpxDTOTrascodlight\":{\"pkid\":" + voci[0] + "}";
        // Here legame is closed as it is and sent inside an array, which saves a new link between
        // the profile and the first child.
        assertEquals(true, client.ok("POST", "trascodlight/salvaVoxProf", "[" + legame + "}]").get("value").asBoolean());
        JsonNode grid = client.ok("GET", "trascodlight/caricaGrid/" + padre.getPkid(), null);
        assertEquals(1, grid.size());
        // The grid row carries the profile and the pay item as nested objects, each with its own
        // fields filled in.
        assertEquals("Operaio", grid.get(0).get("gpxDTOMetaval").get("desVallst").asText());
        // The linked pay item is voci[0], the child with code B.
        assertEquals("B", grid.get(0).get("gpxDTOTrascodlight").get("codInfo").asText());
        // The same link is sent with the grid row's pkid and deleted set to true.
        client.ok("POST", "trascodlight/salvaVoxProf", "[" + legame + ",\"pkid\":" + grid.get(0).get("pkid").asLong() + ",\"deleted\":true}]");
        // After that save the grid for the parent is empty.
        assertEquals(0, client.ok("GET", "trascodlight/caricaGrid/" + padre.getPkid(), null).size());
    }

    /** A column of the staffing report is saved with the kinds of relationship it counts; one is taken out of its grid, then the column goes with its grid. */
    @Test
    void columnOfTheStaffingReportKeepsItsKindsOfRelationship() throws Exception {
        long[] tipi = new long[2];
        for (int i = 0; i < 2; i++) {
            GpxDACTprlav tprlav = new GpxDACTprlav();
            // The codes are RL0 and RL1, from the loop index.
            tprlav.setCodTiporl("RL" + i);
            tipi[i] = stored(tprlav).getPkid();
        }
        // The column and both kinds of relationship go in one request; the kinds are referred to
        // only by their pkids.
        JsonNode saved = client.ok("POST", "repdotorprgcol/repdotorprgcolListWithGridOnDb", "{\"repdotorgcol\":{\"codRepdotorgcol\":\"C20\",\"desRepdotorgcol\":\"Di ruolo\"},"
                + "\"tprlavList\":[{\"pkid\":" + tipi[0] + "},{\"pkid\":" + tipi[1] + "}]}");
        long col = saved.get("pkid").asLong();
        // The answer is the saved column, with its pkid and the two kinds it counts.
        assertEquals(2, saved.get("tprlavList").size());
        // The new column is read as the first of the list of columns.
        assertEquals("Di ruolo", client.ok("GET", "repdotorprgcol/repdotorprgcolList", null).get(0).get("desRepdotorgcol").asText());
        // The column is sent again with only the second kind, marked with crud 3, and that kind is
        // taken out of the column's grid.
        client.ok("POST", "repdotorprgcol/repdotorprgcolListWithGridOnDb", "{\"repdotorgcol\":{\"pkid\":" + col + ",\"codRepdotorgcol\":\"C20\"},\"tprlavList\":[{\"pkid\":" + tipi[1] + ",\"crud\":3}]}");
        JsonNode grid = client.ok("GET", "repdotorprgcol/tprlavGrid/" + col, null);
        assertEquals(1, grid.size());
        // RL0, the kind not sent in the second save, is the one left.
        assertEquals("RL0", grid.get(0).get("codTiporl").asText());
        assertEquals(true, client.ok("POST", "repdotorprgcol/delRepdotorprgcolListWithGridOnDb", "{\"pkid\":" + col + "}").get("value").asBoolean());
        // After the delete no column is listed, so the list had only this column.
        assertEquals(0, client.ok("GET", "repdotorprgcol/repdotorprgcolList", null).size());
    }

    /** A layout of a file of absence events is saved with its event codes, listed, its codes read, and deleted with them. */
    @Test
    void layoutOfAbsenceEventsIsSavedWithItsCodes() throws Exception {
        GpxDACGiustif giustif = new GpxDACGiustif();
        giustif.setCodGiustif("MAL");
        long g = stored(giustif).getPkid();
        // The layout and its single event code are saved in one request, the event code linked to
        // the justification by pkid.
        JsonNode saved = client.ok("POST", "tracevass/salva", "{\"codTracciato\":\"T20\",\"desTracciato\":\"Assenze\",\"qtaColevass\":3,\"codSepcampi\":\";\","
                + "\"lstTracevassdet\":[{\"codEvass\":\"M\",\"giustif\":{\"pkid\":" + g + "}}]}");
        long t = saved.get("pkid").asLong();
        // The layout is read as the first of the list, with the number of columns it was saved
        // with.
        assertEquals(3, client.ok("GET", "tracevass/getList", null).get(0).get("qtaColevass").asInt());
        JsonNode codici = client.ok("GET", "tracevass/getDetailList/" + t, null);
        assertEquals("M", codici.get(0).get("codEvass").asText());
        assertEquals(g, codici.get(0).get("giustif").get("pkid").asLong());
        // The delete takes the bare pkid as its body and answers an object with a value field.
        assertEquals(true, client.ok("POST", "tracevass/elimina", String.valueOf(t)).get("value").asBoolean());
        // The layout's codes answer 204 once it is deleted, since there is nothing left to send.
        assertEquals(204, client.call("GET", "tracevass/getDetailList/" + t, null).statusCode());
        // The list of layouts answers 204 too, so no other layout existed.
        assertEquals(204, client.call("GET", "tracevass/getList", null).statusCode());
    }

    /** The mass update of the presumed IRPEF taxable amounts is the payroll engine's, which answers that it is not held. */
    @Test
    void massUpdateOfPresumedTaxableIsThePayrollEngines() throws Exception {
        // call is used because the answer is a failure; the body names the entity, the year, the
        // percentage and whether the year before is updated too.
        var answer = client.call("POST", "updImpIrpefDatiFisc/aggiorna", "{\"anno\":2024,\"idEnteaz\":" + ente("IRP20").getPkid() + ",\"aggAnnoPrec\":true,\"perc\":2.5}");
        // The failure is a 500 whose body says the work belongs to the payroll engine.
        assertEquals(500, answer.statusCode());
        assertTrue(answer.body().contains("payroll engine"));
    }

    /** A UNIEMENS file is checked against the month (a return already there, with a whole-file import, is said so), stored in the repository, and its reading is the engine's, which answers that it is not held. */
    @Test
    void uniemensFileIsCheckedStoredAndItsReadingIsTheEngines() throws Exception {
        GpxDACEnteaz ente = ente("UNI20");
        // mese is left open so that the validation can close it plainly and the import can add the
        // document's pkid before closing it.
        String mese = "{\"enteaz\":{\"pkid\":" + ente.getPkid() + "},\"anno\":2024,\"mese\":3,\"sezImport\":\"T\"";
        // With no return yet for March 2024 the check answers a single true.
        assertEquals("[true]", client.ok("POST", "uniemensimportfile/valida", mese + "}").toString());
        GpxDACUniemens uniemens = new GpxDACUniemens();
        uniemens.setEnteaz(ente);
        uniemens.setQtaAnno(2024);
        uniemens.setQtaMese(3);
        // A return for the same entity, year and month is stored with no state set.
        stored(uniemens);
        // Now the check answers a second true, reporting the return already there for that month.
        assertEquals("[true,true]", client.ok("POST", "uniemensimportfile/valida", mese + "}").toString());
        // The file is stored in the repository and the answer is the bare pkid of the document,
        // read with asLong.
        long doc = client.ok("POST", "uniemensimportfile/caricaFileSuRepo", "{\"crud\":0,\"documentName\":\"uniemens.xml\",\"content\":\"PGE+PC9hPg==\"}").asLong();
        // The import names the month and the stored document's pkid.
        var answer = client.call("POST", "uniemensimportfile/importFile", mese + ",\"idDoc\":" + doc + "}");
        assertEquals(500, answer.statusCode());
        // The 500 body mentions the UNIEMENS file, whose reading is not done here.
        assertTrue(answer.body().contains("UNIEMENS file"));
    }

    /** A kind of grouping is saved with its values and listed; a value is saved with its code in capitals, told whether pay items are placed in it, and deleted. */
    @Test
    void kindsOfGroupingAreSavedWithTheirValues() throws Exception {
        // The kind and its first value go in one request; the answer is the kind, with its pkid.
        JsonNode tipo = client.ok("POST", "tpgrvox/salvaGruppiVoce", "{\"codTpgrvox\":\"GR20\",\"desTpgrvox\":\"Gruppo\",\"arrayValgrvox\":[{\"codValgrvox\":\"V1\"}]}");
        long t = tipo.get("pkid").asLong();
        for (JsonNode elencato : client.ok("GET", "tpgrvox/getTpgrvox", null)) {
            // For every kind listed, having the description Gruppo must match having this kind's
            // pkid, so no other kind listed here carries that description.
            assertEquals(elencato.get("pkid").asLong() == t, "Gruppo".equals(elencato.get("desTpgrvox").asText()));
        }
        // The value saved with the kind is read through the values of the kind.
        assertEquals("V1", client.ok("GET", "valgrvox/valgrvoxDiTpgrvox/" + t, null).get(0).get("codValgrvox").asText());
        // The value is sent as v2, in lower case.
        JsonNode valore = client.ok("POST", "tpgrvox/salvaValgrvox", "{\"codValgrvox\":\"v2\",\"tpgrvox\":{\"pkid\":" + t + "}}");
        // It comes back as V2, saved in capitals.
        assertEquals("V2", valore.get("codValgrvox").asText());
        // No pay item is placed in the new value yet, so the flag is false.
        assertFalse(client.ok("POST", "tpgrvox/checkGrpvoxDiValgrvox", valore.toString()).get("flgGrpvox").asBoolean());
        // Only the pkid is set on this object, which is enough to tie a placed pay item to the
        // value just saved.
        GpxDACValgrvox dac = new GpxDACValgrvox();
        dac.setPkid(valore.get("pkid").asLong());
        GpxDACGrpvox posto = new GpxDACGrpvox();
        posto.setValgrvox(dac);
        // A placed pay item now exists for the value.
        stored(posto);
        // The same check as before now answers true.
        assertTrue(client.ok("POST", "tpgrvox/checkGrpvoxDiValgrvox", valore.toString()).get("flgGrpvox").asBoolean());
        // The value is deleted by sending it back as it was answered.
        client.ok("POST", "tpgrvox/deleteValgrvox", valore.toString());
        // Only the first value, V1, is left for the kind.
        assertEquals(1, client.ok("GET", "valgrvox/valgrvoxDiTpgrvox/" + t, null).size());
    }

    /** A version of a pay item already placed in the kind of grouping is refused when the kind is saved again with it. */
    @Test
    void aPayItemAlreadyInTheKindIsRefused() throws Exception {
        GpxDACTpgrvox tipo = new GpxDACTpgrvox();
        tipo.setCodTpgrvox("DUP20");
        tipo = stored(tipo);
        // The version of the pay item is stored with no fields; only its pkid is used.
        GpxDACVervoce vervoce = stored(new GpxDACVervoce());
        GpxDACValgrvox valore = new GpxDACValgrvox();
        valore.setTpgrvox(tipo);
        GpxDACGrpvox posto = new GpxDACGrpvox();
        posto.setTpgrvox(tipo);
        posto.setValgrvox(stored(valore));
        posto.setVervoce(vervoce);
        // The pay item is placed in the kind through its value, before the kind is saved again
        // over HTTP.
        stored(posto);
        // A new value, with no pkid, whose placed pay item is the same version already placed in
        // the kind.
        String voce = "{\"codValgrvox\":\"X\",\"arrayGrpvox\":[{\"vervoce\":{\"pkid\":" + vervoce.getPkid() + "}}]}";
        var answer = client.call("POST", "tpgrvox/salvaGruppiVoce", "{\"pkid\":" + tipo.getPkid() + ",\"codTpgrvox\":\"DUP20\",\"arrayValgrvox\":[" + voce + "]}");
        // The body must carry the message key msgVervoceRipetuta; the second argument only prints
        // the body if the assertion fails.
        assertTrue(answer.body().contains("msgVervoceRipetuta"), answer.body());
        // the placed entry itself, sent back with its pkid, is no repeat
        voce = "{\"pkid\":" + posto.getValgrvox().getPkid() + ",\"codValgrvox\":\"X\",\"arrayGrpvox\":[{\"pkid\":" + posto.getPkid() + ",\"vervoce\":{\"pkid\":" + vervoce.getPkid() + "}}]}";
        // Sent with the pkids of the value and of the placed entry, the same version is accepted
        // and the kind's pkid comes back.
        assertEquals(tipo.getPkid().longValue(), client.ok("POST", "tpgrvox/salvaGruppiVoce", "{\"pkid\":" + tipo.getPkid() + ",\"codTpgrvox\":\"DUP20\",\"arrayValgrvox\":[" + voce + "]}").get("pkid").asLong());
    }

    /** The catalogue of payment types is saved only by a user who manages it, listed with the types in use, and an entity's type is read by its pkid and given as available only while its catalogue type is in use. */
    @Test
    void paymentTypesAreSavedByTheirManagerAndListed() throws Exception {
        // The first type is active and the second is not.
        String tipi = "[{\"codTipipag\":\"BON20\",\"desTipipag\":\"Bonifico\",\"flgAttivo\":true},{\"codTipipag\":\"CON20\",\"desTipipag\":\"Contanti\",\"flgAttivo\":false}]";
        // okAs and callAs send the request as the named user, who does not yet hold the
        // permission.
        assertFalse(client.okAs("utente", "GET", "tipipag/hasPermission", null).get("value").asBoolean());
        // call is used because the save without the permission fails, and only the body is
        // checked.
        var refused = client.callAs("utente", "POST", "tipipag/salvaTipipag", tipi);
        assertTrue(refused.body().contains("permessi"), refused.body());
        // The permission to manage the payment types is granted to the same user through the
        // helper of another test class.
        GpxMissioniRestTest.permesso("utente", "tipologie_di_pagamento_gestione");
        // With the permission the same save goes through.
        client.okAs("utente", "POST", "tipipag/salvaTipipag", tipi);
        JsonNode inUso = client.ok("GET", "tipipag/leggiPagTipipag", null);
        // Only BON20, the active type, is listed as in use.
        assertEquals(1, inUso.size());
        assertEquals("BON20", inUso.get(0).get("codTipipag").asText());
        GpxDACPagTipipag bonifico = new GpxDACPagTipipag();
        // The row of the catalogue is referred to only by the pkid read from the list.
        bonifico.setPkid(inUso.get(0).get("pkid").asLong());
        GpxDACTipipag tipo = new GpxDACTipipag();
        tipo.setCodTipipag("B");
        tipo.setPagTipipag(bonifico);
        // The entity's type, code B, is tied to the active row of the catalogue.
        tipo = stored(tipo);
        JsonNode letto = client.ok("GET", "tipipag/tipoPagamentoByID/" + tipo.getPkid(), null);
        // The entity's type is read with its catalogue row nested, description included.
        assertEquals("Bonifico", letto.get("pagTipipag").get("desTipipag").asText());
        // B is offered while its catalogue type is active.
        assertEquals("B", client.ok("GET", "tipipag/tipipagDisponibili", null).get(0).get("codTipipag").asText());
        // The catalogue row as read is turned inactive, and its first crud field is replaced with
        // crud 2, so the save updates the row already there.
        String spento = inUso.get(0).toString().replace("\"flgAttivo\":true", "\"flgAttivo\":false").replaceFirst("\"crud\":[0-9]+", "\"crud\":2");
        // This save goes through the default client user, not the one granted the permission.
        client.ok("POST", "tipipag/salvaTipipag", "[" + spento + "]");
        // With its catalogue type inactive, B is no longer offered.
        assertEquals(0, client.ok("GET", "tipipag/tipipagDisponibili", null).size());
    }

    /** A kind of recalculation of arrears is saved and listed, flagged as used once a recalculation of it exists and as still to be communicated while the communicated totals differ; its pay items are listed, and it is deleted while nothing uses it. */
    @Test
    void kindsOfRecalculationAreSavedListedAndFlagged() throws Exception {
        JsonNode tipo = client.ok("POST", "tprca/savDacTprca", "{\"codTprca\":\"AR20\",\"desTprca\":\"Arretrati\"}");
        long t = tipo.get("pkid").asLong();
        // findParent answers the first object in the list that holds codTprca; the kind just saved
        // is the only one until X20 is added, as the count of two further down shows.
        JsonNode libero = client.ok("GET", "tprca/listTprca", null).findParent("codTprca");
        // No recalculation refers to the kind yet, so it is not flagged as used.
        assertFalse(libero.get("flgUtilizzato").asBoolean());
        GpxDACTprca dacTipo = new GpxDACTprca();
        // Only the pkid is set, which is enough to refer to the saved kind in the rows stored
        // directly.
        dacTipo.setPkid(t);
        GpxDACVoce voce = stored(new GpxDACVoce());
        GpxDACTprcavox presa = new GpxDACTprcavox();
        presa.setTprca(dacTipo);
        presa.setVoce(voce);
        // The pay item is tied to the kind by this stored row.
        stored(presa);
        // The kind's pkid in the path lists its pay items, and the first is the one tied above.
        assertEquals(voce.getPkid().longValue(), client.ok("GET", "tprca/listTprca/" + t, null).get(0).get("voce").get("pkid").asLong());
        GpxDACEntecontr entecontr = new GpxDACEntecontr();
        // The contracting entity gets a contract before the run refers to it.
        entecontr.setContratto(stored(new GpxDACContratto()));
        GpxDACElab elab = new GpxDACElab();
        elab.setGrppaga(stored(new GpxDACGrppaga()));
        elab.setEntecontr(stored(entecontr));
        elab = stored(elab);
        GpxDACRca rca = new GpxDACRca();
        rca.setTprca(dacTipo);
        rca.setEnteaz(ente("RCA20"));
        rca.setElabinizio(elab);
        // The run is both the first and the last of the recalculation.
        rca.setElabfine(elab);
        GpxDACVoxrca importo = new GpxDACVoxrca();
        importo.setRca(stored(rca));
        // The recalculated amount is 100 with a quantity of 1.
        importo.setImpVox(100.0);
        importo.setQtaVox(1.0);
        GpxDACVoxrcacom comunicato = new GpxDACVoxrcacom();
        comunicato.setVoxrca(stored(importo));
        // The communicated amount is 60, so it differs from the recalculated 100 while the
        // quantities match.
        comunicato.setImpVoxcom(60.0);
        comunicato.setQtaVoxcom(1.0);
        comunicato = stored(comunicato);
        JsonNode usato = client.ok("GET", "tprca/listTprca", null).findParent("codTprca");
        // Now that a recalculation of it exists, the kind is flagged as used.
        assertTrue(usato.get("flgUtilizzato").asBoolean());
        // 60 communicated against 100 recalculated leaves it flagged as still to be communicated.
        assertTrue(usato.get("flgComunicDaCompl").asBoolean());
        comunicato.setImpVoxcom(100.0);
        // CRUD 2 makes the second store update the stored communicated row instead of adding one.
        comunicato.setCRUD(2);
        stored(comunicato);
        // With 100 communicated against 100, the flag goes off.
        assertFalse(client.ok("GET", "tprca/listTprca", null).findParent("codTprca").get("flgComunicDaCompl").asBoolean());
        // A second kind, with nothing using it, is added so there is one that can be deleted.
        long altro = client.ok("POST", "tprca/savDacTprca", "{\"codTprca\":\"X20\"}").get("pkid").asLong();
        assertEquals(2, client.ok("GET", "tprca/listTprca", null).size());
        // The kind is deleted by sending its pkid with crud 3.
        client.ok("POST", "tprca/delDacTprca", "{\"pkid\":" + altro + ",\"crud\":3}");
        // The kind left first in the list is the one in use.
        assertEquals(t, client.ok("GET", "tprca/listTprca", null).get(0).get("pkid").asLong());
    }

    /** A kind of curriculum information is saved (with no treatment given it is not treated), read, found by its second description, offered to its managers only, and deleted; the parent kinds of a treatment are offered but the one edited. */
    @Test
    void kindsOfCurriculumInformationAreSavedFoundAndDeleted() throws Exception {
        // The kind is wrapped in a one-element tpMeta array, but the answer is a single object.
        JsonNode tipo = client.ok("POST", "tpmeta/salvatpmeta", "{\"tpMeta\":[{\"codTpmeta\":\"TM20\",\"desTpmeta\":\"Livello\",\"desTpmeta2\":\"Stufe\",\"flgFreeval\":false}]}");
        long t = tipo.get("pkid").asLong();
        // With no treatment given, the saved kind carries NT.
        assertEquals("NT", tipo.get("codTrattvt").asText());
        assertEquals("Stufe", client.ok("GET", "tpmeta/tpMeta/" + t, null).get("desTpmeta2").asText());
        // stu is lower case and part of the second description Stufe, and it finds the kind, so
        // the match ignores case and takes part of the text.
        JsonNode trovati = client.ok("POST", "tpmeta/tpMetaList", "{\"desTpmeta2\":\"stu\"}");
        assertEquals(1, trovati.size());
        assertEquals(t, trovati.get(0).get("pkid").asLong());
        // A text found in no second description answers an empty list.
        assertEquals(0, client.ok("POST", "tpmeta/tpMetaList", "{\"desTpmeta2\":\"zz\"}").size());
        // The configuration read as the plain user allows reading but not saving.
        JsonNode config = client.okAs("utente", "GET", "tpmeta/retriveConfig/true", null);
        assertTrue(config.get("userCanRead").asBoolean());
        assertFalse(config.get("userCanSave").asBoolean());
        // The delete is a POST with the pkid in the path and no body, and it answers a bare true.
        assertTrue(client.ok("POST", "tpmeta/tpMetaForId/" + t, null).asBoolean());
        // The deleted kind then answers 204 when read.
        assertEquals(204, client.call("GET", "tpmeta/tpMeta/" + t, null).statusCode());
        long padre = client.ok("POST", "tpmeta", "{\"codTpmeta\":\"PADRE20\",\"codTrattvt\":\"T20\",\"flgIspadre\":true}").get("pkid").asLong();
        // Two parent kinds share the treatment T20; the second stands for the one being edited.
        long editato = client.ok("POST", "tpmeta", "{\"codTpmeta\":\"PADRE21\",\"codTrattvt\":\"T20\",\"flgIspadre\":true}").get("pkid").asLong();
        // The treatment and the edited kind's pkid go in the path, and the kinds come in the
        // tpMeta field.
        JsonNode padri = client.ok("GET", "tpmeta/tpMetaForParams/T20/" + editato, null).get("tpMeta");
        assertEquals(1, padri.size());
        // The only kind offered is the other parent, not the one edited.
        assertEquals(padre, padri.get(0).get("pkid").asLong());
    }

    /** A contract's severance-pay items are offered in a slot per code of use, saved by code (the dedicated codes in their own lists), read back and all deleted. */
    @Test
    void theSeverancePayItemsOfAContractAreSavedReadAndDeleted() throws Exception {
        GpxDACContratto contratto = new GpxDACContratto();
        contratto.setCodContratto("TFR20");
        long c = stored(contratto).getPkid();
        long v = stored(new GpxDACVoce()).getPkid();
        // A contract with no items saved still answers 32 slots, one per code of use.
        assertEquals(32, client.ok("POST", "vocitfr/getListById", String.valueOf(c)).get("lstVocitfrCodUso").size());
        // voce closes both the row and its array, so each list in the body below ends with it.
        String voce = "\"voce\":{\"pkid\":" + v + "},\"crud\":0}]";
        // Code 1 goes in the general list and code 4 in its own list, both with the same pay item,
        // and the body ends with the closing brace of the whole object.
        JsonNode salvato = client.ok("POST", "vocitfr/salvaContratto", "{\"pkid\":" + c + ",\"lstVocitfrCodUso\":[{\"codUso\":\"1\"," + voce + ",\"lstVocitfrCodUso04\":[{\"codUso\":\"4\"," + voce + "}");
        // The save answers the contract, with its code.
        assertEquals("TFR20", salvato.get("codContratto").asText());
        JsonNode letto = client.ok("POST", "vocitfr/getListById", String.valueOf(c));
        // The item saved under code 1 is found in slot 1 of the general list.
        assertEquals(v, letto.get("lstVocitfrCodUso").get(1).get("voce").get("pkid").asLong());
        // The code 4 row is read back from its own list.
        assertEquals("4", letto.get("lstVocitfrCodUso04").get(0).get("codUso").asText());
        // The contract's items are deleted by sending the contract's pkid.
        assertTrue(client.ok("POST", "vocitfr/eliminaVociContratto", "{\"pkid\":" + c + "}").get("value").asBoolean());
        // The slot is still there after the delete, but its pay item is a JSON null.
        assertTrue(client.ok("POST", "vocitfr/getListById", String.valueOf(c)).get("lstVocitfrCodUso").get(1).get("voce").isNull());
    }

    /** A person's form of payment is read by the person of the registry, labelled by its use; a person with none, or none given, has an empty list; a payment type out of use is not offered. */
    @Test
    void aPersonsFormOfPaymentIsReadWithItsUse() throws Exception {
        GpxDACPagTipipag catalogo = new GpxDACPagTipipag();
        catalogo.setCodTipipag("ASS20");
        // The catalogue type is inactive, which is why it must not be offered by the last
        // assertion.
        catalogo.setFlgAttivo(false);
        GpxDACTipipag tipo = new GpxDACTipipag();
        tipo.setPagTipipag(stored(catalogo));
        tipo.setCodTipipag("ASS20");
        // The registry person is stored with no fields; the form of payment refers to it as
        // nominativo.
        An1DACAnagrafeUnica persona = stored(new An1DACAnagrafeUnica());
        GpxDACFormePag forma = new GpxDACFormePag();
        forma.setNominativo(persona);
        forma.setTipoPag(stored(tipo));
        forma.setDes("Bonifico");
        forma.setEu("U");
        forma.setCoordinateIBAN("IT60X0542811101000000123456");
        stored(forma);
        // The person is selected by its registry pkid, given as idAn1 inside fascinfotree.
        JsonNode lette = client.ok("POST", "formepag/leggiFormePag", "{\"fascinfotree\":{\"idAn1\":" + persona.getPkid() + "}}");
        assertEquals(1, lette.size());
        assertEquals("IT60X0542811101000000123456", lette.get(0).get("coordinateIBAN").asText());
        // The form of payment's use is labelled pagamento4Grid.
        assertEquals("pagamento4Grid", lette.get(0).get("usoPag").asText());
        // Another registry person, with no form of payment, gives an empty list.
        assertEquals(0, client.ok("POST", "formepag/leggiFormePag", "{\"fascinfotree\":{\"idAn1\":" + stored(new An1DACAnagrafeUnica()).getPkid() + "}}").size());
        // A body with no person at all gives an empty list too, not an error.
        assertEquals(0, client.ok("POST", "formepag/leggiFormePag", "{}").size());
        // The pkid is searched with a comma after it so that, for example, pkid 12 is not matched
        // by pkid 123 in the serialized list.
        assertFalse(client.ok("GET", "formepag/getTipipagDisponibili", null).toString().contains("\"pkid\":" + catalogo.getPkid() + ","));
    }

    /** The justifications are read by code or pkid; the certified mailbox's subscriber is registered and unregistered, but not while an entity names its mailbox. */
    @Test
    void theSubscriberOfTheInpsCertificatesIsRegisteredAndUnregistered() throws Exception {
        GpxDACGiustif giustif = new GpxDACGiustif();
        giustif.setCodGiustif("MAL20");
        long g = stored(giustif).getPkid();
        // The justification is read by its code in the path and answers its pkid.
        assertEquals(g, client.ok("GET", "personalizzaImpCertInps/leggiGiust/MAL20", null).get("pkid").asLong());
        // Read by pkid, it answers its code.
        assertEquals("MAL20", client.ok("GET", "personalizzaImpCertInps/leggiGiustif/" + g, null).get("codGiustif").asText());
        // The subscriber starts out not registered.
        assertFalse(client.ok("GET", "personalizzaImpCertInps/leggiStatusSchedulerPEC", null).asBoolean());
        // Calling the change with false answers true and leaves the status true, as the next read
        // shows.
        assertTrue(client.ok("GET", "personalizzaImpCertInps/cambiaStatusSchedulerPEC/false", null).asBoolean());
        assertTrue(client.ok("GET", "personalizzaImpCertInps/leggiStatusSchedulerPEC", null).asBoolean());
        GpxDACInfo info = new GpxDACInfo();
        info.setEnteaz(ente("PEC20"));
        // ENTECERTINPS is the setting through which an entity names its mailbox.
        info.setCodTpinfo("ENTECERTINPS");
        info.setDesUlt("pec@ente.it");
        info = stored(info);
        // While an entity names its mailbox, the unregister answers false and the subscriber stays
        // registered.
        assertFalse(client.ok("GET", "personalizzaImpCertInps/unregisterSchedulerPECIfPossible", null).asBoolean());
        assertTrue(client.ok("GET", "personalizzaImpCertInps/leggiStatusSchedulerPEC", null).asBoolean());
        // CRUD 3 makes the next store delete the setting.
        info.setCRUD(3);
        stored(info);
        // With no entity naming a mailbox, the unregister goes through and the status turns false.
        assertTrue(client.ok("GET", "personalizzaImpCertInps/unregisterSchedulerPECIfPossible", null).asBoolean());
        assertFalse(client.ok("GET", "personalizzaImpCertInps/leggiStatusSchedulerPEC", null).asBoolean());
    }

    @Test
    void theWorkflowsOfTheTimeAttendanceProgramAreOffered() throws Exception {
        WkfDACClass wkf = new WkfDACClass();
        // The workflow is stored with a name and a description, which the offered rows carry as
        // asString2 and asString.
        wkf.setName("ppt.richieste");
        wkf.setDescription("Richieste PPT");
        stored(wkf);
        JsonNode offerti = client.ok("POST", "personalizza/caricaWkf", null);
        JsonNode offerto = null;
        // The loop keeps the last row whose asString2 is the workflow's name; if none matches,
        // offerto stays null and the next line throws a NullPointerException.
        for (JsonNode riga : offerti) {
            offerto = "ppt.richieste".equals(riga.get("asString2").asText()) ? riga : offerto;
        }
        assertEquals("Richieste PPT", offerto.get("asString").asText());
        // The entity's pkid and three zeros go in the path, and the call answers a bare true.
        assertTrue(client.ok("GET", "personalizza/sendAnaProiettiPlanTime/" + ente("PPT20").getPkid() + "/0/0/0", null).asBoolean());
    }

    /** The pay slip book's print keeps the entity's limit of prints per instance, and wants its report registered. */
    @Test
    void thePaySlipBookPrintKeepsItsLimitAndWantsItsReport() throws Exception {
        GpxDACEnteaz ente = ente("CED20");
        GpxDACGrppaga grppaga = new GpxDACGrppaga();
        grppaga.setEnteaz(ente);
        GpxDACContratto contratto = new GpxDACContratto();
        contratto.setDesContratto("Enti locali");
        GpxDACEntecontr entecontr = new GpxDACEntecontr();
        entecontr.setEnteaz(ente);
        // The contract's description is what the pay group combo's label must end with.
        entecontr.setContratto(stored(contratto));
        GpxDACGrpcedolone gruppo = new GpxDACGrpcedolone();
        gruppo.setEntecontr(stored(entecontr));
        gruppo.setGrppaga(stored(grppaga));
        // The group of the book is for 2024, the only year the year combo must offer.
        gruppo.setQtaAnnoelab(2024);
        gruppo.setDesGruppoced("Dipendenti");
        long g = stored(gruppo).getPkid();
        // The body is the entity's bare pkid, and the years come back as a JSON array.
        assertEquals("[2024]", client.ok("POST", "stampacedolone/riempiComboAnno", String.valueOf(ente.getPkid())).toString());
        JsonNode gruppi = client.ok("POST", "stampacedolone/riempiComboGrpcedolone", "{\"enteaz\":{\"pkid\":" + ente.getPkid() + "},\"anno\":2024}");
        assertEquals(g, gruppi.get(0).get("pkid").asLong());
        // The group's label ends with the contract's description, joined by a space, a dash and a
        // space.
        assertTrue(gruppi.get(0).get("asString").asText().endsWith(" - Enti locali"));
        // Before any check the entity's limit of prints reads 500.
        assertEquals(500.0, client.ok("GET", "stampacedolone/caricaDatiStampa/" + ente.getPkid(), null).get("value").asDouble());
        // The request asks for a limit of 300 prints for the entity and year.
        String dto = "{\"enteaz\":{\"pkid\":" + ente.getPkid() + "},\"anno\":2024,\"maxNumStampe\":300}";
        // The check fails with 500 because no report for the book is registered yet.
        assertEquals(500, client.call("POST", "stampacedolone/checkNumIstanze", dto).statusCode());
        // The limit is already 300 although the check failed, so the limit is stored before the
        // report is looked for.
        assertEquals(300.0, client.ok("GET", "stampacedolone/caricaDatiStampa/" + ente.getPkid(), null).get("value").asDouble());
        RptDACReportLink link = new RptDACReportLink();
        link.setAppPrefix("gpx");
        link.setName("stampa-cedolone");
        // The report is registered under the gpx prefix with the name stampa-cedolone.
        link.setReportName("cedolone");
        stored(link);
        JsonNode checked = client.ok("POST", "stampacedolone/checkNumIstanze", dto);
        assertTrue(checked.get("maxNumStampeValid").asBoolean());
        // With the report registered, the limit is valid and the path starts with CEDOLONE_.
        assertTrue(checked.get("path").asText().startsWith("CEDOLONE_"));
    }

    /** The TFR matured or revalued is saved under the person's choice of where it goes, with its amounts by fund, and read back by year; a person who made no choice has none to read. */
    @Test
    void theMaturedSeverancePayIsSavedUnderThePersonsChoiceAndReadByYear() throws Exception {
        GpxDACPersona persona = stored(new GpxDACPersona());
        // A person who made no choice answers 500 for its years.
        assertEquals(500, client.call("GET", "tfrmaturrival/leggiAnniPersTfrmatriv/" + persona.getPkid(), null).statusCode());
        GpxDACPersonatfr scelta = new GpxDACPersonatfr();
        scelta.setPersona(persona);
        long s = stored(scelta).getPkid();
        // Once a choice exists the person has no years yet, and the answer is an empty list rather
        // than an error.
        assertEquals(0, client.ok("GET", "tfrmaturrival/leggiAnniPersTfrmatriv/" + persona.getPkid(), null).size());
        // The amount is saved under the person's pkid and its fund amounts go in
        // listaPerstfrmrdet.
        JsonNode salvata = client.ok("POST", "tfrmaturrival/savePerstfrMaturRival/" + persona.getPkid(),
                "{\"qtaAnno\":2023,\"qtaMese\":12,\"codTipo\":\"M\",\"impTfrlordo\":1000.0,\"listaPerstfrmrdet\":[{\"impTfr\":300.0}]}");
        // The saved row is tied to the choice stored above, found through the person.
        assertEquals(s, salvata.get("personatfr").get("pkid").asLong());
        assertTrue(salvata.get("pkid").asLong() > 0);
        // The years come back as a JSON array holding only 2023.
        assertEquals("[2023]", client.ok("GET", "tfrmaturrival/leggiAnniPersTfrmatriv/" + persona.getPkid(), null).toString());
        JsonNode lette = client.ok("GET", "tfrmaturrival/leggiPersTfrmatriv/" + persona.getPkid() + "/2023", null);
        assertEquals(1, lette.size());
        assertEquals(1000.0, lette.get(0).get("impTfrlordo").asDouble());
        assertEquals(300.0, lette.get(0).get("listaPerstfrmrdet").get(0).get("impTfr").asDouble());
        // A year with no row answers an empty list.
        assertEquals(0, client.ok("GET", "tfrmaturrival/leggiPersTfrmatriv/" + persona.getPkid() + "/2022", null).size());
    }

    /** The TFR paid out is saved under the person's choice with its shares by fund and read back, by kind of treatment too; the funds, relationships and settings the form offers are read. */
    @Test
    void theSeverancePayPaidOutIsSavedAndReadByKindOfTreatment() throws Exception {
        GpxDACPersona persona = stored(new GpxDACPersona());
        // Unlike the matured TFR, a person with no choice answers an empty list here, not an
        // error.
        assertEquals(0, client.ok("POST", "tfrliquidato/leggiPerstfrliq", String.valueOf(persona.getPkid())).size());
        GpxDACPersonatfr scelta = new GpxDACPersonatfr();
        scelta.setPersona(persona);
        scelta = stored(scelta);
        GpxDACFondipens fondo = new GpxDACFondipens();
        fondo.setCodFondopens("FONTESOR");
        long f = stored(fondo).getPkid();
        // The payout and its share for the fund go in one request under the person's pkid.
        client.ok("POST", "tfrliquidato/savePerstfrliq/" + persona.getPkid(),
                "{\"codTptratt\":\"TFR\",\"impTFRLiq\":500.0,\"listaPerstfrliqdet\":[{\"impQuota2001\":100.0,\"fondipens\":{\"pkid\":" + f + "}}]}");
        JsonNode liquidati = client.ok("POST", "tfrliquidato/leggiPerstfrliq", String.valueOf(persona.getPkid()));
        assertEquals(500.0, liquidati.get(0).get("impTFRLiq").asDouble());
        assertEquals(f, liquidati.get(0).get("listaPerstfrliqdet").get(0).get("fondipens").get("pkid").asLong());
        // Read by kind of treatment, TFR finds the payout and IFR finds nothing.
        assertEquals(1, client.ok("GET", "tfrliquidato/leggiPerstfrliqXCodTptratt/TFR/" + persona.getPkid(), null).size());
        assertEquals(0, client.ok("GET", "tfrliquidato/leggiPerstfrliqXCodTptratt/IFR/" + persona.getPkid(), null).size());
        // The fund's pkid is searched with a comma after it so that it does not match a longer
        // pkid.
        assertTrue(client.ok("GET", "tfrliquidato/leggiFondipens", null).toString().contains("\"pkid\":" + f + ","));
        GpxDACRaplav raplav = new GpxDACRaplav();
        raplav.setPersona(persona);
        raplav.setNumMatricola(123);
        // The relationship starts on 01/03/2010, parsed day first, and no end is set.
        raplav.setDtaInizio(new java.text.SimpleDateFormat("dd/MM/yyyy").parse("01/03/2010"));
        stored(raplav);
        // The label joins start, end and number; with no end set, the end reads 31/12/2999.
        assertEquals("Inizio 01/03/2010 Fine 31/12/2999 Matricola 123",
                client.ok("GET", "tfrliquidato/caricaElencoRaplav/" + persona.getPkid() + "/false", null).get(0).get("asString").asText());
        // The answer is false while no institute with the code INPDAP20 exists.
        assertFalse(client.ok("GET", "tfrliquidato/leggiIFR/INPDAP20", null).asBoolean());
        GpxDACIstituti istituto = new GpxDACIstituti();
        istituto.setCodIstituto("INPDAP20");
        stored(istituto);
        // Once the institute is stored, the same code answers true.
        assertTrue(client.ok("GET", "tfrliquidato/leggiIFR/INPDAP20", null).asBoolean());
        GpxDACPerstfrmatriv maturato = new GpxDACPerstfrmatriv();
        maturato.setPersonatfr(scelta);
        maturato.setCodTptratt("TFR");
        maturato.setImpTfrlordo(80.0);
        // A matured row of 80 is stored under the person's choice for the TFR treatment.
        stored(maturato);
        // The summary by TFR carries the 80 just stored; IFR gives none.
        assertEquals(80.0, client.ok("GET", "tfrliquidato/leggiRiepilogoPersTfrmatriv/" + persona.getPkid() + "/TFR", null).get(0).get("impTfrlordo").asDouble());
        assertEquals(0, client.ok("GET", "tfrliquidato/leggiRiepilogoPersTfrmatriv/" + persona.getPkid() + "/IFR", null).size());
    }

    /**
     * A person's own accounting of a pay item is saved with the item's rule, the charges' rule and an exception for a
     * contribution, read back rule by rule, and deleted with them; the charges' rule goes when the charges no longer go together.
     */
    @Test
    void aPersonsOwnAccountingIsSavedWithItsRulesAndDeleted() throws Exception {
        GpxDACPersona persona = stored(new GpxDACPersona());
        GpxDACVoce voce = new GpxDACVoce();
        voce.setCodVoce("PC20");
        long v = stored(voce).getPkid();
        GpxDACIstituti istituto = new GpxDACIstituti();
        istituto.setCodIstituto("INPS-PC20");
        GpxDACContrib contrib = new GpxDACContrib();
        contrib.setCodContrib("C20");
        // The contribution is tied to its institute, which is stored first.
        contrib.setIstituto(stored(istituto));
        long c = stored(contrib).getPkid();
        GpxDACCapsistext capitolo = new GpxDACCapsistext();
        capitolo.setCodCapitolo("1010");
        // The commitment is built before its chapter is stored, and is tied to the chapter only
        // once the chapter has its pkid.
        GpxDACAccimpse impegno = new GpxDACAccimpse();
        capitolo = stored(capitolo);
        impegno.setCapsistext(capitolo);
        long a = stored(impegno).getPkid();
        // The header of the person's accounting is sent with crud 1, with the person, the pay item
        // and a value of 100.
        String testata = "{\"persona\":{\"pkid\":" + persona.getPkid() + "},\"voce\":{\"pkid\":" + v + "},\"prcValore\":100.0,\"crud\":1}";
        // One request saves the header, the item's rule tied to the commitment, the charges' rule
        // and an exception for the contribution; flgAllOne true keeps the charges together.
        assertTrue(client.ok("POST", "personacontab/savePersonacontabCustom", "{\"personacontab\":" + testata
                + ",\"personacontabvox\":{\"flgVox\":true,\"codParte\":\"U\",\"accimp\":{\"pkid\":" + a + "}}"
                + ",\"personacontabvoxOne\":{\"flgVox\":false,\"codParte\":\"U\"},\"flgAllOne\":true"
                + ",\"listPersonacontabvoxOne\":[{\"codParte\":\"E\",\"contrib\":{\"pkid\":" + c + "}}]}").asBoolean());
        // The body is the person's bare pkid, and one header comes back.
        JsonNode testate = client.ok("POST", "personacontab/leggiPersonaContab", String.valueOf(persona.getPkid()));
        assertEquals(1, testate.size());
        String letta = testate.get(0).toString();
        // The rules are read by sending back the header as it was read.
        JsonNode regole = client.ok("POST", "personacontab/leggiPersonacontabvox", letta);
        // Two rules come back: the item's rule first, then the charges' rule.
        assertEquals(2, regole.size());
        assertTrue(regole.get(0).get("flgVox").asBoolean());
        assertEquals(a, regole.get(0).get("accimp").get("pkid").asLong());
        // The charges' rule has flgSingone false.
        assertFalse(regole.get(1).get("flgSingone").asBoolean());
        // The exceptions are read by the same header, and the only one names the contribution.
        JsonNode deroghe = client.ok("POST", "personacontab/leggiPersonacontabvoxOneriDetails", letta);
        assertEquals(c, deroghe.get(0).get("contrib").get("pkid").asLong());
        // The commitment's pkid in the path gives back its chapter.
        assertEquals(capitolo.getPkid().longValue(), client.ok("GET", "personacontab/leggiCapitolo/" + a, null).get("pkid").asLong());
        // Both rules go back as read, with no exceptions and flgAllOne false.
        String conOnere = "{\"personacontab\":" + letta + ",\"personacontabvox\":" + regole.get(0) + ",\"personacontabvoxOne\":" + regole.get(1)
                + ",\"listPersonacontabvoxOne\":[],\"flgAllOne\":false}";
        assertTrue(client.ok("POST", "personacontab/savePersonacontabCustom", conOnere).asBoolean());
        // Saved that way, only the item's rule is left.
        assertEquals(1, client.ok("POST", "personacontab/leggiPersonacontabvox", letta).size());
        // The delete sends the header, the item's rule and the exceptions as read, and answers
        // true.
        assertTrue(client.ok("POST", "personacontab/deletePersonacontabCustom", "{\"personacontab\":" + letta + ",\"personacontabvox\":" + regole.get(0)
                + ",\"listPersonacontabvoxOne\":" + deroghe + "}").asBoolean());
        // After the delete the person has no headers left.
        assertEquals(0, client.ok("POST", "personacontab/leggiPersonaContab", String.valueOf(persona.getPkid())).size());
    }

    /** The accounting's settings of an entity: the presence of the accounting records is read from its last value, any other from its value; none set answers nothing. */
    @Test
    void theAccountingSettingsOfAnEntityAreRead() throws Exception {
        GpxDACEnteaz ente = ente("PC20");
        // No setting yet, so the read answers 204 with no body.
        assertEquals(204, client.call("GET", "personacontab/leggiInfo/REGCONTABPRES/" + ente.getPkid(), null).statusCode());
        GpxDACInfo info = new GpxDACInfo();
        info.setEnteaz(ente);
        info.setCodTpinfo("REGCONTABPRES");
        info.setCodUlt("S");
        // The last value is S while the value is 0; the read answers true, so for REGCONTABPRES
        // the last value is the one used.
        info.setCodValinfo("0");
        stored(info);
        assertTrue(client.ok("GET", "personacontab/leggiInfo/REGCONTABPRES/" + ente.getPkid(), null).asBoolean());
    }

    /** A run of the entity's payroll with a pay slip in that state of an employee named so. */
    /** A fund of the code given, with a person of the entity enrolled in it from the date given. */
    static GpxDACFondipens fondoConIscritto(GpxDACEnteaz ente, String codFondo, String codiceFiscale, String nominativo, String inizio) throws Exception {
        // The fund is stored first, then the category that refers to it.
        GpxDACFondipens fondo = new GpxDACFondipens();
        fondo.setCodFondopens(codFondo);
        fondo = stored(fondo);
        GpxDACFondipenscat categoria = new GpxDACFondipenscat();
        categoria.setFondipens(fondo);
        // The fiscal code and name given are set on the registry person that the enrolled person
        // points to.
        An1DACAnagrafeUnica anagrafe = new An1DACAnagrafeUnica();
        anagrafe.setCodiceFiscale(codiceFiscale);
        anagrafe.setNominativo(nominativo);
        GpxDACPersona persona = new GpxDACPersona();
        // The person belongs to the entity given, so the fund's members can be selected by entity.
        persona.setEnteaz(ente);
        persona.setAnagUnica(stored(anagrafe));
        GpxDACPersfondipens iscrizione = new GpxDACPersfondipens();
        iscrizione.setPersona(stored(persona));
        iscrizione.setFondipenscat(stored(categoria));
        // The start is parsed day first, so it must be given as dd/MM/yyyy; text in another form
        // throws ParseException, which the method passes on.
        iscrizione.setDtaInizio(new java.text.SimpleDateFormat("dd/MM/yyyy").parse(inizio));
        stored(iscrizione);
        // The fund is returned, not the enrollment, because callers send the fund's pkid in their
        // requests.
        return fondo;
    }

    /**
     * Builds a run of the entity's pay group, January 2024, with one pay slip for a relationship
     * of a person of the given name, in the state given; the run is returned and callers find the
     * pay slip by query.
     */
    private static GpxDACElab elabConCedolino(GpxDACEnteaz ente, String stato, String nominativo) throws Exception {
        GpxDACContratto contratto = new GpxDACContratto();
        // The contract's description, the group's and the run's, with the year, are what make up a
        // run's label, such as Enti locali - Dipendenti - Gennaio 2024.
        contratto.setDesContratto("Enti locali");
        GpxDACEntecontr entecontr = new GpxDACEntecontr();
        entecontr.setEnteaz(ente);
        entecontr.setContratto(stored(contratto));
        GpxDACGrppaga grppaga = new GpxDACGrppaga();
        grppaga.setEnteaz(ente);
        grppaga.setDesGrppaga("Dipendenti");
        GpxDACElab elab = new GpxDACElab();
        elab.setEntecontr(stored(entecontr));
        elab.setGrppaga(stored(grppaga));
        elab.setDesElab("Gennaio");
        elab.setQtaAnnoelab(2024);
        elab = stored(elab);
        An1DACAnagrafeUnica anagrafe = new An1DACAnagrafeUnica();
        anagrafe.setNominativo(nominativo);
        // The person is given a name through the registry but no entity.
        GpxDACPersona persona = new GpxDACPersona();
        persona.setAnagUnica(stored(anagrafe));
        GpxDACRaplav raplav = new GpxDACRaplav();
        raplav.setPersona(stored(persona));
        GpxDACCedolino cedolino = new GpxDACCedolino();
        cedolino.setElab(elab);
        cedolino.setRaplav(stored(raplav));
        // The state is what callers change: 2 gives a pay slip accepted below, a single space one
        // that is refused.
        cedolino.setCodStato(stato);
        stored(cedolino);
        return elab;
    }

    /** The summary of the payments for the treasury describes its runs, warns of the employees with no form of payment, and is printed. */
    @Test
    void theSummaryOfThePaymentsForTheTreasuryIsCheckedAndPrinted() throws Exception {
        GpxDACEnteaz ente = ente("RPT20");
        GpxDACElab elab = elabConCedolino(ente, "2", "ROSSI MARIO");
        // The answer lists the run as the contract, the group and the run's description with its
        // year, after a heading and with CRLF line ends.
        assertEquals("Elaborazioni: \r\nEnti locali - Dipendenti - Gennaio 2024;\r\n",
                client.ok("POST", "stamparieppagteso/getDesElaborazioniToPrint", "[" + elab.getPkid() + "]").get("value").asText());
        String stampa = "{\"idEnte\":" + ente.getPkid() + ",\"netPos\":\"N\",\"elabSel\":[" + elab.getPkid() + "]}";
        // The pay slip's employee has no form of payment, so the check answers a warning that
        // names the employee.
        assertTrue(client.ok("POST", "stamparieppagteso/validaStampa", stampa).toString().contains("ROSSI MARIO"));
        JsonNode documento = client.ok("POST", "stamparieppagteso/stampaRieppagteso",
                "{\"enteaz\":" + ente.getPkid() + ",\"netPos\":\"N\",\"tipiPag\":\"B\",\"elabSelezionate\":[" + elab.getPkid() + "]}");
        // binaryValue decodes the base64 text of the content field into bytes, which are read as
        // UTF-8.
        String testo = new String(documento.get("content").binaryValue(), "UTF-8");
        // The text starts with the report's name and carries the kind of payment sent.
        assertTrue(testo.startsWith("riepPagTeso"), testo);
        assertTrue(testo.contains("tipiPag=B"), testo);
    }

    /** The list of payments keeps the entity's settings, refuses runs with pay slips not computed, warns of the employees with no form of payment, and is printed under the report chosen. */
    @Test
    void theListOfPaymentsIsCheckedAndPrinted() throws Exception {
        GpxDACEnteaz ente = ente("EPG20");
        // Both settings are saved for the entity in one request, whose body uses the setting codes
        // as keys.
        assertTrue(client.ok("POST", "stampaelencopag/salvaParPAGTES/" + ente.getPkid(), "{\"IMPMAXASS\":1000,\"TIPORAGGR\":\"B\"}").asBoolean());
        // The second save gives only IMPMAXASS, now 1500.
        assertTrue(client.ok("POST", "stampaelencopag/salvaParPAGTES/" + ente.getPkid(), "{\"IMPMAXASS\":1500}").asBoolean());
        // The setting row is read straight from the store through the business layer; the ? of the
        // query takes the entity's pkid.
        GpxDACInfo importo = it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.pubblici.personale.impl.GpxBLGTabBase.class).readFirstElement(null,
                new it.saga.library.commonDataTypes.CdtReadCollectionParams<GpxDACInfo>("select i from GpxDACInfo i where i.enteaz.pkid = ? and i.codInfo = 'IMPMAXASS'", new Object[] { ente.getPkid() }));
        // The last value of IMPMAXASS is 1500, the second save over the first.
        assertEquals(1500.0, importo.getQtaUlt());
        // The entity has two PAGTES rows, one per setting code: the second save neither added a
        // second IMPMAXASS nor removed TIPORAGGR.
        assertEquals(2, it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.pubblici.personale.impl.GpxBLGTabBase.class)
                .count(null, "from GpxDACInfo i where i.enteaz.pkid = ? and i.codTpinfo = 'PAGTES'", ente.getPkid()));
        // An entity pkid that does not exist answers 500.
        var senzaEnte = client.call("POST", "stampaelencopag/salvaParPAGTES/987654", "{\"IMPMAXASS\":1000}");
        assertEquals(500, senzaEnte.statusCode());
        assertTrue(senzaEnte.body().contains("no entity"), senzaEnte.body());
        // The pay slip's state is a single space, so it counts as not computed.
        GpxDACElab errata = elabConCedolino(ente, " ", "BIANCHI ANNA");
        var rifiutata = client.call("POST", "stampaelencopag/validaStampa",
                "{\"idEnte\":" + ente.getPkid() + ",\"netPos\":\"N\",\"elabSel\":[" + errata.getPkid() + "]}");
        assertEquals(500, rifiutata.statusCode());
        // The 500 body says a pay slip is wrong.
        assertTrue(rifiutata.body().contains("cedolino errato"), rifiutata.body());
        // A new run with a pay slip in state 2 is accepted, and its employee has no form of
        // payment.
        GpxDACElab elab = elabConCedolino(ente, "2", "VERDI LUCA");
        String stampa = "{\"idEnte\":" + ente.getPkid() + ",\"netPos\":\"N\",\"elabSel\":[" + elab.getPkid() + "]}";
        assertTrue(client.ok("POST", "stampaelencopag/validaStampa", stampa).toString().contains("VERDI LUCA"));
        // The print names the report to use in nomeReport, and the document's text must start with
        // that name.
        JsonNode documento = client.ok("POST", "stampaelencopag/stampaElencopagteso",
                "{\"enteaz\":" + ente.getPkid() + ",\"nomeReport\":\"elencoPag\",\"netPos\":\"N\",\"elabSelezionate\":[" + elab.getPkid() + "]}");
        assertTrue(new String(documento.get("content").binaryValue(), "UTF-8").startsWith("elencoPag"));
    }

    /** The members of the Sanipro fund in a month are checked for, extracted to a file of the repository a line each, and printed; a month with none is refused. */
    @Test
    void theMembersOfTheHealthFundAreExtractedAndPrinted() throws Exception {
        GpxDACEnteaz ente = ente("SAN20");
        // The person is enrolled in the fund from 15 March 2024.
        GpxDACFondipens fondo = fondoConIscritto(ente, "SANIPRO", "RSSMRA80A01H501U", "ROSSI MARIO", "15/03/2024");
        String marzo = "{\"idEnte\":" + ente.getPkid() + ",\"idFondo\":" + fondo.getPkid() + ",\"qtaAnno\":2024,\"qtaMese\":3}";
        // February is the same request with month 2, before the enrollment starts.
        String febbraio = marzo.replace("\"qtaMese\":3", "\"qtaMese\":2");
        // In March the check answers no exportError.
        assertFalse(client.ok("POST", "sanipro/validaStampaOEstrazione", marzo).toString().contains("exportError"));
        // In February no member is found and the message carries msgNoAnagrafiche.
        assertTrue(client.ok("POST", "sanipro/validaStampaOEstrazione", febbraio).get("frameData").get("msgString").asText().contains("msgNoAnagrafiche"));
        // The extraction answers its data in the value field.
        JsonNode estratto = client.ok("POST", "sanipro/esportaFile", marzo).get("value");
        // The file name is the fund's code, then the year and the two-digit month.
        assertEquals("SANIPRO_202403.txt", estratto.get("exportFileName").asText());
        // One member gives one record, returned as a string.
        assertEquals("1", estratto.get("stringNumRecord").asText());
        // The extracted file is read straight from the repository by the document pkid the
        // extraction answered.
        it.saga.library.repository.RepDACDocument file = it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.library.repository.RepBLGRepository.class)
                .read(null, new it.saga.library.repository.RepDACDocument(), estratto.get("repDoc").get("pkid").asLong());
        // Each member is a line of fiscal code, name and start date, each field followed by a
        // semicolon, ending with CRLF.
        assertEquals("RSSMRA80A01H501U;ROSSI MARIO;15/03/2024;\r\n", new String(file.getContent(), "UTF-8"));
        JsonNode stampa = client.ok("POST", "sanipro/stampaSanipro", "{\"enteaz\":" + ente.getPkid() + ",\"fondo\":" + fondo.getPkid()
                + ",\"anno\":2024,\"mese\":3,\"desEnte\":\"Comune\"}");
        String testo = new String(stampa.get("content").binaryValue(), "UTF-8");
        // The print's text starts with sanipro and carries the entity's description that was sent.
        assertTrue(testo.startsWith("sanipro") && testo.contains("desEnte=Comune"), testo);
    }

    /**
     * A report of the staffing is saved with its rows (elements, kinds of information, columns, each kind in its own
     * order), listed by entity, its rows read by kind, saved again in place of them, and deleted with them.
     */
    @Test
    void aReportOfTheStaffingIsSavedWithItsRowsReadAndDeleted() throws Exception {
        GpxDACEnteaz ente = ente("DOT20");
        GpxDACDotorgan dotorgan = new GpxDACDotorgan();
        dotorgan.setEnteaz(ente);
        // The staffing report refers to the staffing and to the entity by pkid.
        dotorgan = stored(dotorgan);
        GpxDACTpmeta tpmeta = new GpxDACTpmeta();
        tpmeta.setCodTpmeta("QUAL20");
        tpmeta.setDesTpmeta("Qualifica");
        tpmeta = stored(tpmeta);
        GpxDACDotorgelem elemento = new GpxDACDotorgelem();
        elemento.setDotorgan(dotorgan);
        // The element belongs to the staffing and refers to the kind of information.
        elemento.setTpmeta(tpmeta);
        elemento.setCodElem("E1");
        long e = stored(elemento).getPkid();
        GpxDACRepdotorgcol colonna = new GpxDACRepdotorgcol();
        colonna.setDesRepdotorgcol("Posti coperti");
        colonna = stored(colonna);
        long c = colonna.getPkid();
        String testata = "\"codRepdotorg\":\"R20\",\"desRepdotorg\":\"Dotazione\",\"enteaz\":{\"pkid\":" + ente.getPkid() + "},\"dotorgan\":{\"pkid\":" + dotorgan.getPkid() + "}";
        // The rows are sent under their codes R, I, C and D, the last being a C row marked with
        // crud 3.
        String righe = ",\"lstRepdotorgdett\":[{\"codInfo\":\"R\",\"dotorgelem\":{\"pkid\":" + e + "}},{\"codInfo\":\"I\",\"tpmeta\":{\"pkid\":" + tpmeta.getPkid()
                + "}},{\"codInfo\":\"C\",\"repdotorgcol\":{\"pkid\":" + c + "}},{\"codInfo\":\"D\"},{\"codInfo\":\"C\",\"repdotorgcol\":{\"pkid\":" + c + "},\"crud\":3}]";
        JsonNode salvato = client.ok("POST", "repdotorg/salvaRepdotorg", "{" + testata + righe + "}");
        long r = salvato.get("pkid").asLong();
        // The deleted C row is not counted, so the report has one column.
        assertEquals(1, salvato.get("qtaNrocolonne").asInt());
        // The entity's pkid in the path lists its reports, the saved one first.
        assertEquals(r, client.ok("GET", "repdotorg/getAll/" + ente.getPkid(), null).get(0).get("pkid").asLong());
        // Each grid is read by its code letter in the path; grid R gives the element.
        assertEquals(e, client.ok("GET", "repdotorg/loadGridR/" + r, null).get(0).get("dotorgelem").get("pkid").asLong());
        assertEquals("Qualifica", client.ok("GET", "repdotorg/loadGridI/" + r, null).get(0).get("asString").asText());
        // Grid C names the column by its description.
        assertEquals("Posti coperti", client.ok("GET", "repdotorg/loadGridC/" + r, null).get(0).get("asString").asText());
        JsonNode esteso = client.ok("GET", "repdotorg/getExtendedById/" + r, null);
        // Four rows are kept of the five sent, the one with crud 3 being left out.
        assertEquals(4, esteso.get("lstRepdotorgdett").size());
        for (JsonNode riga : esteso.get("lstRepdotorgdett")) {
            // On rows of kind D codNotedip reads N; on the others it is a JSON null, which asText
            // turns into the text null.
            assertEquals("D".equals(riga.get("codInfo").asText()) ? "N" : "null", riga.get("codNotedip").asText());
        }
        assertEquals("E1", client.ok("GET", "repdotorg/getDotorgelemCodElem/" + e, null).get("value").asText());
        client.ok("POST", "repdotorg/salvaRepdotorg", "{\"pkid\":" + r + "," + testata + ",\"lstRepdotorgdett\":[{\"codInfo\":\"I\",\"tpmeta\":{\"pkid\":" + tpmeta.getPkid() + "}}]}");
        // Only that row is left.
        assertEquals(1, client.ok("GET", "repdotorg/getDetailById/" + r, null).size());
        assertTrue(client.ok("GET", "repdotorg/deleteRepdotorg/" + r, null).get("value").asBoolean());
        assertEquals(0, client.ok("GET", "repdotorg/getAll/" + ente.getPkid(), null).size());
        // Once the report is deleted, its rows are gone too.
        assertEquals(0, client.ok("GET", "repdotorg/getDetailById/" + r, null).size());
        // The column is deleted last, leaving the list of columns as it was; the column test reads
        // that list by its first element and expects it empty at its end.
        colonna.setCRUD(3);
        stored(colonna);
    }

    /**
     * A collective medical visit wants its information and a period; saved with a period by age classes, it is listed
     * with its doctor and information in use, its period read with the classes in order, its code refused to a new
     * visit, and it is deleted with its periods.
     */
    @Test
    void aMedicalVisitIsCheckedSavedWithItsPeriodsAndDeleted() throws Exception {
        // A collective visit with no information and no periods is refused with two error codes.
        JsonNode incompleta = client.ok("POST", "visiteMed/validaUI", "{\"codVisita\":\"VM20\",\"flgCollettiva\":true,\"periods\":[]}");
        assertEquals("ERRORE", incompleta.get("stato").asText());
        assertEquals("[1,3]", incompleta.get("listaErrori").toString());
        GpxDACTpmeta tpmeta = new GpxDACTpmeta();
        tpmeta.setCodTpmeta("MANS20");
        tpmeta = stored(tpmeta);
        GpxDACMetaval valore = new GpxDACMetaval();
        valore.setTpmeta(tpmeta);
        // VDT is the code of the value the period is tied to.
        valore.setCodVallst("VDT");
        long m = stored(valore).getPkid();
        long medico = stored(new An1DACAnagrafeUnica()).getPkid();
        // visita holds the header fields without braces, so it can be sent with or without a pkid,
        // and with or without periods.
        String visita = "\"codVisita\":\"VM20\",\"desVisita\":\"Videoterminalisti\",\"flgCollettiva\":true,\"tpmeta\":{\"pkid\":" + tpmeta.getPkid()
                + "},\"anAgenteVisita\":{\"pkid\":" + medico + "}";
        // The classes are sent as 50,40, the larger first.
        JsonNode salvata = client.ok("POST", "visiteMed/visMedicheWithPeriod", "{" + visita
                + ",\"periods\":[{\"codPeriodicita\":\"E\",\"qtaMesiStd\":24,\"classiEtaString\":\"50,40\",\"metaval\":{\"pkid\":" + m + "}}]}");
        long v = salvata.get("pkid").asLong();
        JsonNode periodo = salvata.get("periods").get(0);
        assertEquals("Per classi di eta, poi standard", periodo.get("desPeriodicita").asText());
        // They come back as 40,50, in ascending order.
        assertEquals("40,50", periodo.get("classiEtaString").asText());
        assertEquals(m, periodo.get("metaval").get("pkid").asLong());
        // The visit is read with its information and its doctor, whose pkid matches.
        assertEquals(medico, client.ok("GET", "visiteMed/vmWithTpMetaAndAgenteVisita/" + v, null).get("anAgenteVisita").get("pkid").asLong());
        // The information in use is listed by pkid, and the visit's is among them.
        assertTrue(client.ok("GET", "visiteMed/antpMetaPkidList", null).get("idList").toString().contains(String.valueOf(tpmeta.getPkid())));
        assertTrue(client.ok("GET", "visiteMed/anAgenteVisitaPkidList", null).get("idList").toString().contains(String.valueOf(medico)));
        // The values of the information, read by its pkid, start with the one the period refers
        // to.
        assertEquals(m, client.ok("GET", "visiteMed/valoreMetaInformazione/" + tpmeta.getPkid(), null).get(0).get("pkid").asLong());
        // The same header with no pkid, as for a new visit, is refused with codes 0 and 3.
        JsonNode doppia = client.ok("POST", "visiteMed/validaUI", "{" + visita + ",\"periods\":[]}");
        assertEquals("[0,3]", doppia.get("listaErrori").toString());
        // With its own pkid the same header is accepted.
        assertEquals("OK", client.ok("POST", "visiteMed/validaUI", "{\"pkid\":" + v + "," + visita + ",\"periods\":[]}").get("stato").asText());
        // The delete answers an object with a value field.
        assertTrue(client.ok("POST", "visiteMed/delVisMedicheWithPeriod", "{\"pkid\":" + v + "," + visita + "}").get("value").asBoolean());
        assertEquals(0, client.ok("GET", "visiteMed/periodiList/" + v, null).size());
        // The deleted visit answers 204 when read with its information and doctor.
        assertEquals(204, client.call("GET", "visiteMed/vmWithTpMetaAndAgenteVisita/" + v, null).statusCode());
        // classes given with spaces; the period is then dropped with its classes by saving the visit again
        salvata = client.ok("POST", "visiteMed/visMedicheWithPeriod", "{" + visita + ",\"periods\":[{\"codPeriodicita\":\"E\",\"classiEtaString\":\"50, 40\"}]}");
        assertEquals("40,50", salvata.get("periods").get(0).get("classiEtaString").asText());
        // salvata.get gives JsonNodes, which turn into their plain numbers when joined into the
        // string; the period is sent with crud 3 along with the visit.
        client.ok("POST", "visiteMed/visMedicheWithPeriod", "{\"pkid\":" + salvata.get("pkid") + "," + visita + ",\"periods\":[{\"pkid\":" + salvata.get("periods").get(0).get("pkid") + ",\"crud\":3}]}");
        // The visit's periods are then empty.
        assertEquals(0, client.ok("GET", "visiteMed/periodiList/" + salvata.get("pkid"), null).size());
    }

    /**
     * A kind of deadline is saved with the workflow it starts, its entities and its filters (a kind of relationship,
     * a value of an information), listed, its filters and entities read back, the automatic check enabled by it, and
     * deleted with them.
     */
    @Test
    void aKindOfDeadlineIsSavedWithItsFiltersAndEntitiesAndDeleted() throws Exception {
        GpxDACEnteaz ente = ente("SCAD20");
        WkfDACClass wkf = new WkfDACClass();
        // The workflow's name is what the saved kind must answer as desWkfclassname.
        wkf.setName("scadenze.avviso");
        wkf.setDescription("Avviso scadenza");
        long w = stored(wkf).getPkid();
        GpxDACTprlav tprlav = new GpxDACTprlav();
        tprlav.setCodTiporl("TD20");
        long t = stored(tprlav).getPkid();
        GpxDACTpmeta tpmeta = new GpxDACTpmeta();
        tpmeta.setCodTpmeta("PAT20");
        tpmeta = stored(tpmeta);
        GpxDACMetaval valore = new GpxDACMetaval();
        valore.setTpmeta(tpmeta);
        valore.setCodVallst("B");
        long m = stored(valore).getPkid();
        // Before any kind is scheduled the scheduler is not running.
        assertFalse(client.ok("GET", "tpscadenze/isSchedulerRunning", null).get("value").asBoolean());
        // valueWkfclassname takes the workflow's pkid; the first filter has tempId -1 with a kind
        // of relationship, the second has the information's pkid as tempId with one of its values.
        JsonNode salvata = client.ok("POST", "tpscadenze", "{\"desScadenza\":\"Scadenza patente\",\"qtaGgscadenza\":30,\"flgSchedulato\":true,\"valueWkfclassname\":" + w
                + ",\"entiaz\":[{\"pkid\":" + ente.getPkid() + "}],\"filtri\":[{\"tempId\":-1,\"tempVal\":{\"pkid\":" + t + "}},{\"tempId\":" + tpmeta.getPkid()
                + ",\"tempVal\":{\"pkid\":" + m + "}}]}");
        long s = salvata.get("pkid").asLong();
        // The saved kind answers the workflow's name, not its pkid.
        assertEquals("scadenze.avviso", salvata.get("desWkfclassname").asText());
        assertTrue(client.ok("GET", "tpscadenze/getList", null).toString().contains("Scadenza patente"));
        JsonNode filtri = client.ok("GET", "tpscadenze/loadGridFiltri/" + s, null);
        assertEquals(2, filtri.size());
        // The information's filter comes first, marked METAVAL, though it was sent second.
        assertEquals("METAVAL", filtri.get(0).get("codInfo").asText());
        assertEquals(tpmeta.getPkid().longValue(), filtri.get(0).get("tempId").asLong());
        assertEquals(t, filtri.get(1).get("tempVal").get("pkid").asLong());
        // The relationship filter comes back with tempId -1, as sent.
        assertEquals(-1, filtri.get(1).get("tempId").asLong());
        // The entities are read by sending the kind's pkid.
        assertEquals(ente.getPkid().longValue(), client.ok("POST", "tpscadenze/getEnti", "{\"pkid\":" + s + "}").get("entiaz").get(0).get("pkid").asLong());
        // flgSchedulato was sent true, so the automatic check is enabled.
        assertTrue(client.ok("GET", "tpscadenze/controlloAutomaticoAbilitato", null).get("value").asBoolean());
        // The workflows offered for the kind include the stored one, by its description.
        assertTrue(client.ok("POST", "tpscadenze/caricaWkfclassname", null).toString().contains("Avviso scadenza"));
        // DELETE takes a body here, the kind's pkid.
        client.ok("DELETE", "tpscadenze", "{\"pkid\":" + s + "}");
        assertFalse(client.ok("GET", "tpscadenze/getList", null).toString().contains("Scadenza patente"));
        assertEquals(0, client.ok("GET", "tpscadenze/loadGridFiltri/" + s, null).size());
        // With the kind gone the automatic check is no longer enabled.
        assertFalse(client.ok("GET", "tpscadenze/controlloAutomaticoAbilitato", null).get("value").asBoolean());
    }

    /**
     * The INAIL premium of the employees of a run: the taxable amount of their INAIL contributions by position and
     * qualification, at the rates in force at the end of the year of competence and of the following one, up to the
     * highest threshold; runs of two years are refused, and the part time weighting is the engine's.
     */
    @Test
    void theInailPremiumOfARunsEmployeesIsReckonedAtTheYearsRates() throws Exception {
        GpxDACEnteaz ente = ente("INAIL20");
        GpxDACElab elab = elabConCedolino(ente, "2", "NERI PAOLA");
        // The run from the helper is for 2024, so it is moved to 2023, and CRUD 2 makes the store
        // update it.
        elab.setQtaAnnoelab(2023);
        elab.setCRUD(2);
        elab = stored(elab);
        // The pay slip the helper made is read straight from the store by its run.
        GpxDACCedolino cedolino = it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.pubblici.personale.impl.GpxBLGTabBase.class).readFirstElement(null,
                new it.saga.library.commonDataTypes.CdtReadCollectionParams<GpxDACCedolino>("select c from GpxDACCedolino c where c.elab.pkid = ?", new Object[] { elab.getPkid() }));
        GpxDACIstituti inail = new GpxDACIstituti();
        inail.setCodIstituto("INAIL");
        GpxDACIstposiz posizione = new GpxDACIstposiz();
        posizione.setIstituto(stored(inail));
        // PAT20 is the position's code, which comes back as pat on the result row.
        posizione.setCodAssegnato("PAT20");
        GpxDACQualsogg qualifica = new GpxDACQualsogg();
        qualifica.setDesQualsogg("Impiegato");
        qualifica.setCodDenuncia("D1");
        GpxDACQualxpos qualxpos = new GpxDACQualxpos();
        qualxpos.setIstposiz(stored(posizione));
        qualxpos.setQualsogg(stored(qualifica));
        qualxpos = stored(qualxpos);
        GpxDACContrib contrib = new GpxDACContrib();
        contrib.setCodContrib("INAIL20");
        contrib = stored(contrib);
        java.text.SimpleDateFormat giorno = new java.text.SimpleDateFormat("dd/MM/yyyy");
        GpxDACAssicinail tasso = new GpxDACAssicinail();
        tasso.setQualxpos(qualxpos);
        tasso.setContrib(contrib);
        tasso.setDtaInizio(giorno.parse("01/01/2023"));
        // The rate is 1.5 from 01/01/2023, up to a highest threshold of 30000.
        tasso.setImpSogliamax(30000.0);
        tasso.setPrcOnere(1.5);
        stored(tasso);
        GpxDACSocced contributo = new GpxDACSocced();
        contributo.setCedolino(cedolino);
        contributo.setQualxpos(qualxpos);
        contributo.setContrib(contrib);
        contributo.setCodTiposociale("E");
        contributo.setQtaAnnocomp(2023);
        // The taxable amount is 20000 for 2023, under the threshold of 30000.
        contributo.setImpImponibprimo(20000.0);
        contributo.setDtaInizio(giorno.parse("01/01/2023"));
        contributo.setDtaFine(giorno.parse("31/12/2023"));
        stored(contributo);
        // The path holds four numbers, three zeros and the entity's pkid; the body is the array of
        // run pkids.
        JsonNode righe = client.ok("POST", "stampeinail/visrisultati/0/0/0/" + ente.getPkid(), "[" + elab.getPkid() + "]");
        assertEquals(1, righe.size());
        assertEquals("PAT20", righe.get(0).get("pat").asText());
        assertEquals(1.5, righe.get(0).get("prcAC").asDouble());
        // 20000 at 1.5 percent is 300, the tax asserted.
        assertEquals(300.0, righe.get(0).get("impostaAC").asDouble());
        // The premium comes back as 303 both on this figure and on the next.
        assertEquals(303.0, righe.get(0).get("premioAC").asDouble());
        assertEquals(303.0, righe.get(0).get("premioAS").asDouble());
        // A single run is accepted.
        assertTrue(client.ok("POST", "stampeinail/validaElab", "[" + elab.getPkid() + "]").asBoolean());
        // The helper's new run is for 2024 while the first is now for 2023.
        GpxDACElab altra = elabConCedolino(ente, "2", "GIALLI ADA");
        // Two runs of two different years are refused.
        assertFalse(client.ok("POST", "stampeinail/validaElab", "[" + elab.getPkid() + "," + altra.getPkid() + "]").asBoolean());
        // With 1 as the first number of the path the call fails with 500.
        assertEquals(500, client.call("POST", "stampeinail/visrisultati/1/0/0/" + ente.getPkid(), "[" + elab.getPkid() + "]").statusCode());
    }

    /**
     * A ceiling of absences is assigned to a person's relationship, taking from the ceiling whether it asks for a
     * family member, read with its entitlement as hours, its relationships and family members offered, its entitlement
     * reckoned (the ceiling's own while unsaved, the engine's once assigned), the summary of the relationship's
     * ceilings read, and the assignment deleted.
     */
    @Test
    void aCeilingOfAbsencesIsAssignedToARelationshipReadAndDeleted() throws Exception {
        GpxDACEnteaz ente = ente("TETTI20");
        An1DACAnagrafeUnica anagrafe = new An1DACAnagrafeUnica();
        anagrafe.setNominativo("BRUNI ELSA");
        anagrafe.setCodiceFiscale("BRNLSE80A41H501X");
        GpxDACPersona persona = new GpxDACPersona();
        persona.setEnteaz(ente);
        persona.setAnagUnica(stored(anagrafe));
        persona = stored(persona);
        GpxDACRaplav raplav = new GpxDACRaplav();
        raplav.setPersona(persona);
        raplav.setNumMatricola(7);
        raplav.setDtaInizio(new java.text.SimpleDateFormat("dd/MM/yyyy").parse("01/01/2020"));
        long r = stored(raplav).getPkid();
        An1DACAnagrafeUnica figlio = new An1DACAnagrafeUnica();
        figlio.setNominativo("BRUNI LEO");
        GpxDACFamiliare familiare = new GpxDACFamiliare();
        familiare.setPersona(persona);
        familiare.setAn1Fam(stored(figlio));
        long f = stored(familiare).getPkid();
        KrnDACAccumpa tetto = new KrnDACAccumpa();
        tetto.setCodAccum("L104");
        tetto.setDesAccum("Permessi 104");
        tetto.setCodUnitamis("H");
        // The entitlement is 1080 with H as its unit.
        tetto.setQtaSpettanza(1080.0);
        // The ceiling asks for a family member, and the assignment takes this from it.
        tetto.setCodRichanag("S");
        long t = stored(tetto).getPkid();
        // The relationship's label joins start, end and number; with no end set, the end reads
        // 31/12/2999.
        assertEquals("Inizio 01/01/2020 Fine 31/12/2999 Matricola 7", client.ok("GET", "accumtot/caricaElencoRaplav/" + persona.getPkid(), null).get(0).get("asString").asText());
        // The family members are offered by name.
        assertEquals("BRUNI LEO", client.ok("GET", "accumtot/caricaComboFamiliari/" + persona.getPkid(), null).get(0).get("asString").asText());
        // The assignment ties the ceiling, the relationship and the family member by pkid and
        // carries the same entitlement.
        String assegnato = "{\"accumpa\":{\"pkid\":" + t + "},\"raplav\":{\"pkid\":" + r + "},\"familiare\":{\"pkid\":" + f + "},\"qtaSpettanza\":1080.0}";
        // Not saved yet, the entitlement reckoned is the ceiling's own, as the text 1080.0.
        assertEquals("1080.0", client.ok("POST", "accumtot/calcolaValSpettanza", assegnato).get("value").asText());
        JsonNode salvato = client.ok("POST", "accumtot/saveAssTetto", assegnato);
        // codRichanag was not sent, yet the saved assignment carries S, copied from the ceiling.
        assertEquals("S", salvato.get("codRichanag").asText());
        String persone = "{\"fascinfotree\":{\"personaSelezionata\":{\"pkid\":" + persona.getPkid() + "}}}";
        // The person is named inside fascinfotree, and the path gives -1, -1 and true.
        JsonNode tetti = client.ok("POST", "accumtot/leggiTettiDiPersXInterval/-1/-1/true", persone);
        assertEquals(1, tetti.size());
        // 1080 comes back as 18:00, which is 1080 divided by 60 hours.
        assertEquals("18:00", tetti.get(0).get("qtaSpettanzaStr").asText());
        assertEquals(f, tetti.get(0).get("familiare").get("pkid").asLong());
        long a = tetti.get(0).get("pkid").asLong();
        // Once assigned, the entitlement is left to the engine and reads non calcolabile.
        assertEquals("non calcolabile", client.ok("POST", "accumtot/calcolaValSpettanza", tetti.get(0).toString()).get("value").asText());
        assertEquals("H", client.ok("GET", "accumtot/getTettoFull/" + t + "/", null).get("codUnitamis").asText());
        // The summary is read for the relationship at the current time and names the ceiling by
        // its description.
        assertTrue(client.ok("GET", "accumtot/getTettiCount/" + r + "/" + System.currentTimeMillis() + "/", null).toString().contains("Permessi 104"));
        // The delete path ends with a slash after the assignment's pkid.
        assertTrue(client.ok("GET", "accumtot/deleteAssTetto/" + a + "/", null).asBoolean());
        assertEquals(0, client.ok("POST", "accumtot/leggiTettiDiPersXInterval/-1/-1/true", persone).size());
    }

    /** The reassignment of the access lists of an entity's personnel documents is the document system's, which answers with its error; an entity must be named. */
    @Test
    void theReassignmentOfTheDocumentsAccessListsIsTheDocumentSystems() throws Exception {
        // The header-style keys IdEnte and AppPrefix name the entity and the application.
        var risposta = client.call("POST", "ACLFascDoc/riassegnaACLFascDoc", "{\"IdEnte\":" + ente("ACL20").getPkid() + ",\"AppPrefix\":\"gpx\"}");
        assertEquals(500, risposta.statusCode());
        assertTrue(risposta.body().contains("document system"), risposta.body());
        // The same request without IdEnte also fails with 500.
        assertEquals(500, client.call("POST", "ACLFascDoc/riassegnaACLFascDoc", "{\"AppPrefix\":\"gpx\"}").statusCode());
    }

    /** The F24 settings read an entity's general INPS data; an entity with none has nothing to read. */
    @Test
    void theGeneralInpsDataOfAnEntityAreReadForTheF24() throws Exception {
        GpxDACEnteaz ente = ente("F2420");
        // No general data yet, so the read answers 204.
        assertEquals(204, client.call("GET", "cpersonalizzaF24/readDtoFromInpsDatiGen/" + ente.getPkid(), null).statusCode());
        GpxDACInpsdatigen dati = new GpxDACInpsdatigen();
        dati.setEnteaz(ente);
        // flgEsporta true is what the read must carry back.
        dati.setFlgEsporta(true);
        long d = stored(dati).getPkid();
        JsonNode letti = client.ok("GET", "cpersonalizzaF24/readDtoFromInpsDatiGen/" + ente.getPkid(), null);
        assertEquals(d, letti.get("pkid").asLong());
        assertTrue(letti.get("flgEsporta").asBoolean());
    }

    /**
     * The beneficiaries of an accounting's rows are listed once each by name; the print of the payment orders of some
     * of them is the report's, with the part and no grouping; a part that is not S or E is refused.
     */
    @Test
    void theBeneficiariesOfAnAccountingArePrintedOnItsPaymentOrders() throws Exception {
        it.saga.pubblici.personale.dac.GpxDACContab contab = stored(new it.saga.pubblici.personale.dac.GpxDACContab());
        An1DACAnagrafeUnica verdi = new An1DACAnagrafeUnica();
        verdi.setNominativo("VERDI ANNA");
        verdi = stored(verdi);
        An1DACAnagrafeUnica bianchi = new An1DACAnagrafeUnica();
        bianchi.setNominativo("BIANCHI LUCA");
        bianchi = stored(bianchi);
        // VERDI is stored as beneficiary of two rows, BIANCHI of one.
        for (An1DACAnagrafeUnica beneficiario : new An1DACAnagrafeUnica[] { verdi, bianchi, verdi }) {
            it.saga.pubblici.personale.dac.GpxDACRiscont riga = new it.saga.pubblici.personale.dac.GpxDACRiscont();
            riga.setContab(contab);
            riga.setBeneficiario(beneficiario);
            stored(riga);
        }
        JsonNode lista = client.ok("GET", "stampamanrev/getListaBeneficiari/" + contab.getPkid(), null);
        // Two beneficiaries are listed for three rows, so each is listed once.
        assertEquals(2, lista.size());
        // BIANCHI comes first though first stored second, so the list is by name.
        assertEquals("BIANCHI LUCA", lista.get(0).get("asString").asText());
        assertEquals(verdi.getPkid().longValue(), lista.get(1).get("pkid").asLong());
        // %s is the part, filled by String.format with S for the print and X for the refusal.
        String stampa = "{\"pkidContab\":" + contab.getPkid() + ",\"beneficiariSelected\":[" + verdi.getPkid() + "],\"parte\":\"%s\",\"desEnteaz\":\"Comune\"}";
        JsonNode documento = client.ok("POST", "stampamanrev/stampaManRev", String.format(stampa, "S"));
        assertEquals("manRev.txt", documento.get("documentName").asText());
        // Here the base64 content is read as text and decoded with java.util.Base64.
        String testo = new String(java.util.Base64.getDecoder().decode(documento.get("content").asText()), "UTF-8");
        // The print carries the part S, no grouping and the selected beneficiary.
        assertTrue(testo.contains("parteEnum=S") && testo.contains("raggruppamento=null") && testo.contains("VERDI ANNA"), testo);
        // A part of X is refused with 500.
        assertEquals(500, client.call("POST", "stampamanrev/stampaManRev", String.format(stampa, "X")).statusCode());
    }

    /** The global parameters of the grid are written by key, a second time over the first; no menu item of a web app is known, so none is listed. */
    @Test
    void theGlobalParametersOfTheWebAppsMenuAreWrittenByKey() throws Exception {
        // %s is the parameter's value, written first as false and then as true under the same key.
        String riga = "[{\"appPrefix\":\"gpx\",\"paramKey\":\"cedolini20WEB\",\"paramValue\":\"%s\"}]";
        // The first write answers true in a value field.
        assertTrue(client.ok("POST", "wrapperGlobalParams/wrapperGlobalParamsForDto", String.format(riga, "false")).get("value").asBoolean());
        client.ok("POST", "wrapperGlobalParams/wrapperGlobalParamsForDto", String.format(riga, "true"));
        AutCFGUserSession session = new AutCFGUserSession("test", "gpx");
        // The session reads true, the second value written.
        assertEquals("true", session.get(4, "gpx", "cedolini20WEB"));
        // Only one parameter with that key exists, so the second write replaced the first.
        assertEquals(1, java.util.Arrays.stream(session.get(4, "gpx")).filter(p -> p.getParamKey().equals("cedolini20WEB")).count());
        // The list of the menu's global parameters answers 204.
        assertEquals(204, client.call("GET", "wrapperGlobalParams/getListaGlobalParams/WEB/gpx", null).statusCode());
    }

    /**
     * The kinds of work relationship are listed by description (for the TFR prints too, none being left out) and by
     * code for the grid; a kind of information is sent to an external system once a group of its cells translates it.
     */
    @Test
    void kindsOfWorkRelationshipAreListedAndTheirExternalSystemsFound() throws Exception {
        // B is stored first; its description Atipico sorts before Tempo pieno, while its code
        // TPR20B sorts after TPR20A, which is how the two orders are told apart.
        for (String[] tipo : new String[][] { { "TPR20B", "Atipico" }, { "TPR20A", "Tempo pieno" } }) {
            GpxDACTprlav tprlav = new GpxDACTprlav();
            tprlav.setCodTiporl(tipo[0]);
            tprlav.setDesTiporl(tipo[1]);
            stored(tprlav);
        }
        for (String lista : new String[] { "tprlav/caricaTpRapLav", "tprlav/caricaTpRapLavTfr12" }) {
            String letti = client.ok("GET", lista, null).toString();
            // Both lists put TPR20B first, so they follow the descriptions, and each row carries
            // asString.
            assertTrue(letti.indexOf("TPR20B") < letti.indexOf("TPR20A") && letti.contains("asString"), letti);
        }
        String griglia = client.ok("GET", "tprlav/tprlavList", null).toString();
        // The grid puts TPR20A first, so it follows the codes.
        assertTrue(griglia.indexOf("TPR20A") >= 0 && griglia.indexOf("TPR20A") < griglia.indexOf("TPR20B"), griglia);
        // No group's cell translates RAPLAV20 yet, so the answer is false.
        assertFalse(client.ok("GET", "tprlav/controllaSistemiEsterni/RAPLAV20", null).asBoolean());
        it.saga.pubblici.personale.dac.GpxDACXtgruppo gruppo = new it.saga.pubblici.personale.dac.GpxDACXtgruppo();
        // PAGHE20 is the external system of the group.
        gruppo.setCodSistema("PAGHE20");
        GpxDACXtcella cella = new GpxDACXtcella();
        cella.setXtgruppo(stored(gruppo));
        it.saga.pubblici.personale.dac.GpxDACTpexpersinfo info = new it.saga.pubblici.personale.dac.GpxDACTpexpersinfo();
        info.setCodTipoInfo("RAPLAV20");
        it.saga.pubblici.personale.dac.GpxDACXttrascinfo trascodifica = new it.saga.pubblici.personale.dac.GpxDACXttrascinfo();
        trascodifica.setXtcella(stored(cella));
        trascodifica.setTpexpersinfo(stored(info));
        // The translation ties the group's cell to the kind of information RAPLAV20.
        stored(trascodifica);
        // Now the kind of information is found in an external system.
        assertTrue(client.ok("GET", "tprlav/controllaSistemiEsterni/RAPLAV20", null).asBoolean());
    }

    /**
     * The prints of an entity's F24 forms read the rows of a year, or of a month, of the kind of model, by section and
     * tax code; the additional taxes of a month by kind and place; the items of the payroll behind the forms' rows with
     * the row's amounts.
     */
    @Test
    void theF24FormsOfAnEntityArePrintedByYearMonthAndKind() throws Exception {
        GpxDACEnteaz ente = ente("STF2420");
        it.saga.pubblici.personale.dac.GpxDACSezmodf24 erario = new it.saga.pubblici.personale.dac.GpxDACSezmodf24();
        erario.setCodSezione("ER");
        erario.setQtaOrdine(1);
        erario = stored(erario);
        it.saga.pubblici.pagamenti.PagDACCodiciTributo tributo = new it.saga.pubblici.pagamenti.PagDACCodiciTributo();
        tributo.setCodiceTributo("1001");
        tributo.setDes("Ritenute su redditi");
        tributo = stored(tributo);
        // Each row is a month, a kind of model and a codRifa: two ST rows, in months 3 and 4, and
        // one EP row.
        Object[][] righe = { { 3, "ST", "B" }, { 4, "ST", "A" }, { 3, "EP", "C" } };
        for (Object[] r : righe) {
            it.saga.pubblici.personale.dac.GpxDACWrapStampaModf24A riga = new it.saga.pubblici.personale.dac.GpxDACWrapStampaModf24A();
            riga.setEnteaz(ente);
            riga.setSezione(erario);
            riga.setTributo(tributo);
            riga.setQtaAnno(2024);
            riga.setQtaMese((Integer) r[0]);
            riga.setCodTipmodello((String) r[1]);
            riga.setCodRifa((String) r[2]);
            riga.setImpDebito(10.0);
            stored(riga);
        }
        // base takes the print's name and the rest of the path, after the entity's pkid and the
        // year 2024.
        String base = "modf24stampe/%s/" + ente.getPkid() + "/2024/%s";
        JsonNode anno = client.ok("GET", String.format(base, "stampaModf24A", "ST"), null);
        // The year's ST print has the two ST rows; the EP row is left out.
        assertEquals(2, anno.size());
        // The row with codRifa A comes first although its month, 4, is later.
        assertEquals("A", anno.get(0).get("codRifa").asText());
        // Each row carries the tax code's description.
        assertEquals("Ritenute su redditi", anno.get(0).get("desTributo").asText());
        // Month 3 of ST answers only the row of March, codRifa B.
        assertEquals("B", client.ok("GET", String.format(base, "stampaModf24Amese", "3/ST"), null).get(0).get("codRifa").asText());
        for (String luogo : new String[] { "TRENTO", "BOLZANO" }) {
            it.saga.pubblici.personale.dac.GpxDACWrapStampaF24addiz addiz = new it.saga.pubblici.personale.dac.GpxDACWrapStampaF24addiz();
            addiz.setEnteaz(ente);
            addiz.setQtaAnno(2024);
            addiz.setQtaMese(3);
            addiz.setCodTipoTass("R");
            addiz.setDesLoc(luogo);
            stored(addiz);
        }
        // BOLZANO comes first, though stored second, so the additional taxes are ordered by place.
        assertEquals("BOLZANO", client.ok("GET", String.format(base, "stampaModf24addiz", "3/ST"), null).get(0).get("desLoc").asText());
        it.saga.pubblici.personale.dac.GpxDACModf24 modello = new it.saga.pubblici.personale.dac.GpxDACModf24();
        modello.setEnteaz(ente);
        modello.setQtaAnno(2024);
        modello.setQtaMese(3);
        modello.setCodTipmodello("ST");
        modello = stored(modello);
        it.saga.pubblici.personale.dac.GpxDACModf24prog progressivo = new it.saga.pubblici.personale.dac.GpxDACModf24prog();
        progressivo.setModf24(modello);
        it.saga.pubblici.personale.dac.GpxDACModf24dett dettaglio = new it.saga.pubblici.personale.dac.GpxDACModf24dett();
        dettaglio.setModf24(modello);
        dettaglio.setModf24prog(stored(progressivo));
        dettaglio.setSezmodf24(erario);
        dettaglio.setCodicetributo(tributo);
        dettaglio.setImpDebito(100.0);
        // The form's detail is 100, split below into two items of 60 and 40.
        dettaglio = stored(dettaglio);
        for (double debito : new double[] { 60.0, 40.0 }) {
            it.saga.pubblici.personale.dac.GpxDACDettXEleF24 voce = new it.saga.pubblici.personale.dac.GpxDACDettXEleF24();
            voce.setModf24dett(dettaglio);
            voce.setDebito(debito);
            stored(voce);
        }
        JsonNode voci = client.ok("GET", String.format(base, "dettXEleModf24", "ST"), null);
        // One row per item, two in all.
        assertEquals(2, voci.size());
        // Each row also carries the detail's amount, 100.
        assertEquals(100.0, voci.get(1).get("impDebito").asDouble());
        // The form's progressive number comes back as 1.
        assertEquals(1, voci.get(0).get("qtaProgmodello").asInt());
        // The two items add up to the detail: 60 plus 40 is 100.
        assertEquals(100.0, voci.get(0).get("debito").asDouble() + voci.get(1).get("debito").asDouble());
        // No form was stored for month 4, so that month answers no items.
        assertEquals(0, client.ok("GET", String.format(base, "dettXEleModf24mese", "4/ST"), null).size());
    }

    /**
     * A value of a standard datum of a person is saved on the person and read back by the person, the datum's rule
     * code read; a value with no start or, by owner, with no person is refused, and so is a read for an unknown person.
     */
    @Test
    void theValuesOfAPersonsStandardDataAreSavedAndReadByThePerson() throws Exception {
        it.saga.pubblici.presenzeassenze.dac.KrnDACStddati dato = new it.saga.pubblici.presenzeassenze.dac.KrnDACStddati();
        // The datum is of type P, number 1, with the rule code NORMA20.
        dato.setCodTipo("P");
        dato.setNumDato(1);
        dato.setCodNorma("NORMA20");
        long d = stored(dato).getPkid();
        GpxDACPersona persona = new GpxDACPersona();
        persona.setEnteaz(ente("STD20"));
        long p = stored(persona).getPkid();
        // %s is either the person's part of the body or nothing; the start and value are in every
        // body.
        String valore = "{\"stddati\":{\"pkid\":" + d + "}%s,\"dtaInizio\":1704067200000,\"qtaValore\":36}";
        // The path gives P and D, and the value is tied to the person.
        JsonNode salvato = client.ok("POST", "stddatoval/salva/P/D", String.format(valore, ",\"persona\":{\"pkid\":" + p + "}"));
        assertTrue(salvato.get("pkid").asLong() > 0);
        // The values are read by the person's pkid and type P.
        JsonNode letti = client.ok("POST", "stddatoval/leggiDati", "{\"idPers\":" + p + ",\"type\":\"P\"}");
        assertEquals(1, letti.size());
        assertEquals(36.0, letti.get(0).get("qtaValore").asDouble());
        assertEquals(p, letti.get(0).get("persona").get("pkid").asLong());
        // The rule code is read by the datum's pkid.
        assertEquals("NORMA20", client.ok("POST", "stddatoval/getCodNorma", "{\"pkid\":" + d + "}").get("value").asText());
        // The same value without a person is refused with 500.
        assertEquals(500, client.call("POST", "stddatoval/salva/P/D", String.format(valore, "")).statusCode());
        // With path P and A, a value with no start is refused too.
        assertEquals(500, client.call("POST", "stddatoval/salva/P/A", "{\"stddati\":{\"pkid\":" + d + "}}").statusCode());
        // A person pkid that does not exist is refused with 500 rather than answering an empty
        // list.
        assertEquals(500, client.call("POST", "stddatoval/leggiDati", "{\"idPers\":987654,\"type\":\"P\"}").statusCode());
    }

    /**
     * The employees of the 350P form are the relationships of the entity ending in the span whose person is registered
     * with an institute then; the entity's own model comes first among the form's models; the forms of the chosen
     * relationships come zipped, each named after its employee; a form simulated before a relationship's start is refused.
     */
    @Test
    void the350pFormsOfTheEmployeesAreListedAndZipped() throws Exception {
        An1DACAnagrafeUnica sede = new An1DACAnagrafeUnica();
        sede.setNominativo("COMUNE 350");
        // The entity is built directly so that its code and the registry naming it can be set.
        GpxDACEnteaz ente = new GpxDACEnteaz();
        ente.setCodEnteaz("M35020");
        ente.setAnagunica(stored(sede));
        ente = stored(ente);
        // The town comes from another test class's helper and is given a province before it is
        // stored.
        it.saga.library.territorio.TerDACComuni comune = GpxMissioniRestTest.comune("Bolzano");
        comune.setProvincia(stored(new it.saga.library.territorio.TerDACProvince()));
        An1DACAnagrafeUnica anagrafe = new An1DACAnagrafeUnica();
        anagrafe.setNominativo("ROSSI ADA");
        anagrafe.setCodiceFiscale("RSSDAA70A41A952X");
        anagrafe.setComuneNascita(stored(comune));
        GpxDACPersona persona = new GpxDACPersona();
        persona.setEnteaz(ente);
        persona.setAnagUnica(stored(anagrafe));
        persona = stored(persona);
        java.text.SimpleDateFormat giorno = new java.text.SimpleDateFormat("dd/MM/yyyy");
        GpxDACRaplav raplav = new GpxDACRaplav();
        raplav.setPersona(persona);
        raplav.setTprlav(stored(new GpxDACTprlav()));
        raplav.setNumMatricola(35);
        raplav.setDtaInizio(giorno.parse("01/01/2010"));
        // The relationship ends in 2023, inside the span asked below.
        raplav.setDtaFine(giorno.parse("30/06/2023"));
        long r = stored(raplav).getPkid();
        GpxDACIstituti istituto = new GpxDACIstituti();
        istituto.setCodIstituto("CPDEL");
        GpxDACQualsogg qualsogg = new GpxDACQualsogg();
        qualsogg.setIstituto(stored(istituto));
        GpxDACQualxpos qualxpos = new GpxDACQualxpos();
        qualxpos.setQualsogg(stored(qualsogg));
        GpxDACTpmeta iscrizione = new GpxDACTpmeta();
        // ISCPREV is the kind of information through which the person is registered with the
        // institute.
        iscrizione.setCodTpmeta("ISCPREV");
        iscrizione = stored(iscrizione);
        GpxDACMetaval valore = new GpxDACMetaval();
        valore.setTpmeta(iscrizione);
        valore.setQualxpos(stored(qualxpos));
        it.saga.pubblici.personale.dac.GpxDACCurriculum curriculum = new it.saga.pubblici.personale.dac.GpxDACCurriculum();
        curriculum.setPersona(persona);
        curriculum.setTpmeta(iscrizione);
        curriculum.setMetaval(stored(valore));
        curriculum.setDtaInizio(giorno.parse("01/01/2010"));
        // The registration runs from 2010 to 2999, so it holds all through the span.
        curriculum.setDtaFine(giorno.parse("31/12/2999"));
        stored(curriculum);
        // span closes the body with the start and end of 2023 as epoch milliseconds and the load
        // of kind T.
        String span = ",\"dataInizio\":" + giorno.parse("01/01/2023").getTime() + ",\"dataFine\":" + giorno.parse("31/12/2023").getTime() + ",\"typeLoad\":\"T\"}";
        JsonNode griglia = client.ok("POST", "stampaMod350p/caricaGriglia", "{\"ente\":{\"pkid\":" + ente.getPkid() + "}" + span);
        assertEquals(1, griglia.size());
        assertEquals("ROSSI ADA", griglia.get(0).get("nominativo").asText());
        // The row's pkid is the relationship's.
        assertEquals(r, griglia.get(0).get("pkid").asLong());
        it.saga.library.gestioneDocumentale.DocDACModelli generico = new it.saga.library.gestioneDocumentale.DocDACModelli();
        // Both models name the same model class; only the descriptions differ.
        generico.setModelClassName(it.saga.pubblici.personale.modelli.GpxModello350pModel.class.getName());
        generico.setDes("Modello 350P");
        long g = stored(generico).getPkid();
        it.saga.library.gestioneDocumentale.DocDACModelli proprio = new it.saga.library.gestioneDocumentale.DocDACModelli();
        proprio.setModelClassName(generico.getModelClassName());
        proprio.setDes("Modello 350P del comune");
        long m = stored(proprio).getPkid();
        GpxDACInfo info = new GpxDACInfo();
        info.setEnteaz(ente);
        info.setCodTpinfo("MODEL_MODELLO350P");
        // The entity's setting holds its own model's pkid as text.
        info.setCodValinfo(String.valueOf(m));
        stored(info);
        JsonNode modelli = client.ok("POST", "stampaMod350p/getModelli350p", String.valueOf(ente.getPkid()));
        // The entity's own model comes first.
        assertEquals(m, modelli.get(0).get("pkid").asLong());
        // The generic model is offered too.
        assertTrue(modelli.toString().contains("\"pkid\":" + g));
        // %s is either empty or the simulation date, with the model and the chosen relationship in
        // every body.
        String stampa = "{\"idModello\":" + m + ",\"listRaplavRow\":[{\"pkid\":" + r + "}]%s}";
        // The answer holds the pkid of the stored zip document.
        long zip = client.ok("POST", "stampaMod350p/downloadModelli350p", String.format(stampa, "")).get("idDocument").asLong();
        // The zip is read with its content straight from the repository.
        it.saga.library.repository.RepDACDocument file = it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.library.repository.RepBLGRepository.class)
                .readDocumentWithContent(null, zip);
        java.util.zip.ZipInputStream voci = new java.util.zip.ZipInputStream(new java.io.ByteArrayInputStream(file.getContent()));
        // The first entry is named after the employee's name and fiscal code and the entity's
        // pkid.
        assertEquals("Mod350P_ROSSI ADA_RSSDAA70A41A952X_" + ente.getPkid() + ".doc", voci.getNextEntry().getName());
        // The form carries the relationship's number, 35.
        assertTrue(new String(voci.readAllBytes(), "UTF-8").contains("matricola=35"));
        // A simulation dated in 2000, before the relationship's start in 2010, is refused with
        // 500.
        assertEquals(500, client.call("POST", "stampaMod350p/downloadModelli350p",
                String.format(stampa, ",\"dataSimulazione\":" + giorno.parse("01/01/2000").getTime())).statusCode());
    }

    /**
     * The view of the pay slips: a column a run chosen, headed by its description and year; a row a relationship with pay
     * slips in them, matching the filters, with its employee, work line, start and number and its pay slip in each run's
     * column; the rows counted; a print of the pay slips clears its request's list. A view with no kind of load is refused.
     */
    @Test
    void thePaySlipsOfTheChosenRunsAreViewedByRelationshipAndPrinted() throws Exception {
        GpxDACEnteaz ente = ente("VISCED20");
        // The helper's run of January already holds one pay slip, for a person with no entity.
        GpxDACElab gennaio = elabConCedolino(ente, "2", "ALTRI ANNA");
        GpxDACElab febbraio = new GpxDACElab();
        // February shares January's pay group; it has no contracting entity.
        febbraio.setGrppaga(gennaio.getGrppaga());
        febbraio.setDesElab("Febbraio");
        febbraio.setQtaAnnoelab(2024);
        febbraio = stored(febbraio);
        it.saga.pubblici.personale.dac.GpxDACTplinealav linea = new it.saga.pubblici.personale.dac.GpxDACTplinealav();
        linea.setDesTplinealav("Principale");
        An1DACAnagrafeUnica anagrafe = new An1DACAnagrafeUnica();
        anagrafe.setNominativo("BIANCHI LIA");
        anagrafe.setCognome("BIANCHI");
        GpxDACPersona persona = new GpxDACPersona();
        persona.setEnteaz(ente);
        persona.setAnagUnica(stored(anagrafe));
        // The work line's description appears in the row's label.
        persona.setTplinealav(stored(linea));
        GpxDACRaplav raplav = new GpxDACRaplav();
        raplav.setPersona(stored(persona));
        raplav.setNumMatricola(11);
        raplav.setDtaInizio(new java.text.SimpleDateFormat("dd/MM/yyyy").parse("01/03/2020"));
        raplav = stored(raplav);
        for (GpxDACElab elab : new GpxDACElab[] { gennaio, febbraio }) {
            GpxDACCedolino cedolino = new GpxDACCedolino();
            cedolino.setElab(elab);
            cedolino.setRaplav(raplav);
            stored(cedolino);
        }
        // runs is left open so each request can add a kind of load and filters before closing it.
        String runs = "{\"lstElabTree\":[" + gennaio.getPkid() + "," + febbraio.getPkid() + "],\"idGruppiPersone\":0,\"codEnte\":" + ente.getPkid();
        // Each column is headed by its run's description and year, in the order the runs were
        // given.
        assertEquals("[\"Gennaio 2024\",\"Febbraio 2024\"]", client.ok("POST", "viscedolini/initColumnGridTotDettRCF", runs + "}").get("sdesElab").toString());
        // With load T the count is 1.
        assertEquals(1, client.ok("POST", "viscedolini/countTotGridRow", runs + ",\"typeLoad\":\"T\"}").asInt());
        // cognome bian is lower case and only part of BIANCHI, and it finds the row.
        JsonNode riga = client.ok("POST", "viscedolini/riempiGrigliaCedoliniDettRCF", runs + ",\"typeLoad\":\"F\",\"cognome\":\"bian\"}")
                .get(0).get("finalRow").get(0);
        assertEquals("BIANCHI LIA", riga.get(0).asText());
        // The label joins the work line, the start and the number with a space, a dash and a
        // space.
        assertEquals("Principale - 01/03/2020 - 11", riga.get(2).asText());
        // The fifth cell of the row holds the pay slip of February.
        assertEquals(febbraio.getPkid().longValue(), riga.get(4).get("elab").get("pkid").asLong());
        // A number of 12 matches no relationship, so the count is 0.
        assertEquals(0, client.ok("POST", "viscedolini/countTotGridRow", runs + ",\"typeLoad\":\"F\",\"matricola\":12}").asInt());
        it.saga.pubblici.personale.dac.GpxDACLstced richiesta = new it.saga.pubblici.personale.dac.GpxDACLstced();
        richiesta.setCodTmsrichiesta("TMS20");
        // The request's list is stored straight with state 2.
        richiesta.setCodStatoelab("2");
        stored(richiesta);
        JsonNode stampa = client.ok("POST", "viscedolini/stampaCedolino", "{\"nomeReport\":\"cedolino\",\"codTmsrichiesta\":\"TMS20\",\"linguaStampa\":\"IT\"}");
        assertTrue(new String(java.util.Base64.getDecoder().decode(stampa.get("content").asText()), "UTF-8").contains("codTmsrichiesta=TMS20"));
        // The print cleared the request's list, so no row with that time code is left; count is
        // cast to int for the comparison.
        assertEquals(0, (int) it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.pubblici.personale.impl.GpxBLGTabBase.class)
                .count(null, "select count(l) from GpxDACLstced l where l.codTmsrichiesta = ?", "TMS20"));
        // A view with no kind of load is refused with 500.
        assertEquals(500, client.call("POST", "viscedolini/countTotGridRow", runs + "}").statusCode());
    }

    /**
     * The toolbar of a pay slip: its run's state; a print asked saved in the list of the request, whose time code comes
     * back; the print made on the server by the entity's report of the pay slips when its settings ask it; the calculation
     * is the engine's and is refused; a pay slip's communicated fixed items found and deleted with it. With no report of
     * the pay slips the print is refused.
     */
    @Test
    void theToolbarOfAPaySlipAsksItsPrintAndDeletesIt() throws Exception {
        GpxDACEnteaz ente = ente("PNLTB20");
        GpxDACElab elab = elabConCedolino(ente, "2", "VERDI EVA");
        // The run is moved to state 3, and CRUD 2 makes the store update it.
        elab.setCodStatoelab("3");
        elab.setCRUD(2);
        elab = stored(elab);
        // join fetch loads the pay slip's relationship with it, so its pkid can be read below.
        GpxDACCedolino cedolino = it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.pubblici.personale.impl.GpxBLGTabBase.class).readFirstElement(null,
                new it.saga.library.commonDataTypes.CdtReadCollectionParams<GpxDACCedolino>("select c from GpxDACCedolino c join fetch c.raplav where c.elab.pkid = ?", new Object[] { elab.getPkid() }));
        assertEquals("3", client.ok("GET", "pnltbcedolino/getCodStatoelab/" + elab.getPkid(), null).get("value").asText());
        String ced = "\"cedolino\":{\"pkid\":" + cedolino.getPkid() + ",\"elab\":{\"pkid\":" + elab.getPkid() + "},\"raplav\":{\"pkid\":" + cedolino.getRaplav().getPkid() + "}}";
        // The print asked with ST is saved in the request's list, and its time code comes back.
        String tms = client.ok("POST", "pnltbcedolino/saveLstCed", "{\"attivaAgentValue\":\"ST\",\"idEnte\":" + ente.getPkid() + "," + ced + "}").get("codTmsrichiesta").asText();
        // One row exists with that time code and the operation ST.
        assertEquals(1, (int) it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.pubblici.personale.impl.GpxBLGTabBase.class)
                .count(null, "select count(l) from GpxDACLstced l where l.codTmsrichiesta = ? and l.codOperazione = 'ST'", tms));
        String stampa = "{\"codTmsrichiesta\":\"" + tms + "\",\"linguaStampa\":\"LD\",\"idEnte\":" + ente.getPkid() + "," + ced + "}";
        // No report of the pay slips is set yet, so the print is refused with 500.
        assertEquals(500, client.call("POST", "pnltbcedolino/runPA", stampa).statusCode());
        it.saga.library.reports.RptDACReportLink link = new it.saga.library.reports.RptDACReportLink();
        link.setAppPrefix("gpx");
        link.setName("gpx.cedolino20");
        link.setReportName("cedolino20");
        stored(link);
        GpxDACInfo info = new GpxDACInfo();
        info.setEnteaz(ente);
        // STPCED is the entity's setting that names the report; its last value is the report's
        // name and its quantity 1.
        info.setCodTpinfo("STPCED");
        info.setCodUlt("cedolino20");
        info.setQtaUlt(1.0);
        stored(info);
        JsonNode pronta = client.ok("POST", "pnltbcedolino/runPA", stampa);
        // With the settings set, the print is made on the server, and tipoExec reads S.
        assertEquals("S", pronta.get("tipoExec").asText());
        // The document is named after the report link's name with .txt.
        assertEquals("gpx.cedolino20.txt", pronta.get("docToDownload").get("documentName").asText());
        assertTrue(new String(java.util.Base64.getDecoder().decode(pronta.get("docToDownload").get("content").asText()), "UTF-8").contains("codTmsrichiesta=" + tms));
        // The calculation is refused with 500.
        assertEquals(500, client.call("POST", "pnltbcedolino/runCA", "{\"tipoEsecCalcolo\":\"C\",\"idEnte\":" + ente.getPkid() + "," + ced + "}").statusCode());
        // The request carries the pay slip and the run chosen, with both flags for communicated
        // items set.
        String scelto = "{\"cedPkidLst\":[" + cedolino.getPkid() + "],\"lstElabTree\":[" + elab.getPkid() + "],\"result\":\"Sng\",\"isVoxcom\":true,\"isPerfixcom\":true}";
        // No communicated fixed item exists yet, so the answer is false.
        assertFalse(client.ok("POST", "pnltbcedolino/isPerfixcom", scelto).get("value").asBoolean());
        it.saga.pubblici.personale.dac.GpxDACPerfixcom fisso = new it.saga.pubblici.personale.dac.GpxDACPerfixcom();
        fisso.setCedolino(cedolino);
        stored(fisso);
        // With the fixed item stored it answers true.
        assertTrue(client.ok("POST", "pnltbcedolino/isPerfixcom", scelto).get("value").asBoolean());
        // There is no communicated pay item, so this answer is false.
        assertFalse(client.ok("POST", "pnltbcedolino/isVoxcom", scelto).get("value").asBoolean());
        assertTrue(client.ok("POST", "pnltbcedolino/deleteCedolini", scelto).get("value").asBoolean());
        // Once the pay slips are deleted, none is left in the run.
        assertEquals(0, (int) it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.pubblici.personale.impl.GpxBLGTabBase.class)
                .count(null, "select count(c) from GpxDACCedolino c where c.elab.pkid = ?", elab.getPkid()));
    }
}
