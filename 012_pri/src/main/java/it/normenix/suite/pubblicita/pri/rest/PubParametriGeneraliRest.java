/*
 * Exposes a set of general parameters as JSON over HTTP, split into eleven sections under
 * parametriGenerali. Each section has a GET that reads it and a POST that saves it at the same
 * sub-path. Every handler goes through getConnector, which builds one connector on first use and
 * keeps it in a static field. The handler then passes that section's DTO and mapper class to the
 * connector's generic read or save call, and casts the result back to the section's DTO type. A
 * last GET returns the connector's elencoPrefissiOcrUsed result wrapped in CdtDTOOptional.
 */
package it.normenix.suite.pubblicita.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.tributi.lib.rest.parametri.generali.TriParametriGeneraliRestAbstract;
import it.normenix.suite.pubblicita.pri.connector.PubParametriGeneraliConnector;
import it.normenix.suite.pubblicita.pri.dto.parametri.generali.PubDTOParametriGenerali;
import it.normenix.suite.pubblicita.pri.dto.parametri.generali.PubDTOParametriGeneraliCalcolo;
import it.normenix.suite.pubblicita.pri.dto.parametri.generali.PubDTOParametriGeneraliEsportazione;
import it.normenix.suite.pubblicita.pri.dto.parametri.generali.PubDTOParametriGeneraliF24Documentale;
import it.normenix.suite.pubblicita.pri.dto.parametri.generali.PubDTOParametriGeneraliGenerale;
import it.normenix.suite.pubblicita.pri.dto.parametri.generali.PubDTOParametriGeneraliImportazione;
import it.normenix.suite.pubblicita.pri.dto.parametri.generali.PubDTOParametriGeneraliProtocollazione;
import it.normenix.suite.pubblicita.pri.dto.parametri.generali.PubDTOParametriGeneraliProvvedimenti;
import it.normenix.suite.pubblicita.pri.dto.parametri.generali.PubDTOParametriGeneraliRiscossione;
import it.normenix.suite.pubblicita.pri.dto.parametri.generali.PubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti;
import it.normenix.suite.pubblicita.pri.dto.parametri.generali.PubDTOParametriGeneraliStampaDocumento;
import it.normenix.suite.pubblicita.pri.dto.parametri.generali.PubDTOParametriGeneraliStampaProvvedimento;
import it.normenix.suite.pubblicita.pri.mapper.parametri.generali.PubParametriGeneraliCalcoloMapper;
import it.normenix.suite.pubblicita.pri.mapper.parametri.generali.PubParametriGeneraliEsportazioneMapper;
import it.normenix.suite.pubblicita.pri.mapper.parametri.generali.PubParametriGeneraliF24DocumentaleMapper;
import it.normenix.suite.pubblicita.pri.mapper.parametri.generali.PubParametriGeneraliGeneraleMapper;
import it.normenix.suite.pubblicita.pri.mapper.parametri.generali.PubParametriGeneraliImportazioneMapper;
import it.normenix.suite.pubblicita.pri.mapper.parametri.generali.PubParametriGeneraliMapper;
import it.normenix.suite.pubblicita.pri.mapper.parametri.generali.PubParametriGeneraliProtocollazioneMapper;
import it.normenix.suite.pubblicita.pri.mapper.parametri.generali.PubParametriGeneraliProvvedimentiMapper;
import it.normenix.suite.pubblicita.pri.mapper.parametri.generali.PubParametriGeneraliRiscossioneMapper;
import it.normenix.suite.pubblicita.pri.mapper.parametri.generali.PubParametriGeneraliStampaDichiarazioneRegistroPagamentiMapper;
import it.normenix.suite.pubblicita.pri.mapper.parametri.generali.PubParametriGeneraliStampaDocumentoMapper;
import it.normenix.suite.pubblicita.pri.mapper.parametri.generali.PubParametriGeneraliStampaProvvedimentoMapper;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pubblicita.PubBLGParametriGenerali;
import it.saga.pubblici.pubblicita.PubDACParametriGenerali;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("parametriGenerali")
public class PubParametriGeneraliRest extends TriParametriGeneraliRestAbstract<PubBLGParametriGenerali, PubDTOParametriGenerali, PubDACParametriGenerali, PubParametriGeneraliMapper, Object, PubParametriGeneraliConnector> {

