/*
 * Integration tests for the contribution endpoints. The class starts one "gpx_web" client for all
 * its tests. Each test stores its own rows through stored(...) with codes that no other test uses.
 * It then sends hand-built JSON to the endpoints and checks both the JSON answers and the stored
 * rows, counted or read through GpxBLGTabBase. The helpers build a chain: an institute holds
 * contributions, a contribution holds kinds of rule, and a pay item version points to a stored pay
 * item. voxassog links a contribution to a version.
 */
package it.normenix.suite.personale.pri;

import static it.normenix.suite.personale.pri.GpxCURestTest.stored;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.pubblici.personale.dac.GpxDACContrib;
import it.saga.pubblici.personale.dac.GpxDACIstituti;
import it.saga.pubblici.personale.dac.GpxDACRegcont;
import it.saga.pubblici.personale.dac.GpxDACSettore;
import it.saga.pubblici.personale.dac.GpxDACTipotass;
import it.saga.pubblici.personale.dac.GpxDACTpregcontr;
import it.saga.pubblici.personale.dac.GpxDACVervoce;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.dac.GpxDACVoxassog;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/** Part 008's contributions, their rules of calculation and the pay items subject to them, called over HTTP on data the test puts in first. */
class GpxContribRestTest {

    /**
     * Shared by every test; it is set in start and closed in stop, which JUnit runs once per
     * class.
     */
    private static SuiteTestClient client;

    @BeforeAll
    static void start() throws Exception {
        // Must run before any test, since every ok and call goes through this client.
        client = SuiteTestClient.start("gpx_web");
    }

    @AfterAll
    static void stop() throws Exception {
        client.stop();
    }

    /**
     * Only the code is set; the pkid of the returned object is what later JSON bodies quote.
     */
    private static GpxDACIstituti istituto(String cod) throws Exception {
        GpxDACIstituti istituto = new GpxDACIstituti();
        istituto.setCodIstituto(cod);
        return stored(istituto);
    }

    /**
     * The description may be null, as in the test of untaxed contributions.
     */
    private static GpxDACContrib contrib(GpxDACIstituti istituto, String cod, String des) throws Exception {
        GpxDACContrib contrib = new GpxDACContrib();
        contrib.setIstituto(istituto);
        contrib.setCodContrib(cod);
        contrib.setDesContrib(des);
        return stored(contrib);
    }

    private static GpxDACTpregcontr tipo(GpxDACContrib contrib, String cod) throws Exception {
        GpxDACTpregcontr tipo = new GpxDACTpregcontr();
        tipo.setContrib(contrib);
        tipo.setCodTpregcontr(cod);
        return stored(tipo);
    }

    /**
     * The pay item is stored before the version that points to it; callers use both getPkid() and
     * getVoce().getPkid().
     */
    private static GpxDACVervoce vervoce(int numVoce) throws Exception {
        GpxDACVoce voce = new GpxDACVoce();
        voce.setNumVoce(numVoce);
        GpxDACVervoce vervoce = new GpxDACVervoce();
        vervoce.setVoce(stored(voce));
        return stored(vervoce);
    }

    /**
     * The kind of subjection is fixed at "C", the same value that the grid save is checked to set
     * on new rows.
     */
    private static GpxDACVoxassog voxassog(GpxDACContrib contrib, GpxDACVervoce vervoce) throws Exception {
        GpxDACVoxassog v = new GpxDACVoxassog();
        v.setContrib(contrib);
        v.setVervoce(vervoce);
        v.setCodTipoassog("C");
        return stored(v);
    }

