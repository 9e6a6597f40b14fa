/*
 * Tests the manual pay-slip workbench by calling its "gestCedolino" endpoints on the gpx_web
 * application. Runs and pay slips come from GpxRiepiloghiRestTest's helpers, and the local helpers
 * then store pay items, a contribution with one share, and a taxation with one deduction. The
 * first test reads the header, the grids, the combos and the totals. The second saves rows one at
 * a time and reads them back. The third queries an unknown pkid, 987654321, expecting empty grids
 * and status 500 on load and save.
 */
package it.normenix.suite.personale.pri;

import static it.normenix.suite.personale.pri.GpxCURestTest.ente;
import static it.normenix.suite.personale.pri.GpxCURestTest.stored;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACContrib;
import it.saga.pubblici.personale.dac.GpxDACDetrdedced;
import it.saga.pubblici.personale.dac.GpxDACDetsocced;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACFisced;
import it.saga.pubblici.personale.dac.GpxDACIstituti;
import it.saga.pubblici.personale.dac.GpxDACIstposiz;
import it.saga.pubblici.personale.dac.GpxDACQualsogg;
import it.saga.pubblici.personale.dac.GpxDACQualxpos;
import it.saga.pubblici.personale.dac.GpxDACRegcont;
import it.saga.pubblici.personale.dac.GpxDACSocced;
import it.saga.pubblici.personale.dac.GpxDACTassloc;
import it.saga.pubblici.personale.dac.GpxDACTipotass;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.dac.GpxDACVoxced;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/** The manual workbench of a pay slip (gestCedolino): its header, grids, totals and the saves of its rows. */
class GpxGestManCedRestTest {

    /**
     * One client for the class, started and stopped by the static hooks below.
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
     * Stores pay item num with description "Voce " plus num and the given column; the first test
     * shows a "C" item's amount as competence (impComp) and a "T" item's as deduction (impTratt).
     */
    private static GpxDACVoce voce(int num, String colonna) throws Exception {
        GpxDACVoce voce = new GpxDACVoce();
        voce.setNumVoce(num);
        voce.setDesVoce("Voce " + num);
        voce.setCodColonna(colonna);
        voce.setCodAttribuzione("N");
        return stored(voce);
    }

    /**
     * The row copies its item's column so row and item agree; only the "LORDO" item 2001 is later
     * offered as a social-security item.
     */
    private static GpxDACVoxced voxced(GpxDACCedolino ced, GpxDACVoce voce, String fase, double importo) throws Exception {
        GpxDACVoxced voxced = new GpxDACVoxced();
        voxced.setCedolino(ced);
        voxced.setVoce(voce);
        voxced.setCodFasecalc(fase);
        voxced.setCodAttribuzione("N");
        voxced.setCodColonna(voce.getCodColonna());
        voxced.setImpImpvox(importo);
        return stored(voxced);
    }