    /**
     * Static, so every instance of this resource class shares one connector. It stays null until
     * the first getConnector call, and nothing in this class resets it.
     */
    private static PubParametriGeneraliConnector connector;

    private static final String PATH_GENERALE = "generale";
    private static final String PATH_CALCOLO = "calcolo";
    private static final String PATH_RISCOSSIONE = "riscossione";
    private static final String PATH_PROVVEDIMENTI = "provvedimenti";
    private static final String PATH_IMPORTAZIONE = "importazione";
    private static final String PATH_ESPORTAZIONE = "esportazione";
    private static final String PATH_F24DOCUMENTALE = "f24documentale";
    private static final String PATH_PROTOCOLLAZIONE = "protocollazione";
    private static final String PATH_STAMPADOCUMENTO = "stampadocumento";
    private static final String PATH_STAMPAPROVVEDIMENTO = "stampaprovvedimento";
    /**
     * The URL segment is the full stampadichiarazioneregistropagamenti, longer than the constant's
     * name, so clients must use that whole string.
     */
    private static final String PATH_STAMPADICHIARAZIONE = "stampadichiarazioneregistropagamenti";

    @Override
    public PubParametriGeneraliConnector getConnector() throws WebException {
        // The first call builds the connector, and later calls from any instance return that same
        // object.
        if (connector == null) {
            connector = new PubParametriGeneraliConnector(
                    PubBLGParametriGenerali.class,
                    PubDTOParametriGenerali.class,
                    PubDACParametriGenerali.class,
                    PubParametriGeneraliMapper.class
            );
        }
        return connector;
    }

    @GET
    @Path(PATH_GENERALE)
    @Produces("application/json")
    public PubDTOParametriGeneraliGenerale getParametriGeneraliGenerale() throws WebException {
        // Reads a section by handing the connector a new, empty instance of the section DTO
        // together with the mapper class of the same section. The third argument is null in every
        // read in this class. The cast assumes the connector returns an object of the section's
        // class; if it returned another type, a ClassCastException would be thrown at runtime.
        return (PubDTOParametriGeneraliGenerale) getConnector().getParametriGenerali(new PubDTOParametriGeneraliGenerale(), PubParametriGeneraliGeneraleMapper.class, null);
    }

    @POST
    @Path(PATH_GENERALE)
    @Produces("application/json")
    @Consumes("application/json")
    public PubDTOParametriGeneraliGenerale saveParametriGeneraliGenerale(PubDTOParametriGeneraliGenerale dto) throws WebException {
        // The JSON body is bound to the section DTO and passed with the matching mapper. The reply
        // body is whatever object the connector returns from the save, cast the same way as in the
        // read.
        return (PubDTOParametriGeneraliGenerale) getConnector().saveParametriGenerali(dto, PubParametriGeneraliGeneraleMapper.class);
    }

    @GET
    @Path(PATH_CALCOLO)
    @Produces("application/json")
    public PubDTOParametriGeneraliCalcolo getParametriGeneraliCalcolo() throws WebException {
        // Same read pattern, with the Calcolo DTO and mapper as the pair.
        return (PubDTOParametriGeneraliCalcolo) getConnector().getParametriGenerali(new PubDTOParametriGeneraliCalcolo(), PubParametriGeneraliCalcoloMapper.class, null);
    }

    @POST
    @Path(PATH_CALCOLO)
    @Produces("application/json")
    @Consumes("application/json")
    public PubDTOParametriGeneraliCalcolo saveParametriGeneraliCalcolo(PubDTOParametriGeneraliCalcolo dto) throws WebException {
        // Saves with the same Calcolo pair that the GET uses, so both directions go through one
        // mapper.
        return (PubDTOParametriGeneraliCalcolo) getConnector().saveParametriGenerali(dto, PubParametriGeneraliCalcoloMapper.class);
    }

    @GET
    @Path(PATH_RISCOSSIONE)
    @Produces("application/json")
    public PubDTOParametriGeneraliRiscossione getParametriGeneraliRiscossione() throws WebException {
        // Read of the Riscossione section, built the same way as generale.
        return (PubDTOParametriGeneraliRiscossione) getConnector().getParametriGenerali(new PubDTOParametriGeneraliRiscossione(), PubParametriGeneraliRiscossioneMapper.class, null);
    }