    /** A contribution saved is read back with its institute, and listed among the institute's by a piece of its description. */
    @Test
    void aContributionIsSavedReadAndFilteredInItsInstitute() throws Exception {
        GpxDACIstituti ist = istituto("INPS20");
        // The institute is referenced by pkid alone, and the answer carries the pkid of the new
        // contribution.
        JsonNode saved = client.ok("POST", "contrib/saveContrib",
                "{\"codContrib\":\"FPLD\",\"desContrib\":\"Pensione lavoratori\",\"istituto\":{\"pkid\":" + ist.getPkid() + "}}");
        // Stored directly so the institute holds two contributions, only one of whose descriptions
        // contains "pensione".
        contrib(ist, "TFR", "Trattamento di fine rapporto");
        JsonNode read = client.ok("GET", "contrib/contribForm/" + saved.get("pkid").asLong(), null);
        assertEquals("FPLD", read.get("codContrib").asText());
        assertEquals(ist.getPkid().longValue(), read.get("istituto").get("pkid").asLong());
        String filter = "{\"istitutiPkid\":" + ist.getPkid() + ",\"desContrib\":\"pensione\"}";
        // The lowercase filter "pensione" finds "Pensione lavoratori", so the description match
        // ignores case here.
        assertEquals(List.of("FPLD"), client.ok("POST", "regcont/contributiList", filter).findValuesAsText("codContrib"));
        assertEquals(2, client.ok("POST", "regcont/contributiList", "{\"istitutiPkid\":" + ist.getPkid() + "}").size());
        // call returns the raw response, so the 204 given for an unknown pkid can be checked.
        assertEquals(204, client.call("GET", "contrib/contribForm/999999", null).statusCode());
    }

    /** The contributions a contribution may leave untaxed are the others of its institute; saving it with them answers true. */
    @Test
    void theContributionsLeftUntaxedAreTheOthersOfTheInstitute() throws Exception {
        GpxDACIstituti ist = istituto("NOIMP20");
        GpxDACContrib a = contrib(ist, "A20", null);
        contrib(ist, "B20", null);
        // C20 belongs to a different institute, so it must not appear among A20's candidates.
        contrib(istituto("ALTRO20"), "C20", null);
        // The form read back is used unchanged as the request body of both calls below.
        String body = client.ok("GET", "contrib/contribForm/" + a.getPkid(), null).toString();
        assertEquals(List.of("B20"), client.ok("POST", "contrib/contribNoImp", body).findValuesAsText("codContrib"));
        // The text replacement only works if the form serialises the field exactly as
        // "codContrnoimp":null, with no spaces.
        assertTrue(client.ok("POST", "contrib/contribNoImpArray", body.replace("\"codContrnoimp\":null", "\"codContrnoimp\":\"B20\"")).asBoolean());
        // Reading the form again shows that the choice was stored, not just answered true.
        assertEquals("B20", client.ok("GET", "contrib/contribForm/" + a.getPkid(), null).get("codContrnoimp").asText());
    }

    /** A copy of a contribution takes its kinds of rule with their rules and its subject pay items; deleting it takes its rules and items away. */
    @Test
    void aContributionIsDuplicatedWithItsRulesAndDeletedWithThem() throws Exception {
        GpxDACContrib old = contrib(istituto("DUP20"), "DUP20", null);
        GpxDACRegcont regola = new GpxDACRegcont();
        regola.setTpregcontr(tipo(old, "R1"));
        // Social kind "E" is what the grid later shows as "ENTE".
        regola.setCodTiposociale("E");
        stored(regola);
        voxassog(old, vervoce(7020));
        // Every quoted "DUP20" in the form is replaced, so the copy goes out under code DUP21.
        String body = client.ok("GET", "contrib/contribForm/" + old.getPkid(), null).toString().replace("\"DUP20\"", "\"DUP21\"");
        JsonNode copia = client.ok("POST", "contrib/duplicaContrib", body);
        assertTrue(copia.get("pkid").asLong() != old.getPkid());
        JsonNode grid = client.ok("GET", "regcont/listForPkidContributo/" + copia.get("pkid").asLong(), null);
        assertEquals("ENTE", grid.get("regcontCED").get(0).get("soggetto").asText());
        assertEquals(1, grid.get("vociAssoggettate").size());
        // The JSON returned by the copy is itself the body of the delete.
        assertTrue(client.ok("POST", "contrib/deleteContrib", copia.toString()).get("value").asBoolean());
        GpxBLGTabBase blg = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
        assertEquals(0, blg.count(null, "select v from GpxDACVoxassog v where v.contrib.pkid = ?", copia.get("pkid").asLong()));
        assertEquals(0, blg.count(null, "select r from GpxDACRegcont r where r.tpregcontr.contrib.pkid = ?", copia.get("pkid").asLong()));
        // The original's pay item survives, so the delete touched only the copy's rows.
        assertEquals(1, blg.count(null, "select v from GpxDACVoxassog v where v.contrib.pkid = ?", old.getPkid()));
    }