    /** A contribution of the employee (D) of the pay slip, with its institute, position, rule and one share of the pay item. */
    private static GpxDACSocced contributo(GpxDACCedolino ced, GpxDACVoxced voxced, double trattenuta) throws Exception {
        // One institute is shared by contribution, subject class and position, so the qualxpos
        // built below joins class and position of the same institute.
        GpxDACIstituti istituto = new GpxDACIstituti();
        istituto = stored(istituto);
        GpxDACContrib contrib = new GpxDACContrib();
        contrib.setCodContrib("CPDEL");
        contrib.setIstituto(istituto);
        GpxDACQualsogg qualsogg = new GpxDACQualsogg();
        qualsogg.setIstituto(istituto);
        GpxDACIstposiz istposiz = new GpxDACIstposiz();
        istposiz.setIstituto(istituto);
        GpxDACQualxpos qualxpos = new GpxDACQualxpos();
        qualxpos.setQualsogg(stored(qualsogg));
        qualxpos.setIstposiz(stored(istposiz));
        GpxDACSocced socced = new GpxDACSocced();
        socced.setCedolino(ced);
        socced.setContrib(stored(contrib));
        socced.setQualxpos(stored(qualxpos));
        socced.setRegcont(stored(new GpxDACRegcont()));
        // Type "D" marks an employee contribution; flgCalconguaglio with 300 is what the grid
        // later reports as impTrattenutaXCong.
        socced.setCodTiposociale("D");
        socced.setCodIstituto("INPDAP");
        socced.setCodContributo("CPDEL");
        socced.setImpImponibprimo(1500.0);
        socced.setImpTrattenuta(trattenuta);
        socced.setFlgCalconguaglio(true);
        socced.setImpTrattprogcong(300.0);
        socced = stored(socced);
        // One share ties the contribution to the pay-item row for the same amount withheld, which
        // the detail grid returns.
        GpxDACDetsocced quota = new GpxDACDetsocced();
        quota.setSocced(socced);
        quota.setVoxced(voxced);
        quota.setImpTrattenuta(trattenuta);
        stored(quota);
        return socced;
    }

    /**
     * Stores a "Corrente" tax type reached through tassloc, a taxation with the given net tax, and
     * one "LAV" deduction of 80.
     */
    private static GpxDACFisced tassazione(GpxDACCedolino ced, double imposta) throws Exception {
        GpxDACTipotass tipotass = new GpxDACTipotass();
        tipotass.setDesTipotass("Corrente");
        GpxDACTassloc tassloc = new GpxDACTassloc();
        tassloc.setTipotass(stored(tipotass));
        GpxDACFisced fisced = new GpxDACFisced();
        fisced.setCedolino(ced);
        fisced.setTassloc(stored(tassloc));
        fisced.setDesTipotass("Corrente");
        fisced.setImpImpostanetta(imposta);
        fisced = stored(fisced);
        GpxDACDetrdedced detr = new GpxDACDetrdedced();
        detr.setFisced(fisced);
        detr.setCodDetrded("LAV");
        detr.setImpImporto(80.0);
        stored(detr);
        return fisced;
    }

