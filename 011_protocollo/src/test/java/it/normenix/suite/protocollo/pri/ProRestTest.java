/*
 * Starts the pro_web application once through SuiteTestClient, then drives its REST endpoints and
 * SOAP services over HTTP. Each test checks the replies, and for some calls also the rows read
 * back through ProBLG. All tests share one client and one database, so data written by one test is
 * visible to the others. Assertions such as the exact role list therefore rely on no other test
 * adding roles. SOAP calls must answer HTTP 200 even when the service reports an error in its
 * return text.
 */
package it.normenix.suite.protocollo.pri;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.pubblici.protocollo.ProBLG;
import it.saga.pubblici.protocollo.ProDACDestinatari;
import it.saga.pubblici.protocollo.ProDACProtocollo;

import java.net.http.HttpResponse;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/** Part 011 started as the start does, each job called over HTTP on data the test puts in first. */
class ProRestTest {

    /**
     * The single %s slot takes the request element itself, so callers pass the body without an
     * envelope of their own.
     */
    private static final String ENVELOPE = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\">"
            + "<soapenv:Body>%s</soapenv:Body></soapenv:Envelope>";

    private static SuiteTestClient client;

    @BeforeAll
    static void start() throws Exception {
        // Every later call goes through this client, so start must run before any test and stop
        // after the last one.
        client = SuiteTestClient.start("pro_web");
        ok("POST", "mezziinvio", "{\"des\":\"PEC\",\"tipoMittdest\":4,\"ordine\":1}");
    }

    @AfterAll
    static void stop() throws Exception {
        client.stop();
    }

    private static JsonNode ok(String method, String path, String body) throws Exception {
        return client.ok(method, path, body);
    }

    /**
     * Posts the wrapped body to ws/ plus the service name as UTF-8 XML, and fails the test on any
     * status other than 200, showing the body. Service errors therefore surface only in the
     * returned text.
     */
    private static String soap(String service, String body) throws Exception {
        HttpResponse<String> response = client.send("POST", client.root() + "ws/" + service, "text/xml; charset=UTF-8",
                String.format(ENVELOPE, body));
        assertEquals(200, response.statusCode(), response.body());
        return response.body();
    }

    private static long aoo() throws Exception {
        return ok("GET", "titolario/getAooId", null).asLong();
    }

    @Test
    void mezzoInvioIsSavedAndListedWithTheKindsOffered() throws Exception {
        ok("POST", "mezziinvio", "{\"des\":\"Raccomandata cittadini\",\"tipoMittdest\":1,\"ordine\":5}");
        ok("POST", "mezziinvio", "{\"des\":\"Interoperabilita'\",\"tipoMittdest\":3,\"ordine\":6}");

        JsonNode mezzi = ok("GET", "mezziinvio/getMezziInvio", null);
        assertTrue(mezzi.findValuesAsText("des").contains("Raccomandata cittadini"), mezzi.toString());
        assertTrue(!mezzi.findValuesAsText("des").contains("Interoperabilita'"), "outside B2 the INTERPRO means is left out");
        // With true, the offered kinds come back as pkids 1 and 4, in that order.
        assertEquals("[1, 4]", ok("GET", "mezziinvio/getTipoMittdestComboValues/true", null).findValuesAsText("pkid").toString());
        // The false list must hold exactly three entries, since 3 + 3 = 6.
        assertEquals(6, ok("GET", "mezziinvio/getTipoMittdestComboValues/false", null).size() + 3);
        assertEquals("Posta ordinaria", ok("GET", "mezziinvio/getTipiSpedizione", null).get(0).get("asString").asText());
    }

    @Test
    void unknownMezzoInvioReadsAsNoContent() throws Exception {
        assertEquals(204, client.call("GET", "mezziinvio/987654", null).statusCode());
    }