    @POST
    @Path(PATH_RISCOSSIONE)
    @Produces("application/json")
    @Consumes("application/json")
    public PubDTOParametriGeneraliRiscossione saveParametriGeneraliRiscossione(PubDTOParametriGeneraliRiscossione dto) throws WebException {
        // Save of Riscossione, paired with the GET above.
        return (PubDTOParametriGeneraliRiscossione) getConnector().saveParametriGenerali(dto, PubParametriGeneraliRiscossioneMapper.class);
    }

    @GET
    @Path(PATH_PROVVEDIMENTI)
    @Produces("application/json")
    public PubDTOParametriGeneraliProvvedimenti getParametriGeneraliProvvedimenti() throws WebException {
        // Read of Provvedimenti, passing an empty DTO, its mapper and null.
        return (PubDTOParametriGeneraliProvvedimenti) getConnector().getParametriGenerali(new PubDTOParametriGeneraliProvvedimenti(), PubParametriGeneraliProvvedimentiMapper.class, null);
    }

    @POST
    @Path(PATH_PROVVEDIMENTI)
    @Produces("application/json")
    @Consumes("application/json")
    public PubDTOParametriGeneraliProvvedimenti saveParametriGeneraliProvvedimenti(PubDTOParametriGeneraliProvvedimenti dto) throws WebException {
        // Save of Provvedimenti through the matching mapper.
        return (PubDTOParametriGeneraliProvvedimenti) getConnector().saveParametriGenerali(dto, PubParametriGeneraliProvvedimentiMapper.class);
    }

    @GET
    @Path(PATH_IMPORTAZIONE)
    @Produces("application/json")
    public PubDTOParametriGeneraliImportazione getParametriGeneraliImportazione() throws WebException {
        // Read of Importazione, built the same way.
        return (PubDTOParametriGeneraliImportazione) getConnector().getParametriGenerali(new PubDTOParametriGeneraliImportazione(), PubParametriGeneraliImportazioneMapper.class, null);
    }

    @POST
    @Path(PATH_IMPORTAZIONE)
    @Produces("application/json")
    @Consumes("application/json")
    public PubDTOParametriGeneraliImportazione saveParametriGeneraliImportazione(PubDTOParametriGeneraliImportazione dto) throws WebException {
        // Save of Importazione, with the same DTO and mapper pair as its GET.
        return (PubDTOParametriGeneraliImportazione) getConnector().saveParametriGenerali(dto, PubParametriGeneraliImportazioneMapper.class);
    }

    @GET
    @Path(PATH_ESPORTAZIONE)
    @Produces("application/json")
    public PubDTOParametriGeneraliEsportazione getParametriGeneraliEsportazione() throws WebException {
        // Read of Esportazione, built the same way.
        return (PubDTOParametriGeneraliEsportazione) getConnector().getParametriGenerali(new PubDTOParametriGeneraliEsportazione(), PubParametriGeneraliEsportazioneMapper.class, null);
    }

    @POST
    @Path(PATH_ESPORTAZIONE)
    @Produces("application/json")
    @Consumes("application/json")
    public PubDTOParametriGeneraliEsportazione saveParametriGeneraliEsportazione(PubDTOParametriGeneraliEsportazione dto) throws WebException {
        // Save of Esportazione through the matching mapper.
        return (PubDTOParametriGeneraliEsportazione) getConnector().saveParametriGenerali(dto, PubParametriGeneraliEsportazioneMapper.class);
    }

    @GET
    @Path(PATH_F24DOCUMENTALE)
    @Produces("application/json")
    public PubDTOParametriGeneraliF24Documentale getParametriGeneraliF24Documentale() throws WebException {
        // Read of F24Documentale, served at f24documentale in lowercase.
        return (PubDTOParametriGeneraliF24Documentale) getConnector().getParametriGenerali(new PubDTOParametriGeneraliF24Documentale(), PubParametriGeneraliF24DocumentaleMapper.class, null);
    }

    @POST
    @Path(PATH_F24DOCUMENTALE)
    @Produces("application/json")
    @Consumes("application/json")
    public PubDTOParametriGeneraliF24Documentale saveParametriGeneraliF24Documentale(PubDTOParametriGeneraliF24Documentale dto) throws WebException {
        // Save of F24Documentale, paired with the GET above.
        return (PubDTOParametriGeneraliF24Documentale) getConnector().saveParametriGenerali(dto, PubParametriGeneraliF24DocumentaleMapper.class);
    }