    /**
     * The workbench reads a pay slip: its header with the employee, its pay items by number, its contribution with the
     * deduction reached over the year and its share of the pay item, its taxation with its deduction; the totals take the
     * deductions, the employee's contributions and the taxes off the competences.
     */
    @Test
    void aPaySlipIsReadWithItsGridsAndTotals() throws Exception {
        // The run and pay slip come from the other test's helpers; the test expects matricola "77"
        // and the line "Principale".
        GpxDACElab elab = GpxRiepiloghiRestTest.elab(ente("GMC1"), "Maggio", "27/05/2024");
        GpxDACCedolino ced = GpxRiepiloghiRestTest.cedolino(elab, "ROSSI ADA", "01/01/2020", "31/12/2999", 0);
        long id = ced.getPkid();
        GpxDACVoxced stipendio = voxced(ced, voce(2001, "C"), "LORDO", 1500);
        voxced(ced, voce(2002, "T"), "NETTO", 200);
        GpxDACSocced socced = contributo(ced, stipendio, 137.55);
        GpxDACFisced fisced = tassazione(ced, 250.10);

        JsonNode testa = client.ok("GET", "gestCedolino/caricaCedolino/" + id, null);
        assertEquals("ROSSI ADA", testa.get("nominativo").asText());
        assertEquals("77", testa.get("matricola").asText());
        assertTrue(testa.get("raplav").get("desRaplav").asText().startsWith("Principale - 01/01/2020 - 77"));
        assertEquals("N", testa.get("codBloccocalc").asText());

        // Three rows come back; row 1 is the competence item of 1500 and row 2 the deduction item
        // of 200.
        JsonNode voci = client.ok("GET", "gestCedolino/riempiGrigliaVoxced/" + id, null);
        assertEquals(3, voci.size());
        assertEquals(1500.0, voci.get(1).get("impComp").asDouble());
        assertEquals(200.0, voci.get(2).get("impTratt").asDouble());
        // Only item 2001, column "C" and phase "LORDO", is offered; item 2002 ("T", "NETTO") is
        // not.
        JsonNode previdenziali = client.ok("GET", "gestCedolino/comboVociPrevidenziali/" + id, null);
        assertEquals(1, previdenziali.size());
        assertEquals(2001, previdenziali.get(0).get("numVoce").asInt());

        JsonNode contributi = client.ok("GET", "gestCedolino/riempiGrigliaSoccedC/" + id, null);
        assertEquals(1, contributi.size());
        assertEquals(300.0, contributi.get(0).get("impTrattenutaXCong").asDouble());
        assertEquals(stipendio.getPkid().longValue(), contributi.get(0).get("arrayDetSocced").get(0).get("voxced").get("pkid").asLong());
        // The "O" grid is empty, since the one contribution stored is of type "D" and shows in the
        // "C" grid.
        assertEquals(0, client.ok("GET", "gestCedolino/riempiGrigliaSoccedO/" + id, null).size());
        JsonNode quote = client.ok("GET", "gestCedolino/riempiGrigliaDettSoccedC/" + socced.getPkid(), null);
        assertEquals(stipendio.getVoce().getPkid().longValue(), quote.get(0).get("voxced").get("voce").get("pkid").asLong());

        JsonNode tasse = client.ok("GET", "gestCedolino/riempiGrigliaTrattFisc/" + id, null);
        assertEquals(250.10, tasse.get(0).get("impImpostanetta").asDouble());
        assertEquals(80.0, tasse.get(0).get("arrayDettDetrdedced").get(0).get("impImporto").asDouble());
        assertEquals("LAV", client.ok("GET", "gestCedolino/riempiGrigliaDettFisc/" + fisced.getPkid(), null).get(0).get("codDetrded").asText());

        // The combo of deductions and charges for year 2031 returns this row first.
        it.saga.pubblici.personale.dac.GpxDACDetrded onere = new it.saga.pubblici.personale.dac.GpxDACDetrded();
        onere.setQtaAnno(2031);
        onere = stored(onere);
        assertEquals(onere.getPkid().longValue(), client.ok("GET", "gestCedolino/comboOnereDetrDed/2031", null).get(0).get("pkid").asLong());
        assertEquals(2001, client.ok("GET", "gestCedolino/getVoce/" + stipendio.getVoce().getPkid(), null).get("numVoce").asInt());
        assertEquals("CPDEL", client.ok("GET", "gestCedolino/getContrib/" + socced.getContrib().getPkid(), null).get("codContrib").asText());
        assertEquals(socced.getQualxpos().getPkid().longValue(), client.ok("GET", "gestCedolino/getQualxpos/" + socced.getQualxpos().getPkid(), null).get("pkid").asLong());
        assertEquals("Corrente", client.ok("GET", "gestCedolino/getTipotass/" + fisced.getTassloc().getTipotass().getPkid(), null).get("desTipotass").asText());

        // With "true" the net is 1500 − 200 − 137.55 − 250.10 = 912.35: competences less the "T"
        // item, the employee contribution and the net tax.
        JsonNode totali = client.ok("GET", "gestCedolino/aggiornaTotali/" + id + "/true", null);
        assertEquals(1500.0, totali.get("impCompetenze").asDouble());
        assertEquals(912.35, totali.get("impNetto").asDouble());
        // With "false" the net comes back 0.0.
        assertEquals(0.0, client.ok("GET", "gestCedolino/aggiornaTotali/" + id + "/false", null).get("impNetto").asDouble());
    }