    /** Pay items are told by their numbers from their pkids and back. */
    @Test
    void payItemsAreFoundByTheirNumbers() throws Exception {
        GpxDACVoce voce = vervoce(8020).getVoce();
        assertEquals(List.of(8020), List.of(client.ok("POST", "contrib/getVociNumVoceFromPkid", "[" + voce.getPkid() + "]").get("value").get(0).asInt()));
        // An empty list of pkids gives an empty "value" array rather than an error.
        assertEquals(0, client.ok("POST", "contrib/getVociNumVoceFromPkid", "[]").get("value").size());
        GpxDACVoce altra = vervoce(8021).getVoce();
        // 8022 is stored but not asked for; the size check of 2 below shows that only the
        // requested numbers are returned.
        vervoce(8022);
        // The numbers travel as one plain body joined by "§", and the results come back in the
        // order asked.
        JsonNode voci = client.ok("POST", "contrib/getVociFromNumVoce", "8020§8021");
        assertEquals(List.of(voce.getPkid(), altra.getPkid()), List.of(voci.get(0).get("pkid").asLong(), voci.get(1).get("pkid").asLong()));
        assertEquals(2, voci.size());
    }

    /**
     * A rule of calculation saved through its form gets its search text and its brackets of a year, is read back with
     * the years of its brackets (latest first), listed by year and under its kind, and deleted with its brackets.
     */
    @Test
    void aRuleOfCalculationIsSavedWithItsBracketsReadAndDeleted() throws Exception {
        GpxDACContrib contrib = contrib(istituto("REG20"), "REG20", null);
        GpxDACTpregcontr tipo = tipo(contrib, "ALIQ");
        GpxDACSettore settore = new GpxDACSettore();
        settore.setCodValore("S1");
        settore = stored(settore);
        assertEquals(List.of("ALIQ"), client.ok("GET", "regcont/regolaContributivaList/" + contrib.getPkid(), null).findValuesAsText("codTpregcontr"));
        // dtainizio is in epoch milliseconds and shows up as the date at the end of desSearch.
        // Each entry of gpxDTOScontrParamsForSave is one year with one bracket whose regcont is
        // left empty.
        String form = "{\"settore\":{\"pkid\":" + settore.getPkid() + "},\"tpregcontr\":{\"pkid\":" + tipo.getPkid() + "},\"codTiposociale\":\"D\","
                + "\"dtainizio\":1704067200000,\"flgContribqtaf\":false,\"contribPkid\":" + contrib.getPkid() + ",\"gpxDTOScontrParamsForSave\":["
                + "{\"qtaAnno\":2023,\"scontrList\":[{\"qtaAnno\":2023,\"regcont\":{}}]},{\"qtaAnno\":2024,\"scontrList\":[{\"qtaAnno\":2024,\"regcont\":{}}]}]}";
        JsonNode saved = client.ok("POST", "regcont/saveRegcont", form);
        long pkid = saved.get("pkid").asLong();
        // The years of the brackets come back latest first, and annoSccontr takes the first of
        // them.
        assertEquals("[2024,2023]", saved.get("annoSccontrList").toString());
        assertEquals(2024, saved.get("annoSccontr").asInt());
        assertEquals(contrib.getPkid().longValue(), saved.get("contribPkid").asLong());
        GpxBLGTabBase blg = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
        // The search text is built at save time and read here straight from the stored rule.
        assertEquals("REG20 - REG20 - ALIQ - Ente - 01/01/2024", blg.read(null, new GpxDACRegcont(), pkid).getDesSearch());
        // Listing for 2023 returns that year's single bracket, not the 2024 one.
        assertEquals(1, client.ok("GET", "regcont/regcontCEDList/" + pkid + "/2023", null).size());
        assertEquals("D", client.ok("GET", "regcont/regcontCEDForm/" + pkid + "/" + contrib.getPkid(), null).get("codTiposociale").asText());
        JsonNode grid = client.ok("GET", "regcont/listForPkidContributo/" + contrib.getPkid(), null);
        assertEquals("DIPENDENTE", grid.get("regcontCED").get(0).get("soggetto").asText());
        // The delete body is the bare pkid, not a JSON object.
        assertTrue(client.ok("POST", "regcont/deleteRegcont", String.valueOf(pkid)).get("value").asBoolean());
        // Both brackets must go with the rule, and the rule itself then reads as null.
        assertEquals(0, blg.count(null, "select s from GpxDACSccontr s where s.regcont.pkid = ?", pkid));
        assertNull(blg.read(null, new GpxDACRegcont(), pkid));
    }