    @Test
    void customRoleIsAddedRenamedRefusedTwiceAndDeleted() throws Exception {
        ok("POST", "ruoli/saveRuolo", "{\"codice\":\"delegato\",\"des\":\"Delegato\"}");
        assertTrue(ok("GET", "ruoli/getRuoli", null).findValuesAsText("codice").contains("delegato"));

        // Saving the same codice a second time is refused with HTTP 500 and the gia' presente
        // message.
        HttpResponse<String> again = client.call("POST", "ruoli/saveRuolo", "{\"codice\":\"delegato\",\"des\":\"Delegato\"}");
        assertEquals(500, again.statusCode());
        assertTrue(again.body().contains("gia' presente"), again.body());

        // codiceOld names the role to rename, so delegato becomes procuratore instead of a second
        // role being added.
        ok("POST", "ruoli/saveRuolo", "{\"codice\":\"procuratore\",\"codiceOld\":\"delegato\",\"des\":\"Procuratore\"}");
        ok("POST", "ruoli/deleteRuolo", "{\"codice\":\"procuratore\",\"des\":\"Procuratore\"}");
        List<String> codici = ok("GET", "ruoli/getRuoli", null).findValuesAsText("codice");
        // Only these four codes remain, in this order, so the rename left no delegato behind.
        assertEquals(List.of("presentatore", "richiedente", "impresa", "titolare"), codici);

        ok("POST", "ruoli/saveRuolo", "{\"codice\":\"garante\",\"des\":\"Garante\"}");
        // A destinatario saved with ruolo garante makes that role referenced, so deleting it must
        // be refused with the message checked below.
        ProDACDestinatari destinatario = new ProDACDestinatari();
        destinatario.setRuolo("garante");
        CdtBeanBuilder.getBlg(ProBLG.class).save(null, destinatario);
        HttpResponse<String> inUse = client.call("POST", "ruoli/deleteRuolo", "{\"codice\":\"garante\",\"des\":\"Garante\"}");
        assertTrue(inUse.body().contains("Impossibile eliminare il ruolo"), inUse.body());
    }

    @Test
    void tipoRiservatezzaTakesTheAooAndIsFoundByLevelAndNote() throws Exception {
        aoo();
        // The body names no AOO, yet the saved row must carry the id that getAooId returns.
        JsonNode saved = ok("POST", "tipiriservatezza/saveTipoRiservatezza", "{\"livello\":\"Riservato\",\"note\":\"dati sanitari\",\"flgOggetto\":true}");
        assertEquals(aoo(), saved.get("idAoo").asLong());

        // The search matches parts of livello and note regardless of case: riserv finds Riservato,
        // and SANITARI finds dati sanitari.
        assertEquals(1, ok("POST", "tipiriservatezza/getTipiRiservatezza", "{\"livello\":\"riserv\",\"note\":\"SANITARI\"}").size());
        // A note that matches nothing answers 204, not an empty array.
        assertEquals(204, client.call("POST", "tipiriservatezza/getTipiRiservatezza", "{\"livello\":\"riserv\",\"note\":\"altro\"}").statusCode());
        // A type that nothing refers to yet reports as unused, with the plain body false.
        assertEquals("false", client.call("GET", "tipiriservatezza/isTipoRiservatezzaAlreadyUsed/" + saved.get("pkid").asLong(), null).body());
    }

    @Test
    void schedulerTimeIsStoredAndReadBack() throws Exception {
        ok("GET", "tipiriservatezza/setOreMinutiScheduler/7/30", null);
        // The hour 7 and minute 30 given in the path read back as the JSON array [7,30].
        assertEquals("[7,30]", ok("GET", "tipiriservatezza/getOreMinutiScheduler", null).toString());
    }