    /**
     * The rows of a pay slip are saved one at a time: a new pay item; the contribution, whose share of a pay item is bound
     * to the pay slip's gross item of that number; the taxation with a new deduction; the header. A new pay slip of a
     * relationship is saved from its header with its pay items; the combos of a pay item offer the person's debts.
     */
    @Test
    void theRowsOfAPaySlipAreSaved() throws Exception {
        GpxDACElab elab = GpxRiepiloghiRestTest.elab(ente("GMC2"), "Giugno", "27/06/2024");
        GpxDACCedolino ced = GpxRiepiloghiRestTest.cedolino(elab, "VERDI UGO", "01/01/2021", "31/12/2999", 0);
        long id = ced.getPkid();
        GpxDACVoce voceStip = voce(3001, "C");
        GpxDACVoxced stipendio = voxced(ced, voceStip, "LORDO", 1000);
        GpxDACSocced socced = contributo(ced, stipendio, 88.0);
        GpxDACFisced fisced = tassazione(ced, 100.0);
        GpxDACVoce straord = voce(3002, "C");
        // A debt of the pay slip's person, which the pay-item combos are expected to offer.
        it.saga.pubblici.personale.dac.GpxDACDebito debito = new it.saga.pubblici.personale.dac.GpxDACDebito();
        debito.setPersona(ced.getRaplav().getPersona());
        debito.setDesDebito("Prestito");
        debito = stored(debito);

        // The combo for this pay slip and row offers exactly one debt, shown by asString as
        // "Prestito".
        JsonNode combo = client.ok("GET", "gestCedolino/initComboVoci/" + id + "/" + stipendio.getPkid(), null);
        assertEquals(1, combo.get("comboDebito").size());
        assertEquals("Prestito", combo.get("comboDebito").get(0).get("asString").asText());

        // The new overtime row of 50 in column "C" carries the debt, and the grid then lists it as
        // row 2.
        assertTrue(client.ok("POST", "gestCedolino/salvaVoxced", "{\"cedolino\":{\"pkid\":" + id + "},\"voce\":{\"pkid\":" + straord.getPkid()
                + "},\"codFasecalc\":\"LORDO\",\"codAttribuzione\":\"N\",\"codColonna\":\"C\",\"impImpvox\":50,\"debito\":{\"pkid\":" + debito.getPkid() + "}}").get("value").asBoolean());
        JsonNode voci = client.ok("GET", "gestCedolino/riempiGrigliaVoxced/" + id, null);
        assertEquals(3, voci.size());
        assertEquals(debito.getPkid().longValue(), voci.get(2).get("debito").get("pkid").asLong());

        // The contribution is saved with taxable 1050 and withholding 92.5; its new share of 4.5
        // names only item 3002, and the save binds it to the pay slip's row of that item, which
        // the detail grid lists second.
        client.ok("POST", "gestCedolino/salvaSoccedContrib", "{\"pkid\":" + socced.getPkid() + ",\"cedolino\":{\"pkid\":" + id + "},\"contrib\":{\"pkid\":"
                + socced.getContrib().getPkid() + "},\"qualxpos\":{\"pkid\":" + socced.getQualxpos().getPkid() + "},\"regcont\":{\"pkid\":" + socced.getRegcont().getPkid()
                + "},\"codTiposociale\":\"D\",\"flgCalconguaglio\":true,\"impTrattprogcong\":300,\"impImponibprimo\":1050,\"impTrattenuta\":92.5,"
                + "\"arrayDetSocced\":[{\"impTrattenuta\":4.5,\"voxced\":{\"voce\":{\"pkid\":" + straord.getPkid() + "}}}]}");
        JsonNode contributo = client.ok("GET", "gestCedolino/riempiGrigliaSoccedC/" + id, null).get(0);
        assertEquals(92.5, contributo.get("impTrattenuta").asDouble());
        assertEquals(straord.getPkid().longValue(), client.ok("GET", "gestCedolino/riempiGrigliaDettSoccedC/" + socced.getPkid(), null)
                .get(1).get("voxced").get("voce").get("pkid").asLong());

        // Saving the taxation adds a "FAM" deduction of 15 beside the stored "LAV", so the detail
        // grid has 2 rows.
        client.ok("POST", "gestCedolino/salvaFisced", "{\"pkid\":" + fisced.getPkid() + ",\"cedolino\":{\"pkid\":" + id + "},\"tassloc\":{\"pkid\":"
                + fisced.getTassloc().getPkid() + "},\"impImpostanetta\":120,\"arrayDettDetrdedced\":[{\"codDetrded\":\"FAM\",\"impImporto\":15}]}");
        assertEquals(120.0, client.ok("GET", "gestCedolino/riempiGrigliaTrattFisc/" + id, null).get(0).get("impImpostanetta").asDouble());
        assertEquals(2, client.ok("GET", "gestCedolino/riempiGrigliaDettFisc/" + fisced.getPkid(), null).size());
        // Competences are now 1000 + 50 = 1050, so the net is 1050 − 92.5 − 120 = 837.5.
        assertEquals(1050 - 92.5 - 120, client.ok("GET", "gestCedolino/aggiornaTotali/" + id + "/true", null).get("impNetto").asDouble());

        // The header save returns the saved header, with the block flag now "S".
        assertEquals("S", client.ok("POST", "gestCedolino/salvaTestata", "{\"pkid\":" + id + ",\"elab\":{\"pkid\":" + elab.getPkid() + "},\"raplav\":{\"pkid\":"
                + ced.getRaplav().getPkid() + "},\"codStato\":\"2\",\"codBloccocalc\":\"S\"}").get("codBloccocalc").asText());

        // A new header for the relationship comes back with state "2" and the person's name.
        JsonNode nuovo = client.ok("GET", "gestCedolino/caricaIntestazioneCedolino/" + ced.getRaplav().getPkid(), null);
        assertEquals("2", nuovo.get("codStato").asText());
        assertEquals("VERDI UGO", nuovo.get("nominativo").asText());
        // A new pay slip is saved from its header together with one pay item of 700; its returned
        // pkid is then used to read its grid.
        JsonNode salvato = client.ok("POST", "gestCedolino/salvaCedolino", "{\"elab\":{\"pkid\":" + elab.getPkid() + "},\"raplav\":{\"pkid\":" + ced.getRaplav().getPkid()
                + "},\"codStato\":\"2\",\"nominativo\":\"VERDI UGO\",\"arrayVoxcedNew\":[{\"voce\":{\"pkid\":" + voceStip.getPkid() + "},\"impImpvox\":700,\"codColonna\":\"C\"}]}");
        assertEquals("VERDI UGO", salvato.get("nominativo").asText());
        JsonNode vociNuovo = client.ok("GET", "gestCedolino/riempiGrigliaVoxced/" + salvato.get("pkid").asLong(), null);
        assertEquals(700.0, vociNuovo.get(0).get("impImpvox").asDouble());
    }

    /** An unknown pay slip has no rows and empty totals; its load and a pay item saved with no pay slip answer with an error. */
    @Test
    void anUnknownPaySlipHasNoRows() throws Exception {
        // An unknown pkid gives empty grids and totals whose pkid is null, while loading it and
        // saving a row without a pay slip both fail with 500.
        assertEquals(0, client.ok("GET", "gestCedolino/riempiGrigliaVoxced/987654321", null).size());
        assertEquals(0, client.ok("GET", "gestCedolino/riempiGrigliaSoccedC/987654321", null).size());
        assertTrue(client.ok("GET", "gestCedolino/aggiornaTotali/987654321/true", null).get("pkid").isNull());
        assertEquals(500, client.call("GET", "gestCedolino/caricaCedolino/987654321", null).statusCode());
        assertEquals(500, client.call("POST", "gestCedolino/salvaVoxced", "{\"impImpvox\":5}").statusCode());
    }
}