    /** A rule of a contribution that does not exist is refused. */
    @Test
    void aRuleOfAnUnknownContributionIsRefused() throws Exception {
        // call is used because the refusal is any status of 400 or above, not a specific code.
        assertTrue(client.call("POST", "regcont/saveRegcont", "{\"contribPkid\":999999,\"gpxDTOScontrParamsForSave\":[]}").statusCode() >= 400);
    }

    /**
     * The grid of subject pay items: a new row is bound to the contribution with the kind "C", a row marked for deletion
     * goes, and what the contribution holds comes back; a row updated on its own stays on the contribution; all of them are
     * taken off the contribution at once.
     */
    @Test
    void thePayItemsSubjectToAContributionAreSavedDeletedAndTakenOff() throws Exception {
        GpxDACContrib contrib = contrib(istituto("VOX20"), "VOX20", null);
        GpxDACVoxassog vecchia = voxassog(contrib, vervoce(9020));
        GpxDACTipotass tass = new GpxDACTipotass();
        tass.setCodTipotass("T");
        tass = stored(tass);
        long nuova = vervoce(9021).getPkid();
        // crud 3 marks the old row for deletion; the row without a pkid is new and carries a
        // version, a tax kind and a multiplier of 50.
        JsonNode grid = client.ok("POST", "voxassog/voxassogList", "{\"contribPkid\":" + contrib.getPkid() + ",\"gpxDTOVoxassogList\":["
                + "{\"pkid\":" + vecchia.getPkid() + ",\"crud\":3},{\"vervoce\":{\"pkid\":" + nuova + "},\"tipotass\":{\"pkid\":" + tass.getPkid() + "},\"prcMoltip\":50}]}");
        // The answer is what the contribution holds after the save, so only the new row remains.
        assertEquals(1, grid.size());
        assertEquals(nuova, grid.get(0).get("vervoce").get("pkid").asLong());
        assertEquals(50d, grid.get(0).get("prcMoltip").asDouble());
        GpxBLGTabBase blg = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
        // The kind of subjection was never sent, yet the stored row has "C".
        assertEquals("C", blg.read(null, new GpxDACVoxassog(), grid.get(0).get("pkid").asLong()).getCodTipoassog());
        // The multiplier is serialised as 50.0, so the replacement targets that exact text to send
        // 60.0 through the single-row save.
        client.ok("POST", "voxassog", grid.get(0).toString().replace("\"prcMoltip\":50.0", "\"prcMoltip\":60.0"));
        // The grid of the contribution shows 60.0, so the single-row update kept the item on this
        // contribution.
        assertEquals(List.of("60.0"), client.ok("GET", "regcont/listForPkidContributo/" + contrib.getPkid(), null).get("vociAssoggettate").findValuesAsText("prcMoltip"));
        assertTrue(client.ok("POST", "regcont/voxassogDiContrib/" + contrib.getPkid(), null).get("value").asBoolean());
        // After the bulk removal, the contribution's grid of subject items is empty.
        assertEquals(0, client.ok("GET", "regcont/listForPkidContributo/" + contrib.getPkid(), null).get("vociAssoggettate").size());
    }
}