    @GET
    @Path(PATH_PROTOCOLLAZIONE)
    @Produces("application/json")
    public PubDTOParametriGeneraliProtocollazione getParametriGeneraliProtocollazione() throws WebException {
        // Read of Protocollazione, built the same way.
        return (PubDTOParametriGeneraliProtocollazione) getConnector().getParametriGenerali(new PubDTOParametriGeneraliProtocollazione(), PubParametriGeneraliProtocollazioneMapper.class, null);
    }

    @POST
    @Path(PATH_PROTOCOLLAZIONE)
    @Produces("application/json")
    @Consumes("application/json")
    public PubDTOParametriGeneraliProtocollazione saveParametriGeneraliProtocollazione(PubDTOParametriGeneraliProtocollazione dto) throws WebException {
        // Save of Protocollazione through the matching mapper.
        return (PubDTOParametriGeneraliProtocollazione) getConnector().saveParametriGenerali(dto, PubParametriGeneraliProtocollazioneMapper.class);
    }

    @GET
    @Path(PATH_STAMPADOCUMENTO)
    @Produces("application/json")
    public PubDTOParametriGeneraliStampaDocumento getParametriGeneraliStampaDocumento() throws WebException {
        // Read of StampaDocumento at stampadocumento.
        return (PubDTOParametriGeneraliStampaDocumento) getConnector().getParametriGenerali(new PubDTOParametriGeneraliStampaDocumento(), PubParametriGeneraliStampaDocumentoMapper.class, null);
    }

    @POST
    @Path(PATH_STAMPADOCUMENTO)
    @Produces("application/json")
    @Consumes("application/json")
    public PubDTOParametriGeneraliStampaDocumento saveParametriGeneraliStampaDocumento(PubDTOParametriGeneraliStampaDocumento dto) throws WebException {
        // Save of StampaDocumento, with the same pair as its GET.
        return (PubDTOParametriGeneraliStampaDocumento) getConnector().saveParametriGenerali(dto, PubParametriGeneraliStampaDocumentoMapper.class);
    }

    @GET
    @Path(PATH_STAMPAPROVVEDIMENTO)
    @Produces("application/json")
    public PubDTOParametriGeneraliStampaProvvedimento getParametriGeneraliStampaProvvedimento() throws WebException {
        // Read of StampaProvvedimento at stampaprovvedimento.
        return (PubDTOParametriGeneraliStampaProvvedimento) getConnector().getParametriGenerali(new PubDTOParametriGeneraliStampaProvvedimento(), PubParametriGeneraliStampaProvvedimentoMapper.class, null);
    }

    @POST
    @Path(PATH_STAMPAPROVVEDIMENTO)
    @Produces("application/json")
    @Consumes("application/json")
    public PubDTOParametriGeneraliStampaProvvedimento saveParametriGeneraliStampaProvvedimento(PubDTOParametriGeneraliStampaProvvedimento dto) throws WebException {
        // Save of StampaProvvedimento through the matching mapper.
        return (PubDTOParametriGeneraliStampaProvvedimento) getConnector().saveParametriGenerali(dto, PubParametriGeneraliStampaProvvedimentoMapper.class);
    }

    @GET
    @Path(PATH_STAMPADICHIARAZIONE)
    @Produces("application/json")
    public PubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti getParametriGeneraliStampaDichiarazioneRegistroPagamenti() throws WebException {
        // Read of the section at the long stampadichiarazioneregistropagamenti path.
        return (PubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti) getConnector().getParametriGenerali(new PubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti(), PubParametriGeneraliStampaDichiarazioneRegistroPagamentiMapper.class, null);
    }

    @POST
    @Path(PATH_STAMPADICHIARAZIONE)
    @Produces("application/json")
    @Consumes("application/json")
    public PubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti saveParametriGeneraliStampaDichiarazioneRegistroPagamenti(PubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti dto) throws WebException {
        // Save of that same section, with the same DTO and mapper pair as its GET.
        return (PubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti) getConnector().saveParametriGenerali(dto, PubParametriGeneraliStampaDichiarazioneRegistroPagamentiMapper.class);
    }

    @GET
    @Path("elencoPrefissiOcrUsed/")
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<String> elencoPrefissiOcrUsed() throws WebException, SagaException {
        // Unlike the section endpoints, this one needs no cast and also declares SagaException.
        // Its @Path ends with a slash, and MediaType.APPLICATION_JSON is the same media type as
        // the "application/json" literal used above.
        return getConnector().elencoPrefissiOcrUsed();
    }

}