    @Test
    void titolarioIsReadByParentAndSnapshotted() throws Exception {
        long aoo = aoo();
        // Saves a level-1 root and keeps its pkid so the level-2 child can name it as
        // idClassifPadre.
        long titolo = ok("POST", "titolario", "{\"idAoo\":" + aoo + ",\"codClassifica\":1,\"codClassificaExp\":\"1.\",\"denominazione\":\"Amministrazione\",\"livello\":1}").get("pkid").asLong();
        ok("POST", "titolario", "{\"idAoo\":" + aoo + ",\"idClassifPadre\":" + titolo + ",\"codClassifica\":2,\"codClassificaExp\":\"1.2.\",\"denominazione\":\"Personale\",\"livello\":2}");

        // The last path segment picks the search. With 0, the body's idClassifPadre selects that
        // parent's children, and -1 gives the roots. With 1, the body's codClassificaExp or a
        // case-insensitive part of denominazione is matched, and the level-2 Personale is found
        // even though idClassifPadre is -1.
        assertEquals("Amministrazione", ok("POST", "titolario/readTitolario/-1/false/false/0", "{\"idClassifPadre\":-1}").get(0).get("denominazione").asText());
        assertEquals("Personale", ok("POST", "titolario/readTitolario/-1/false/false/0", "{\"idClassifPadre\":" + titolo + "}").get(0).get("denominazione").asText());
        assertEquals("Personale", ok("POST", "titolario/readTitolario/-1/false/false/1", "{\"idClassifPadre\":-1,\"codClassificaExp\":\"1.2.\"}").get(0).get("denominazione").asText());
        assertEquals("Personale", ok("POST", "titolario/readTitolario/-1/false/false/1", "{\"idClassifPadre\":-1,\"denominazione\":\"person\"}").get(0).get("denominazione").asText());
        assertEquals(3, ok("GET", "titolario/getLivelloClassifica", null).asLong());
        assertEquals("Classe", ok("POST", "titolario/getDescrizioneCodiceLivello", "2").get("descCodiceLivello").asText());
        assertEquals(0, ok("GET", "titolario/countFascicoliApertiPerClassif/" + titolo, null).asInt());

        // Snapshotting answers the plain body true and must leave exactly one stored snapshot.
        assertEquals("true", client.call("POST", "titolario/storicizzaTitolario", null).body());
        assertEquals(1, ok("GET", "titolario/readTitolariStorici", null).size());
        // After the snapshot a single root is still current. Its child Personale is found under
        // the pkid that root has now, read fresh instead of reusing titolo.
        JsonNode renewed = ok("POST", "titolario/readTitolario/-1/false/false/0", "{\"idClassifPadre\":-1}");
        assertEquals(1, renewed.size());
        assertEquals("Personale", ok("POST", "titolario/readTitolario/-1/false/false/0",
                "{\"idClassifPadre\":" + renewed.get(0).get("pkid").asLong() + "}").get(0).get("denominazione").asText());
    }

    @Test
    void appDescribesTheFormsOfThePart() throws Exception {
        assertTrue(ok("GET", "app/getOpenFormActions", null).toString().contains("pro-frm-titolario"));
    }

    @Test
    void fileIsUploadedAndDownloadedWithItsDigest() throws Exception {
        String uploaded = soap("FileTransferPTImpl", "<up:UploadFileRequest xmlns:up=\"http://insiel.it/filetransfer/schemixsd/uploadFile\""
                + " xmlns:tg=\"http://insiel.it/filetransfer/schemixsd/tipiGenerali\"><tg:md5Checksum/><tg:binaryData>aGVsbG8=</tg:binaryData>"
                + "</up:UploadFileRequest>");
        // The greedy (?s).* makes the pattern take the last idFile> that is followed by digits, so
        // a reply containing <idFile>42</idFile> yields 42. When nothing matches, the whole reply
        // is passed on unchanged.
        String idFile = uploaded.replaceAll("(?s).*idFile>(\\d+)<.*", "$1");

        String downloaded = soap("FileTransferPTImpl", "<dn:DownloadFileRequest xmlns:dn=\"http://insiel.it/filetransfer/schemixsd/downloadFile\">"
                + "<dn:idFile>" + idFile + "</dn:idFile></dn:DownloadFileRequest>");
        // The reply must carry the expected digest string and the stored text after a line break.
        assertTrue(downloaded.contains("5d41402abc4b2a76b9719d911017c592"), downloaded);
        assertTrue(downloaded.contains("\nhello"), downloaded);

        // An unknown idFile still answers 200; the miss is reported only inside the reply text.
        String missing = soap("FileTransferPTImpl", "<dn:DownloadFileRequest xmlns:dn=\"http://insiel.it/filetransfer/schemixsd/downloadFile\">"
                + "<dn:idFile>987654</dn:idFile></dn:DownloadFileRequest>");
        assertTrue(missing.contains("Nessun file trovato con idFile=987654"), missing);
    }

    private static ProDACProtocollo registered(String codicePratica) throws Exception {
        // Finds protocols whose oggetto starts with the pratica code followed by a space, so P1
        // doesn't match P10, and returns the first of the rows read.
        return CdtBeanBuilder.getBlg(ProBLG.class).<ProDACProtocollo>readCollection(null,
                "from ProDACProtocollo p where p.oggetto like ?", new Object[] { "CODICE PRATICA: " + codicePratica + " %" }).getFirstDAC();
    }

    /**
     * Builds the inviaSUAPEnte body with codiceAoo on suap-competente and the given pratica code,
     * and splices protocolloSuap raw into intestazione after oggetto-pratica. An empty string
     * sends no protocollo element. Values go in unescaped, so they must already be valid XML.
     */
    private static String cooperazione(String codiceAoo, String codicePratica, String protocolloSuap) {
        return "<scr:inviaSUAPEnte xmlns:scr=\"http://www.impresainungiorno.gov.it/suap/scrivania\"><CooperazioneSUAPEnte><intestazione>"
                + "<suap-competente codice-aoo=\"" + codiceAoo + "\">SUAP</suap-competente>"
                + "<ente-destinatario codice-aoo=\"AOO\" codice-amministrazione=\"c_a001\">UFF1</ente-destinatario>"
                + "<codice-pratica>" + codicePratica + "</codice-pratica>"
                + "<impresa><forma-giuridica codice=\"SR\">Societa' a responsabilita' limitata</forma-giuridica>"
                + "<ragione-sociale>Alfa srl</ragione-sociale><codice-fiscale>01234567890</codice-fiscale>"
                + "<legale-rappresentante><cognome>Rossi</cognome><nome>Mario</nome><codice-fiscale>RSSMRA80A01H501U</codice-fiscale>"
                + "<carica codice=\"LR\">Legale rappresentante</carica></legale-rappresentante></impresa>"
                + "<oggetto-comunicazione tipo-cooperazione=\"INVIO\">Apertura esercizio</oggetto-comunicazione>"
                + "<oggetto-pratica tipo-intervento=\"nuovo\">Apertura</oggetto-pratica>" + protocolloSuap
                + "</intestazione></CooperazioneSUAPEnte></scr:inviaSUAPEnte>";
    }

    @Test
    void suapMessageIsRegisteredAsAnIncomingProtocol() throws Exception {
        assertTrue(soap("PddServiceEnteImpl", cooperazione("AOO", "P1", "")).contains("<return>OK</return>"));

        ProDACProtocollo prot = registered("P1");
        // The oggetto joins the pratica code with oggetto-comunicazione in upper case, so P1 and
        // Apertura esercizio give the value below.
        assertEquals("CODICE PRATICA: P1 - APERTURA ESERCIZIO", prot.getOggetto());
        // The note joins tipo-cooperazione, the upper-cased tipo-intervento in brackets, and the
        // oggetto-comunicazione text as sent.
        assertEquals("INVIO [NUOVO] - Apertura esercizio", prot.getNote());
        assertEquals("E", prot.getTipoEui());
        assertTrue(prot.getDesNumProt().matches("\\d{7}/\\d{4}"), prot.getDesNumProt());
        // Destinatari are read in pkid order, so the expected list also fixes the order they were
        // saved in: titolare before impresa.
        List<String> ruoli = CdtBeanBuilder.getBlg(ProBLG.class).readCollection(null,
                "select d.ruolo from ProDACDestinatari d where d.protocollo.pkid = ? order by d.pkid", new Object[] { prot.getPkid() });
        assertEquals(List.of("titolare", "impresa"), ruoli);
    }

    @Test
    void suapMessageWithoutTheSuapAooIsRefused() throws Exception {
        // An empty codice-aoo on suap-competente is refused inside a 200 reply carrying the alias
        // error text.
        assertTrue(soap("PddServiceEnteImpl", cooperazione("", "P2", "")).contains("<return>Errore: alias nullo!</return>"));
    }

    @Test
    void senderNumberIsKeptOnlyWhenNumeric() throws Exception {
        // The two protocollo fragments differ only in numero-registrazione: all digits with
        // leading zeros, or digits with a slash and a letter.
        String numerico = "<protocollo codice-aoo=\"SUAP\" numero-registrazione=\"000123\" data-registrazione=\"2026-01-10\"/>";
        String alfanumerico = "<protocollo codice-aoo=\"SUAP\" numero-registrazione=\"123/A\" data-registrazione=\"2026-01-10\"/>";
        assertTrue(soap("PddServiceEnteImpl", cooperazione("AOO", "P3", numerico)).contains("<return>OK</return>"));
        assertTrue(soap("PddServiceEnteImpl", cooperazione("AOO", "P4", alfanumerico)).contains("<return>OK</return>"));

        // The all-digit number is kept as text with its zeros; 123/A leaves numProtMitt null,
        // although the message is still accepted.
        assertEquals("000123", registered("P3").getNumProtMitt());
        assertEquals(null, registered("P4").getNumProtMitt());
    }
}
